/*
 * Plays one raw sound resource on a MediaPlayer supplied by the caller. start() reloads the player
 * with this resource, prepares it synchronously, starts playback and then posts the optional
 * callback to the given handler.
 */
package jp.talveren.qwopfighter.controller;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;

public class SoundUiEvent {
    private static final String tag = SoundUiEvent.class.getSimpleName();

    final int soundId;
    final Runnable onFinished;

    public SoundUiEvent(int soundId, Runnable onFinished) {
        this.soundId = soundId;
        this.onFinished = onFinished;
    }

    public void start(Context context, MediaPlayer mediaPlayer, Handler handler) {
        prepareSource(context, mediaPlayer);
        mediaPlayer.start();
        if (onFinished != null) {
            // Posted as soon as playback starts, not when the sound ends.
            handler.post(onFinished);
        }
    }

    private void prepareSource(Context context, MediaPlayer mediaPlayer) {
        // stop then reset puts the player back to its idle state, which setDataSource requires.
        mediaPlayer.stop();
        mediaPlayer.reset();
        // Obtain media file descriptor
        AssetFileDescriptor assetFileDescriptor;
        try {
            assetFileDescriptor = context.getResources().openRawResourceFd(soundId);
            // A null descriptor leaves the player reset with no source loaded.
            if (assetFileDescriptor != null) {
                mediaPlayer.setDataSource(
                        assetFileDescriptor.getFileDescriptor(),
                        assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                mediaPlayer.prepare();
            }
        } catch (IllegalArgumentException e) {
            // Errors are logged and not rethrown, so start() still goes on to call
            // mediaPlayer.start().
            Log.e(tag, "mediaPlayer.setDataSource() failed: ", e);
        } catch (IllegalStateException e) {
            Log.e(tag, "mediaPlayer.setDataSource() failed: ", e);
        } catch (IOException e) {
            Log.e(tag, "mediaPlayer.setDataSource() failed: ", e);
        }
    }
}
