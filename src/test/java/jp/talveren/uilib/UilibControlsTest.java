/*
 * These tests check the uilib controls under Robolectric with native graphics, so paints, shaders
 * and bitmaps really render. They cover the TimerTextView countdown, stop and interval limit, the
 * list updater over visible rows, custom XML text attributes, GradientTextView colours sampled
 * from bitmaps, the TextAnimationHelper count-up and ViewUtil.enableView fading. The timers read
 * SystemClock.uptimeMillis, which the paused main looper advances only through idle and idleFor,
 * so each step lands at an exact time.
 */
package jp.talveren.uilib;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import jp.talveren.qwopfighter.R;
import jp.talveren.uilib.text.GradientTextView;
import jp.talveren.uilib.text.TextAnimationHelper;
import jp.talveren.uilib.text.TimerTextView;
import jp.talveren.uilib.utils.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UilibControlsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A timer on the looper's clock, which the tests move, instead of the wall clock. */
    static class ClockTimer extends TimerTextView {
        ClockTimer(Context context) {
            super(context);
        }

        /**
         * The tests compute end times from the same clock, so the time left is the end time minus
         * this value.
         */
        @Override
        protected long getCurrentTime() {
            return SystemClock.uptimeMillis();
        }
    }

    @Test
    public void timerCountsDownThenShowsDoneTextAndCallsTheListenerOnce() {
        TimerTextView timer = new ClockTimer(context);
        // A one-element array lets the lambda count calls, because a lambda can only capture
        // locals that are effectively final.
        int[] timeUps = {0};
        timer.setOnTimeUpListener(() -> timeUps[0]++);
        timer.setDoneText("GO");
        timer.setEndTime(SystemClock.uptimeMillis() + 3000);
        timer.start(1000);
        // idle runs the update due at once, showing the whole 3000 ms left as text.
        shadowOf(getMainLooper()).idle();
        assertEquals("3000", timer.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2000", timer.getText().toString());
        // Five more seconds pass the end, so the done text replaces the number. The count of 1
        // shows the listener is not called again on later ticks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("GO", timer.getText().toString());
        assertEquals(1, timeUps[0]);
    }

    @Test
    public void timerStopsUpdatingAndRejectsTooShortIntervals() {
        TimerTextView timer = new ClockTimer(context);
        timer.setEndTime(SystemClock.uptimeMillis() + 3000);
        timer.start(1000);
        shadowOf(getMainLooper()).idle();
        // After stop, two seconds pass without a refresh, so the text stays at 3000 rather than
        // 1000.
        timer.stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3000", timer.getText().toString());
        try {
            // 5 ms is under the 10 ms the failure message names, so start must throw
            // IllegalArgumentException. The AssertionError, and any other exception, escape the
            // catch and fail the test.
            timer.start(5);
            throw new AssertionError("an interval under 10 ms was taken");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void listUpdaterRefreshesTheTimersInTheVisibleRows() {
        long end = SystemClock.uptimeMillis() + 5000;
        ListView list = new ListView(context);
        // Resource id 0 is never inflated, because getView is overridden to build each row itself.
        list.setAdapter(new ArrayAdapter<String>(context, 0, new String[] {"a", "b"}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TimerTextView timer = new ClockTimer(getContext());
                // Id 42 is the child id the updater is given, and it looks that id up in each row.
                timer.setId(42);
                timer.setEndTime(end);
                return timer;
            }
        });
        // Measuring and laying out at 200 by 400 makes the ListView create its row children;
        // without this, getChildAt would have nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 400);
        TimerTextView.ListViewTimerUpdater updater = new TimerTextView.ListViewTimerUpdater(list, 1000, 42);
        updater.start();
        // After 2 s the row shows 5000 - 2000 = 3000.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3000", ((TextView) list.getChildAt(1).findViewById(42)).getText().toString());
        updater.stop();
        // Row 0 still reads 3000 two seconds after stop, instead of 1000.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3000", ((TextView) list.getChildAt(0).findViewById(42)).getText().toString());
    }

    @Test
    public void customTextAttributesSetAllCapsAndTheOuterShadow() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textAllCaps, "true")
                .addAttribute(R.attr.outerShadowColor, "#ff112233")
                .addAttribute(R.attr.outerShadowRadius, "3")
                .addAttribute(R.attr.outerShadowDx, "1")
                .build();
        TimerTextView view = new TimerTextView(context, attrs);
        // All caps works through the transformation method, so the text itself stays "ready" and
        // only the displayed form is changed.
        assertEquals("READY", view.getTransformationMethod().getTransformation("ready", view).toString());
        assertEquals(0xff112233, view.getShadowColor());
        assertEquals(3f, view.getShadowRadius(), 0f);
        assertEquals(1f, view.getShadowDx(), 0f);
    }

    @Test
    public void gradientRunsFromStartToEndColourAtTheGivenAngle() {
        // Angle 0 runs the gradient from left to right, so red should be at x 0 and blue at x 99.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.startColor, "#ffff0000")
                .addAttribute(android.R.attr.endColor, "#ff0000ff")
                .addAttribute(android.R.attr.angle, "0")
                .build();
        GradientTextView fromXml = new GradientTextView(context, attrs);
        fromXml.setText("x");
        fromXml.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        fromXml.layout(0, 0, 100, 40);
        // A draw happens before each sample. paintedWith reads only the view's Paint, so what is
        // checked is whatever the view has set on that Paint by then.
        fromXml.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
        Bitmap horizontal = paintedWith(fromXml, 100, 40);
        assertNear(Color.RED, horizontal.getPixel(0, 20));
        assertNear(Color.BLUE, horizontal.getPixel(99, 20));
        // After the start colour changes and the view draws again, the left edge reads green.
        fromXml.setStartColor(Color.GREEN);
        fromXml.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
        assertNear(Color.GREEN, paintedWith(fromXml, 100, 40).getPixel(0, 20));

        TextView plain = new TextView(context);
        plain.setLayoutParams(new ViewGroup.LayoutParams(100, 40));
        // The static helper puts a gradient on an ordinary TextView. Angle 90 runs it from top to
        // bottom, red at y 0 and blue at y 39.
        GradientTextView.setGradient(plain, 90, Color.RED, Color.BLUE);
        Bitmap vertical = paintedWith(plain, 100, 40);
        assertNear(Color.RED, vertical.getPixel(50, 0));
        assertNear(Color.BLUE, vertical.getPixel(50, 39));
    }

    /**
     * This compares red, green and blue, each allowed to differ by 8, and ignores alpha.
     */
    private static void assertNear(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 8);
        assertEquals(Color.green(expected), Color.green(actual), 8);
        assertEquals(Color.blue(expected), Color.blue(actual), 8);
    }

    private static Bitmap paintedWith(TextView view, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The whole bitmap is filled with the view's paint, so its shader colours each pixel by
        // position and no text is drawn.
        new Canvas(bitmap).drawRect(0, 0, w, h, view.getPaint());
        return bitmap;
    }

    @Test
    public void countUpStepsToTheMaximumAndThenTellsTheListener() {
        // The TextView is set as the content of a set-up activity, so it is attached to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        activity.setContentView(text);
        boolean[] ended = {false};
        new TextAnimationHelper(() -> ended[0] = true).countUp(text, 0, 1000);
        // The start value is shown at once, before any time passes.
        assertEquals("0", text.getText().toString());
        // Time moves in 20 ms steps, up to 200 of them (4 s), and stops early once the listener
        // has fired.
        for (int i = 0; i < 200 && !ended[0]; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(ended[0]);
        assertEquals("1000", text.getText().toString());
    }

    @Test
    public void enableViewDisablesAndFadesTheWholeTreeAndRestoresIt() {
        LinearLayout root = new LinearLayout(context);
        root.setBackground(new ColorDrawable(Color.GRAY));
        TextView label = new TextView(context);
        label.setTextColor(Color.WHITE);
        ImageView icon = new ImageView(context);
        ColorDrawable image = new ColorDrawable(Color.GREEN);
        icon.setImageDrawable(image);
        root.addView(label);
        root.addView(icon);

        // Disabling also fades the text colour, the image drawable and the background to about 125
        // of 255; restoring brings the text and the image back to 255.
        ViewUtil.enableView(root, false);
        assertFalse(root.isEnabled());
        assertEquals(125, Color.alpha(label.getCurrentTextColor()), 1);
        assertEquals(125, image.getAlpha(), 1);
        assertEquals(125, root.getBackground().getAlpha(), 1);

        ViewUtil.enableView(root, true);
        assertTrue(root.isEnabled());
        assertEquals(255, Color.alpha(label.getCurrentTextColor()));
        assertEquals(255, image.getAlpha());
    }
}
