/*
 * Runs the fighter selection screen. onCreateView gathers the views, builds a private world with
 * one Fighter drawn into a TrackingCameraScene, starts that world and fills the grid through an
 * adapter given this fragment. setSelectedFighter records the choice, and reloadFighter rebuilds
 * the standing fighter from that name and the retro box. The fight and practice buttons pass both
 * values to the activity. The static accessors let the adapter and world reach this state, and the
 * purchase listener refreshes the grid after a purchase.
 */
package jp.talveren.qwopfighter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.funzio.pure2D.BaseStage;
import com.funzio.pure2D.Scene;
import com.funzio.pure2D.containers.DisplayGroup;
import com.funzio.pure2D.gl.gl10.GLState;

import jp.talveren.qwopfighter.GameActivity;
import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.analytics.AdX;
import jp.talveren.qwopfighter.analytics.Analytics;
import jp.talveren.qwopfighter.billing.GooglePurchaser;
import jp.talveren.qwopfighter.billing.ProductModel;
import jp.talveren.qwopfighter.billing.Purchase;
import jp.talveren.qwopfighter.box2d.Fighter;
import jp.talveren.qwopfighter.model.BodyPart;
import jp.talveren.qwopfighter.pure2d.display.Box2dDisplay;
import jp.talveren.qwopfighter.pure2d.scene.TrackingCameraScene;
import jp.talveren.uilib.utils.ViewUtil;
import unnamed.CharacterSelectAdapter;
import unnamed.CharacterSelectWorld;

/**
 * The fighter grid: the chosen fighter stands on a scene of its own, with its name, the retro
 * check box and the fight and practice buttons. A sold fighter that is not bought can't be taken
 * into a fight.
 */
public class CharacterSelectFragment extends GameFragment {
    public static final String TAG = CharacterSelectFragment.class.getSimpleName();

    /** A button whose enabled look is set with the game's fading. */
    public static class SelectButton extends Button {
        public SelectButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void enable() {
            ViewUtil.enableView(this, true);
        }

        public void disable() {
            ViewUtil.enableView(this, false);
        }
    }

    private String[] fighterNames;
    private String selectedFighter;
    private GridView fighterGrid;
    private View previewImage;
    private TextView fighterNameView;
    private CheckBox retroCheckbox;
    private SelectButton fightButton;
    private SelectButton practiceButton;
    private TrackingCameraScene scene;
    private CharacterSelectWorld world;
    private Fighter fighter;
    private CharacterSelectAdapter adapter;

    /**
     * GooglePurchaser marks the product as owned before it calls this, so a non-null purchase is
     * reported to analytics and AdX with its US dollar cost. The player is then flagged as a
     * spender, and the grid is redrawn while IapModel no longer reports the fighter as locked. A
     * null purchase changes nothing.
     */
    public final GooglePurchaser.PurchaseListener purchaseListener = new GooglePurchaser.PurchaseListener() {
        @Override
        public void onPurchaseFinished(ProductModel product, Purchase purchase) {
            if (purchase != null) {
                Analytics.sendIapRedemption(GameApplication.getUdid(), GameApplication.purchaser().getIapModel(),
                        product, purchase);
                AdX.reportSale(product.getUsdCost());
                GameApplication.getSharedPreferences().setSpender(true);
                adapter.notifyDataSetChanged();
            }
        }
    };

    public static String[] getFighterNames(CharacterSelectFragment fragment) {
        return fragment.fighterNames;
    }

    public static String getSelectedFighter(CharacterSelectFragment fragment) {
        return fragment.selectedFighter;
    }

    /**
     * Passing null clears the selection but leaves the stored last fighter as it was.
     */
    public static void setSelectedFighter(CharacterSelectFragment fragment, String fighter) {
        fragment.selectedFighter = fighter;
        if (fighter != null) {
            GameApplication.setLastFighter(fighter);
        }
    }

    public static View getPreviewImage(CharacterSelectFragment fragment) {
        return fragment.previewImage;
    }

    public static SelectButton getFightButton(CharacterSelectFragment fragment) {
        return fragment.fightButton;
    }

    public static SelectButton getPracticeButton(CharacterSelectFragment fragment) {
        return fragment.practiceButton;
    }

    public static ViewGroup getFighterGrid(CharacterSelectFragment fragment) {
        return fragment.fighterGrid;
    }

    public static Fighter getFighter(CharacterSelectFragment fragment) {
        return fragment.fighter;
    }

    public static Scene getScene(CharacterSelectFragment fragment) {
        return fragment.scene;
    }

    public static TextView getFighterNameView(CharacterSelectFragment fragment) {
        return fragment.fighterNameView;
    }

    /** Stands the selected fighter on the scene and shows its name. */
    public static void reloadFighter(final CharacterSelectFragment fragment) {
        fragment.fighter.setFileName(fragment.selectedFighter, fragment.retroCheckbox.isChecked());
        fragment.fighter.reset(fragment.getActivity(), fragment.scene);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_character_select, container, false);
        fighterNames = GameApplication.fighterLoader().fighters();
        fighterGrid = (GridView) view.findViewById(R.id.fighters);
        previewImage = view.findViewById(R.id.question_mark);
        fighterNameView = (TextView) view.findViewById(R.id.fighter_select_name);
        retroCheckbox = (CheckBox) view.findViewById(R.id.retro_checkbox);
        fightButton = (SelectButton) view.findViewById(R.id.fighter_select_fight_button);
        practiceButton = (SelectButton) view.findViewById(R.id.fighter_select_practice_button);
        // Both buttons start disabled, and startListener also checks isEnabled, so taps on a
        // disabled button do nothing.
        fightButton.disable();
        practiceButton.disable();
        fightButton.setOnClickListener(startListener);
        practiceButton.setOnClickListener(startListener);
        retroCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no fighter chosen, the retro box only changes its own state; the choice is
                // applied by the next reload.
                if (selectedFighter != null) {
                    reloadFighter(CharacterSelectFragment.this);
                }
            }
        });

        world = new CharacterSelectWorld(this);
        // init starts the world's thread before the Fighter below is built on this world.
        world.init();
        final DisplayGroup fighterGroup = new DisplayGroup();
        fighter = new Fighter(world, 1, fighterGroup, 5.5f, 0f, false);
        // The setup callback passes each change to the thread that owns it. Camera tracking of the
        // torso display is queued on the scene, and the name text is posted to the view's thread.
        fighter.onSetupRunnable(new Runnable() {
            @Override
            public void run() {
                scene.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        scene.setTrackedObject((Box2dDisplay) fighter.getBodyPart(BodyPart.TORSO).getUserData());
                    }
                });
                fighterNameView.post(new Runnable() {
                    @Override
                    public void run() {
                        fighterNameView.setText(fighter.getName());
                    }
                });
            }
        });
        // The callback above reads the scene field when it runs, not when it is built.
        scene = new TrackingCameraScene();
        scene.setListener(new Scene.Listener() {
            @Override
            public void onSurfaceCreated(GLState glState, boolean firstCreate) {
                // The group is added only on the first surface creation, so a recreated GL surface
                // does not add the fighter twice.
                if (firstCreate) {
                    scene.addChild(fighterGroup);
                }
            }
        });
        ((BaseStage) view.findViewById(R.id.surface_view)).setScene(scene);
        world.start();

        adapter = new CharacterSelectAdapter(this);
        fighterGrid.setAdapter(adapter);
        return view;
    }

    private final View.OnClickListener startListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GameActivity activity = getGameActivity();
            // A tap on a disabled button, or one made after the fragment has lost its activity, is
            // ignored silently.
            if (activity == null || !((SelectButton) v).isEnabled()) {
                return;
            }
            GameApplication.soundManager().touchSound();
            // The buttons are told apart by identity; both pass the selected fighter and the
            // current retro setting.
            if (v == fightButton) {
                activity.showFightFragment(selectedFighter, retroCheckbox.isChecked());
            } else {
                activity.showPracticeFragment(selectedFighter, retroCheckbox.isChecked());
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Stepping stops before the views are torn down, so the world no longer drives displays
        // that have gone.
        world.stop();
        super.onDestroyView();
    }

    @Override
    public void onBackPressed() {
        // Back always returns to the start menu.
        getGameActivity().showStartMenuFragment();
    }
}
