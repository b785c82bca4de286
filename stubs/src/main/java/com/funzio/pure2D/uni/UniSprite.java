/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D.uni;

import com.funzio.pure2D.shapes.Sprite;

/** A sprite drawn with its group's shared texture. */
public class UniSprite extends Sprite {
}
