/*
 * Stand-in for Google Play game services (sign-in and real-time multiplayer), which are not
 * rebuilt: only the members the game calls. It acts as the service for this one client; the other
 * player is whatever drives the stand-in's peer API, PlayGamesPeer.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.Invitations;
import com.google.android.gms.games.multiplayer.realtime.PlayGamesPeer;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;

public final class Games {
    /** The result extra of the select-opponents screen: the chosen players' ids. */
    public static final String EXTRA_PLAYER_IDS = "players";

    public static final class Players {
        /** The signed-in player of this client. */
        public String getCurrentPlayerId(GoogleApiClient client) {
            // A fixed id for any client, while the real call gives the signed-in player's.
            return PlayGamesPeer.LOCAL_PLAYER_ID;
        }
    }

    public static final Players Players = new Players();
    public static final RealTimeMultiplayer RealTimeMultiplayer = PlayGamesPeer.SERVICE;
    public static final Invitations Invitations = PlayGamesPeer.INVITATIONS;

    private Games() {
    }
}
