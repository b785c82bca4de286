package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

import jp.talveren.uilib.text.CustomTextView;

/**
 * Display-only transformation; the underlying text keeps its original case.
 */
public class AllCapsTransformation implements TransformationMethod {
	
	final CustomTextView view;
	
	/* Transforms all text in the TextView to be uppercase */
	private AllCapsTransformation(CustomTextView view) {
		this.view = view;
	}
	
	public CharSequence getTransformation(CharSequence source, View view) {
		// A fixed US locale keeps the upper-casing the same on every device locale.
		return source.toString().toUpperCase(Locale.US);
	}

	public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
			Rect previouslyFocusedRect) {
		
	}
}
