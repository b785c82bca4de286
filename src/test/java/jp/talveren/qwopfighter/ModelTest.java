/*
 * Checks the protobuf models and two small helpers on their own, without starting any screen. Each
 * network message type is encoded to bytes and parsed back. Missing required fields stop a message
 * from being built. Stats pass through the shared-preferences store and keep their descriptor
 * order. The rank title follows win counts, and the online state reports each change to its
 * observers.
 */
package jp.talveren.qwopfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.protobuf.Descriptors;
import com.google.protobuf.UninitializedMessageException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.talveren.qwopfighter.model.AsyncMessage;
import jp.talveren.qwopfighter.model.OnlineState;
import jp.talveren.qwopfighter.model.PostFightMessage;
import jp.talveren.qwopfighter.model.Stats;
import jp.talveren.qwopfighter.model.SyncMessage;
import jp.talveren.qwopfighter.util.GameSharedPreferences;
import jp.talveren.qwopfighter.util.PlayerRankNamesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    /**
     * Robolectric's test Application gives GameSharedPreferences and PlayerRankNamesUtil a real
     * Context and resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void networkMessagesSurviveTheWireWithEveryField() throws Exception {
        AsyncMessage.Message.Builder async = AsyncMessage.Message.newBuilder().setTime(12).setRound(2)
                .setP1Health(900).setP2Health(400);
        AsyncMessage.Fighter.Builder fighter = AsyncMessage.Fighter.newBuilder()
                .setInputs(AsyncMessage.Inputs.newBuilder().setLeftX(0.5f).setLeftY(-1).setRightX(0).setRightY(1))
                .addAllDetachedBodyparts(Arrays.asList("head", "leftFoot"));
        // The two body entries differ in x and av so that index 1 can be told apart after parsing:
        // its av is 6 + 1 = 7.
        for (int i = 0; i < 2; i++) {
            fighter.addBody(AsyncMessage.Body.newBuilder().setX(i).setY(2).setVx(3).setVy(4).setA(5).setAv(6 + i));
        }
        AsyncMessage.Message sent = async.setFighter(fighter).build();
        // Comparing whole messages checks every field at once. The asserts after it pin a repeated
        // float, a repeated string, a negative input and a health value by hand.
        AsyncMessage.Message got = AsyncMessage.Message.parseFrom(sent.toByteArray());
        assertEquals(sent, got);
        assertEquals(7f, got.getFighter().getBody(1).getAv(), 0);
        assertEquals("leftFoot", got.getFighter().getDetachedBodyparts(1));
        assertEquals(-1f, got.getFighter().getInputs().getLeftY(), 0);
        assertEquals(400, got.getP2Health());

        SyncMessage.Message sync = SyncMessage.Message.parseFrom(SyncMessage.Message.newBuilder().setName("Kenji")
                .setRating(1620).setFighterFileName("ninja.json").setIsRetro(true).setBackgroundId(7).build().toByteArray());
        assertEquals("Kenji", sync.getName());
        assertEquals(1620, sync.getRating());
        assertEquals("ninja.json", sync.getFighterFileName());
        assertTrue(sync.getIsRetro());
        assertEquals(7, sync.getBackgroundId());
        // A name left unset is absent after parsing, so hasName separates a missing name from any
        // name that was sent.
        assertFalse(SyncMessage.Message.parseFrom(SyncMessage.Message.newBuilder().setRating(1).build().toByteArray()).hasName());

        PostFightMessage.Message post = PostFightMessage.Message.parseFrom(PostFightMessage.Message.newBuilder()
                .setP1FinalHealth(0).setP2FinalHealth(310).setKoDetachedBodyPart("head").build().toByteArray());
        assertEquals(0, post.getP1FinalHealth());
        assertEquals(310, post.getP2FinalHealth());
        assertEquals("head", post.getKoDetachedBodyPart());
        // Health 0 was set explicitly, so it still has presence even though it equals the numeric
        // default.
        assertTrue(post.hasP1FinalHealth());
    }

    @Test
    public void anAsyncMessageWithoutItsRequiredFieldsIsNotBuilt() {
        try {
            // Only time and fighter are set, so build() throws UninitializedMessageException:
            // round and the two health fields are required.
            AsyncMessage.Message.newBuilder().setTime(1).setFighter(AsyncMessage.Fighter.newBuilder()
                    .setInputs(AsyncMessage.Inputs.newBuilder().setLeftX(0).setLeftY(0).setRightX(0).setRightY(0))).build();
            fail("a message without round and health was built");
        } catch (UninitializedMessageException expected) {
        }
        AsyncMessage.Message.Builder noInputs = AsyncMessage.Message.newBuilder().setTime(1).setRound(1)
                .setP1Health(1).setP2Health(1);
        // getFighterBuilder() puts an empty fighter into the message. With every top-level field
        // set, the message is still not initialized, so the nested fighter's own required fields
        // are checked too.
        noInputs.getFighterBuilder();
        assertFalse(noInputs.isInitialized());
    }

    @Test
    public void statsAreSavedAsBytesAndReadBackWithEveryFieldListed() throws Exception {
        Stats.Message stats = Stats.Message.newBuilder().setSinglePlayerWins(3).setMultiplayerLosses(2)
                .setMultiplayerLongestLossStreak(9).setFlopFuRank("Wobbler").build();
        // The multiplayer Elo rating was never set, yet it reads 1500, the field's default.
        assertEquals(1500, stats.getMultiplayerEloRating());
        // Saving and loading go through two separate GameSharedPreferences instances, so the
        // stored bytes must outlive the instance that wrote them.
        new GameSharedPreferences(app).saveStats(stats.toByteArray());

        Stats.Message read = Stats.Message.parseFrom(new GameSharedPreferences(app).loadStats());
        assertEquals(stats, read);
        // getFields lists fields in declaration order. Index 0 is the flop-fu rank, 1 is the Elo
        // rating, and 23, the last of the 24, is the longest multiplayer loss streak. getField
        // returns the default for any field never set.
        List<Descriptors.FieldDescriptor> fields = Stats.Message.getDescriptor().getFields();
        assertEquals(24, fields.size());
        List<Object> values = new ArrayList<Object>();
        for (Descriptors.FieldDescriptor field : fields) {
            values.add(read.getField(field));
        }
        assertEquals(Arrays.<Object>asList("Wobbler", 1500), values.subList(0, 2));
        assertEquals(9, values.get(23));
    }

    @Test
    public void theRankTitleRisesWhenTheWinsCrossAThreshold() {
        PlayerRankNamesUtil ranks = new PlayerRankNamesUtil();
        ranks.initialize(app);
        // Two wins in each mode give the starting title, kept as before.
        Stats.Message.Builder stats = Stats.Message.newBuilder().setSinglePlayerWins(2).setMultiplayerWins(2);
        String before = ranks.getRankNameForStats(stats.build());
        // Forty multiplayer losses leave the title unchanged.
        assertEquals(before, ranks.getRankNameForStats(stats.setMultiplayerLosses(40).build()));
        // One more multiplayer win moves the title to the second name in player_rank_names.
        String after = ranks.getRankNameForStats(stats.setMultiplayerWins(3).build());
        assertNotEquals(before, after);
        assertEquals(app.getResources().getStringArray(R.array.player_rank_names)[1], after);
        // A huge single-player win count reaches index 7, so single-player wins count toward the
        // title too.
        String top = ranks.getRankNameForStats(stats.setSinglePlayerWins(100000).build());
        assertEquals(app.getResources().getStringArray(R.array.player_rank_names)[7], top);
    }

    @Test
    public void togglingTheOnlineStateTellsItsObservers() {
        OnlineState state = new OnlineState();
        List<Object> heard = new ArrayList<Object>();
        // The observer records the value passed with each notification, which is the new state.
        state.addObserver((observable, value) -> heard.add(value));
        // Trace: the first toggle is heard as MATCHING and setState as MATCHED. A toggle from
        // MATCHED is heard as OFFLINE, and a toggle from OFFLINE as MATCHING again.
        state.toggleState();
        state.setState(OnlineState.OnlineEnum.MATCHED);
        state.toggleState();
        state.toggleState();
        assertEquals(Arrays.<Object>asList(OnlineState.OnlineEnum.MATCHING, OnlineState.OnlineEnum.MATCHED,
                OnlineState.OnlineEnum.OFFLINE, OnlineState.OnlineEnum.MATCHING), heard);
    }
}
