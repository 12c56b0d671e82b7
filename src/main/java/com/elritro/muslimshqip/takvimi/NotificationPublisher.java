/*
 * Turns a scheduled alarm broadcast into a posted notification, with notiType choosing the case.
 * The Friday reminder uses fixed strings. A prayer notification parses its title extra, checks
 * again that the prayer's alarm is still on, recovers the prayer time from the offset and picks a
 * channel from the sound and silence settings. Any other type posts nothing. Both cases share one
 * builder that opens TakvimiActivity.
 */
package com.elritro.muslimshqip.takvimi;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.elritro.muslimshqip.App;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.Utils;
import com.elritro.muslimshqip.activities.TakvimiActivity;
import com.elritro.muslimshqip.model.PrayerTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Posts the notifications that Utils schedules: notiType 1 is the weekly Friday reminder, 3 a
 * prayer notification whose "title" is "HH:mm|namaziType|prayerType".
 */
public class NotificationPublisher extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPref pref = new SharedPref(context);
        String channel;
        String title;
        String text;
        // A missing extra gives -1, which falls to the final else and posts nothing.
        int notiType = intent.getIntExtra("notiType", -1);
        if (notiType == 1) {
            channel = App.CHANNEL_XHUMA;
            title = context.getString(R.string.xhumaja);
            text = context.getString(R.string.njoftimi_xhumase);
        } else if (notiType == 3) {
            // Example "17:45|1|5" gives parts[0] "17:45", namaziType 1, which pairs with alarm1,
            // and prayerType 5. A missing title extra, or fewer than three parts, throws here.
            String[] parts = intent.getStringExtra("title").split("\\|");
            int namaziType = Integer.parseInt(parts[1]);
            int prayerType = Integer.parseInt(parts[2]);
            // A prayer whose alarm was turned off after scheduling posts nothing.
            if (!pref.getActiveAlarmFromAlarmName(Utils.getNamazAlarmNameFromNamazType(prayerType))) {
                return;
            }
            // Only the prayer type is needed to look up the offsets, so the prayer is built with
            // no date.
            NamazAlarm alarms = pref.getNamazAlarms(new PrayerTime(null, prayerType));
            // Offsets are minutes relative to the prayer, negative when the notification comes
            // earlier. For example, a reminder 15 minutes early has offset -15.
            int offset = namaziType == 1 ? alarms.alarm1 : alarms.alarm2;
            String prayerTime;
            // Worked case: 17:45 with offset -15 passes -900 seconds and yields 18:00.
            try {
                // The notification time less its offset is the prayer's own time.
                prayerTime = Utils.getTimeMinusFromDate(new SimpleDateFormat("HH:mm").parse(parts[0]), offset * 60);
            } catch (ParseException e) {
                // A time that fails to parse is shown as it was sent, with the offset still in it.
                prayerTime = parts[0];
            }
            title = Utils.getNamazTypeText(prayerType, context) + " " + prayerTime;
            // Offset 0 shows the prayer-time text; offset -15 shows "15" followed by the
            // minutes-before text.
            text = offset == 0 ? context.getString(R.string.koha_namazit) : (-offset) + " " + context.getString(R.string.minuta_para);

            // The sound the alarm type has picks the channel: ezan, imsak, or else a reminder.
            String sound = pref.getAlarmSound(Utils.getType(namaziType, prayerType)).soundName;
            // Silent mode is checked first, so it overrides every sound choice.
            if (pref.isSilentAlarm()) {
                channel = App.CHANNEL_VIBRATE;
            } else if (sound.equals("Ezani")) {
                // getEzani returns a channel id directly, the one chosen for the ezan.
                channel = pref.getEzani();
            } else if (sound.equals("Imsak")) {
                channel = App.CHANNEL_IMSAK;
            } else {
                // A sound that is neither ezan nor imsak uses the reminder channel only when that
                // setting is on; otherwise the notification only vibrates.
                channel = pref.areParanjoftimetMeze() ? App.CHANNEL_PARANJOFTIMET : App.CHANNEL_VIBRATE;
            }
        } else {
            return;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setContentIntent(PendingIntent.getActivity(context, 2, new Intent(context, TakvimiActivity.class), Utils.pendingIntentFlags()))
                .setSmallIcon(R.drawable.alarm_on)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id equals notiType, so prayer notifications (3) replace one another but
        // never the Friday one (1).
        notificationManager.notify(notiType, builder.build());
    }
}
