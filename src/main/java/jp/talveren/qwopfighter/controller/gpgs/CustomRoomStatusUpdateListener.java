/*
 * Turns room status callbacks into controller state. Most events only log. Joining the room
 * refreshes the participant id, and peers connecting store the room and set the connected flag.
 * Both a P2P disconnect and a peers-disconnected event take one shared path that clears the flag,
 * switches the online state to offline and, if an activity was given, shows a toast.
 */
package jp.talveren.qwopfighter.controller.gpgs;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.List;

import jp.talveren.qwopfighter.GameActivity;
import jp.talveren.qwopfighter.GameApplication;

/*
*  This class implements RoomStatusUpdateListener to pass room status
*  events on to the GPGS controller and the GameActivity
*/

public class CustomRoomStatusUpdateListener implements
		RoomStatusUpdateListener {
	private static final String TAG = CustomRoomStatusUpdateListener.class
			.getSimpleName();

	/**
	 * Optional; while null, disconnects still update the controller but show no toast.
	 */
	private GameActivity activity;

	public CustomRoomStatusUpdateListener() {
	}

	public void setActivity(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConnectedToRoom(Room room) {
		Log.i(TAG, "onConnectedToRoom");
		GameApplication.gpgsController().updateParticipantId();
	}

	@Override
	public void onDisconnectedFromRoom(Room room) {
		Log.i(TAG, "onDisconnectedFromRoom");
	}

	@Override
	public void onP2PConnected(String participantId) {
		Log.i(TAG, "onP2PConnected");
	}

	@Override
	public void onP2PDisconnected(String participantId) {
		handleDisconnect("P2PDisconnected");
	}

	@Override
	public void onPeerDeclined(Room room, List<String> participantIds) {
		Log.i(TAG, "onPeerDeclined");
	}

	@Override
	public void onPeerInvitedToRoom(Room room, List<String> participantIds) {
		Log.i(TAG, "onPeerInvitedToRoom");
	}

	@Override
	public void onPeerJoined(Room room, List<String> participantIds) {
		Log.i(TAG, "onPeerJoined");
	}

	@Override
	public void onPeerLeft(Room room, List<String> participantIds) {
		Log.i(TAG, "onPeerLeft");
	}

	@Override
	public void onPeersConnected(Room room, List<String> participantIds) {
		Log.i(TAG, "onPeersConnected");
		// The room is stored before the connected flag is set.
		GameApplication.gpgsController().setRoom(room);
		GameApplication.gpgsController().setIsConnected(true);
	}

	@Override
	public void onPeersDisconnected(Room room, List<String> participantIds) {
		handleDisconnect("PeersDisconnected");
	}

	@Override
	public void onRoomAutoMatching(Room room) {
		Log.i(TAG, "onRoomAutoMatching");
	}

	@Override
	public void onRoomConnecting(Room room) {
		Log.i(TAG, "onRoomConnecting");
	}

	/**
	 * Single handler for both disconnect callbacks; the reason string is only logged.
	 */
	private void handleDisconnect(String reason) {
		Log.i(TAG, reason);
		GameApplication.gpgsController().setIsConnected(false);
		GameApplication.gpgsController().setOnlineStateOffline();
		if (activity != null) {
			Toast.makeText(activity, "Opponent Disconnected",
					Toast.LENGTH_LONG).show();
		}
	}
}
