/*
 * Asks for an email address in an alert dialog and sends it in a registerDevice API request,
 * reporting the outcome through a shared start callback. All state is static: dialogShown stays
 * true from showing the dialog until a successful response, so showDialogIfPending can reopen it.
 * dialog and emailField track the open dialog, and savedEmail pre-fills the next one. A callback
 * passed to showDialog or registerDevice replaces the stored one only when it is non-null.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.leanplum.LeanplumActivityHelper;
import com.leanplum.callbacks.StartCallback;

import java.util.HashMap;
import java.util.Map;

public final class DeviceRegistrar
{
	static boolean dialogShown = false;
	static AlertDialog dialog = null;
	static EditText emailField = null;
	static StartCallback startCallback = null;
	
	/** The last entered email, used to pre-fill the text field. */
	private static String savedEmail = null;
	
	/**
	 * Keeps the typed text and hides the dialog, leaving dialogShown true so the dialog can be
	 * reopened later.
	 */
	public static void onEmailEntered() {
		if (dialog != null) {
			savedEmail = emailField.getText().toString();
			dialog.hide();
		}
	}
	
	public static void showDialogIfPending(Context context) {
		if (dialogShown)
		{
			// A null callback leaves the stored start callback in place.
			showDialog(context, null);
		}
	}
	
	public static void showDialog(final Context context, final StartCallback callback)
	{
		if (callback != null) {
			startCallback = callback;
		}

		AlertDialog.Builder alert = new AlertDialog.Builder(context);

		alert.setTitle("Welcome to Leanplum!");
		alert.setMessage(
			"Please enter your Leanplum email address to register your device for development."
			);

		emailField = new EditText(context);
		if (savedEmail != null) {
			emailField.setText(savedEmail);
			// Moves the cursor to the end of the pre-filled text.
			emailField.setSelection(savedEmail.length());
		}
		
		alert.setView(emailField);

		alert.setPositiveButton("OK", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int whichButton)
				{
				    String email = emailField.getText().toString();
				    savedEmail = email;
				    // Clearing these before sending means onEmailEntered ignores the closed
				    // dialog.
				    DeviceRegistrar.dialog = null;
				    emailField = null;
				    registerDevice(context, email, null, true);
				}
			} );

		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int whichButton)
				{
				    DeviceRegistrar.dialog = null;
				    emailField = null;
				}
			} );
		alert.setOnCancelListener(new DialogInterface.OnCancelListener()
		{
			public void onCancel(DialogInterface dialog)
			{
				dialog.cancel();
				DeviceRegistrar.dialog = null;
			}
		});

		dialog = alert.show();
		dialogShown = true;
	}
	
	/**
	* Registers device for debugging.
	*
	* @param context Activity context.
	* @param email Dashboard email to register for authorization.
	*/
	public static void registerDevice(final Context context, final String email, final StartCallback cb, final boolean doLoad) {
		if (cb != null) {
			startCallback = cb;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("email", email);
		ApiRequest request = ApiRequest.create(
		    "registerDevice",
			params);
		request.onResponse(new ResponseCallback()
		{
			public void response(ApiRequest command)
			{
		        // Only a successful response clears the pending flag; after an error the dialog
		        // can still be reopened.
		        dialogShown = false;
				if (startCallback != null) {
					startCallback.onResponse(true);
				}
			}
		});
		request.onError(new ErrorCallback()
		{
			public void error(Exception e)
			{
				// doLoad decides whether an alert is shown; the OK button passes true.
				showRegistrationError(context, e.getMessage(), doLoad);
		    }
		});
		request.send();
	}

	/**
	* Reports a failed registration, optionally with an alert, and notifies the start callback.
	*/
	static void showRegistrationError(Context context, String message, boolean showAlert) {
		// The current activity is used as the context whenever one is set.
		if (LeanplumActivityHelper.currentActivity != null) {
			context = LeanplumActivityHelper.currentActivity;
		}
		if (showAlert) {
			new AlertDialog.Builder(context).setTitle("Device Registration Error")
					.setMessage(message + " Please try again later.")
					.setPositiveButton("Dismiss", null).show();
		}
		if (startCallback != null) {
			startCallback.onResponse(false);
		}
	}
}
