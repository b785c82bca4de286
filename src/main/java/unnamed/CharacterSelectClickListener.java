package unnamed;

import android.view.View;

import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;

/**
 * Subclasses handle fighter clicks and share these button and highlight helpers.
 */
public abstract class CharacterSelectClickListener implements
		View.OnClickListener {
	
	final CharacterSelectFragment fragment;

	CharacterSelectClickListener(CharacterSelectFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Enables the fight and practice buttons.
	 */
	protected void enableButtons() {
		CharacterSelectFragment.getFightButton(this.fragment).enable();
		CharacterSelectFragment.getPracticeButton(this.fragment).enable();
	}

	/**
	 * Disables the fight and practice buttons if they are enabled.
	 */
	protected void disableButtons() {
		// Disables only enabled buttons, so repeated calls do not disable twice.
		if (CharacterSelectFragment.getFightButton(this.fragment).isEnabled()) {
			CharacterSelectFragment.getFightButton(this.fragment).disable();
		}
		if (CharacterSelectFragment.getPracticeButton(this.fragment).isEnabled()) {
			CharacterSelectFragment.getPracticeButton(this.fragment).disable();
		}
	}

	/**
	 * Sets the selected background on a view and the unselected background
	 * on all others.
	 * 
	 * @param v
	 *            View to be highlighted.
	 * @param imageId
	 *            Image id (not used).
	 */
	protected void highlightView(View v, int imageId) {
		// The imageId parameter is ignored; every selected view gets the same background.
		v.setBackgroundDrawable(this.fragment.getResources().getDrawable(R.drawable.fighter_background));
		unhighlightOthers(v);
	}

	/**
	 * Swaps out the background on all unselected fighters.
	 * 
	 * @param v
	 *            Selected view.
	 */
	protected void unhighlightOthers(View v) {
		// Compares by identity, so v must be a child of the grid to keep its highlight.
		for (int i = 0; i < (CharacterSelectFragment.getFighterGrid(this.fragment).getChildCount()); i++) {
			View other = CharacterSelectFragment.getFighterGrid(this.fragment).getChildAt(i);
			if (other != v) {
				other.setBackgroundDrawable(this.fragment.getResources().getDrawable(R.drawable.fighter_background_unselected));
			}
		}
	}
}
