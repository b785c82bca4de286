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
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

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
 * the stand-in servers on loopback, the leaderboard server holding the game's boards. It lets the splash pass, prints the screen shown and saves a
 * picture of it to target/screen.png. Run with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class Launcher {

    @Test
    public void start() throws Exception {
        FormCollector analytics = new FormCollector(0, FormCollector.ANALYTICS_ANSWER);
        FormCollector crashes = new FormCollector(0, "{}");
        LeaderboardServer leaderboards = new LeaderboardServer(
                Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.leaderboard_url)).getPort());
        setUpLeaderboards(RuntimeEnvironment.getApplication());
        GreeAnalyticsTestAccess.pointAt(analytics.url() + "/v1");
        System.setProperty("qwopfighter.crashServer", crashes.url());
        try {
            GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(GameActivity.SPLASH_MILLIS + 500));
            System.out.println("Screen shown: " + activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container).getClass().getSimpleName());
            View root = activity.getWindow().getDecorView();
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

    /** Sets up the game's boards through the leaderboard server's board API, as a real server has them. */
    static void setUpLeaderboards(Context context) throws IOException {
        String[][] boards = {{context.getString(R.string.leaderboard_id_single_player_win_streak), "Win streak"},
                {context.getString(R.string.leaderboard_id_multiplayer_win_streak), "Online win streak"},
                {context.getString(R.string.leaderboard_id_multiplayer_rating), "Online rating"}};
        for (String[] board : boards) {
            HttpURLConnection post = (HttpURLConnection) new URL(context.getString(R.string.leaderboard_url) + "/v2/"
                    + context.getString(R.string.leaderboard_realm) + "/leaderboards").openConnection();
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/json");
            post.getOutputStream().write(("{\"id\":\"" + board[0] + "\",\"name\":\"" + board[1] + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
            if (post.getResponseCode() != 201) {
                throw new IOException("Leaderboard " + board[0] + " not set up: " + post.getResponseCode());
            }
        }
    }
}
