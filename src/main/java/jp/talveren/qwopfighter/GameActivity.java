/*
 * Hosts the game's screens in one fragment container, swapping them through show so that one is
 * current and records it for back presses. Startup shows the splash for two seconds, then either
 * the tutorial's practice fight or the start menu. The activity wires the game-services client to
 * GPGSController and mirrors the online state on the online button and a wait dialog. It opens an
 * analytics session in onStart and closes it in onStop. After each fight, recordFightResult
 * updates the stats, an Elo rating for online fights, and the leaderboards.
 */
package jp.talveren.qwopfighter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;

import java.util.Observable;
import java.util.Observer;

import jp.talveren.leaderboard.Leaderboard;
import jp.talveren.leaderboard.Score;
import jp.talveren.leaderboard.ui.dialog.LeaderboardDialogFragment;
import jp.talveren.leaderboard.ui.vo.LeaderboardConfig;
import jp.talveren.qwopfighter.abtest.ABTestValues;
import jp.talveren.qwopfighter.analytics.Analytics;
import jp.talveren.qwopfighter.controller.StatsController;
import jp.talveren.qwopfighter.controller.gpgs.GPGSController;
import jp.talveren.qwopfighter.dialog.WaitDialog;
import jp.talveren.qwopfighter.dialogfragment.NewChallengerDialogFragment;
import jp.talveren.qwopfighter.dialogfragment.NewPlayerRankDialogFragment;
import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;
import jp.talveren.qwopfighter.fragment.FightFragment;
import jp.talveren.qwopfighter.fragment.GameFragment;
import jp.talveren.qwopfighter.fragment.PracticeFragment;
import jp.talveren.qwopfighter.fragment.RecordsFragment;
import jp.talveren.qwopfighter.fragment.SplashFragment;
import jp.talveren.qwopfighter.fragment.StartMenuFragment;
import jp.talveren.qwopfighter.model.OnlineState;
import jp.talveren.qwopfighter.model.Stats;
import jp.talveren.qwopfighter.tutorial.Section;
import jp.talveren.uilib.utils.ViewUtil;

/**
 * The game's only activity: it shows one screen at a time in its fragment container, starting
 * with the splash, then the tutorial on a first run or the start menu. It keeps the music and
 * online buttons, signs in to play online, and records the results of fights.
 */
public class GameActivity extends FragmentActivity implements GoogleApiClient.ConnectionCallbacks,
        OnInvitationReceivedListener {
    /**
     * Request codes that tell apart the two results onActivityResult handles: the opponent
     * picker's and the waiting room's.
     */
    public static final int REQUEST_SELECT_PLAYERS = 10000;
    public static final int REQUEST_WAITING_ROOM = 10002;
    /**
     * Milliseconds the splash and the new-challenger dialog stay up before the next screen.
     */
    static final long SPLASH_MILLIS = 2000;
    static final long NEW_CHALLENGER_MILLIS = 2000;
    /**
     * Elo K-factor, the most a rating can move in one game, since score minus expected lies
     * strictly between -1 and 1.
     */
    static final int ELO_K = 32;

    /**
     * Main-thread handler for the delayed splash end and fight start; onDestroy removes everything
     * posted on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by show; read by onBackPressed and isFightFragmentVisible.
     */
    private GameFragment shownFragment;
    private GoogleApiClient apiClient;
    /**
     * False until the first onStart of this activity, so the first login report carries false and
     * later ones true.
     */
    private boolean loggedIn;
    /**
     * Set when a fight changes the player's rank title; cleared when the title dialog is shown.
     */
    private boolean newPlayerRankAchieved;

    /**
     * The view work is posted to the UI thread because views may only be touched there.
     */
    private final Observer onlineStateObserver = new Observer() {
        @Override
        public void update(Observable observable, final Object state) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any state but OFFLINE marks the button selected; the wait dialog is open
                    // only while MATCHING.
                    findViewById(R.id.multiplayer_button).setSelected(state != OnlineState.OnlineEnum.OFFLINE);
                    if (state == OnlineState.OnlineEnum.MATCHING) {
                        WaitDialog.show(GameActivity.this);
                    } else {
                        WaitDialog.close();
                    }
                }
            });
        }
    };

    private final Runnable endSplash = new Runnable() {
        @Override
        public void run() {
            // While the tutorial runs, startup goes straight to a practice fight with the tutorial
            // fighter's file (its name plus ".json"), not pixelated.
            if (GameApplication.tutorial().isRunning()) {
                showPracticeFragment(ABTestValues.tutorialFighter + ".json", false);
            } else {
                showStartMenuFragment();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        GameApplication.inputController().setActivity(this);
        // Null when nothing was saved yet, such as on a first run; setStats is then skipped.
        byte[] savedStats = GameApplication.getSharedPreferences().loadStats();
        if (savedStats != null) {
            GameApplication.statsController().setStats(savedStats);
        }
        Leaderboard.initialize(getString(R.string.leaderboard_url), getString(R.string.leaderboard_realm),
                getString(R.string.leaderboard_secret));

        // The client is created here but connected only in onStart; onConnected follows a
        // successful connect.
        apiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).build();
        GPGSController gpgs = GameApplication.gpgsController();
        gpgs.setGoogleApiClient(apiClient);
        gpgs.setActivity(this);
        // The observer is taken off again in onDestroy.
        gpgs.addOnlineStateObserver(onlineStateObserver);

        findViewById(R.id.music_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the stored setting, applies it to the sound manager, then redraws the
                // button from the stored value.
                boolean enabled = !GameApplication.getSharedPreferences().getMusicEnabledState();
                GameApplication.getSharedPreferences().setMusicEnabledState(enabled);
                GameApplication.soundManager().setMusicEnabled(enabled);
                updateMusicButton();
            }
        });
        updateMusicButton();
        findViewById(R.id.multiplayer_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameApplication.soundManager().touchSound();
                GameApplication.gpgsController().toggleRoomState();
            }
        });

        show(new SplashFragment());
        handler.postDelayed(endSplash, SPLASH_MILLIS);
    }

    /**
     * Shows the note when music is on and the cross when it is off.
     */
    private void updateMusicButton() {
        boolean enabled = GameApplication.getSharedPreferences().getMusicEnabledState();
        findViewById(R.id.music_button_note).setVisibility(enabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.music_button_x).setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Analytics.startSession();
        // Runs before connect() below, so the player id is empty unless the client is still
        // connected from an earlier start.
        Analytics.sendLogin(currentPlayerId(), loggedIn);
        loggedIn = true;
        GameApplication.notificationController().cancelLocalNotifications();
        apiClient.connect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameApplication.soundManager().resumeSound();
    }

    @Override
    protected void onPause() {
        GameApplication.soundManager().pauseSound();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Stats are saved on every stop so onCreate can restore them through loadStats.
        persistStats();
        GameApplication.notificationController().scheduleLocalNotifications();
        Analytics.endSession();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending splash end and challenger timer so neither swaps screens after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        GameApplication.gpgsController().deleteOnlineStateObservers();
        WaitDialog.close();
        super.onDestroy();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Invitations are listened for only once signed in.
        Games.Invitations.registerInvitationListener(apiClient, this);
        GameApplication.gpgsController().onSignInSucceeded(getWindow());
    }

    /** A friend's invitation is accepted: the player joins the friend's room. */
    @Override
    public void onInvitationReceived(Invitation invitation) {
        GameApplication.gpgsController().joinWaitingRoom(invitation.getInvitationId());
    }

    private String currentPlayerId() {
        // Empty string while the client is not connected.
        return apiClient.isConnected() ? Games.Players.getCurrentPlayerId(apiClient) : "";
    }

    @Override
    public void onBackPressed() {
        // Back is handed only to the shown fragment. The default handling, which would finish the
        // activity, is never called.
        if (shownFragment != null) {
            shownFragment.onBackPressed();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The input controller gets the key first; the default handling runs only when it returns
        // false.
        return GameApplication.inputController().onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return GameApplication.inputController().onGenericMotionEvent(event) || super.onGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The section is read before dispatch, so the section that was current when the touch
        // arrived is the one that receives it.
        Section section = GameApplication.tutorial().getCurrentSection();
        boolean handled = super.dispatchTouchEvent(event);
        // A touch that a view has taken (the bubble's text, a stick) is not a tap on the screen.
        if (section != null && !handled) {
            section.onTouchEvent(event);
        }
        return handled;
    }

    private void show(GameFragment fragment) {
        shownFragment = fragment;
        // commitAllowingStateLoss lets the delayed splash and challenger callbacks switch screens
        // even after the state was saved. The cost is that the switch can be lost if the activity
        // is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    private void showFight(FightFragment fragment, String fighter, boolean pixelated) {
        Bundle arguments = new Bundle();
        arguments.putString("FIGHTER_PATH", fighter);
        arguments.putBoolean("PIXELATED", pixelated);
        fragment.setArguments(arguments);
        show(fragment);
    }

    public void showStartMenuFragment() {
        show(new StartMenuFragment());
    }

    public void showRecordsFragment() {
        show(new RecordsFragment());
    }

    /**
     * @param fromMenu false when coming back from a fight, whose music gives way to the menu's
     */
    public void showCharacterSelectFragment(boolean fromMenu) {
        if (!fromMenu) {
            GameApplication.soundManager().playMusic(this, R.raw.start_bgm);
        }
        show(new CharacterSelectFragment());
    }

    /** @param fighter the fighter's file name, or null for a random one */
    public void showFightFragment(String fighter, boolean pixelated) {
        showFight(new FightFragment(), fighter, pixelated);
    }

    public void showPracticeFragment(String fighter, boolean pixelated) {
        showFight(new PracticeFragment(), fighter, pixelated);
    }

    public boolean isFightFragmentVisible() {
        return shownFragment instanceof FightFragment;
    }

    public void showLeaderboardFragment() {
        LeaderboardConfig config = LeaderboardConfig.getInstance();
        config.baseUrl = getString(R.string.leaderboard_url);
        config.realm = getString(R.string.leaderboard_realm);
        config.secret = getString(R.string.leaderboard_secret);
        // Boards are added only once, because the config instance outlives each dialog. The
        // dialog's onCreate initialises Leaderboard from baseUrl, realm and secret, so these are
        // set before it is shown. The descriptions appear under each board's name.
        if (config.visibleLeaderboards.isEmpty()) {
            config.addLeaderboard(getString(R.string.leaderboard_id_single_player_win_streak),
                    "Longest win streak against the computer");
            config.addLeaderboard(getString(R.string.leaderboard_id_multiplayer_win_streak),
                    "Longest win streak online");
            config.addLeaderboard(getString(R.string.leaderboard_id_multiplayer_rating), "Online rating");
        }
        new LeaderboardDialogFragment().show(getSupportFragmentManager(), LeaderboardDialogFragment.TAG);
    }

    /** Lets the player choose friends to fight; the match goes on in onActivityResult. */
    public void showVsFriendsActivity() {
        // The picker asks for exactly one opponent, with minimum and maximum both 1.
        startActivityForResult(Games.RealTimeMultiplayer.getSelectOpponentsIntent(apiClient, 1, 1),
                REQUEST_SELECT_PLAYERS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker, or leaving the waiting room without RESULT_OK, returns to
        // offline; a successful waiting room needs nothing here.
        if (requestCode == REQUEST_SELECT_PLAYERS) {
            if (resultCode == Activity.RESULT_OK) {
                GameApplication.gpgsController().createWaitingRoom(data.getStringArrayListExtra(Games.EXTRA_PLAYER_IDS));
            } else {
                GameApplication.gpgsController().setOnlineStateOffline();
            }
        } else if (requestCode == REQUEST_WAITING_ROOM && resultCode != Activity.RESULT_OK) {
            GameApplication.gpgsController().setOnlineStateOffline();
        }
    }

    /** The opponent is in the room: the challenger is shown, then the fight starts. */
    public void roomConnected() {
        WaitDialog.close();
        final NewChallengerDialogFragment challenger = new NewChallengerDialogFragment();
        challenger.show(getSupportFragmentManager(), NewChallengerDialogFragment.TAG);
        // The challenger dialog stays up for NEW_CHALLENGER_MILLIS, then it is dismissed and the
        // fight starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                challenger.dismiss();
                startMultiplayerFight();
            }
        }, NEW_CHALLENGER_MILLIS);
    }

    /** Starts a fight in the connected room with the player's last fighter. */
    public void startMultiplayerFight() {
        String fighter = GameApplication.getLastFighter();
        // Falls back to a random unlocked fighter when no last fighter is stored or that fighter
        // is now locked.
        if (fighter == null || GameApplication.purchaser().getIapModel().isFighterLocked(fighter)) {
            fighter = GameApplication.fighterLoader().getRandomUnlockedFighter();
        }
        showFightFragment(fighter, false);
    }

    public void enableOnlineButton() {
        ViewUtil.enableView(findViewById(R.id.multiplayer_button), true);
    }

    public void pointAtOnlineButton() {
        findViewById(R.id.arrow_online).setVisibility(View.VISIBLE);
    }

    public void stopPointingAtOnlineButton() {
        findViewById(R.id.arrow_online).setVisibility(View.GONE);
    }

    public boolean isNewPlayerRankAchieved() {
        return newPlayerRankAchieved;
    }

    /**
     * Meant for when isNewPlayerRankAchieved is true; it clears the flag, then shows the title
     * from the last update.
     */
    public void showNewPlayerRankTitle() {
        newPlayerRankAchieved = false;
        NewPlayerRankDialogFragment.createNewPlayerRankDialog(
                GameApplication.statsController().getPlayerRankTitleFromLastUpdate())
                .show(getSupportFragmentManager(), NewPlayerRankDialogFragment.TAG);
    }

    /**
     * Counts a finished fight for the player, rates an online one, reports it and submits the
     * player's scores to the leaderboards.
     */
    public void recordFightResult(int p1Wins, int p2Wins, String myFighterName, String opponentFighterName,
            int opponentRating, Boolean isMultiplayer) {
        StatsController stats = GameApplication.statsController();
        // Wins are counted from this device's side: as player 2, p2Wins are the player's.
        boolean player1 = GameApplication.inputController().isPlayer1();
        int myWins = player1 ? p1Wins : p2Wins;
        int opponentWins = player1 ? p2Wins : p1Wins;
        if (myWins > opponentWins) {
            stats.incrementWins();
            // A win with the opponent at zero wins also counts as perfect; equal wins count as a
            // draw.
            if (opponentWins == 0) {
                stats.incrementPerfectMatches();
            }
        } else if (myWins < opponentWins) {
            stats.incrementLosses();
        } else {
            stats.incrementDraws();
        }
        if (isMultiplayer) {
            int rating = stats.getStats().getMultiplayerEloRating();
            // Standard Elo update. At rating 1500 against 1600, expected = 1 / (1 + 10^0.25) ≈
            // 0.36, so a win gives round(1500 + 32 × 0.64) = 1520, a draw 1504 and a loss 1488.
            double expected = 1 / (1 + Math.pow(10, (opponentRating - rating) / 400.0));
            double score = myWins > opponentWins ? 1 : myWins < opponentWins ? 0 : 0.5;
            stats.setMultiplayerEloRating((int) Math.round(rating + ELO_K * (score - expected)));
        }
        Analytics.sendMatchResult(currentPlayerId(), myFighterName, opponentFighterName, myWins > opponentWins);
        // Scores are submitted after the rating update, so the rating board gets the new value.
        submitScores(stats.getStats());

        // The title before and after the update is compared; a change flags a new rank for
        // showNewPlayerRankTitle.
        String oldTitle = stats.getPlayerRankTitleFromLastUpdate();
        stats.updatePlayerRankTitle();
        if (!stats.getPlayerRankTitleFromLastUpdate().equals(oldTitle)) {
            newPlayerRankAchieved = true;
        }
    }

    private void submitScores(Stats.Message stats) {
        // All three boards are submitted after every fight, single-player or online.
        submitScore(R.string.leaderboard_id_single_player_win_streak, stats.getSinglePlayerLongestWinStreak());
        submitScore(R.string.leaderboard_id_multiplayer_win_streak, stats.getMultiplayerLongestWinStreak());
        submitScore(R.string.leaderboard_id_multiplayer_rating, stats.getMultiplayerEloRating());
    }

    private void submitScore(int leaderboardId, long value) {
        Score score = new Score(GameApplication.getUdid(), value);
        // The name is attached only once the tutorial has been seen; without it the score list
        // shows the score's id instead.
        if (GameApplication.hasSeenTutorial()) {
            score.addMetadata("name", GameApplication.getPlayerName());
        }
        // The callback is null, so the outcome of the submission is ignored.
        new Leaderboard(getString(leaderboardId)).submitScore(score, true, null);
    }

    public void persistStats() {
        // Stats are stored as the message's bytes, the form onCreate reads back.
        GameApplication.getSharedPreferences().saveStats(GameApplication.statsController().getStats().toByteArray());
    }
}
