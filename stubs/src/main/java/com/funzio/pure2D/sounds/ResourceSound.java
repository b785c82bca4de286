/*
 * Stand-in for the Pure2D engine's sound package: effects play through Android's SoundPool and
 * music through MediaPlayer.
 */
package com.funzio.pure2D.sounds;

import android.content.Context;
import android.media.SoundPool;

/** A sound effect from a raw resource. */
public class ResourceSound implements Soundable {
    private final int key;
    private final Context context;
    private final int resId;
    private int soundId;

    public ResourceSound(int key, Context context, int resId) {
        this.key = key;
        this.context = context;
        this.resId = resId;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public int getSoundID() {
        return soundId;
    }

    @Override
    public int getLoop() {
        return 0;
    }

    @Override
    public int load(SoundPool soundPool) {
        soundId = soundPool.load(context, resId, 1);
        return soundId;
    }
}
