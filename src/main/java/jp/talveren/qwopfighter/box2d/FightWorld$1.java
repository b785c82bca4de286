package jp.talveren.qwopfighter.box2d;

import java.util.List;

import jp.talveren.qwopfighter.pure2d.display.BloodDrop;

import org.jbox2d.dynamics.Body;

public class FightWorld$1 implements Runnable {
	final FightWorld world;

	FightWorld$1(FightWorld world) {
		this.world = world;
	}

	@Override
	public void run() {
		// Blood drop bodies are hidden, returned to the pool and destroyed.
		for (Body b = this.world.getBodyList(); b != null; b = b.getNext()) {
			Object customData = b.getUserData();
			if (customData instanceof BloodDrop) {
				BloodDrop bd = (BloodDrop) customData;
				bd.setVisible(false);
				this.world.bloodPool.add(bd);
				this.world.destroyBody(b);
			}
		}
		// Drops the emitter still tracks are reset and pooled once each; contains() keeps them
		// from being added twice.
		List<BloodDrop> drops = BloodEmitter.getEmittedBlood();
		for (BloodDrop drop : drops) {
			drop.reset();
			if (!this.world.bloodPool.contains(drop)) {
				this.world.bloodPool.add(drop);
			}
		}
		drops.clear();
	}
}
