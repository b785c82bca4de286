/*
 * Click handler for one fighter cell. When the clicked fighter differs from the fragment's
 * selection, it sets the action buttons by the fighter's lock state, hides the preview image,
 * records the new selection, highlights the cell and reloads the fighter.
 */
package unnamed;

import android.view.View;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;

public class FighterSelectListener extends CharacterSelectClickListener {
	private final String fighterName;
	private final int index;
	
	public FighterSelectListener(CharacterSelectFragment fragment, String fighterName, int index) {
		super(fragment);
		this.fighterName = fighterName;
		this.index = index;
	}

	public void onClick(View v) {
		String currentSelectedFighterName = CharacterSelectFragment.getSelectedFighter(this.fragment);
		// Clicking the fighter that is already selected skips all of this, including the reload.
		if (fighterName != currentSelectedFighterName) {
			if (GameApplication.purchaser().getIapModel().isFighterLocked(fighterName)) {
				disableButtons();
			} else {
				enableButtons();
			}
			
			CharacterSelectFragment.getPreviewImage(this.fragment).setVisibility(View.GONE);
			CharacterSelectFragment.setSelectedFighter(this.fragment, fighterName);
			
			highlightView(v, index);
		
			CharacterSelectFragment.reloadFighter(this.fragment);
		}
	}
}
