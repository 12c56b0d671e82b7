package com.elritro.muslimshqip.takvimi;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.legacy.content.WakefulBroadcastReceiver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.Utils;
import com.elritro.muslimshqip.model.PrayerTime;

/**
 * Started by TakvimiActivity and every minute by WakefulServiceStarter: schedules the coming
 * prayer's notifications, refreshes the widget and tells the bound TakvimiActivity when to redraw.
 */
public class NamazTimeService extends Service {
    private final IBinder binder = new MyBinder();
    private SharedPref pref;
    private TakvimiManager tmgr;
    /**
     * Broadcasts are dropped unless openBroadCasts has been called, and closeBroadCasts not since.
     */
    private boolean broadcastsOpen = false;
    // The prayer whose notifications were last scheduled, and the prayer last seen as current.
    private PrayerTime alarmNamaz;
    private PrayerTime currentNamaz;

    public class MyBinder extends Binder {
        public NamazTimeService getService() {
            return NamazTimeService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pref = new SharedPref(this);
        tmgr = TakvimiManager.getInstance(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without a selected region nothing is scheduled or redrawn, but the wakeful intent is
        // still released below.
        if (tmgr.checkRegionSelected()) {
            checkAlarms();
            setWidget(this, pref, tmgr);
            // No entry for today blanks the countdown; a new current prayer redraws the day.
            PrayerTime namaz = tmgr.getCurrentNamaz();
            if (namaz == null) {
                sendBroadcast(2);
            } else if (currentNamaz == null || !namaz.date.equals(currentNamaz.date)) {
                // Only a change in the current prayer's date records it and redraws. The same
                // prayer seen again sends nothing.
                currentNamaz = namaz;
                sendBroadcast(3);
            }
        }
        // START_STICKY restarts deliver a null intent. A non-null one releases any wake lock its
        // WakefulBroadcastReceiver took.
        if (intent != null) {
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        }
        return START_STICKY;
    }

    private void sendBroadcast(int type) {
        if (broadcastsOpen) {
            Intent intent = new Intent(Utils.NAMAZ_TIME_BROADCAST);
            intent.putExtra(Utils.BROADCAST_TYPE, type);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    public void openBroadCasts() {
        broadcastsOpen = true;
    }

    public void closeBroadCasts() {
        broadcastsOpen = false;
    }

    /**
     * Forgets the scheduled prayer, so the next checkAlarms schedules again.
     */
    public void alarmChanged() {
        alarmNamaz = null;
    }

    /**
     * Schedules both notifications of the coming prayer once its alarm is on. The request codes
     * are kept for Utils.cancelAlarms.
     */
    public void checkAlarms() {
        PrayerTime namaz = tmgr.getNearestNamaz();
        // The same prayer is never scheduled twice. alarmNamaz is set only when the alarms are on,
        // so a disabled prayer is rechecked on every start.
        if (namaz == null || (alarmNamaz != null && namaz.date.equals(alarmNamaz.date))) {
            return;
        }
        if (pref.getAllAlarmsStatus() && pref.getActiveAlarmFromAlarmName(Utils.getNamazAlarmNameFromNamazType(namaz.type))) {
            alarmNamaz = namaz;
            NamazAlarm alarms = pref.getNamazAlarms(namaz);
            // Offsets are in minutes: alarm1 = -10 fires 600000 ms before the prayer time.
            Utils.setNotification(1, namaz, namaz.date.getTime() + alarms.alarm1 * 60000L, this);
            // For example, prayer type 2 stores 3 here and 4 below.
            pref.setAlarm1(namaz.type + 1);
            Utils.setNotification(2, namaz, namaz.date.getTime() + alarms.alarm2 * 60000L, this);
            pref.setAlarm2(namaz.type + 2);
        }
    }

    /**
     * Shows the city, the coming prayer with its time, and the time left until it.
     */
    public static void setWidget(Context context, SharedPref sharedPref, TakvimiManager takvimiManager) {
        PrayerTime namaz = takvimiManager.getNearestNamaz();
        if (namaz == null) {
            return;
        }
        // Milliseconds until the prayer. For example, 5400000 is shown as "-1:30".
        long left = namaz.date.getTime() - System.currentTimeMillis();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layoutt);
        views.setTextViewText(R.id.wigiTextL1, sharedPref.getCurrentCityName());
        views.setTextViewText(R.id.wigiTextL2, Utils.getNamazTypeText(namaz.type, context) + " " + Utils.getTimeFromDate(namaz.date));
        // Hours are the whole hours left, and minutes the remainder padded to two digits.
        views.setTextViewText(R.id.wigiTextL3, "-" + (left / 3600000) + ":" + String.format("%02d", left / 60000 % 60));

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, NamazWidgetProvider.class)), views);
    }
}
