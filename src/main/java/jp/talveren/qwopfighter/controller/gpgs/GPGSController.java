/*
 * Runs a two-player real-time match over Google Play Games Services: it builds room configurations
 * for auto-matching or invitations, sends game state as counter-stamped protobuf messages on the
 * unreliable channel and sync data as raw bytes on the reliable channel, and buffers what arrives
 * for the game loop. Each accepted unreliable message re-arms an 8-second opponent timeout that
 * leaves the room and a 1-second lag-spike flag, both posted to a handler owned by a looper thread
 * that init() starts. Reliable messages queue in arrival order, and each one releases a semaphore
 * that getReliableMessage blocks on. Connection changes reset the counters and pick the fighter
 * role. init() must run before anything touches the handler, because the handler stays null until
 * that thread starts its looper.
 */
package jp.talveren.qwopfighter.controller.gpgs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Semaphore;

import jp.talveren.qwopfighter.GameActivity;
import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.model.AsyncMessage;
import jp.talveren.qwopfighter.model.AsyncMessage.Message;
import jp.talveren.qwopfighter.model.OnlineState;
import jp.talveren.qwopfighter.model.OnlineState.OnlineEnum;

/**
 * Observers are notified when a reliable message arrives and when the connection drops from true
 * to false.
 */
public class GPGSController extends Observable {

	static final String logTag = GPGSController.class.getSimpleName();

	private final CustomRoomUpdateListener roomUpdateListener = new CustomRoomUpdateListener();
	private final CustomRealTimeMessageReceivedListener messageReceivedListener = new CustomRealTimeMessageReceivedListener();
	private final CustomRoomStatusUpdateListener roomStatusListener = new CustomRoomStatusUpdateListener();

	private GoogleApiClient apiClient;
	private final int variant;
	private RoomConfig roomConfig;
	private Room room;
	GameActivity activity;
	private boolean connected;

	/**
	 * Starts at -1 so that the first incoming message, stamped 0, counts as newer and is accepted.
	 */
	private volatile int lastSeenUnreliableCount = -1;
	/**
	 * Counter stamped into the time field of each outgoing unreliable message; the receiver
	 * compares it against lastSeenUnreliableCount.
	 */
	private volatile int unreliableMessageCount = 0;
	private String myParticipantId;
	private boolean multiplayer = false;
	/**
	 * Gates both sending and accepting unreliable messages; it stays false after each new
	 * connection until considerUnreliableMessages is called.
	 */
	private volatile boolean unreliableEnabled = false;

	/**
	 * Holds only the newest accepted message; getMessage hands it out once and clears it.
	 */
	private AsyncMessage.Message unreliableMessage;
	private final LinkedList<byte[]> reliableMessages = new LinkedList<byte[]>(); // read in arrival order
	private boolean hasReliableMessage = false; // set while a reliable message waits to be read
	/**
	 * Starts with zero permits; one permit is released per queued reliable message and one per
	 * disconnect.
	 */
	private static Semaphore reliableSemaphore =  new Semaphore(0, true);
	private final OnlineState onlineState = new OnlineState();
	private final Object reliableLock = new Object();
	private final Object unreliableLock = new Object();

	volatile boolean lagSpike = false;
	Handler handler;
	// This task/thread takes care of lost player / disconnected

	private final Runnable opponentTimeoutTask = new Runnable() {
		public void run() {
			Log.w(logTag, "Opponent Timeout");
			if (activity != null)
				Toast.makeText(activity, "Opponent Timeout", Toast.LENGTH_LONG)
						.show();
			GameApplication.gpgsController().leaveRoom();
		}
	};

	private final Runnable lagSpikeTask = new Runnable() {
		public void run() {
			lagSpike = true;
		}
	};
	/**
	 * A dedicated looper thread, so the delayed timeout and lag-spike tasks run off the caller's
	 * thread.
	 */
	private final Thread timeoutThread = new Thread(new Runnable() {
		public void run() {
			// Looper thread that runs the timeout tasks posted to the handler
			Looper.prepare();
			handler = new Handler();
			Looper.loop();
		}
	}, "GPGSController Player Timeout Thread");

	public GPGSController(int variant) {
		this.variant = variant;
		
		buildRoomConfig(variant);
	}

	/**
	 * A Thread can be started only once; the state check under the lock keeps repeated or
	 * concurrent calls from starting it twice.
	 */
	public void init() {
		synchronized(this) {
			if (timeoutThread.getState() == Thread.State.NEW)
				timeoutThread.start();
		}
	}

	/**
	 * Auto-matches exactly one opponent (both minimum and maximum are 1) with an exclusive-role
	 * bit mask of 0.
	 */
	private void buildRoomConfig(int variant) {

		// Minimum opponents pefore game starts
		int minAutoMatchingPlayers = 1;

		// Maximum auto-matching opponents
		int maxAutoMatchingPlayers = 1;

		// Auto-matching criteria
		Bundle autoMatchingCriteria = RoomConfig.createAutoMatchCriteria(
				minAutoMatchingPlayers, maxAutoMatchingPlayers, 0);
		RoomConfig.Builder builder = RoomConfig.builder(roomUpdateListener);
		builder.setMessageReceivedListener(messageReceivedListener);
		builder.setRoomStatusUpdateListener(roomStatusListener);
		builder.setAutoMatchCriteria(autoMatchingCriteria);
		builder.setVariant(variant);
		roomConfig = builder.build();
	}

	public void setActivity(GameActivity activity) {
		this.activity = activity;
		roomUpdateListener.setActivity(activity);
		roomStatusListener.setActivity(activity);
	}

	public void setGoogleApiClient(GoogleApiClient c) {
		apiClient = c;
		roomUpdateListener.setGoogleApiClient(c);
	}

	/**
	 * If the user went offline while the room was still being created, the room is left as soon as
	 * it is known.
	 */
	public void setRoom(Room room) {
		this.room = room;
		
		OnlineState.OnlineEnum state = onlineState.getState();
		if (OnlineEnum.OFFLINE.equals(state)) {
			leaveRoom();
		}
	}

	/**
	 * The stamp is assigned under the lock so no two sends share a number; when the counter
	 * reaches Integer.MAX_VALUE it is reset to 0, so MAX_VALUE itself is never sent.
	 */
	public void sendUnreliableMessage(Message.Builder m) {
		byte[] byteMessage;
		if (multiplayerConnected()) {
			synchronized(unreliableLock) {
				if (!unreliableEnabled)
					return;
				m.setTime(unreliableMessageCount);
				++unreliableMessageCount;
				if (unreliableMessageCount == Integer.MAX_VALUE)
					unreliableMessageCount = 0;
			}
			
			byteMessage = m.build().toByteArray();
		} else {
			Log.e(logTag, "INVALID STATE FOR SENDING MESSAGE");
			return;
		}

		// Sends to each participant connected to the room except this device.
		for (Participant p : room.getParticipants()) {
			String peerId = p.getParticipantId();
			if (p.isConnectedToRoom() && !peerId.equals(myParticipantId)) {
				if (apiClient == null) {
					Log.e(logTag, "API CLIENT NULL");
					return;
				}
				Games.RealTimeMultiplayer.sendUnreliableMessage(apiClient,
						byteMessage, room.getRoomId(), peerId);
			}
		}
	}

	public void sendReliableMessage(byte[] bytes) {
		if (!multiplayerConnected()) {
			Log.e(logTag, "INVALID STATE FOR SENDING MESSAGE");
			return;
		} else if (bytes == null) {
			Log.e(logTag, "NULL MESSAGE");
			return;
		}
		for (Participant p : room.getParticipants()) {
			String peerId = p.getParticipantId();
			if (p.isConnectedToRoom() && !peerId.equals(myParticipantId)) {
				if (apiClient == null) {
					Log.e(logTag, "API CLIENT NULL");
					return;
				}
				// The callback only logs a non-OK status; a failed reliable send is not retried
				// here.
				Games.RealTimeMultiplayer.sendReliableMessage(apiClient, new RealTimeMultiplayer.ReliableMessageSentCallback() {
							@Override
							public void onRealTimeMessageSent(int status, int tokenId, String participantId) {
								if (status != GamesStatusCodes.STATUS_OK) {
									Log.i(logTag, "onRealTimeMessageSent NOT OK");
								}
							}
						},						bytes, room.getRoomId(), peerId);
			}
		}
	}

	public void setIsConnected(boolean connected) {
		Log.e(logTag, "setIsConnected: " + connected);
		// The fresh zero-permit semaphore discards permits left over from a previous session, and
		// the unreliable counters restart so the peer's first message (stamp 0) is accepted.
		if (connected) {
			reliableSemaphore = new Semaphore(0, true);
			
			synchronized(unreliableLock) {
				lastSeenUnreliableCount = -1;
				unreliableMessageCount = 0;
				unreliableEnabled = false;
			}
			assignFighterRole();
		} else {
			// On disconnect both buffers are emptied and one permit is released, so a thread
			// blocked in getReliableMessage wakes up and gets null from the empty queue.
			synchronized(unreliableLock) {
				unreliableMessage = null;
			}
			synchronized(reliableLock) {
				reliableMessages.clear();
				hasReliableMessage = false;
			}
			// Release any thread waiting for a reliable message
			reliableSemaphore.release();
		}

		boolean oldConnected = this.connected;
		this.connected = connected;
		if (true == oldConnected && false == this.connected) {
			Log.e(logTag, "Losing connection");
			setChanged();
			notifyObservers();
		}
	}

	/**
	 * Both peers sort the same participant ids as strings, so they agree on who comes first: with
	 * ids "p_2" and "p_1", "p_1" sorts first and only that device sets its fighter flag to true.
	 */
	private void assignFighterRole() {
		if (room != null) {
			List<Participant> participants = room.getParticipants();
			Collections.sort(participants, new Comparator<Participant>() {
				public int compare(Participant lhs, Participant rhs) {
					return lhs.getParticipantId().compareTo(rhs.getParticipantId());
				}
			});

			Participant winningFighter = participants.get(0);
			String winnerId = winningFighter.getParticipantId();
			if (winnerId.equals(myParticipantId)) {
				GameApplication.inputController().setMyFighter(true);
			} else {
				GameApplication.inputController().setMyFighter(false);
			}
		}
	}

	/**
	 * True only when a room, an API client and this device's participant id all exist, the client
	 * is connected, and setIsConnected(true) was the last connection call.
	 */
	public boolean multiplayerConnected() {
		return (room != null)
			&& apiClient != null
			&& myParticipantId != null
			&& apiClient.isConnected()
			&& connected;
	}

	/**
	 * Only a stamp greater than the last one seen is accepted: with lastSeen 5, a packet stamped 4
	 * is dropped and one stamped 6 is taken. lastSeen advances even while unreliable messages are
	 * disabled.
	 */
	public void setMessage(byte[] mpMsg) {
		if (mpMsg != null) {
			// Only messages newer than the last seen one are kept;
			// out-of-order packets are dropped
			try {
				Message message = AsyncMessage.Message.parseFrom(mpMsg);
				int messageCount = message.getTime();
				
				synchronized(unreliableLock) {
					if (messageCount > lastSeenUnreliableCount) {
						lastSeenUnreliableCount = messageCount;
						if (unreliableEnabled) {
							unreliableMessage = message;
							// Reset at each packet
							handler.removeCallbacks(opponentTimeoutTask);
							handler.postDelayed(opponentTimeoutTask, 1000L * 8L);

							lagSpike = false;
							handler.removeCallbacks(lagSpikeTask);
							handler.postDelayed(lagSpikeTask, 1000L);
						}
					} else {
						Log.i(logTag, "out of order packet!"
								+ " lastSeenUnreliableCount: "
								+ lastSeenUnreliableCount 
								+ ", messageCount: "
								+ messageCount);
					}
					
					// Reset before the sender's counter wraps around
					if (messageCount >= Integer.MAX_VALUE - 100)
						lastSeenUnreliableCount = -1;
				}

			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null when nothing new has arrived since the last call or while unreliable messages
	 * are disabled; the stored message is cleared either way.
	 */
	public AsyncMessage.Message getMessage() {
		AsyncMessage.Message result = null;
		synchronized(unreliableLock) {
			if (unreliableEnabled) {
				result = unreliableMessage;
			}
			unreliableMessage = null;
		}
		return result;
	}
	
	/**
	 * The bytes are queued before the permit is released, so a reader that wakes up always finds
	 * an element unless a disconnect cleared the queue in between.
	 */
	public void setReliableMessage(byte[] bytes) {
		synchronized(reliableLock) {
			hasReliableMessage = true;
			reliableMessages.add(bytes);
		}
		
		setChanged();
		notifyObservers();
		
		reliableSemaphore.release();
	}

	/*
	 * @return null if disconnected
	 */
	public byte[] getReliableMessage() {
		try {
			reliableSemaphore.acquire();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		byte[] oldBytes;
		synchronized(reliableLock) {
			oldBytes = reliableMessages.poll();
			hasReliableMessage = !reliableMessages.isEmpty();
		}
		return oldBytes;
	}

	/**
	 * Non-blocking check that the game loop can use before calling the blocking
	 * getReliableMessage.
	 */
	public boolean hasSyncMessage() {
		synchronized(reliableLock)
		{ return hasReliableMessage; }
	}

	public void setMultiplayer(boolean isMultiplayerMode) {
		multiplayer = isMultiplayerMode;
		// Outside multiplayer this device always controls the fighter.
		if (!isMultiplayerMode)
			GameApplication.inputController().setMyFighter(true);
	}
	
	public boolean isMultiplayer() {
		return multiplayer;
	}
	
	public boolean isInMultiplayerFight() {
		return isMultiplayer() && multiplayerConnected();
	}
	
	public boolean isInLagSpike() {
		return lagSpike;
	}

	/**
	 * Cancels the pending timers too, so an opponent who is quiet during a pause is not timed out.
	 */
	public void ignoreUnreliableMessages() {
		unreliableEnabled = false;
		lagSpike = false;
		handler.removeCallbacks(lagSpikeTask);
		handler.removeCallbacks(opponentTimeoutTask);
	}

	/**
	 * Drops any message buffered before enabling, so the first value read comes from a packet that
	 * arrives afterward.
	 */
	public void considerUnreliableMessages() {
		unreliableEnabled = true;
		synchronized(unreliableLock) {
			unreliableMessage = null;
		}
	}
	
	public boolean isIgnoringUnreliableMessages() {
		return !unreliableEnabled;
	}
	
	/**
	 * Maps the signed-in player to this room's participant id; it needs room to be set first.
	 */
	public void updateParticipantId() {
		if (apiClient != null) {
			String playerId = Games.Players.getCurrentPlayerId(apiClient);
			myParticipantId = room.getParticipantId(playerId);
		}
	}

	/**
	 * Only creates a room when none exists and the client is connected; setRoom later receives the
	 * result.
	 */
	private void createRoom() {
		Log.e(logTag, "createRoom()");
		if (room == null && roomConfig != null && apiClient != null && apiClient.isConnected()) {
			Log.e(logTag, "Games.RealTimeMultiplayer.create");
			Games.RealTimeMultiplayer.create(apiClient, roomConfig);
		}
	}

	final void leaveRoom() {
		Log.e(logTag, "leaveRoom()");
		if (room != null && roomUpdateListener != null && apiClient != null && apiClient.isConnected()) {
				String roomId = room.getRoomId();
				if (roomId != null) {
					try {
						Log.e(logTag, "Games.RealTimeMultiplayer.leave");
						Games.RealTimeMultiplayer.leave(apiClient, roomUpdateListener, roomId);
					} catch (NullPointerException e) {
						Log.e(logTag, "Leaving room caused an internal NPE!");
						// If the library throws an NPE, the left-room callback is called directly
						// with status 0 so local cleanup still runs.
						roomUpdateListener.onLeftRoom(0, "");
					}
				}
		}
	}

	/**
	 * Invitation-only room with no auto-match criteria; the screen is kept on while waiting for
	 * the invitees.
	 */
	public void createWaitingRoom(ArrayList<String> invitees) {
		RoomConfig.Builder configBuilder = RoomConfig.builder(roomUpdateListener);
		configBuilder.setMessageReceivedListener(messageReceivedListener);
		configBuilder.setRoomStatusUpdateListener(roomStatusListener);
		configBuilder.setVariant(variant);
		configBuilder.addPlayersToInvite(invitees);
		RoomConfig roomConfig = configBuilder.build();
		Games.RealTimeMultiplayer.create(apiClient, roomConfig);
		activity.getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * Marks the state as versus-friend before joining, so isVsFriend is already true when the room
	 * callbacks arrive.
	 */
	public void joinWaitingRoom(String invitationId) {
		setOnlineStateVsFriend();
		
		RoomConfig.Builder builder = RoomConfig.builder(roomUpdateListener);
		builder.setMessageReceivedListener(messageReceivedListener);
		builder.setRoomStatusUpdateListener(roomStatusListener);
		builder.setInvitationIdToAccept(invitationId);
		Games.RealTimeMultiplayer.join(apiClient, builder.build());
		activity.getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public void addOnlineStateObserver(Observer observer) {
		onlineState.addObserver(observer);
	}

	public void deleteOnlineStateObservers() {
		onlineState.deleteObservers();
	}

	/**
	 * After the toggle, OFFLINE leaves any room and MATCHING starts auto-match room creation.
	 */
	public void toggleRoomState() {
		onlineState.toggleState();

		OnlineState.OnlineEnum state = onlineState.getState();
		if (OnlineEnum.OFFLINE.equals(state)) {
			leaveRoom();
		} else if (OnlineEnum.MATCHING.equals(state)) {
			createRoom();
		}
	}
	
	public void setOnlineStateMatched() {
		onlineState.setState(OnlineEnum.MATCHED);
	}

	public void setOnlineStateVsFriend() {
		onlineState.setState(OnlineEnum.VS_FRIEND);
	}
	
	/**
	 * Cancels both timers before leaving, so neither the lag flag nor the timeout fires after the
	 * match ends.
	 */
	public void setOnlineStateOffline() {
		onlineState.setState(OnlineEnum.OFFLINE);
		
		lagSpike = false;
		handler.removeCallbacks(lagSpikeTask);
		handler.removeCallbacks(opponentTimeoutTask);
		
		leaveRoom();
	}
	
	public boolean isWaitingForMatch() {
		return (OnlineEnum.MATCHING == onlineState.getState());
	}
	
	public boolean isVsFriend() {
		return (OnlineEnum.VS_FRIEND == onlineState.getState());
	}
	
	/**
	 * If the user chose matching before sign-in finished, room creation starts now that the client
	 * is connected.
	 */
	public void onSignInSucceeded(Window window) {
		OnlineState.OnlineEnum state = onlineState.getState();
	    if (OnlineEnum.MATCHING.equals(state)) {
			window.addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
			createRoom();
		}
	}
}
