/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D.gl.gl10.textures;

/** A sprite's texture coordinates; the stand-in keeps only whether they are flipped. */
public class TextureCoordBuffer {
    private boolean flippedHorizontally;

    public void flipHorizontal() {
        flippedHorizontally = !flippedHorizontally;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }
}
