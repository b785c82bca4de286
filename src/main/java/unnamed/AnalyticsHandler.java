/*
 * Runs analytics calls on the looper passed to the constructor, chosen by the message code: 11111
 * starts a session, 11112 ends it, and 11113 sends one event.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talveren.analytics.GreeAnalytics;
import com.talveren.analytics.GreeAnalyticsException;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.analytics.Analytics.EventName;

/**
 * Handles GREE Analytics session and event messages.
 */
public class AnalyticsHandler extends Handler {

	public AnalyticsHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		// Analytics library failures and null pointers are swallowed, so a failed call is dropped
		// without notice.
		try {
			switch (msg.what) {
			case 11111:
				GreeAnalytics.startAnalyticsSession(GameApplication.getContext());
				break;
			case 11112:
				GreeAnalytics.endAnalyticsSession(GameApplication.getContext());
				break;
			case 11113:
				// arg1 must be a valid index into the event-name values, and obj must hold the
				// JSON payload as a String.
				EventName eventName = EventName.getAllValues()[msg.arg1];
				String tableName = EventName.getTableName(eventName);
				String jsonObjectData = (String) msg.obj;
				GreeAnalytics.analyticsEvent(GameApplication.getContext(), tableName, jsonObjectData);
				break;
			}
		} catch (GreeAnalyticsException e) {
			// Do nothing.
		} catch (NullPointerException e) {
			// Do nothing.
		}
	}
}
