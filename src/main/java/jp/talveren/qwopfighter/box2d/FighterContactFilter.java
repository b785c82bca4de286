package jp.talveren.qwopfighter.box2d;

import jp.talveren.qwopfighter.GameApplication;

import org.jbox2d.callbacks.ContactFilter;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;

/**
 * Blood only lands on the floor and the walls; everything else collides by its filter, so a
 * fighter's parts pass through each other but hit the other fighter.
 */
public class FighterContactFilter extends ContactFilter {

    @Override
    public boolean shouldCollide(Fixture fixtureA, Fixture fixtureB) {
        boolean bloodA = (fixtureA.getFilterData().categoryBits & GameApplication.BLOOD_COLLISION_FILTER) != 0;
        boolean bloodB = (fixtureB.getFilterData().categoryBits & GameApplication.BLOOD_COLLISION_FILTER) != 0;
        if (bloodA || bloodB) {
            // With both fixtures blood the other body is dynamic, so blood never hits blood;
            // otherwise it lands only on static bodies.
            return (bloodA ? fixtureB : fixtureA).getBody().getType() == BodyType.STATIC;
        }
        return super.shouldCollide(fixtureA, fixtureB);
    }
}
