/*
 * Before each frame is drawn, moves the camera onto the centre of the tracked display's normal
 * sprite. The group's position is converted through its parent into global coordinates. The
 * sprite's centre offset is then rotated by the group's rotation and added to it. With no tracked
 * object or no parent, the camera keeps its last position. Matrix and vector arrays are reused
 * across frames instead of being allocated each time.
 */
package jp.talveren.qwopfighter.pure2d.scene;

import android.graphics.PointF;
import android.opengl.Matrix;

import com.funzio.pure2D.containers.DisplayGroup;
import com.funzio.pure2D.shapes.Sprite;

import javax.microedition.khronos.opengles.GL10;

import jp.talveren.qwopfighter.pure2d.display.Box2dDisplay;

public class TrackingCameraScene extends FixedCameraScene {
    private Box2dDisplay trackedObject;
    public PointF objectPosition = new PointF();
    /**
     * Only elements 0 and 1 of offsetVector are ever written, so z and w stay 0 and the rotation
     * affects only x and y.
     */
    private final float[] rotationMatrix = new float[16];
    private final float[] offsetVector = new float[4];
    private final float[] rotatedOffset = new float[4];

    public void setTrackedObject(Box2dDisplay object) {
        trackedObject = object;
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        if (trackedObject != null) {
            PointF localPosition = trackedObject.getPosition();
            DisplayGroup parent = (DisplayGroup) trackedObject.getParent();

            // the camera cannot follow the object, but the scene is still drawn
            if (parent == null) {
                super.onDrawFrame(unused);
                return;
            }

            // objectPosition is overwritten each frame and stays public, so other code can read
            // the tracked object's last global position.
            parent.localToGlobal(localPosition, objectPosition);

            // Rotation about the z axis, in degrees. For example, 90 degrees turns an offset of
            // (10, 0) into (0, 10).
            Matrix.setRotateM(rotationMatrix, 0, trackedObject.getRotation(), 0, 0, 1);
            Sprite sprite = trackedObject.normalSprite;
            // The sprite's centre relative to the group: its position plus half its size on each
            // axis.
            offsetVector[0] = sprite.getX() + sprite.getWidth()/ 2;
            offsetVector[1] = sprite.getY() + sprite.getHeight() / 2;
            Matrix.multiplyMV(rotatedOffset, 0, rotationMatrix, 0, offsetVector, 0);

            // The camera centre is the group's global position plus the rotated sprite offset.
            float objectX = objectPosition.x + rotatedOffset[0];
            float objectY = objectPosition.y + rotatedOffset[1];
            getCamera().setPosition(objectX, objectY);
        }

        super.onDrawFrame(unused);
    }
}
