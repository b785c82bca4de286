/*
 * These tests drive SoundUiEventQueue under Robolectric, with every clip faked to last 500 ms, and
 * move the main looper's clock in steps. Each event's callback records its clip's resource name,
 * and the listener records "done". The tests check that the names arrive in queue order with the
 * end last, that a pause holds the queue until unpause, and that resetAndClear drops both the
 * queued events and the listener.
 */
package jp.talveren.qwopfighter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.talveren.qwopfighter.controller.SoundUiEvent;
import jp.talveren.qwopfighter.controller.SoundUiEventQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundUiEventQueueTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<String>();
    private SoundUiEventQueue queue;

    @Before
    public void setUp() {
        // Every clip plays for 500 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        queue = new SoundUiEventQueue(app);
        queue.setListener(() -> heard.add("done"));
        for (int id : new int[] {R.raw.s_round, R.raw.number1, R.raw.s_fight}) {
            // The callback looks up the resource entry name of the id, so the assertions can
            // compare readable names such as "s_round" rather than raw ids.
            queue.add(new SoundUiEvent(id, () -> heard.add(app.getResources().getResourceEntryName(id))));
        }
    }

    private void play(int millis) {
        // idleFor moves the paused main looper's clock forward and runs every message that falls
        // due, which includes the fake players' completions.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void eventsPlayInOrderThenTheListenerHearsTheEnd() {
        queue.start();
        play(100);
        assertEquals(Arrays.asList("s_round"), heard);
        // At 600 ms in total, s_round's 500 ms clip has ended and number1 has begun.
        play(500);
        assertEquals(Arrays.asList("s_round", "number1"), heard);
        // At 1600 ms, number1 ended at 1000 ms and s_fight at 1500 ms, and the listener then adds
        // "done".
        play(1000);
        assertEquals(Arrays.asList("s_round", "number1", "s_fight", "done"), heard);
    }

    @Test
    public void aPausedQueueWaitsAndResumes() {
        queue.start();
        play(100);
        queue.pause();
        // Two seconds is four clip lengths, but while paused nothing past s_round is heard.
        play(2000);
        assertEquals(Arrays.asList("s_round"), heard);
        queue.unpause();
        play(1500);
        assertEquals(Arrays.asList("s_round", "number1", "s_fight", "done"), heard);
    }

    @Test
    public void resetAndClearDropsTheEventsAndTheListener() {
        // The reset runs before start, so the three events from setUp and the "done" listener are
        // gone; the result holding only "s_win" proves both were dropped.
        queue.resetAndClear();
        queue.add(new SoundUiEvent(R.raw.s_win, () -> heard.add("s_win")));
        queue.start();
        play(2000);
        assertEquals(Arrays.asList("s_win"), heard);
    }
}
