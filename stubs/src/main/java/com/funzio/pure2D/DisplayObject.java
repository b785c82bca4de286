/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D;

import android.graphics.PointF;

import com.funzio.pure2D.containers.Container;
import com.funzio.pure2D.gl.GLColor;

/**
 * Something placed in a scene: position, rotation, scale, visibility and colour.
 */
public abstract class DisplayObject {
    protected final PointF mPosition = new PointF();
    protected float mRotation;
    protected boolean mVisible = true;
    protected float mAlpha = 1;
    protected GLColor mColor;
    protected Container mParent;

    public void setPosition(float x, float y) {
        mPosition.set(x, y);
    }

    public PointF getPosition() {
        return mPosition;
    }

    public float getX() {
        return mPosition.x;
    }

    public float getY() {
        return mPosition.y;
    }

    public void setRotation(float degree) {
        mRotation = degree;
    }

    public float getRotation() {
        return mRotation;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setColor(GLColor color) {
        mColor = color;
    }

    public GLColor getColor() {
        return mColor;
    }

    public Container getParent() {
        return mParent;
    }

    public Scene getScene() {
        return mParent != null ? mParent.getScene() : null;
    }

    /** Called when the object is added to a parent that is in a scene. */
    public void onAdded(Container parent) {
        mParent = parent;
    }

    /** Called when the object leaves its parent. */
    public void onRemoved() {
        mParent = null;
    }
}
