/*
 * Stand-in for the Leanplum SDK (A/B variables and device registration), which is not rebuilt:
 * only the members the game calls. No server is contacted; the A/B defaults stay in force.
 */
package com.leanplum;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** The application base class; it keeps LeanplumActivityHelper.currentActivity up to date. */
public class LeanplumApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LeanplumActivityHelper.currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (LeanplumActivityHelper.currentActivity == activity) {
                    LeanplumActivityHelper.currentActivity = null;
                }
            }
        });
    }
}
