/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view that shows a scene: once attached, the scene's surface is created and its frames run on
 * the main looper at the scene's target rate.
 */
public class BaseStage extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseScene scene;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scene.onDrawFrame(null);
                handler.postDelayed(this, 1000 / Math.max(1, scene.getTargetFps()));
            }
        }
    };

    public BaseStage(Context context) {
        super(context);
    }

    public BaseStage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScene(Scene scene) {
        this.scene = (BaseScene) scene;
        this.scene.setStage(this);
        if (isAttachedToWindow()) {
            start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scene != null) {
            start();
        }
    }

    private void start() {
        if (!running) {
            running = true;
            scene.onSurfaceCreated(null, null);
            handler.post(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        handler.removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
