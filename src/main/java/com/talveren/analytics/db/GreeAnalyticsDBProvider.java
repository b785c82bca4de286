package com.talveren.analytics.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the SDK's SQLite store: one row per session with its info, one row per queued event.
 */
public class GreeAnalyticsDBProvider extends SQLiteOpenHelper {

	static final String DATABASE_NAME = "gree_analytics.db";
	static final int DATABASE_VERSION = 1;
	static final String TABLE_SESSIONS = "sessions";
	static final String TABLE_EVENTS = "events";

	private static GreeAnalyticsDBProvider instance;

	private GreeAnalyticsDBProvider(Context context) {
		// The application context keeps the static instance from holding an activity alive.
		super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Opens the store of the given context; the request thread calls it whenever it is created.
	 */
	public static synchronized void initInstance(Context context) {
		// Each call replaces the helper; getDatabase before the first call throws a
		// NullPointerException.
		instance = new GreeAnalyticsDBProvider(context);
	}

	static synchronized SQLiteDatabase getDatabase() {
		return instance.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// session_id is UNIQUE here, so a session has at most one row, while events may hold any
		// number of rows per session.
		db.execSQL("CREATE TABLE " + TABLE_SESSIONS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "time INTEGER, session_id TEXT UNIQUE, session TEXT)");
		db.execSQL("CREATE TABLE " + TABLE_EVENTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "time INTEGER, session_id TEXT, jsonevent TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
