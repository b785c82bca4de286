/*
 * Stand-in for the Pure2D engine's sound package: effects play through Android's SoundPool and
 * music through MediaPlayer.
 */
package com.funzio.pure2D.sounds;

import android.media.SoundPool;

public interface Soundable {
    /** The key the sound is played by. */
    int getKey();

    /** The SoundPool's id of the loaded sound. */
    int getSoundID();

    /** 0 plays once, -1 loops. */
    int getLoop();

    /** Loads the sound into the pool and keeps the pool's id. */
    int load(SoundPool soundPool);
}
