/*
 * Click handler for the random cell: it clears the selected fighter, highlights the cell, removes
 * the current fighter from the scene, labels the choice Random and shows the preview image.
 */
package unnamed;

import android.view.View;

import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;

public class RandomSelectListener extends CharacterSelectClickListener {
	private final int index;
	
	public RandomSelectListener(CharacterSelectFragment fragment, int index) {
		super(fragment);
		this.index = index;
	}

	public void onClick(View v) {
		CharacterSelectFragment.setSelectedFighter(this.fragment, null);
		highlightView(v, index);
		CharacterSelectFragment.getFighter(this.fragment).removeFromScene(CharacterSelectFragment.getScene(this.fragment));
		CharacterSelectFragment.getFighterNameView(this.fragment).setText("Random");
		CharacterSelectFragment.getPreviewImage(this.fragment).setVisibility(View.VISIBLE);
		
		// Both fight and practice are enabled with no lock check, unlike a fighter click.
		CharacterSelectFragment.getFightButton(this.fragment).enable();
		CharacterSelectFragment.getPracticeButton(this.fragment).enable();
	}

}
