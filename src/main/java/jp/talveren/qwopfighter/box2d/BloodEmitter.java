package jp.talveren.qwopfighter.box2d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.pure2d.display.BloodDrop;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.joints.RevoluteJoint;

/**
 * Sprays blood from where a bone was cut: for a moment it takes drops from the world's pool and
 * throws them as small bodies; each drop goes back to the pool when it has aged out.
 */
public class BloodEmitter {
    static final int DROPS_PER_EMITTER = 12;
    static final float EMIT_SECONDS = 0.5f;

    /**
     * Shared by every emitter.
     */
    private static final List<BloodDrop> emittedBlood = Collections.synchronizedList(new ArrayList<BloodDrop>());
    private static final Random random = new Random();

    private final Vec2 origin = new Vec2();
    private final List<Body> drops = new ArrayList<Body>();
    private float age;
    private int emitted;

    public BloodEmitter(RevoluteJoint joint) {
        joint.getAnchorA(origin);
    }

    /** Every drop thrown by an emitter and not yet back in the pool. */
    public static List<BloodDrop> getEmittedBlood() {
        return emittedBlood;
    }

    /** Places a drop's sprite at its body. */
    public static void updateBloodDropSprite(FightWorld world, BloodDrop drop, Body body) {
        drop.setPosition(body.getPosition().x * FightWorld.P2D_SCALAR, body.getPosition().y * FightWorld.P2D_SCALAR);
    }

    /**
     * Throws the drops due by now and ages the thrown ones.
     *
     * @return true when every drop has been thrown and is back in the pool
     */
    public boolean update(FightWorld world, List<BloodDrop> pool, float deltaTime) {
        age += deltaTime;
        // Drops spread over half a second. At age 0.1 s: ceil(12 × 0.1 / 0.5) = ceil(2.4) = 3 due;
        // from 0.5 s on, all 12.
        int due = Math.min(DROPS_PER_EMITTER, (int) Math.ceil(DROPS_PER_EMITTER * age / EMIT_SECONDS));
        while (emitted < due) {
            // Counted even when the pool is empty, so a drained pool means fewer drops, and the
            // emitter still finishes.
            emitted++;
            if (!pool.isEmpty()) {
                drops.add(throwDrop(world, pool.remove(pool.size() - 1)));
            }
        }
        // Backwards, so removing a drop does not skip the next one.
        for (int i = drops.size() - 1; i >= 0; i--) {
            Body body = drops.get(i);
            BloodDrop drop = (BloodDrop) body.getUserData();
            drop.age += deltaTime;
            if (drop.age > BloodDrop.MAX_AGE) {
                drops.remove(i);
                // Leaves the shared list before it is reset and pooled, so no drop sits both on
                // screen and in the pool.
                emittedBlood.remove(drop);
                drop.reset();
                world.destroyBody(body);
                pool.add(drop);
            }
        }
        return emitted >= DROPS_PER_EMITTER && drops.isEmpty();
    }

    private Body throwDrop(FightWorld world, BloodDrop drop) {
        BodyDef def = new BodyDef();
        def.type = BodyType.DYNAMIC;
        def.position.set(origin);
        // Sideways speed between -4 and 4, upward between 2 and 8.
        def.linearVelocity.set(random.nextFloat() * 8 - 4, random.nextFloat() * 6 + 2);
        Body body = world.createBody(def);
        CircleShape shape = new CircleShape();
        shape.m_radius = 0.05f;
        FixtureDef fixture = new FixtureDef();
        fixture.shape = shape;
        fixture.density = 1;
        // Marks the body as blood for FighterContactFilter.
        fixture.filter.categoryBits = GameApplication.BLOOD_COLLISION_FILTER;
        body.createFixture(fixture);
        body.setUserData(drop);
        // A drop from the pool starts young.
        drop.age = 0;
        drop.setVisible(true);
        emittedBlood.add(drop);
        updateBloodDropSprite(world, drop, body);
        return body;
    }
}
