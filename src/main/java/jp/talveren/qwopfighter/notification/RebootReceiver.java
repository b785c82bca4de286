/*
 * AlarmManager alarms are cleared when the device restarts, so on the reboot broadcast this
 * receiver schedules them again. Each delay is counted anew from the moment of the reboot, and any
 * failure is only printed.
 */
package jp.talveren.qwopfighter.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import jp.talveren.qwopfighter.GameApplication;

//Gets called when the device reboots and refreshes the notification alarms.
public class RebootReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      Log.i("morgan", "Received reboot broadcast.");
      GameApplication.notificationController().scheduleLocalNotifications();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
