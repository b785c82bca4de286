package jp.talveren.qwopfighter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.controller.KoHandler;
import jp.talveren.qwopfighter.controller.input.InputController;
import jp.talveren.qwopfighter.dialogfragment.ExitDialogFragment;
import jp.talveren.qwopfighter.tutorial.Section;

/**
 * The fight screen with its two soft joysticks: the left one for the flail, the right one for the
 * flop. A stick's offset from its centre, from -1 to 1 on each axis with y up, goes to the
 * player's fighter and to the running tutorial section.
 */
public class JoystickFragment extends GameFragment {
    /** Whether the sticks and gamepads move the fighter. */
    public static volatile boolean CONTROLS_ENABLED = false;

    private View leftStick;
    private View rightStick;
    private KoHandler koHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fight, container, false);
        leftStick = view.findViewById(R.id.joystick_left);
        rightStick = view.findViewById(R.id.joystick_right);
        leftStick.setOnTouchListener(new StickListener(InputController.SoftInput.JOYSTICK_LEFT));
        rightStick.setOnTouchListener(new StickListener(InputController.SoftInput.JOYSTICK_RIGHT));
        koHandler = new KoHandler((TextView) view.findViewById(R.id.k), (TextView) view.findViewById(R.id.o),
                getResources());
        return view;
    }

    private final class StickListener implements View.OnTouchListener {
        private final InputController.SoftInput stick;

        StickListener(InputController.SoftInput stick) {
            this.stick = stick;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float x = 0;
            float y = 0;
            int action = event.getActionMasked();
            // On release or cancel the stick springs back, so 0,0 is sent instead of the last
            // touch point.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                // Maps the touch across the view to -1..1, e.g. width 200 and x 150 gives 150 * 2
                // / 200 - 1 = 0.5; touches dragged outside the view are clamped.
                x = clamp(event.getX() * 2 / v.getWidth() - 1);
                // Screen y grows downward, so it is flipped to make up positive: y 0 at the top
                // gives 1, the bottom edge gives -1.
                y = clamp(1 - event.getY() * 2 / v.getHeight());
            }
            // The tutorial below still hears the stick while controls are off.
            if (CONTROLS_ENABLED) {
                GameApplication.inputController().onSoftJoystickInputEvent(stick, x, y);
            }
            // There may be no running section, so null is checked.
            Section section = GameApplication.tutorial().getCurrentSection();
            if (section != null) {
                section.onMoved(stick, x, y);
            }
            // Consuming every event keeps the move and up events coming to this listener.
            return true;
        }
    }

    /**
     * Keeps a value within -1..1, e.g. 1.4 becomes 1 and -3 becomes -1.
     */
    static float clamp(float value) {
        return Math.max(-1, Math.min(1, value));
    }

    public void setControlsEnabled(boolean enabled) {
        // Static, so the setting outlives this fragment and holds for every instance.
        CONTROLS_ENABLED = enabled;
    }

    /** Marks the left stick, as when the tutorial asks for it. */
    public void setHighlightLeft(boolean highlight) {
        leftStick.setSelected(highlight);
    }

    /** Marks the right stick, as when the tutorial asks for it. */
    public void setHighlightRight(boolean highlight) {
        rightStick.setSelected(highlight);
    }

    /** Flashes the K and O while a fighter is close to a knock-out. */
    public void flashKo(boolean flash) {
        if (flash) {
            koHandler.start();
        } else if (koHandler.isRunning()) {
            koHandler.stop();
        }
    }

    /** Hides the system bars so the fight takes the whole screen. */
    public void hideSystemUI() {
        // getView is null before onCreateView and after the view is destroyed.
        if (getView() != null) {
            getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onBackPressed() {
        ExitDialogFragment dialog = ExitDialogFragment.exitToMainMenuDialog();
        dialog.setOnCloseListener(new ExitDialogFragment.CancelListener() {
            @Override
            public void onCancel() {
                // Hides the bars again when the player stays in the fight.
                hideSystemUI();
            }
        });
        dialog.show(getFragmentManager(), ExitDialogFragment.TAG);
    }
}
