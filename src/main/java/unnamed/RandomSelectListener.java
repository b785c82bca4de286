package unnamed;

import android.view.View;

import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;

/**
 * Handles the random cell: clears the selection, removes the shown fighter from the scene and
 * shows the random preview.
 */
public class RandomSelectListener extends CharacterSelectClickListener {
	/*package*/ final CharacterSelectFragment fragment3;
	private final int index;
	
	public RandomSelectListener(CharacterSelectFragment fragment, int index) {
		super(fragment);
		this.fragment3 = fragment;
		this.index = index;
	}

	public void onClick(View v) {
		// A null selection stands for random.
		CharacterSelectFragment.setSelectedFighter(this.fragment3, null);
		highlightView(v, index);
		CharacterSelectFragment.getFighter(this.fragment3).removeFromScene(CharacterSelectFragment.getScene(this.fragment3));
		CharacterSelectFragment.getFighterNameView(this.fragment3).setText("Random");
		CharacterSelectFragment.getPreviewImage(this.fragment3).setVisibility(View.VISIBLE);
		
		// Both buttons are enabled unconditionally, since a random pick is never locked here.
		CharacterSelectFragment.getFightButton(this.fragment3).enable();
		CharacterSelectFragment.getPracticeButton(this.fragment3).enable();
	}

}
