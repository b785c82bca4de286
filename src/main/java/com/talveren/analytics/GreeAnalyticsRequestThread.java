/*
 * Sends locally stored analytics events to the server from one background daemon thread, and
 * deletes them once the server accepts them. The run loop debounces wake requests, reads the
 * stored events, builds a signed JSON batch holding the events of one session, posts it, and
 * repeats while batches succeed. It then waits either for the retry interval or until woken. Other
 * threads steer it through setters that call wakeUp, which notifies the shared lock that waitFor
 * blocks on. The ids of the last built batch are kept in a field, so generateJson must run before
 * the sendRequest that deletes them.
 */
package com.talveren.analytics;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.talveren.analytics.db.GreeAnalyticsDBProvider;
import com.talveren.analytics.db.GreeAnalyticsDBProxy;
import com.talveren.analytics.util.GreeAnalyticsHttpManager;
import com.talveren.analytics.util.Utils;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thread running on the background, and checking when there are messages to be sent.
 * Once the messages were sent, this thread deletes them from the local database.
 */
public class GreeAnalyticsRequestThread extends Thread {
    
    private static GreeAnalyticsRequestThread instance;
    /**
     * Milliseconds to wait after a batch fails before trying again; 600000 is ten minutes.
     */
    private static long interval = 600000L;
    private static int maxRetries = 3;
    /**
     * Monitor shared by wakeUp, forceStop and waitFor; wakeRequested and canBeAwake are changed
     * while holding it.
     */
    private static final Object lock = new Object();
    private Context context;
    /**
     * Ids of the events in the batch built last, written by getEvents and deleted by sendRequest
     * when the server accepts that batch.
     */
    private ArrayList<Integer> eventIds;
    private boolean wakeRequested = false;
    private Boolean running = false;
    /**
     * Counts failed HTTP attempts in a row; it is reset whenever a response has status 200.
     */
    private int retryCount = 0;
    private boolean sendEnabled = true;
    /**
     * Cached flag that run rechecks through the context only while it is false;
     * setNetworkAvailable overrides it from outside.
     */
    private boolean networkAvailable = true;
    /**
     * Read by wakeUp to decide whether to notify; waitFor sets it after each wait.
     */
    private boolean canBeAwake = true;

    protected GreeAnalyticsRequestThread(final Context context) {
        super();
        // As a daemon, this thread does not keep the JVM from exiting.
        setDaemon(true);
        setContext(context);
        GreeAnalyticsDBProvider.initInstance(context);
    }

    protected static void initInstance(Context context) {
        // A finished thread cannot be started again, so a dead instance is replaced by a new one,
        // while a live one only gets the new context.
        if (instance == null || !instance.isAlive()) {
            instance = new GreeAnalyticsRequestThread(context);
            instance.start();
        } else {
            instance.setContext(context);
        }
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Does not wake the thread, so after the retry limit parked it, sending resumes only on the
     * next notify.
     */
    public void resetRetries() {
        retryCount = 0;
    }

    public static GreeAnalyticsRequestThread getInstance() {
        return instance;
    }

    /**
     * Forces the stop of the thread.
     */
    public void forceStop() {
        // Clearing wakeRequested and notifying under the lock ends a wait in waitFor, so the loop
        // then reads running as false and exits.
        running = false;
        synchronized (lock) {
            wakeRequested = false;
            lock.notify();
        }
    }

    public void wakeUp() {
        synchronized (lock) {
            wakeRequested = true;
            // Even without a notify the request stays recorded in wakeRequested, which the
            // debounce loop and waitFor read.
            if (canBeAwake) {
                lock.notify();
            }
        }
    }

    public void run() {
        running = true;
        // Counts exceptions over the whole life of the thread and is never reset, so the third one
        // stops the thread even with many good rounds in between.
        int failCount = 0;
        while (running) {
            Cursor cursor = null;
            try {
                if (!networkAvailable) {
                    networkAvailable = isNetworkAvailable();
                }
                // With maxRetries at 3, retryCount values 0 to 3 pass, so four failed requests in
                // a row send the thread to the unbounded wait below.
                if (sendEnabled && networkAvailable && retryCount <= maxRetries) {
                    // wait until no further wake-up requests arrive
                    while (wakeRequested) {
                        wakeRequested = false;
                        sleep(250);
                    }
                    cursor = getStoredEvents();
                    int eventCount = cursor.getCount();
                    // 0 means the batch was accepted and sendRequest returns 2 otherwise; with no
                    // stored events the loop is skipped and status stays 0.
                    int status = 0;
                    Log.d("GreeAnalyticsRequest", "Network available. Events to be sent:" + eventCount);
                    // Each pass sends only one session's events; after a success the cursor is
                    // reopened without the deleted rows, so the next session's events come next.
                    while (running && eventCount > 0 && status == 0) {
                        JSONObject json = generateJson(cursor);
                        // The cursor is closed before the network call and reopened after it, so
                        // the new query sees the rows deleted on success.
                        cursor.close();
                        status = sendRequest(json, GreeAnalyticsCore.getInstance().getEncriptionKey());
                        cursor = getStoredEvents();
                        eventCount = cursor.getCount();
                    }
                    cursor.close();
                    // setNetworkAvailable may have set this false during the send; then the wait
                    // is skipped and the next round takes the offline branch.
                    if (networkAvailable) {
                        // After a failure the thread waits the interval, which a notify can cut
                        // short; after everything was sent it waits with no limit until woken.
                        waitFor(status == 2 ? interval : 0, true);
                    }
                } else {
                    if (!networkAvailable) {
                        Log.d("GreeAnalyticsRequest", "No available connection.");
                    }
                    // With awakeable false, waitFor blocks even if a wake is pending, so the
                    // thread sleeps until the next notify from wakeUp, a setter or forceStop.
                    waitFor(0, false);
                }
            } catch (Exception e) {
                Log.e(getClass().getName(), "Error running thread: " + e.getMessage(), e);
                // The cursor can still be open when generateJson or sendRequest threw in the
                // middle of a batch.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                failCount++;
                if (failCount >= 3) {
                    Log.e(getClass().getName(), "Error running thread with 3 fatal error. RequestThread stoped!!!");
                    forceStop();
                }
            }
        }
    }

    protected Cursor getStoredEvents() {
        return GreeAnalyticsDBProxy.getEvents();
    }

    protected boolean isNetworkAvailable() {
        return Utils.isNetworkAvailable(context);
    }

    public void setNetworkAvailable(boolean networkAvailable) {
        // The wake ends the offline wait, so the new value is acted on at once.
        this.networkAvailable = networkAvailable;
        wakeUp();
    }

    protected int sendRequest(JSONObject json, String encriptionKey) throws UnsupportedEncodingException {
        // Stays 2 unless a 200 response with a body also passes isResponseSuccessful.
        int status = 2;
        HttpPost request = new HttpPost(getAnalyticsUrl());
        Log.d("GreeAnalyticsRequest", "Sending request to:" + getAnalyticsUrl() + " with body: data=" + json);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("data", json.toString()));
        request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
        HttpResponse response = null;
        try {
            response = GreeAnalyticsHttpManager.execute(request);
        } catch (Exception e) {
            Log.d(this.getClass().getName(), "Error executing request: " + e.getMessage(), e);
        }

        if (response != null && response.getStatusLine() != null && response.getStatusLine().getStatusCode() == 200
                && response.getEntity() != null) {
            Log.d("GreeAnalyticsRequest", "Request succeeded with response 200");
            // Retries reset on any 200 with a body, even when its content reports errors; such a
            // batch is kept and resent after the interval without counting toward maxRetries.
            resetRetries();
            if (isResponseSuccessful(response.getEntity())) {
                // eventIds comes from the generateJson call that built this json, so only the
                // events actually sent are deleted.
                GreeAnalyticsDBProxy.deleteEvents(eventIds);
                GreeAnalyticsDBProxy.cleanOrphanSessions(GreeAnalyticsCore.getInstance().getCurrentSessionId());
                status = 0;
            }
        } else {
            Log.w("GreeAnalyticsRequest", "Request failed. Retries: " + retryCount);
            // A thrown execute leaves response null and also lands here, so exceptions count as
            // failed attempts.
            retryCount++;
        }
        return status;
    }

    private boolean isResponseSuccessful(HttpEntity entity) {
        String responseText = null;
        boolean sucessful = false;
        try {
            responseText = EntityUtils.toString(entity);
            JSONObject responseJson = new JSONObject(responseText);
            Object error = responseJson.opt("errors");
            // No "errors" key or a value of zero or less counts as success; a value that is not an
            // integer throws and is handled as a failure.
            if (error == null || Integer.parseInt(error.toString()) <= 0) {
                sucessful = true;
            } else {
                StringBuffer buff = new StringBuffer("There were errors processing sent data:");
                if (responseJson.opt("error_details") != null) {
                    // An error_details value that is not an array throws, which the catch logs;
                    // the result stays false either way.
                    JSONArray array = responseJson.getJSONArray("error_details");
                    for (int i = 0; i < array.length(); i++) {
                        buff.append("\n");
                        buff.append(array.get(i).toString());
                    }
                } else {
                    buff.append(responseText);
                }
                Log.w("GreeAnalyticsRequest", buff.toString());
            }
        } catch (Exception e) {
            Log.w("GreeAnalyticsRequest", "Unable to parse response: " + responseText, e);
        }
        return sucessful;
    }

    protected void waitFor(long delay, boolean awakeable) throws InterruptedException {
        synchronized (lock) {
            if (delay <= 0) {
                // Any notify on lock ends this wait, so a wake or stop ends an unbounded wait at
                // once; afterwards wakeUp may notify again. A wake that came after the last look
                // at the queue, before this wait, ends it at once too.
                if (!(awakeable && wakeRequested)) {
                    lock.wait();
                }
                canBeAwake = true;
            } else {
                // A timed wait also ends early on any notify; afterwards wakeUp notifies again
                // only if awakeable was true.
                lock.wait(delay);
                canBeAwake = awakeable;
            }
        }
    }

    protected JSONObject generateJson(Cursor cursor) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            JSONException {
        GreeAnalyticsCore core = GreeAnalyticsCore.getInstance();
        JSONObject json = new JSONObject();
        json.put("api_key", core.getApiKey());
        json.put("game_public_key", core.getGameKey());
        json.put("test", core.getTest());
        // Building log_data also refills eventIds, which sendRequest later deletes.
        json.put("log_data", generateLogDataJson(cursor));
        json.put("nonce", generateNonce());
        json.put("time_stamp", getTimestamp());

        JSONObject combinedJson = new JSONObject();
        // The payload is stored as text, and the token is SHA-256 over that same serialized object
        // followed by the game secret.
        combinedJson.put("payload", json.toString());
        combinedJson.put("token",
                signPayload(json, GreeAnalyticsCore.getInstance().getGameSecret()));
        return combinedJson;
    }

    private String getTimestamp() {
        // The GMT zone makes the time independent of the device zone, and zzz appends the zone
        // name.
        SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");
        gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return gmtFormat.format(new Date());
    }

    private String signPayload(JSONObject payload, String gameSecret) throws UnsupportedEncodingException,
            NoSuchAlgorithmException {
        String data = payload.toString() + gameSecret;
        return Utils.SHA("SHA-256", data);
    }

    private String generateNonce() {
        return Utils.generateNonce(64);
    }

    protected JSONObject generateLogDataJson(Cursor cursor) throws JSONException {
        JSONArray array = new JSONArray();
        String currentSession = getEvents(cursor, array);
        // Common info goes in first, the session's keys then overwrite any equal names, and events
        // is put last so it wins over both.
        JSONObject json = new JSONObject(getCommonInfo());
        JSONObject session = getSessionInfo(currentSession);
        Iterator<String> sessionKeys = session.keys();
        String key;
        while (sessionKeys.hasNext()) {
            key = sessionKeys.next();
            json.put(key, session.get(key));
        }
        json.put("events", array);

        return json;
    }

    protected JSONObject getSessionInfo(String currentSession) throws JSONException {
        // Expects a row for the session, whose session column holds the JSON text parsed into the
        // returned object.
        Cursor sessionCursor = GreeAnalyticsDBProxy.getSession(currentSession);
        int sessionColumn = sessionCursor.getColumnIndex("session");
        sessionCursor.moveToFirst();
        String session = sessionCursor.getString(sessionColumn);
        sessionCursor.close();
        return new JSONObject(session);
    }

    protected HashMap<String, Object> getCommonInfo() {
        return GreeAnalyticsCore.getCommonInfo();
    }

    protected String getEvents(Cursor cursor, JSONArray array) throws JSONException {
        // A fresh list on each call, so eventIds only names the rows of the batch just built.
        eventIds = new ArrayList<Integer>();
        final int idColumn = cursor.getColumnIndex("_id");
        final int sessionColumn = cursor.getColumnIndex("session_id");
        final int eventColumn = cursor.getColumnIndex("jsonevent");
        String currentSession = null;
        // The cursor must have at least one row, which run guarantees by checking the count; the
        // batch session is the first row's session.
        cursor.moveToFirst();
        currentSession = cursor.getString(sessionColumn);
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            int id = cursor.getInt(idColumn);
            String sessionId = cursor.getString(sessionColumn);
            String eventString = cursor.getString(eventColumn);
            JSONObject event;
            // Example: rows (1,A), (2,B), (3,A) give events 1 and 3, eventIds [1,3], and return A;
            // row 2 waits for a later batch.
            if (currentSession.equals(sessionId)) {
                event = new JSONObject(eventString);
                array.put(event);
                eventIds.add(id);
            }
        }
        return currentSession;
    }

    /**
     * Sets the interval in minutes between two successfully sent requests. Default=
     * 10 minutes.
     * 
     * @param intervalInMin
     *            minutes of sleeping between two packages of events sent.
     */
    public static void setInterval(int intervalInMin) {
        // Example: 5 gives 300000 ms. The product is computed in int before widening, so it stays
        // exact only up to 35791 minutes; the running thread picks it up at its next timed wait
        // without being woken.
        interval = intervalInMin * 60 * 1000;
    }

    /**
     * Sets the maximum number of retries to send a request to analytics. When there
     * is no connection available, this value isn't taken into account. Default= 3
     * times.
     * 
     * @param maximumRetries
     *            Number of retries.
     */
    public static void setMaximumRetries(int maximumRetries) {
        // Compared as retryCount <= maxRetries, so n allows n+1 failed attempts in a row, and 0
        // allows one.
        maxRetries = maximumRetries;
    }

    public static int getInterval() {
        // The long division truncates to whole minutes first, so 90000 ms gives 1.
        return Math.round(interval / 60000L);
    }

    public static int getMaximumRetries() {
        return maxRetries;
    }

    public static String getAnalyticsUrl() {
        // Read on every request, so a changed server URL applies from the next send.
        return GreeAnalyticsCore.getServerUrl();
    }

    public void setSendEnabled(boolean enabled) {
        // The wake lets a re-enable end the unbounded wait the thread enters while sending is off.
        sendEnabled = enabled;
        wakeUp();
    }
    
    public static void setInstance(GreeAnalyticsRequestThread i) {
        // Only replaces the static reference; a thread it held before keeps running.
        instance = i;
    }
    
    public static void resetInstance(){
        // With a null reference the next initInstance creates and starts a new thread.
        instance = null;
    }
}
