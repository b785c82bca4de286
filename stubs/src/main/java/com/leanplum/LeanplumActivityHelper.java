/*
 * Stand-in for the Leanplum SDK (A/B variables and device registration), which is not rebuilt:
 * only the members the game calls. No server is contacted; the A/B defaults stay in force.
 */
package com.leanplum;

import android.app.Activity;

public class LeanplumActivityHelper {
    /** The activity in front, or null. */
    public static Activity currentActivity;
}
