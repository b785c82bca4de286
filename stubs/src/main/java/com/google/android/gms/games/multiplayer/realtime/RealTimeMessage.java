/*
 * Stand-in for Google Play game services (sign-in and real-time multiplayer), which are not
 * rebuilt: only the members the game calls. It acts as the service for this one client; the other
 * player is whatever drives the stand-in's peer API, PlayGamesPeer.
 */
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {
    private final byte[] messageData;
    private final boolean reliable;

    RealTimeMessage(byte[] messageData, boolean reliable) {
        this.messageData = messageData;
        this.reliable = reliable;
    }

    public byte[] getMessageData() {
        return messageData;
    }

    public boolean isReliable() {
        return reliable;
    }
}
