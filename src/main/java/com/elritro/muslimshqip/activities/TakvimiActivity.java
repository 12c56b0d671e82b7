/*
 * Shows today's six prayer times for the stored city, highlights the current prayer, counts down
 * to the next one, and lets the user switch each prayer's alarm on or off. When no country or city
 * code is stored, onCreate opens ChooseCountryActivity; it also loads the alarm flags, starts
 * NamazTimeService and may fetch data through GetTakvimiRequest, whose OnResponseOk or OnError
 * callback fills the screen or ends the activity. onResume fills the times, restarts the
 * one-second countdown on counterHandler, binds the service and registers a local receiver, and
 * onPause undoes the last three. The SharedPref spf and the TakvimiManager tmgr are the shared
 * source of times, region codes and alarm flags.
 */
package com.elritro.muslimshqip.activities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elritro.muslimshqip.PreferenceHelper;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.Utils;
import com.elritro.muslimshqip.api.GetTakvimiRequest;
import com.elritro.muslimshqip.fragments.MonthlyPrayerListFragment;
import com.elritro.muslimshqip.model.Prayer;
import com.elritro.muslimshqip.model.PrayerTime;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;
import com.elritro.muslimshqip.preferences.TakvimiPreference;
import com.elritro.muslimshqip.takvimi.NamazTimeService;
import com.elritro.muslimshqip.takvimi.SharedPref;
import com.elritro.muslimshqip.takvimi.TakvimiManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.time.DateUtils;

public class TakvimiActivity extends BaseActivity implements View.OnClickListener, GetTakvimiRequest.GetTakvimiListener, CompoundButton.OnCheckedChangeListener,
        TakvimiPreference.OnDetachOfPreferenceIsCalled {
    /**
     * Request code for ChooseCountryActivity; onActivityResult acts only on this code.
     */
    private static final int SELECT_COUNTRY = 0;
    /**
     * 5*24*60*60*1000 = 432,000,000 ms, which fits in an int; fillDates compares the time left in
     * the stored list against it.
     */
    private static final int FIVE_DAYS = 5 * 24 * 60 * 60 * 1000;
    private TakvimiManager tmgr;
    Resources res;
    private Toolbar toolbar;
    private CircularProgressIndicator progress;
    // UI
    private LinearLayout llImsaku, llSabahu, llDreka, llIkindia, llAkshami, llJacia;
    /**
     * tvSabahu holds the time and txtSabahu the label that the toggle timer alternates between
     * dawn and sunrise.
     */
    private TextView tvImsaku, tvSabahu, txtSabahu, tvDreka, tvIkindia, tvAkshami, tvJacia, tvDate,
            tvLocation, tvKohaEMbetur, tvHixhri;
    private ToggleButton alarmImsaku, alarmSabahu, alarmDreka, alarmIkindia, alarmAkshami, alarmJacia;
    private SharedPref spf;
    /**
     * Last object returned by tmgr.getNearestNamaz(); the counter compares it by reference to
     * notice a new prayer.
     */
    private PrayerTime nearestNamaz;
    /**
     * Milliseconds until nearestNamaz, recomputed on every counter tick.
     */
    private long remainTime;
    /**
     * True between onResume and onPause; while it is false, counter ticks change nothing.
     */
    private boolean showing = false;
    /**
     * Mirrors of the stored alarm flags. onCheckedChanged flips these instead of reading the
     * button's checked state, so they must match spf, which showAlarms ensures.
     */
    private boolean isAlarmImsakuOn, isAlarmSabahuOn, isAlarmAkshamiOn, isAlarmIkindiaOn, isAlarmDrekaOn, isAlarmJaciaOn;
    /**
     * -1 means no code is stored; onResume and onDetachPreference skip filling while the city code
     * is -1.
     */
    private int choosenCountry;
    private int choosenCity;
    /**
     * Holds at most one timer; it is replaced on each fill and cancelled in onDestroy.
     */
    private Timer toggleSabahuTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takvimi);
        // Used for the highlight colour of the current prayer row.
        res = getApplicationContext().getResources();
        // Must run before showAlarms, which sets backgrounds on the toggle views found here.
        initViews();

        spf = new SharedPref(TakvimiActivity.this);
        tmgr = TakvimiManager.getInstance(TakvimiActivity.this);

        choosenCountry = spf.getCurrentCountryCode();
        choosenCity = spf.getCurrentCityCode();
        // The chooser answers through onActivityResult, which fetches the data; setup here
        // continues meanwhile.
        if (choosenCountry == -1 || choosenCity == -1) {
            Intent intent = new Intent(TakvimiActivity.this, ChooseCountryActivity.class);
            startActivityForResult(intent, SELECT_COUNTRY);
        }





        // Reads spf, so spf has to be created first.
        showAlarms();
        // Started here as well as bound in onResume, so the service does not depend on the binding
        // alone.
        startService(new Intent(this, NamazTimeService.class));
        Utils.setCumaAlarm(getBaseContext());
        Utils.setBackgroundServiceRunEnsureAlarm(getBaseContext());
        // The widget is refreshed only once a region has been selected.
        if (TakvimiManager.getInstance(TakvimiActivity.this).checkRegionSelected()) {
            NamazTimeService.setWidget(TakvimiActivity.this, new SharedPref(TakvimiActivity.this),
                    TakvimiManager.getInstance(TakvimiActivity.this));

            // A startup fetch happens only while the reload flag is unset; OnResponseOk sets it.
            // When offline, nothing is fetched here and fillDates in onResume decides what
            // happens.
            if (!spf.isReloadedData()) {
                if(Utils.checkInternetConnection(this)){
                getTakvimi();}
            }

        }
    }

    /**
     * Fills today's times when the stored list still covers at least five days or a reload has
     * been forced. Otherwise it fetches again if online, or ends the activity if offline. With no
     * entry for today it only warns when the list ends in the future, or fetches when the list has
     * ended or there is no list at all.
     */
    private void fillDates() {
        // Null means the stored list has no entry for today.
        Prayer currentDay = tmgr.getCurrentDay();
        if (currentDay != null) {
            Prayer lastDay = tmgr.getLastDayOfList();
            // Leaves the views untouched when the last entry has no date.
            if (tmgr.getLastDayOfList().date == null) {
                return;
            }

            // Reload the data once fewer than five days remain in the stored list
            if ((lastDay.date.getTime() - System.currentTimeMillis()) >= FIVE_DAYS || forceUpdate) {

                Prayer today = tmgr.getCurrentDay();

                tvImsaku.setText(Utils.getTimeFromDate(today.imsaku.date));
                String lindjaEDiellit = Utils.getTimeFromDate(today.sabahu.date);
                // The stored minutes are turned into negative seconds, so a value of 30 passes
                // -1800.
                String sabahu = Utils.getTimeMinusFromDate(today.sabahu.date, -(spf.getSabahuAlarm2() * 60));
                tvSabahu.setText(lindjaEDiellit);
                // Orange marks sunrise; the toggle uses the same colour whenever it shows sunrise.
                tvSabahu.setTextColor(Color.parseColor("#ffa500"));
                // A fresh one-element array on every call, so the timer task flips its own flag;
                // the shown value starts as the offset sabahu time and alternates with sunrise
                // every 5 seconds.
                toggleSabahuLindjaEDiellit(new boolean[]{true}, sabahu, lindjaEDiellit);
                tvDreka.setText(Utils.getTimeFromDate(today.dreka.date));
                tvIkindia.setText(Utils.getTimeFromDate(today.ikindia.date));
                tvAkshami.setText(Utils.getTimeFromDate(today.akshami.date));
                tvJacia.setText(Utils.getTimeFromDate(today.jacia.date));

                // Set date and location
                tvLocation.setText(spf.getCurrentCityName());
                tvDate.setText(Utils.getCurrentTime());
                // A null date skips the Hijri line, which then keeps its previous text.
                String date = Utils.getDate(today.date);

                if (date != null) {
                    tvHixhri.setText(Utils.gregorianToHixhri(date));
                }

                // This local shadows the field, so the countdown's own nearestNamaz is not changed
                // here.
                PrayerTime nearestNamaz = tmgr.getCurrentNamaz();
                if (nearestNamaz != null) {
                    int type = nearestNamaz.type;
                    // All rows are reset to white first so that only one row ends up highlighted.
                    setBackgroundColor();
                    // Types 1 to 6 map to the rows in display order; any other type leaves every
                    // row white.
                    if (type == 1) {
                        llImsaku.setBackgroundColor(res.getColor(R.color.light_green));
                    } else if (type == 2) {
                        llSabahu.setBackgroundColor(res.getColor(R.color.light_green));
                    } else if (type == 3) {
                        llDreka.setBackgroundColor(res.getColor(R.color.light_green));
                    } else if (type == 4) {
                        llIkindia.setBackgroundColor(res.getColor(R.color.light_green));
                    } else if (type == 5) {
                        llAkshami.setBackgroundColor(res.getColor(R.color.light_green));
                    } else if (type == 6) {
                        llJacia.setBackgroundColor(res.getColor(R.color.light_green));
                        // When the current isha entry falls on a different calendar day than
                        // today's isha, its own time replaces the one shown in the row.
                        if(!DateUtils.isSameDay(nearestNamaz.date, currentDay.jacia.date)) {
                            tvJacia.setText(Utils.getTimeFromDate(nearestNamaz.date));
                        }
                    } else {
                        setBackgroundColor();
                    }
                }
            } else {
                if (Utils.checkInternetConnection(this)){
                // forceUpdate is never cleared in this class, so after this point later calls fill
                // from the list whatever its remaining length, and a new short list does not start
                // another fetch.
                getTakvimi();
                forceUpdate = true;
            }
    else {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                // Offline with a list that is about to run out, the activity closes.
                finish();
            }}
        } else
        if(tmgr.getLastDayOfList()!=null && tmgr.getLastDayOfList().date.getTime() > System.currentTimeMillis()){
            long timeInMilis= tmgr.getLastDayOfList().date.getTime();
            long nowTime= System.currentTimeMillis();
            // A list ending in the future but holding no entry for today gets only a message;
            // nothing is fetched here. A list that has ended is fetched again below.
            if(timeInMilis - nowTime > 0){
                Toast.makeText(this, "Ska te dhëna për ditën e sotme", Toast.LENGTH_SHORT).show();
            }

        }
        else {
                // Covers both an empty list and a list that has already ended.
                if(Utils.checkInternetConnection(this)){
                    getTakvimi();}

                else{
                    Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    finish();
                }
        }
    }

    /**
     * Cancelling first stops repeated fills from stacking timers. The task runs on the Timer
     * thread and posts its view changes to the UI thread; with a delay of 0 the first run
     * overwrites the sunrise text set by fillDates at once.
     */
    private void toggleSabahuLindjaEDiellit(boolean[] val, String sabahu, String lindjaEDiellit) {
        if (toggleSabahuTimer != null) {
            toggleSabahuTimer.cancel();
        }
        toggleSabahuTimer = new Timer();
        toggleSabahuTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The flag sits in an array because the anonymous class can only capture
                        // an effectively final reference; its content can still change.
                        if (val[0]) {
                            tvSabahu.setText(sabahu);
                            val[0] = false;
                            tvSabahu.setTextColor(Color.GRAY);
                            txtSabahu.setText(getString(R.string.sabahu));
                            txtSabahu.setTextColor(Color.GRAY);

                        } else {
                            tvSabahu.setText(lindjaEDiellit);
                            val[0] = true;
                            tvSabahu.setTextColor(Color.parseColor("#ffa500"));
                            txtSabahu.setText(getString(R.string.l_diellit));
                            txtSabahu.setTextColor(Color.parseColor("#ffa500"));
                        }
                    }
                });

            }
        }, 0, 5000);
    }

    /**
     * Resets all six prayer rows to white before a highlight is chosen.
     */
    private void setBackgroundColor() {
        llImsaku.setBackgroundColor(Color.WHITE);
        llSabahu.setBackgroundColor(Color.WHITE);
        llDreka.setBackgroundColor(Color.WHITE);
        llIkindia.setBackgroundColor(Color.WHITE);
        llAkshami.setBackgroundColor(Color.WHITE);
        llJacia.setBackgroundColor(Color.WHITE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_takvimi, menu);
        // Opens the monthly list only when a stored prayer list string exists and is not empty;
        // otherwise the tap does nothing.
        menu.findItem(R.id.menuTimings).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                MonthlyPrayerListFragment fragment = new MonthlyPrayerListFragment();
                ArrayList<Prayer> monthPrayers = TakvimiActivity.this.spf.getMonthlyDate();
                String monthPrayerList = PreferenceHelper.getPrayerList(TakvimiActivity.this);
                if (monthPrayerList != null && !monthPrayerList.isEmpty()) {
                    fragment.setArguments(monthPrayerList, monthPrayers);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).addToBackStack(null).commit();
                }
                // Returning false lets the normal menu handling continue after this listener.
                return false;
            }
        });

        menu.findItem(R.id.menuSettings).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                TakvimiPreference fragment = new TakvimiPreference();
                // TakvimiPreference goes through the platform fragment manager, not the support
                // one, though both use fragmentContainer; when it detaches, onDetachPreference
                // runs.
                getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).addToBackStack(null).commit();
                return false;
            }
        });

        menu.findItem(R.id.menuReload).setOnMenuItemClickListener(menuItem -> {
            // Uses the codes read in onCreate, or stored by the last fetch.
            if (choosenCity != -1 && choosenCountry != -1) {
                getTakvimi();
            } else {
                Toast.makeText(TakvimiActivity.this, R.string.please_choose_country_city, Toast.LENGTH_SHORT).show();
            }
            return false;
        });

        return true;
    }

    @Override
    public void onDetachPreference() {
        if (choosenCity != -1) {
            fillDates();
            namazTimeCounter();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending countdown ticks and the toggle timer so neither touches views after
        // destruction.
        counterHandler.removeCallbacksAndMessages(null);
        if (toggleSabahuTimer != null) {
            toggleSabahuTimer.cancel();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        toolbar.setTitle(R.string.takvimi);
        showing = true;
        if (choosenCity != -1) {
            fillDates();
            // Starts the one-second loop again; onPause stopped it.
            namazTimeCounter();
        }
        // Bound here and unbound in onPause, so namazTimeService is reachable only after
        // onServiceConnected. Alarm toggles before the connection exists save their flags and
        // leave the service alone.
        bindService(new Intent(this, NamazTimeService.class), mConnection, BIND_AUTO_CREATE);
        showing = true;
        // MessageReceiver handles the broadcast types; it is unregistered in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter(Utils.NAMAZ_TIME_BROADCAST));
    }

    @Override
    protected void onPause() {
        super.onPause();
        showing = false;
        // Each step here pairs with one in onResume, so the countdown and broadcasts stop while
        // the activity is hidden.
        counterHandler.removeCallbacksAndMessages(null);
        unbindService(mConnection);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Finds all views and routes each alarm toggle to onCheckedChanged and the location text to
     * onClick.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFragmentOrActivity();
            }
        });
        progress = findViewById(R.id.progress);
        tvHixhri = findViewById(R.id.tvHixhri);
        llImsaku = findViewById(R.id.llImsaku);
        llSabahu = findViewById(R.id.llSabahu);
        llDreka = findViewById(R.id.llDreka);
        llIkindia = findViewById(R.id.llIkindia);
        llAkshami = findViewById(R.id.llAkshami);
        llJacia = findViewById(R.id.llJacia);
        tvImsaku = findViewById(R.id.tvImsaku);
        tvSabahu = findViewById(R.id.tvSabahu);
        txtSabahu = findViewById(R.id.txtSabahu);
        tvDreka = findViewById(R.id.tvDreka);
        tvIkindia = findViewById(R.id.tvIkindia);
        tvAkshami = findViewById(R.id.tvAkshami);
        tvJacia = findViewById(R.id.tvJacia);
        alarmImsaku = findViewById(R.id.alarmImsaku);
        alarmImsaku.setOnCheckedChangeListener(this);
        alarmSabahu = findViewById(R.id.alarmSabahu);
        alarmSabahu.setOnCheckedChangeListener(this);
        alarmDreka = findViewById(R.id.alarmDreka);
        alarmDreka.setOnCheckedChangeListener(this);
        alarmIkindia = findViewById(R.id.alarmIkindia);
        alarmIkindia.setOnCheckedChangeListener(this);
        alarmAkshami = findViewById(R.id.alarmAkshami);
        alarmAkshami.setOnCheckedChangeListener(this);
        alarmJacia = findViewById(R.id.alarmJacia);
        alarmJacia.setOnCheckedChangeListener(this);
        tvDate = findViewById(R.id.tvDate);
        tvLocation = findViewById(R.id.tvLocation);
        tvLocation.setOnClickListener(this);
        tvKohaEMbetur = findViewById(R.id.tvKohaEMbetur);
        TextView txtFestat = findViewById(R.id.txtFestat);
        txtFestat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shfaqFestat();
            }
        });

        ImageView imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shfaqInfot();
            }
        });
    }

    /**
     * Back navigation removes a shown fragment first and closes the activity only when none is
     * left.
     */
    private void removeFragmentOrActivity() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else finish();
    }

    /**
     * Runs every 1000 ms and reschedules itself, whether or not anything was updated, until
     * onPause or onDestroy; a new call replaces the loop that is running.
     */
    public void namazTimeCounter() {
        // Refreshes the remaining time every second
        counterHandler.removeCallbacksAndMessages(null);
        counterHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Only while a region is selected and the activity is visible
                if ((tmgr.checkRegionSelected()) && showing) {

                    // Reference comparison: a different object from tmgr resets the label, which
                    // the countdown below overwrites in the same tick unless the new value is
                    // null.
                    if (nearestNamaz == null || (nearestNamaz != tmgr.getNearestNamaz())) {

                        if (nearestNamaz != tmgr.getNearestNamaz()) {
                            tvKohaEMbetur.setText(getString(R.string.koha_namazit));
                        }
                        nearestNamaz = tmgr.getNearestNamaz();

                    }
                    if (nearestNamaz != null) {
                        // Example: 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 =
                        // 5 seconds, shown as 1:02:05.
                        remainTime = nearestNamaz.date.getTime() - System.currentTimeMillis();
                        if (tvKohaEMbetur != null) {
                            tvKohaEMbetur.setText(hoursFormat.format(TimeUnit.MILLISECONDS.toHours(remainTime)) + ":"

                                    + twoDigitFormat.format(TimeUnit.MILLISECONDS.toMinutes(remainTime) % 60) + ":"

                                    + twoDigitFormat.format(TimeUnit.MILLISECONDS.toSeconds(remainTime) % 60));

                        }
                    }
                }
                // Reschedules itself on every tick, even when the checks above failed.
                namazTimeCounter();
            }
        }, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled chooser leaves the codes unchanged and fetches nothing.
        if (requestCode == SELECT_COUNTRY && resultCode == RESULT_OK) {
            // The chosen city shows at once; online the data is fetched, offline the activity
            // closes.
            tvLocation.setText(data.getStringExtra("city"));
            if (Utils.checkInternetConnection(this)) {
                getTakvimi();
            }
            else {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the location opens the chooser again.
        switch (v.getId()) {
            case R.id.tvLocation:
                Intent intent = new Intent(TakvimiActivity.this, ChooseCountryActivity.class);
                startActivityForResult(intent, SELECT_COUNTRY);
                break;
        }
    }

    @Override
    public void OnError(String error) {
        stopProgress();
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void OnResponseOk() {
        stopProgress();

        // The reload flag stops onCreate from fetching on later launches. The codes are read again
        // before filling because they are taken from spf, not from the request; the counter is
        // restarted and the service is started once more.
        spf.setReloadData(true);
        choosenCountry = spf.getCurrentCountryCode();
        choosenCity = spf.getCurrentCityCode();
        fillDates();
        namazTimeCounter();
        startService(new Intent(this, NamazTimeService.class));
    }

    private void getTakvimi() {
        // The spinner stays visible until OnResponseOk or OnError hides it; the request starts
        // from its constructor.
        showProgress();
        new GetTakvimiRequest(TakvimiActivity.this, this);
    }

    private void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    private void stopProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isPressed keeps changes not caused by a touch from flipping any flag. Each case flips
        // its field, drawable and stored flag together.
        if (compoundButton.isPressed()) {
            switch (compoundButton.getId()) {
                case R.id.alarmAkshami:
                    if (isAlarmAkshamiOn) {
                        alarmAkshami.setBackgroundResource(R.drawable.alarm_off);
                        spf.setAkshamiAlarm(false);
                        isAlarmAkshamiOn = false;
                    } else {
                        alarmAkshami.setBackgroundResource(R.drawable.alarm_on);
                        spf.setAkshamiAlarm(true);
                        isAlarmAkshamiOn = true;
                    }
                    break;
                case R.id.alarmDreka:
                    if (isAlarmDrekaOn) {
                        alarmDreka.setBackgroundResource(R.drawable.alarm_off);
                        spf.setDrekaAlarm(false);
                        isAlarmDrekaOn = false;
                    } else {
                        alarmDreka.setBackgroundResource(R.drawable.alarm_on);
                        spf.setDrekaAlarm(true);
                        isAlarmDrekaOn = true;
                    }
                    break;
                case R.id.alarmIkindia:
                    if (isAlarmIkindiaOn) {
                        alarmIkindia.setBackgroundResource(R.drawable.alarm_off);
                        spf.setIkindiaAlarm(false);
                        isAlarmIkindiaOn = false;
                    } else {
                        alarmIkindia.setBackgroundResource(R.drawable.alarm_on);
                        spf.setIkindiaAlarm(true);
                        isAlarmIkindiaOn = true;
                    }
                    break;
                case R.id.alarmImsaku:
                    if (isAlarmImsakuOn) {
                        alarmImsaku.setBackgroundResource(R.drawable.alarm_off);
                        spf.setImsakuAlarm(false);
                        isAlarmImsakuOn = false;
                    } else {
                        alarmImsaku.setBackgroundResource(R.drawable.alarm_on);
                        spf.setImsakuAlarm(true);
                        isAlarmImsakuOn = true;
                    }
                    break;
                case R.id.alarmJacia:
                    if (isAlarmJaciaOn) {
                        alarmJacia.setBackgroundResource(R.drawable.alarm_off);
                        spf.setJaciaAlarm(false);
                        isAlarmJaciaOn = false;
                    } else {
                        alarmJacia.setBackgroundResource(R.drawable.alarm_on);
                        spf.setJaciaAlarm(true);
                        isAlarmJaciaOn = true;
                    }
                    break;
                case R.id.alarmSabahu:
                    if (isAlarmSabahuOn) {
                        alarmSabahu.setBackgroundResource(R.drawable.alarm_off);
                        spf.setSabahuAlarm(false);
                        isAlarmSabahuOn = false;
                    } else {
                        alarmSabahu.setBackgroundResource(R.drawable.alarm_on);
                        spf.setSabahuAlarm(true);
                        isAlarmSabahuOn = true;
                    }
                    break;
            }
            // With every alarm off, the overall status is stored as off and the scheduled alarms
            // are cancelled.
            if (!isAlarmImsakuOn && !isAlarmSabahuOn && !isAlarmDrekaOn && !isAlarmIkindiaOn
                    && !isAlarmAkshamiOn && !isAlarmJaciaOn) {
                spf.setAllAlarmsStatus(false);
                cancelAlarms();
            } else {
                spf.setAllAlarmsStatus(true);
                // Rescheduling happens only when exactly one alarm is on. Example: turning on
                // Dreka with all others off gives a count of 1 and the alarms are checked again;
                // turning on a second gives 2 and nothing is rescheduled here. The null checks
                // cover the time before onServiceConnected.
                if (getCheckedAlarms() == 1) {
                    if (namazTimeService != null) namazTimeService.alarmChanged();
                    Utils.cancelAlarms(TakvimiActivity.this);
                    if (namazTimeService != null) namazTimeService.checkAlarms();
                }
            }
        }
    }


    /**
     * Returns number of alarms are currently enabled
     *
     * @return count
     */
    private synchronized int getCheckedAlarms() {
        int count = 0;
        if (isAlarmImsakuOn) count++;
        if (isAlarmSabahuOn) count++;
        if (isAlarmDrekaOn) count++;
        if (isAlarmIkindiaOn) count++;
        if (isAlarmAkshamiOn) count++;
        if (isAlarmJaciaOn) count++;
        return count;
    }

    /**
     * Tells the service, if connected, and then cancels the alarms through Utils.
     */
    private void cancelAlarms() {
        if (namazTimeService != null) namazTimeService.alarmChanged();
        Utils.cancelAlarms(TakvimiActivity.this);
    }

    /**
     * Loads the six flags from spf and shows each one as a background drawable, not as the
     * toggle's checked state.
     */
    private void showAlarms() {
        isAlarmImsakuOn = spf.getImsakuAlarm();
        isAlarmSabahuOn = spf.getSabahuAlarm();
        isAlarmDrekaOn = spf.getDrekaAlarm();
        isAlarmIkindiaOn = spf.getIkindiaAlarm();
        isAlarmAkshamiOn = spf.getAkshamiAlarm();
        isAlarmJaciaOn = spf.getJaciaAlarm();
        alarmImsaku.setBackgroundResource((isAlarmImsakuOn) ? R.drawable.alarm_on : R.drawable.alarm_off);
        alarmSabahu.setBackgroundResource((isAlarmSabahuOn) ? R.drawable.alarm_on : R.drawable.alarm_off);
        alarmDreka.setBackgroundResource((isAlarmDrekaOn) ? R.drawable.alarm_on : R.drawable.alarm_off);
        alarmIkindia.setBackgroundResource((isAlarmIkindiaOn) ? R.drawable.alarm_on : R.drawable.alarm_off);
        alarmAkshami.setBackgroundResource((isAlarmAkshamiOn) ? R.drawable.alarm_on : R.drawable.alarm_off);
        alarmJacia.setBackgroundResource((isAlarmJaciaOn) ? R.drawable.alarm_on : R.drawable.alarm_off);


    }

    /**
     * Stores the bound service and opens its broadcasts on connect; on disconnect it closes them
     * and clears the reference.
     */
    class StartServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            NamazTimeService.MyBinder myBinder = (NamazTimeService.MyBinder) service;
            namazTimeService = myBinder.getService();
            namazTimeService.openBroadCasts();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            namazTimeService.closeBroadCasts();
            namazTimeService = null;
        }
    }

    /**
     * Reacts to the BROADCAST_TYPE extra: 1 does nothing, 2 clears the countdown, 3 fills the
     * times again. A missing extra reads as -1 and is ignored. Text cleared by 2 comes back on the
     * next counter tick while nearestNamaz is set.
     */
    class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getIntExtra(Utils.BROADCAST_TYPE, -1)) {

                case 1:
                    break;

                case 2:
                    tvKohaEMbetur.setText("");
                    break;

                case 3:
                    fillDates();
                    break;

            }

        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest intent.
        setIntent(intent);
        checkIntentExtra(intent);
    }

    /**
     * A non-empty "data" extra is parsed as a URI and opened with ACTION_VIEW; a null or empty one
     * does nothing.
     */
    public void checkIntentExtra(Intent intent) {
        String data = intent.getStringExtra("data");
        if (data != null && !data.isEmpty()) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            Uri playStoreUri = Uri.parse(data);
            i.setData(playStoreUri);
            startActivity(i);
        }
    }

    /**
     * Builds a numbered list with one holiday per line, such as "1.name"; an empty array gives an
     * empty message.
     */
    private void shfaqFestat() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TakvimiActivity.this);

        // title
        alertDialogBuilder.setTitle(getString(R.string.festat_islamike, "2023"));
        StringBuilder stringBuilder = new StringBuilder();

        String[] festat = getResources().getStringArray(R.array.festat_keys);
        for (int i = 0; i < festat.length; i++) {
            stringBuilder.append(i + 1).append(".").append(festat[i]).append("\n");
        }

        alertDialogBuilder.setMessage(stringBuilder.toString());
        alertDialogBuilder.setNeutralButton(getString(R.string.close), new DialogInterface.OnClickListener()

        {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Shows a fixed title and message about notification problems, with a single close button.
     */
    private void shfaqInfot() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TakvimiActivity.this);

        // title
        alertDialogBuilder.setTitle(getString(R.string.problem_me_njoftimet));
        alertDialogBuilder.setMessage(getString(R.string.problems_notifications));
        alertDialogBuilder.setNeutralButton(getString(R.string.close), new DialogInterface.OnClickListener()

        {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

            }
        });
        alertDialogBuilder.show();
    }

    /**
     * The hours pattern "0" does not pad, so 26 hours shows as 26; twoDigitFormat pads, so 5
     * becomes 05.
     */
    NumberFormat hoursFormat = new DecimalFormat("0");
    NumberFormat twoDigitFormat = new DecimalFormat("00");
    /**
     * Created during construction, so its runnables run on the thread that built the activity.
     */
    private final Handler counterHandler = new Handler();
    private final ServiceConnection mConnection = new StartServiceConnection();
    /**
     * Null until onServiceConnected; callers check it before use.
     */
    public NamazTimeService namazTimeService;
    private final BroadcastReceiver mMessageReceiver = new MessageReceiver();

    private String spDayName = "";

    /**
     * Set once fillDates fetches for a list that is about to run out; this class never resets it.
     */
    private boolean forceUpdate = false;

}
