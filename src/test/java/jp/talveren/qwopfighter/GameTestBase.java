package jp.talveren.qwopfighter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.multiplayer.realtime.PlayGamesPeer;
import com.talveren.analytics.GreeAnalyticsTestAccess;

import android.widget.GridView;

import java.io.File;
import java.time.Duration;

import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.FormCollector;
import stubs.PlayStore;

/**
 * Starts the program as the host does: GameApplication, then GameActivity, with the analytics
 * collector on loopback and a fresh store, peer and player.
 */
public abstract class GameTestBase {
    protected FormCollector analytics;
    protected FormCollector crashes;
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;

    @Before
    public void startCollectors() throws Exception {
        // Port 0 lets the system pick a free port; url() gives the one chosen.
        analytics = new FormCollector(0, FormCollector.ANALYTICS_ANSWER);
        GreeAnalyticsTestAccess.pointAt(analytics.url() + "/v1");
        crashes = new FormCollector(0, "{}");
        // Set before the activity starts, so the crash reporter sends to this collector.
        System.setProperty("qwopfighter.crashServer", crashes.url());
        // Every media source reports a 300 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // These keep static state, so each test starts from a reset one.
        PlayStore.reset();
        PlayGamesPeer.reset();
    }

    @After
    public void stopCollectors() throws InterruptedException {
        // Null when a test never started the activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        GreeAnalyticsTestAccess.reset();
        analytics.stop();
        crashes.stop();
        // Deletes the saved player name, so no test inherits it.
        new File(GameApplication.USERNAME_DATA_PATH).delete();
    }

    /**
     * Turns the music off, as a player may: the host's media player doubles its events on every
     * loop of looping music, which a long test can't afford.
     */
    protected static void musicOff() {
        GameApplication.getSharedPreferences().setMusicEnabledState(false);
        GameApplication.soundManager().setMusicEnabled(false);
    }

    /** Starts the activity and lets the splash pass. */
    protected GameActivity start() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        // 100 ms past the splash, so the screen after it is shown.
        idle(GameActivity.SPLASH_MILLIS + 100);
        return activity;
    }

    protected static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the game for the given time in frames, giving the world's thread time to step. */
    protected static void play(long millis) throws InterruptedException {
        // 16 ms frames; the 1 ms sleep gives the world's thread time to step, which idling the
        // looper doesn't do. play(300) runs 19 frames, 304 ms.
        for (long t = 0; t < millis; t += 16) {
            idle(16);
            Thread.sleep(1);
        }
    }

    /** Opens character select and waits for the fighter grid's portraits. */
    protected CharacterSelectFragment openCharacterSelect() throws InterruptedException {
        start();
        activity.findViewById(R.id.select_character_button).performClick();
        // Waits up to 300 frames, about 4.8 s, for portraits with click listeners, and returns the
        // fragment even if none came.
        for (int i = 0; i < 300; i++) {
            play(16);
            GridView grid = (GridView) activity.findViewById(R.id.fighters);
            if (grid != null && grid.getChildCount() > 0 && grid.getChildAt(0).hasOnClickListeners()) {
                break;
            }
        }
        return (CharacterSelectFragment) shown();
    }

    protected Object shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
