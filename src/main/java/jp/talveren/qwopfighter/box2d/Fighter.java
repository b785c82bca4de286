/*
 * Builds and drives one ragdoll fighter in a Box2D world. Calling reset posts a job to the world's
 * handler that tears down the previous bodies, loads a fighter JSON through Jb2dJson, offsets it
 * to the spawn point and gives its fixtures a per-player collision filter; the job then files
 * joints and bodies into lists and maps and creates eight muscle controllers. Stick input is held
 * in pending fields, promoted to live fields by updateFromController, and turned into muscle
 * length changes by updateBody, while update drains and regenerates the stamina that sets each
 * muscle's spring frequency. Knock-outs and detachments destroy joints on the handler and feed
 * blood emitters. For networked play, body states, detached part names and inputs are written to
 * and read from AsyncMessage builders by list index.
 */
package jp.talveren.qwopfighter.box2d;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.funzio.pure2D.Scene;
import com.funzio.pure2D.containers.DisplayGroup;
import com.funzio.pure2D.gl.GLColor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.controller.MuscleController;
import jp.talveren.qwopfighter.controller.TemporarilyOn;
import jp.talveren.qwopfighter.model.AsyncMessage;
import jp.talveren.qwopfighter.model.BodyPart;
import jp.talveren.qwopfighter.pure2d.display.Box2dDisplay;
import jp.talveren.qwopfighter.util.Box2dUtil;
import jp.talveren.qwopfighter.util.Pure2dUtil;

import org.iforce2d.Jb2dJson;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.Filter;
import org.jbox2d.dynamics.Fixture;
import org.jbox2d.dynamics.joints.DistanceJoint;
import org.jbox2d.dynamics.joints.Joint;
import org.jbox2d.dynamics.joints.JointEdge;
import org.jbox2d.dynamics.joints.RevoluteJoint;

/**
 * Observers are notified with no argument when reset restores full health and on every setHealth
 * call. Display work is queued on the pure2D scene, while physics changes are posted to the
 * world's handler.
 */
public class Fighter extends Observable {
    /**
     * Shared by every fighter; refreshTint sets this one color object on each display child.
     */
    static final GLColor tintColor = new GLColor(0.8f, 0.8f, 1.0f, 1.0f);
    public static final int MAX_HEALTH = 1500;
    /**
     * Maps body names in the fighter JSON to parts. collectJoints only files a body into
     * bodiesByPart when its name is a key here, so a body with any other name still joins the body
     * list but has no part lookup.
     */
    static Map<String, BodyPart> bodyPartsByName = new HashMap<String, BodyPart>();
    /**
     * Name of each limb's bone joint in the JSON, keyed by part. TORSO has no entry, which matches
     * collectJoints skipping the torso when filling boneJoints.
     */
    static Map<BodyPart, String> jointNameByPart = new HashMap<BodyPart, String>();
    /**
     * Name of the distance joint acting as each part's muscle; as above, TORSO has no entry.
     */
    static Map<BodyPart, String> muscleNameByPart = new HashMap<BodyPart, String>();
    public static final String JSON_PATH = "json/fighters";

    static {
        bodyPartsByName.put("head", BodyPart.HEAD);
        bodyPartsByName.put("torso", BodyPart.TORSO);
        bodyPartsByName.put("leftUpperArm", BodyPart.LEFT_UPPERARM);
        bodyPartsByName.put("leftLowerArm", BodyPart.LEFT_LOWERARM);
        bodyPartsByName.put("rightUpperArm", BodyPart.RIGHT_UPPERARM);
        bodyPartsByName.put("rightLowerArm", BodyPart.RIGHT_LOWERARM);
        bodyPartsByName.put("leftUpperLeg", BodyPart.LEFT_UPPERLEG);
        bodyPartsByName.put("leftLowerLeg", BodyPart.LEFT_LOWERLEG);
        bodyPartsByName.put("rightUpperLeg", BodyPart.RIGHT_UPPERLEG);
        bodyPartsByName.put("rightLowerLeg", BodyPart.RIGHT_LOWERLEG);
        bodyPartsByName.put("leftFoot", BodyPart.LEFT_FOOT);
        bodyPartsByName.put("rightFoot", BodyPart.RIGHT_FOOT);

        jointNameByPart.put(BodyPart.HEAD, "neckBone");
        jointNameByPart.put(BodyPart.LEFT_UPPERARM, "leftShoulder");
        jointNameByPart.put(BodyPart.LEFT_LOWERARM, "leftElbow");
        jointNameByPart.put(BodyPart.RIGHT_UPPERARM, "rightShoulder");
        jointNameByPart.put(BodyPart.RIGHT_LOWERARM, "rightElbow");
        jointNameByPart.put(BodyPart.LEFT_UPPERLEG, "leftHip");
        jointNameByPart.put(BodyPart.LEFT_LOWERLEG, "leftKnee");
        jointNameByPart.put(BodyPart.RIGHT_UPPERLEG, "rightHip");
        jointNameByPart.put(BodyPart.RIGHT_LOWERLEG, "rightKnee");
        jointNameByPart.put(BodyPart.LEFT_FOOT, "leftAnkle");
        jointNameByPart.put(BodyPart.RIGHT_FOOT, "rightAnkle");

        muscleNameByPart.put(BodyPart.HEAD, "neckMuscle");
        muscleNameByPart.put(BodyPart.LEFT_UPPERARM, "leftUpperArmMuscle");
        muscleNameByPart.put(BodyPart.LEFT_LOWERARM, "leftLowerArmMuscle");
        muscleNameByPart.put(BodyPart.RIGHT_UPPERARM, "rightUpperArmMuscle");
        muscleNameByPart.put(BodyPart.RIGHT_LOWERARM, "rightLowerArmMuscle");
        muscleNameByPart.put(BodyPart.LEFT_UPPERLEG, "leftUpperLegMuscle");
        muscleNameByPart.put(BodyPart.LEFT_LOWERLEG, "leftLowerLegMuscle");
        muscleNameByPart.put(BodyPart.RIGHT_UPPERLEG, "rightUpperLegMuscle");
        muscleNameByPart.put(BodyPart.RIGHT_LOWERLEG, "rightLowerLegMuscle");
        muscleNameByPart.put(BodyPart.LEFT_FOOT, "leftFootMuscle");
        muscleNameByPart.put(BodyPart.RIGHT_FOOT, "rightFootMuscle");
    }

    protected MuscleController leftShoulderController;
    protected MuscleController rightShoulderController;
    protected MuscleController leftElbowController;
    protected MuscleController rightElbowController;
    protected MuscleController leftHipController;
    protected MuscleController rightHipController;
    protected MuscleController leftKneeController;
    protected MuscleController rightKneeController;
    /**
     * Live stick values read by updateLegs and updateArms. They change only through
     * updateFromController or clearInputs, so they stay within -1 to 1 after clampStick.
     */
    protected volatile float leftX = 0f;
    protected volatile float leftY = 0f;
    protected volatile float rightX = 0f;
    protected volatile float rightY = 0f;
    /**
     * Trigger values are written straight here by leftTrigger and rightTrigger, with no pending
     * copy and no clamping.
     */
    protected volatile float leftTriggerMagnitude = 0f;
    protected volatile float rightTriggerMagnitude = 0f;

    // these are used to asynchronously update controller data
    private volatile float pendingLeftX = 0f;
    private volatile float pendingLeftY = 0f;
    private volatile float pendingRightX = 0f;
    private volatile float pendingRightY = 0f;

    /**
     * Picked at random in the constructor and replaceable by setFileName; it is read only when the
     * job posted by reset actually runs.
     */
    String fighterFileName = "";
    public String name = "";
    /**
     * Only the lower bound is enforced, by setHealth; reset sets it to MAX_HEALTH.
     */
    private int health;
    /**
     * Runs on the handler thread at the end of every reset setup, after the muscle controllers
     * exist.
     */
    Runnable setupRunnable;
    private boolean damageEnabled = true;

    /**
     * Stamina model: updateStamina maps stamina 0..800 linearly onto spring frequency 0..20 and
     * adds staminaRegen on every call.
     */
    private final float maxFrequency = 20f;
    private volatile float frequency = maxFrequency;
    private final float maxStamina = 800f;
    private volatile float stamina = maxStamina;
    private final float staminaRegen = 4f;

    /**
     * Reused output vector for getReactionForce, so the per-step stamina loop allocates nothing.
     */
    private final Vec2 reactionForce = new Vec2();

    // controls if we are knocked out
    boolean knockedOut = false;

    // controls if we can move
    volatile boolean coolingDown = false;

    // used to cool down a fighter
    private final Runnable coolDownRemoval = new Runnable() {
        @Override
        public void run() {
            // Posted with a 200 ms delay by startCooldown. Because it is one fixed instance,
            // removeCallbacks can cancel a pending run.
            coolingDown = false;
        }
    };

    // the box2d stuff
    final List<DistanceJoint> muscles = new ArrayList<DistanceJoint>();
    /**
     * These lists hold what clearBodies destroys. Detachments and knock-outs remove destroyed
     * joints from them so nothing is destroyed twice.
     */
    final List<Joint> revoluteJoints = new ArrayList<Joint>();
    /**
     * Every body from the JSON except the one named ground, in getAllBodies order. Network sync
     * pairs bodies by index in this list, so matching depends on both sides loading bodies in the
     * same order.
     */
    final List<Body> bodies = new ArrayList<Body>();
    final BaseWorld world;

    // saves a body by bodypart
    final Map<BodyPart, Body> bodiesByPart = new HashMap<BodyPart, Body>();

    // maps for saving joints
    final Map<Body, Joint> boneJoints = new HashMap<Body, Joint>();
    /**
     * Bone and muscle joints keyed by limb body. The detach code removes entries as it destroys
     * joints, so a missing entry means that limb is already off or never had one.
     */
    final Map<Body, Joint> muscleJoints = new HashMap<Body, Joint>();

    // a set for saving what is detached
    final Set<String> detachedBodyParts = new HashSet<String>();
    /**
     * Name of the part chosen by an opponent's knock-out, held for sending instead of being
     * applied locally; only reset clears it.
     */
    private String pendingDetachedPart = null;

    // a scratch vector
    private final Vec2 centerScratch = new Vec2();

    // display stuff
    private volatile boolean tinted;
    final DisplayGroup topLevel;
    DisplayGroup displayGroup;

    public final int playerId;

    final Vec2 spawnPosition;
    /**
     * Holds the negation of the constructor argument, and this negated value is what readFromFile
     * and createDisplays receive.
     */
    final boolean facingRight;
    boolean pixelated = false;

    private TemporarilyOn hitFaceTimer;

    // jbox2djson handles our fighters
    Jb2dJson bodyJson;

    /**
     * Delegates with pixelated turned off.
     */
    public Fighter(BaseWorld world, int playerId, DisplayGroup topLevel, float x, float y, boolean facingRight) {
        this(world, playerId, topLevel, x, y, facingRight, false);
    }

    public Fighter(BaseWorld world, int playerId, DisplayGroup topLevel,
            float x, float y, boolean facingRight, boolean pixelated) {
        this.world = world;
        this.topLevel = topLevel;
        this.playerId = playerId;
        spawnPosition = new Vec2(x, y);
        this.facingRight = !facingRight; // mark false for flip
        this.pixelated = pixelated;
        // Only the file choice happens here; nothing is built until reset runs.
        fighterFileName = GameApplication.fighterLoader().getRandomFighter();
        bodyJson = new Jb2dJson();
    }

    /**
     * Must run before the fighter is used. It creates hitFaceTimer and sets health and inputs at
     * once, but the bodies, displays and controllers only exist after the posted job runs on the
     * world's handler. On the first reset, getCenter, hitFace and the controllers are not ready
     * until then.
     */
    public void reset(final Context context, final Scene scene) {
        // reset objects
        hitFaceTimer = new TemporarilyOn(FightWorld.HIT_FACE_DURATION);

        // reset for another fight
        knockedOut = false;
        coolingDown = false;
        pendingDetachedPart = null;
        health = MAX_HEALTH;
        // Observers see full health immediately, before the new body exists.
        setChanged();
        notifyObservers();
        // Zeroing the pending values as well keeps input left over from the last fight from being
        // promoted by the next updateFromController.
        clearInputs();

        // queue updating the body
        world.getHandler().post(new Runnable() {

            @Override
            public void run() {
                // Teardown comes first: old displays, tracked joints and bodies are removed, then
                // detachedBodyParts is emptied so the next sync does not resend old detachments.
                clearDisplays();
                clearBodies();
                detachedBodyParts.clear();

                // load new json fighter information
                bodyJson = new Jb2dJson();
                // The fighter loads into the existing world. The steps after this depend on their
                // order, because each later step reads what the earlier ones set up.
                String fighterPath = GameApplication.fighterLoader().getFighterJsonPath();
                bodyJson.readFromFile(fighterPath + File.separator + fighterFileName, world,
                        new StringBuilder(), facingRight);

                // load custom data
                name = bodyJson.getCustomString(world, "CharacterName", "Fighter");

                // destroy any existing ground
                Box2dUtil.destroyTestGround(bodyJson, world);

                // setup collision
                setupCollisionTypes();

                // place the bodies and create the desired joint representation
                placeBodies();

                // create the displays
                scheduleDisplays(context);

                // lets collect ALL the joints
                collectJoints();

                // create controllers for our joints
                createMuscleControllers();

                // if we need to run something
                if (setupRunnable != null) {
                    // Runs on every reset, on the handler thread, once bodies and controllers are
                    // ready; the display event queued above may not have run yet.
                    setupRunnable.run();
                }
            }

            // removes the existing displays
            private void clearDisplays() {
                // The queued event reads the displayGroup field when it runs, so it empties
                // whichever group is current at that moment.
                if (displayGroup != null) {
                    scene.queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            displayGroup.removeAllChildren();
                        }
                    });
                }
            }

            // removes existing bodies
            private void clearBodies() {
                // Joints are destroyed before bodies because Box2D destroys a body's joints along
                // with it, which would leave these lists pointing at dead joints. bodiesByPart and
                // the joint maps are not cleared here; collectJoints overwrites their entries
                // instead.
                for (Joint joint : muscles) {
                    world.destroyJoint(joint);
                }

                for (Joint joint : revoluteJoints) {
                    world.destroyJoint(joint);
                }

                for (Body body : bodies) {
                    world.destroyBody(body);
                }

                muscles.clear();
                revoluteJoints.clear();
                bodies.clear();
            }

            private void setupCollisionTypes() {
                Body[] allBodies = bodyJson.getAllBodies();
                for (int i = 0, n = allBodies.length; i < n; ++i) {
                    Body body = allBodies[i];
                    Fixture fixture = body.getFixtureList();
                    while (fixture != null) {
                        Filter filter = new Filter();
                        // Shifting by playerId gives each player its own category: player 0 keeps
                        // FIGHTER_COLLISION_FILTER_START and player 1 gets it shifted one bit
                        // left.
                        filter.categoryBits = GameApplication.FIGHTER_COLLISION_FILTER_START <<
                                playerId;
                        // The mask is every bit except the fighter's own. Under Box2D's test,
                        // (catA & maskB) and (catB & maskA) are zero between two parts of the same
                        // fighter, so its limbs pass through each other while they still collide
                        // with a fighter whose category does not overlap. The new Filter also
                        // resets any group index from the JSON.
                        filter.maskBits = ~filter.categoryBits;
                        fixture.setFilterData(filter);
                        fixture = fixture.getNext();
                    }
                }

                // Each named fixture gets a CollisionType as user data. The first flag is true for
                // right-side parts, and the second is true only for lower arms and feet.
                attachCollisionType(new CollisionType(false,
                        CollisionPart.HEAD,
                        false,
                        playerId,
                        "head"
                        ));

                attachCollisionType(new CollisionType(false,
                        CollisionPart.TORSO,
                        false,
                        playerId,
                        "torso"
                        ));

                attachCollisionType(new CollisionType(false,
                        CollisionPart.ARM,
                        false,
                        playerId,
                        "leftUpperArm"
                        ));

                attachCollisionType(new CollisionType(false,
                        CollisionPart.ARM,
                        true,
                        playerId,
                        "leftLowerArm"
                        ));

                attachCollisionType(new CollisionType(true,
                        CollisionPart.ARM,
                        false,
                        playerId,
                        "rightUpperArm"
                        ));

                attachCollisionType(new CollisionType(true,
                        CollisionPart.ARM,
                        true,
                        playerId,
                        "rightLowerArm"
                        ));

                attachCollisionType(new CollisionType(false,
                        CollisionPart.LEG,
                        false,
                        playerId,
                        "leftUpperLeg"
                        ));

                attachCollisionType(new CollisionType(false,
                        CollisionPart.LEG,
                        false,
                        playerId,
                        "leftLowerLeg"
                        ));

                attachCollisionType(new CollisionType(false,
                        CollisionPart.LEG,
                        true,
                        playerId,
                        "leftFoot"
                        ));

                attachCollisionType(new CollisionType(true,
                        CollisionPart.LEG,
                        false,
                        playerId,
                        "rightUpperLeg"
                        ));

                attachCollisionType(new CollisionType(true,
                        CollisionPart.LEG,
                        false,
                        playerId,
                        "rightLowerLeg"
                        ));

                attachCollisionType(new CollisionType(true,
                        CollisionPart.LEG,
                        true,
                        playerId,
                        "rightFoot"
                        ));
            }

            // The named fixture must exist in the loaded JSON, because the lookup result is used
            // without a null check.
            private void attachCollisionType(CollisionType collisionType) {
                bodyJson.getFixtureByName(collisionType.fixtureName).setUserData(collisionType);
            }

            // Runs later on the scene's queue, so right after reset returns displayGroup is still
            // null or the old group. refreshTint only queues its color change, so the color is
            // applied in a later event.
            private void scheduleDisplays(final Context context) {
                scene.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        displayGroup = new DisplayGroup();

                        displayGroup.setVisible(false);
                        topLevel.addChild(displayGroup);

                        Pure2dUtil.createDisplays(context, bodyJson, displayGroup, facingRight, pixelated);

                        // perform the tint
                        refreshTint();

                        // show the display
                        displayGroup.setVisible(true);
                    }
                });
            }

            // Only distance joints (muscles) and revolute joints (bones) are kept for teardown;
            // joints of other types are not tracked.
            private void collectJoints() {
                Joint[] allJoints = bodyJson.getAllJoints();
                for (Joint joint : allJoints) {
                    // we are only interested in joints good for creating muscles
                    if (joint instanceof DistanceJoint) {
                        muscles.add((DistanceJoint) joint);
                    } else if (joint instanceof RevoluteJoint) {
                        revoluteJoints.add(joint);
                    }
                }

                Body[] allBodies = bodyJson.getAllBodies();
                for (Body body : allBodies) {
                    String bodyName = bodyJson.getBodyName(body);
                    // Excluding the ground body keeps it out of getCenter, clearBodies and network
                    // sync.
                    if (!"ground".equals(bodyName)) {
                        body.setBullet(false);

                        // get the bodypart and refer to it by mapping it
                        BodyPart part = bodyPartsByName.get(bodyName);
                        if (part != null) {
                            bodiesByPart.put(part, body);
                            // TORSO has no name in the joint maps, so only limbs get bone and
                            // muscle entries; detachBodyPart handles the torso by walking its
                            // joint list instead.
                            if (part != BodyPart.TORSO) {
                                boneJoints.put(body,
                                        bodyJson.getJointByName(jointNameByPart.get(part)));
                                muscleJoints.put(body,
                                        bodyJson.getJointByName(muscleNameByPart.get(part)));
                            }
                        }

                        // store the body
                        bodies.add(body);
                    }
                }
            }

            // JSON positions are treated as offsets from spawnPosition: a body at (1, 2) with
            // spawn (10, 0) ends at (11, 2). The angle is set to 0, so any rotation stored in the
            // JSON is dropped.
            private void placeBodies() {
                // reposition around the desired spawn location
                Body[] allBodies = bodyJson.getAllBodies();
                Vec2 scratch = new Vec2();
                for (Body body : allBodies) {
                    scratch.set(body.getPosition());
                    scratch.addLocal(spawnPosition);
                    body.setTransform(scratch, 0f);
                }
            }

            /**
             * Create muscle controllers for the fighters
             */
            private void createMuscleControllers() {

                // Get custom values defined in fighter
                float minLengthPercentage = bodyJson.getCustomFloat(world, "MinMuscleLength", 0.5f);
                // The maximum is always ten times the minimum, so the default of 0.5 gives 0.5 and
                // 5.0.
                float maxLengthPercentage = minLengthPercentage * 10f;

                // assign muscle joints
                DistanceJoint leftUpperLegMuscle = (DistanceJoint) bodyJson.getJointByName("leftUpperLegMuscle");
                // Each controller takes its joint's current length as the base length. All eight
                // names must be distance joints in the JSON for the cast and the getLength call to
                // succeed.
                leftHipController = new MuscleController(leftUpperLegMuscle,
                        leftUpperLegMuscle.getLength(),
                        minLengthPercentage,
                        maxLengthPercentage);

                DistanceJoint leftLowerLegMuscle = (DistanceJoint) bodyJson.getJointByName("leftLowerLegMuscle");
                leftKneeController = new MuscleController(leftLowerLegMuscle,
                        leftLowerLegMuscle.getLength(),
                        minLengthPercentage,
                        maxLengthPercentage);

                DistanceJoint leftUpperArmMuscle = (DistanceJoint) bodyJson.getJointByName("leftUpperArmMuscle");
                leftShoulderController = new MuscleController(leftUpperArmMuscle,
                        leftUpperArmMuscle.getLength(),
                        minLengthPercentage,
                        maxLengthPercentage);

                DistanceJoint leftLowerArmMuscle = (DistanceJoint) bodyJson.getJointByName("leftLowerArmMuscle");
                leftElbowController = new MuscleController(leftLowerArmMuscle,
                        leftLowerArmMuscle.getLength(),
                        minLengthPercentage,
                        maxLengthPercentage);

                DistanceJoint rightUpperLegMuscle = (DistanceJoint) bodyJson.getJointByName("rightUpperLegMuscle");
                rightHipController = new MuscleController(rightUpperLegMuscle,
                        rightUpperLegMuscle.getLength(),
                        minLengthPercentage,
                        maxLengthPercentage);

                DistanceJoint rightLowerLegMuscle = (DistanceJoint) bodyJson.getJointByName("rightLowerLegMuscle");
                rightKneeController = new MuscleController(rightLowerLegMuscle,
                        rightLowerLegMuscle.getLength(),
                        minLengthPercentage,
                        maxLengthPercentage);

                DistanceJoint rightUpperArmMuscle = (DistanceJoint) bodyJson.getJointByName("rightUpperArmMuscle");
                rightShoulderController = new MuscleController(rightUpperArmMuscle,
                        rightUpperArmMuscle.getLength(),
                        minLengthPercentage,
                        maxLengthPercentage);

                DistanceJoint rightLowerArmMuscle = (DistanceJoint) bodyJson.getJointByName("rightLowerArmMuscle");
                rightElbowController = new MuscleController(rightLowerArmMuscle,
                        rightLowerArmMuscle.getLength(),
                        minLengthPercentage,
                        maxLengthPercentage);
            }
        });
    }

    private void clearInputs() {
        leftX = 0f;
        leftY = 0f;
        rightX = 0f;
        rightY = 0f;

        pendingLeftX = 0f;
        pendingLeftY = 0f;
        pendingRightX = 0f;
        pendingRightY = 0f;

        leftTriggerMagnitude = 0f;
        rightTriggerMagnitude = 0f;
    }

    /**
     * Takes effect at the next reset, whose posted job reads fighterFileName when it runs.
     */
    public void setFileName(String filePath, boolean pixelated) {
        fighterFileName = filePath;
        this.pixelated = pixelated;
    }

    public void setTint(boolean shouldTint) {
        // store it
        tinted = shouldTint;

        // tint all the displays in the group
        refreshTint();
    }

    /**
     * Does nothing when untinted or before a display group exists. Clearing the flag does not
     * restore colors already set.
     */
    final void refreshTint() {
        if (tinted && displayGroup != null) {
            displayGroup.queueEvent(new Runnable() {
                @Override
                public void run() {
                    // should tint all the displays
                    for (int i = 0; i < displayGroup.getNumChildren(); i++) {
                        displayGroup.getChildAt(i).setColor(tintColor);
                    }
                }
            });
        }
    }

    public String getFileName() {
        return fighterFileName;
    }

    public Body getBodyPart(BodyPart bodyPart) {
        return bodiesByPart.get(bodyPart);
    }

    public boolean isCoolingDown() {
        return coolingDown;
    }

    /**
     * Calling again during a cooldown restarts the window, because the pending removal is
     * cancelled first. A hit at 0 ms and another at 150 ms keep coolingDown true until about 350
     * ms.
     */
    public void startCooldown() {
        Handler handler = world.getHandler();

        // start the cooldown, which will prevent movement
        coolingDown = true;

        // let the movement resume in the near future
        handler.removeCallbacks(coolDownRemoval);
        handler.postDelayed(coolDownRemoval, 200L);
    }

    public boolean isKnockedOut() {
        return knockedOut;
    }

    public boolean hasMaxHealth() {
        return getHealth() == getMaxHealth();
    }

    /**
     * Passes nulls, so the muscles are destroyed and the effects play, but no part is detached and
     * no cheer is played.
     */
    public void knockOutFromNetwork() {
        applyKnockOut(null, null, null);
    }

    public void knockOut(Body detachedPart, CollisionType collisionType, List<BloodEmitter> bloodEmitters) {
        knockedOut = true;

        // In a multiplayer fight the opponent's fighter is not detached locally; the chosen part's
        // name is kept for getDetachedBodyPartToSend. knockedOut is set in both branches.
        boolean delayUntilNextCycle = (GameApplication.gpgsController().isInMultiplayerFight()
                && this == GameApplication.inputController().getOpponentsFighter());

        if (delayUntilNextCycle) {
            pendingDetachedPart = bodyJson.getBodyName(detachedPart);
        } else {
            applyKnockOut(detachedPart, collisionType, bloodEmitters);
        }
    }

    /**
     * Sound, hit face and slow motion happen at once on the caller's thread. Muscle destruction
     * and detachment are posted to the world's handler, and detachBodyPart posts again, so the
     * limb comes off one handler run after the muscles are gone.
     */
    private void applyKnockOut(final Body detachedPart, final CollisionType collisionType, final List<BloodEmitter> bloodEmitters) {
        knockedOut = true;

        // sound fx
        if (bodyJson.getCustomBool(world, "IsFemale", false)) {
            GameApplication.soundManager().femaleDeathSound();
        } else {
            GameApplication.soundManager().maleDeathSound();
        }

        world.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // detach our muscles
                for (DistanceJoint joint : muscles) {
                    world.destroyJoint(joint);
                }
                // Gone from the world, so neither stamina updates nor a reset reach them again.
                muscles.clear();

                Log.d("robin", "KO detach cheer");

                // which bodypart
                detachBodyPart(detachedPart, collisionType, bloodEmitters);
            }
        });

        // show the hit face
        hitFace();

        // slowmo it up
        world.startSlowMo();
    }

    public String getDetachedBodyPartToSend() {
        return pendingDetachedPart;
    }

    /**
     * Used for names received over the network. An unknown name or a body with no fixtures is only
     * logged. A part whose first fixture's CollisionType is already marked detached is skipped, so
     * repeated messages listing the same part neither detach it again nor cheer again.
     */
    public void detachBodyPart(String bodyPartName, List<BloodEmitter> bloodEmitters) {
        Body bodyPart = bodyJson.getBodyByName(bodyPartName);
        if (bodyPart == null) {
            Log.e("avery", "bodyPartName: " + bodyPartName + " not found in the json");
        } else {
            Fixture fixture = bodyPart.getFixtureList();
            if (fixture == null) {
                Log.e("avery", "bodyPartName: " + bodyPartName + " has no fixtures");
            } else {
                CollisionType collisionType = (CollisionType) fixture.getUserData();
                if (collisionType == null || !collisionType.isDetached) {
                    detachBodyPart(bodyPart, collisionType, bloodEmitters);
                }
            }
        }
    }

    /**
     * A null collisionType still detaches the body, only without marking or cheering; a null body
     * only marks and cheers. The joint work is posted to the world's handler.
     */
    public void detachBodyPart(Body bodyPart, CollisionType collisionType, final List<BloodEmitter> bloodEmitters) {
        // mark as detached
        if (collisionType != null) {
            collisionType.isDetached = true;
            GameApplication.soundManager().playRandomCheerSound();
        }

        // detach the body given the joints
        if (bodyPart != null) {
            final Body bodyPartToDetach = bodyPart;
            world.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    String bodyName = bodyJson.getBodyName(bodyPartToDetach);
                    // Stored in a set, so a part reported twice is still sent once by
                    // fillMessageWithFighterData.
                    detachedBodyParts.add(bodyName);
                    Joint bone;
                    if (bodyPartToDetach == bodiesByPart.get(BodyPart.TORSO)) {
                        ArrayList<Joint> list = new ArrayList<Joint>();
                        // Joint edges are copied into a list first, because destroying a joint
                        // unlinks it from this body's edge list and would break the walk.
                        JointEdge joint = bodyPartToDetach.getJointList();
                        while (joint != null) {
                            list.add(joint.joint);
                            joint = joint.next;
                        }
                        // Every joint touching the torso is destroyed, muscles included; only
                        // revolute joints spawn blood.
                        for (Joint j : list) {
                            if (bloodEmitters != null) {
                                if (j instanceof RevoluteJoint) {
                                    bloodEmitters.add(new BloodEmitter((RevoluteJoint) j));
                                }
                            }
                            world.destroyJoint(j);
                            // Destroyed joints leave their lists so later stamina updates and a
                            // reset do not reach them.
                            muscles.remove(j);
                            revoluteJoints.remove(j);
                        }
                        boneJoints.remove(bodyPartToDetach);
                    } else {
                        bone = boneJoints.get(bodyPartToDetach);

                        // With no bone entry, the limb is already detached or was never mapped, so
                        // nothing happens. Bone joints are cast to RevoluteJoint for the blood
                        // emitter.
                        if (bone != null) {
                            // generate blood
                            if (bloodEmitters != null) {
                                bloodEmitters.add(new BloodEmitter((RevoluteJoint) bone));
                            }

                            // detach
                            boneJoints.remove(bodyPartToDetach);
                            Joint muscle = muscleJoints.remove(bodyPartToDetach);
                            world.destroyJoint(bone);
                            revoluteJoints.remove(bone);
                            // A knock-out has already destroyed every muscle and emptied the list.
                            if (muscles.remove(muscle)) {
                                world.destroyJoint(muscle);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Values are clamped to -1..1 and held as pending until updateFromController; for example,
     * (1.4, -3) is stored as (1, -1).
     */
    public void leftStickUpdate(float x, float y) {
        pendingLeftX = clampStick(x);
        pendingLeftY = clampStick(y);
    }

    public void rightStickUpdate(float x, float y) {
        pendingRightX = clampStick(x);
        pendingRightY = clampStick(y);
    }

    public void leftTrigger(float value) {
        leftTriggerMagnitude = value;
    }

    public void rightTrigger(float value) {
        rightTriggerMagnitude = value;
    }

    /**
     * Returns the shared centerScratch, which the next call overwrites, so a caller that keeps it
     * must copy it. Bodies at (0, 0) and (2, 4) give (1, 2); with no bodies the scale is 1/0 and
     * the result is NaN.
     */
    public Vec2 getCenter() {
        centerScratch.setZero();

        for (Body body : bodies) {
            Vec2 pos = body.getPosition();
            centerScratch.addLocal(pos);
        }

        centerScratch.mulLocal(1f / bodies.size());

        return centerScratch;
    }

    /**
     * Returns the live list, which detachments and knock-outs change inside jobs posted to the
     * handler.
     */
    public Iterable<DistanceJoint> getMuscles() {
        return muscles;
    }

    public void update(float deltaInSeconds) {
        updateStamina(deltaInSeconds);
    }

    /**
     * Each call costs the summed magnitudes of all muscle reaction forces, adds back a flat 4
     * whatever the delta, then clamps. Stamina 800 with forces totalling 100 gives 800 - 100 + 4 =
     * 704, so frequency is 20 × 704 / 800 = 17.6. With no force it would reach 804 and is clamped
     * to 800. After a knock-out empties muscles, stamina only regenerates.
     */
    private void updateStamina(float deltaInSeconds) {
        float staminaUsed = 0f;

        // gather muscle forces
        for (DistanceJoint muscle : muscles) {
            muscle.getReactionForce(deltaInSeconds, reactionForce);
            staminaUsed += reactionForce.length();
        }

        stamina -= staminaUsed;

        // regen some stamina
        stamina += staminaRegen;

        // cap from 0 to max
        stamina = Math.max(0f, Math.min(stamina, maxStamina));

        // update frequency, riding the range from 0 - maxFrequency
        applyMuscleFrequency(stamina / maxStamina);
    }

    /**
     * Updates the frequency for all the joints
     *
     * @param percentage
     */
    private void applyMuscleFrequency(float percentage) {
        // The caller has already clamped percentage to 0..1, so frequency stays within
        // 0..maxFrequency.
        frequency = maxFrequency * percentage;
        for (DistanceJoint muscle : muscles) {
            muscle.setFrequency(frequency);
        }
    }

    public float getStamina() {
        return stamina;
    }

    public float getMaxStamina() {
        return maxStamina;
    }

    /**
     * Pending stick values are promoted first, so the inputs sent are the same ones updateBody
     * will act on next.
     */
    public void fillMessageWithFighterData(AsyncMessage.Message.Builder messageBuilder) {
        // update logic from threads
        updateFromController();

        // create the fighter
        AsyncMessage.Fighter.Builder fighterBuilder = AsyncMessage.Fighter.newBuilder();

        // go with each body
        AsyncMessage.Body.Builder bodyBuilder = AsyncMessage.Body.newBuilder();
        // One body builder is reused for every body. addBody with a builder builds a message from
        // the builder's current fields, so each entry keeps its own values. Entries follow the
        // order of the bodies list, which setFighterData relies on.
        for (Body body : bodies) {
            // replace the variables
            Vec2 pos = body.getPosition();
            float x = pos.x;
            float y = pos.y;

            Vec2 velocity = body.getLinearVelocity();
            float vx = velocity.x;
            float vy = velocity.y;

            float a = body.getAngle();
            float av = body.getAngularVelocity();

            // build the data into the body builder
            bodyBuilder.setX(x);
            bodyBuilder.setY(y);
            bodyBuilder.setVx(vx);
            bodyBuilder.setVy(vy);
            bodyBuilder.setA(a);
            bodyBuilder.setAv(av);

            // append the body data
            fighterBuilder.addBody(bodyBuilder);
        }

        // add the detached body parts
        fighterBuilder.addAllDetachedBodyparts(detachedBodyParts);

        // get the inputs
        AsyncMessage.Inputs.Builder inputsBuilder = AsyncMessage.Inputs.newBuilder();
        inputsBuilder.setLeftX(leftX);
        inputsBuilder.setLeftY(leftY);
        inputsBuilder.setRightX(rightX);
        inputsBuilder.setRightY(rightY);
        fighterBuilder.setInputs(inputsBuilder);

        // now add the fighter
        messageBuilder.setFighter(fighterBuilder);
    }

    public void setFighterData(AsyncMessage.Message message, List<BloodEmitter> bloodEmitters) {
        // update the inputs and body attribute
        AsyncMessage.Fighter fighterMessage = message.getFighter();

        // update the bodyInfo
        List<AsyncMessage.Body> bodyInfo = fighterMessage.getBodyList();

        // update our bodies, all subsequent messages are setting this fighter's bodies
        Vec2 scratch = new Vec2();
        // Bodies are matched by index, only up to the shorter of the two lists, so extra entries
        // on either side are ignored instead of failing.
        for (int i = 0; i < bodies.size() && i < bodyInfo.size(); i++) {
            // for readability lets mark the body we are talking about
            Body body = bodies.get(i);

            // get data on the proper body part
            AsyncMessage.Body bodyData = bodyInfo.get(i);

            // get the properties we care about
            float x = bodyData.getX();
            float y = bodyData.getY();
            float vx = bodyData.getVx();
            float vy = bodyData.getVy();
            float a = bodyData.getA();
            float av = bodyData.getAv();

            // do the transform on the joint
            scratch.set(x, y);
            // Position, angle and both velocities are overwritten, replacing the local simulation
            // for each matched body.
            body.setTransform(scratch, a);

            // do the velocity
            scratch.set(vx, vy);
            body.setLinearVelocity(scratch);
            body.setAngularVelocity(av);
        }

        // update detached body parts
        List<String> detachedBodyParts = fighterMessage.getDetachedBodypartsList();
        // This local list shadows the field of the same name; the field is updated through
        // detachBodyPart. Every message carries the full list, and the string overload skips parts
        // already marked, so repeats do nothing.
        for (String bodyPartName : detachedBodyParts) {
            detachBodyPart(bodyPartName, bloodEmitters);
        }

        // update the inputs
        AsyncMessage.Inputs inputs = fighterMessage.getInputs();
        // Remote inputs pass through the same clamp as local sticks and are promoted straight
        // away.
        leftStickUpdate(inputs.getLeftX(), inputs.getLeftY());
        rightStickUpdate(inputs.getRightX(), inputs.getRightY());

        // apply the inputs
        updateFromController();
    }

    public boolean isPixelated() {
        return pixelated;
    }

    public int getMaxHealth() {
        return MAX_HEALTH;
    }

    public int getHealth() {
        return health;
    }

    /**
     * Only the lower bound is clamped, in setHealth, so a negative damage value raises health.
     */
    public void doDamage(int damage) {
        if (damageEnabled) {
            setHealth(health - damage);
        }
    }

    public void setHealth(int health) {
        this.health = health;
        // Health of 100 hit for 250 becomes -150 and is stored as 0. Observers are notified even
        // when the value did not change.
        if (this.health < 0) {
            this.health = 0;
        }
        setChanged();
        notifyObservers();
    }

    /**
     * Stores the newly updated stick values
     */
    public void updateFromController() {
        // In the code here this is called from fillMessageWithFighterData and setFighterData;
        // until it runs, updateBody keeps acting on the previous values.
        leftX = pendingLeftX;
        leftY = pendingLeftY;
        rightX = pendingRightX;
        rightY = pendingRightY;
    }

    /**
     * For example, 1.5 becomes 1 and -0.2 stays -0.2.
     */
    private float clampStick(float val) {
        return Math.max(-1, Math.min(val, 1));
    }

    /**
     * 
     * This method controls our fighter.
     * 
     */
    public void updateBody() {
        /** Legs **/
        if (leftHipController != null && rightHipController != null && leftKneeController != null &&
                rightKneeController != null) {
            // Each mapping runs only once all four of its controllers exist, which is after the
            // first reset's setup job finishes. Later resets replace the controllers but never
            // clear them.
            updateLegs();
        }

        /** Arms **/
        if (leftShoulderController != null && rightShoulderController != null && leftElbowController != null &&
                rightElbowController != null) {
            updateArms();
        }
    }

    /**
     * Maps the stick inputs onto the hip and knee muscles.
     */
    protected void updateLegs() {
        if (leftHipController != null) {
            // Each term is half a stick axis, so every delta stays within -1..1. Left X moves the
            // hips in opposite directions; right Y moves both hips together and both knees the
            // other way. rightY = 1 alone gives +0.5 to both hips and -0.5 to both knees; leftX =
            // 1 alone gives -0.5 to the left hip and +0.5 to the right hip.
            leftHipController.setLengthPercentageDelta(-leftX / 2f + rightY / 2f);
            rightHipController.setLengthPercentageDelta(leftX / 2f + rightY / 2f);
            leftKneeController.setLengthPercentageDelta(-leftY / 2f - rightY / 2f);
            rightKneeController.setLengthPercentageDelta(leftY / 2f - rightY / 2f);
        }
    }

    /**
     * Maps the stick inputs onto the shoulder and elbow muscles.
     */
    protected void updateArms() {
        if (leftShoulderController != null) {
            // Left Y swings the shoulders in opposite directions and right X moves both together;
            // right X affects the elbows only when negative. rightX = -1 alone gives -0.5 to both
            // shoulders and both elbows, while rightX = 1 gives +0.5 to both shoulders and 0 to
            // the elbows.
            leftShoulderController.setLengthPercentageDelta(leftY / 2f + rightX / 2f);
            rightShoulderController.setLengthPercentageDelta(-leftY / 2f + rightX / 2f);
            leftElbowController.setLengthPercentageDelta(leftX / 2f - Math.max(0f, -rightX / 2f));
            rightElbowController.setLengthPercentageDelta(-leftX / 2f - Math.max(0f, -rightX / 2f));
        }
    }

    public void enableDamage() {
        this.damageEnabled = true;
    }

    public void disableDamage() {
        this.damageEnabled = false;
    }

    /**
     * @return fighter name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * This runnable will be ran at the end of the fighter initialization
     * 
     * @param runnable
     */
    public void onSetupRunnable(Runnable runnable) {
        setupRunnable = runnable;
    }

    /*****************************/
    /******** Sequences **********/
    /*****************************/

    /**
     * This method loads a sequence for the face
     */
    public void hitFace() {
        // Needs the head body from a finished setup: with no head mapped this call fails, and a
        // head without a display does nothing. hitFaceTimer comes from reset.
        final Box2dDisplay userData = (Box2dDisplay) bodiesByPart.get(BodyPart.HEAD).getUserData();
        if (userData != null) {
            // make the fighter know he was hit
            userData.hitFace();

            hitFaceTimer.on(new Runnable() {
                @Override
                public void run() {
                    // A knocked-out fighter keeps the hit face after the timer ends.
                    if (!isKnockedOut()) {
                        userData.normalFace();
                    }
                }
            });
        }
    }

    public void stop() {
        // hitFaceTimer only exists once reset has been called.
        if (hitFaceTimer != null) {
            hitFaceTimer.stop();
        }
    }

    public void removeFromScene(final Scene scene) {
        // Same teardown as the job posted by reset but without loading a new fighter, plus removal
        // of the JSON's test ground; the controllers and part maps keep their old entries.
        world.getHandler().post(new Runnable() {

            @Override
            public void run() {
                clearDisplays();
                clearBodies();
                detachedBodyParts.clear();
                Box2dUtil.destroyTestGround(bodyJson, world);
            }

            // removes the existing displays
            private void clearDisplays() {
                if (displayGroup != null) {
                    scene.queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            displayGroup.removeAllChildren();
                        }
                    });
                }
            }

            private void clearBodies() {
                for (Joint joint : muscles) {
                    world.destroyJoint(joint);
                }

                for (Joint joint : revoluteJoints) {
                    world.destroyJoint(joint);
                }

                for (Body body : bodies) {
                    world.destroyBody(body);
                }

                muscles.clear();
                revoluteJoints.clear();
                bodies.clear();
            }
        });
    }

    /**
     * Body-area tags passed to CollisionType in setupCollisionTypes.
     */
    public enum CollisionPart {
        TORSO,
        NECK,
        HEAD,
        ARM,
        LEG
    }
}
