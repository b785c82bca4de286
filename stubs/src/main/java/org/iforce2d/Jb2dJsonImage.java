/*
 * Replacement for the RUBE b2dJson loader's image record, which no registry serves: one image of a
 * RUBE scene, attached to a body.
 */
package org.iforce2d;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;

public class Jb2dJsonImage {
    public String name;
    /** The picture's path in the app's assets. */
    public String file;
    /** The body the image is drawn on, or null. */
    public Body body;
    /** The image's centre in the body's frame. */
    public Vec2 center = new Vec2();
    public float angle;
    /** The image's height in world units. */
    public float scale = 1;
    public float renderOrder;
}
