/*
 * Drives the start menu of a running GameActivity through GameTestBase: each test starts the
 * activity, clicks buttons by view id and idles the main looper so fragment changes land, then
 * checks which fragment fills the container, which intent was started, or what the screen shows.
 * It covers navigation and back, the records table built from stats handed to the stats
 * controller, the share intent, the music toggle holding across an activity rebuild, and the three
 * outcomes of the exit dialogs.
 */
package jp.talveren.qwopfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.talveren.leaderboard.ui.dialog.LeaderboardDialogFragment;
import jp.talveren.qwopfighter.dialogfragment.BaseDialogFragment;
import jp.talveren.qwopfighter.dialogfragment.ExitDialogFragment;
import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;
import jp.talveren.qwopfighter.fragment.RecordsFragment;
import jp.talveren.qwopfighter.fragment.StartMenuFragment;
import jp.talveren.qwopfighter.model.Stats;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends GameTestBase {

    @Before
    public void seenTutorial() {
        GameApplication.savePlayerName("Kenji");
    }

    /**
     * The 100 ms idle lets the click's fragment transaction or dialog run before the next check.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    @Test
    public void eachMenuButtonOpensItsScreenAndBackReturns() {
        start();
        assertTrue(shown() instanceof StartMenuFragment);
        click(R.id.select_character_button);
        assertTrue(shown() instanceof CharacterSelectFragment);
        activity.onBackPressed();
        idle(100);
        assertTrue(shown() instanceof StartMenuFragment);

        click(R.id.records_button);
        assertTrue(shown() instanceof RecordsFragment);
        activity.onBackPressed();
        idle(100);
        assertTrue(shown() instanceof StartMenuFragment);

        // The leaderboard opens as a dialog fragment looked up by its tag, not in the fragment
        // container.
        click(R.id.leader_board_button);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(LeaderboardDialogFragment.TAG));

        click(R.id.vs_friend_button);
        // Playing a friend hands off to the games service's opponent picker, started for a result.
        Intent select = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.games.SELECT_OPPONENTS", select.getAction());
    }

    @Test
    public void theRecordsScreenListsTheStatsInThreeSections() {
        start();
        // Stats are set as serialized protobuf bytes before the records screen opens, so the table
        // is built from 7 single-player wins and 3 multiplayer losses.
        GameApplication.statsController().setStats(Stats.Message.newBuilder().setSinglePlayerWins(7)
                .setMultiplayerLosses(3).build().toByteArray());
        click(R.id.records_button);
        TableLayout table = (TableLayout) activity.findViewById(R.id.records_table);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            TextView header = (TextView) row.findViewById(R.id.headerText);
            rows.add(header != null ? "# " + header.getText()
                    : ((TextView) row.findViewById(R.id.name)).getText() + "=" + ((TextView) row.findViewById(R.id.value)).getText());
            if (header == null) {
                // Each data row's value must end inside the row's right padding, which catches a
                // long value pushed past the edge.
                assertTrue("the value fits in its row", row.findViewById(R.id.value).getRight() <= row.getWidth() - row.getPaddingRight());
            }
        }
        // The 27 rows count section headers and data rows together.
        assertEquals(27, rows.size());
        assertTrue(rows.toString(), rows.contains("# Overall Stats"));
        assertTrue(rows.toString(), rows.contains("# Single Player Stats"));
        assertTrue(rows.toString(), rows.contains("Wins=7"));
        // The rating row's label may read either way; either must show 1500.
        assertTrue(rows.toString(), rows.contains("Elo Rating=1500") || rows.contains("Multiplayer Elo Rating=1500"));
    }

    @Test
    public void shareSendsTheStoreLink() {
        start();
        click(R.id.share_button);
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the text is checked, so any message may come before the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=jp.talveren.qwopfighter"));
    }

    @Test
    public void theMusicChoiceSwitchesTheMusicAndSurvivesARestart() {
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.music_button_note).getVisibility());
        assertTrue(GameApplication.soundManager() != null);
        click(R.id.music_button);
        assertEquals(View.GONE, activity.findViewById(R.id.music_button_note).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.music_button_x).getVisibility());
        // The first activity is torn down fully, so the rebuilt one must get the music choice from
        // saved state alone.
        controller.pause().stop().destroy();

        // controller and activity are replaced so that GameTestBase's teardown destroys this
        // second activity.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        idle(100);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.music_button_x).getVisibility());
        assertFalse(GameApplication.getSharedPreferences().getMusicEnabledState());
    }

    @Test
    public void theExitDialogsLeaveToTheMenuOrFinishTheActivity() {
        start();
        click(R.id.records_button);
        // The first back leaves records for the menu; the second, on the menu, opens the exit
        // dialog.
        activity.onBackPressed();
        idle(100);
        activity.onBackPressed();
        idle(100);
        ExitDialogFragment exit = (ExitDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ExitDialogFragment.class.getName());
        // Pressing this yes button must leave the activity running.
        exit.getView().findViewById(R.id.exit_dialog_confirmation_button_yes).performClick();
        idle(100);
        assertFalse(activity.isFinishing());

        // Closed by a touch outside it, a dialog leaves the open dialogs and tells its listeners.
        int open = BaseDialogFragment.getOpenDialogCount();
        activity.onBackPressed();
        idle(100);
        ExitDialogFragment outside = (ExitDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ExitDialogFragment.class.getName());
        List<BaseDialogFragment> told = new ArrayList<BaseDialogFragment>();
        outside.addOnDismissListener(told::add);
        View decor = outside.getDialog().getWindow().getDecorView();
        // An ACTION_UP 100 pixels past the decor's right edge lands outside the dialog's window.
        outside.getDialog().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, decor.getWidth() + 100, 10, 0));
        idle(100);
        assertEquals(1, told.size());
        // The open-dialog count returns to its value from before this dialog opened.
        assertEquals(open, BaseDialogFragment.getOpenDialogCount());

        click(R.id.select_character_button);
        // The main-menu exit dialog is shown directly over character select; its yes must return
        // to StartMenuFragment.
        ExitDialogFragment toMenu = ExitDialogFragment.exitToMainMenuDialog();
        toMenu.show(activity.getSupportFragmentManager(), ExitDialogFragment.TAG);
        idle(100);
        toMenu.getView().findViewById(R.id.exit_dialog_button_yes).performClick();
        idle(100);
        assertTrue(shown() instanceof StartMenuFragment);

        activity.onBackPressed();
        idle(100);
        ExitDialogFragment quit = (ExitDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ExitDialogFragment.class.getName());
        // On the menu, back opens the quit dialog, and its yes finishes the activity.
        quit.getView().findViewById(R.id.exit_dialog_button_yes).performClick();
        idle(100);
        assertTrue(activity.isFinishing());
    }
}
