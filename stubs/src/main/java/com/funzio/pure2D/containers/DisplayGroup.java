/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D.containers;

import android.graphics.PointF;

import com.funzio.pure2D.DisplayObject;
import com.funzio.pure2D.Scene;

import java.util.ArrayList;
import java.util.List;

public class DisplayGroup extends DisplayObject implements Container {
    private final List<DisplayObject> children = new ArrayList<DisplayObject>();
    private boolean autoUpdateBounds;
    private int debugFlags;

    public boolean addChild(DisplayObject child) {
        children.add(child);
        if (getScene() != null) {
            child.onAdded(this);
        }
        return true;
    }

    @Override
    public void onAdded(Container parent) {
        super.onAdded(parent);
        for (DisplayObject child : new ArrayList<DisplayObject>(children)) {
            child.onAdded(this);
        }
    }

    public void removeAllChildren() {
        for (DisplayObject child : children) {
            child.onRemoved();
        }
        children.clear();
    }

    public int getNumChildren() {
        return children.size();
    }

    public DisplayObject getChildAt(int index) {
        return children.get(index);
    }

    /** Adds the positions of this group and its parent groups to the local point. */
    public PointF localToGlobal(PointF local, PointF result) {
        result.set(local.x, local.y);
        for (Container group = this; group instanceof DisplayGroup; group = ((DisplayGroup) group).getParent()) {
            PointF position = ((DisplayGroup) group).getPosition();
            result.offset(position.x, position.y);
        }
        return result;
    }

    public boolean queueEvent(Runnable task) {
        Scene scene = getScene();
        return scene != null && scene.queueEvent(task);
    }

    public void setAutoUpdateBounds(boolean value) {
        autoUpdateBounds = value;
    }

    public void setDebugFlags(int flags) {
        debugFlags = flags;
    }
}
