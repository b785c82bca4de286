/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D;

import com.funzio.pure2D.containers.Container;
import com.funzio.pure2D.containers.DisplayGroup;
import com.funzio.pure2D.gl.gl10.GLState;
import com.funzio.pure2D.gl.gl10.textures.TextureManager;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Holds a root group, a camera, a frame rate and a queue of tasks. onSurfaceCreated needs setStage
 * first, because it builds the texture manager from the stage's context; it then attaches the root
 * and tells the listener whether this is the first creation.
 */
public class BaseScene implements Scene {
    protected BaseStage mStage;
    private final DisplayGroup root = new DisplayGroup();
    private final List<Runnable> events = new ArrayList<Runnable>();
    private TextureManager textureManager;
    private Camera camera;
    private Listener listener;
    private int targetFps = 60;
    private boolean created;

    public void setStage(BaseStage stage) {
        mStage = stage;
    }

    public int getTargetFps() {
        return targetFps;
    }

    public void setTargetFps(int fps) {
        targetFps = fps;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    public TextureManager getTextureManager() {
        return textureManager;
    }

    public boolean addChild(DisplayObject child) {
        return root.addChild(child);
    }

    @Override
    public boolean queueEvent(Runnable task) {
        synchronized (events) {
            events.add(task);
        }
        return true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        boolean firstCreate = !created;
        created = true;
        textureManager = new TextureManager(mStage.getContext());
        root.onAdded(new Container() {
            @Override
            public Scene getScene() {
                return BaseScene.this;
            }
        });
        if (listener != null) {
            listener.onSurfaceCreated(new GLState(), firstCreate);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    /** Runs the queued events; nothing is drawn. */
    @Override
    public void onDrawFrame(GL10 gl) {
        List<Runnable> due;
        synchronized (events) {
            due = new ArrayList<Runnable>(events);
            events.clear();
        }
        for (Runnable task : due) {
            task.run();
        }
    }
}
