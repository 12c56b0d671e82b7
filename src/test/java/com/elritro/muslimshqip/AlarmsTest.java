/*
 * Runs the prayer alarm chain under Robolectric against a stored month of generated prayer times.
 * The tests cover four parts. The timetable service schedules the coming prayer's two
 * notifications. The bound screen redraws, and its toggles cancel alarms. The publisher picks
 * titles and channels from the settings. The widget shows the coming prayer. setUp clears the
 * TakvimiManager singleton and selects a city before storing the month, so each test starts from
 * fresh data. Tests then shift the month with storeMonth and rerun the service, the receiver or
 * the widget refresh to see the change.
 */
package com.elritro.muslimshqip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elritro.muslimshqip.activities.TakvimiActivity;
import com.elritro.muslimshqip.model.Prayer;
import com.elritro.muslimshqip.model.PrayerTime;
import com.elritro.muslimshqip.takvimi.NamazTimeService;
import com.elritro.muslimshqip.takvimi.NamazWidgetProvider;
import com.elritro.muslimshqip.takvimi.NotificationPublisher;
import com.elritro.muslimshqip.takvimi.SharedPref;
import com.elritro.muslimshqip.takvimi.TakvimiManager;
import com.elritro.muslimshqip.takvimi.WakefulAlarmStarter;
import com.elritro.muslimshqip.takvimi.WidgetUpdateReciever;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    /**
     * WEEK is the interval that identifies the repeating Friday alarm among the scheduled ones.
     */
    private static final long MIN = 60000, HOUR = 60 * MIN, WEEK = 7 * 24 * HOUR;
    private Application app;
    private SharedPref pref;
    private long now;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field instance = TakvimiManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Resets the private static singleton by reflection, so a manager built in an earlier
        // test, together with its data, is not reused.
        instance.set(null, null);
        pref = new SharedPref(app);
        pref.setCurrentCountryCode(1);
        pref.setCurrentCityCode(2);
        pref.setCurrentCityName("Prizren");
        pref.setReloadData(true);
        // Rounded down to a whole minute, so every derived prayer time falls on a minute boundary
        // and matches the HH:mm text exactly.
        now = System.currentTimeMillis() / MIN * MIN;
        // Stores yesterday through 28 days ahead. Today's ikindia is an hour past and akshami, two
        // hours ahead, is the coming prayer.
        storeMonth(0, -1);
    }

    /** Thirty days from firstDay (0 is today); each day's akshami is 2 h + shift from now's time. */
    private void storeMonth(long shift, int firstDay) {
        ArrayList<Prayer> month = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        // Only the hour and minute are zeroed; seconds and milliseconds are already zero because
        // now was rounded to a minute.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.add(Calendar.DAY_OF_MONTH, firstDay);
        for (int i = firstDay; i < firstDay + 30; i++) {
            // Example: with i = 0 and shift 0, akshami falls at now + 2 h and jacia at now + 4 h;
            // shift HOUR moves both an hour later. Every day keeps the same clock offsets.
            long t = now + i * 24 * HOUR + shift;
            Prayer p = new Prayer();
            p.date = day.getTime();
            p.imsaku = new PrayerTime(new Date(t - 5 * HOUR), 1);
            p.sabahu = new PrayerTime(new Date(t - 4 * HOUR), 2);
            p.dreka = new PrayerTime(new Date(t - 3 * HOUR), 3);
            p.ikindia = new PrayerTime(new Date(t - HOUR), 4);
            p.akshami = new PrayerTime(new Date(t + 2 * HOUR), 5);
            p.jacia = new PrayerTime(new Date(t + 4 * HOUR), 6);
            month.add(p);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Later calls store a shifted month, which the service, the screen and the widget then
        // read, as the tests below check.
        TakvimiManager.getInstance(app).insertPrayerList(month, app);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** Trigger times of the one-off prayer notifications that are scheduled. */
    private List<Long> prayerAlarms() {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            // Interval 0 keeps one-off alarms and drops repeating ones such as the weekly Friday
            // alarm. The component check drops alarms aimed at other receivers.
            if (a.interval == 0 && NotificationPublisher.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                times.add(a.triggerAtTime);
        }
        return times;
    }

    private static String time(long t) {
        return Utils.getTimeFromDate(new Date(t));
    }

    private Notification publish(String title) {
        Intent intent = new Intent(app, NotificationPublisher.class).putExtra("notiType", 3).putExtra("title", title);
        new NotificationPublisher().onReceive(app, intent);
        // Prayer notifications are posted under id 3, so this reads the latest one.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3);
    }

    /** The timetable screen, bound to service. */
    private TakvimiActivity openScreen(NamazTimeService service) {
        // Makes bindService from the activity connect to this exact service instance instead of a
        // new one.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NamazTimeService.class), service.onBind(null));
        ActivityController<TakvimiActivity> controller = Robolectric.buildActivity(TakvimiActivity.class);
        // on a device every context reaches the one alarm service; here each context has its own
        Context base = controller.get().getBaseContext();
        while (base instanceof ContextWrapper) base = ((ContextWrapper) base).getBaseContext();
        ((ShadowContextImpl) Shadow.extract(base)).setSystemService(Context.ALARM_SERVICE, app.getSystemService(Context.ALARM_SERVICE));
        // setup runs create, start and resume. Idling the main looper afterwards delivers the
        // service connection that the assertion checks.
        TakvimiActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service, activity.namazTimeService);
        return activity;
    }

    private static void toggle(TakvimiActivity activity, int id) {
        ToggleButton toggle = activity.findViewById(id);
        toggle.setPressed(true);
        toggle.performClick();
    }

    @Test
    public void serviceSchedulesTheComingPrayerRedrawsTheScreenAndTogglesCancel() {
        NamazTimeService service = Robolectric.buildService(NamazTimeService.class).create().get();
        TakvimiActivity activity = openScreen(service);
        TextView akshami = activity.findViewById(R.id.tvAkshami);
        // The first draw shows today's akshami, two hours from now.
        assertEquals(time(now + 2 * HOUR), akshami.getText().toString());

        // the weekly Friday reminder: the coming Friday at 10:00
        long friday = 0;
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms())
            if (a.interval == WEEK) friday = a.triggerAtTime;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(friday);
        assertEquals(Calendar.FRIDAY, c.get(Calendar.DAY_OF_WEEK));
        assertEquals("10:00", time(friday));
        // It must be the coming Friday: strictly after now and at most one week away.
        assertTrue(friday > System.currentTimeMillis() && friday <= System.currentTimeMillis() + WEEK);

        // the service's minute run: akshami (on by default) gets its reminder 15 min before and
        // its ezan at the time, and the bound screen redraws the stored month
        storeMonth(HOUR, -1);
        // This is the first minute run. No prayer is scheduled yet, so checkAlarms schedules the
        // coming akshami, now at now + 3 h. The current prayer has not been seen before, so the
        // bound screen is told to redraw.
        service.onStartCommand(new Intent(), 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(time(now + 3 * HOUR), akshami.getText().toString());
        List<Long> scheduled = prayerAlarms();
        assertEquals(2, scheduled.size());
        // alarm1 of -15 minutes gives now + 3 h - 900000 ms; alarm2 of 0 gives now + 3 h.
        assertTrue(scheduled.contains(now + 3 * HOUR - 15 * MIN));
        assertTrue(scheduled.contains(now + 3 * HOUR));

        // firing the reminder posts the notification
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms())
            if (a.triggerAtTime == now + 3 * HOUR - 15 * MIN) alarms().fireAlarm(a);
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3);
        // The title shows the prayer's own time, now + 3 h, not the trigger time, because the
        // publisher adds the offset back.
        assertEquals("Akshami " + time(now + 3 * HOUR), n.extras.getString(Notification.EXTRA_TITLE));

        // turning akshami and jacia off cancels them
        toggle(activity, R.id.alarmAkshami);
        toggle(activity, R.id.alarmJacia);
        // The scheduled pair is gone straight after the toggles, before any service run.
        assertTrue(prayerAlarms().isEmpty());
        service.alarmChanged();
        // The scheduled prayer is forgotten, yet nothing is scheduled, because the coming prayer's
        // alarm is now off.
        service.checkAlarms();
        assertTrue(prayerAlarms().isEmpty());
    }

    @Test
    public void theComingPrayersToggleTakesEffectWhileOtherAlarmsStayOn() {
        // Imsaku is on and akshami off, so having another alarm on must not schedule the coming
        // prayer.
        pref.setAkshamiAlarm(false);
        pref.setImsakuAlarm(true);
        NamazTimeService service = Robolectric.buildService(NamazTimeService.class).create().get();
        TakvimiActivity activity = openScreen(service);
        service.onStartCommand(new Intent(), 0, 1);
        // Akshami's alarm is off, so checkAlarms returns before setting alarmNamaz, which leaves a
        // later run free to try again.
        assertTrue(prayerAlarms().isEmpty());

        // turned on, the next minute run schedules akshami's reminder and ezan
        toggle(activity, R.id.alarmAkshami);
        // This run schedules because alarmNamaz stayed null after the first run.
        service.onStartCommand(new Intent(), 0, 2);
        List<Long> scheduled = prayerAlarms();
        assertEquals(2, scheduled.size());
        assertTrue(scheduled.contains(now + 2 * HOUR - 15 * MIN));
        assertTrue(scheduled.contains(now + 2 * HOUR));

        // turned off, what is left posts nothing
        toggle(activity, R.id.alarmAkshami);
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms())
            if (a.interval == 0) alarms().fireAlarm(a);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3));
    }

    @Test
    public void notificationsFollowTheSoundSettings() {
        // the reminder 15 min before akshami names the prayer and its time, silent by default
        Notification n = publish("17:45|1|5");
        assertEquals("Akshami 18:00", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("15 minutes before", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(App.CHANNEL_VIBRATE, n.getChannelId());
        pref.setParanjoftimetMeze(true);
        // The channel follows the reminder setting once it is turned on, since silent mode is off
        // and the sound is neither ezan nor imsak.
        assertEquals(App.CHANNEL_PARANJOFTIMET, publish("17:45|1|5").getChannelId());
        // at the time: the chosen ezan; an hour before imsaku: the imsak sound
        pref.setEzani(App.CHANNEL_EZANI_3);
        // Type 2 with offset 0 at 18:00 gives the prayer-time text and the chosen ezan channel.
        n = publish("18:00|2|5");
        assertEquals("Prayer time", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(App.CHANNEL_EZANI_3, n.getChannelId());
        // Imsaku's alarm must be on, or the publisher returns before posting.
        pref.setImsakuAlarm(true);
        // 03:00 shown as 04:00 means imsaku's second offset is -60 minutes; its sound is Imsak.
        n = publish("03:00|2|1");
        assertEquals("Imsaku 04:00", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(App.CHANNEL_IMSAK, n.getChannelId());
        // silent mode vibrates only
        pref.setSilentAlarm(true);
        assertEquals(App.CHANNEL_VIBRATE, publish("18:00|2|5").getChannelId());

        // notiType 1 needs no title extra; it posts under id 1 on the Friday channel.
        new NotificationPublisher().onReceive(app, new Intent(app, NotificationPublisher.class).putExtra("notiType", 1));
        n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals(App.CHANNEL_XHUMA, n.getChannelId());
        assertEquals("Friday prayer", n.extras.getString(Notification.EXTRA_TITLE));

        // an alarm through WakefulAlarmStarter at akshami's time rings on the ezan's channel
        new WakefulAlarmStarter().onReceive(app, new Intent(app, WakefulAlarmStarter.class)
                .putExtra("namaz", new Gson().toJson(new PrayerTime(new Date(now), 5))).putExtra("alarm", Utils.AlarmType.Aksam2));
        n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
        assertEquals(App.CHANNEL_EZANI_1, n.getChannelId());
    }

    @Test
    public void widgetShowsTheComingPrayer() {
        // createWidget runs the provider's onUpdate for the new widget, which draws through
        // setWidget because a city is selected.
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(NamazWidgetProvider.class, R.layout.widget_layoutt);
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        assertEquals("Prizren", ((TextView) widget.findViewById(R.id.wigiTextL1)).getText().toString());
        assertEquals("Akshami " + time(now + 2 * HOUR), ((TextView) widget.findViewById(R.id.wigiTextL2)).getText().toString());
        // At least zero ms have passed since the rounded now, so at most 2 h remain. The hours
        // therefore read 1, as in -1:59, or 2 only at exactly -2:00.
        assertTrue(((TextView) widget.findViewById(R.id.wigiTextL3)).getText().toString().matches("-[12]:[0-5][0-9]"));

        // the minute refresh shows a changed month
        storeMonth(HOUR, -1);
        // The receiver redraws from the new month, so the coming prayer moves to now + 3 h.
        new WidgetUpdateReciever().onReceive(app, new Intent());
        widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        assertEquals("Akshami " + time(now + 3 * HOUR), ((TextView) widget.findViewById(R.id.wigiTextL2)).getText().toString());

        // after the last stored day's jacia there is no coming prayer: the widget is left as it was
        storeMonth(-5 * HOUR, -29);
        new WidgetUpdateReciever().onReceive(app, new Intent());
        widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        assertEquals("Akshami " + time(now + 3 * HOUR), ((TextView) widget.findViewById(R.id.wigiTextL2)).getText().toString());
    }
}
