package jp.talveren.qwopfighter.controller;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.List;

import jp.talveren.qwopfighter.listener.CompletionListener;

/**
 * Plays queued sounds one after another on a single MediaPlayer, calling the listener once the
 * queue runs empty.
 */
public class SoundUiEventQueue {
    // queue of sound events played one after another
    private final MediaPlayer player;
    private final List<SoundUiEvent> events;
    private final MediaPlayer.OnCompletionListener completionListener;
    private final Handler handler;
    private final Context context;
    private boolean started;
    private boolean paused;
    private CompletionListener listener;

    public SoundUiEventQueue(final Context context) {
        this.context = context;
        events = new LinkedList<SoundUiEvent>();
        handler = new Handler(Looper.getMainLooper());
        // start next event when a sound is finished
        completionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each completion starts the next event, so the queue drains itself after start().
                playNext();
            }
        };
        player = new MediaPlayer();
        player.setOnCompletionListener(completionListener);
    }

    public void add(SoundUiEvent soundEvent) {
        synchronized (events) {
            events.add(soundEvent);
        }
    }

    public void start() {
        started = true;
        playNext();
    }

    public void pause() {
        paused = true;
    }

    public void unpause() {
        // A sound still playing goes on, and its completion plays the next event.
        paused = false;
        if (started && !player.isPlaying()) {
            playNext();
        }
    }

    /**
     * Clears all queued events and resets the state
     */
    public void resetAndClear() {
        synchronized (events) {
            events.clear();
        }
        started = false;
        paused = false;
        // The listener is dropped, so callers must set it again after each reset.
        listener = null;
    }

    /** Frees the player once the queue is no longer used. */
    public void release() {
        player.release();
    }

    public void setListener(CompletionListener listener) {
        this.listener = listener;
    }

    final void playNext() {
        // This emptiness check runs outside the lock, so an add from another thread can race with
        // it.
        if (events.isEmpty()) {
            if (listener != null) {
                listener.onComplete();
            }
        } else if (!paused) {
            synchronized (events) {
                // The event is removed before it starts, so an event that fails to prepare is
                // skipped, not retried.
                SoundUiEvent musicEvent = events.remove(0);
                musicEvent.start(context, player, handler);
            }
        }
    }
}
