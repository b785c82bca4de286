/*
 * Drives character select, practice and the app lifecycle through the running activity. It covers
 * picking free, random and sold fighters, and the purchase path up to the analytics report. It
 * also covers the practice scene with its bags and stick control, and the reminder alarms set when
 * the game is left. Tests poll with play or idle in bounded loops until the views they need are
 * ready, and read private state through ReflectionHelpers.
 */
package jp.talveren.qwopfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import jp.talveren.qwopfighter.billing.Purchase;
import jp.talveren.qwopfighter.box2d.Fighter;
import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;
import jp.talveren.qwopfighter.fragment.FightFragment;
import jp.talveren.qwopfighter.fragment.PracticeFragment;
import jp.talveren.qwopfighter.model.BodyPart;

import org.jbox2d.dynamics.Body;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import stubs.PlayStore;

import unnamed.CalendarDuration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends GameTestBase {

    private View cellOf(String fighter) {
        // Finds the fighter file's position in the loader's list; indexOf gives -1 for a name that
        // is not in it.
        int position = Arrays.asList(GameApplication.fighterLoader().fighters()).indexOf(fighter);
        GridView grid = (GridView) activity.findViewById(R.id.fighters);
        // Takes a fresh cell from the grid's adapter rather than one on screen, then waits up to
        // 100 idle steps until its click listener is attached.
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

        cellOf("anubis.json").performClick();
        TextView name = (TextView) activity.findViewById(R.id.fighter_select_name);
        // The name view fills in only after the chosen fighter is shown, so the loop waits up to
        // 300 steps for it.
        for (int i = 0; i < 300 && name.getText().length() == 0; i++) {
            play(16);
        }
        assertTrue(CharacterSelectFragment.getFightButton(select).isEnabled());
        assertEquals("Anubis", name.getText().toString());
        // Choosing a fighter also saves its file as the last fighter.
        assertEquals("anubis.json", GameApplication.getLastFighter());

        // The grid's own random cell; the grid measures a new cell of the first fighter, the last one chosen.
        GridView grid = (GridView) activity.findViewById(R.id.fighters);
        grid.setSelection(grid.getCount() - 1);
        play(100);
        // Clicking the grid's last child picks Random, which enables fight while
        // getSelectedFighter stays null.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        play(300);
        assertEquals("Random", name.getText().toString());
        assertTrue(CharacterSelectFragment.getFightButton(select).isEnabled());
        assertEquals(null, CharacterSelectFragment.getSelectedFighter(select));

        View robot = cellOf("robot.json");
        // The locked label marks a sold fighter that has not been bought.
        assertEquals(View.VISIBLE, robot.findViewById(R.id.lbl_locked).getVisibility());
        robot.performClick();
        play(100);
        // The scene ran on while the last fighter's displays gave way to this one's.
        Fighter shown = ReflectionHelpers.getField(select, "fighter");
        // The sold fighter's torso gets display user data, yet fight and practice stay disabled,
        // and pressing fight leaves the player on this screen.
        assertNotNull(shown.getBodyPart(BodyPart.TORSO).getUserData());
        assertFalse(CharacterSelectFragment.getFightButton(select).isEnabled());
        assertFalse(CharacterSelectFragment.getPracticeButton(select).isEnabled());
        activity.findViewById(R.id.fighter_select_fight_button).performClick();
        play(100);
        assertTrue(shown() instanceof CharacterSelectFragment);

        // The purchase label completes no purchase: the fighter stays locked and the store records
        // none.
        robot.findViewById(R.id.lbl_purchaseFigher).performClick();
        play(100);
        assertTrue(GameApplication.purchaser().getIapModel().isFighterLocked("robot.json"));
        assertTrue(PlayStore.getPurchases().isEmpty());

        // A purchase the store reports goes to analytics with its time in the store's zone.
        Purchase bought = new Purchase(PlayStore.recordPurchase("jp.talveren.qwopfighter.fighter.robot"));
        // The listener is called directly with the recorded purchase, as the store would call it
        // on success.
        select.purchaseListener.onPurchaseFinished(
                GameApplication.purchaser().getIapModel().getProductModel("robot.json"), bought);
        // The purchase time is formatted in GMT-8 and URL-encoded so it can be matched as a
        // substring of the analytics data.
        SimpleDateFormat storeTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        storeTime.setTimeZone(TimeZone.getTimeZone("GMT-8"));
        String time = URLEncoder.encode(storeTime.format(new Date(bought.getPurchaseTime())), "UTF-8");
        boolean told = false;
        // Polls up to 50 times, each after play(200), for any batch that names the redemption
        // event with this time.
        for (int i = 0; i < 50 && !told; i++) {
            play(200);
            for (Map<String, String> batch : analytics.awaitReceived(0, 0)) {
                told |= batch.get("data").contains("in_app_payment_redemption") && batch.get("data").contains(time);
            }
        }
        assertTrue("analytics was told of the purchase at " + time, told);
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
        // Practice hides the timer and player 2's health bar and has no second fighter.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.timer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.player2HealthBar).getVisibility());
        assertNotNull(GameApplication.inputController().getPlayer1Fighter());
        assertEquals(null, GameApplication.inputController().getPlayer2Fighter());
        // Walks the practice fragment's private physics world. A body counts as a bag when its
        // first fixture is tagged with a CollisionType whose name starts with bag.
        org.jbox2d.dynamics.World world = org.robolectric.util.ReflectionHelpers.getField(practice, "fightWorld");
        int bags = 0;
        for (org.jbox2d.dynamics.Body body = world.getBodyList(); body != null; body = body.getNext()) {
            Object user = body.getFixtureList() == null ? null : body.getFixtureList().getUserData();
            if (user instanceof jp.talveren.qwopfighter.box2d.CollisionType
                    && ((jp.talveren.qwopfighter.box2d.CollisionType) user).fixtureName.startsWith("bag")) {
                // Every bag must carry a display object as its body's user data.
                assertTrue(body.getUserData() instanceof com.funzio.pure2D.DisplayObject);
                bags++;
            }
        }
        assertEquals(5, bags);
        // Opening practice records exactly one training session.
        assertEquals(1, GameApplication.statsController().getStats().getTrainingSessions());

        // Left resting, the fighter answers the stick at once.
        Body arm = GameApplication.inputController().getPlayer1Fighter().getBodyPart(BodyPart.LEFT_UPPERARM);
        play(3000);
        float before = arm.getAngle();
        View stick = activity.findViewById(R.id.joystick_left);
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stick.getWidth(), 0, 0));
        play(200);
        assertNotEquals(before, arm.getAngle(), 0.01f);
    }

    @Test
    public void leavingTheGameSetsOneAlarmPerDurationAndTheAlarmThatFiresPostsItsNotification() throws Exception {
        GameApplication.savePlayerName("Kenji");
        start();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // Pausing and stopping the activity stands for leaving the game, which schedules the
        // reminder alarms.
        controller.pause().stop();
        List<ShadowAlarmManager.ScheduledAlarm> set = new ArrayList<ShadowAlarmManager.ScheduledAlarm>(alarms.getScheduledAlarms());
        // There must be one alarm per CalendarDuration value.
        assertEquals(CalendarDuration.values().length, set.size());
        Collections.sort(set);
        // After Collections.sort, the second alarm must fire a day ahead. 86,400,000 ms is 24
        // hours, and the lower bound allows 10,000 ms for time passed since the alarm was set.
        long day = set.get(1).triggerAtTime - System.currentTimeMillis();
        assertTrue(day > 86390000L && day <= 86400000L);

        controller.start().resume();
        // Coming back to the game cancels every pending alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // The saved PendingIntent is fired by hand, as the alarm would fire it, and must post
        // exactly one notification with the reminder title.
        set.get(1).operation.send();
        idle(10);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("Flop Fu Requests You!",
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
    }
}
