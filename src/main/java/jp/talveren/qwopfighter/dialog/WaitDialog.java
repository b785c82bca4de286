/*
 * Shows at most one modal spinner at a time through a static instance: show replaces any open one
 * and close dismisses it.
 */
package jp.talveren.qwopfighter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import jp.talveren.qwopfighter.R;

public class WaitDialog extends Dialog {
  private static final String    TAG      = WaitDialog.class.getSimpleName();
  private static volatile WaitDialog instance;

  /**
   * Returns false for a null context or when creating or showing the dialog throws; otherwise
   * returns true and keeps the dialog for close.
   */
  public static boolean show(final Context ctxt) {
    boolean returnVal = false;
    if (ctxt == null) {
      Log.w(TAG, "Attempt to open a WaitDialog with a NULL context");
    } else {
      close();
      try {
        instance = new WaitDialog(ctxt);
        instance.show();
        returnVal = true;
      } catch (final Throwable e) {
        // Ignored, the dialog is simply not shown
      }
    }

    return returnVal;
  }

  private WaitDialog(final Context ctxt) {
    super(ctxt, R.style.Dialog_Waiting);
    this.setContentView(new ProgressBar(ctxt), new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /**
   * Back is swallowed, so only close() removes the spinner.
   */
  @Override
  public void onBackPressed() {
    // Do nothing
  }

  public static void close() {
    if (instance != null) {
      try {
        instance.dismiss();
        // Cleared only after dismiss succeeds; if dismiss throws, the reference is kept.
        instance = null;
      } catch (final Throwable e) {
        // Ignored
      }
    }
  }
}
