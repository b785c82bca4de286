package jp.talveren.qwopfighter.sound;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.funzio.pure2D.sounds.SoundManager;
import com.funzio.pure2D.sounds.Soundable;

import jp.talveren.qwopfighter.GameApplication;

/**
 * This class implements a SoundManager which allows for the delay of sounds
 */
public class ExtendedSoundManager extends SoundManager {
    private static final String TAG = ExtendedSoundManager.class.getSimpleName();

    private boolean paused;

    public ExtendedSoundManager(Context context, int maxStreams) {
        super(context, maxStreams);
    }

    /**
     * This method should play the given sound in a little bit of time
     */
    public void playDelayed(int soundId, int delayInMs) {
        // A sound ID not in the map only logs an error, and the logged value is always null in
        // that case.
        Soundable soundable = mSoundMap.get(soundId);
        if (soundable != null) {
            // The message carries the sound ID and loop count, and no callback or what code, so
            // the handler inside SoundManager decides how to play it.
            Message msg = new Message();
            msg.arg1 = soundable.getSoundID();
            msg.arg2 = soundable.getLoop();

            // delayInMs is passed straight through, so a value of zero or less queues the sound to
            // play as soon as possible.
            mHandler.sendMessageDelayed(msg, delayInMs);
        } else {
            Log.e(TAG, "Unable to play sound: " + soundable);
        }

    }

    public void pauseSound() {
        // The flag makes SoundController refuse new sound effects, while media is switched off
        // separately.
        paused = true;
        setMediaEnabled(false);
    }

    public void resumeSound() {
        paused = false;
        // Resuming goes back to the saved music preference rather than forcing music on, so music
        // stays off if the player turned it off.
        boolean musicEnabled = GameApplication.getSharedPreferences().getMusicEnabledState();
        setMediaEnabled(musicEnabled);
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Cancels all sound effects that are pending.
     */
    public void cancelAllDelayedSounds() {
        // A null token removes every pending message and callback on this handler, not only the
        // ones playDelayed queued.
        mHandler.removeCallbacksAndMessages(null); // all tokens
    }
}
