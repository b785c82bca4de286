/*
 * Stand-in for Google Play game services (sign-in and real-time multiplayer), which are not
 * rebuilt: only the members the game calls. It acts as the service for this one client; the other
 * player is whatever drives the stand-in's peer API, PlayGamesPeer.
 */
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.List;

public interface Room {
    String getRoomId();

    /** A new list of the room's participants. */
    List<Participant> getParticipants();

    /** The participant id of a player in the room, or null. */
    String getParticipantId(String playerId);
}
