package jp.talveren.uilib.text;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import java.lang.ref.WeakReference;

import unnamed.TimerTicker;

/**
 * A TextView that can display a pre-specified string with a date with
 * dynamically decreasing time values.
 * 
 * The initial date is specified in {@link #setEndTime(long)} and hooking up the
 * updating of the time is done in {@link #start(int)} and cancelled in
 * {@link #stop()} which is automatically cancelled if this view is detached
 * from the window.
 * 
 */
public class TimerTextView extends CustomTextView {

    /**
     * Positional arguments: 1 is days, 2 hours, 3 minutes, 4 seconds, so a format may use any
     * subset in any order.
     */
    public static final String SEC_FORMAT = "%4$02ds";
    public static final String MIN_FORMAT = "%3$02dm";
    public static final String HOUR_FORMAT = "%2$02dh";
    public static final String DAY_FORMAT = "%1$dd";
    public static final String SEC_FORMAT_SHORT = "%4$02d";
    public static final String MIN_FORMAT_SHORT = "%3$02d";
    public static final String HOUR_FORMAT_SHORT = "%2$02d";
    public static final String DAY_FORMAT_SHORT = "%1$d";
    public static final String HOUR_MIN_SEC_FORMAT = "%2$02dh:%3$02dm:%4$02ds";
    public static final String DAY_HOUR_MIN_SEC_FORMAT = "%1$dd:%2$02dh:%3$02dm:%4$02ds";

    public interface OnTimeUpListener {
        public void onTimeUp();
    }

    /**
     * Updates a collection of {@link TimerTextView} views that are contained
     * inside an {@link AbsListView}. The list view and the ID's of the timer
     * text views are given once when the updater is created, and updating
     * stops when the list view is gone or {@link #stop()} is called.
     * 
     * Example usage:
     * 
     * <pre>
     * {@code
     * listViewTimerUpdater = new TimerTextView.ListViewTimerUpdater(listView, 1000, R.id.remainingTimerTextView);
     * // Start updating now, and when next frames are created
     * listViewTimerUpdater.start();
     *         
     * // When pausing/hiding the list
     * listViewTimerUpdater.stop();
     * }
     * </pre>
     * 
     */
    public static class ListViewTimerUpdater {

        /**
         * The interval in milliseconds between passes over the visible children.
         */
        final int updateDelay;

        final Handler handler;

        /**
         * Held weakly so the updater does not keep the list view alive. Once it is collected, the
         * loop stops rescheduling itself.
         */
        final WeakReference<AbsListView> listViewRef;

        final int ids[];

        final Runnable updateRunnable = new Runnable() {

            @Override
            public void run() {
                AbsListView listView = listViewRef.get();

                if (listView != null) {
                    // The next pass is scheduled before this one does its work, so the loop
                    // continues until stop() or the list view is gone.
                    handler.postDelayed(this, updateDelay);

                    for (int i = 0; i < listView.getChildCount(); i++) {
                        View child = listView.getChildAt(i);

                        for (int id : ids) {
                            // Any view found under one of these ids is cast to TimerTextView.
                            // Children without a match are skipped.
                            TimerTextView timerTextView = (TimerTextView) child.findViewById(id);

                            if (timerTextView != null) {
                                timerTextView.updateTimer();
                            }
                        }
                    }
                }
            }

        };

        /**
         * Create an {@link ListViewTimerUpdater} instance to update the text
         * view designated by <code>ids</code> at an update interval of
         * <code>updateDelay</code> milliseconds.
         * 
         * @param listView the list view containing the timer text views
         * @param updateDelay the update interval in milliseconds
         * @param ids the view ids of the timer text views
         */
        public ListViewTimerUpdater(AbsListView listView, int updateDelay, int... ids) {
            this.listViewRef = new WeakReference<AbsListView>(listView);
            this.updateDelay = updateDelay;
            this.ids = ids;

            // Bound to the main looper, so updates run on the UI thread whichever thread creates
            // this updater.
            handler = new Handler(Looper.getMainLooper());
        }

        /**
         * Start updating the specific {@link TimerTextView}, or restart if
         * currently updating.
         */
        public void start() {
            // Removing first keeps a single posting chain, so repeated start() calls do not speed
            // up the updates.
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);
        }

        /**
         * Stop updating the specific {@link TimerTextView}.
         */
        public void stop() {
            handler.removeCallbacks(updateRunnable);
        }

    }

    private Handler handler;

    /**
     * -1 marks "no end time set". The time-up handlers are skipped while it remains.
     */
    private long endTime = -1;

    private int updateInterval = 1000;

    private String doneText;

    private OnTimeUpListener onTimeUpListener;

    private final TimerTicker ticker = new TimerTicker(this);

    public static int getUpdateInterval(TimerTextView view) {
        return view.updateInterval;
    }

    public static Handler getTimerHandler(TimerTextView view) {
        return view.handler;
    }

    /**
     * Create a new TimerTextView with the default context
     * 
     * @param context
     */
    public TimerTextView(Context context) {
        super(context);
        initHandler();
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHandler();
    }

    /**
     * Create the formatted String for the remaining time.
     * 
     * @param millisLeft the remaining time in milliseconds until the
     *            {@link #setEndTime(long) end time}, or 0 if it has passed
     * 
     * @return the formatted String
     */
    protected String formatTimeString(long millisLeft) {
        // Subclasses override this to produce display text.
        return Long.toString(millisLeft);
    }

    protected long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Return the String that is set when the timer has run to the end, or null
     * if not set.
     * 
     * @return the String as set in {@link #setDoneText(String)}
     */
    public String getDoneText() {
        return doneText;
    }

    /**
     * Get the currently set end time
     * 
     * @return the end time
     */
    public long getEndTime() {
        return endTime;
    }

    private void initHandler() {
        // Handler() binds to the looper of the constructing thread, which must have one.
        handler = new Handler();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks from reaching a view that is no longer shown.
        stop();
    }

    /**
     * Set the String that will be set as a replacement for the normal time
     * formatted text when the timer has ran to the end
     * 
     * @param str the String to be used as replacement. Set to null to disable
     *            the replacement
     */
    public void setDoneText(String str) {
        doneText = str;
    }

    /**
     * Set the end time as an absolute value
     * 
     * @param time is a point in time such as returned by
     *            System.currentTimeMillis()
     */
    public void setEndTime(long time) {
        endTime = time;
    }

    public void setOnTimeUpListener(OnTimeUpListener listener) {
        onTimeUpListener = listener;
    }

    /**
     * Start the timer and update the text of this view at the given interval.
     * Timer will stop automatically when the end time is reached.
     * 
     * @param updateInterval is the time between timer updates in milliseconds
     */
    public void start(int updateInterval) {
        // Rejects intervals under 10 ms.
        if (updateInterval < 10) {
            throw new IllegalArgumentException("Timer interval below 10ms is not reasonable");
        }

        this.updateInterval = updateInterval;

        ticker.setRunning(true);

        // Clears any pending tick before posting, so restarting does not create a second chain.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    public void stop() {
        ticker.setRunning(false);
        handler.removeCallbacks(ticker);
    }

    public void updateTimer() {
        long millisLeft = endTime - getCurrentTime();
        // Clamps to 0 so a past end time shows zero, not a negative value.
        millisLeft = (millisLeft < 0) ? 0 : millisLeft;

        String timerText = formatTimeString(millisLeft);
        // Skips setText when the text is unchanged, avoiding a redundant text update every tick.
        if (!timerText.equals(getText())) {
            setText(timerText);
        }

        if (millisLeft <= 0) {
            stop();
            // Only invoke event handlers when there's an actual limit set
            if (endTime != -1) {
                if (onTimeUpListener != null) {
                    onTimeUpListener.onTimeUp();
                }
                if (doneText != null) {
                    // Applied after the listener, so doneText overrides any text the listener set.
                    setText(doneText);
                }
            }
        }
    }

}
