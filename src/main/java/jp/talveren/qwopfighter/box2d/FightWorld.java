/*
 * Runs the physics world for a two-fighter match and keeps the on-screen scene in step with it. On
 * each tick the fighters are driven by their controllers, or in a multiplayer fight by messages
 * exchanged with the opponent, before the base world's update runs. The timed update also
 * refreshes the stamina bars, the low-health KO flash and the blood emitters, and render copies
 * body positions and angles onto Pure2D display objects. Fighters sit in a SparseArray keyed by
 * player id, and most loops walk ids 1 up to the stored count. Blood drops are pooled: emitters
 * draw from the list given to setBloodPool, and reset hands drops back to it through a Runnable
 * posted to the world's handler.
 */
package jp.talveren.qwopfighter.box2d;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ProgressBar;

import com.funzio.pure2D.DisplayObject;
import com.funzio.pure2D.Scene;
import com.funzio.pure2D.containers.DisplayGroup;
import com.funzio.pure2D.shapes.Sprite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.controller.ComboTracker;
import jp.talveren.qwopfighter.controller.ContactStateTracker;
import jp.talveren.qwopfighter.controller.TemporarilyOn;
import jp.talveren.qwopfighter.controller.ai.AIOpponent;
import jp.talveren.qwopfighter.controller.gpgs.GPGSController;
import jp.talveren.qwopfighter.controller.input.InputController;
import jp.talveren.qwopfighter.fragment.FightFragment;
import jp.talveren.qwopfighter.model.AsyncMessage;
import jp.talveren.qwopfighter.model.BodyPart;
import jp.talveren.qwopfighter.pure2d.display.BloodDrop;

import org.jbox2d.callbacks.ContactFilter;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.FixtureDef;

import unnamed.ContactHandler;

/**
 * Extends the base World object so that it can build and control fight specific elements.
 * 
 * 
 */
public class FightWorld extends BaseWorld {

    public static final String BLOOD_PATH = "images/props/blood_drop.png";
    public static final int BLOCK_BUBBLE_DURATION = 150;
    public static final int HIT_SPARK_DURATION = 250;
    public static final int HIT_FACE_DURATION = 1000;
    public static final float HALF_WALL_THICKNESS = 5f;
    public static final float HALF_WALL_HEIGHT = 100f;
    public static final float WALL_DISTANCE_FROM_CENTER = 18.480001f;
    /**
     * Multiplier from physics units to display units, used by render and updateShadows; a body at
     * x = 1.5 is drawn at 1.5 * 20 = 30.
     */
    public static final float P2D_SCALAR = 20f;

    private final FightFragment fragment;
    private final ProgressBar player1StaminaBar;
    private final ProgressBar player2StaminaBar;
    private final ComboTracker comboTracker;

    private final ContactHandler contactListener;
    private final ContactStateTracker contactState1;
    private final ContactStateTracker contactState2;

    /**
     * Fighters keyed by player id; the loops from 1 to size() rely on ids being 1 and 2 with no
     * gap.
     */
    private final SparseArray<Fighter> fighters;
    private AIOpponent aiOpponent;

    private TemporarilyOn hitSparkTimer;
    private TemporarilyOn blockBubbleTimer;

    private final ContactFilter contactFilter = new FighterContactFilter();

    /**
     * Pool of reusable drops; it must be set through setBloodPool before update or the reset
     * cleanup touch it.
     */
    List<BloodDrop> bloodPool;
    /**
     * Synchronized because emitters may be added from outside the update loop; iteration still has
     * to lock the list itself, as update(float) does.
     */
    private final List<BloodEmitter> bloodEmitters = Collections
            .synchronizedList(new ArrayList<BloodEmitter>());

    private Sprite hitSpark = null;
    private Sprite blockBubble = null;
    private Sprite player1Shadow = null;
    private Sprite player2Shadow = null;

    private boolean audienceEnabled = true;

    public static ContactStateTracker getContactState1(FightWorld world) {
        return world.contactState1;
    }

    public static ContactStateTracker getContactState2(FightWorld world) {
        return world.contactState2;
    }

    public static SparseArray<Fighter> getFighters(FightWorld world) {
        return world.fighters;
    }

    /**
     * Returns the live synchronized list, not a copy, so anyone iterating it must synchronize on
     * it.
     */
    public static List getBloodEmitterList(FightWorld world) {
        return world.bloodEmitters;
    }

    public static FightFragment getFragment(FightWorld world) {
        return world.fragment;
    }

    public static boolean isAudienceEnabled(FightWorld world) {
        return world.audienceEnabled;
    }

    public static ComboTracker getComboTracker(FightWorld world) {
        return world.comboTracker;
    }

    public static Sprite getHitSpark(FightWorld world) {
        return world.hitSpark;
    }

    public static TemporarilyOn getHitSparkTimer(FightWorld world) {
        return world.hitSparkTimer;
    }

    public static Sprite getBlockBubble(FightWorld world) {
        return world.blockBubble;
    }

    public static TemporarilyOn getBlockBubbleTimer(FightWorld world) {
        return world.blockBubbleTimer;
    }

    public FightWorld(FightFragment fightFragment, Vec2 gravity,
            ProgressBar player1StaminaBar, ProgressBar player2StaminaBar,
            ComboTracker comboTracker) {
        super(gravity);
        Log.d("pixel", "Using gravity = " + gravity);
        fragment = fightFragment;
        this.player1StaminaBar = player1StaminaBar;
        this.player2StaminaBar = player2StaminaBar;
        this.comboTracker = comboTracker;

        contactState1 = new ContactStateTracker();
        contactState2 = new ContactStateTracker();
        fighters = new SparseArray<Fighter>(2);

        // The handler gets a reference to this world, so it can reach the state exposed through
        // the static accessors above.
        contactListener = new ContactHandler(this);

        // The static floor and side walls are built first, so the filter and listener set below
        // see their fixtures like any other.
        createWalls();

        setContactFilter(contactFilter);
        setContactListener(contactListener);
    }

    @Override
    protected void update() {
        // In a multiplayer fight the physics step follows a message exchange: the local fighter
        // is sent out and the opponent is set from the last message received.
        if (GameApplication.gpgsController().isInMultiplayerFight()) {
            multiplayerUpdate();
        } else {
            for (int i = 1; i < fighters.size() + 1; ++i) {
                fighters.get(i).updateFromController();
                fighters.get(i).updateBody();
            }
        }
        super.update();
    }

    protected void multiplayerUpdate() {
        GPGSController gpgs = GameApplication.gpgsController();
        InputController inputController = GameApplication.inputController();
        Fighter localFighter = inputController.getMyFighter();

        if (localFighter != null) {
            // Sending is skipped while unreliable messages are ignored, but the local body is
            // still updated below, so local play keeps moving.
            if (!GameApplication.gpgsController().isIgnoringUnreliableMessages()) {

                AsyncMessage.Message.Builder messageBuilder = AsyncMessage.Message.newBuilder();
                Fighter p1Fighter = inputController.getPlayer1Fighter();
                Fighter p2Fighter = inputController.getPlayer2Fighter();
                // A missing fighter is reported with full health rather than skipping the message,
                // so the remote side always gets both fields.
                int p1Health = (p1Fighter == null) ? Fighter.MAX_HEALTH
                        : p1Fighter.getHealth();
                int p2Health = (p2Fighter == null) ? Fighter.MAX_HEALTH
                        : p2Fighter.getHealth();
                messageBuilder.setP1Health(p1Health);
                messageBuilder.setP2Health(p2Health);
                messageBuilder.setRound(fragment.round);
                localFighter.fillMessageWithFighterData(messageBuilder);
                gpgs.sendUnreliableMessage(messageBuilder);
            }
            localFighter.updateBody();
        }

        Fighter opponentFighter = inputController.getOpponentsFighter();

        // Only a message tagged with the current round moves the opponent; one from another round
        // is logged and dropped, so stale packets cannot move bodies or lower health after a round
        // change.
        AsyncMessage.Message message = gpgs.getMessage();
        if (message != null) {
            int messageRound = message.getRound();
            if (fragment.round == messageRound) {
                if (opponentFighter != null) {
                    opponentFighter.setFighterData(message, bloodEmitters);
                    opponentFighter.updateBody();
                    syncHealth(message);
                }
            } else {
                Log.w("sprout", "invalid round! current round: " + fragment.round
                        + ", givenVal: " + messageRound);
            }
        }
    }

    private void syncHealth(AsyncMessage.Message message) {
        InputController inputController = GameApplication.inputController();

        // Each fighter takes the health the sender reported for it, and the other fighter is
        // passed along so it can start a cooldown when that health drops.
        Fighter p1Fighter = inputController.getPlayer1Fighter();
        Fighter p2Fighter = inputController.getPlayer2Fighter();

        applyHealth(p1Fighter, p2Fighter, message.getP1Health());
        applyHealth(p2Fighter, p1Fighter, message.getP2Health());
    }

    private void applyHealth(Fighter playersFighter,
            Fighter opponentsFighter, int messageHealth) {
        // A fighter not set up yet has no health to lower.
        if (playersFighter == null) {
            return;
        }
        int currentHealth = playersFighter.getHealth();
        // Health can only go down through a message: with current 80, a message of 60 sets 60 and
        // starts the opponent's cooldown, while a message of 90 keeps 80 and starts nothing.
        int newHealth = Math.min(currentHealth, messageHealth);

        if (newHealth < currentHealth && opponentsFighter != null) {
            opponentsFighter.startCooldown();
        }
        playersFighter.setHealth(newHealth);
    }

    @Override
    public void render(float deltaTime) {
        // Walks every body; user data decides how it is drawn, and bodies with neither type of
        // data, such as the walls, are skipped.
        for (Body body = getBodyList(); body != null; body = body.getNext()) {
            Object customData = body.getUserData();
            if (customData instanceof DisplayObject) {
                DisplayObject displayObject = (DisplayObject) customData;

                if (displayObject != null) {

                    final Vec2 position = body.getPosition();
                    // Box2D angles are radians while the display object takes degrees: an angle of
                    // PI/2 becomes 90.
                    float angle = (float) (body.getAngle() * 180.f / Math.PI);

                    displayObject.setPosition(P2D_SCALAR * position.x,
                            P2D_SCALAR * position.y);
                    displayObject.setRotation(angle);

                }
            } else if (customData instanceof BloodDrop) {
                BloodEmitter.updateBloodDropSprite(this,
                        (BloodDrop) customData, body);
            }
        }
        updateShadows();
    }

    private void updateShadows() {
        // Both shadow sprites must be set before anything moves; until then render skips shadows.
        if (player1Shadow == null || player2Shadow == null) {
            return;
        }

        Fighter fighter = fighters.get(1);
        Body torso = fighter.getBodyPart(BodyPart.TORSO);
        // Only x follows the torso; y stays at 0, so the shadow sits at the ground line whatever
        // the fighter's height.
        player1Shadow.setPosition(P2D_SCALAR * torso.getPosition().x, 0);

        Fighter fighter2 = fighters.get(2);
        // The second fighter may not exist yet, while the first is assumed present.
        if (fighter2 != null) {
            Body torso2 = fighter2.getBodyPart(BodyPart.TORSO);
            player2Shadow.setPosition(P2D_SCALAR * torso2.getPosition().x, 0);
        }
    }

    public void enableDamage() {
        for (int i = 1; i < fighters.size() + 1; ++i) {
            Fighter fighter = fighters.get(i);
            fighter.enableDamage();
        }
    }

    public void disableDamage() {
        for (int i = 1; i < fighters.size() + 1; ++i) {
            Fighter fighter = fighters.get(i);
            fighter.disableDamage();
        }
    }

    public void setShadows(Sprite player1Shadow, Sprite player2Shadow) {
        this.player1Shadow = player1Shadow;
        this.player2Shadow = player2Shadow;
    }

    public void setHitSpark(Sprite hitSpark) {
        this.hitSpark = hitSpark;
    }

    public void setBlockBubble(Sprite blockBubble) {
        this.blockBubble = blockBubble;
    }

    public void setBloodPool(List<BloodDrop> bloodPool) {
        this.bloodPool = bloodPool;
    }

    public Fighter addPlayer(int playerId, DisplayGroup parent, float xPos,
            float yPos, boolean isPlayer2) {
        // Both branches build the fighter the same way; the id decides only the key it is stored
        // under.
        Fighter fighter = null;
        if (playerId == 1) {
            fighter = new Fighter(this, playerId, parent, xPos, yPos,
                    isPlayer2, false);
        } else {
            fighter = new Fighter(this, playerId, parent, xPos, yPos,
                    isPlayer2, false);
        }
        // Putting an existing id again replaces that fighter in the map.
        fighters.put(playerId, fighter);
        return fighter;
    }

    public void setAI(AIOpponent ai) {
        aiOpponent = ai;
    }

    /**
     * Each reset creates fresh spark and bubble timers, so stop only finds them after at least one
     * reset.
     */
    public void reset(Context context, Scene scene) {
        resetFighters(context, scene);
        clearBloodDrops();

        contactState1.reset();
        contactState2.reset();

        hitSparkTimer = new TemporarilyOn(HIT_SPARK_DURATION);
        blockBubbleTimer = new TemporarilyOn(BLOCK_BUBBLE_DURATION);
    }

    /**
     * Stops only the base world; timers and fighters keep their state, unlike stop.
     */
    public void pause() {
        super.stop();
    }

    @Override
    public void stop() {
        if (hitSparkTimer != null) {
            hitSparkTimer.stop();
        }
        if (blockBubbleTimer != null) {
            blockBubbleTimer.stop();
        }
        // Walks ids 1 and 2 directly with null checks, so it works while only one fighter has been
        // added.
        for (int i = 1; i <= 2; ++i) {
            Fighter fighter = fighters.get(i);
            if (fighter != null) {
                fighter.stop();
            }
        }
        super.stop();
    }

    private void resetFighters(Context context, Scene scene) {
        for (int i = 1; i < fighters.size() + 1; ++i) {
            Fighter fighter = fighters.get(i);
            if (fighter != null) {
                fighter.reset(context, scene);
            }
        }
    }

    private void clearBloodDrops() {
        // Emitters are dropped at once, while body removal and pooling are posted to the handler
        // to run later.
        bloodEmitters.clear();
        getHandler().post(new ClearBloodDrops(this));
    }

    private void createWalls() {
        final BodyDef bodyDef = new BodyDef();
        final Body body = createBody(bodyDef);

        final PolygonShape wallShape = new PolygonShape();
        final FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = wallShape;
        fixtureDef.restitution = .05f;
        fixtureDef.density = 20f;
        fixtureDef.friction = .5f;

        // setAsBox takes half-sizes: the floor is 73.92 wide and 10 thick, centred at y = -5, so
        // its top face is at y = 0.
        wallShape.setAsBox(WALL_DISTANCE_FROM_CENTER * 2, HALF_WALL_THICKNESS,
                new Vec2(0, -HALF_WALL_THICKNESS), 0);
        body.createFixture(fixtureDef);

        // Each side wall is 10 thick and 400 tall, centred at x = ±23.48 and y = 100, so its inner
        // face lies at ±18.48 and it spans y from -100 to 300.
        wallShape.setAsBox(HALF_WALL_THICKNESS, HALF_WALL_HEIGHT * 2,
                new Vec2(-(WALL_DISTANCE_FROM_CENTER + HALF_WALL_THICKNESS), HALF_WALL_HEIGHT), 0);
        body.createFixture(fixtureDef);

        wallShape.setAsBox(HALF_WALL_THICKNESS, HALF_WALL_HEIGHT * 2,
                new Vec2(WALL_DISTANCE_FROM_CENTER + HALF_WALL_THICKNESS, HALF_WALL_HEIGHT), 0);
        body.createFixture(fixtureDef);
    }

    public void timeUp() {
        // Both fighters go to the fragment, which decides how the round ends; either may be null
        // if it was never added.
        Fighter fighter1 = fighters.get(1);
        Fighter fighter2 = fighters.get(2);
        fragment.finishRound(fighter1, fighter2);
    }

    public void startAI() {
        if (aiOpponent != null) {
            aiOpponent.start();
        }
    }

    public void stopAI() {
        if (aiOpponent != null) {
            aiOpponent.stop();
        }
    }

    @Override
    protected void update(float deltaTime) {
        // The AI runs before the fighters update, so its choices apply in this same tick.
        if (aiOpponent != null) {
            aiOpponent.update();
        }

        for (int i = 1; i < fighters.size() + 1; ++i) {
            Fighter fighter = fighters.get(i);
            fighter.update(deltaTime);
            if (i == 1) {
                if (fighter.isKnockedOut()) {
                    player1StaminaBar.setProgress(0);
                } else {
                    // The max is set on each tick before the progress value, because max stamina
                    // may change; both are cut to int, so a stamina of 47.8 shows as 47.
                    player1StaminaBar.setMax((int) fighter.getMaxStamina());
                    player1StaminaBar.setProgress((int) fighter.getStamina());
                }
            } else if (i == 2) {
                if (fighter.isKnockedOut()) {
                    player2StaminaBar.setProgress(0);
                } else {
                    player2StaminaBar.setMax((int) fighter.getMaxStamina());
                    player2StaminaBar.setProgress((int) fighter.getStamina());
                }
            }
        }

        // shouldFlashKo reads both fighters, so it is only called once both have been added.
        if (fighters.size() == 2) {
            fragment.flashKo(shouldFlashKo());
        }

        // Finished emitters are gathered and removed after the loop, since removing while
        // iterating would break the iterator.
        List<BloodEmitter> deadEmitters = new ArrayList<BloodEmitter>();
        synchronized (bloodEmitters) {
            for (BloodEmitter emitter : bloodEmitters) {
                // An emitter returns true when it has finished, and the pool is passed in so it
                // can take drops from it.
                if (emitter.update(this, bloodPool, deltaTime)) {
                    deadEmitters.add(emitter);
                }
            }
            bloodEmitters.removeAll(deadEmitters);
        }
        super.update(deltaTime);
    }

    public String getFighterName(int fighterId) {
        // The id must be in the map; these getters do no null check.
        return fighters.get(fighterId).getName();
    }

    public String getFighterOneName() {
        return getFighterName(1);
    }

    public String getFighterTwoName() {
        return getFighterName(2);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void noAudience() {
        audienceEnabled = false;
    }

    public void audience() {
        audienceEnabled = true;
    }

    public boolean shouldFlashKo() {
        // Either fighter being low is enough to flash.
        return isLowHealth(fighters.get(1)) ? true :
                isLowHealth(fighters.get(2));
    }

    private boolean isLowHealth(Fighter fighter) {
        // Low means at most 30% of max health and still standing: with max 100, a health of 30
        // counts, 31 does not, and a knocked-out fighter never does.
        return (fighter.getHealth() <= (fighter.getMaxHealth()*.3)
                        && !fighter.isKnockedOut());
    }

    public List<BloodEmitter> getBloodEmitters() {
        return bloodEmitters;
    }

    /**
     * Runs after being posted by clearBloodDrops, so drop bodies are destroyed and pooled outside
     * the update pass.
     */
    private static class ClearBloodDrops implements Runnable {
        final FightWorld world;

        ClearBloodDrops(FightWorld world) {
            this.world = world;
        }

        @Override
        public void run() {
            // Every body carrying a drop is hidden, its drop goes back to the pool, and the body
            // is removed from the world.
            for (Body b = this.world.getBodyList(); b != null; b = b.getNext()) {
                Object customData = b.getUserData();
                if (customData instanceof BloodDrop) {
                    BloodDrop bd = (BloodDrop) customData;
                    bd.setVisible(false);
                    this.world.bloodPool.add(bd);
                    this.world.destroyBody(b);
                }
            }
            // Drops the emitter still tracks are reset and pooled only if absent, so a drop
            // already returned above is not pooled twice; the tracking list is then emptied.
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
}
