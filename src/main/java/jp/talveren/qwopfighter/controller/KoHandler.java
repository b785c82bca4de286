/*
 * Drives the KO text blink on the main looper. Both KO views and the on/off colors are fixed at
 * construction. start() sets running and posts the KoBlinkRunnable once, while stop() only clears
 * the flag. The static getters expose the views, colors and flag to code outside the class.
 */
package jp.talveren.qwopfighter.controller;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import jp.talveren.qwopfighter.R;

import unnamed.KoBlinkRunnable;

public class KoHandler extends Handler {
    private final KoBlinkRunnable koRunnable;
    private boolean running;
    private final int colorOn;
    private final int colorOff;
    private final TextView primaryView;
    private final TextView secondaryView;

    public static boolean getRunning(KoHandler handler) {
        return handler.running;
    }

    public static int getColorOn(KoHandler handler) {
        return handler.colorOn;
    }

    public static TextView getPrimaryView(KoHandler handler) {
        return handler.primaryView;
    }

    public static TextView getSecondaryView(KoHandler handler) {
        return handler.secondaryView;
    }

    public static int getColorOff(KoHandler handler) {
        return handler.colorOff;
    }

    public KoHandler(TextView primaryKoView, TextView secondaryKoView, Resources resources) {
        super(Looper.getMainLooper()); // ensure callbacks happen on UI thread only
        koRunnable = new KoBlinkRunnable(this);
        primaryView = primaryKoView;
        secondaryView = secondaryKoView;
        // Colors are resolved once here, so later resource changes are not picked up.
        colorOn = resources.getColor(R.color.ko_on);
        colorOff = resources.getColor(R.color.ko_off);
    }

    public void start() {
        // The guard stops a second start() from posting another runnable while one is already
        // running.
        if (!running) {
            running = true;
            post(koRunnable);
        }
    }

    public void stop() {
        // Pending posts are left in the queue; only the running flag changes.
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
