/*
 * Plays full online matches against a scripted PlayGamesPeer through the real activity, fragments
 * and controllers. matchAndFight presses the online button and lets the peer join. syncFight then
 * waits for the fight screen and the player's sync message before the peer answers with its own,
 * and most tests start from that point. The peer's reliable and unreliable inboxes hold what the
 * game sent. Tests parse those bytes to check the player's messages, then push crafted bytes back
 * to see how the game handles frames, round reports, drops, rematches and friend rooms.
 */
package jp.talveren.qwopfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.realtime.PlayGamesPeer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.talveren.qwopfighter.box2d.Fighter;
import jp.talveren.qwopfighter.dialogfragment.ExitDialogFragment;
import jp.talveren.qwopfighter.dialogfragment.RematchDialogFragment;
import jp.talveren.qwopfighter.fragment.FightFragment;
import jp.talveren.qwopfighter.fragment.StartMenuFragment;
import jp.talveren.qwopfighter.model.AsyncMessage;
import jp.talveren.qwopfighter.model.BodyPart;
import jp.talveren.qwopfighter.model.OnlineState;
import jp.talveren.qwopfighter.model.PostFightMessage;
import jp.talveren.qwopfighter.model.Stats;
import jp.talveren.qwopfighter.model.SyncMessage;

import org.jbox2d.dynamics.Body;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest extends GameTestBase {

    @Before
    public void player() {
        // Every test plays as a named player with music off, and the player's sync message carries
        // this name.
        GameApplication.savePlayerName("Kenji");
        musicOff();
    }

    /**
     * The peer's sync message has rating 1600 and a boxer fighter. Unlike the player's own, it has
     * no background id.
     */
    private static final byte[] PEER_SYNC = SyncMessage.Message.newBuilder().setName("Rival").setRating(1600)
            .setFighterFileName("boxer.json").setIsRetro(false).build().toByteArray();

    /**
     * Builds the final healths of both fighters, as the peer reports them at the end of a round.
     */
    private static byte[] postFight(int p1Health, int p2Health) {
        return PostFightMessage.Message.newBuilder().setP1FinalHealth(p1Health).setP2FinalHealth(p2Health).build()
                .toByteArray();
    }

    private FightFragment fight() {
        // Casts whatever fragment is shown, so a test fails here with ClassCastException if the
        // fight screen never came up.
        return (FightFragment) shown();
    }

    /** The peer, in the room with the player, answers the player's sync message with its own. */
    private FightFragment syncFight() throws InterruptedException {
        // Both waits stop after 200 steps, so a stall ends in a failed assert instead of a hang.
        for (int i = 0; i < 200 && !(shown() instanceof FightFragment); i++) {
            play(16);
        }
        // The peer's reliable messages are counted first so the next loop can see the player's
        // sync message arrive. The peer answers only after that, as a replying peer would.
        int sent = PlayGamesPeer.reliableReceived().size();
        for (int i = 0; i < 200 && PlayGamesPeer.reliableReceived().size() == sent; i++) {
            play(16);
        }
        PlayGamesPeer.sendReliable(PEER_SYNC);
        // This gives the game time to apply the peer's sync before the fight screen is returned.
        play(3000);
        return fight();
    }

    /** Matches with the peer from the start menu, as a player pressing the online button. */
    private FightFragment matchAndFight() throws InterruptedException {
        start();
        activity.findViewById(R.id.multiplayer_button).performClick();
        play(100);
        // Right after the button press, the controller must be waiting for an automatch before any
        // peer exists.
        assertTrue(GameApplication.gpgsController().isWaitingForMatch());
        PlayGamesPeer.join("p_peer");
        play(100);
        // A peer joining the room shows the new-challenger dialog before the fight starts.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(
                jp.talveren.qwopfighter.dialogfragment.NewChallengerDialogFragment.class.getName()));
        return syncFight();
    }

    @Test
    public void matchingFindsThePeerAndTheFightStartsFromBothSyncMessages() throws Exception {
        FightFragment fight = matchAndFight();
        // Index 0 is the first reliable message the player sent in this match, its sync message.
        // Its rating is the default 1500, since no rated game has been played.
        SyncMessage.Message mine = SyncMessage.Message.parseFrom(PlayGamesPeer.reliableReceived().get(0));
        assertEquals("Kenji", mine.getName());
        assertEquals(1500, mine.getRating());
        assertTrue(mine.hasBackgroundId());
        // The player's name and fighter fill the player-1 slots, and the peer's fill the player-2
        // slots.
        assertTrue(GameApplication.inputController().isPlayer1());
        assertEquals("boxer.json", GameApplication.inputController().getOpponentsFighter().getFileName());
        assertEquals("Kenji", ((TextView) activity.findViewById(R.id.player1_name)).getText().toString());
        assertEquals("Rival", ((TextView) activity.findViewById(R.id.player2_name)).getText().toString());
        assertEquals(1, fight.round);
        assertTrue(GameApplication.gpgsController().isInMultiplayerFight());
    }

    @Test
    public void frameMessagesMoveTheOpponentAndOnlyEverLowerHealth() throws Exception {
        matchAndFight();
        // The player's frames reach the peer unreliably. The last one holds the player's own
        // fighter as it was last sent.
        List<byte[]> frames = PlayGamesPeer.unreliableReceived();
        assertTrue("the player's frames reach the peer", frames.size() > 0);
        AsyncMessage.Message frame = AsyncMessage.Message.parseFrom(frames.get(frames.size() - 1));
        Fighter me = GameApplication.inputController().getMyFighter();
        Fighter opponent = GameApplication.inputController().getOpponentsFighter();
        // Before any frame arrives from the peer, the opponent stands on the positive-x side.
        assertTrue(opponent.getBodyPart(BodyPart.TORSO).getPosition().x > 0);
        // The world steps: the player's fighter has fallen from where it was set and moves on the stick.
        assertTrue(me.getBodyPart(BodyPart.TORSO).getPosition().y < 2);
        Body arm = me.getBodyPart(BodyPart.LEFT_UPPERARM);
        float before = arm.getAngle();
        View stick = activity.findViewById(R.id.joystick_left);
        // A touch at the stick's right edge, x equal to its width, must turn the arm by more than
        // 0.01 within play(200).
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stick.getWidth(), 0, 0));
        play(200);
        assertNotEquals(before, arm.getAngle(), 0.01f);

        // The peer echoes the player's own frame back with time 5 and player-1 health 900. The
        // opponent takes that pose, which lies on the negative-x side, and the player, as fighter
        // 1, drops to 900.
        PlayGamesPeer.sendUnreliable(frame.toBuilder().setTime(5).setP1Health(900).build().toByteArray());
        play(200);
        assertTrue("the opponent takes the frame's pose", opponent.getBodyPart(BodyPart.TORSO).getPosition().x < 0);
        assertEquals(900, me.getHealth());
        // A newer frame, time 6, that reports a higher 1200 does not raise health.
        PlayGamesPeer.sendUnreliable(frame.toBuilder().setTime(6).setP1Health(1200).build().toByteArray());
        play(200);
        assertEquals(900, me.getHealth());
        // A frame stamped 4, older than the time-6 frame already received, leaves health at 900
        // even though 100 is lower.
        PlayGamesPeer.sendUnreliable(frame.toBuilder().setTime(4).setP1Health(100).build().toByteArray());
        play(200);
        assertEquals(900, me.getHealth());
    }

    @Test
    public void roundsEndWithThePostFightExchangeAndTheFightWithTheRematchDialog() throws Exception {
        FightFragment fight = matchAndFight();
        // The peer reports fighter 1 at 1500 and fighter 2 at 400. The game answers with its own
        // report, which becomes the peer's last reliable message.
        PlayGamesPeer.sendReliable(postFight(1500, 400));
        play(500);
        PostFightMessage.Message mine = PostFightMessage.Message.parseFrom(
                PlayGamesPeer.reliableReceived().get(PlayGamesPeer.reliableReceived().size() - 1));
        // Both sides take the lower health of the two reports, so both see fighter 1 win.
        assertTrue(Math.min(1500, mine.getP1FinalHealth()) > Math.min(400, mine.getP2FinalHealth()));
        assertEquals(1, fight.getP1Wins());
        assertEquals(0, fight.getP2Wins());

        // After the pause between rounds, round 2 starts. A second report with fighter 1 ahead
        // gives the two wins that end the fight.
        play(5000);
        assertEquals(2, fight.round);
        PlayGamesPeer.sendReliable(postFight(1500, 400));
        play(8000);
        assertEquals(2, fight.getP1Wins());
        RematchDialogFragment rematch = (RematchDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RematchDialogFragment.class.getName());
        // The rematch dialog shows its green title after a won fight.
        assertEquals(View_VISIBLE, rematch.getView().findViewById(R.id.dialog_title_green).getVisibility());
        Stats.Message stats = GameApplication.statsController().getStats();
        assertEquals(1, stats.getMultiplayerWins());
        // Beating a peer rated 1600 moves the default Elo of 1500 up by 20.
        assertEquals(1520, stats.getMultiplayerEloRating());

        // The room id is read before pressing yes so the rematch can be checked to stay in the
        // same room.
        String room = PlayGamesPeer.room().getRoomId();
        rematch.getView().findViewById(R.id.exit_dialog_button_yes).performClick();
        // syncFight waits again for a new fight screen and a fresh sync message from the player
        // before the peer answers.
        FightFragment again = syncFight();
        assertTrue(again != fight);
        assertEquals(1, again.round);
        assertEquals(room, PlayGamesPeer.room().getRoomId());
    }

    /**
     * Alias of View.VISIBLE, used by the rematch dialog check.
     */
    private static final int View_VISIBLE = android.view.View.VISIBLE;

    @Test
    public void thePeerDroppingEndsTheMatchAndLeavingAFightCountsALoss() throws Exception {
        matchAndFight();
        // The peer leaving the room ends the match with a toast and takes the player out of the
        // multiplayer fight.
        PlayGamesPeer.drop();
        play(200);
        assertEquals("Opponent Disconnected", ShadowToast.getTextOfLatestToast());
        assertTrue(!GameApplication.gpgsController().isInMultiplayerFight());

        // A second match, with a new peer id, is then abandoned from the fight through back and
        // the exit dialog.
        activity.findViewById(R.id.multiplayer_button).performClick();
        play(100);
        PlayGamesPeer.join("p_peer2");
        play(100);
        syncFight();
        activity.onBackPressed();
        play(100);
        ExitDialogFragment exit = (ExitDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ExitDialogFragment.class.getName());
        exit.getView().findViewById(R.id.exit_dialog_button_yes).performClick();
        play(200);
        assertTrue(shown() instanceof StartMenuFragment);
        // Across the dropped match and the abandoned one, exactly one multiplayer loss is
        // recorded, and the controller ends OFFLINE.
        assertEquals(1, GameApplication.statsController().getStats().getMultiplayerLosses());
        assertEquals(OnlineState.OnlineEnum.OFFLINE, onlineState());
    }

    private static OnlineState.OnlineEnum onlineState() {
        // Reads the controller's private onlineState field by reflection to get its current value.
        OnlineState state = org.robolectric.util.ReflectionHelpers.getField(GameApplication.gpgsController(), "onlineState");
        return state.getState();
    }

    @Test
    public void aFriendMatchGoesThroughTheWaitingRoom() throws Exception {
        start();
        activity.findViewById(R.id.vs_friend_button).performClick();
        play(100);
        // The friend button starts a player picker for result. Answering it with one player id
        // leads the game to create the room.
        Intent select = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Games.EXTRA_PLAYER_IDS, new ArrayList<String>(Arrays.asList("player_peer"))));
        play(100);
        Intent waitingRoom = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The game then opens the waiting room, whose room id extra matches the room just created.
        assertEquals(PlayGamesPeer.ACTION_WAITING_ROOM, waitingRoom.getAction());
        assertEquals(PlayGamesPeer.room().getRoomId(), waitingRoom.getStringExtra(PlayGamesPeer.EXTRA_ROOM_ID));

        // The peer joins, then the waiting room returns OK, and syncFight runs the same sync
        // exchange as in an automatch.
        PlayGamesPeer.join("p_peer");
        play(100);
        shadowOf(activity).receiveResult(waitingRoom, Activity.RESULT_OK, new Intent());
        FightFragment fight = syncFight();
        assertTrue(GameApplication.gpgsController().isVsFriend());
        assertEquals(1, fight.round);
        assertTrue(GameApplication.gpgsController().isInMultiplayerFight());
    }

    @Test
    public void aFriendsInvitationBringsThePlayerIntoTheFriendsRoom() throws Exception {
        start();
        // An invitation from the peer brings the player into the room whose id the invite call
        // returned, with no button pressed.
        String invitation = PlayGamesPeer.invite("p_peer");
        play(100);
        assertEquals(invitation, PlayGamesPeer.room().getRoomId());
        // Joining by invitation also goes through the waiting room before the fight.
        Intent waitingRoom = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PlayGamesPeer.ACTION_WAITING_ROOM, waitingRoom.getAction());
        shadowOf(activity).receiveResult(waitingRoom, Activity.RESULT_OK, new Intent());
        FightFragment fight = syncFight();
        assertTrue(GameApplication.gpgsController().isVsFriend());
        assertEquals(1, fight.round);
        assertTrue(GameApplication.gpgsController().isInMultiplayerFight());
    }
}
