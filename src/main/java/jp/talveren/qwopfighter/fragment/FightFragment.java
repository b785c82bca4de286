/*
 * Runs a fight between two fighters made of up to five rounds, on a Pure2D scene backed by a
 * FightWorld physics world. When the GL surface is first created, the scene listener loads
 * textures, builds the display groups and both fighters, then either swaps a SyncMessage with the
 * network peer or picks a random opponent before round one starts. Each round goes from
 * resetForRound to nextRound, which plays an intro through the sound queue and then enables
 * controls, damage, AI and the timer. finishRound and endRound pick the winner, and
 * scheduleRoundEnd posts the next step on the main-thread handler. In a multiplayer fight, a
 * PostFightMessage exchange releases a semaphore that awaitPostFight waits on before it ends the
 * fight or starts the next round.
 */
package jp.talveren.qwopfighter.fragment;

import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.funzio.pure2D.BaseStage;
import com.funzio.pure2D.Scene;
import com.funzio.pure2D.containers.DisplayGroup;
import com.funzio.pure2D.gl.gl10.GLState;
import com.funzio.pure2D.gl.gl10.textures.DrawableTexture;
import com.funzio.pure2D.gl.gl10.textures.Texture;
import com.funzio.pure2D.gl.gl10.textures.TextureManager;
import com.funzio.pure2D.gl.gl10.textures.TextureOptions;
import com.funzio.pure2D.shapes.Sprite;
import com.funzio.pure2D.uni.UniGroup;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Semaphore;

import jp.talveren.qwopfighter.GameActivity;
import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.box2d.FightWorld;
import jp.talveren.qwopfighter.box2d.Fighter;
import jp.talveren.qwopfighter.controller.ComboTracker;
import jp.talveren.qwopfighter.controller.SoundUiEvent;
import jp.talveren.qwopfighter.controller.SoundUiEventQueue;
import jp.talveren.qwopfighter.controller.TimerHandler;
import jp.talveren.qwopfighter.controller.ai.AIOpponent;
import jp.talveren.qwopfighter.controller.gpgs.GPGSController;
import jp.talveren.qwopfighter.controller.input.InputController;
import jp.talveren.qwopfighter.dialogfragment.RematchDialogFragment;
import jp.talveren.qwopfighter.listener.CompletionListener;
import jp.talveren.qwopfighter.model.PostFightMessage;
import jp.talveren.qwopfighter.model.SyncMessage;
import jp.talveren.qwopfighter.pure2d.display.BloodDrop;
import jp.talveren.qwopfighter.pure2d.scene.FixedCameraScene;
import jp.talveren.qwopfighter.sound.SoundController;
import jp.talveren.qwopfighter.util.BackgroundUtil;
import jp.talveren.qwopfighter.util.StatsUtil;

import org.jbox2d.common.Vec2;

public class FightFragment extends JoystickFragment {

    static final String TAG = FightFragment.class.getSimpleName();

    /**
     * Static, so each call to loadTextures replaces the map for every instance. Keys are drawable
     * resource ids: the hit spark, block bubble and blood particle, plus at most one background
     * added by loadTexture.
     */
    public static SparseArray<DrawableTexture> textureMap;

    public static float BACKGROUND_SCALE = 1.0f;

    protected View rootView;

    private BaseStage stage;
    protected FixedCameraScene scene;
    protected FightWorld fightWorld;

    /**
     * Bound to the main looper, so everything posted here runs on the UI thread even when
     * nextRound is called from the GL thread. onPause and onStop remove all of its callbacks.
     */
    Handler handler;
    /** The round's intro or end step while it waits on the handler; onResume posts it again. */
    Runnable pendingRoundStep;
    /**
     * Zero until the first nextRound, then counts rounds from 1; isFightOver ends the fight once
     * it reaches 5.
     */
    public int round;

    protected TextView player1NameTextView;
    protected TextView player2NameTextView;
    protected ProgressBar player1HealthBar;
    protected ProgressBar player2HealthBar;
    protected ImageView ko;

    TextView resultTextView;
    private TextView player1ComboTextView;
    private TextView player2ComboTextView;
    private TextView resultScoreTextView;
    protected ComboTracker comboTracker;
    /**
     * Set by endRound and cleared by nextRound; gpgsObserver reads it so it forces a time-up only
     * during a live round.
     */
    public boolean isRoundOver;
    String fighterPath;
    boolean pixelated;

    /**
     * Every use is null-checked, so a createTimer that leaves this unset still runs rounds, only
     * without a clock.
     */
    TimerHandler timerHandler;
    /**
     * Wins are counted by player slot (1 or 2), not by local or remote player.
     */
    int p1Wins = 0;
    int p2Wins = 0;
    /**
     * Filled from the peer's SyncMessage and passed to recordFightResult; it stays 0 in a
     * single-player fight.
     */
    int opponentRating = 0;

    SoundUiEventQueue soundQueue;

    private Sprite hitSpark;
    private Sprite blockBubble;

    /**
     * Picked once per view. In a multiplayer fight only player 1 uses and sends its own id; player
     * 2 takes the id from the peer's message.
     */
    int stageBackgroundId;

    /**
     * Volatile because resetForRound can run on the GL thread or the main thread, while onResume
     * and gpgsObserver read it.
     */
    volatile boolean fightStarted;

    /**
     * Set on the UI thread from the peer's SyncMessage; the name-label callbacks in createPlayer1
     * and createPlayer2 use it when it is not blank.
     */
    String opponentPlayerName = null;

    /**
     * Reset only here, so loadTexture loads a background at most once for each created view.
     */
    private boolean backgroundTextureLoaded;

    /**
     * Builds views, the physics world and the timer right away, but defers all GL work to the
     * scene listener. The view lookups below need the layout that super.onCreateView inflates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        pixelated = getArguments().getBoolean("PIXELATED", false);
        String path = getArguments().getString("FIGHTER_PATH");
        // With no FIGHTER_PATH argument, the local fighter is a random unlocked one.
        fighterPath = path == null ? GameApplication.fighterLoader().getRandomUnlockedFighter() : path;

        soundQueue = new SoundUiEventQueue(getActivity());

        handler = new Handler(Looper.getMainLooper());

        stageBackgroundId = getBackgroundId();

        backgroundTextureLoaded = false;

        round = 0;

        fightStarted = false;

        playMusic();

        GameApplication.inputController().setActivity(getActivity());

        // Controls stay off until the intro sound queue in nextRound finishes.
        setControlsEnabled(false);

        stage = (BaseStage)rootView.findViewById(R.id.surface_view);

        scene = new FixedCameraScene();
        scene.setTargetFps(30);
        stage.setScene(scene);

        ko = (ImageView) rootView.findViewById(R.id.knockout);

        player1HealthBar = (ProgressBar) rootView.findViewById(R.id.player1HealthBar);
        player2HealthBar = (ProgressBar) rootView.findViewById(R.id.player2HealthBar);

        resultTextView = (TextView) rootView.findViewById(R.id.result);
        resultScoreTextView = (TextView) rootView.findViewById(R.id.result_score);

        player1ComboTextView = (TextView) rootView.findViewById(R.id.player1ComboTextView);
        player2ComboTextView = (TextView) rootView.findViewById(R.id.player2ComboTextView);

        player1NameTextView = (TextView) rootView.findViewById(R.id.player1_name);
        player2NameTextView = (TextView) rootView.findViewById(R.id.player2_name);
        final TextView opponentName = (TextView) rootView.findViewById(R.id.opponent_name);

        ProgressBar player1StaminaBar = (ProgressBar) rootView.findViewById(R.id.player1StaminaBar);
        ProgressBar player2StaminaBar = (ProgressBar) rootView.findViewById(R.id.player2StaminaBar);

        comboTracker = new ComboTracker(player1ComboTextView, player2ComboTextView);
        // Gravity points down the y axis at 25 units. init runs before createTimer and before the
        // GL listener can add players.
        fightWorld = new FightWorld(this, new Vec2(0.0f, -25f), player1StaminaBar, player2StaminaBar, comboTracker);
        fightWorld.init();

        createTimer();

        GameApplication.gpgsController().getMessage();

        // Runs on the GL thread; firstCreate keeps the scene from being rebuilt when the surface
        // is recreated.
        scene.setListener(new Scene.Listener() {

            @Override
            public void onSurfaceCreated(GLState glState, boolean firstCreate) {
                if (firstCreate) {
                    android.os.Process.setThreadPriority(GameApplication.GL_THREAD_PRIORITY);
                    // prepare textures
                    loadTextures();

                    final DisplayGroup backgroundGroup = new DisplayGroup();
                    UniGroup bloodPoolGroup = new UniGroup();

                    DisplayGroup fighterGroup = new DisplayGroup();
                    DisplayGroup effectGroup = new DisplayGroup();

                    // Children are drawn in the order they are added, so the background is at the
                    // back, blood draws over the fighters, and effects draw on top.
                    scene.addChild(backgroundGroup);
                    scene.addChild(fighterGroup);
                    scene.addChild(bloodPoolGroup);
                    scene.addChild(effectGroup);

                    addHitSpark(effectGroup);
                    addBlockBubble(effectGroup);

                    // add shadows
                    addShadowSprites(fighterGroup);

                    // create fighters
                    createPlayer1(fighterGroup);
                    createPlayer2(fighterGroup);

                    addBloodPool(bloodPoolGroup);

                    InputController controller = GameApplication.inputController();
                    final Fighter myFighter = controller.getMyFighter();
                    final Fighter opponentsFighter = controller.getOpponentsFighter();

                    // Only the local fighter's file is set here; the opponent's comes from the
                    // peer's message or from setupSinglePlayerOpponent.
                    myFighter.setFileName(fighterPath, pixelated);

                    // Multiplayer sends our settings, then waits for the peer's before round one;
                    // single player starts round one at once.
                    if (GameApplication.gpgsController().isInMultiplayerFight()) {
                        sendInitialSyncMessage(backgroundGroup);
                        showFighterNames(backgroundGroup, opponentName, myFighter.getFileName(), opponentsFighter);
                    }
                    else {
                        setupSinglePlayerOpponent(backgroundGroup);
                        resetForRound();
                        nextRound();
                    }
                }
            }

            // The player name goes into the message only if the tutorial was seen and the name is
            // not blank. Only player 1 fills in the background id, and it loads and shows that
            // background locally right away; player 2 gets the id from player 1's message.
            private void sendInitialSyncMessage(DisplayGroup backgroundGroup) {
                InputController controller = GameApplication.inputController();

                SyncMessage.Message.Builder builder = SyncMessage.Message.newBuilder();

                String name = GameApplication.getPlayerName();
                if (GameApplication.hasSeenTutorial() && name != null && !"".equals(name.trim())) {
                    builder.setName(name);
                }
                builder.setRating(GameApplication.statsController().getStats().getMultiplayerEloRating());

                Fighter myFighter = controller.getMyFighter();
                builder.setFighterFileName(myFighter.getFileName());
                builder.setIsRetro(myFighter.isPixelated());
                if (controller.isPlayer1()) {
                    builder.setBackgroundId(stageBackgroundId);
                    loadTexture(stageBackgroundId);
                    addBackground(stageBackgroundId, backgroundGroup);
                }

                byte[] msg = builder.build().toByteArray();

                GameApplication.gpgsController().sendReliableMessage(msg);
            }

            // The opponent gets a random fighter that matches the local fighter's pixelated
            // setting. Tint is turned on only when both fighters use the same file.
            private void setupSinglePlayerOpponent(final DisplayGroup backgroundGroup) {
                InputController controller = GameApplication.inputController();
                Fighter myFighter = controller.getMyFighter();
                Fighter opponentsFighter = controller.getOpponentsFighter();

                if (opponentsFighter != null) {
                    opponentsFighter.setFileName(GameApplication.fighterLoader().getRandomFighter(), myFighter.isPixelated());
                    opponentsFighter.setTint(myFighter.getFileName().equals(opponentsFighter.getFileName()));
                }

                // Texture work is queued to the GL thread, because this also runs on the background
                // worker when no sync message came from the peer.
                scene.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        loadTexture(stageBackgroundId);
                        addBackground(stageBackgroundId, backgroundGroup);
                    }
                });
            }

            // AsyncTask is created and started from the UI thread, so the work is first sent there
            // from the GL thread. The opponent label stays visible while the peer's message is
            // awaited.
            private void showFighterNames(final DisplayGroup backgroundGroup, final TextView opponentName,
                                          final String myFighterFileName, final Fighter opponentsFighter) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AsyncTask<Void, Void, SyncMessage.Message>() {
                            @Override
                            protected void onPreExecute() {
                                opponentName.setVisibility(View.VISIBLE);
                            }

                            @Override
                            protected SyncMessage.Message doInBackground(Void... voids) {
                                return loadSyncMessage();
                            }

                            // Runs off the UI thread. With no peer message, the fight falls back
                            // to a random opponent. A message that fails to parse also returns
                            // null, and applySyncMessage then skips every opponent setting.
                            protected SyncMessage.Message loadSyncMessage() {
                                GPGSController controller = GameApplication.gpgsController();
                                byte[] msg = controller.getReliableMessage();
                                controller.considerUnreliableMessages();

                                SyncMessage.Message message = null;

                                if (msg == null) {
                                    setupSinglePlayerOpponent(backgroundGroup);
                                }
                                else {
                                    try {
                                        message = SyncMessage.Message.parseFrom(msg);
                                    } catch (InvalidProtocolBufferException e) {
                                        e.printStackTrace();
                                    }
                                }

                                return message;
                            }

                            @Override
                            protected void onPostExecute(SyncMessage.Message message) {
                                applySyncMessage(message);
                            }

                            // Runs on the UI thread. A background id is present only in player 1's
                            // message, so only player 2 loads the background here, through the GL
                            // queue. Round one starts for both cases, even when the message is
                            // null.
                            protected void applySyncMessage(SyncMessage.Message message) {
                                if (message != null) {
                                    String opponentFilename = message.getFighterFileName();
                                    boolean isRetro = message.getIsRetro();
                                    opponentsFighter.setFileName(opponentFilename, isRetro);
                                    opponentsFighter.setTint(myFighterFileName.equals(opponentFilename));

                                    if (message.hasBackgroundId()) {
                                        final int backgroundId = message.getBackgroundId();
                                        scene.queueEvent(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadTexture(backgroundId);
                                                addBackground(backgroundId, backgroundGroup);
                                            }
                                        });
                                    }

                                    if (message.hasName()) {
                                        opponentPlayerName = message.getName();
                                    }

                                    // Stays 0 when no message arrived, since this line is skipped
                                    // for null.
                                    opponentRating = message.getRating();
                                }

                                // Hiding the label, resetting and starting round one happen even
                                // when the message is null.
                                opponentName.setVisibility(View.INVISIBLE);

                                resetForRound();
                                nextRound();
                            }
                        }.execute();
                    }
                });

            }
        });

        return rootView;
    }

    /**
     * Overridable hook for the stage music.
     */
    protected void playMusic() {
        GameApplication.soundManager().playMusic(getActivity(), R.raw.st1_g);
    }

    /**
     * Overridable hook that picks the stage background.
     */
    protected int getBackgroundId() {
        return BackgroundUtil.getRandomStageBackground();
    }

    /**
     * Shadows are added to fighterGroup before the fighters, so they draw beneath them.
     */
    private void addShadowSprites(DisplayGroup fighterGroup) {
        final Sprite player1JoystickShadow = createJoystickShadow();
        Sprite player2JoystickShadow = createJoystickShadow();
        fighterGroup.addChild(player1JoystickShadow);
        fighterGroup.addChild(player2JoystickShadow);

        fightWorld.setShadows(player1JoystickShadow, player2JoystickShadow);
    }

    /**
     * Each call creates its own texture from the same drawable, at half scale and half alpha.
     */
    private Sprite createJoystickShadow() {
        Sprite sprite = new Sprite();
        sprite.setTexture(scene.getTextureManager().createDrawableTexture(R.drawable.song_0063, TextureOptions.getDefault()));
        sprite.setAlpha(0.5f);
        sprite.setScale(0.5f);
        sprite.setOriginAtCenter();
        return sprite;
    }

    /**
     * The spark starts hidden; FightWorld gets the sprite to show and place it.
     */
    private void addHitSpark(DisplayGroup group) {
        hitSpark = new Sprite();

        Texture sparktexture = textureMap.get(R.drawable.np_battle_hit_001);
        hitSpark.setTexture(sparktexture);
        hitSpark.setOriginAtCenter();
        hitSpark.setScale(0.6f);
        hitSpark.setAlpha(0.75f);
        hitSpark.setVisible(false);
        group.addChild(hitSpark);

        fightWorld.setHitSpark(hitSpark);
    }

    /**
     * Same pattern as the hit spark, using the speech-bubble texture to mark blocks.
     */
    private void addBlockBubble(DisplayGroup group) {
        blockBubble = new Sprite();

        Texture blockBubbleTexture = textureMap.get(R.drawable.ic_speech_bubble);
        blockBubble.setTexture(blockBubbleTexture);
        blockBubble.setOriginAtCenter();
        blockBubble.setScale(0.4f);
        blockBubble.setAlpha(0.6f);
        blockBubble.setVisible(false);
        group.addChild(blockBubble);

        fightWorld.setBlockBubble(blockBubble);
    }

    /**
     * UniGroup draws every child with the one texture set on the group, so the drops carry no
     * texture of their own.
     */
    private void addBloodPool(UniGroup group) {
        List<BloodDrop> bloodPool = new ArrayList<BloodDrop>();

        Texture bloodTexture = textureMap.get(R.drawable.blood_particle);
        group.setTexture(bloodTexture);
        // A fixed pool of hidden drops is created up front, so blood effects reuse sprites
        // instead of allocating during play.
        for (int i = 0; i < BloodDrop.MAX_COUNT; i++) {
            BloodDrop blood = new BloodDrop();
            blood.setOriginAtCenter();
            blood.setScale(0.15f);
            blood.setAlpha(0.75f);
            blood.setVisible(false);
            group.addChild(blood);

            bloodPool.add(blood);
        }

        fightWorld.setBloodPool(bloodPool);
    }

    /**
     * Order matters: AI and world stop before reset, and fightStarted is set just before start so
     * onResume can restart the world. Damage stays off here; nextRound enables it only when the
     * intro ends, and endRound disables it again.
     */
    final void resetForRound() {
        setControlsEnabled(false);
        fightWorld.stopAI();
        fightWorld.stop();
        fightWorld.reset(getActivity(), scene);
        if (!GameApplication.gpgsController().isInMultiplayerFight()) { // no AI when doing networking
            setupAI();
        }
        if (timerHandler != null) {
            timerHandler.reset();
        }
        fightStarted = true;
        fightWorld.start();
    }

    /**
     * A new AIOpponent is made each time, driving the opponent and targeting the local fighter;
     * nothing happens when there is no opponent fighter.
     */
    final void setupAI() {
        Fighter myFighter = GameApplication.inputController().getMyFighter();
        Fighter opponentsFighter = GameApplication.inputController().getOpponentsFighter();
        if (opponentsFighter != null) {
            AIOpponent ai = new AIOpponent(opponentsFighter, myFighter);
            fightWorld.setAI(ai);
        }
    }

    /**
     * Player 1 is placed at x = -10 facing one way, and player 2 at x = 10 with the flag flipped.
     * The name label waits for the fighter's setup callback and is set on the UI thread; it is
     * skipped if the activity is gone.
     */
    final void createPlayer1(DisplayGroup fighterGroup) {
        final Fighter fighterOne = fightWorld.addPlayer(1, fighterGroup, -10f, 0f, false);
        bindHealthBar(player1HealthBar, fighterOne);
        fighterOne.onSetupRunnable(new Runnable() {

            @Override
            public void run() {
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String name = fighterOne.getName();
                            // When the local player is player 2, slot 1 is the opponent, so its
                            // label shows the opponent's custom name; otherwise it shows our own
                            // name if the tutorial was seen and the name is not blank. With
                            // neither, the fighter's own name is kept.
                            if (!GameApplication.inputController().isPlayer1()) {
                                if (opponentPlayerName != null && !"".equals(opponentPlayerName.trim())) {
                                    name = opponentPlayerName;
                                }
                            }
                            else {
                                String myName = GameApplication.getPlayerName();
                                if (GameApplication.hasSeenTutorial() && myName != null && !"".equals(myName.trim())) {
                                    name = myName;
                                }
                            }
                            player1NameTextView.setText(name);
                        }
                    });
                }
            }
        });
        GameApplication.inputController().setFighterOne(fighterOne);

    }

    /**
     * Mirrors createPlayer1 with the opponent and local cases swapped, since slot 2 is the
     * opponent when the local player is player 1.
     */
    protected void createPlayer2(DisplayGroup fighterGroup) {
        final Fighter fighterTwo = fightWorld.addPlayer(2, fighterGroup, 10f, 0f, true);
        bindHealthBar(player2HealthBar, fighterTwo);
        fighterTwo.onSetupRunnable(new Runnable() {

            @Override
            public void run() {
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String name = fighterTwo.getName();
                            if (GameApplication.inputController().isPlayer1()) {
                                if (opponentPlayerName != null && !"".equals(opponentPlayerName.trim())) {
                                    name = opponentPlayerName;
                                }
                            }
                            else {
                                String myName = GameApplication.getPlayerName();
                                if (GameApplication.hasSeenTutorial() && myName != null && !"".equals(myName.trim())) {
                                    name = myName;
                                }
                            }
                            player2NameTextView.setText(name);
                        }
                    });
                }
            }
        });
        GameApplication.inputController().setFighterTwo(fighterTwo);

    }

    /**
     * The maximum is set once. After that, any notification from the fighter copies its current
     * health into the bar.
     */
    private void bindHealthBar(final ProgressBar healthBar, final Fighter fighter) {
        healthBar.setMax(fighter.getMaxHealth());

        fighter.addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                healthBar.setProgress(fighter.getHealth());
            }
        });
    }

    /**
     * Registered only between onStart and onStop. When the controller reports it is no longer in a
     * multiplayer fight, an AI is attached and started for the opponent. During a live multiplayer
     * round, a pending sync message forces time-up so the round ends.
     */
    private final Observer gpgsObserver = new Observer() {

        @Override
        public void update(Observable observable, Object data) {
            if (!GameApplication.gpgsController().isInMultiplayerFight()) {
                setupAI();
                fightWorld.startAI();
            }
            else {
                if (fightStarted && !isRoundOver && GameApplication.gpgsController().hasSyncMessage()) {
                    fightWorld.timeUp();
                }
            }
        }
    };

    public int getP1Wins() {
        return p1Wins;
    }

    public int getP2Wins() {
        return p2Wins;
    }

    /**
     * While a new player rank is pending, the round waits 3000 ms, shows the rank title and checks
     * again; it goes on only once isNewPlayerRankAchieved is false. The step is kept in
     * pendingRoundStep so onResume can post it again.
     */
    protected void nextRound() {
        final GameActivity gameActivity = getGameActivity();
        if (gameActivity != null && gameActivity.isNewPlayerRankAchieved()) {
            handler.postDelayed(pendingRoundStep = new Runnable() {
                @Override
                public void run() {
                    pendingRoundStep = null;
                    // gameActivity was checked non-null before the post, so the check that still
                    // matters is the rank one.
                    if (gameActivity != null && gameActivity.isNewPlayerRankAchieved()) {
                        gameActivity.showNewPlayerRankTitle();
                        nextRound();
                    }
                }
            }, 3000);
        }
        else {
            // round is only incremented here, so round 1 is the first round actually introduced.
            round++;

            isRoundOver = false;

            final TextView roundText = (TextView) rootView.findViewById(R.id.top_text_view);
            final View roundContainer = rootView.findViewById(R.id.top_text_container);

            if (round == 1) {
                GameApplication.soundManager().playSoundEffect(R.raw.fight);
            }

            // Drops any end-of-round announcements still queued from endRound.
            soundQueue.resetAndClear();

            // The intro plays in order: the round sound with "ROUND n", the number sound for n
            // (for example, the one for 2 in round 2), then the fight sound, which swaps the text
            // for the container.
            soundQueue.add(new SoundUiEvent(R.raw.s_round, new Runnable() {
                @Override
                public void run() {
                    roundText.setText("ROUND " + round);
                    roundText.setVisibility(View.VISIBLE);
                }
            }));

            soundQueue.add(new SoundUiEvent(SoundController.getNumberSoundEffectId(round), null));
            soundQueue.add(new SoundUiEvent(R.raw.s_fight, new Runnable() {
                @Override
                public void run() {
                    roundText.setVisibility(View.GONE);
                    roundContainer.setVisibility(View.VISIBLE);
                }
            }));

            // Completion is posted to the main-thread handler, so the UI changes and world calls
            // run there whatever thread signals the end of the queue.
            soundQueue.setListener(new CompletionListener() {

                @Override
                public void onComplete() {
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            roundContainer.setVisibility(View.GONE);

                            fightWorld.enableDamage();

                            setControlsEnabled(true);
                            fightWorld.startAI();

                            if (timerHandler != null) {
                                timerHandler.start();

                                // If the world is paused when the intro ends, the timer is paused
                                // straight after starting so it doesn't count; onResume unpauses
                                // it.
                                if (!fightWorld.isPlaying()) {
                                    timerHandler.pause();
                                }
                            }
                        }
                    });
                }
            });
            // The intro sounds start 1000 ms later. onPause and onStop clear this handler, and
            // onResume posts the pending start again.
            handler.postDelayed(pendingRoundStep = new Runnable() {

                @Override
                public void run() {
                    pendingRoundStep = null;
                    soundQueue.start();
                }
            }, 1000);
        }
    }

    /**
     * Creates a fresh map on each call and passes null texture options.
     */
    final void loadTextures() {
        TextureManager textureManager = scene.getTextureManager();
        textureMap = new SparseArray<DrawableTexture>();

        textureMap.put(R.drawable.np_battle_hit_001, textureManager.createDrawableTexture(R.drawable.np_battle_hit_001, null));
        textureMap.put(R.drawable.ic_speech_bubble, textureManager.createDrawableTexture(R.drawable.ic_speech_bubble, null));
        textureMap.put(R.drawable.blood_particle, textureManager.createDrawableTexture(R.drawable.blood_particle, null));
    }

    // only the first requested background texture is loaded
    private void loadTexture(int drawable) {
        // The flag is reset only in onCreateView, so a later id is ignored here. addBackground
        // then finds no texture for that id and adds nothing.
        if (!backgroundTextureLoaded) {
            backgroundTextureLoaded = true;

            TextureManager textureManager = scene.getTextureManager();
            textureMap.put(drawable, textureManager.createDrawableTexture(drawable, null));
        }
    }

    /**
     * The sprite is scaled to the camera width; for example, a 640-wide picture on a 1280-wide
     * camera gets scale 2. The origin is placed at the picture's horizontal middle and y 0, at the
     * camera's x and y = -20. An id with no loaded texture adds no sprite.
     */
    private void addBackground(int background, DisplayGroup backgroundGroup) {
        Sprite sprite = new Sprite();
        Texture texture = textureMap.get(background);

        if (texture != null) {
            sprite.setTexture(texture);

            PointF screenPosition = scene.getCamera().getPosition();
            PointF screenSize = scene.getCamera().getSize();
            PointF pictureSize = texture.getSize();

            float newScale = screenSize.x / pictureSize.x;
            sprite.setScale(newScale, newScale);
            sprite.setPosition(screenPosition.x, -20f);
            sprite.setOrigin(pictureSize.x / 2.0f, 0f);

            backgroundGroup.addChild(sprite);
        }
    }

    /**
     * Resumes only once the fight has started, because the world is first started in
     * resetForRound.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        if (fightStarted) {
            fightWorld.start();

            // Resumes the intro or end announcements from where onPause stopped them.
            soundQueue.unpause();

            if (timerHandler != null) {
                timerHandler.unpause();
            }
        }
        // The round step that onPause dropped goes on a second after the fight is back.
        if (pendingRoundStep != null) {
            handler.postDelayed(pendingRoundStep, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // The world is paused even before the fight starts; onResume restarts it only once
        // fightStarted is set.
        fightWorld.pause();

        soundQueue.pause();

        if (timerHandler != null) {
            timerHandler.pause();
        }

        // Drops pending round intros and round-end callbacks so they do not fire while paused;
        // onResume posts them again.
        handler.removeCallbacksAndMessages(null);

        // Delayed sounds are cancelled, not paused, so they do not play on return.
        GameApplication.soundManager().cancelAllDelayedSounds();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView makes a new queue each time.
        soundQueue.release();
    }

    /**
     * The controller observer is tied to the started state and removed again in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
        GameApplication.gpgsController().addObserver(gpgsObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
        fightWorld.stop();

        // Unlike onPause, the queue is cleared here instead of paused. pendingRoundStep is left
        // set, so onResume posts it again.
        soundQueue.resetAndClear();

        handler.removeCallbacksAndMessages(null);

        if (timerHandler != null) {
            timerHandler.stop();
        }
        GameApplication.gpgsController().deleteObserver(gpgsObserver);
    }

    /**
     * Winner codes passed to endRound are -1 for a double KO, 0 for a draw, or the slot 1 or 2. A
     * round counts as perfect only on a knockout where the winner still has full health. On
     * time-up, higher health wins; for example, 40 against 25 gives slot 1, and equal health is a
     * draw.
     */
    public void finishRound(Fighter fighterOne, Fighter fighterTwo) {
        // double KO
        if (fighterOne.isKnockedOut() && fighterTwo.isKnockedOut()) {
            endRound(-1, false, true);
        }
        // one KO
        else if (fighterOne.isKnockedOut()) {
            endRound(fighterTwo.playerId, fighterTwo.hasMaxHealth(), true);
        }
        else if (fighterTwo.isKnockedOut()) {
            endRound(fighterOne.playerId, fighterOne.hasMaxHealth(), true);
        }
        // out of time
        else {
            int fighterOneHealth = fighterOne.getHealth();
            int fighterTwoHealth = fighterTwo.getHealth();
            if (fighterOneHealth > fighterTwoHealth) {
                endRound(1, false, false);
            }
            else if (fighterOneHealth < fighterTwoHealth) {
                endRound(2, false, false);
            }
            else {
                endRound(0, false, false);
            }
        }
    }

    /**
     * The win markers here show the new count before it is stored; the counters themselves are
     * updated later, by handleSinglePlayerNextRound or updateWins. Draws and double KOs play no
     * announcement.
     */
    private void endRound(int winner, boolean isPerfect, boolean knockedOut) {
        isRoundOver = true;
        if (timerHandler != null) {
            timerHandler.stop();
        }

        fightWorld.disableDamage();

        showRoundOutcome(winner);

        // update win indicators and announce the winner
        if (winner > 0) {
            if (winner == 1) {
                showWinIndicators(p1Wins + 1, p2Wins);
            }
            else if (winner == 2) {
                showWinIndicators(p1Wins, p2Wins + 1);
            }

            soundQueue.resetAndClear();

            // The win or lose sound is chosen from the local player's view, then the perfect
            // sound, then the sound for the winning slot.
            final boolean win = GameApplication.inputController().getMyFighter().playerId == winner;
            if (win) {
                soundQueue.add(new SoundUiEvent(R.raw.s_win, null));
            }
            else {
                soundQueue.add(new SoundUiEvent(R.raw.s_lose, null));
            }

            if (isPerfect) {
                soundQueue.add(new SoundUiEvent(R.raw.s_perfect, null));
            }

            soundQueue.add(new SoundUiEvent(winner == 1 ? R.raw.s_p1_win : R.raw.s_p2_win, null));

            soundQueue.start();
        }

        scheduleRoundEnd(winner, isPerfect, knockedOut);
    }

    /**
     * The timer is given 60 as its starting value; when it runs out, the world's time-up path ends
     * the round.
     */
    protected void createTimer() {
        TextView timerTextView = (TextView) rootView.findViewById(R.id.timer);
        timerHandler = new TimerHandler(60, timerTextView, new TimerHandler.TimerListener() {

            @Override
            public void onTimeUp() {
                Log.d(TAG, "time up");
                fightWorld.timeUp();
            }
        });
    }

    /**
     * The semaphore starts with no permits and is released only by the multiplayer post-fight
     * task. The delay is 7000 ms after a knockout and 5000 ms in single player when slot 2 wins,
     * but any round without a knockout uses 4000 ms, overriding both. For example, a single-player
     * time-up won by slot 2 waits 4000 ms.
     */
    private void scheduleRoundEnd(final int winner, final boolean perfect, boolean wasKnockOut) {
        final Semaphore semaphore = new Semaphore(0, true);
        int delay = 7000;

        if (GameApplication.gpgsController().isInMultiplayerFight()) {
            sendPostFightMessage(winner, perfect, semaphore);
        }
        else {
            handleSinglePlayerNextRound(winner, perfect);
            if (2 == winner) {
                delay = 5000;
            }
        }

        if (!wasKnockOut) {
            delay = 4000;
        }

        handler.postDelayed(pendingRoundStep = new Runnable() {
            @Override
            public void run() {
                pendingRoundStep = null;
                awaitPostFight(semaphore);
            }
        }, delay);

    }

    /**
     * Also the multiplayer fallback when no post-fight message arrives. Winners -1 and 0 add no
     * win, but the markers and stats are still updated.
     */
    protected void handleSinglePlayerNextRound(int winner, boolean perfect) {
        if (winner == 1) {
            p1Wins++;
        }
        else if (winner == 2) {
            p2Wins++;
        }

        showWinIndicators(p1Wins, p2Wins);

        recordRoundStats(GameApplication.inputController().isPlayer1(), winner, perfect);
    }

    /**
     * Sends both final health values by slot, plus the opponent's detached body part if any, then
     * waits off the UI thread for the peer's report.
     */
    private void sendPostFightMessage(final int winner, final boolean perfect, final Semaphore semaphore) {
        final GPGSController controller = GameApplication.gpgsController();
        final InputController inputController = GameApplication.inputController();

        PostFightMessage.Message.Builder builder = PostFightMessage.Message.newBuilder();
        Fighter player1Fighter = inputController.getPlayer1Fighter();
        Fighter player2Fighter = inputController.getPlayer2Fighter();
        builder.setP1FinalHealth(player1Fighter.getHealth());
        builder.setP2FinalHealth(player2Fighter.getHealth());

        final Fighter myFighter = inputController.getMyFighter();
        final Fighter opponentsFighter = inputController.getOpponentsFighter();
        String detachedPart = opponentsFighter.getDetachedBodyPartToSend();
        if (detachedPart != null) {
            builder.setKoDetachedBodyPart(detachedPart);
        }

        controller.sendReliableMessage(builder.build().toByteArray());

        // isPlayer1 is read here, on the calling thread, for the stats call made later in the
        // background.
        final boolean player1 = GameApplication.inputController().isPlayer1();

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                byte[] msg = controller.getReliableMessage();
                if (msg == null) {
                    handleSinglePlayerNextRound(winner, perfect);
                }
                else {
                    try {
                        PostFightMessage.Message message = PostFightMessage.Message.parseFrom(msg);

                        // according to what player you are, reassign.
                        int myFinalHealth;
                        int opponentsFinalHealth;
                        if (inputController.isPlayer1()) {
                            myFinalHealth = message.getP1FinalHealth();
                            opponentsFinalHealth = message.getP2FinalHealth();
                        }
                        else {
                            myFinalHealth = message.getP2FinalHealth();
                            opponentsFinalHealth = message.getP1FinalHealth();
                        }

                        // now update my health.
                        myFinalHealth = Math.min(myFinalHealth, myFighter.getHealth());
                        opponentsFinalHealth = Math.min(opponentsFinalHealth, opponentsFighter.getHealth());

                        // A detached part from the peer is applied only if the local fighter is
                        // not already knocked out.
                        if (!myFighter.isKnockedOut() && message.hasKoDetachedBodyPart()) {
                            String detachedPart = message.getKoDetachedBodyPart();
                            myFighter.detachBodyPart(detachedPart, fightWorld.getBloodEmitters());
                        }

                        myFighter.setHealth(myFinalHealth);
                        if (myFinalHealth <= 0 ) {
                            myFighter.knockOutFromNetwork();
                        }
                        opponentsFighter.setHealth(opponentsFinalHealth);
                        if (opponentsFinalHealth <= 0) {
                            opponentsFighter.knockOutFromNetwork();
                        }

                        // Wins come from the reconciled health values, not from the winner passed
                        // to endRound, though that winner is still what goes into the stats.
                        updateWins(myFinalHealth, opponentsFinalHealth);

                        recordRoundStats(player1, winner, perfect);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }

                // Released on every path, including a parse failure, so awaitPostFight never waits
                // forever.
                semaphore.release();
                return null;
            }

            // Equal health at 0 shows a double KO and equal non-zero health shows a draw; neither
            // adds a win. Otherwise the healthier fighter's slot id gets the win.
            private void updateWins(int myFinalHealth, int opponentsFinalHealth) {
                int roundWinner = 0;
                InputController controller = GameApplication.inputController();
                Fighter me = controller.getMyFighter();
                Fighter opponent = controller.getOpponentsFighter();

                int myId = me.playerId;
                int opponentId = opponent.playerId;

                if (myFinalHealth == opponentsFinalHealth) {
                    if (myFinalHealth == 0) {
                        showRoundOutcome(-1);
                        roundWinner = 0;
                    }
                    else {
                        showRoundOutcome(0);
                    }
                }
                else if (myFinalHealth > opponentsFinalHealth) {
                    showRoundOutcome(myId);
                    roundWinner = myId;
                }
                else {
                    showRoundOutcome(opponentId);
                    roundWinner = opponentId;
                }

                if (roundWinner == 1) {
                    p1Wins ++;
                }
                else if (roundWinner == 2) {
                    p2Wins ++;
                }

                showWinIndicators(p1Wins, p2Wins);
            }
        }.execute();
    }

    /**
     * Runs on the main thread from the handler. Unreliable messages are ignored until the peer's
     * post-fight report is in. The world is reset even if the fight is over.
     */
    private void awaitPostFight(final Semaphore semaphore) {
        final GPGSController controller = GameApplication.gpgsController();

        if (GameApplication.gpgsController().isInMultiplayerFight()) {
            controller.ignoreUnreliableMessages();
        }

        hideResultText();
        resetForRound();

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Only a multiplayer fight waits on the semaphore; single player has nothing to
                // wait for.
                if (GameApplication.gpgsController().isInMultiplayerFight()) {
                    try {
                        semaphore.acquire();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Unreliable messages are taken again only if another round follows.
                    if (!isFightOver()) {
                        controller.considerUnreliableMessages();
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void voids) {
                // Runs on the UI thread: it shows the overall winner by slot and the result
                // dialog, or starts the next round.
                if (isFightOver()) {
                    if (p1Wins > p2Wins) {
                        showOutcomeAndScore(1);
                    }
                    else if (p2Wins > p1Wins) {
                        showOutcomeAndScore(2);
                    }
                    else {
                        showOutcomeAndScore(0);
                    }

                    showFightResultDialog(handler);
                }
                else {
                    nextRound();
                }
            }
        }.execute();

    }

    /**
     * Nothing is recorded once the activity is gone. At the fight's end, the result is stored with
     * wins counted by slot and names from the local and opponent view, then stats are saved.
     */
    private void recordRoundStats(boolean player1, int winner, boolean perfect) {
        GameActivity gameActivity = getGameActivity();
        if (gameActivity != null) {
            StatsUtil.updateRoundStats(player1, winner, perfect);

            if (isFightOver()) {
                Boolean isMultiplayer = GameApplication.gpgsController().isInMultiplayerFight();
                String fighterOneName = GameApplication.inputController().getMyFighter().getName();
                String fighterTwoName = GameApplication.inputController().getOpponentsFighter().getName();
                gameActivity.recordFightResult(p1Wins, p2Wins, fighterOneName, fighterTwoName, opponentRating, isMultiplayer);
            }

            gameActivity.persistStats();
        }
    }

    /**
     * The fight ends at two wins, or after round 5 whatever the score; for example, four draws and
     * a fifth round end it at round == 5.
     */
    public boolean isFightOver() {
        return p1Wins >= 2 || p2Wins >= 2 || round == 5;
    }


    /**
     * Retries every 3000 ms while a new rank title is pending. In multiplayer the local player
     * sees the won dialog only when their slot has more wins, so a tied score shows the lost
     * dialog. Single player returns to character select.
     */
    private void showFightResultDialog(final Handler delayHandler) {
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GameActivity gameActivity = getGameActivity();
                if (gameActivity != null) {
                    if (gameActivity.isNewPlayerRankAchieved()) {
                        gameActivity.showNewPlayerRankTitle();
                        showFightResultDialog(delayHandler);
                    }
                    else if (GameApplication.gpgsController().isInMultiplayerFight()) {
                        boolean player1 = GameApplication.inputController().isPlayer1();

                        (player1 && p1Wins > p2Wins ? RematchDialogFragment.playerWon()
                                : !player1 && p1Wins < p2Wins ? RematchDialogFragment.playerWon()
                                : RematchDialogFragment.playerLost())
                                .show(gameActivity.getSupportFragmentManager(), RematchDialogFragment.TAG);
                    }
                    else {
                        gameActivity.showCharacterSelectFragment(false);
                    }
                }
            }
        }, 3000);
    }

    /**
     * Can be called from a background task, so the text is set through runOnUiThread. The fighter
     * name is read before posting.
     */
    private void showRoundOutcome(final int outcome) {
        GameActivity gameActivity = getGameActivity();
        if (gameActivity != null) {
            if (outcome == -1) {
                // double KO.
                gameActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resultTextView.setText("DOUBLE KO!");
                        resultTextView.setVisibility(View.VISIBLE);
                    }
                });
            }
            else if (outcome == 0) {
                // tie
                gameActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resultTextView.setText("DRAW.");
                        resultTextView.setVisibility(View.VISIBLE);
                    }
                });
            }
            else {
                final String fighterName = fightWorld.getFighterName(outcome);
                gameActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resultTextView.setText(fighterName + " WINS!");
                        resultTextView.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    private void hideResultText() {
        // Touches the view directly, so it must run on the UI thread, as it does from
        // awaitPostFight and onPostExecute.
        resultTextView.setVisibility(View.INVISIBLE);
    }

    private void showScore() {
        String player1Name = fightWorld.getFighterOneName();
        String player2Name = fightWorld.getFighterTwoName();
        // The score reads as player 1's name and wins, a wide gap, then player 2's name and wins.
        resultScoreTextView.setText(player1Name + " - " + p1Wins + "       " + player2Name + " - " + p2Wins);
        resultScoreTextView.setVisibility(View.VISIBLE);
    }

    private void showOutcomeAndScore(int outcome) {
        hideResultText();
        showRoundOutcome(outcome);
        showScore();
    }

    /**
     * Each player has two markers; a count of 1 shows the first and any count of 2 or more shows
     * both. Views are looked up on the calling thread, and visibility is set on the UI thread.
     */
    private void showWinIndicators(final int p1WinCount, final int p2WinCount) {
        GameActivity gameActivity = getGameActivity();
        if (gameActivity != null) {
            final View p1FirstWin = rootView.findViewById(R.id.player1_round_win_1);
            final View p1SecondWin = rootView.findViewById(R.id.player1_round_win_2);
            final View p2FirstWin = rootView.findViewById(R.id.player2_round_win_1);
            final View p2SecondWin = rootView.findViewById(R.id.player2_round_win_2);

            gameActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (p1WinCount > 0) {
                        p1FirstWin.setVisibility(View.VISIBLE);
                    }
                    else {
                        p1FirstWin.setVisibility(View.INVISIBLE);
                    }
                    if (p1WinCount > 1) {
                        p1SecondWin.setVisibility(View.VISIBLE);
                    }
                    else {
                        p1SecondWin.setVisibility(View.INVISIBLE);
                    }
                    if (p2WinCount > 0) {
                        p2FirstWin.setVisibility(View.VISIBLE);
                    }
                    else {
                        p2FirstWin.setVisibility(View.INVISIBLE);
                    }
                    if (p2WinCount > 1) {
                        p2SecondWin.setVisibility(View.VISIBLE);
                    }
                    else {
                        p2SecondWin.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }
}
