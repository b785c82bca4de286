/*
 * Counts down from a set number of seconds on the main looper. start() posts a TimerTickRunnable,
 * and the static accessors let outside code read and decrement the remaining seconds, read the
 * view and listener, and set the running flag. wasRunning tells a pause apart from a stop, so
 * unpause() resumes only a timer that was started and then paused. reset() restores the full time
 * and clears every pending message.
 */
package jp.talveren.qwopfighter.controller;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import unnamed.TimerTickRunnable;

public class TimerHandler extends Handler {
    final int resetTime;
    private final TimerTickRunnable tickRunnable;
    private final TimerHandler.TimerListener listener;
    private final TextView timerView;

    private int remainingSeconds;
    private boolean running;

    private boolean wasRunning;

    public static boolean setRunning(TimerHandler handler, boolean running) {
        handler.running = running;
        return running;
    }

    public static TextView getTimerView(TimerHandler handler) {
        return handler.timerView;
    }

    public static boolean getRunning(TimerHandler handler) {
        return handler.running;
    }

    public static int getRemainingSeconds(TimerHandler handler) {
        return handler.remainingSeconds;
    }

    public static TimerListener getListener(TimerHandler handler) {
        return handler.listener;
    }

    // returns the value before decrementing
    public static int decrementRemainingSeconds(TimerHandler handler) {
        // Post-decrement: with 10 left this returns 10 and leaves 9.
        return handler.remainingSeconds--;
    }

    public TimerHandler(int timeInSeconds, TextView view, TimerListener listener) {
        super(Looper.getMainLooper());
        resetTime = timeInSeconds;
        timerView = view;
        this.listener = listener;
        tickRunnable = new TimerTickRunnable(this);
        reset();
    }

    /**
     * Field initializers run before the constructor body, so this runnable already exists when the
     * constructor calls reset().
     */
    final Runnable displayRunnable = new Runnable() {
        @Override
        public void run() {
            timerView.setText(String.valueOf(resetTime));
        }
    };

    public void reset() {
        remainingSeconds = resetTime;
        wasRunning = false;
        running = false;
        // Passing null drops every pending message and runnable on this handler, including queued
        // ticks.
        removeCallbacksAndMessages(null);
        // Shows resetTime, the full starting value.
        post(displayRunnable);
    }

    public void start() {
        // Prevents posting a second tick runnable while one is active.
        if (!running) {
            wasRunning = true;
            running = true;
            post(tickRunnable);
        }
    }

    public void stop() {
        running = false;
        wasRunning = false;
        // Clearing wasRunning makes a later unpause() do nothing.
        removeCallbacksAndMessages(null);
    }

    public void pause() {
        running = false;
        // Keeps wasRunning and remainingSeconds, so unpause() restarts the count from where it
        // stopped.
        removeCallbacksAndMessages(null);
    }

    /**
     * Resumes the timer if it was started at the time pause() was called.
     */
    public void unpause() {
        if (wasRunning) {
            start();
        }
    }

    public boolean isPaused() {
        // True before start, and after stop, reset or pause.
        return !running;
    }

    public int getResetTime() {
        return resetTime;
    }

    public static interface TimerListener {
        public void onTimeUp();
    }
}
