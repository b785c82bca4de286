package jp.talveren.qwopfighter.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

/**
 * Runs the end callback once the duration has passed without another call to on().
 * Callbacks are run on a dedicated looper thread.
 */
public class TemporarilyOn {
    final private int duration;

    Handler handler;
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Taken before it runs, so a later stop() does not run it again.
            final Runnable callback = endCallback;
            endCallback = null;
            if (callback != null) {
                callback.run();
            }
        }
    };

    /**
     * Volatile because on() sets it from the caller's thread while the looper thread reads it.
     */
    volatile Runnable endCallback;

    public TemporarilyOn(int duration) {
        this.duration = duration;
        startLooperThread();
    }

    private void startLooperThread() {
        // The constructor blocks until the looper thread has created the handler, so on() never
        // sees a null handler.
        final Semaphore semaphore = new Semaphore(0, true);
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                handler = new Handler();
                semaphore.release();
                Looper.loop();
            }
        }.start();
        semaphore.acquireUninterruptibly();
    }

    public void on(Runnable timeoutCallback) {
        // A later call replaces the callback and restarts the full duration.
        endCallback = timeoutCallback;
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, duration);
    }

    public void stop() {
        handler.removeCallbacks(timeoutRunnable);
        // stop runs the callback right away on the caller's thread, and quitting makes the
        // instance unusable afterwards.
        if (endCallback != null) {
            endCallback.run();
        }
        handler.getLooper().quit();
    }
}
