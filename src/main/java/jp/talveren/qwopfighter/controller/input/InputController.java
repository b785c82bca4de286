/*
 * Routes game input from hardware gamepads, on-screen joysticks and a few keys to the fighter that
 * this device controls. setFighterOne and setFighterTwo register the two fighters, and
 * setMyFighter chooses which slot is local; myFighter then gets every stick and trigger update.
 * resolveDevice binds gamepads to two device slots the first time it sees them. Joystick motion
 * from a bound device passes a dead-zone filter before it reaches the fighter, and back-type keys
 * go to the Activity given by setActivity.
 */
package jp.talveren.qwopfighter.controller.input;

import android.app.Activity;
import android.util.Log;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

import jp.talveren.qwopfighter.box2d.Fighter;
import jp.talveren.qwopfighter.fragment.JoystickFragment;

public class InputController {
  /**
   * Identifiers passed to onSoftJoystickInputEvent; only the two joystick values act there, and LT
   * and RT are ignored by it.
   */
  public enum SoftInput {
    JOYSTICK_LEFT,
    JOYSTICK_RIGHT,
    LT,
    RT
  }

  /**
   * Hold the first two distinct device ids that resolveDevice sees; once both are set, no further
   * device is bound.
   */
  private InputDevice gamepadOne;
  private InputDevice gamepadTwo;

  /**
   * Volatile so that a write on one thread is seen by input callbacks on another; readers copy
   * myFighter to a local, so a concurrent swap can't come between the null check and the call.
   */
  private volatile Fighter player1Fighter, player2Fighter;
  private volatile Fighter    myFighter;
  private volatile boolean    isFirstPlayerSlot = true;

  private WeakReference<Activity> activityRef;


  /**
   * Setting the fighter for the slot already chosen as local also updates myFighter, so
   * setMyFighter and the two setters may be called in either order.
   */
  public void setFighterOne(final Fighter fighter) {
    player1Fighter = fighter;
    if (isFirstPlayerSlot) {
      myFighter = player1Fighter;
    }
  }

  public void setFighterTwo(final Fighter fighter) {
    player2Fighter = fighter;
    if (!isFirstPlayerSlot) {
      myFighter = player2Fighter;
    }
  }

  /**
   * Re-points myFighter at whatever the chosen slot holds now; that may be null until the slot's
   * setter runs, and the setter then fills it in.
   */
  public void setMyFighter(final boolean isFirstPlayerSlot) {
    this.isFirstPlayerSlot = isFirstPlayerSlot;

    if (isFirstPlayerSlot) {
      myFighter = player1Fighter;
    } else {
      myFighter = player2Fighter;
    }
  }

  /**
   * Compares references, so before any fighter is set both are null and this returns true even
   * when the second slot was chosen.
   */
  public boolean isPlayer1() {
    return myFighter == player1Fighter;
  }

  public Fighter getMyFighter() {
    return myFighter;
  }

  /**
   * If myFighter is player1Fighter this returns player2Fighter, otherwise player1Fighter; with
   * neither set it returns null.
   */
  public Fighter getOpponentsFighter() {
    return myFighter == player1Fighter ? player2Fighter : player1Fighter;
  }

  public Fighter getPlayer1Fighter() {
    return player1Fighter;
  }

  public Fighter getPlayer2Fighter() {
    return player2Fighter;
  }

  /**
   * Held weakly so this controller does not keep a finished Activity alive; onKeyUp skips the back
   * action once the Activity is gone.
   */
  public void setActivity(final Activity gameActivity) {
    activityRef = new WeakReference<Activity>(gameActivity);
  }


  /**
   * Returns true for the keys it consumes: the three back-type keys, Q, and the A and B buttons,
   * the last two with no action. Any other key returns false so the caller can handle it.
   */
  public boolean onKeyUp(final int keyCode,
                         final KeyEvent event) {
    boolean returnVal = false;

    switch (keyCode) {
      case KeyEvent.KEYCODE_4:
      case KeyEvent.KEYCODE_BUTTON_START:
      case KeyEvent.KEYCODE_BUTTON_SELECT:
        // Expects setActivity to have run first, since activityRef is read without a null check.
        final Activity gameActivity = activityRef.get();
        if (gameActivity != null) {
          gameActivity.onBackPressed();
        }
        returnVal = true;
        break;
      case KeyEvent.KEYCODE_Q:
        // Drives the local fighter, whichever slot it is in.
        if (myFighter != null) {
          // Full deflection on both axes, the same as the left stick pushed to its (1, 1) corner.
          myFighter.leftStickUpdate(1.0f, 1.0f);
        }
        returnVal = true;
        break;
      case KeyEvent.KEYCODE_BUTTON_A:
        returnVal = true;
        break;
      case KeyEvent.KEYCODE_BUTTON_B:
        returnVal = true;
        break;

      default:
        break;
    }

    return returnVal;
  }

  public void onSoftJoystickInputEvent(final SoftInput joystick,
                                       final float x,
                                       final float y) {
    final Fighter fighter = myFighter;
    if (fighter != null) {
      if (joystick == SoftInput.JOYSTICK_LEFT) {
        fighter.leftStickUpdate(x, y);
      } else if (joystick == SoftInput.JOYSTICK_RIGHT) {
        fighter.rightStickUpdate(x, y);
      }
    }
  }

  /**
   * Handles only joystick-class ACTION_MOVE events while JoystickFragment.CONTROLS_ENABLED is set.
   * It reports true only when the event's device matches one of the two slots, so events from a
   * third device are left to the caller.
   */
  public boolean onGenericMotionEvent(final MotionEvent event) {
    boolean returnVal = false;
    if (JoystickFragment.CONTROLS_ENABLED && (event.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0) {
      if (event.getAction() == MotionEvent.ACTION_MOVE) {
        final InputDevice device = resolveDevice(event);
        if (device != null) {
          applyMotionToFighter(device, event);
          returnVal = true;
        }
      }
    }

    return returnVal;
  }

  /**
   * Resolve what our device is, assigning it to a free device slot if it is not known yet.
   */
  private InputDevice resolveDevice(final InputEvent event) {
    InputDevice returnValue = null;
    final int id = event.getDeviceId();
    // Simple assignment to device one and two.
    if (gamepadOne == null && (gamepadTwo == null || gamepadTwo.getId() != id)) {
      Log.i("dana", "setting device1 to id: " + id);
      gamepadOne = event.getDevice();
    }
    if (gamepadTwo == null && (gamepadOne == null || gamepadOne.getId() != id)) {
      Log.i("dana", "setting device2 to id: " + id);
      gamepadTwo = event.getDevice();
    }
    if (!(gamepadOne != null && gamepadOne.getId() == id) &&
        !(gamepadTwo != null && gamepadTwo.getId() == id)) {
      Log.e("dana", "Unknown device id, potentially an existing ID has changed?");
    }

    // An id held by neither slot gives null, which onGenericMotionEvent treats as not handled.
    if (gamepadOne != null && gamepadOne.getId() == id) {
      returnValue = gamepadOne;
    } else if (gamepadTwo != null && gamepadTwo.getId() == id) {
      returnValue = gamepadTwo;
    }

    return returnValue;
  }

  private void applyMotionToFighter(final InputDevice device, final MotionEvent event) {
    final Fighter fighter = myFighter;
    if (fighter != null) {
      // The left stick comes from X/Y and the right stick from Z/RZ, each dead-zone filtered; the
      // triggers below are passed on unfiltered.
      fighter.leftStickUpdate(getFilteredAxisValue(event, device, MotionEvent.AXIS_X),
          getFilteredAxisValue(event, device, MotionEvent.AXIS_Y));
      fighter.rightStickUpdate(getFilteredAxisValue(event, device, MotionEvent.AXIS_Z),
          getFilteredAxisValue(event, device, MotionEvent.AXIS_RZ));

      // Prefer the brake/gas axes, fall back to the trigger axes
      float leftTrigger = event.getAxisValue(MotionEvent.AXIS_BRAKE);
      // A reading of exactly 0 counts as absent, so a pad reporting brake 0 and left trigger 0.6
      // sends 0.6.
      if (leftTrigger == 0) {
        leftTrigger = event.getAxisValue(MotionEvent.AXIS_LTRIGGER);
      }
      fighter.leftTrigger(leftTrigger);


      float rightTrigger = event.getAxisValue(MotionEvent.AXIS_GAS);
      if (rightTrigger == 0) {
        rightTrigger = event.getAxisValue(MotionEvent.AXIS_RTRIGGER);
      }
      fighter.rightTrigger(rightTrigger);

    }
  }

  /**
   * Returns 0 when the device has no range for this axis on the event's source, or when the
   * value's magnitude is not above the flat band. E.g. with flat 0.1, a value of 0.05 or -0.1
   * gives 0, while -0.3 passes through unchanged.
   */
  private static float getFilteredAxisValue(final MotionEvent event, final InputDevice device, final int axis) {
    final InputDevice.MotionRange range = device.getMotionRange(axis, event.getSource());

    // A joystick at rest does not always report an absolute position of
    // (0,0). Use the getFlat() method to determine the range of values
    // bounding the joystick axis center.
    if (range != null) {
      final float flat = range.getFlat();
      final float value = event.getAxisValue(axis);

      // Ignore axis values that are within the 'flat' region of the
      // joystick axis center.
      if (Math.abs(value) > flat) {
        return value;
      }
    }
    return 0;
  }

  /**
   * Binds the event's device only while a slot is still free; after both are filled this does
   * nothing.
   */
  public void registerDevice(final InputEvent event) {
    if (gamepadOne == null || gamepadTwo == null) {
      resolveDevice(event);
    }
  }

  /**
   * True only when slot one is bound and the event came from that same device id; isDeviceTwo does
   * the same for slot two.
   */
  public boolean isDeviceOne(final InputEvent event) {
    return gamepadOne != null && event.getDeviceId() == gamepadOne.getId();
  }
  public boolean isDeviceTwo(final InputEvent event) {
    return gamepadTwo != null && event.getDeviceId() == gamepadTwo.getId();
  }
}
