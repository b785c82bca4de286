/*
 * Stand-in for the AdX tracking SDK, an ad service that is not rebuilt: it records the launch,
 * tutorial-completion and sale events it is given, and sends nothing.
 */
package com.AdX.tag;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdXConnect {
    private static final List<String> events = new ArrayList<String>();
    private AdXConnect() {
    }

    public static AdXConnect getAdXConnectInstance(Context context, boolean newUser, int logLevel) {
        return new AdXConnect();
    }

    /** Records an event as "name:value:currency". */
    public static void getAdXConnectEventInstance(Context context, String eventName, String data, String currency) {
        synchronized (events) {
            events.add(eventName + ":" + data + ":" + currency);
        }
    }

    /** The events recorded so far, oldest first. */
    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<String>(events);
        }
    }
}
