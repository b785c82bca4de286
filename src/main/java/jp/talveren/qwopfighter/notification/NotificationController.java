/*
 * Schedules one reminder alarm through AlarmManager for each CalendarDuration value and shows a
 * notification when each alarm fires. A value's identifier does three jobs: it is the alarm delay
 * in seconds, the PendingIntent request code, and an extra carried to the receiver.
 * buildAlarmIntent chooses a title and body for each value, and cancelAlarm rebuilds the same
 * PendingIntent so AlarmManager can match and remove it. When an alarm fires, AlarmReceiver posts
 * the notification and stores the fired identifier in shared preferences.
 */
package jp.talveren.qwopfighter.notification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import jp.talveren.qwopfighter.GameActivity;
import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;

import unnamed.CalendarDuration;

public class NotificationController {

  /**
   * Rebuilds and cancels the PendingIntent for each duration, so it removes whatever
   * scheduleLocalNotifications set; where nothing is scheduled, the cancel call matches nothing.
   */
  public void cancelLocalNotifications() {
    Context context = GameApplication.getContext();
    for (CalendarDuration duration : CalendarDuration.values()) {
      cancelAlarm(context, duration);
    }
  }

  //Clears any pending alarms, then sets one per duration, that many seconds from now.
  public void scheduleLocalNotifications() {
    cancelLocalNotifications();
    Context context = GameApplication.getContext();
    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    for (CalendarDuration duration : CalendarDuration.values()) {
      // The long literal keeps the multiplication in long arithmetic, so an int identifier cannot
      // overflow; for example, identifier 60 gives now plus 60000 ms. RTC_WAKEUP counts wall-clock
      // time and wakes the device when the alarm fires.
      am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + CalendarDuration.getIdentifier(duration) * 1000L,
          buildAlarmIntent(context, duration));
    }
  }

  /**
   * Intent matching ignores extras, so the request code is what keeps each duration's
   * PendingIntent distinct. FLAG_UPDATE_CURRENT writes the new extras into an existing matching
   * PendingIntent instead of keeping its old ones.
   */
  private PendingIntent buildAlarmIntent(Context context, CalendarDuration duration) {
    int notificationIdentifier = CalendarDuration.getIdentifier(duration);
    Intent intent = new Intent(context, AlarmReceiver.class);
    intent.putExtra("notification_identifier", notificationIdentifier);

    // Durations are matched by identifier. A value that matches no branch gets no title or body
    // extras, and the receiver then falls back to its default texts.
    if (CalendarDuration.getIdentifier(CalendarDuration.MINUTE) == CalendarDuration.getIdentifier(duration)) {
      intent.putExtra("notification_title", "Flop Fu Too Tough?");
      intent.putExtra("notification_body", "Come on, at least finish the tutorial...");
    } else if (CalendarDuration.getIdentifier(CalendarDuration.DAY) == CalendarDuration.getIdentifier(duration)) {
        intent.putExtra("notification_title", "Flop Fu Requests You!");
        intent.putExtra("notification_body", "Fights are getting better by the minute.");
      } else if (CalendarDuration.getIdentifier(CalendarDuration.FIVE_DAYS) == CalendarDuration.getIdentifier(duration)) {
        intent.putExtra("notification_title", "Flop Fu is blowing up!");
        intent.putExtra("notification_body", "Up the charts, that is.");
      } else if (CalendarDuration.getIdentifier(CalendarDuration.TWENTY_ONE_DAYS) == CalendarDuration.getIdentifier(duration)) {
        intent.putExtra("notification_title", "New Fighters!");
        intent.putExtra("notification_body", "Cool new fighters have arrived in Flop Fu!");
      } else if (CalendarDuration.getIdentifier(CalendarDuration.TWO_MONTHS) == CalendarDuration.getIdentifier(duration)) {
        intent.putExtra("notification_title", "It's been like forever");
        intent.putExtra("notification_body", "Flop again and you'll be so happy.");
      } else if (CalendarDuration.getIdentifier(CalendarDuration.ONE_YEAR) == CalendarDuration.getIdentifier(duration)) {
        intent.putExtra("notification_title", "NEVER FORGET");
        intent.putExtra("notification_body", "Flop Fu isn't mad, just sleepy.");
      } else if (CalendarDuration.getIdentifier(CalendarDuration.TEN_YEARS) == CalendarDuration.getIdentifier(duration)) {
        intent.putExtra("notification_title", "Take a picture!");
        intent.putExtra("notification_body", "This is a 10-year-old notification!");
      }

    return PendingIntent.getBroadcast(context, notificationIdentifier, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * The rebuilt PendingIntent has the same target class and request code as the scheduled one,
   * which is how AlarmManager.cancel finds the alarm.
   */
  private void cancelAlarm(Context context, CalendarDuration duration) {
    PendingIntent pendingIntent = buildAlarmIntent(context, duration);

    AlarmManager am =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    Log.i("morgan", "Canceling alarm for notification " + CalendarDuration.getIdentifier(duration));
    am.cancel(pendingIntent);
  }

  /**
   * Target of the explicit intents built in buildAlarmIntent, so it receives every alarm scheduled
   * above.
   */
  public static class AlarmReceiver extends BroadcastReceiver {

    /**
     * If the intent carries no extras, getExtras returns null and this method throws; onReceive
     * catches that and shows a toast instead.
     */
    private void showNotification(Context context, Intent intent) {
      Bundle bundle= intent.getExtras();
      String title = bundle.getString("notification_title");
      String text = bundle.getString("notification_body");
      if (title == null) {
        title = "Flop Fu!";
      }
      if (text == null) {
        text = "This game is more fun than you can even imagine.";
      }

      NotificationCompat.Builder mBuilder =
        new NotificationCompat.Builder(context)
          .setSmallIcon(R.drawable.ic_launcher)
          .setContentTitle(title)
          .setContentText(text);

      // Creates an explicit intent for an Activity in your app
      Intent resultIntent = new Intent(context, GameActivity.class);

      // Tapping the notification opens GameActivity. Request code 0 means every notification
      // shares one activity PendingIntent.
      mBuilder.setContentIntent(PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT));

      // The notification is dismissed once the user taps it.
      mBuilder.setAutoCancel(true);

      // Because the id is fixed, each alarm's notification replaces the one currently shown
      // instead of stacking next to it.
      int mId = 1;
      // Gets an instance of the NotificationManager service
      NotificationManager mNotifyMgr =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // Builds the notification and issues it.
      mNotifyMgr.notify(mId, mBuilder.getNotification());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The two try blocks are independent, so the identifier below is still recorded when
        // showing the notification fails.
        try {
          showNotification(context, intent);
        } catch (Exception e) {
          Toast.makeText(context, "Flop Fu Wants You!", Toast.LENGTH_SHORT).show();
          e.printStackTrace();
        }

      try {
        //Remember the identifier of the notification that just fired
        Bundle bundle= intent.getExtras();
        // Bundle.getInt returns 0 when the identifier extra is missing, so 0 is what gets stored
        // in that case.
        int notificationIdentifier = bundle.getInt("notification_identifier");
        GameApplication.getSharedPreferences().setLastNotificationIdentifier(notificationIdentifier);

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
