/*
 * Sets a distance joint's length as a fraction of its min–max range, offset from the default
 * length and clamped to that range.
 */
package jp.talveren.qwopfighter.controller;

import org.jbox2d.dynamics.joints.DistanceJoint;

public class MuscleController {
    private final float minLength;
    private final float lengthRange;
    private final float defaultFraction;
    private final DistanceJoint muscle;
    private final float maxLength;

    public MuscleController(DistanceJoint muscle, float defaultLength, float minLength, float maxLength) {
        this.muscle = muscle;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.lengthRange = maxLength - minLength;
        // For min 1, max 3 and default 2, the fraction is (2 - 1) / 2 = 0.5.
        this.defaultFraction = (defaultLength - minLength) / lengthRange;
    }

    public void setLengthPercentageDelta(float delta) {
        // Clamps to [0, 1] and scales; with range 2 and default fraction 0.5, a delta of 0.25
        // gives length 1 + 0.75 * 2 = 2.5, and a delta of 1 clamps to 3.
        float length = Math.min(Math.max(0f, defaultFraction + delta), 1f) * lengthRange;
        length = minLength + length;
        muscle.setLength(length);
        // A resting body sleeps and would not feel the new length.
        muscle.getBodyA().setAwake(true);
        muscle.getBodyB().setAwake(true);
    }
}
