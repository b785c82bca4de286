package jp.talveren.qwopfighter.util;

import android.content.Context;

/**
 * The game's fonts. The game ships none of its own, so its text uses the system font.
 */
public class FontController {
    /**
     * Takes a context but keeps nothing.
     */
    public FontController(Context context) {
    }
}
