package jp.talveren.qwopfighter.box2d;

import android.os.Handler;
import android.os.HandlerThread;

import com.funzio.pure2D.DisplayObject;

import jp.talveren.qwopfighter.GameApplication;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.World;

/**
 * A jbox2d world that steps itself on its own thread while it is playing: each tick runs one
 * physics step, the per-frame game logic and the rendering of the bodies' displays.
 */
public class BaseWorld extends World {
    public static final int FRAMES_PER_SECOND = 60;
    public static final float TIME_STEP = 1f / FRAMES_PER_SECOND;
    private static final int VELOCITY_ITERATIONS = 8;
    private static final int POSITION_ITERATIONS = 3;
    private static final float SLOW_MO_SCALE = 0.25f;
    private static final long SLOW_MO_MILLIS = 1500;

    /**
     * Volatile: start and stop may run on another thread while the tick reads it on the world's
     * thread.
     */
    protected volatile boolean mPlaying;
    private HandlerThread thread;
    private Handler handler;
    /**
     * Volatile for the same reason; 1 is normal speed.
     */
    private volatile float timeScale = 1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mPlaying) {
                // Physics first, then game logic, then the displays, so each frame renders the
                // bodies as just stepped.
                update();
                update(TIME_STEP * timeScale);
                render(TIME_STEP * timeScale);
                // Integer division: 1000 / 60 = 16 ms between ticks. The tick reposts only while
                // playing, so clearing mPlaying ends the loop.
                handler.postDelayed(this, 1000 / FRAMES_PER_SECOND);
            }
        }
    };

    private final Runnable endSlowMo = new Runnable() {
        @Override
        public void run() {
            timeScale = 1;
        }
    };

    public BaseWorld(Vec2 gravity) {
        super(gravity);
    }

    /** Starts the world's thread; the world steps only once start is called. */
    public void init() {
        // Repeat calls reuse the thread already started.
        if (thread == null) {
            thread = new HandlerThread(getClass().getSimpleName(), GameApplication.WORLD_THREAD_PRIORITY);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    /** The handler of the world's thread, where the bodies may be changed safely. */
    public Handler getHandler() {
        if (handler == null) {
            init();
        }
        return handler;
    }

    public void start() {
        // A second start would post a second tick loop and double the speed.
        if (!mPlaying) {
            mPlaying = true;
            getHandler().post(tick);
        }
    }

    public void stop() {
        mPlaying = false;
        if (handler != null) {
            // Drops a tick already queued; one running now still sees mPlaying false.
            handler.removeCallbacks(tick);
        }
    }

    /** One physics step, slowed while in slow motion. */
    protected void update() {
        // In slow motion each step is 0.25 × 1/60 ≈ 0.0042 s of game time.
        step(TIME_STEP * timeScale, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
    }

    /**
     * The game logic of one frame.
     *
     * @param deltaTime the frame's game time in seconds
     */
    protected void update(float deltaTime) {
    }

    /** Moves each body's display to the body. */
    public void render(float deltaTime) {
        for (Body body = getBodyList(); body != null; body = body.getNext()) {
            if (body.getUserData() instanceof DisplayObject) {
                updateP2DDisplayObject((DisplayObject) body.getUserData(), body);
            }
        }
    }

    /** Places a display at its body: P2D_SCALAR display units a metre, degrees for radians. */
    public void updateP2DDisplayObject(DisplayObject displayObject, Body body) {
        Vec2 position = body.getPosition();
        displayObject.setPosition(position.x * FightWorld.P2D_SCALAR, position.y * FightWorld.P2D_SCALAR);
        // Radians to degrees: π becomes 180.
        displayObject.setRotation((float) (body.getAngle() * 180 / Math.PI));
    }

    /** Slows the world down for a moment, as for a knock-out. */
    public void startSlowMo() {
        timeScale = SLOW_MO_SCALE;
        // A knock-out during slow motion restarts the full 1500 ms rather than ending at the
        // earlier deadline.
        getHandler().removeCallbacks(endSlowMo);
        getHandler().postDelayed(endSlowMo, SLOW_MO_MILLIS);
    }
}
