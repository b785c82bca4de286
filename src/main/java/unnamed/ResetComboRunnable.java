/*
 * Zeroes the tracker's hit count and damage total at one index, ending that slot's combo; the
 * index must fit both arrays.
 */
package unnamed;

import jp.talveren.qwopfighter.controller.ComboTracker;

public class ResetComboRunnable implements Runnable{
	final ComboTracker tracker;
	final int index;

	public ResetComboRunnable(ComboTracker tracker, int index) {
		this.tracker = tracker;
		this.index = index;
	}

	public void run() {
		ComboTracker.getHitCounts(this.tracker)[this.index] = 0;
		ComboTracker.getDamageTotals(this.tracker)[this.index] = 0;
	}
}
