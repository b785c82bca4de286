/*
 * Exercises the leaderboard SDK end to end against a local LeaderboardServer stub, along with its
 * dialog fragment. Each SDK call reports through a callback, so the Result helper holds a latch
 * that the test thread waits on for up to ten seconds. Creating boards and submitting scores go
 * through small helpers that also wait for the answer. Setup starts a stub on the port of the
 * configured leaderboard URL and initialises the SDK with that URL, so every request lands on the
 * stub, which is stopped after each test.
 */
package jp.talveren.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.talveren.leaderboard.internal.UrlBuilder;
import jp.talveren.leaderboard.ui.dialog.LeaderboardDialogFragment;
import jp.talveren.leaderboard.ui.vo.LeaderboardConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.LeaderboardServer;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private LeaderboardServer server;

    /** Blocks until the SDK answers; holds the data or the failure. */
    static class Result<T> implements ApiCallback<T> {
        /**
         * Counted down once by whichever callback comes first; one answer is expected per call.
         */
        final CountDownLatch done = new CountDownLatch(1);
        T data;
        /**
         * Stays -1 unless onFailure is called.
         */
        int errorCode = -1;
        String message;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done.countDown();
        }

        @Override
        public void onFailure(int errorCode, String message) {
            this.errorCode = errorCode;
            this.message = message;
            done.countDown();
        }

        T get() throws InterruptedException {
            assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
            // Any failure message makes this assertion fail with that message as its text.
            assertNull(message, message);
            return data;
        }

        /**
         * Waits like get but does not check for failure; returns null when the call succeeded.
         */
        String failure() throws InterruptedException {
            assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
            return message;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The stub takes the port named in the URL the SDK is given below, so requests reach it.
        server = new LeaderboardServer(Uri.parse(app.getString(R.string.leaderboard_url)).getPort());
        Leaderboard.initialize(app.getString(R.string.leaderboard_url), app.getString(R.string.leaderboard_realm),
                app.getString(R.string.leaderboard_secret));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Leaderboard create(String id, String name) throws InterruptedException {
        Leaderboard board = new Leaderboard(id);
        board.name = name;
        Result<Leaderboard> created = new Result<Leaderboard>();
        board.create(created);
        // get waits for the answer and fails the test on an error, so the returned board is the
        // server's copy.
        return created.get();
    }

    /**
     * The override flag is passed on to submitScore; the scores test shows its effect.
     */
    private Score submit(Leaderboard board, String entity, long value, boolean override) throws InterruptedException {
        Result<Score> result = new Result<Score>();
        board.submitScore(new Score(entity, value), override, result);
        return result.get();
    }

    @Test
    public void boardsAreCreatedReadListedUpdatedAndDeleted() throws Exception {
        assertEquals("Streak", create("streak", "Streak").name);
        create("rating", "Rating");

        Result<Leaderboard> got = new Result<Leaderboard>();
        Leaderboard.get("rating", got);
        assertEquals("Rating", got.get().name);

        Result<List<Leaderboard>> all = new Result<List<Leaderboard>>();
        Leaderboard.getAll(1, 5, all);
        assertEquals(1, all.get().size());
        // With two boards, offset 1 skips the first one listed and leaves only "rating", which
        // also shows that paging is applied.
        assertEquals("rating", all.get().get(0).id);

        // A fresh object carrying only the id and the new name is enough for update.
        Leaderboard rename = new Leaderboard("streak");
        rename.name = "Win streak";
        Result<Leaderboard> updated = new Result<Leaderboard>();
        rename.update(updated);
        assertEquals("Win streak", updated.get().name);

        Result<Void> deleted = new Result<Void>();
        new Leaderboard("streak").delete(deleted);
        deleted.get();
        Result<List<Leaderboard>> left = new Result<List<Leaderboard>>();
        // After "streak" is deleted, the listing without paging holds the one board left.
        Leaderboard.getAll(left);
        assertEquals(1, left.get().size());
    }

    @Test
    public void scoresRankHighToLowAndArePagedNearAnEntityAndForFriends() throws Exception {
        Leaderboard board = create("rating", "Rating");
        // Entities p1 to p6 get 100 to 600.
        for (int i = 1; i <= 6; i++) {
            submit(board, "p" + i, i * 100, true);
        }
        // Without override, a lower score of 50 leaves p3's 300 in place, and 300 is what comes
        // back.
        assertEquals(300, submit(board, "p3", 50, false).score);
        // With override, p3's score becomes 350 and ranks below p4's 400.
        assertEquals(350, submit(board, "p3", 350, true).score);

        Result<Score> incremented = new Result<Score>();
        board.incrementScore(new Score("p1", 1000), incremented);
        // Incrementing adds to the stored score, so 100 + 1000 gives 1100.
        assertEquals(1100, incremented.get().score);

        Result<Score> one = new Result<Score>();
        board.getScore("p1", false, one);
        // At 1100, p1 is now above p6's 600, so it ranks first.
        assertEquals(1, one.get().rank);

        Result<List<Score>> page = new Result<List<Score>>();
        // From high to low the board is p1, p6, p5, p4, p3, p2; offset 1 with limit 2 gives p6 and
        // p5.
        board.getScores(1, 2, null, false, page);
        assertEquals(Arrays.asList("p6", "p5"), ids(page.get()));

        Result<List<Score>> near = new Result<List<Score>>();
        // Asked around p4 with limit 3, the page holds the entity with one neighbour on each side:
        // p5, p4, p3.
        board.getScores(0, 3, "p4", false, near);
        assertEquals(Arrays.asList("p5", "p4", "p3"), ids(near.get()));

        Result<List<Score>> friends = new Result<List<Score>>();
        board.getFriendsScores(Arrays.asList("p2", "p6"), false, friends);
        // Only the friends listed are returned, still ordered high to low.
        assertEquals(Arrays.asList("p6", "p2"), ids(friends.get()));
        // A friend's rank is their rank on the whole board: p2's 200 is sixth of six.
        assertEquals(6, friends.get().get(1).rank);
    }

    private static List<String> ids(List<Score> scores) {
        String[] ids = new String[scores.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = scores.get(i).id;
        }
        return Arrays.asList(ids);
    }

    @Test
    public void rewardRulesGrantRewardsByRank() throws Exception {
        Leaderboard board = create("rating", "Rating");
        submit(board, "top", 900, true);
        submit(board, "low", 100, true);
        // The rule is added to the stub directly and has bounds 1 and 1 in its rank arguments, so
        // only "top", ranked first, earns it.
        server.addRewardRule("rating", 1, 1, "gold", "Gold belt", "coins", 500);

        Result<List<RewardRule>> rules = new Result<List<RewardRule>>();
        board.getRewardRules(rules);
        assertEquals(1, rules.get().size());
        assertEquals("gold", rules.get().get(0).rewards.get(0).rewardId);

        Result<List<Reward>> topRewards = new Result<List<Reward>>();
        board.getRewardsByEntity("top", topRewards);
        assertEquals(500, topRewards.get().get(0).amount);
        Result<List<Reward>> lowRewards = new Result<List<Reward>>();
        board.getRewardsByEntity("low", lowRewards);
        // "low" ranks second, outside the rule, and gets an empty list rather than a failure.
        assertEquals(0, lowRewards.get().size());
    }

    @Test
    public void aBuiltUrlReadsTheSameEachTime() {
        UrlBuilder url = new UrlBuilder("http://localhost").addPath("leaderboards").addParam("offset", "0");
        assertEquals("http://localhost/leaderboards?offset=0", url.toString());
        // Reading the URL a second time gives the same text, so toString leaves the builder
        // unchanged.
        assertEquals("http://localhost/leaderboards?offset=0", url.toString());
    }

    @Test
    public void invalidCallsFailLocallyWithoutARequest() throws Exception {
        Result<Leaderboard> emptyId = new Result<Leaderboard>();
        Leaderboard.get("", emptyId);
        // The latch is already down right after the call, so the callback ran on the calling
        // thread without a request.
        assertEquals(0, emptyId.done.getCount());
        // The SDK's local messages end in a space, and the test matches them exactly.
        assertEquals("leaderboard id can't be empty. ", emptyId.failure());

        Result<List<Leaderboard>> negative = new Result<List<Leaderboard>>();
        Leaderboard.getAll(-1, 10, negative);
        assertEquals("offset can't be less than 0. ", negative.failure());

        Result<Leaderboard> nothing = new Result<Leaderboard>();
        new Leaderboard("rating").update(nothing);
        assertEquals(0, nothing.done.getCount());
        assertEquals("Nothing to update. Please check leaderboard data.", nothing.failure());

        // The initialised flag is a private static field, so it is switched off by reflection for
        // this one check.
        Field initialized = Leaderboard.class.getDeclaredField("sInitialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        Result<Leaderboard> uninitialized = new Result<Leaderboard>();
        Leaderboard.get("rating", uninitialized);
        assertEquals(0, uninitialized.done.getCount());
        assertTrue(uninitialized.failure().startsWith("Leaderboard is not initialized."));
        // Set back to true so later SDK calls see an initialised SDK again.
        initialized.set(null, true);
    }

    @Test
    public void anErrorAnswerReachesTheCallbackWithTheServersMessage() throws Exception {
        Result<Leaderboard> missing = new Result<Leaderboard>();
        Leaderboard.get("nobody", missing);
        assertEquals("Leaderboard nobody not found", missing.failure());
        // The server's 404 and its error message are passed to the callback unchanged.
        assertEquals(404, missing.errorCode);
    }

    @Test
    public void theDialogListsTheVisibleBoardsAndTheChosenBoardsScores() throws Exception {
        submit(create("rating", "Rating"), "champ", 1500, true);
        // This board is not added to the dialog's config below, so the dialog leaves it out.
        create("hidden", "Hidden");
        // The dialog reads its URL, realm, secret and board list from this shared config rather
        // than from the initialised SDK.
        LeaderboardConfig config = LeaderboardConfig.getInstance();
        config.baseUrl = app.getString(R.string.leaderboard_url);
        config.realm = app.getString(R.string.leaderboard_realm);
        config.secret = app.getString(R.string.leaderboard_secret);
        config.addLeaderboard("rating", "Best fighters");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LeaderboardDialogFragment dialog = new LeaderboardDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), LeaderboardDialogFragment.TAG);
        ListView boards = null;
        ListView scores = null;
        // The lists fill only after the server answers, so the main looper is idled and the score
        // list checked every 20 ms, about 10 seconds at most.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            boards = (ListView) dialog.getView().findViewById(R.id.jp_talveren_leaderboard_list);
            scores = (ListView) dialog.getView().findViewById(R.id.jp_talveren_score_listview);
            if (scores != null && scores.getAdapter().getCount() > 0) {
                break;
            }
            Thread.sleep(20);
        }
        assertEquals(1, boards.getAdapter().getCount());
        View row = boards.getAdapter().getView(0, null, boards);
        assertEquals("Rating", ((TextView) row.findViewById(R.id.jp_talveren_leaderboard_name)).getText().toString());
        // The description comes from the config entry, not from the server's board.
        assertEquals("Best fighters", ((TextView) row.findViewById(R.id.jp_talveren_description_text)).getText().toString());
        assertEquals(1, scores.getAdapter().getCount());
        View scoreRow = scores.getAdapter().getView(0, null, scores);
        assertEquals("champ", ((TextView) scoreRow.findViewById(R.id.jp_talveren_score_username)).getText().toString());
        assertEquals("1500", ((TextView) scoreRow.findViewById(R.id.jp_talveren_score_score)).getText().toString());

        // The close button dismisses the dialog, so its tag is gone from the fragment manager once
        // the looper has run.
        dialog.getView().findViewById(R.id.jp_talveren_close_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(LeaderboardDialogFragment.TAG));
    }
}
