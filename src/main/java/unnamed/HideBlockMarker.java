/*
 * Timer action that hides the fight world's block bubble after ContactHandler.showBlockMarker
 * shows it.
 */
package unnamed;

import jp.talveren.qwopfighter.box2d.FightWorld;

class HideBlockMarker implements Runnable {

	final ContactHandler owner;

	HideBlockMarker(ContactHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		FightWorld.getBlockBubble(this.owner.world).setVisible(false);
	}
}
