/*
 * Picks backgrounds at random from fixed drawable tables: a sharp one for a stage, or a blurred
 * one set straight onto a menu's ImageView. Both picks share one Random.
 */
package jp.talveren.qwopfighter.util;

import android.content.Context;
import android.widget.ImageView;

import java.util.Random;

import jp.talveren.qwopfighter.R;

public final class BackgroundUtil {
    /**
     * Four stage backgrounds; MENU_BACKGROUNDS keeps the same order, so index i is the blurred
     * form of stage i.
     */
    private static final int[] STAGE_BACKGROUNDS = {R.drawable.background_gym, R.drawable.background_japan,
            R.drawable.background_moon, R.drawable.background_warehouse};
    private static final int[] MENU_BACKGROUNDS = {R.drawable.background_blurred_gym,
            R.drawable.background_blurred_japan, R.drawable.background_blurred_moon,
            R.drawable.background_blurred_warehouse};
    /**
     * One generator shared by both methods; a menu pick and a stage pick are independent, so they
     * need not match.
     */
    private static final Random random = new Random();

    /**
     * Shows one of the blurred stage backgrounds behind a menu.
     */
    public static void setMenuBackground(Context context, ImageView view) {
        // nextInt(4) gives 0 to 3, so every blurred background can come up.
        view.setImageResource(MENU_BACKGROUNDS[random.nextInt(MENU_BACKGROUNDS.length)]);
    }

    /**
     * @return the drawable id of a stage background picked at random
     */
    public static int getRandomStageBackground() {
        return STAGE_BACKGROUNDS[random.nextInt(STAGE_BACKGROUNDS.length)];
    }

    private BackgroundUtil() {
    }
}
