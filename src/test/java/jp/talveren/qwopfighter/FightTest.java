/*
 * Plays one full match against the computer through the game's own views and checks what the match
 * leaves behind. It covers the player's stats and rank, the analytics report and the leaderboard
 * dialog. The test drives the screen through touch events and clicks, waits with the base class's
 * play and idle, and reaches the physics world by reflection to move bodies and count joints.
 * Before each test the music is turned off and the player's name is saved, which the leaderboard
 * check at the end looks for.
 */
package jp.talveren.qwopfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import jp.talveren.leaderboard.ui.dialog.LeaderboardDialogFragment;
import jp.talveren.qwopfighter.box2d.BloodEmitter;
import jp.talveren.qwopfighter.box2d.FightWorld;
import jp.talveren.qwopfighter.box2d.Fighter;
import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;
import jp.talveren.qwopfighter.fragment.FightFragment;
import jp.talveren.qwopfighter.model.BodyPart;
import jp.talveren.qwopfighter.model.Stats;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.LeaderboardServer;

@RunWith(RobolectricTestRunner.class)
public class FightTest extends GameTestBase {

    @Before
    public void seenTutorial() {
        musicOff();
        GameApplication.savePlayerName("Kenji");
    }

    /** Touches a soft stick at its top right corner for a moment, then lets it go. */
    private void flail(int stickId) throws InterruptedException {
        View stick = activity.findViewById(stickId);
        long now = SystemClock.uptimeMillis();
        // The touch goes down at x equal to the stick's width and y 0, its top right corner, and
        // lifts at the same spot 300 ms of event time later.
        stick.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stick.getWidth(), 0, 0));
        play(300);
        stick.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, stick.getWidth(), 0, 0));
    }

    /** Brings the opponent into the player's fighter with no health left, so their contact knocks it out. */
    private void knockOutOpponent(final FightFragment fight) throws InterruptedException {
        final Fighter me = GameApplication.inputController().getMyFighter();
        final Fighter opponent = GameApplication.inputController().getOpponentsFighter();
        // With health at 0, contact from the player's fighter is what knocks the opponent out.
        opponent.setHealth(0);
        // The bodies are moved on the world handler's thread rather than the test's thread.
        world(fight).getHandler().post(new Runnable() {
            @Override
            public void run() {
                // dx puts the opponent's torso 0.4 units right of the player's torso; every part
                // moves by the same dx, so the body keeps its shape.
                float dx = me.getBodyPart(BodyPart.TORSO).getPosition().x + 0.4f
                        - opponent.getBodyPart(BodyPart.TORSO).getPosition().x;
                for (BodyPart part : BodyPart.values()) {
                    Body body = opponent.getBodyPart(part);
                    body.setTransform(new Vec2(body.getPosition().x + dx, body.getPosition().y), 0);
                    // Each part is also set moving left, towards the player's fighter, so the two
                    // make contact.
                    body.setLinearVelocity(new Vec2(-3, 0));
                }
            }
        });
        // Waits up to 200 rounds of play(16) and stops early once the knock-out is seen.
        for (int i = 0; i < 200 && !opponent.isKnockedOut(); i++) {
            play(16);
        }
    }

    @Test
    public void aFightAgainstTheComputerRunsToItsEndAndIsCounted() throws Exception {
        // The stub listens on the port named in the game's leaderboard URL, so the game's score
        // reaches it.
        LeaderboardServer leaderboards = new LeaderboardServer(
                Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.leaderboard_url)).getPort());
        Launcher.setUpLeaderboards(RuntimeEnvironment.getApplication());
        // Four wins are saved before the match, so the win here makes 5 and is expected to change
        // the rank title.
        GameApplication.getSharedPreferences().saveStats(
                Stats.Message.newBuilder().setSinglePlayerWins(4).build().toByteArray());
        CharacterSelectFragment select = openCharacterSelect();
        String rankBefore = GameApplication.statsController().getPlayerRankTitleFromLastUpdate();
        assertFalse("the activity's buttons cover the grid", coveredByButtons(R.id.fighters));
        ((GridView) activity.findViewById(R.id.fighters)).getChildAt(0).performClick();
        play(200);
        assertTrue(CharacterSelectFragment.getFightButton(select).isEnabled());
        activity.findViewById(R.id.fighter_select_fight_button).performClick();
        play(100);
        FightFragment fight = (FightFragment) shown();

        play(2500);
        assertTrue(jp.talveren.qwopfighter.fragment.JoystickFragment.CONTROLS_ENABLED);
        assertFalse("the activity's buttons cover player 2's name", coveredByButtons(R.id.player2_name));
        Fighter me = GameApplication.inputController().getMyFighter();
        float before = me.getBodyPart(BodyPart.LEFT_UPPERARM).getAngle();
        flail(R.id.joystick_left);
        flail(R.id.joystick_right);
        // assertNotEquals with 0.01 passes only when the arm's angle moved by more than 0.01.
        assertNotEquals(before, me.getBodyPart(BodyPart.LEFT_UPPERARM).getAngle(), 0.01f);

        // The joint count is taken with both fighters whole, and round 2 must come back to it.
        int joints = worldJoints(fight);
        knockOutOpponent(fight);
        assertTrue(GameApplication.inputController().getOpponentsFighter().isKnockedOut());
        play(500);
        assertTrue(fight.isRoundOver);
        // The knock-out removes joints, and at least 12 are expected to be gone.
        assertTrue("muscles and a bone go with the knock-out", worldJoints(fight) <= joints - 12);
        assertFalse(BloodEmitter.getEmittedBlood().isEmpty());

        // Paused in the round's end and back, the fight goes on to round 2, with every joint back.
        controller.pause();
        play(8000);
        controller.resume();
        play(10000);
        assertEquals(2, fight.round);
        assertEquals(joints, worldJoints(fight));
        knockOutOpponent(fight);
        play(15000);
        // A second knock-out ends the match and the game returns to character selection; the shown
        // fragment is put in the failure message.
        assertTrue(String.valueOf(shown()), shown() instanceof CharacterSelectFragment);

        Stats.Message stats = GameApplication.statsController().getStats();
        assertEquals(5, stats.getSinglePlayerWins());
        assertNotEquals(rankBefore, stats.getFlopFuRank());
        assertTrue("the new rank title was shown", activity.getSupportFragmentManager().findFragmentByTag(
                jp.talveren.qwopfighter.dialogfragment.NewPlayerRankDialogFragment.class.getName()) != null);
        // The rank dialog has been shown, and the activity no longer reports a new rank as
        // pending.
        assertFalse(activity.isNewPlayerRankAchieved());
        assertEquals(1, stats.getSinglePlayerMatches());
        assertEquals(1, stats.getPerfectMatches());
        assertEquals(2, stats.getTotalRounds());
        // Waits for a first batch, then rereads all batches up to 50 times, 200 ms each, until one
        // has the match result with did_player_win.
        List<Map<String, String>> batches = analytics.awaitReceived(1, 10000);
        boolean told = false;
        for (int i = 0; i < 50 && !told; i++) {
            for (Map<String, String> batch : analytics.awaitReceived(batches.size(), 200)) {
                told |= batch.get("data").contains("match_result") && batch.get("data").contains("did_player_win");
            }
        }
        assertTrue("analytics was told of the match", told);

        // The win streak reached the leaderboard: the dialog shows the player's score.
        activity.onBackPressed();
        idle(100);
        activity.findViewById(R.id.leader_board_button).performClick();
        TextView user = null;
        // The dialog's score row appears only after the stub answers, so it is polled for up to
        // 300 short plays.
        for (int i = 0; i < 300 && user == null; i++) {
            play(16);
            user = (TextView) activity.getSupportFragmentManager().findFragmentByTag(LeaderboardDialogFragment.TAG)
                    .getView().findViewById(R.id.jp_talveren_score_username);
        }
        leaderboards.stop();
        // The name saved before the test is the one on the leaderboard.
        assertEquals("Kenji", user.getText().toString());
    }

    private boolean coveredByButtons(int viewId) {
        Rect view = new Rect();
        Rect online = new Rect();
        Rect music = new Rect();
        activity.findViewById(viewId).getGlobalVisibleRect(view);
        activity.findViewById(R.id.multiplayer_button).getGlobalVisibleRect(online);
        activity.findViewById(R.id.music_button).getGlobalVisibleRect(music);
        // A view counts as covered when its visible rectangle on screen overlaps either the
        // multiplayer or the music button.
        return Rect.intersects(view, online) || Rect.intersects(view, music);
    }

    private static FightWorld world(FightFragment fight) {
        // The fight's physics world is a private field, read by reflection.
        return ReflectionHelpers.getField(fight, "fightWorld");
    }

    private static int worldJoints(FightFragment fight) {
        return world(fight).getJointCount();
    }
}
