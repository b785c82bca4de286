/*
 * Stand-in for Google Play game services (sign-in and real-time multiplayer), which are not
 * rebuilt: only the members the game calls. It acts as the service for this one client; the other
 * player is whatever drives the stand-in's peer API, PlayGamesPeer.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** The client's connection to the service; connecting signs the player in at once. */
public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);
    }

    public static class Builder {
        private ConnectionCallbacks callbacks;

        /**
         * The context is ignored here, while the real builder needs it to reach Play services.
         */
        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(callbacks);
        }
    }

    private final ConnectionCallbacks callbacks;
    private boolean connected;

    GoogleApiClient(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Connecting always succeeds here; the real client can report a failure to its
     * connection-failed listeners.
     */
    public void connect() {
        if (!connected) {
            connected = true;
            if (callbacks != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callbacks.onConnected(null);
                    }
                });
            }
        }
    }

    public void disconnect() {
        connected = false;
    }

    public void reconnect() {
        disconnect();
        connect();
    }

    public boolean isConnected() {
        return connected;
    }
}
