/*
 * Turns an alarm broadcast into a prayer-time notification. onReceive takes a partial wake lock
 * and builds the notification from two intent extras: "namaz", a PrayerTime as Gson JSON, and
 * "alarm", a serialized AlarmType. The AlarmType picks a Sound through SharedPref. That Sound
 * decides the notification channel and whether the notification vibrates or plays a raw resource.
 */
package com.elritro.muslimshqip.takvimi;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.gson.Gson;
import com.elritro.muslimshqip.App;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.Utils;
import com.elritro.muslimshqip.activities.TakvimiActivity;
import com.elritro.muslimshqip.model.PrayerTime;

import java.util.Date;

public class WakefulAlarmStarter extends WakefulBroadcastReceiver {
    public WakefulAlarmStarter() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Alarm Vakti");
        // The lock is not released in this code; the 50,000 ms timeout releases it after 50
        // seconds.
        wl.acquire(50000);

        createNotification(context,intent);
    }
    public static void createNotification(Context context,Intent i){
        SharedPref p=new SharedPref(context);
        PrayerTime namaz=new Gson().fromJson(i.getStringExtra("namaz"),PrayerTime.class);
        Utils.AlarmType alarmType = (Utils.AlarmType)i.getSerializableExtra("alarm");
        NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);


        RemoteViews remoteViews;
        remoteViews = new RemoteViews(context.getPackageName(),R.layout.notifi_first);

        // From API 26 the channel gives the sound: vibration only, the ezan, the imsak sound or a beep.
        Sound sound=p.getAlarmSound(alarmType);
        String channel=sound.soundResource==2 ? App.CHANNEL_VIBRATE
                : sound.soundName.equals("Ezani") ? App.CHANNEL_EZANI_1
                : sound.soundName.equals("Imsak") ? App.CHANNEL_IMSAK : App.CHANNEL_BEEP;
        NotificationCompat.Builder builder=new NotificationCompat.Builder(context,channel)
                .setContentIntent(PendingIntent.getActivity(context, 2,new Intent(context, TakvimiActivity.class),Utils.pendingIntentFlags()))
                .setSmallIcon(R.drawable.alarm_on).setContent(remoteViews)
                .setContentTitle("Content Title")
                .setContentText("Content Text");
        // The custom layout shows the current clock time, the prayer's name for its type and the
        // word "Koha".
        remoteViews.setTextViewText(R.id.notifWord,Utils.getTimeFromDate(new Date())+" "+ Utils.getNamazTypeText(namaz.type,context)+" Koha");

        if(sound.soundResource==2) {
            // In Android's pattern format the first value is a delay and the rest alternate on and
            // off, so 18 values of 1000 ms give nine one-second vibrations.
            builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000,1000, 1000, 1000, 1000, 1000,1000, 1000, 1000, 1000, 1000,1000, 1000, 1000});
        }else{
            // The android.resource URI, built from the package name and the resource id, points
            // the notification at the app's raw sound.
            builder.setSound(Uri.parse("android.resource://com.elritro.muslimshqip/" + sound.soundResource));
        }

        // The fixed id of 2 means each new alarm replaces the previous alarm notification instead
        // of stacking.
        notificationManager.notify(2,builder.build());
    }
}
