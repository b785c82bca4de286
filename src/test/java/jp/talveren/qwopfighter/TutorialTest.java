/*
 * These tests walk the tutorial through the activity using real touch events: taps on the open
 * screen or on the bubble's text, and pushes on the joystick pads. After each step they compare
 * the bubble's text with a string resource. The long variant runs through the flail, flop and info
 * sections to name entry, the online arrow and the menu, and checks the saved name, the recorded
 * completion event and the seen flag. The short and none variants are picked through the static
 * ABTestValues field before a fresh Tutorial is made, and the @After method puts the field back
 * for later tests.
 */
package jp.talveren.qwopfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.AdX.tag.AdXConnect;

import jp.talveren.qwopfighter.abtest.ABTestValues;
import jp.talveren.qwopfighter.fragment.PracticeFragment;
import jp.talveren.qwopfighter.fragment.StartMenuFragment;
import jp.talveren.qwopfighter.tutorial.Tutorial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest extends GameTestBase {

    private String bubble() {
        return ((TextView) activity.findViewById(R.id.message)).getText().toString();
    }

    /** Touches the screen through the activity at a point of a view, given as fractions of its size, and lifts. */
    private void touch(View view, float fx, float fy) {
        // getLocationInWindow gives the view's top-left corner in window coordinates, and
        // dispatchTouchEvent on the activity takes its points in those coordinates. For example, a
        // view at (100, 200) that is 300 wide, touched at fx 0.5, gives x = 100 + 150 = 250.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + fx * view.getWidth();
        float y = at[1] + fy * view.getHeight();
        long now = SystemClock.uptimeMillis();
        // The down and up events land on the same point 50 ms apart, so the touch reads as a tap
        // rather than a drag.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(50);
    }

    /** Taps the open screen. */
    private void tap() {
        touch(activity.findViewById(R.id.fragment_container), 0.5f, 0.5f);
    }

    /** Taps the bubble's text. */
    private void tapText() {
        touch(activity.findViewById(R.id.message), 0.5f, 0.5f);
    }

    /** Pushes a stick to a point of its pad, given from -1 to 1 on each axis with y up, and lets go. */
    private void push(int stickId, float x, float y) {
        // This maps -1..1 onto 0.02..0.98 of the pad and flips y, because screen y grows downward.
        // For example, x 1 gives 0.02 + 0.96 = 0.98, y 1 gives 0.02, which is the top, and 0 gives
        // 0.5, the centre. The 2% inset keeps the touch inside the pad.
        touch(activity.findViewById(stickId), 0.02f + 0.96f * (x + 1) / 2, 0.02f + 0.96f * (1 - y) / 2);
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
        tapText();
        expect(R.string.tutorial_info_1);
        // Two taps, one on the screen and one on the text, move on from info_1; the bubble shown
        // between them is not asserted.
        tap();
        tapText();
        expect(R.string.tutorial_flail_1);
        // The left pad is marked selected as the flail section begins.
        assertTrue(activity.findViewById(R.id.joystick_left).isSelected());
        // Three full up-and-down swings move on to flail_2, and three left-and-right swings
        // follow.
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
        // The four corners in turn: upper right, upper left, lower left, lower right.
        push(R.id.joystick_left, 1, 1);
        push(R.id.joystick_left, -1, 1);
        push(R.id.joystick_left, -1, -1);
        push(R.id.joystick_left, 1, -1);
        expect(R.string.tutorial_info_3);
        tapText();
        expect(R.string.tutorial_info_4);
        tap();
        expect(R.string.tutorial_flop_1);
        // The flop steps on the right pad need only one push each way.
        push(R.id.joystick_right, 0, 1);
        push(R.id.joystick_right, 0, -1);
        expect(R.string.tutorial_flop_2);
        push(R.id.joystick_right, -1, 0);
        push(R.id.joystick_right, 1, 0);
        expect(R.string.tutorial_flop_3);
        push(R.id.joystick_right, -1, -1);
        push(R.id.joystick_right, 1, -1);
        // Each of the four info bubbles is dismissed by tapping its text.
        for (int id : new int[] {R.string.tutorial_info_5, R.string.tutorial_info_6, R.string.tutorial_info_7,
                R.string.tutorial_info_8}) {
            expect(id);
            tapText();
        }
        expect(R.string.tutorial_name);
        // A tap on the open screen leaves the name step in place; only the done button moves past
        // it.
        tap();
        expect(R.string.tutorial_name);
        ((EditText) activity.findViewById(R.id.nameInputText)).setText("Kenji");
        activity.findViewById(R.id.nameDoneButton).performClick();
        idle(50);
        assertEquals("Kenji", GameApplication.getPlayerName());

        expect(R.string.tutorial_online_1);
        // The arrow to the online button shows with the first online bubble and is gone after one
        // tap.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.arrow_online).getVisibility());
        tap();
        assertEquals(View.GONE, activity.findViewById(R.id.arrow_online).getVisibility());
        tap();
        play(200);
        assertTrue(String.valueOf(shown()), shown() instanceof StartMenuFragment);
        // The AdX stub joins name, value and currency with colons, so this is the
        // tutorial-completion event with both other fields empty.
        assertTrue(AdXConnect.getEvents().contains("tutorial_completion::"));
        assertTrue(GameApplication.hasSeenTutorial());
    }

    /** Starts the game with the A/B test's tutorial variant, as its server would set it before the tutorial is made. */
    private void startWithTutorial(String tutorialType) throws InterruptedException {
        // The variant is a static field. A new Tutorial then replaces GameApplication's static one
        // through reflection, so the tutorial is made after the variant is set.
        ABTestValues.tutorialType = tutorialType;
        ReflectionHelpers.setStaticField(GameApplication.class, "tutorial", new Tutorial());
        musicOff();
        start();
        play(300);
    }

    @After
    public void unsetTutorialType() {
        // Static fields outlive a single test, so without this reset a variant would carry into
        // later tests.
        ABTestValues.tutorialType = ABTestValues.TUTORIAL_TYPE_UNSET;
    }

    @Test
    public void theShortTutorialShowsItsIntroNameAndOnlineSections() throws Exception {
        startWithTutorial(ABTestValues.TUTORIAL_TYPE_SHORT);
        // The short variant has three bubbles: intro, name and online, each moved past by the text
        // or the done button.
        expect(R.string.tutorial_short_intro);
        tapText();
        expect(R.string.tutorial_short_name);
        ((EditText) activity.findViewById(R.id.nameInputText)).setText("Aiko");
        activity.findViewById(R.id.nameDoneButton).performClick();
        idle(50);
        expect(R.string.tutorial_short_online);
        tapText();
        play(200);
        assertTrue(shown() instanceof StartMenuFragment);
        assertEquals("Aiko", GameApplication.getPlayerName());
    }

    @Test
    public void withNoTutorialOnlyTheNameIsAskedAndTheMenuFollows() throws Exception {
        // With no tutorial, the name bubble is the first thing shown, and the done click leads
        // straight to the menu.
        startWithTutorial(ABTestValues.TUTORIAL_TYPE_NONE);
        expect(R.string.tutorial_none_name);
        ((EditText) activity.findViewById(R.id.nameInputText)).setText("Ren");
        activity.findViewById(R.id.nameDoneButton).performClick();
        play(200);
        assertTrue(String.valueOf(shown()), shown() instanceof StartMenuFragment);
        assertEquals("Ren", GameApplication.getPlayerName());
    }
}
