package jp.talveren.qwopfighter.tutorial;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed name to one line of at most MAX_LENGTH characters, and stops the arrow pointing
 * at the name box once the player types.
 */
public class NameTextWatcher implements TextWatcher {
  /**
   * Names longer than this are cut to their first 16 characters.
   */
  static final int MAX_LENGTH = 16;

  private final MascotBubbleController controller;

  NameTextWatcher(MascotBubbleController controller) {
    this.controller = controller;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    controller.stopPointingAtUsernameTextBox();
    // Newlines go first, so a pasted "ab\ncd" becomes "abcd" before the length cut.
    String name = s.toString().replace("\n", "");
    if (name.length() > MAX_LENGTH) {
      name = name.substring(0, MAX_LENGTH);
    }
    // Rewrites only when newlines or extra characters were removed, so a pass over text that is
    // already clean sets nothing.
    if (!name.contentEquals(s)) {
      controller.nameField.setText(name);
      // Puts the caret at the end of the rewritten name.
      controller.nameField.setSelection(name.length());
    }
  }
}
