/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D.shapes;

import android.graphics.PointF;

import com.funzio.pure2D.DisplayObject;
import com.funzio.pure2D.gl.gl10.textures.Texture;
import com.funzio.pure2D.gl.gl10.textures.TextureCoordBuffer;

public class Sprite extends DisplayObject {
    private Texture texture;
    private final PointF size = new PointF();
    private final TextureCoordBuffer textureCoordBuffer = new TextureCoordBuffer();

    /** The sprite takes the texture's size. */
    public void setTexture(Texture texture) {
        this.texture = texture;
        if (texture != null) {
            size.set(texture.getSize().x, texture.getSize().y);
        }
    }

    public Texture getTexture() {
        return texture;
    }

    public void setSize(float width, float height) {
        size.set(width, height);
    }

    public float getWidth() {
        return size.x;
    }

    public float getHeight() {
        return size.y;
    }

    /** Scale and origin only change how a sprite is drawn, and nothing is drawn: they are not kept. */
    public void setScale(float value) {
    }

    public void setScale(float x, float y) {
    }

    public void setOrigin(float x, float y) {
    }

    public void setOriginAtCenter() {
    }

    public TextureCoordBuffer getTextureCoordBuffer() {
        return textureCoordBuffer;
    }
}
