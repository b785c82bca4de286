/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D;

import android.graphics.PointF;

public class Camera {
    private final PointF position;
    private final PointF size;

    public Camera(PointF center, PointF size) {
        this.position = new PointF(center.x, center.y);
        this.size = new PointF(size.x, size.y);
    }

    public PointF getPosition() {
        return position;
    }

    public PointF getSize() {
        return size;
    }

    public void setPosition(float x, float y) {
        position.set(x, y);
    }
}
