/*
 * Boots the full game under Robolectric on a 640×360 dp landscape screen, runs it past the splash,
 * then prints which fragment fills the container and renders the whole window into a PNG. start
 * owns the local servers for its whole run and stops them in a finally block. setUpLeaderboards
 * can also be called from other classes in the package, and it needs the leaderboard server
 * already listening.
 */
package jp.talveren.qwopfighter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.talveren.analytics.GreeAnalyticsTestAccess;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.talveren.leaderboard.ApiCallback;
import jp.talveren.leaderboard.Leaderboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.FormCollector;
import stubs.LeaderboardServer;

/**
 * Starts the program under Robolectric, its host here: GameApplication, then GameActivity, with
 * the stand-in servers on loopback, the leaderboard server holding the game's boards. It lets
 * the splash pass, prints the screen shown and saves a picture of it to target/screen.png. Run with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class Launcher {

    @Test
    public void start() throws Exception {
        FormCollector analytics = new FormCollector(0, FormCollector.ANALYTICS_ANSWER);
        FormCollector crashes = new FormCollector(0, "{}");
        // The server listens on the port taken from leaderboard_url, so requests to the SDK's
        // configured URL reach it.
        LeaderboardServer leaderboards = new LeaderboardServer(
                Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.leaderboard_url)).getPort());
        // Runs after the server exists, because each create below sends a request to it.
        setUpLeaderboards(RuntimeEnvironment.getApplication());
        GreeAnalyticsTestAccess.pointAt(analytics.url() + "/v1");
        System.setProperty("qwopfighter.crashServer", crashes.url());
        try {
            GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
            // Waits 500 ms beyond the splash duration so the screen that follows has been
            // committed before it is inspected.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(GameActivity.SPLASH_MILLIS + 500));
            System.out.println("Screen shown: " + activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container).getClass().getSimpleName());
            View root = activity.getWindow().getDecorView();
            // The bitmap matches the decor view's laid-out size; drawing the root captures every
            // view in the window at once.
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot saved to target/screen.png");
        } finally {
            GreeAnalyticsTestAccess.reset();
            leaderboards.stop();
            crashes.stop();
            analytics.stop();
        }
    }

    /** Sets up the game's boards with the leaderboard SDK's create, as a real server has them. */
    static void setUpLeaderboards(Context context) throws InterruptedException {
        // The SDK is initialized with the game's URL, realm and secret before any board is
        // created.
        Leaderboard.initialize(context.getString(R.string.leaderboard_url), context.getString(R.string.leaderboard_realm),
                context.getString(R.string.leaderboard_secret));
        String[][] boards = {{context.getString(R.string.leaderboard_id_single_player_win_streak), "Win streak"},
                {context.getString(R.string.leaderboard_id_multiplayer_win_streak), "Online win streak"},
                {context.getString(R.string.leaderboard_id_multiplayer_rating), "Online rating"}};
        // One count per board; onFailure does not count down, so any failed create surfaces as the
        // ten-second timeout below rather than as an error code.
        final CountDownLatch created = new CountDownLatch(boards.length);
        for (String[] board : boards) {
            Leaderboard leaderboard = new Leaderboard(board[0]);
            leaderboard.name = board[1];
            leaderboard.create(new ApiCallback<Leaderboard>() {
                @Override
                public void onSuccess(Leaderboard data) {
                    created.countDown();
                }

                @Override
                public void onFailure(int errorCode, String message) {
                }
            });
        }
        // await returns false on timeout, which becomes an exception so the caller never goes on
        // with fewer than three boards created.
        if (!created.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("The leaderboards were not set up");
        }
    }
}
