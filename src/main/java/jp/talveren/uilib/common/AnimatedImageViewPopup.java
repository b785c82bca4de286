package jp.talveren.uilib.common;

import android.widget.PopupWindow;

/**
 * A popup window showing an animated image, such as a tutorial's pointing arrow.
 */
public class AnimatedImageViewPopup extends PopupWindow {
}
