/*
 * These tests check which screen the game opens on: a fresh start shows the PracticeFragment, and
 * a start with a saved name and the tutorial step called shows the StartMenuFragment.
 */
package jp.talveren.qwopfighter;

import static org.junit.Assert.assertTrue;

import jp.talveren.qwopfighter.fragment.PracticeFragment;
import jp.talveren.qwopfighter.fragment.StartMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends GameTestBase {

    @Test
    public void aFirstRunStartsTheTutorialAndALaterOneTheMenu() {
        start();
        // The message is the fragment actually shown, so a failure names it.
        assertTrue(String.valueOf(shown()), shown() instanceof PracticeFragment);
    }

    @Test
    public void aPlayerWithANameStartsAtTheMenu() {
        GameApplication.savePlayerName("Kenji");
        GameApplication.tutorial();
        start();
        assertTrue(String.valueOf(shown()), shown() instanceof StartMenuFragment);
    }
}
