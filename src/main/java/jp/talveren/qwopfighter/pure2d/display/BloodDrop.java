/*
 * A sprite carrying an age value; reset zeroes the age and hides the sprite.
 */
package jp.talveren.qwopfighter.pure2d.display;

import com.funzio.pure2D.uni.UniSprite;

public class BloodDrop extends UniSprite {
    public static final int MAX_COUNT = 60;
    public static final float MAX_AGE = 3;

    public float age = 0;

    public void reset() {
        age = 0;
        setVisible(false);
    }
}
