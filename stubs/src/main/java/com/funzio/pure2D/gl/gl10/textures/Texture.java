/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D.gl.gl10.textures;

import android.graphics.PointF;

/** A picture's size, read from the real bitmap; nothing is uploaded. */
public class Texture {
    private final PointF size;
    private final boolean loaded;

    Texture(int width, int height) {
        size = new PointF(width, height);
        loaded = width > 0 && height > 0;
    }

    public PointF getSize() {
        return size;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
