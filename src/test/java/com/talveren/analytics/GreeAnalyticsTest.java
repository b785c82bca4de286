/*
 * Runs the analytics SDK against a local FormCollector stub under Robolectric, checking what
 * reaches the collector and what is left in the SDK's database queue. Each test starts from a
 * reset SDK aimed at a fresh collector and ends by resetting it again. The helpers poll instead of
 * blocking, because requests go out on the SDK's own request thread; the queue, the log and that
 * thread's state are read from the test thread until they match or a time limit passes.
 */
package com.talveren.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talveren.analytics.db.GreeAnalyticsDBProxy;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.FormCollector;

@RunWith(RobolectricTestRunner.class)
public class GreeAnalyticsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FormCollector collector;

    @Before
    public void setUp() throws Exception {
        // The game's application initialised the SDK with its own keys: start from scratch.
        GreeAnalyticsTestAccess.reset();
        // The SDK is aimed at the collector's own URL plus "/v1", so every request the tests cause
        // lands on this stub.
        collector = new FormCollector(0, FormCollector.ANALYTICS_ANSWER);
        GreeAnalyticsCore.setURL(collector.url() + "/v1");
        // Three retries leave room for the down-collector test to see two failed attempts before
        // anything is dropped.
        GreeAnalytics.setMaximumRetries(3);
        GreeAnalytics.initialize(app, null, "api", "game", "secret", "0", "production", null);
        // Waits for the request thread to settle into waiting, so the tests' first events meet an
        // idle thread.
        awaitIdleThread();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Reset comes before the collector is stopped, so the request thread has ended and cannot
        // keep aiming at a closed port.
        GreeAnalyticsTestAccess.reset();
        collector.stop();
    }

    @Test
    public void eventsOfASessionReachTheCollectorInOneBatchAndLeaveTheQueue() throws Exception {
        GreeAnalytics.startAnalyticsSession(app);
        GreeAnalytics.analyticsEvent(app, "match_result", "{\"won\":\"yes please\"}");
        GreeAnalytics.analyticsEvent(app, "player_login", null);

        // Both events were queued in one session and come back as a single batch within ten
        // seconds.
        List<Map<String, String>> batches = collector.awaitReceived(1, 10000);
        assertEquals(1, batches.size());
        // The form field "data" holds a JSON object whose "payload" is itself JSON held in a
        // string, so it is parsed twice.
        JSONObject batch = new JSONObject(batches.get(0).get("data"));
        JSONObject payload = new JSONObject(batch.getString("payload"));
        assertEquals("api", payload.getString("api_key"));
        JSONObject logData = payload.getJSONObject("log_data");
        assertEquals("production", logData.getString("environment"));
        assertEquals(GreeAnalyticsCore.getInstance().getCurrentSessionId(), logData.getString("session_id"));
        JSONArray events = logData.getJSONArray("events");
        assertEquals(2, events.length());
        assertEquals("match_result", events.getJSONObject(0).getString("_type"));
        // The event's data comes back form-encoded, with the space in "yes please" turned into
        // "+".
        assertEquals("yes+please", events.getJSONObject(0).getJSONObject("_data").getString("won"));
        assertEquals("player_login", events.getJSONObject(1).getString("_type"));
        // After a successful send the queued events are removed, so the queue is polled until it
        // reads empty.
        awaitQueued(0);
    }

    @Test
    public void eventsWaitWhileTheCollectorIsDownAndGoOnceItIsBack() throws Exception {
        // The port is kept so that a new collector can later take the same address the SDK is
        // still aimed at.
        int port = collector.port();
        collector.stop();
        ShadowLog.clear();
        GreeAnalytics.startAnalyticsSession(app);
        GreeAnalytics.analyticsEvent(app, "match_result", null);
        awaitLog("Request failed. Retries: 0");
        // Waking the request thread forces a second attempt without waiting for its own timing,
        // which logs retry count 1.
        GreeAnalyticsRequestThread.getInstance().wakeUp();
        awaitLog("Request failed. Retries: 1");
        // Two failures within the retry limit leave the one event still queued.
        awaitQueued(1);

        collector = new FormCollector(port, FormCollector.ANALYTICS_ANSWER);
        GreeAnalytics.analyticsEvent(app, "player_login", null);
        List<Map<String, String>> batches = collector.awaitReceived(1, 10000);
        JSONObject payload = new JSONObject(new JSONObject(batches.get(0).get("data")).getString("payload"));
        // The held event and the new one go out together, so the batch counts 2 events.
        assertEquals(2, payload.getJSONObject("log_data").getJSONArray("events").length());
        awaitQueued(0);
    }

    @Test
    public void eventsOutsideASessionOrWithBadJsonAreRefused() throws Exception {
        try {
            GreeAnalytics.analyticsEvent(app, "match_result", null);
            fail("an event with no session was taken");
        } catch (GreeAnalyticsException e) {
            assertEquals(GreeAnalyticsException.ERROR_SESSION_NOT_STARTED, e.getMessage());
        }
        GreeAnalytics.startAnalyticsSession(app);
        try {
            // A session is open now, so the refusal here comes from the unparseable data alone.
            GreeAnalytics.analyticsEvent(app, "match_result", "not json");
            fail("bad JSON was taken");
        } catch (GreeAnalyticsException e) {
            assertEquals(GreeAnalyticsException.ERROR_PARSING_JSON, e.getMessage());
        }
        awaitQueued(0);
    }

    @Test
    public void theEndOfASessionReachesTheCollectorAndClosesIt() throws Exception {
        long before = System.currentTimeMillis();
        GreeAnalytics.startAnalyticsSession(app);
        GreeAnalytics.endAnalyticsSession(app);

        List<Map<String, String>> batches = collector.awaitReceived(1, 10000);
        JSONObject logData = new JSONObject(new JSONObject(batches.get(0).get("data")).getString("payload"))
                .getJSONObject("log_data");
        // The end time is compared against the clock read before the session started, so it is in
        // the same milliseconds.
        assertTrue(logData.getLong("session_end") >= before);
        assertEquals("session_end", logData.getJSONArray("events").getJSONObject(0).getString("_type"));
        // Ending the session closed it, so a second end is refused as if none had been started.
        try {
            GreeAnalytics.endAnalyticsSession(app);
            fail("a closed session was ended again");
        } catch (GreeAnalyticsException e) {
            assertEquals(GreeAnalyticsException.ERROR_SESSION_NOT_STARTED, e.getMessage());
        }
    }

    @Test
    public void networkChangesHoldAndReleaseTheQueue() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the connectivity broadcast to the SDK's receiver.
        ShadowLooper.idleMainLooper();
        awaitLog("No available connection.");

        GreeAnalytics.startAnalyticsSession(app);
        GreeAnalytics.analyticsEvent(app, "match_result", null);
        // With no connection, nothing reaches the collector within a second.
        assertEquals(0, collector.awaitReceived(1, 1000).size());

        // Back on the network, the status check asks the collector's host.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        // Reconnecting releases the held event, which arrives as one batch.
        assertEquals(1, collector.awaitReceived(1, 10000).size());
        awaitQueued(0);
    }

    private static void awaitIdleThread() throws InterruptedException {
        // Polls every 10 ms for up to about 10 seconds and returns quietly if the thread never
        // reaches WAITING.
        for (int i = 0; i < 1000 && GreeAnalyticsRequestThread.getInstance().getState() != Thread.State.WAITING; i++) {
            Thread.sleep(10);
        }
    }

    private static void awaitQueued(int count) throws InterruptedException {
        // Polls the queue every 20 ms for up to about 10 seconds, closing each cursor after
        // reading its count.
        for (int i = 0; i < 500; i++) {
            Cursor events = GreeAnalyticsDBProxy.getEvents();
            int queued = events.getCount();
            events.close();
            if (queued == count) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the queue never held " + count + " events");
    }

    private static void awaitLog(String message) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // Only log lines under the request thread's tag are searched, and only exact matches
            // count.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GreeAnalyticsRequest")) {
                if (message.equals(item.msg)) {
                    return;
                }
            }
            Thread.sleep(20);
        }
        fail("never logged: " + message);
    }
}
