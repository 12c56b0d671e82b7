package com.elritro.muslimshqip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.elritro.muslimshqip.activities.ChooseCountryActivity;
import com.elritro.muslimshqip.activities.TakvimiActivity;
import com.elritro.muslimshqip.api.GetTakvimiRequest;
import com.elritro.muslimshqip.model.Prayer;
import com.elritro.muslimshqip.model.PrayerTime;
import com.elritro.muslimshqip.preferences.TakvimiPreference;
import com.elritro.muslimshqip.standin.PrayerTimesServer;
import com.elritro.muslimshqip.takvimi.NamazTimeService;
import com.elritro.muslimshqip.takvimi.SharedPref;
import com.elritro.muslimshqip.takvimi.TakvimiManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.apache.commons.lang.time.DateUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TakvimiTest {
    /**
     * ROWS and TIMES are parallel and follow the order of PrayerTimesServer.times: imsaku, the
     * sabahu/sunrise row, dreka, ikindia, akshami, jacia. Index i of one array matches index i of
     * the other and of a served day.
     */
    private static final int[] ROWS = {R.id.llImsaku, R.id.llSabahu, R.id.llDreka, R.id.llIkindia, R.id.llAkshami, R.id.llJacia};
    private static final int[] TIMES = {R.id.tvImsaku, R.id.tvSabahu, R.id.tvDreka, R.id.tvIkindia, R.id.tvAkshami, R.id.tvJacia};
    private Application app;
    /**
     * Kept so tearDown can end the activity; a test that ends it itself sets this to null.
     */
    private ActivityController<TakvimiActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Only the first call opens the server; later calls return its address, so running this
        // before every test is cheap.
        PrayerTimesServer.start();
        app = RuntimeEnvironment.getApplication();
        // the manager is a process-wide singleton: drop the one an earlier test's app left behind
        Field instance = TakvimiManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // as the system does, binding hands over the service's own binder
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NamazTimeService.class),
                Robolectric.setupService(NamazTimeService.class).onBind(null));
    }

    @After
    public void tearDown() {
        // Null when the test already destroyed the activity, so it is not torn down twice.
        if (controller != null) controller.pause().stop().destroy();   // ends the sabahu timer
    }

    /**
     * Polls up to 1000 times, sleeping 10 ms and then running the paused main looper's pending
     * work. Results that worker threads post back only run inside idleMainLooper. The final
     * assertTrue fails the test if the condition never held within roughly ten seconds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {   // background work on real threads
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The codes are stored before setup so the activity reads a chosen city on its first create.
     */
    private TakvimiActivity openWithCity(int country, int city) {
        SharedPref spf = new SharedPref(app);
        spf.setCurrentCountryCode(country);
        spf.setCurrentCityCode(city);
        controller = Robolectric.buildActivity(TakvimiActivity.class).setup();
        return controller.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Joins a day and an "HH:mm" string into epoch milliseconds in the default zone, so served
     * times can be compared with System.currentTimeMillis.
     */
    private static long at(LocalDate day, String time) {
        return day.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void chooseCityFetchesTheMonthAndShowsToday() throws Exception {
        controller = Robolectric.buildActivity(TakvimiActivity.class).setup();
        TakvimiActivity activity = controller.get();
        // With no city stored, the activity starts the chooser for a result; the intent is taken
        // here and replayed into a real ChooseCountryActivity.
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        ChooseCountryActivity chooser = Robolectric.buildActivity(ChooseCountryActivity.class, choose).setup().get();
        ListView countries = chooser.findViewById(R.id.lvCountries);
        // Before any query the chooser lists four countries.
        assertEquals(4, countries.getAdapter().getCount());
        ((SearchView) chooser.findViewById(R.id.search)).setQuery("kos", false);
        // The adapter's filter works off the main thread, so the count is polled rather than
        // asserted at once.
        waitFor(() -> countries.getAdapter().getCount() == 1);
        countries.performItemClick(null, 0, 0);
        // Runs the work the country click posted before the city list is read.
        ShadowLooper.idleMainLooper();
        ListView cities = chooser.findViewById(R.id.lvChooseCountryOrCity);
        assertEquals("Prizren", cities.getItemAtPosition(1));
        cities.performItemClick(null, 1, 1);
        assertTrue(chooser.isFinishing());
        // Hands the chooser's result code and intent back to the waiting activity, as the system
        // does when a started-for-result activity finishes.
        shadowOf(activity).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        String[] served = PrayerTimesServer.times(2201, LocalDate.now());
        View root = activity.getWindow().getDecorView();
        // sabahu (an hour before sunrise) and sunrise take turns on the second row, each with its label
        String sabahu = LocalTime.parse(served[1]).minusHours(1) + activity.getString(R.string.sabahu);
        String sunrise = served[1] + activity.getString(R.string.l_diellit);
        // Either text of the alternating row is accepted. A GONE progress view marks the end of
        // the fetch.
        waitFor(() -> root.findViewById(R.id.progress).getVisibility() == View.GONE
                && (text(root, R.id.tvSabahu) + text(root, R.id.txtSabahu)).matches(sabahu + "|" + sunrise));
        SharedPref spf = new SharedPref(app);
        assertEquals(2, spf.getCurrentCountryCode());
        assertEquals(30, spf.getMonthlyDate().size());
        assertEquals("Prizren", text(root, R.id.tvLocation));
        assertEquals(Utils.gregorianToHixhri(Utils.getCurrentTime()), text(root, R.id.tvHixhri));
        // Index 1 is left out because that row alternates between sabahu and sunrise.
        for (int i : new int[]{0, 2, 3, 4, 5}) assertEquals(served[i], text(root, TIMES[i]));

        long now = System.currentTimeMillis();
        int current = 5;   // before imsaku the night's jacia is current
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // After today's jacia no time is ahead today, so tomorrow's imsaku is the default target
        // of the countdown.
        long next = at(tomorrow, PrayerTimesServer.times(2201, tomorrow)[0]);
        // current ends as the last time at or before now. For example, at 14:00 with dreka 12:40
        // and ikindia 15:50, current is 2.
        for (int i = 0; i < 6; i++) if (at(LocalDate.now(), served[i]) <= now) current = i;
        // Scanning backwards leaves the earliest time still ahead; in the same example, next is
        // today's ikindia.
        for (int i = 5; i >= 0; i--) if (at(LocalDate.now(), served[i]) > now) next = at(LocalDate.now(), served[i]);
        for (int i = 0; i < 6; i++) {
            int color = ((ColorDrawable) root.findViewById(ROWS[i]).getBackground()).getColor();
            // Only the current row is light green; every other row is white.
            assertEquals(i == current ? activity.getResources().getColor(R.color.light_green) : Color.WHITE, color);
        }

        // One second of looper time lets the countdown tick at least once.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String countdown = text(root, R.id.tvKohaEMbetur);
        String[] hms = countdown.split(":");
        // Converts "hh:mm:ss" to milliseconds; for example "01:02:03" gives 3,723,000.
        long shown = (Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2])) * 1000;
        // A three-second tolerance absorbs rounding to whole seconds and the time the test itself
        // takes.
        assertEquals(next - System.currentTimeMillis(), shown, 3000);
        // The countdown is computed from the real clock, so real time has to pass before its text
        // can change.
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(countdown, text(root, R.id.tvKohaEMbetur));

        // reload fetches the city just chosen
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.menuReload, 0);
        // Progress shows at once, so the menu action starts the fetch; the next line waits for it
        // to end.
        assertEquals(View.VISIBLE, root.findViewById(R.id.progress).getVisibility());
        waitFor(() -> root.findViewById(R.id.progress).getVisibility() == View.GONE);

        // resumed again, one countdown runs a second, and none once the screen is gone
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A one-element array lets the anonymous listener count changes.
        int[] ticks = new int[1];
        ((TextView) root.findViewById(R.id.tvKohaEMbetur)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { ticks[0]++; }
            public void afterTextChanged(Editable s) { }
        });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Exactly one change in one second shows that pause and resume left a single countdown
        // running, not two.
        assertEquals(1, ticks[0]);
        controller.pause().stop().destroy();
        controller = null;
        // Reads the private handler by reflection. The cast assumes the field stays an
        // android.os.Handler, and 0 is the message code checked below.
        Field counter = TakvimiActivity.class.getDeclaredField("counterHandler");
        counter.setAccessible(true);
        assertFalse(((Handler) counter.get(activity)).hasMessages(0));   // no countdown left queued
    }

    @Test
    public void monthlyListShowsTheStoredMonth() throws Exception {
        TakvimiActivity activity = openWithCity(1, 1101);
        waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.menuTimings, 0);
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.lvMonthlyPrayers);
        assertEquals(30, list.getCount());
        // Position 1 is tomorrow, because the served month starts today.
        View row = list.getAdapter().getView(1, null, list);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        String[] served = PrayerTimesServer.times(1101, tomorrow);
        // Only the "dd/MM/yyyy - " prefix of the date cell is checked.
        assertTrue(text(row, R.id.tvDate).startsWith(String.format("%02d/%02d/%d - ", tomorrow.getDayOfMonth(), tomorrow.getMonthValue(), tomorrow.getYear())));
        assertEquals(activity.getString(R.string.imsaku) + ": " + served[0], text(row, R.id.tvImsaku));
        assertEquals(activity.getString(R.string.lindja_e_diellit) + ": " + served[1], text(row, R.id.tvLindjaDiellit));
        assertEquals(activity.getString(R.string.jacia) + ": " + served[5], text(row, R.id.tvJacia));

        // recreated by the system, the list comes back from the stored month
        controller.recreate();
        // After recreate, controller.get returns the new activity, whose list is rebuilt from the
        // stored month without a fetch.
        assertEquals(30, ((ListView) controller.get().findViewById(R.id.lvMonthlyPrayers)).getCount());
    }

    @Test
    public void anEndedMonthIsFetchedAgain() throws Exception {
        TakvimiActivity activity = openWithCity(1, 1101);
        waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        // Snapshot of the stored month that shifted parses again on each call.
        servedMonth = new Gson().toJson(new SharedPref(app).getMonthlyDate());
        TakvimiManager tmgr = TakvimiManager.getInstance(app);
        tmgr.insertPrayerList(shifted(-30, 0), app);   // its last day was yesterday
        // Pausing and resuming makes the activity look at the stored month again; the test then
        // expects a new fetch that brings back today.
        controller.pause().resume();
        waitFor(() -> tmgr.getCurrentDay() != null);
        assertEquals(PrayerTimesServer.times(1101, LocalDate.now())[2], Utils.getTimeFromDate(tmgr.getCurrentDay().dreka.date));
    }

    @Test
    public void unknownCityEndsInParsingErrorAndCloses() throws Exception {
        TakvimiActivity activity = openWithCity(1, 999);   // the site answers 404, the backup too
        waitFor(activity::isFinishing);
        assertEquals("Parsing error", ShadowToast.getTextOfLatestToast());
        // A failed fetch stores no month.
        assertNull(new SharedPref(app).getMonthlyDate());
    }

    @Test
    public void noConnectionEndsInItsMessageAndCloses() {
        // With no active network the activity finishes inside setup, so no waiting is needed.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        TakvimiActivity activity = openWithCity(1, 1101);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void holidaysHelpSettingsAndChangingTheCity() {
        // No city is stored, so the first start opens the chooser.
        controller = Robolectric.buildActivity(TakvimiActivity.class).setup();
        TakvimiActivity activity = controller.get();
        shadowOf(activity).getNextStartedActivity();   // the first start's chooser
        activity.findViewById(R.id.txtFestat).performClick();
        // The holiday dialog shows one numbered line per key, starting with "1.".
        String[] holidays = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message).split("\n");
        String[] keys = activity.getResources().getStringArray(R.array.festat_keys);
        assertEquals(keys.length, holidays.length);
        assertEquals("1." + keys[0], holidays[0]);
        activity.findViewById(R.id.imgInfo).performClick();
        assertEquals(activity.getString(R.string.problems_notifications),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));

        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.menuSettings, 0);
        ShadowLooper.idleMainLooper();
        // The settings screen is a platform fragment, so it is looked up through
        // getFragmentManager.
        TakvimiPreference settings = (TakvimiPreference) activity.getFragmentManager().findFragmentById(R.id.fragmentContainer);
        // With fresh preferences, the sabahu notice summary shows 60 minutes.
        assertEquals(activity.getString(R.string.njofto) + " 60 " + activity.getString(R.string.minuta_para),
                settings.findPreference("sabahuList2").getSummary().toString());

        activity.findViewById(R.id.tvLocation).performClick();
        // Tapping the location opens the chooser again.
        assertEquals(ChooseCountryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * JSON of a served month; it must be set before shifted is called.
     */
    private String servedMonth;

    /** A copy of the served month moved by days (dates and times) and then its times by ms more. */
    private ArrayList<Prayer> shifted(int days, long ms) {
        // Each call parses the JSON again, so it returns fresh Prayer objects. The assertSame
        // checks therefore match the list just inserted, not the stored one.
        ArrayList<Prayer> month = new Gson().fromJson(servedMonth, new TypeToken<ArrayList<Prayer>>() { }.getType());
        for (Prayer p : month) {
            p.date = DateUtils.addDays(p.date, days);
            for (PrayerTime t : new PrayerTime[]{p.imsaku, p.sabahu, p.dreka, p.ikindia, p.akshami, p.jacia}) {
                // Each time is moved by the same days as its day and then by ms. For example, days
                // -1 and ms 60000 turn tomorrow's 05:00 into today's 05:01.
                t.date = new Date(DateUtils.addDays(t.date, days).getTime() + ms);
            }
        }
        return month;
    }

    @Test
    public void managerRulesOnAServedMonth() throws Exception {
        SharedPref spf = new SharedPref(app);
        spf.setCurrentCountryCode(2);
        spf.setCurrentCityCode(2101);
        boolean[] done = new boolean[1];
        // The request starts its fetch when constructed; OnResponseOk fires once the month is
        // stored.
        new GetTakvimiRequest(app, new GetTakvimiRequest.GetTakvimiListener() {
            public void OnResponseOk() { done[0] = true; }
            public void OnError(String errorMessage) { }
        });
        waitFor(() -> done[0]);
        servedMonth = new Gson().toJson(spf.getMonthlyDate());
        TakvimiManager tmgr = TakvimiManager.getInstance(app);
        // The manager builds its view from the month the request stored.
        Prayer today = tmgr.getCurrentDay();
        assertTrue(DateUtils.isSameDay(new Date(), today.date));
        assertEquals(PrayerTimesServer.times(2101, LocalDate.now())[3], Utils.getTimeFromDate(today.ikindia.date));

        // a minute after today's jacia: it is current, and the next day's imsaku is the nearest
        long now = System.currentTimeMillis();
        // The offset moves every time so that today's jacia falls exactly one minute before now.
        tmgr.insertPrayerList(shifted(0, now - 60000 - today.jacia.date.getTime()), app);
        assertSame(tmgr.getCurrentDay().jacia, tmgr.getCurrentNamaz());
        assertSame(tmgr.getNextDay().imsaku, tmgr.getNearestNamaz());
        // a minute before today's imsaku: the previous day's jacia is current, today's imsaku the nearest
        ArrayList<Prayer> month = shifted(-1, 0);
        // The offset is taken from that imsaku, so a fresh one-day shift with it puts index 1's
        // imsaku one minute after now.
        month = shifted(-1, now + 60000 - month.get(1).imsaku.date.getTime());
        tmgr.insertPrayerList(month, app);
        assertSame(month.get(1), tmgr.getCurrentDay());
        assertSame(month.get(0).jacia, tmgr.getCurrentNamaz());
        assertSame(month.get(1).imsaku, tmgr.getNearestNamaz());
        // ... and on the list's first day, that day's own jacia
        tmgr.insertPrayerList(month = shifted(0, now + 60000 - today.imsaku.date.getTime()), app);
        assertSame(month.get(0).jacia, tmgr.getCurrentNamaz());

        // a month without today has no current, next or previous day; fewer than 20 days are no
        // selected region
        tmgr.insertPrayerList(new ArrayList<>(shifted(1, 0)), app);
        assertNull(tmgr.getCurrentDay());
        assertNull(tmgr.getNextDay());
        assertNull(tmgr.getPreviousDay());
        // 19 days count as no selected region.
        tmgr.insertPrayerList(new ArrayList<>(shifted(0, 0).subList(0, 19)), app);
        assertFalse(tmgr.checkRegionSelected());
        // today found late in one month is found again in a shorter one
        tmgr.insertPrayerList(month = shifted(-25, 0), app);
        assertSame(month.get(25), tmgr.getCurrentDay());
        // 20 days are enough for checkRegionSelected, and today is then index 0.
        tmgr.insertPrayerList(month = new ArrayList<>(shifted(0, 0).subList(0, 20)), app);
        assertTrue(tmgr.checkRegionSelected());
        assertSame(month.get(0), tmgr.getCurrentDay());
    }

    @Test
    public void aMalformedRowIsAParsingError() throws Exception {
        SharedPref spf = new SharedPref(app);
        spf.setCurrentCountryCode(1);
        spf.setCurrentCityCode(1101);
        // a row of one cell after the month, or a date cell without its year
        for (String row : new String[]{"<tr><td>Shënim</td></tr>", "<tr><td>1 Mart</td>" + "<td>05:00</td>".repeat(7) + "</tr>"}) {
            String[] error = new String[1];
            new GetTakvimiRequest(app, new GetTakvimiRequest.GetTakvimiListener() {
                public void OnResponseOk() { }
                public void OnError(String errorMessage) { error[0] = errorMessage; }
            }) {
                @Override
                public String getTextFromWeb(String stringUrl) {
                    return super.getTextFromWeb(stringUrl).replace("</tbody>", row + "</tbody>");
                }
            };
            waitFor(() -> error[0] != null);
            assertEquals("Parsing error", error[0]);
        }
        // Neither malformed page leaves a stored month.
        assertNull(spf.getMonthlyDate());
    }
}
