/*
 * Stand-in for Google Play game services (sign-in and real-time multiplayer), which are not
 * rebuilt: the real-time service for this one client, and the peer API through which whatever
 * plays the other side joins, sends, leaves or drops. It invents no message; every callback comes
 * on the main looper, as from the real service.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Invitations;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Static fields hold one current room, one pending invitation and the invitation listener, and
 * both this client's service calls and the peer calls share them. The peer's join, send, leave and
 * drop need a room from create or join first. A message this client sends reaches the peer only
 * while the peer is connected in the current room, and it is kept in one of two lists for the peer
 * side to read. Reset clears all of this but the room counter.
 */
public final class PlayGamesPeer {
    public static final String LOCAL_PLAYER_ID = "player_local";
    public static final String LOCAL_PARTICIPANT_ID = "p_local";
    public static final String ACTION_WAITING_ROOM = "com.google.android.gms.games.SHOW_REALTIME_WAITING_ROOM";
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String ACTION_SELECT_OPPONENTS = "com.google.android.gms.games.SELECT_OPPONENTS";

    public static final RealTimeMultiplayer SERVICE = new Service();
    public static final Invitations INVITATIONS = new Invitations() {
        @Override
        public void registerInvitationListener(GoogleApiClient client, OnInvitationReceivedListener listener) {
            invitationListener = listener;
        }
    };

    private static StandInRoom room;
    private static StandInRoom invitation;
    private static OnInvitationReceivedListener invitationListener;
    private static int rooms;
    private static final List<byte[]> reliableReceived = new ArrayList<byte[]>();
    private static final List<byte[]> unreliableReceived = new ArrayList<byte[]>();

    private PlayGamesPeer() {
    }

    private static final class StandInParticipant implements Participant {
        final String id;
        boolean connected;

        StandInParticipant(String id) {
            this.id = id;
        }

        @Override
        public String getParticipantId() {
            return id;
        }

        @Override
        public boolean isConnectedToRoom() {
            return connected;
        }
    }

    private static final class StandInRoom implements Room, Invitation {
        final String id = "room_" + (++rooms);
        final List<StandInParticipant> participants = new ArrayList<StandInParticipant>();
        RoomConfig config;

        @Override
        public String getRoomId() {
            return id;
        }

        @Override
        public String getInvitationId() {
            return id;
        }

        @Override
        public List<Participant> getParticipants() {
            return new ArrayList<Participant>(participants);
        }

        @Override
        public String getParticipantId(String playerId) {
            // Only this client's player id maps to a participant; the peer's player id gives null
            // here, while the real Room gives the participant id of any player in it.
            return LOCAL_PLAYER_ID.equals(playerId) ? LOCAL_PARTICIPANT_ID : null;
        }

        StandInParticipant peer() {
            for (StandInParticipant p : participants) {
                if (!p.id.equals(LOCAL_PARTICIPANT_ID)) {
                    return p;
                }
            }
            return null;
        }

        /** Both players are in: each is connected and this client is told. */
        void connect() {
            for (StandInParticipant p : participants) {
                p.connected = true;
            }
            final List<String> peer = Collections.singletonList(peer().id);
            post(new Runnable() {
                @Override
                public void run() {
                    if (config.statusListener != null) {
                        config.statusListener.onConnectedToRoom(StandInRoom.this);
                        config.statusListener.onPeersConnected(StandInRoom.this, peer);
                    }
                    config.updateListener.onRoomConnected(GamesStatusCodes.STATUS_OK, StandInRoom.this);
                }
            });
        }
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static final class Service implements RealTimeMultiplayer {
        @Override
        public void create(GoogleApiClient client, final RoomConfig config) {
            final StandInRoom created = new StandInRoom();
            created.config = config;
            created.participants.add(new StandInParticipant(LOCAL_PARTICIPANT_ID));
            room = created;
            post(new Runnable() {
                @Override
                public void run() {
                    config.updateListener.onRoomCreated(GamesStatusCodes.STATUS_OK, created);
                    if (config.autoMatchCriteria != null && config.statusListener != null) {
                        config.statusListener.onRoomAutoMatching(created);
                    }
                }
            });
        }

        @Override
        public void join(GoogleApiClient client, final RoomConfig config) {
            // Only the latest invitation made by invite can be accepted, and only once, since
            // accepting it clears it; any other id fails with a null room.
            if (invitation == null || !invitation.id.equals(config.invitationId)) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        config.updateListener.onJoinedRoom(GamesStatusCodes.STATUS_CLIENT_RECONNECT_REQUIRED, null);
                    }
                });
                return;
            }
            final StandInRoom joined = invitation;
            invitation = null;
            joined.config = config;
            joined.participants.add(new StandInParticipant(LOCAL_PARTICIPANT_ID));
            room = joined;
            post(new Runnable() {
                @Override
                public void run() {
                    config.updateListener.onJoinedRoom(GamesStatusCodes.STATUS_OK, joined);
                }
            });
            joined.connect();
        }

        @Override
        public void leave(GoogleApiClient client, final RoomUpdateListener listener, final String roomId) {
            if (room != null && room.id.equals(roomId)) {
                room = null;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onLeftRoom(GamesStatusCodes.STATUS_OK, roomId);
                }
            });
        }

        @Override
        public int sendReliableMessage(GoogleApiClient client, final ReliableMessageSentCallback callback,
                byte[] messageData, String roomId, final String recipientParticipantId) {
            final boolean delivered = delivered(roomId, recipientParticipantId);
            if (delivered) {
                reliableReceived.add(messageData);
            }
            // The token is the count of messages delivered so far, so a send that is not delivered
            // repeats the last token (0 before any delivery), where the real service returns -1
            // for a message it could not send.
            final int token = reliableReceived.size();
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onRealTimeMessageSent(delivered ? GamesStatusCodes.STATUS_OK
                            : GamesStatusCodes.STATUS_CLIENT_RECONNECT_REQUIRED, token, recipientParticipantId);
                }
            });
            return token;
        }

        @Override
        public int sendUnreliableMessage(GoogleApiClient client, byte[] messageData, String roomId,
                String recipientParticipantId) {
            if (delivered(roomId, recipientParticipantId)) {
                unreliableReceived.add(messageData);
                return GamesStatusCodes.STATUS_OK;
            }
            return GamesStatusCodes.STATUS_CLIENT_RECONNECT_REQUIRED;
        }

        private boolean delivered(String roomId, String recipient) {
            return room != null && room.id.equals(roomId) && room.peer() != null && room.peer().connected
                    && room.peer().id.equals(recipient);
        }

        @Override
        public Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers) {
            return new Intent(ACTION_SELECT_OPPONENTS).putExtra("min_players", minPlayers).putExtra("max_players", maxPlayers);
        }

        @Override
        public Intent getWaitingRoomIntent(GoogleApiClient client, Room waiting, int minParticipantsToStart) {
            return new Intent(ACTION_WAITING_ROOM).putExtra(EXTRA_ROOM_ID, waiting.getRoomId())
                    .putExtra("min_participants_to_start", minParticipantsToStart);
        }
    }

    /** The peer joins the room this client created or is matching in; both are then connected. */
    public static void join(String participantId) {
        final StandInRoom joined = room;
        final StandInParticipant peer = new StandInParticipant(participantId);
        joined.participants.add(peer);
        post(new Runnable() {
            @Override
            public void run() {
                if (joined.config.statusListener != null) {
                    joined.config.statusListener.onPeerJoined(joined, Collections.singletonList(peer.id));
                }
            }
        });
        joined.connect();
    }

    /**
     * The peer opens a room and invites this client, whose invitation listener is told.
     *
     * @return the invitation id to accept with RoomConfig.Builder.setInvitationIdToAccept
     */
    public static String invite(String participantId) {
        final StandInRoom invited = new StandInRoom();
        invited.participants.add(new StandInParticipant(participantId));
        invitation = invited;
        post(new Runnable() {
            @Override
            public void run() {
                if (invitationListener != null) {
                    invitationListener.onInvitationReceived(invited);
                }
            }
        });
        return invited.id;
    }

    public static void sendReliable(byte[] data) {
        send(data, true);
    }

    public static void sendUnreliable(byte[] data) {
        send(data, false);
    }

    private static void send(byte[] data, boolean reliable) {
        final StandInRoom target = room;
        final RealTimeMessage message = new RealTimeMessage(data, reliable);
        post(new Runnable() {
            @Override
            public void run() {
                if (target.config.messageListener != null) {
                    target.config.messageListener.onRealTimeMessageReceived(message);
                }
            }
        });
    }

    /** The peer leaves the room. */
    public static void leave() {
        final StandInRoom left = room;
        final StandInParticipant peer = left.peer();
        left.participants.remove(peer);
        final List<String> ids = Arrays.asList(peer.id);
        post(new Runnable() {
            @Override
            public void run() {
                if (left.config.statusListener != null) {
                    left.config.statusListener.onPeerLeft(left, ids);
                    left.config.statusListener.onPeersDisconnected(left, ids);
                }
            }
        });
    }

    /** The peer's connection is lost without its leaving. */
    public static void drop() {
        final StandInRoom dropped = room;
        final StandInParticipant peer = dropped.peer();
        peer.connected = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (dropped.config.statusListener != null) {
                    dropped.config.statusListener.onP2PDisconnected(peer.id);
                    dropped.config.statusListener.onPeersDisconnected(dropped, Arrays.asList(peer.id));
                }
            }
        });
    }

    /** The room this client is in, or null. */
    public static Room room() {
        return room;
    }

    /** The reliable messages this client has sent to the peer, oldest first. */
    public static List<byte[]> reliableReceived() {
        return reliableReceived;
    }

    /** The unreliable messages this client has sent to the peer, oldest first. */
    public static List<byte[]> unreliableReceived() {
        return unreliableReceived;
    }

    /** Forgets the room, the invitation, its listener and the messages, as for a new session. */
    public static void reset() {
        room = null;
        invitation = null;
        invitationListener = null;
        reliableReceived.clear();
        unreliableReceived.clear();
    }
}
