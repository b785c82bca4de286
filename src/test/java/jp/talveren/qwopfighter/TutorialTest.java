package jp.talveren.qwopfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.AdX.tag.AdXConnect;

import jp.talveren.qwopfighter.fragment.PracticeFragment;
import jp.talveren.qwopfighter.fragment.StartMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest extends GameTestBase {

    private String bubble() {
        return ((TextView) activity.findViewById(R.id.message)).getText().toString();
    }

    private void tap() {
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, root.getWidth() / 2f, root.getHeight() / 2f, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, root.getWidth() / 2f, root.getHeight() / 2f, 0));
        idle(50);
    }

    /** Pushes a stick to a point of its pad, given from -1 to 1 on each axis with y up, and lets go. */
    private void push(int stickId, float x, float y) {
        View stick = activity.findViewById(stickId);
        float px = (x + 1) / 2 * stick.getWidth();
        float py = (1 - y) / 2 * stick.getHeight();
        long now = SystemClock.uptimeMillis();
        stick.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        stick.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, py, 0));
        idle(50);
    }

    private void expect(int stringId) {
        assertEquals(activity.getString(stringId), bubble());
    }

    @Test
    public void theLongTutorialWalksItsSectionsAndSavesTheName() throws Exception {
        musicOff();
        start();
        assertTrue(shown() instanceof PracticeFragment);
        play(300);
        expect(R.string.tutorial_start);
        tap();
        tap();
        tap();
        expect(R.string.tutorial_flail_1);
        assertTrue(activity.findViewById(R.id.joystick_left).isSelected());
        for (int i = 0; i < 3; i++) {
            push(R.id.joystick_left, 0, 1);
            push(R.id.joystick_left, 0, -1);
        }
        expect(R.string.tutorial_flail_2);
        for (int i = 0; i < 3; i++) {
            push(R.id.joystick_left, 1, 0);
            push(R.id.joystick_left, -1, 0);
        }
        expect(R.string.tutorial_flail_3);
        push(R.id.joystick_left, 1, 1);
        push(R.id.joystick_left, -1, 1);
        push(R.id.joystick_left, -1, -1);
        push(R.id.joystick_left, 1, -1);
        expect(R.string.tutorial_info_3);
        tap();
        tap();
        expect(R.string.tutorial_flop_1);
        push(R.id.joystick_right, 0, 1);
        push(R.id.joystick_right, 0, -1);
        expect(R.string.tutorial_flop_2);
        push(R.id.joystick_right, -1, 0);
        push(R.id.joystick_right, 1, 0);
        expect(R.string.tutorial_flop_3);
        push(R.id.joystick_right, -1, -1);
        push(R.id.joystick_right, 1, -1);
        for (int i = 0; i < 4; i++) {
            tap();
        }
        expect(R.string.tutorial_name);
        tap();
        expect(R.string.tutorial_name);
        ((EditText) activity.findViewById(R.id.nameInputText)).setText("Kenji");
        activity.findViewById(R.id.nameDoneButton).performClick();
        idle(50);
        assertEquals("Kenji", GameApplication.getPlayerName());

        expect(R.string.tutorial_online_1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.arrow_online).getVisibility());
        tap();
        assertEquals(View.GONE, activity.findViewById(R.id.arrow_online).getVisibility());
        tap();
        play(200);
        assertTrue(String.valueOf(shown()), shown() instanceof StartMenuFragment);
        assertTrue(AdXConnect.getEvents().contains("tutorial_completion::"));
        assertTrue(GameApplication.hasSeenTutorial());
    }
}
