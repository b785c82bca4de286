package com.talveren.analytics.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Static access to the sessions and queued events in the SDK's store.
 */
public class GreeAnalyticsDBProxy {

	public static void addSession(long time, String sessionId, JSONObject session) {
		ContentValues values = new ContentValues();
		values.put("time", time);
		values.put("session_id", sessionId);
		// session must not be null.
		values.put("session", session.toString());
		// insert reports failure by returning -1 rather than throwing, so a second row with the
		// same session_id is silently not added.
		GreeAnalyticsDBProvider.getDatabase().insert(GreeAnalyticsDBProvider.TABLE_SESSIONS, null, values);
	}

	public static void updateSession(String sessionId, JSONObject session) {
		ContentValues values = new ContentValues();
		values.put("session", session.toString());
		// Only the session text changes and time keeps its first value; an unknown id matches no
		// row and writes nothing.
		GreeAnalyticsDBProvider.getDatabase().update(GreeAnalyticsDBProvider.TABLE_SESSIONS, values,
				"session_id = ?", new String[] {sessionId});
	}

	/**
	 * @return the session's row, with its info as JSON text in the column "session"
	 */
	public static Cursor getSession(String sessionId) {
		return GreeAnalyticsDBProvider.getDatabase().query(GreeAnalyticsDBProvider.TABLE_SESSIONS, null,
				"session_id = ?", new String[] {sessionId}, null, null, null);
	}

	public static void addEvent(long time, String sessionId, JSONObject event) {
		ContentValues values = new ContentValues();
		values.put("time", time);
		values.put("session_id", sessionId);
		values.put("jsonevent", event.toString());
		GreeAnalyticsDBProvider.getDatabase().insert(GreeAnalyticsDBProvider.TABLE_EVENTS, null, values);
	}

	/**
	 * @return every queued event in the order it was added, with the columns _id, session_id and
	 *         jsonevent
	 */
	public static Cursor getEvents() {
		// AUTOINCREMENT ids only grow, so ordering by _id returns the oldest event first.
		return GreeAnalyticsDBProvider.getDatabase().query(GreeAnalyticsDBProvider.TABLE_EVENTS, null, null,
				null, null, null, "_id");
	}

	public static void deleteEvents(ArrayList<Integer> ids) {
		StringBuilder placeholders = new StringBuilder();
		// Example: ids [4, 7, 9] give "_id IN (?,?,?)" with the arguments "4", "7", "9".
		String[] args = new String[ids.size()];
		for (int i = 0; i < args.length; i++) {
			placeholders.append(i == 0 ? "?" : ",?");
			args[i] = String.valueOf(ids.get(i));
		}
		GreeAnalyticsDBProvider.getDatabase().delete(GreeAnalyticsDBProvider.TABLE_EVENTS,
				"_id IN (" + placeholders + ")", args);
	}

	/**
	 * Deletes the sessions that have no queued event left, except the current one.
	 */
	public static void cleanOrphanSessions(String currentSessionId) {
		// The IS NOT NULL filter is required: NOT IN against a list holding a NULL is never true,
		// so one event without a session would block every delete.
		String orphan = "session_id NOT IN (SELECT session_id FROM " + GreeAnalyticsDBProvider.TABLE_EVENTS
				+ " WHERE session_id IS NOT NULL)";
		if (currentSessionId == null) {
			GreeAnalyticsDBProvider.getDatabase().delete(GreeAnalyticsDBProvider.TABLE_SESSIONS, orphan, null);
		} else {
			// The open session is kept even before its first event is stored.
			GreeAnalyticsDBProvider.getDatabase().delete(GreeAnalyticsDBProvider.TABLE_SESSIONS,
					orphan + " AND session_id != ?", new String[] {currentSessionId});
		}
	}
}
