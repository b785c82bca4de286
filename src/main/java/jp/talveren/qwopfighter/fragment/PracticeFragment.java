/*
 * Turns the shared fight screen into a training room. After the base view is built, it hides the
 * health bars, names, KO view and the four key-prompt views, removes the audience and counts one
 * training session. The second fighter is replaced by punching bags loaded from a stage file on
 * the physics world's handler. Their displays are created on the scene's queue and their fixtures
 * are tagged as torso targets. A round only re-enables damage and controls, and the timer is
 * hidden. onStart hands the fragment to the tutorial once if one is running, and onStop cleans the
 * tutorial up.
 */
package jp.talveren.qwopfighter.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.funzio.pure2D.containers.DisplayGroup;

import java.io.File;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.box2d.CollisionType;
import jp.talveren.qwopfighter.box2d.Fighter.CollisionPart;
import jp.talveren.qwopfighter.dialogfragment.ExitDialogFragment;
import jp.talveren.qwopfighter.util.Box2dUtil;
import jp.talveren.qwopfighter.util.Pure2dUtil;

import org.iforce2d.Jb2dJson;
import org.jbox2d.dynamics.Fixture;

public class PracticeFragment extends FightFragment {

    /**
     * Guards onStart so the tutorial is activated at most once per fragment instance, even though
     * onStart runs again each time the fragment comes back to the foreground.
     */
    boolean tutorialPending = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment builds the layout and the fields hidden below, such as the health
        // bars, name views and fight world, so super must run before any of them are touched.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View q = view.findViewById(R.id.promptQ);
        View w = view.findViewById(R.id.promptW);
        View o = view.findViewById(R.id.promptO);
        View p = view.findViewById(R.id.promptP);

        player1HealthBar.setVisibility(View.GONE);
        player2HealthBar.setVisibility(View.GONE);
        player1NameTextView.setVisibility(View.GONE);
        player2NameTextView.setVisibility(View.GONE);
        ko.setVisibility(View.GONE);
        q.setVisibility(View.GONE);
        w.setVisibility(View.GONE);
        o.setVisibility(View.GONE);
        p.setVisibility(View.GONE);
        fightWorld.noAudience();

        // Track how many training sessions we've had.
        GameApplication.statsController().incrementTrainingSessions();

        return view;
    }

    @Override
    protected void createPlayer2(final DisplayGroup parent) {
        // Declared outside the Runnable so that the handler task, the scene task and the tagging
        // helper all read the same loaded stage; it must be final to be captured by the anonymous
        // classes.
        final Jb2dJson json = new Jb2dJson();
        // Load the training stage on the world's handler, replace the test ground with the practice bags,
        // then create their displays on the scene.
        fightWorld.getHandler().post(new Runnable() {
            @Override
            public void run() {
                StringBuilder errors = new StringBuilder();
                // The path is built from the app's private files directory, so the stage file must
                // already be there; the reader loads the stage's bodies into fightWorld.
                json.readFromFile(getActivity().getFilesDir() + File.separator + "json/stages/training.json", fightWorld,
                        errors);

                Box2dUtil.destroyTestGround(json, fightWorld);

                // Displays are built on the scene's own queue, separate from this handler task, so
                // the bag tagging below may run before or after the displays exist.
                scene.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        Pure2dUtil.createDisplays(getActivity(), json, parent, false, false);
                    }
                });

                assignBagCollisionTypes();
            }

            void assignBagCollisionTypes() {
                // Expects fixtures named bag1 through bag5 in the stage file; for example, i = 3
                // looks up and tags the fixture named "bag3".
                for (int i = 1; i <= 5; i++) {
                    String name = "bag" + i;

                    Fixture fixture = json.getFixtureByName(name);
                    // Each bag gets its own CollisionType that carries its name and is marked as a
                    // torso part, so a hit on a bag is typed like a hit on a fighter's torso.
                    CollisionType collisionType = new CollisionType(false, CollisionPart.TORSO, false, 2, name);
                    fixture.setUserData(collisionType);
                }
            }
        });
    }

    @Override
    protected void nextRound() {
        // Unlike a match round, a practice round only turns damage back on and re-enables the
        // player's controls.
        fightWorld.enableDamage();
        setControlsEnabled(true);
    }

    @Override
    protected void playMusic() {
        GameApplication.soundManager().playMusic(getActivity(), R.raw.practice_bgm);
    }

    @Override
    protected int getBackgroundId() {
        return R.drawable.background_gym;
    }

    /**
     * Hides the timer view.
     */
    @Override
    protected void createTimer() {
        TextView timerTextView = (TextView)rootView.findViewById(R.id.timer);
        // INVISIBLE rather than GONE keeps the timer's space in the layout, so the views around it
        // do not shift.
        timerTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Start the tutorial.
        if (tutorialPending && GameApplication.tutorial().isRunning()) {
            // Cleared before activation, so a later onStart never activates the tutorial a second
            // time.
            tutorialPending = false;
            GameApplication.tutorial().activate(this);

            // Hide combo tracker by default.
            hideComboTracker();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when this instance never activated the tutorial.
        GameApplication.tutorial().cleanUp();
    }

    @Override
    public void onBackPressed() {

        // While the tutorial hasn't been seen, back offers to exit the app instead.
        if (!GameApplication.hasSeenTutorial()) {
            FragmentManager fragmentManager = getGameActivity().getSupportFragmentManager();

            ExitDialogFragment dialog = ExitDialogFragment.exitApplicationDialog();
            dialog.setOnCloseListener(new ExitDialogFragment.CancelListener() {
                @Override
                public void onCancel() {
                        // Cancelling the exit dialog hides the system UI again before play
                        // resumes.
                        hideSystemUI();
                }
            });
            dialog.show(fragmentManager, ExitDialogFragment.TAG);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Show the combo tracker.
     */
    public void showComboTracker() {
        // Public, unlike the other members, so code outside this fragment can toggle the tracker
        // during practice.
        comboTracker.show();
    }

    /**
     * Hide the combo tracker.
     */
    public void hideComboTracker() {
        comboTracker.hide();
    }
}
