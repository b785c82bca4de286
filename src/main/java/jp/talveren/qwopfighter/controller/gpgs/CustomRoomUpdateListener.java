/*
 * Handles room lifecycle results from real-time multiplayer. A successful create or join stores
 * the room and, for friend matches only, opens the waiting-room screen. A successful connect
 * stores the room and enables multiplayer. For non-friend matches it also marks the match and
 * ignores unreliable messages, then tells the activity. Every failure goes through handleError,
 * and leaving a room resets the controller to disconnected and offline. setActivity and
 * setGoogleApiClient need to be called before a friend room is created or joined, since that path
 * uses both.
 */
package jp.talveren.qwopfighter.controller.gpgs;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import jp.talveren.qwopfighter.GameActivity;
import jp.talveren.qwopfighter.GameApplication;

/*
 *  This class implements RoomUpdateListener to pass room events
 *  on to the GPGS controller and the GameActivity
 */
public class CustomRoomUpdateListener implements RoomUpdateListener {
	private static final String TAG = CustomRoomUpdateListener.class
			.getSimpleName();
	
	private GameActivity activity; 
	private GoogleApiClient googleApiClient;
	
	public CustomRoomUpdateListener() {
	}

	public void setActivity(GameActivity activity) {
		this.activity = activity;
	}
	
	public void setGoogleApiClient(GoogleApiClient googleApiClient) {
		this.googleApiClient = googleApiClient;
	}

	@Override
	public void onRoomCreated(int statuscode, Room room) {
		if (statuscode != GamesStatusCodes.STATUS_OK) {
			handleError(statuscode, "onRoomCreated");
			return;
		}

		Log.i(TAG, "onRoomCreated");
		GameApplication.gpgsController().setRoom(room);
		startWaitingRoom(room);
	}

	@Override
	public void onJoinedRoom(int statuscode, Room room) {
		if (statuscode != GamesStatusCodes.STATUS_OK) {
			handleError(statuscode, "onJoinedRoom");
			return;
		}

		Log.i(TAG, "onJoinedRoom");
		GameApplication.gpgsController().setRoom(room);
		startWaitingRoom(room);
	}

	// Method that launches the Waiting Room UI
	private void startWaitingRoom(Room room) {
		if (GameApplication.gpgsController().isVsFriend()) {
			// The last argument is the minimum number of participants before the waiting room lets
			// the match start.
			Intent i = Games.RealTimeMultiplayer.getWaitingRoomIntent(
					googleApiClient, room, 2);
			// The outcome returns to the activity under REQUEST_WAITING_ROOM.
			activity.startActivityForResult(i, GameActivity.REQUEST_WAITING_ROOM);
		}
	}

	@Override
	public void onLeftRoom(int statuscode, String roomId) {
		Log.i(TAG, "onLeftRoom");
		GPGSController gpgs = GameApplication.gpgsController();
		// The status code is ignored, so leaving always clears the room and connection state.
		gpgs.setRoom(null);
		gpgs.setIsConnected(false);
		gpgs.setOnlineStateOffline();
	}

	@Override
	public void onRoomConnected(int statuscode, Room room) {
		if (statuscode != GamesStatusCodes.STATUS_OK) {
			handleError(statuscode, "onRoomConnected");
			return;
		}

		Log.i(TAG, "onRoomConnected");
		GPGSController gpgs = GameApplication.gpgsController();
		gpgs.setRoom(room);
		gpgs.setMultiplayer(true);

		// Only matches not against a friend switch to matched and drop unreliable messages here;
		// friend matches skip both.
		if (!GameApplication.gpgsController().isVsFriend()) {
			gpgs.setOnlineStateMatched();
			gpgs.ignoreUnreliableMessages();
		}

		if (activity != null) {
			activity.roomConnected();
		}
	}

	private void handleError(int statuscode, String function) {
		Log.e(TAG, "ERROR" + " in " + function + ", with statusCode: "
				+ statuscode);
		if (statuscode == 7007) {
			googleApiClient.reconnect();
		}
		
		// Runs for every error code, including after the reconnect above.
		GameApplication.gpgsController().setOnlineStateOffline();
		
		if (activity != null) {
			// Lets the screen sleep again once the multiplayer attempt has failed.
			activity.getWindow().clearFlags(
					android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}
}
