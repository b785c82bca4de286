/*
 * Stand-in for Google Play game services (sign-in and real-time multiplayer), which are not
 * rebuilt: only the members the game calls. It acts as the service for this one client; the other
 * player is whatever drives the stand-in's peer API, PlayGamesPeer.
 */
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.api.GoogleApiClient;

public interface Invitations {
    /** The listener hears of each invitation sent to this client. */
    void registerInvitationListener(GoogleApiClient client, OnInvitationReceivedListener listener);
}
