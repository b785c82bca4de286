/*
 * Reads an all-caps flag and an outer text shadow from the view's XML attributes when it is built;
 * the constructor that takes only a context reads none. readAttributes walks the attribute set
 * once. It swaps in an upper-casing transformation when textAllCaps is true, and gathers every
 * outerShadow attribute into one TextShadow that becomes the view's shadow layer at the end.
 */
package jp.talveren.uilib.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * A TextView that reads textAllCaps and the outerShadow attributes. Like GradientTextView, it
 * matches attributes by plain name, whatever namespace they are declared in.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle);
    }

    /**
     * Builds an id array in the same order as the attribute set, so index i of the styled array
     * answers for attribute i. The loop below can then match attributes by plain name while
     * reading their typed values by index.
     */
    private void readAttributes(AttributeSet attrs, int defStyle) {
        int[] attrsArray = new int[attrs.getAttributeCount()];
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            attrsArray[i] = attrs.getAttributeNameResource(i);
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, attrsArray, defStyle, 0);
        TextShadow shadow = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("textAllCaps".equals(name) && ta.getBoolean(i, false)) {
                setTransformationMethod(new AllCapsTransformation(this));
            } else if (name != null && name.startsWith("outerShadow")) {
                // The shadow is made at the first outerShadow attribute seen, and later ones fill
                // it in. Any part left unset stays 0, so outerShadowColor plus an
                // outerShadowRadius of 4 gives radius 4 with dx and dy of 0.
                if (shadow == null) {
                    shadow = new TextShadow(0f, 0f, 0f, 0);
                }
                if (name.equals("outerShadowColor")) {
                    shadow.color = ta.getColor(i, 0);
                } else if (name.equals("outerShadowRadius")) {
                    shadow.radius = ta.getFloat(i, 0f);
                } else if (name.equals("outerShadowDx")) {
                    shadow.dx = ta.getFloat(i, 0f);
                } else if (name.equals("outerShadowDy")) {
                    shadow.dy = ta.getFloat(i, 0f);
                }
            }
        }
        // Recycled only after every value has been copied into locals, since a recycled styled
        // array must not be read.
        ta.recycle();
        if (shadow != null) {
            setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
        }
    }

public static class AllCapsTransformation implements TransformationMethod {
	
	final CustomTextView view;
	
	/* Transforms all text in the TextView to be uppercase */
	private AllCapsTransformation(CustomTextView view) {
		this.view = view;
	}
	
	public CharSequence getTransformation(CharSequence source, View view) {
		return source.toString().toUpperCase(Locale.US);
	}

	public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
			Rect previouslyFocusedRect) {
		
	}
}

	public static class TextShadow {
		public float radius;
		public float dx;
		public float dy;
		public int color;
		
		public TextShadow(float radius, float dx, float dy, int color) {
			this.radius = radius;
			this.dx = dx;
			this.dy = dy;
			this.color = color;
		}
	}
}
