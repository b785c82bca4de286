package jp.talveren.qwopfighter.util;

import android.view.View;

import jp.talveren.qwopfighter.GameApplication;

/**
 * Plays the touch sound, then handles the click.
 */
public abstract class TouchSoundOnClickListener implements View.OnClickListener {

    /**
     * Final, so every click plays the sound before the subclass's onClicked runs.
     */
    @Override
    public final void onClick(View v) {
        GameApplication.soundManager().touchSound();
        onClicked(v);
    }

    public abstract void onClicked(View v);
}
