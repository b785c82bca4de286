package jp.talveren.qwopfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Arrays;

import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;
import jp.talveren.qwopfighter.fragment.FightFragment;
import jp.talveren.qwopfighter.fragment.PracticeFragment;
import jp.talveren.qwopfighter.notification.NotificationController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.PlayStore;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends GameTestBase {

    private View cellOf(String fighter) {
        int position = Arrays.asList(GameApplication.fighterLoader().fighters()).indexOf(fighter);
        GridView grid = (GridView) activity.findViewById(R.id.fighters);
        View cell = grid.getAdapter().getView(position, null, grid);
        for (int i = 0; i < 100 && !cell.hasOnClickListeners(); i++) {
            idle(16);
        }
        return cell;
    }

    @Test
    public void aFreeFighterIsChosenAndASoldOneStaysLocked() throws Exception {
        GameApplication.savePlayerName("Kenji");
        musicOff();
        CharacterSelectFragment select = openCharacterSelect();

        cellOf("ninja.json").performClick();
        play(300);
        assertTrue(CharacterSelectFragment.getFightButton(select).isEnabled());
        assertEquals("Ninja", ((TextView) activity.findViewById(R.id.fighter_select_name)).getText().toString());
        assertEquals("ninja.json", GameApplication.getLastFighter());

        View robot = cellOf("robot.json");
        assertEquals(View.VISIBLE, robot.findViewById(R.id.lbl_locked).getVisibility());
        robot.performClick();
        play(100);
        assertFalse(CharacterSelectFragment.getFightButton(select).isEnabled());
        assertFalse(CharacterSelectFragment.getPracticeButton(select).isEnabled());
        activity.findViewById(R.id.fighter_select_fight_button).performClick();
        play(100);
        assertTrue(shown() instanceof CharacterSelectFragment);

        GridView grid = (GridView) activity.findViewById(R.id.fighters);
        grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).performClick();
        play(300);
        assertEquals("Random", ((TextView) activity.findViewById(R.id.fighter_select_name)).getText().toString());
        assertTrue(CharacterSelectFragment.getFightButton(select).isEnabled());
        assertEquals(null, CharacterSelectFragment.getSelectedFighter(select));

        robot.findViewById(R.id.lbl_purchaseFigher).performClick();
        play(100);
        assertTrue(GameApplication.purchaser().getIapModel().isFighterLocked("robot.json"));
        assertTrue(PlayStore.getPurchases().isEmpty());
    }

    @Test
    public void practiceShowsTheBagsAndNoTimer() throws Exception {
        GameApplication.savePlayerName("Kenji");
        musicOff();
        openCharacterSelect();
        cellOf("ninja.json").performClick();
        play(300);
        activity.findViewById(R.id.fighter_select_practice_button).performClick();
        play(3000);
        PracticeFragment practice = (PracticeFragment) shown();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.timer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.player2HealthBar).getVisibility());
        assertNotNull(GameApplication.inputController().getPlayer1Fighter());
        assertEquals(null, GameApplication.inputController().getPlayer2Fighter());
        org.jbox2d.dynamics.World world = org.robolectric.util.ReflectionHelpers.getField(practice, "fightWorld");
        int bags = 0;
        for (org.jbox2d.dynamics.Body body = world.getBodyList(); body != null; body = body.getNext()) {
            Object user = body.getFixtureList() == null ? null : body.getFixtureList().getUserData();
            if (user instanceof jp.talveren.qwopfighter.box2d.CollisionType
                    && ((jp.talveren.qwopfighter.box2d.CollisionType) user).fixtureName.startsWith("bag")) {
                assertTrue(body.getUserData() instanceof com.funzio.pure2D.DisplayObject);
                bags++;
            }
        }
        assertEquals(5, bags);
        assertEquals(1, GameApplication.statsController().getStats().getTrainingSessions());
    }

    @Test
    public void anAlarmPostsItsNotification() {
        Context app = RuntimeEnvironment.getApplication();
        Intent alarm = new Intent(app, NotificationController.AlarmReceiver.class)
                .putExtra("notification_identifier", 3)
                .putExtra("notification_title", "Flop Fu Requests You!")
                .putExtra("notification_body", "Fights are getting better by the minute.");
        app.sendBroadcast(alarm);
        idle(10);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("Flop Fu Requests You!",
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
    }
}
