/*
 * Sets the combo view at one index of the tracker's combo views to INVISIBLE, which hides it but
 * keeps its layout space.
 */
package unnamed;

import android.view.View;

import jp.talveren.qwopfighter.controller.ComboTracker;

public class HideComboRunnable implements Runnable {
	final ComboTracker tracker;
	final int index;

	public HideComboRunnable(ComboTracker tracker, int index) {
		this.tracker = tracker;
		this.index = index;
	}

	public void run() {
		ComboTracker.getComboViews(this.tracker)[this.index].setVisibility(View.INVISIBLE);
	}
}
