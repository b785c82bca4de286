/*
 * Builds a fixed camera that is 320 / zoom units tall, with its width scaled to the screen's
 * aspect ratio. It is centred at x = 0 and placed so that one vertical edge lies at
 * CAMERA_Y_OFFSET. Subclasses can change the zoom by overriding getZoom.
 */
package jp.talveren.qwopfighter.pure2d.scene;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import com.funzio.pure2D.BaseScene;
import com.funzio.pure2D.Camera;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FixedCameraScene extends BaseScene {
    public static final int CAMERA_Y_OFFSET = -20;
    public static final float CAMERA_ZOOM = 0.75f;

    public PointF cameraSize;
    public PointF cameraCenter;

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        // Display metrics are read on every surface creation, so the camera is rebuilt for the
        // current screen size before the base scene runs.
        setupCamera();
        super.onSurfaceCreated(unused, config);
    }

    public void setupCamera() {
        cameraSize = getCameraSize();
        cameraCenter = getCameraCenter();
        Camera camera = new Camera(cameraCenter, cameraSize);
        setCamera(camera);
    }

    protected PointF getCameraSize() {
        PointF screenSize = getDisplaySize();
        // With zoom 0.75, 320 / 0.75 = 426.67, which is truncated to 426. On a 1920x1080 screen
        // the scale is 426 / 1080 ≈ 0.394, giving a width of about 757.
        int cameraHeight = (int) (320 * (1 / getZoom()));
        float scale = (float) cameraHeight / screenSize.y;
        float cameraWidth = screenSize.x * scale;
        return new PointF(cameraWidth, cameraHeight);
    }

    protected PointF getDisplaySize() {
        PointF measuredSize = new PointF();
        DisplayMetrics metrics = mStage.getResources().getDisplayMetrics();
        measuredSize.x = metrics.widthPixels;
        measuredSize.y = metrics.heightPixels;
        return measuredSize;
    }

    protected PointF getCameraCenter() {
        // getCameraSize is computed again here; a centre at offset plus half the height puts that
        // edge of the view exactly at CAMERA_Y_OFFSET.
        return new PointF(0, CAMERA_Y_OFFSET + getCameraSize().y / 2);
    }

    protected float getZoom() {
        return CAMERA_ZOOM;
    }
}
