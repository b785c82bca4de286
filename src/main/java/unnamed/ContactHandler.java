package unnamed;

import android.util.Log;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.box2d.CollisionType;
import jp.talveren.qwopfighter.box2d.FightWorld;
import jp.talveren.qwopfighter.box2d.Fighter;
import jp.talveren.qwopfighter.box2d.Fighter.CollisionPart;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.collision.WorldManifold;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.contacts.Contact;

public class ContactHandler implements ContactListener {

	final FightWorld world;

	/**
	 * Reusable object for manifold algorithms. See
	 * {@link Contact#getWorldManifold(WorldManifold)}
	 */
	final WorldManifold manifold;

	public ContactHandler(FightWorld world) {
		this.world = world;
		manifold = new WorldManifold();
	}

	@Override
	public void beginContact(Contact contact) {
		Object obj1 = contact.getFixtureA().getUserData();
		Object obj2 = contact.getFixtureB().getUserData();
		if ((obj1 instanceof CollisionType) && (obj2 instanceof CollisionType)) {
			CollisionType c1 = (CollisionType) obj1;
			CollisionType c2 = (CollisionType) obj2;
			// We only care about collisions between player 1 and player 2.
			if (c1.playerId != c2.playerId) {
				// Speeds at contact start, stored so postSolve can use them as the pre-attack
				// velocity.
				float velocity1 = contact.getFixtureA().getBody().getLinearVelocity().length();
				float velocity2 = contact.getFixtureB().getBody().getLinearVelocity().length();
				FightWorld.getContactState1(world).onBeginContact(c1.fixtureName, velocity1);
				FightWorld.getContactState2(world).onBeginContact(c2.fixtureName, velocity2);
			}
		}
	}

	@Override
	public void endContact(Contact contact) {
		Object obj1 = contact.getFixtureA().getUserData();
		Object obj2 = contact.getFixtureB().getUserData();
		if ((obj1 instanceof CollisionType) && (obj2 instanceof CollisionType)) {
			CollisionType c1 = (CollisionType) obj1;
			CollisionType c2 = (CollisionType) obj2;
			// We only care about collisions between player 1 and player 2.
			if (c1.playerId != c2.playerId) {
				FightWorld.getContactState1(world).onEndContact(c1.fixtureName);
				FightWorld.getContactState2(world).onEndContact(c2.fixtureName);
			}
		}
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		// No implementation needed.
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		if (GameApplication.gpgsController().isInLagSpike()) {
			// Skip contact handling during a lag spike.
			return;
		}
		Object obj1 = contact.getFixtureA().getUserData();
		Object obj2 = contact.getFixtureB().getUserData();
		if ((obj1 instanceof CollisionType) && (obj2 instanceof CollisionType)) {
			CollisionType c1 = (CollisionType) obj1;
			CollisionType c2 = (CollisionType) obj2;
			String body1Name = c1.fixtureName;
			String body2Name = c2.fixtureName;

			// We only care about collisions between player 1 and player 2.
			if (c1.playerId != c2.playerId) {
				float velocity1 = 0f;
				float velocity2 = 0f;
				// Each contact is only scored once per part: once solved, its velocity stays 0.
				if (!FightWorld.getContactState1(world).isSolved(body1Name)) {
					velocity1 = FightWorld.getContactState1(world).getPreAttackVelocity(body1Name);
					FightWorld.getContactState1(world).onPostSolve(body1Name);
				}
				if (!FightWorld.getContactState2(world).isSolved(body2Name)) {
					velocity2 = FightWorld.getContactState2(world).getPreAttackVelocity(body2Name);
					FightWorld.getContactState2(world).onPostSolve(body2Name);
				}
				// Return immediately if neither body part is in motion.
				if ((velocity1 < 0.0001) && (velocity2 < 0.0001)) {
					return;
				}

				// Treats the two normal impulses as x and y components; e.g. 3 and 4 give
				// magnitude 5.
				float impulsex = impulse.normalImpulses[0];
				float impulsey = impulse.normalImpulses[1];
				float magnitude = (float)(Math.sqrt(impulsex * impulsex
						+ impulsey * impulsey));
				int playerId1 = c1.playerId;
				int playerId2 = c2.playerId;
				Fighter fighter1 = FightWorld.getFighters(world).get(playerId1);
				Fighter fighter2 = FightWorld.getFighters(world).get(playerId2);

				Body body1 = contact.getFixtureA().getBody();
				Body body2 = contact.getFixtureB().getBody();

				// velocity1/2 = velocity of fighter 1/2
				if (fighter2 != null && !fighter2.isCoolingDown()) {
					// Check whether player 2's part inflicts damage on player 1
					if (computeDamage(contact, body2, c2, c1, magnitude, impulsex, impulsey, velocity2, velocity1)) {
						fighter2.startCooldown();
					}
					// If 1 is a zombie, check whether to detach a body part from him
					if (fighter1 != null && "Zombie".equals(fighter1.name)) {
						// In a multiplayer fight the opponent's zombie is not detached here.
						boolean isAttacker = GameApplication.gpgsController().isInMultiplayerFight() &&
								fighter1 == GameApplication.inputController().getOpponentsFighter();
						boolean partDetachable = c1.partType == CollisionPart.TORSO ||
								c1.partType == CollisionPart.HEAD || c1.isInvincible;
						// Only limbs detach, and only from impacts with magnitude above 20.
						if (!isAttacker && !partDetachable && magnitude > 20) {
							fighter1.detachBodyPart(body1, c1, FightWorld.getBloodEmitterList(world));
						}
					}
				}
				// Checked after player 2's attack, so both sides may land a hit from the same
				// contact.
				if (fighter1 != null && !fighter1.isCoolingDown()) {
					// Check whether player 1's part inflicts damage on player 2
					if (computeDamage(contact, body1, c1, c2, magnitude, impulsex, impulsey, velocity1, velocity2)) {
						fighter1.startCooldown();
					}
					// If 2 is a zombie, check whether to detach a body part from him
					if (fighter2 != null && "Zombie".equals(fighter2.name)) {
						boolean isAttacker = GameApplication.gpgsController().isInMultiplayerFight() &&
								fighter2 == GameApplication.inputController().getOpponentsFighter();
						boolean partDetachable = c2.partType == CollisionPart.TORSO ||
								c2.partType == CollisionPart.HEAD || c2.isInvincible;
						if (!isAttacker && !partDetachable && magnitude > 20) {
							fighter2.detachBodyPart(body2, c2, FightWorld.getBloodEmitterList(world));
						}
					}
				}

				// Checking players' health to see if round is over
				if (!FightWorld.getFragment(world).isRoundOver) {

					if (fighter1 != null && fighter2 != null) {
						// KO a fighter whose health is gone and who isn't knocked out yet.
						if (fighter1.getHealth() <= 0 && !fighter1.isKnockedOut()) {
							fighter1.knockOut(body1, c1, FightWorld.getBloodEmitterList(world));
						}
						if (fighter2.getHealth() <= 0 && !fighter2.isKnockedOut()) {
							fighter2.knockOut(body2, c2, FightWorld.getBloodEmitterList(world));
						}
						// Ends the round once either fighter is out, including a double KO.
						if (fighter1.isKnockedOut() || fighter2.isKnockedOut()) {
							FightWorld.getFragment(world).finishRound(fighter1, fighter2);
						}
					}
				}
			}
		}
	}

	/**
	 * Determines whether a contact event should result in hit damage.
	 * 
	 * @param contact
	 *            Contact event between fighter bodies.
	 * @param attackingBody
	 *            The attacking fighter body.
	 * @param collisionType
	 *            The attacking fighter CollisionType.
	 * @param defendingCollisionType
	 *            The defending fighter CollisionType.
	 * @param impulse
	 *            Contact impulse magnitude.
	 * @param xImpulse
	 *            Contact impulse x component.
	 * @param yImpulse
	 *            Contact impulse y component.
	 * @param attackingVelocity
	 *            Attacking fighter body part velocity.
	 * @param defendingVelocity
	 *            Defending fighter body part velocity.
	 * @return true if damage was inflicted.
	 */
	private boolean computeDamage(Contact contact, Body attackingBody, CollisionType collisionType,
			CollisionType defendingCollisionType, float impulse, float xImpulse, float yImpulse,
			float attackingVelocity, float defendingVelocity) {
		contact.getWorldManifold(manifold);
		Vec2 point = manifold.points[0];

		boolean applied = false;
		// Random minimum damage in [25, 75), also the flat damage for a slow-limb head hit.
		int minimumDamage = (int) (25.0 + 50.0 * Math.random());

		// Blocking parts take no damage; a block only counts as applied when both parts block.
		if (defendingCollisionType.isInvincible) {
			if (collisionType.isInvincible) {
				// Both parts are blocking: show the block marker.
				showBlockMarker(point.x, point.y);
				applied = true;
				GameApplication.soundManager().blockSound();
			} else {
				// Invulnerable to fists we are!
			}
			return applied;
		} else if (impulse < 1.5f) {
			// Off the hook we are.
			return false;
		} else {
			int damage = 0;
			// A slow attacker only scores when the defender's head runs fast into a limb.
			if (attackingVelocity < 2) {
				// attacker is barely moving
				if (impulse > 15 && defendingVelocity > 10
						&& CollisionPart.HEAD == defendingCollisionType.partType
						&& (CollisionPart.ARM == collisionType.partType || CollisionPart.LEG == collisionType.partType)) {
					damage = minimumDamage;
				}
			} else {
				// We need some sort of multiplier for an attacking fist vs foot.
				float distanceMultiplier1 = 1.0f;
				// Multiplier for the defending part.
				float distanceMultiplier2 = 1.0f;
				if (CollisionPart.ARM == collisionType.partType) {
					distanceMultiplier1 = 0.75f;
				} else if (CollisionPart.LEG == collisionType.partType) {
					distanceMultiplier1 = 1.25f;
				}

				if (CollisionPart.ARM == defendingCollisionType.partType) {
					distanceMultiplier2 = 0.75f;
				} else if (CollisionPart.LEG == defendingCollisionType.partType) {
					distanceMultiplier2 = 1.25f;
				}

				// Adjust the velocities by the distance multipliers.
				attackingVelocity *= distanceMultiplier1;
				defendingVelocity *= distanceMultiplier2;

				// Block Attack?
				if ((attackingVelocity < defendingVelocity)
						&& (CollisionPart.HEAD != defendingCollisionType.partType)
						&& (CollisionPart.TORSO != defendingCollisionType.partType)) {
					return false;
				}
				float attackerDistanceMultiplier = 1.0f;
				float defenderDistanceMultiplier = 1.0f;

				switch (collisionType.partType) {
				case HEAD:
					attackerDistanceMultiplier = 0.75f;
					break;
				case TORSO:
					attackerDistanceMultiplier = 0.75f;
					break;
				case LEG:
					attackerDistanceMultiplier = 1.5f;
					break;
				case ARM:
					attackerDistanceMultiplier = 1.25f;
					break;
				}

				switch (defendingCollisionType.partType) {
				case HEAD:
					defenderDistanceMultiplier = 2.5f;
					break;
				case TORSO:
					defenderDistanceMultiplier = 1.75f;
					break;
				case LEG:
					defenderDistanceMultiplier = 0.75f;
					break;
				case ARM:
					defenderDistanceMultiplier = 1.00f;
					break;
				}
				// Halve the impulse when a limb hits a limb.
				if ((CollisionPart.ARM == collisionType.partType || CollisionPart.LEG == collisionType.partType)
						&& (CollisionPart.ARM == defendingCollisionType.partType || CollisionPart.LEG == defendingCollisionType.partType)) {
					impulse *= 0.5F;
				}
				// Halve it again when the defending part is more than twice as fast.
				if (attackingVelocity < (defendingVelocity / 2.0f)) {
					impulse *= .5f;
				}

				// Scale by the log of the attacking velocity and both part multipliers, then clamp.
				damage = (int) Math.min(Math.max(attackerDistanceMultiplier * (impulse * 3.0f * (float) Math.log(attackingVelocity))
						* defenderDistanceMultiplier, minimumDamage), 500.0f);
			}
			if (damage > 0) {
				applied = true;
				Log.d("tester", "Damage inflicted: player " + collisionType.playerId + "'s " + collisionType.fixtureName
						+ " (v = " + ((int) attackingVelocity) + ") hit player "
						+ defendingCollisionType.playerId + "'s " + defendingCollisionType.fixtureName + " (v = "
						+ ((int) defendingVelocity) + ") with damage = " + damage);
				applyHit(contact, defendingCollisionType.playerId, damage,
						 point.x, point.y,
						 xImpulse, yImpulse);
			}
		}
		return applied;
	}

	private void applyHit(Contact contact, int playerId, int damage, float x,
			float y, float xImpulse, float yImpulse) {
		// Assumes player ids are 1 and 2: the attacker is the other one.
		int attackerId = (playerId == 1) ? 2 : 1;
		Fighter fighter = FightWorld.getFighters(world).get(attackerId);

		// A knocked-out attacker causes no hit.
		if (fighter == null || !fighter.isKnockedOut()) {
			// After the round ends, hits still show effects but add no combo or damage.
			if (!FightWorld.getFragment(world).isRoundOver) {
				FightWorld.getComboTracker(world).registerHit(
						attackerId,
						damage,
						FightWorld.isAudienceEnabled(world));
			}
			Fighter victim = FightWorld.getFighters(world).get(playerId);
			if (victim != null) {
				victim.hitFace();
			}
			showHitMarker(x, y);
			GameApplication.soundManager().punchSound();
			// Cheers only for heavy hits above 300 damage.
			if (FightWorld.isAudienceEnabled(world) && damage > 300) {
				GameApplication.soundManager().playRandomCheerSound();
			}
			if (!FightWorld.getFragment(world).isRoundOver && victim != null) {
				victim.doDamage(damage);
			}
		}
	}

	private void showHitMarker(final float x, final float y) {
		if (FightWorld.getHitSpark(world) != null) {
			// Scales physics units to screen pixels by 20.
			FightWorld.getHitSpark(world).setPosition(x * FightWorld.P2D_SCALAR, FightWorld.P2D_SCALAR * y);

			// set it active!
			FightWorld.getHitSpark(world).setVisible(true);

			// The timer hides the spark again after it fires.
			FightWorld.getHitSparkTimer(world).on(new HideHitMarker(this));
		}
	}

	private void showBlockMarker(final float x, final float y) {
		if (FightWorld.getBlockBubble(world) != null) {
			FightWorld.getBlockBubble(world).setPosition(x * FightWorld.P2D_SCALAR, FightWorld.P2D_SCALAR * y);

			// set it active!
			FightWorld.getBlockBubble(world).setVisible(true);

			FightWorld.getBlockBubbleTimer(world).on(new HideBlockMarker(this));
		}
	}
}
