/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D.uni;

import com.funzio.pure2D.containers.DisplayGroup;
import com.funzio.pure2D.gl.gl10.textures.Texture;

/** A group whose sprites share one texture. */
public class UniGroup extends DisplayGroup {
    private Texture texture;

    public void setTexture(Texture texture) {
        this.texture = texture;
    }

    public Texture getTexture() {
        return texture;
    }

    public boolean addChild(UniSprite child) {
        child.setTexture(texture);
        return super.addChild(child);
    }
}
