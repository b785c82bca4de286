/*
 * Keeps a process-wide stack of open dialogs so code can ask which one is on top and dismiss them
 * in order. Showing goes through showDialog: it tells the previous top it went to the background,
 * pushes the dialog, then shows it. Each dismissal path pops the dialog, brings the next top back
 * to the foreground and calls the dialog's dismiss listeners. Subclasses override onBackPressed,
 * onForeground and onBackground to react to these changes.
 */
package jp.talveren.qwopfighter.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import jp.talveren.qwopfighter.R;

public abstract class BaseDialogFragment extends DialogFragment {
  public static interface OnDismissListener {
    public void onDismiss(BaseDialogFragment view);
  }

  private static final String                               TAG            =
                                                                               BaseDialogFragment.class.getSimpleName();
  /**
   * Static, so every subclass shares it; the dialog shown last is on top.
   */
  private final static Stack<BaseDialogFragment>            openDialogs    = new Stack<BaseDialogFragment>();
  private final List<OnDismissListener>                     dismissListeners = new ArrayList<OnDismissListener>();

  /**
   * Dismiss all open dialogs.
   */
  public static void dismissAllOpenDialogs() {
    // The loop ends because each dismiss takes its dialog off the stack first, even when the
    // platform dismissal then fails.
    while (getOpenDialogCount() > 0) {
      dismissTopMostDialog();
    }
  }

  /**
   * Dismiss the top most dialog.
   */
  public static void dismissTopMostDialog() {
    final BaseDialogFragment activeDialog = getTopMostDialog();
    if (activeDialog != null) {
      activeDialog.dismiss();
    }
  }

  /**
   * Return the number of open dialogs.
   */
  public static int getOpenDialogCount() {
    return openDialogs.size();
  }

  public static BaseDialogFragment getTopMostDialog() {
    return openDialogs.isEmpty()
        ? null
        : openDialogs.peek();
  }

  public static BaseDialogFragment showDialog(final FragmentManager fm, final BaseDialogFragment dialog) {
    return showDialog(fm, dialog, null);
  }

  /**
   * The fragment tag is always the dialog's class name; arguments are set before showing only when
   * they are not null.
   */
  public static BaseDialogFragment showDialog(final FragmentManager fm, final BaseDialogFragment dialog, final Bundle arguments) {
    dialog.showWithArguments(fm, dialog.getClass().getName(), arguments);
    return dialog;
  }

  public boolean addOnDismissListener(final OnDismissListener l) {
    return dismissListeners.add(l);
  }

  @Override
  public void dismiss() {
    removeFromOpenDialogs();

    try {
      super.dismiss();
    } catch (final IllegalStateException e) {
      Log.e(TAG, "Could not dismiss dialog.", e);
    }

    // Listeners are called even when the platform dismissal threw.
    notifyDismissListeners();
  }

  public void dismissAllowingStateLoss() {
    removeFromOpenDialogs();
    super.dismiss();

    notifyDismissListeners();
  }

  /**
   * A dialog the platform closes itself, such as on a touch outside it, leaves the stack and tells
   * its listeners here; after dismiss() it is no longer on the stack.
   */
  @Override
  public void onDismiss(final DialogInterface dialog) {
    super.onDismiss(dialog);
    if (openDialogs.contains(this)) {
      removeFromOpenDialogs();
      notifyDismissListeners();
    }
  }

  /**
   * True only for the dialog on top of the stack; a shown dialog with another above it returns
   * false.
   */
  public boolean isInForeground() {
    return getTopMostDialog() == this;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setStyle(STYLE_NO_TITLE, R.style.Dialog_MM);
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);

    // Back acts only on key release. The press and every other key return false and go on to the
    // default handling.
    dialog.setOnKeyListener(new Dialog.OnKeyListener() {
      @Override
      public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        boolean returnVal = true;
        if (event.getAction() == KeyEvent.ACTION_UP) {
          switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
              BaseDialogFragment.this.onBackPressed();
              break;
            default:
              returnVal = false;
              break;
          }
        } else {
          returnVal = false;
        }

        return returnVal;
      }
    });

    return dialog;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  public boolean removeOnDismissListener(final OnDismissListener l) {
    return dismissListeners.remove(l);
  }

  @Override
  public void show(final FragmentManager manager, final String tag) {
    // The tag argument is ignored and the class name is used instead; the stack is updated just as
    // for showDialog.
    BaseDialogFragment.showDialog(manager, this);
  }

  // Don't ever call this, not even once.
  @Override
  @Deprecated
  public int show(final FragmentTransaction transaction, final String tag) {
    // Throws on every call, so every show goes through the stack-tracking path.
    throw new RuntimeException("DO NOT CALL Dialog.Show() DIRECTLY! Use the appropriate helper method.");
  }

  /**
   * Callback which occurs when the user presses the back button on their device.
   * In order to support custom back functionality, override this method.
   */
  protected void onBackPressed() {
    dismiss();
  };

  protected void onBackground() {
    // Do nothing by default
  }

  protected void onForeground() {
    // Do nothing by default
  }

  private void notifyDismissListeners() {
    for (final OnDismissListener l : dismissListeners) {
      l.onDismiss(this);
    }
  }

  /**
   * The new top gets onForeground only if this dialog was the top; removing a dialog with others
   * above it leaves the top's state alone.
   */
  private void removeFromOpenDialogs() {
    synchronized (openDialogs) {
      // Get whether we are the top dialog before removing
      final boolean wasActive = isInForeground();

      openDialogs.remove(this);
      Log.d(TAG, "Open dialogs: " + openDialogs.size());

      final BaseDialogFragment topMostDialog = getTopMostDialog();
      if (wasActive && topMostDialog != null) {
        topMostDialog.onForeground();
      }
    }
  }

  /**
   * Order matters: the old top gets onBackground before this dialog is pushed, then this dialog
   * gets onForeground.
   */
  private void addToOpenDialogs() {
    synchronized (openDialogs) {
      final BaseDialogFragment topMostDialog = getTopMostDialog();
      if (topMostDialog != null) {
        topMostDialog.onBackground();
      }

      openDialogs.push(this);
      onForeground();

      Log.d(TAG, "Open dialogs: " + openDialogs.size());
    }
  }

  private void showWithArguments(final FragmentManager fm, final String tag, final Bundle arguments) {
    if (arguments != null) {
      setArguments(arguments);
    }
    // Pushed before showing; a show that fails takes this dialog off the stack again.
    addToOpenDialogs();
    try {
      super.show(fm, tag);
    } catch (final IllegalStateException e) {
      Log.e(TAG, "Could not open dialog", e);
      removeFromOpenDialogs();
    }
  }

}
