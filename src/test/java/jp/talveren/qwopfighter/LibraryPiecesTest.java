/*
 * Exercises small library pieces one at a time: NonBlockingFuture with its FutureListener
 * subclasses, LagAwareRunnable with LagManager's busy keys, FloatingTextsView's rise and fade,
 * WaitDialog's single spinner, and InputDeviceState's reading of gamepad keys and axes. The
 * drawing test renders the view into a 200×200 bitmap and locates the text by its first
 * non-transparent row, moving the animation forward by idling the main looper.
 */
package jp.talveren.qwopfighter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.talveren.qwopfighter.controller.input.InputDeviceState;
import jp.talveren.qwopfighter.dialog.WaitDialog;
import jp.talveren.qwopfighter.util.NonBlockingFuture;
import jp.talveren.uilib.adapter.LagManager;
import jp.talveren.uilib.text.FloatingTextsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FutureListener;
import unnamed.LagAwareRunnable;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPiecesTest {

    /**
     * Records consume calls as "name=result" and runConsume calls as "name late"; the listener
     * object is not kept, so the test depends on its constructor registering it with the future.
     */
    private static FutureListener listener(NonBlockingFuture future, String tag, List<String> heard, String name) {
        return new FutureListener(future, tag) {
            @Override
            public void consume(Object result) {
                heard.add(name + "=" + result);
            }

            @Override
            public void runConsume() {
                heard.add(name + " late");
            }
        };
    }

    @Test
    public void aFutureRunsEachListenerOnceAndTaggedOnesOnlyOnce() {
        NonBlockingFuture future = new NonBlockingFuture();
        List<String> heard = new ArrayList<String>();
        listener(future, null, heard, "a");
        listener(future, "tag", heard, "b");
        listener(future, "tag", heard, "c");
        // Only the first set counts: b and c share a tag, so only b hears 7, and the second set
        // with 8 reaches no one.
        future.set(7);
        future.set(8);
        // A listener added after the value is set is run through runConsume instead of consume.
        listener(future, null, heard, "d");
        assertEquals(Arrays.asList("a=7", "b=7", "d late"), heard);
        // get keeps the first value, 7, not the later 8.
        assertEquals(7, future.get());
    }

    @Test
    public void aLagAwareTaskRunsUnlessCancelledAndAlwaysFinishesItsKey() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        // start marks key 5 busy; running the task must clear it.
        LagManager.start(5);
        new LagAwareRunnable(5, ran::countDown).run();
        // The latch is awaited rather than checked once, leaving up to five seconds for the body
        // to run.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertFalse(LagManager.isBusy(5));

        CountDownLatch cancelledRan = new CountDownLatch(1);
        LagManager.start(6);
        LagAwareRunnable cancelled = new LagAwareRunnable(6, cancelledRan::countDown);
        // Cancelled before run: the body must not run within 200 ms, yet key 6 must still be
        // cleared.
        cancelled.cancel();
        cancelled.run();
        assertFalse(cancelledRan.await(200, TimeUnit.MILLISECONDS));
        assertFalse(LagManager.isBusy(6));
    }

    /** The topmost row of the picture holding a drawn pixel, or -1. */
    private static int topRow(Bitmap bitmap) {
        // Scans rows top to bottom and, within a row, left to right, returning at the first pixel
        // with non-zero alpha.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) > 0) {
                    return y;
                }
            }
        }
        return -1;
    }

    private static Bitmap draw(FloatingTextsView view) {
        // Same 200×200 size as the view's layout, so a row in the bitmap is the same row in the
        // view.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void floatingTextsRiseFadeAndGo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatingTextsView view = new FloatingTextsView(activity);
        view.setTextSize(30);
        view.layout(0, 0, 200, 200);
        // Two texts share one colour and one flag entry; with FLOAT_UP the drawn text is expected
        // to start below row 80.
        view.addTexts(Arrays.asList("HIT", "x3"), Arrays.asList(Color.RED), 100, 80,
                FloatingTextsView.AnimationType.FLOAT_UP, new ArrayList<Boolean>(Arrays.asList(true)), 100);
        int start = topRow(draw(view));
        assertTrue(start > 80);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        Bitmap half = draw(view);
        // After 500 ms the top row has risen 40 pixels, give or take 2.
        assertEquals(start - 40, topRow(half), 2);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        // After 1100 ms in all nothing is drawn any more, so topRow gives -1.
        assertEquals(-1, topRow(draw(view)));
    }

    @Test
    public void theWaitDialogShowsOneSpinnerAtATime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null activity shows nothing and returns false.
        assertFalse(WaitDialog.show(null));
        assertTrue(WaitDialog.show(activity));
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(WaitDialog.show(activity));
        Dialog second = ShadowDialog.getLatestDialog();
        // Showing again dismisses the first dialog rather than stacking a second spinner.
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        ViewGroup content = second.getWindow().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ProgressBar);
        // Back does not dismiss it; only WaitDialog.close does.
        second.onBackPressed();
        assertTrue(second.isShowing());
        WaitDialog.close();
        assertFalse(second.isShowing());
    }

    @Test
    public void aGamepadsKeysAndAxesAreKept() {
        InputDevice pad = new InputDevice.Builder().setName("pad").setSources(InputDevice.SOURCE_JOYSTICK)
                .addMotionRange(MotionEvent.AXIS_X, InputDevice.SOURCE_JOYSTICK, -1, 1, 0, 0, 0)
                .addMotionRange(MotionEvent.AXIS_RZ, InputDevice.SOURCE_JOYSTICK, -1, 1, 0, 0, 0)
                .addMotionRange(MotionEvent.AXIS_X, InputDevice.SOURCE_TOUCHPAD, 0, 100, 0, 0, 0).build();
        InputDeviceState state = new InputDeviceState(pad);
        // Only the two joystick ranges count as axes; the touchpad's X range is left out.
        assertEquals(2, state.getAxisCount());

        assertTrue(state.onKeyDown(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A)));
        // A keyboard key is refused, while a gamepad button is accepted and takes key index 0.
        assertFalse(state.onKeyDown(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Q)));
        assertTrue(state.isKeyPressed(0));
        state.onKeyUp(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A));
        // After release, index 0 still reports BUTTON_A but no longer reads as pressed.
        assertEquals(KeyEvent.KEYCODE_BUTTON_A, state.getKeyCode(0));
        assertFalse(state.isKeyPressed(0));

        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = 0;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_X, 0.5f);
        coords.setAxisValue(MotionEvent.AXIS_RZ, -0.25f);
        // One pointer whose X is 0.5 and RZ is -0.25, with the joystick as its source so
        // onJoystickMotion accepts it.
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1,
                new MotionEvent.PointerProperties[] {properties}, new MotionEvent.PointerCoords[] {coords},
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_JOYSTICK, 0);
        assertTrue(state.onJoystickMotion(move));
        // Axis indexes follow the order the ranges were added: 0 is X, 1 is RZ.
        assertEquals(0.5f, state.getAxisValue(0), 0);
        assertEquals(-0.25f, state.getAxisValue(1), 0);
    }
}
