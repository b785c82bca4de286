/*
 * Tracks one device's gamepad state: which of its axes are joystick axes, their latest values, and
 * which gamepad keys are down. The constructor fixes the axis list once. onKeyDown, onKeyUp and
 * onJoystickMotion update this state and log it, and the index-based getters let a caller walk
 * every axis or every recorded key.
 */
package jp.talveren.qwopfighter.controller.input;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Keeps track of the state of a single input device.
 */
public class InputDeviceState {
  private static final String       TAG                = InputDeviceState.class.getSimpleName();
  private final InputDevice device;

  /**
   * Parallel arrays: axisValues[i] holds the last value seen for the axis id axes[i]. Both are
   * sized to the device's joystick-class motion ranges.
   */
  private final int[]               axes;
  private final float[]             axisValues;

  // Maps keycode to pressed state (1 pressed, 0 released).
  private final SparseIntArray      keyStates;

  /**
   * Makes two passes over the motion ranges: the first counts the joystick-class ranges to size
   * the arrays, the second fills axes in the same order, so indexes follow the device's own range
   * order.
   */
  public InputDeviceState(final InputDevice device) {
    this.device = device;

    // Count the joystick axes
    int axisCount = 0;

    for (final InputDevice.MotionRange range : device.getMotionRanges()) {
      axisCount = (range.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0
          ? axisCount + 1
          : axisCount;
    }

    axes = new int[axisCount];
    axisValues = new float[axisCount];

    int i = 0;

    for (final InputDevice.MotionRange range : device.getMotionRanges()) {
      axisCount = (range.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0
          ? axisCount + 1
          : axisCount;

      if ((range.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0) {
        axes[i++] = range.getAxis();
      }
    }

    keyStates = new SparseIntArray();
  }

  public InputDevice getDevice() {
    return device;
  }

  public int getAxisCount() {
    return axes.length;
  }

  /**
   * index runs from 0 to getAxisCount() - 1; getAxisValue uses the same index and reads 0 until
   * onJoystickMotion has run.
   */
  public int getAxis(final int index) {
    return axes[index];
  }

  public float getAxisValue(final int index) {
    return axisValues[index];
  }

  public int getKeyCount() {
    return keyStates.size();
  }

  /**
   * Indexes walk the SparseIntArray in ascending keycode order, not by keycode. A key appears only
   * after its first press and stays after release with value 0.
   */
  public int getKeyCode(final int index) {
    return keyStates.keyAt(index);
  }

  public boolean isKeyPressed(final int index) {
    return keyStates.valueAt(index) != 0;
  }

  /**
   * Records a press only on the first event of a hold (repeat count 0), but still returns true for
   * repeats so they count as handled; non-gamepad keys return false.
   */
  public boolean onKeyDown(final KeyEvent event) {
    final int keyCode = event.getKeyCode();

    if (isGamepadKey(keyCode)) {
      if (event.getRepeatCount() == 0) {
        final String symbolicName = KeyEvent.keyCodeToString(keyCode);

        keyStates.put(keyCode, 1);
        Log.i(TAG, device.getName() + " - Key Down: " + symbolicName);
      }

      return true;
    }

    return false;
  }

  public boolean onKeyUp(final KeyEvent event) {
    final int keyCode = event.getKeyCode();

    if (isGamepadKey(keyCode)) {
      // A release of a key never recorded as down changes nothing but is still reported as
      // handled.
      if (keyStates.indexOfKey(keyCode) >= 0) {
        final String symbolicName = KeyEvent.keyCodeToString(keyCode);

        keyStates.put(keyCode, 0);
        Log.i(TAG, device.getName() + " - Key Up: " + symbolicName);
      }

      return true;
    }

    return false;
  }

  /**
   * Stores only the current value of each axis; historical samples in the batch are logged but not
   * kept. Always returns true.
   */
  public boolean onJoystickMotion(final MotionEvent event) {
    final StringBuilder message = new StringBuilder();

    message.append(device.getName()).append(" - Joystick Motion:\n");

    final int historySize = event.getHistorySize();

    for (int i = 0; i < axes.length; i++) {
      final int axis = axes[i];
      final float value = event.getAxisValue(axis);

      axisValues[i] = value;

      message.append("  ").append(MotionEvent.axisToString(axis)).append(": ");

      // Append all historical values in the batch.
      for (int historyPos = 0; historyPos < historySize; historyPos++) {
        message.append(event.getHistoricalAxisValue(axis, historyPos));
        message.append(", ");
      }

      // Append the current value.
      message.append(value);
      message.append("\n");
    }

    Log.i(TAG, message.toString());

    return true;
  }

  /**
   * D-pad directions and center, plus space, count alongside every key the platform classes as a
   * gamepad button.
   */
  private static boolean isGamepadKey(final int keyCode) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_DPAD_DOWN:
      case KeyEvent.KEYCODE_DPAD_LEFT:
      case KeyEvent.KEYCODE_DPAD_RIGHT:
      case KeyEvent.KEYCODE_DPAD_UP:
      case KeyEvent.KEYCODE_DPAD_CENTER:
      case KeyEvent.KEYCODE_SPACE:
        return true;
      default:
        return KeyEvent.isGamepadButton(keyCode);
    }
  }
}
