/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D.gl.gl10;

/** The renderer's state handed to a scene's listener; the stand-in has none to hold. */
public class GLState {
}
