/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D;

import android.opengl.GLSurfaceView;

import com.funzio.pure2D.gl.gl10.GLState;
import com.funzio.pure2D.gl.gl10.textures.TextureManager;

public interface Scene extends GLSurfaceView.Renderer {

    interface Listener {
        void onSurfaceCreated(GLState glState, boolean firstCreate);
    }

    TextureManager getTextureManager();

    /** Runs the task on the scene's frame loop, before the next frame. */
    boolean queueEvent(Runnable task);
}
