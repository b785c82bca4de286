/*
 * Stand-in for the Pure2D engine's sound package: effects play through Android's SoundPool and
 * music through MediaPlayer.
 */
package com.funzio.pure2D.sounds;

import android.content.Context;
import android.media.MediaPlayer;

/** A piece of music, handed to a MediaPlayer by load. */
public abstract class AbstractMedia {
    private final int key;
    private boolean looping;

    public AbstractMedia(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    /** Sets the player's data source; returns 0 on failure. */
    public abstract int load(MediaPlayer player, Context context);
}
