/*
 * Gathers static helpers for prayer-time features: date and time formatting and parsing,
 * Gregorian-to-Hijri conversion, AlarmManager scheduling, zip extraction, SQL script splitting and
 * media-progress arithmetic. Every alarm method builds a broadcast PendingIntent with
 * pendingIntentFlags(). A cancel only reaches an alarm when it rebuilds the same receiver class
 * and request code as the matching set call. setNotification and cancelAlarm share the prTime.type
 * + namaziType sum, and the two widget methods share 2134. Several formatters are shared static
 * SimpleDateFormat instances that use the default time zone.
 */
package com.elritro.muslimshqip;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.elritro.muslimshqip.model.PrayerTime;
import com.elritro.muslimshqip.takvimi.NotificationPublisher;
import com.elritro.muslimshqip.takvimi.SharedPref;
import com.elritro.muslimshqip.takvimi.WakefulServiceStarter;
import com.elritro.muslimshqip.takvimi.WidgetUpdateReciever;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.IslamicChronology;

public class Utils {
    /**
     * Six prayers each have a variant 1 and 2, plus Cuma1. getType builds these from numbers and
     * getAlarmType maps them back to the variant number.
     */
    public enum AlarmType{Imsak1, Imsak2, Gunes1,Gunes2, Ogle1, Ogle2, Ikindi1, Ikindi2, Aksam1, Aksam2, Yatsi1, Yatsi2, Cuma1}
    public static final String BROADCAST_TYPE = "BCType";
    public static final String NAMAZ_TIME_BROADCAST = "NNC";
    /**
     * 604,800,000 ms, which still fits in an int, so the int product does not overflow. It serves
     * both as the Friday shift and as the weekly repeat interval.
     */
    private static final long SEVEN_DAYS = 7 * 24 * 60 * 60 * 1000;
    public static final String WAKE_LOCK_TAG = "tag:NamazAlarm";

    /**
     * Shared formatters read by getDate, getTimeFromDate and the other one-line format methods;
     * they use the default zone and locale.
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private static SimpleDateFormat timeFormatWithSeconds = new SimpleDateFormat("HH:mm:ss");
    private static SimpleDateFormat timeWithMiliSeconds = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    private static SimpleDateFormat timeWithSecods = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static Chronology iso = ISOChronology.getInstanceUTC();
    private static Chronology hijri = IslamicChronology.getInstanceUTC();
    /**
     * Indexed 0–11 by Hijri month number minus one in gregorianToHixhri; the switch there never
     * selects the trailing empty entry at index 12.
     */
    private static String [] monthNames = {"Muharrem", "Sefer", "Rabiul-Evel", "Rabiul-Ahar", "Xhemal-Evel", "Xhemal-Ahir", "Rexheb", "Shaban", "Ramazan","Sheval", "DhulKade","DhulHixhe",""};

    /**
     * Parses day.month.year hour:minute text. "yyy" still reads a full four-digit year, because
     * SimpleDateFormat takes any year letter count other than two literally.
     */
    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyy HH:mm");


    private static final String TAG = "SQLiteAssetHelper";








    public static void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view has focus, since the window token comes from the focused view.
        if(activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * Returns today's date as dd/MM/yyyy in the default locale and zone, not the clock time.
     */
    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        return sdf.format(cal.getTime());
    }

    /**
     * Formatting now as a date-only string and parsing it back with getDateFromString drops the
     * time of day, so a call at 14:30 yields today at 00:00 local time.
     */
    public static Date getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyy");

        return getDateFromString(sdf.format(cal.getTime()));
    }


    public static String getDate(Date date){
        return dateFormat.format(date);
    }

    public static String getTimeFromDate(Date date){
        return timeFormat.format(date);
    }
    /**
     * minus counts seconds, since it is multiplied by 1000 before subtracting; 600 turns 05:30
     * into 05:20.
     */
    public static String getTimeMinusFromDate(Date date, int minus){
        Date shiftedDate = new Date(date.getTime() - (minus*1000));
        return timeFormat.format(shiftedDate);
    }

    public static String getTimeWithSecodsFromDate(Date date){
        return timeFormatWithSeconds.format(date);
    }

    public static String getAllDateWithSecodsFromDate(Date date){
        return timeWithSecods.format(date);
    }

    public static String getAllDateWithMiliSecodsFromDate(Date date){
        return timeWithMiliSeconds.format(date);
    }

    /**
     * Schedules one prayer notification at nextNotify, but only while that moment is still in the
     * future; past times are skipped without notice. The request code prTime.type + namaziType
     * identifies the alarm, and cancelAlarm rebuilds the same sum to remove it.
     */
    public static void setNotification(int namaziType, PrayerTime prTime, long nextNotify, Context context){
        if (System.currentTimeMillis() < nextNotify) {
            Intent myIntent = new Intent(context, NotificationPublisher.class);
            myIntent.putExtra("notiType", 3);
            // The title joins the alarm time (HH:mm), namaziType and prTime.type with '|', giving
            // for example "05:12|3|1".
            myIntent.putExtra("title", getTimeFromDate(new Date(nextNotify)) + "|" + namaziType + "|" +  prTime.type);

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, prTime.type + namaziType, myIntent, pendingIntentFlags());
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if(manager != null){
                // Clearing any pending alarm for this PendingIntent first means repeated calls
                // leave a single alarm, at the latest nextNotify.
                manager.cancel(pendingIntent);
            }
            if(manager != null) {
                // setAlarmClock on API 21+ fires at the exact time even in idle modes. API 19–20
                // need setExact because plain set became inexact there, while older versions use
                // set, which is still exact on them.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    manager.setAlarmClock(new AlarmManager.AlarmClockInfo(nextNotify, pendingIntent), pendingIntent);
                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    manager.setExact(AlarmManager.RTC_WAKEUP, nextNotify, pendingIntent);
                } else {
                    manager.set(AlarmManager.RTC_WAKEUP, nextNotify, pendingIntent);
                }
            }
        }
    }

    /**
     * Schedules a weekly notification with notiType 1 and request code 0, aimed at Friday 10:00
     * local time.
     */
    public static void setCumaAlarm(Context context){
        Calendar notiTimeCalendar = Calendar.getInstance();
        notiTimeCalendar.setTimeInMillis(System.currentTimeMillis());
        // Friday of the current week; that date may already be in the past.
        notiTimeCalendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        notiTimeCalendar.set(Calendar.HOUR_OF_DAY, 10);
        notiTimeCalendar.set(Calendar.MINUTE, 00);
        notiTimeCalendar.set(Calendar.SECOND, 00);
        notiTimeCalendar.set(Calendar.MILLISECOND, 00);

        // Once this week's Friday 10:00 has passed, for example on a Saturday, the first trigger
        // moves one week ahead, so it lands after now.
        if(notiTimeCalendar.getTimeInMillis() < System.currentTimeMillis()){
            notiTimeCalendar.setTimeInMillis(notiTimeCalendar.getTimeInMillis() + SEVEN_DAYS);
        }

        Intent myIntent = new Intent(context, NotificationPublisher.class);
        myIntent.putExtra("notiType", 1);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, pendingIntentFlags());

        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling first replaces any earlier weekly alarm built from the same intent and
        // request code.
        manager.cancel(pendingIntent);

        // The alarm is inexact, so the system may deliver it somewhat after 10:00, then roughly
        // every SEVEN_DAYS, waking the device.
        manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, notiTimeCalendar.getTimeInMillis(), SEVEN_DAYS, pendingIntent);

    }



    /**
     * Cancels the two alarms whose request codes SharedPref returns from getAlarm1 and getAlarm2.
     */
    public static void cancelAlarms(Context context) {
        SharedPref pref = new SharedPref(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        int requestCode1 = pref.getAlarm1();
        int requestCode2 = pref.getAlarm2();

        // This bare intent still matches alarms that were set with extras, because PendingIntent
        // matching compares the component and request code but ignores extras.
        Intent intent = new Intent(context, NotificationPublisher.class);

        PendingIntent sender1 = PendingIntent.getBroadcast(context.getApplicationContext(), requestCode1,
                intent, pendingIntentFlags());
        PendingIntent sender2 = PendingIntent.getBroadcast(context.getApplicationContext(), requestCode2,
                intent, pendingIntentFlags());
        if(am != null) {
            if (sender1 != null) {
                am.cancel(sender1);
            }
            if (sender2 != null) {
                am.cancel(sender2);
            }
        }
    }
    public static void cancelAlarm(int namaziType, PrayerTime prTime, Context context){

        // The cancel matches only when it uses the same receiver class and the same prTime.type +
        // namaziType sum as setNotification; extras need not match.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, prTime.type + namaziType,
                new Intent(context, NotificationPublisher.class), pendingIntentFlags());

        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);


        if (manager != null) {

            manager.cancel(pendingIntent);
        }
    }

    public static void setBackgroundServiceRunEnsureAlarm(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Request code 123 ties this repeating alarm to WakefulServiceStarter, and
        // FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 123, new Intent(context, WakefulServiceStarter.class), pendingIntentFlags());

        if(am != null) {
            // The trigger is 5000 ms after boot on the elapsed-realtime clock, which has normally
            // already passed. The first broadcast therefore goes out at once, then every 60
            // seconds, waking the device.
            am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 5000,  60000, pendingIntent);
        }
    }


    public static void setWidgetBackgroundAlarm(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2134, new Intent(context, WidgetUpdateReciever.class), pendingIntentFlags());

        // ELAPSED_REALTIME does not wake the device, so updates wait until it is awake. The
        // trigger time of 0 fires right away, then roughly every minute.
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, 0, 60000, pendingIntent);
    }


    public static void stopWidgetBackgroundAlarm(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent ensureServiceAliveIntent = new Intent(context, WidgetUpdateReciever.class);
        // Uses the same class and request code 2134 as setWidgetBackgroundAlarm, so this cancels
        // that repeating alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2134, ensureServiceAliveIntent, pendingIntentFlags());
        am.cancel(pendingIntent);
    }


    /**
     * Parses day.month.year text to local midnight. A non-matching string returns null, so callers
     * must check for null.
     */
    public static Date getDateFromString(String dateStr){

        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyy");

        try {
            return df.parse(dateStr);
        } catch (ParseException e) {

            e.printStackTrace();
            return null;
        }

    }
    /**
     * Formats the given date as "dd/MM/yyyy".
     */
    public static String getDateString(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return sdf.format(cal.getTime());
    }

    /**
     * Performs the same date-only parse as getDateFromString. Trailing text such as a time is
     * ignored because parse(String) need not consume the whole input, and a non-matching start
     * yields null.
     */
    public static Date getDateFromHour(String dateStr){

        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyy");

        try {
            return df.parse(dateStr);
        } catch (ParseException e) {

            e.printStackTrace();
            return null;
        }

    }

    public static Date getDateFromStringWithTime(String dateStr){
        try {
            // Uses the shared simpleDateFormat field; returns null when the text is not in
            // day.month.year hour:minute form.
            return simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {

            e.printStackTrace();
            return null;
        }

    }

    public static  String getStringFromDateWithTime(Date date){
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Only hours and minutes are output. date.getTime() passes a millisecond long, which
        // SimpleDateFormat.format accepts as a Number.
        return sdf.format(date.getTime());

    }


    /**
     * Truncates toward zero with a 1e-7 tolerance so floating-point noise does not drop a whole
     * unit. 2.99999999 gives 3.0 and -1.99999999 gives -2.0, while 2.5 gives 2.0 and -2.5 gives
     * -2.0.
     */
    private static double intPart(double value) {
        if (value < -0.0000001)
            return Math.ceil(value - 0.0000001);
        return Math.floor(value + 0.0000001);
    }


    /**
     * Splits on delim outside double-quoted text; quote characters are kept, the delimiter is
     * dropped and each piece is trimmed. Single quotes do not start a literal. "a;;b" with ';'
     * yields ["a", "b"], but a whitespace-only piece, as in "a; ;b", becomes an empty string.
     */
    public static List<String> splitSqlScript(String script, char delim) {
        List<String> statements = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        boolean inLiteral = false;
        char[] content = script.toCharArray();
        for (int i = 0; i < script.length(); i++) {
            // The toggle runs before the delimiter test, so a delimiter inside quotes is appended
            // as ordinary text.
            if (content[i] == '"') {
                inLiteral = !inLiteral;
            }
            if (content[i] == delim && !inLiteral) {
                if (sb.length() > 0) {
                    statements.add(sb.toString().trim());
                    sb = new StringBuilder();
                }
            } else {
                sb.append(content[i]);
            }
        }
        // Keeps a final statement that has no trailing delimiter.
        if (sb.length() > 0) {
            statements.add(sb.toString().trim());
        }
        return statements;
    }

    /**
     * Copies in 1 KB chunks until read returns -1 or 0, then flushes and closes both streams, so
     * callers must not reuse them. An IOException during the copy skips the closes.
     */
    public static void writeExtractedFileToDisk(InputStream in, OutputStream outs) throws IOException {
        byte[] buffer = new byte[1024];
        int length;

        while ( (length = in.read(buffer)) > 0){
            outs.write(buffer, 0, length);
        }

        outs.flush();
        outs.close();
        in.close();
    }

    /**
     * Returns the zip stream positioned at its first entry, so reading it yields that entry's
     * bytes, for example to pass to writeExtractedFileToDisk. Later entries are not visited here,
     * and an archive with no entries gives null.
     */
    public static ZipInputStream getFileFromZip(InputStream zipFileStream) throws IOException {
        ZipInputStream zis = new ZipInputStream(zipFileStream);
        ZipEntry ze = zis.getNextEntry();

        if (ze != null) {
            Log.w(TAG, "extracting file: '" + ze.getName() + "'...");
            return zis;
        }

        return null;
    }

    public static String convertStreamToString(InputStream is) {
        // The \A delimiter matches only the start of input, so next() returns the whole stream as
        // one token; an empty stream makes next() throw NoSuchElementException.
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.next();
    }








    /**
     * Converts "day/month/year" Gregorian text to "day MonthName year" in the Hijri calendar. An
     * empty string gives "", and input with fewer than three '/' tokens throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String gregorianToHixhri(String gregorianDate){

        if(gregorianDate.isEmpty())
            return "";

        String[] tokens = gregorianDate.split("/");

        String day = tokens[0];
        String month = tokens[1];
        String year = tokens[2];



        // Noon in the default zone keeps the calendar day unchanged when the instant is read again
        // in UTC, for any offset within twelve hours.
        DateTime gregorianNoon = new DateTime(Integer.parseInt(year),Integer.parseInt(month), Integer.parseInt(day),12,0);
        // Uses the Habash al-Hasib leap-year pattern; another pattern can move the result by one
        // day in some years.
        Chronology hijri = IslamicChronology.getInstance(DateTimeZone.UTC, IslamicChronology.LEAP_YEAR_HABASH_AL_HASIB);
        DateTime hijriDateTime =gregorianNoon.withChronology(hijri);
        // This pattern gives two-digit month and day fields, which the switch cases and the
        // leading-zero check rely on.
        String hijriDate = hijriDateTime.toString("yyyy-MM-dd");

        String [] tokensHijri =  hijriDate.split("-");
        String y = tokensHijri[0];
        String m = tokensHijri[1];
        String d = tokensHijri[2];



        String monthName = "";

        switch (m){
            case "01": monthName = monthNames[0];break;
            case "02": monthName = monthNames[1];break;
            case "03": monthName = monthNames[2];break;
            case "04": monthName = monthNames[3];break;
            case "05": monthName = monthNames[4];break;
            case "06": monthName = monthNames[5];break;
            case "07": monthName = monthNames[6];break;
            case "08": monthName = monthNames[7];break;
            case "09": monthName = monthNames[8];break;
            case "10": monthName =  monthNames[9];break;
            case "11": monthName = monthNames[10];break;
            case "12": monthName =  monthNames[11];break;
        }
        // A Hijri day of "07" becomes "7", so the result reads like "7 Ramazan" followed by the
        // year.
        if(d.charAt(0) == '0'){
            d = d.substring(1);
        }
        return d + " " + monthName + " " + y;
    }

    /**
     * Android 12 (S) and later reject PendingIntents that carry no mutability flag.
     * FLAG_UPDATE_CURRENT makes a repeated request replace the extras of the existing
     * PendingIntent, which keeps setNotification's titles current.
     */
    public static int pendingIntentFlags() {
        if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {

            return PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }else{
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }

    /**
     * Maps prayer numbers 1–7 to alarm key names; any other number gives "hata".
     */
    public static String getNamazAlarmNameFromNamazType(int namazType){
        if(namazType == 1){
            return "alarmImsaku";
        }else if(namazType == 2){
            return "alarmSabahu";
        }else if(namazType == 3){
            return "alarmDreka";
        }else if(namazType == 4){
            return "alarmIkindia";
        }else if(namazType == 5){
            return "alarmAkshami";
        }else if(namazType == 6){
            return "alarmJacia";
        }else if(namazType == 7){
            return "alarmXhumaja";
        }else{
            return "hata";
        }
    }

    /**
     * Uses the same 1–7 numbering as getNamazAlarmNameFromNamazType but returns display names; any
     * other number gives "hata".
     */
    public static String getNamazTypeText(int namazType, Context context){
        if(namazType == 1){
            return "Imsaku";
        }else if(namazType == 2){
            return "Sabahu";
        }else if(namazType == 3){
            return "Dreka";
        }else if(namazType == 4){
            return "Ikindia";
        }else if(namazType == 5){
            return "Akshami";
        }else if(namazType == 6){
            return "Jacia";
        }else if(namazType == 7){
            return "Xhumaja";
        }else{
            return "hata";
        }
    }

    /**
     * kapiteli picks variant 1 or 2 and indexi picks prayer 1–7. Only variant 1 exists for indexi
     * 7, and every unmatched pair, including (2, 7), returns Ogle1.
     */
    public static AlarmType getType(int kapiteli, int indexi){
        if(kapiteli == 1 && indexi == 1){
            return AlarmType.Imsak1;
        }else if(kapiteli == 2 && indexi == 1){
            return AlarmType.Imsak2;
        }else if(kapiteli == 1 && indexi == 2){
            return AlarmType.Gunes1;
        }else if(kapiteli == 2 && indexi == 2){
            return AlarmType.Gunes2;
        }else if(kapiteli == 1 && indexi == 3){
            return AlarmType.Ogle1;
        }else if(kapiteli == 2 && indexi == 3){
            return AlarmType.Ogle2;
        }else if(kapiteli == 1 && indexi == 4){
            return AlarmType.Ikindi1;
        }else if(kapiteli == 2 && indexi == 4){
            return AlarmType.Ikindi2;
        }else if(kapiteli == 1 && indexi == 5){
            return AlarmType.Aksam1;
        }else if(kapiteli == 2 && indexi == 5){
            return AlarmType.Aksam2;
        }else if(kapiteli == 1 && indexi == 6){
            return AlarmType.Yatsi1;
        }else if(kapiteli == 2 && indexi == 6){
            return AlarmType.Yatsi2;
        }else if(kapiteli == 1 && indexi == 7){
            return AlarmType.Cuma1;
        }else{
            return AlarmType.Ogle1;
        }
    }

    /**
     * Recovers the variant number: getAlarmType(getType(k, i)) equals k for i from 1 to 6, but
     * Cuma1 yields 2 even though it comes from kapiteli 1.
     */
    public static int getAlarmType(AlarmType alarmType){
        if(alarmType == AlarmType.Imsak1 || alarmType == AlarmType.Gunes1 || alarmType == AlarmType.Ogle1 || alarmType == AlarmType.Ikindi1 || alarmType == AlarmType.Aksam1 || alarmType == AlarmType.Yatsi1){
            return 1;
        }else{
            return 2;
        }
    }

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // test for connection
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // False when there is no active network; true while it is connected or still connecting.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    /**
     * Hours appear only when non-zero and minutes are not padded. 3,725,000 ms gives "1:2:05" and
     * 65,000 ms gives "1:05".
     */
    public static String milliSecondsToTimer(long milliseconds){
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int)(milliseconds / (1000*60*60));
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Function to get Progress percentage
     * @param currentDuration
     * @param totalDuration
     * */
    public static int getProgressPercentage(long currentDuration, long totalDuration){
        Double percentage = 0.0;

        // Both durations are cut to whole seconds first, so 30,500 of 120,000 ms gives 30/120,
        // which is 25. A total under 1000 ms makes totalSeconds 0. The double division then yields
        // Infinity or NaN, which intValue turns into Integer.MAX_VALUE or 0.
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        // calculating percentage
        percentage =(((double)currentSeconds)/totalSeconds)*100;

        // return percentage
        return percentage.intValue();
    }

    /**
     * Function to change progress to timer
     * @param progress -
     * @param totalDuration
     * */
    public static int progressToTimer(int progress, int totalDuration) {
        // The total is cut to whole seconds, the progress percentage of it is taken, and the
        // result goes back to milliseconds. Progress 25 of 200,500 ms gives 200 s, then 50 s, so
        // 50,000 ms.
        totalDuration = totalDuration/1000;
        int currentDuration = (int) ((((double)progress) / 100) * totalDuration);

        // return current duration in milliseconds
        return currentDuration * 1000;
    }
}
