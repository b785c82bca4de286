package jp.talveren.uilib.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewUtil {

    /**
     * Enable a view and apply alpha to all children including itself on the
     * TextColors, image Drawable and background Drawable. Note that to apply
     * alpha to the drawables, the drawable is altered directly.
     * 
     * @param view the root view to enable/disable
     * @param enable set to true to enable
     */
    public static void enableView(View view, boolean enable) {
        // Defaults to applying alpha to the whole subtree.
        enableView(view, enable, true);
    }

    /**
     * Enable a view and apply alpha to itself and optionally to all children
     * on the TextColors, image Drawable and background Drawable. Note that to
     * apply alpha to the drawables, the drawable is altered directly.
     * 
     * @param view the root view to enable/disable
     * @param enable set to true to enable
     * @param applyAlpha specify whether to also apply alpha to the children
     *            of the view
     */
    public static void enableView(View view, boolean enable, boolean applyAlpha) {
        // A null view is ignored.
        if (view != null) {
            view.setEnabled(enable);

            int alpha = 255;
            if (!enable) {
                // Disabled views are drawn at about half opacity: 125 out of 255.
                alpha = 125;
            }

            applyAlpha(alpha, view, applyAlpha);
        }
    }

    private static boolean isImageView(View view) {
        return (view instanceof ImageView || view instanceof ImageButton);
    }

    private static void applyAlpha(int alpha, View view, boolean recurse) {
        if (isTextView(view)) {
            TextView tv = (TextView) view;
            // Only the alpha channel of each text color state is replaced.
            tv.setTextColor(tv.getTextColors().withAlpha(alpha));
        }

        if (isImageView(view)) {
            Drawable drw = ((ImageView) view).getDrawable();
            if (drw != null) {
                // setAlpha changes the drawable object itself, so anything sharing it is affected
                // too.
                drw.setAlpha(alpha);
            }
        }

        if (recurse && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The recurse flag is passed down, so the whole subtree gets the same alpha.
                applyAlpha(alpha, group.getChildAt(i), recurse);
            }
        }

        // The background is changed for every view, not only text and image views.
        Drawable drw = view.getBackground();

        if (drw != null) {
            drw.setAlpha(alpha);
        }
    }

    private static boolean isTextView(View view) {
        return (view instanceof TextView);
    }

}
