/*
 * Stand-in for Google Play game services (sign-in and real-time multiplayer), which are not
 * rebuilt: only the members the game calls. It acts as the service for this one client; the other
 * player is whatever drives the stand-in's peer API, PlayGamesPeer.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface RealTimeMultiplayer {

    interface ReliableMessageSentCallback {
        void onRealTimeMessageSent(int statusCode, int tokenId, String recipientParticipantId);
    }

    void create(GoogleApiClient client, RoomConfig config);

    void join(GoogleApiClient client, RoomConfig config);

    void leave(GoogleApiClient client, RoomUpdateListener listener, String roomId);

    int sendReliableMessage(GoogleApiClient client, ReliableMessageSentCallback callback, byte[] messageData,
            String roomId, String recipientParticipantId);

    int sendUnreliableMessage(GoogleApiClient client, byte[] messageData, String roomId, String recipientParticipantId);

    /** The screen where the player chooses opponents; its result carries Games.EXTRA_PLAYER_IDS. */
    Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers);

    Intent getWaitingRoomIntent(GoogleApiClient client, Room room, int minParticipantsToStart);
}
