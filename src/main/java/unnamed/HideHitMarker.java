/*
 * Timer action that hides the fight world's hit spark after ContactHandler.showHitMarker shows it.
 */
package unnamed;

import jp.talveren.qwopfighter.box2d.FightWorld;

class HideHitMarker implements Runnable {

	final ContactHandler owner;

	HideHitMarker(ContactHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		FightWorld.getHitSpark(this.owner.world).setVisible(false);
	}
}
