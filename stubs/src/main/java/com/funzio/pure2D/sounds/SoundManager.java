/*
 * Stand-in for the Pure2D engine's sound package: effects play through Android's SoundPool and
 * music through MediaPlayer.
 */
package com.funzio.pure2D.sounds;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

/**
 * Plays effects by key through a SoundPool, and one piece of music at a time through a MediaPlayer
 * while media is enabled. A message to mHandler plays the pool's sound arg1 with loop arg2.
 */
public class SoundManager {
    private static final String TAG = SoundManager.class.getSimpleName();

    protected final SparseArray<Soundable> mSoundMap = new SparseArray<Soundable>();
    protected final Handler mHandler;
    private final Context context;
    private final SoundPool soundPool;
    private MediaPlayer mediaPlayer;
    private boolean mediaEnabled = true;
    private float mediaVolume = 1;

    public SoundManager(Context context, int maxStreams) {
        this.context = context;
        soundPool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                soundPool.play(msg.arg1, 1, 1, 1, msg.arg2, 1);
            }
        };
    }

    public void load(Soundable[] soundables) {
        for (Soundable soundable : soundables) {
            soundable.load(soundPool);
            mSoundMap.put(soundable.getKey(), soundable);
        }
    }

    /** @return the stream id, or 0 when no sound has the key */
    public int play(int key) {
        Soundable soundable = mSoundMap.get(key);
        return soundable == null ? 0 : soundPool.play(soundable.getSoundID(), 1, 1, 1, soundable.getLoop(), 1);
    }

    /** Replaces the music; it starts when media is enabled. */
    public void play(AbstractMedia newMedia) {
        stopMedia();
        mediaPlayer = new MediaPlayer();
        try {
            if (newMedia.load(mediaPlayer, context) == 0) {
                stopMedia();
                return;
            }
            mediaPlayer.setLooping(newMedia.isLooping());
            mediaPlayer.setVolume(mediaVolume, mediaVolume);
            mediaPlayer.prepare();
            if (mediaEnabled) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to play media " + newMedia.getKey(), e);
            stopMedia();
        }
    }

    private void stopMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Pauses or resumes the music. */
    public void setMediaEnabled(boolean enabled) {
        mediaEnabled = enabled;
        if (mediaPlayer != null) {
            if (enabled && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            } else if (!enabled && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    public void setMediaVolume(float volume) {
        mediaVolume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
