/*
 * Fetches a prayer timetable as HTML, turns its table rows into Prayer objects, stores them
 * through TakvimiManager and then reports to a listener. Building the object starts
 * ParseDataAsyncTask at once. doInBackground reads the page for the current city through
 * getTextFromWeb, and falls back to a country_city text file read through getTextFromUrl when too
 * few rows come back. It then parses each data row with Jsoup and AyBul, and stores the list,
 * after which onPostExecute calls OnResponseOk or OnError. The city and country codes are read
 * from SharedPref when the task runs, not when the object is built.
 */
package com.elritro.muslimshqip.api;

import android.content.Context;
import android.os.AsyncTask;

import com.elritro.muslimshqip.BuildConfig;
import com.elritro.muslimshqip.Utils;
import com.elritro.muslimshqip.model.Prayer;
import com.elritro.muslimshqip.model.PrayerTime;
import com.elritro.muslimshqip.takvimi.SharedPref;
import com.elritro.muslimshqip.takvimi.TakvimiManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Downloads and parses the prayer timetable (takvimi) and stores it.
 */
public class GetTakvimiRequest {

    private Context mContext;
    private GetTakvimiListener mListener;
    private SharedPref prefs;
    private String url;
    private TakvimiManager tmgr;

    /**
     * The task starts inside the constructor, so the listener must be ready before the object is
     * built. AsyncTask requires execute to be called on the main thread, and its onPostExecute
     * also runs there.
     */
    public GetTakvimiRequest(Context context, GetTakvimiListener listener) {
        mContext = context;
        mListener = listener;
        prefs = new SharedPref(mContext);
        tmgr = TakvimiManager.getInstance(context);
        new ParseDataAsyncTask().execute();
    }

    /**
     * Reads the whole response as UTF-8, line by line, and returns List.toString of the lines. The
     * text is therefore wrapped in square brackets, with ", " between lines instead of newlines,
     * which Jsoup still parses for tags. Any exception closes the stream if it was opened and
     * returns an empty string.
     */
    public String getTextFromWeb(String stringUrl) {
        final List<String> lines = new ArrayList<>();
        String line;
        InputStream in = null;
        try {
            URL url = new URL(stringUrl);
            URLConnection conn = url.openConnection();
            in = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            in.close();
            return lines.toString();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (in != null) in.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // An empty string parses to a document without text, which sends doInBackground to the
            // fallback source.
            return "";
        }
    }

    /**
     * Reads the body only when the server answers with HTTP 200, joining the lines with nothing
     * between them. Any other status, or an IOException, leaves the body empty, but the table
     * prefix is still returned.
     */
    private String getTextFromUrlNew(String stringUrl) {
        StringBuilder result = new StringBuilder();
        try {
            URL url = new URL(stringUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");

            // Read the response
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "    <div>    \n" +
                "            <table>    \n" +
                "                <tbody>    \n" +
                "<tr>\n" +
                result.toString();
    }

    /**
     * An IOException closes the reader and is swallowed, and the result is then the prefix
     * followed by the lines read so far ("[]" when none). Any other Throwable closes the reader
     * and is rethrown. If either happens before the reader exists, the null close is caught by
     * the inner catch.
     */
    private String getTextFromUrl(String stringUrl) {
        URL url;
        BufferedReader bufferedReader = null;
        final List<String> lines = new ArrayList<>();
        String line;
        try {
            url = new URL(stringUrl);
            URLConnection conn = url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8));

            while ((line = bufferedReader.readLine()) != null) {
                lines.add(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                bufferedReader.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Throwable e) {
            try {
                bufferedReader.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            throw e;
        }
        // Opening div, table, tbody and tr tags are put before the downloaded text, so Jsoup
        // parses the rows in it as table rows. As in getTextFromWeb, lines.toString adds brackets
        // and ", " between lines.
        return "    <div>    \n" +
                "            <table>    \n" +
                "                <tbody>    \n" +
                "<tr>\n" +
                lines.toString();
    }

    private String getMonthFromMonthName(String monthName) {
        String monthNames[] = {"", "Ocak", "Şubat", "Mart", "Nisan", "Mayıs", "Haziran", "Temmuz", "Ağustos", "Eylül", "Ekim", "Kasım", "Aralık"};
        String ret = "01";

        for (int i = 0; i < monthNames.length; i++) {
            if (monthNames[i].equals(monthName))
                ret = "" + i;
        }
        return ret;
    }

    /**
     * Maps a Turkish month name to its number as a string without a leading zero: "Mart" gives "3"
     * and "Aralık" gives "12". A name not in the table, or one that differs in case or spelling,
     * gives "01", which doInBackground then uses as the month. If there are several matches, the
     * last one wins.
     */
    public String AyBul(String emri) {
        String monthNames[] = {"", "Ocak", "Şubat", "Mart", "Nisan", "Mayıs", "Haziran", "Temmuz", "Ağustos", "Eylül", "Ekim", "Kasım", "Aralık"};
        String ret = "01";

        for (int i = 0; i < monthNames.length; i++) {
            if (monthNames[i].equals(emri))
                ret = "" + i;
        }
        return ret;
    }

    /**
     * One of the two callbacks is called once per finished task, from onPostExecute on the main
     * thread.
     */
    public interface GetTakvimiListener {
        void OnResponseOk();

        void OnError(String errorMessage);
    }

    private class ParseDataAsyncTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            Document document;
            Elements elements = null;
            ArrayList<Prayer> prayers = new ArrayList<>();
            // The first source is always tried. hasText is false for an empty download, and in
            // that case elements stays null.
            document = Jsoup.parse(getTextFromWeb(BuildConfig.API_1 + prefs.getCurrentCityCode()));
            if (document.hasText()) {
                elements = document.getElementsByTag("tr");
            }

            // The fallback runs when the first source gave no rows, or fewer than 26 tr elements.
            // Its result replaces the first one entirely, even if it has fewer rows.
            if (elements == null || elements.size() < 26) {
                document = Jsoup.parse(getTextFromUrl(BuildConfig.API + prefs.getCurrentCountryCode() + "_" + prefs.getCurrentCityCode() + ".txt"));
                elements = document.getElementsByTag("tr");
            }

            if (elements != null) {
                // Rows before index 8 are skipped. Rows from there on that have no td cells are
                // passed over without failing the parse.
                for (int i = 8; i < elements.size(); i++) {
                    Element row = elements.get(i);
                    Elements columns = row.getElementsByTag("td");
                    if (columns.size() > 0) {
                        // A row needs at least 8 cells; a shorter one is a parsing error.
                        if (columns.size() < 8) return false;
                        Element titleColumn = columns.get(0);
                        // The first cell must hold three space-separated parts, day, month name
                        // and year, e.g. "d Mart yyyy" becomes "d.3.yyyy". Fewer parts are a
                        // parsing error.
                        String[] dataDate = titleColumn.text().split(" ");
                        if (dataDate.length < 3) return false;
                        String dateTrim = dataDate[0] + "." + AyBul(dataDate[1]) + "." + dataDate[2];
                        Prayer prayer = new Prayer();
                        prayer.date = Utils.getDateFromString(dateTrim);
                        // Columns 2 to 7 give the six times in order, typed 1 to 6, and column 1
                        // is not read.
                        prayer.imsaku = new PrayerTime(Utils.getDateFromStringWithTime(dateTrim + " " + columns.get(2).text()), 1);
                        prayer.sabahu = new PrayerTime(Utils.getDateFromStringWithTime(dateTrim + " " + columns.get(3).text()), 2);
                        prayer.dreka = new PrayerTime(Utils.getDateFromStringWithTime(dateTrim + " " + columns.get(4).text()), 3);
                        prayer.ikindia = new PrayerTime(Utils.getDateFromStringWithTime(dateTrim + " " + columns.get(5).text()), 4);
                        prayer.akshami = new PrayerTime(Utils.getDateFromStringWithTime(dateTrim + " " + columns.get(6).text()), 5);
                        prayer.jacia = new PrayerTime(Utils.getDateFromStringWithTime(dateTrim + " " + columns.get(7).text()), 6);
                        prayers.add(prayer);
                    }
                }
            }

            // When nothing was parsed, or a row was malformed, nothing is stored and the listener
            // gets OnError.
            if (prayers.isEmpty()) {
                return false;
            }
            // insertPrayerList runs on the background thread, before the listener is told
            // anything.
            tmgr.insertPrayerList(prayers, mContext);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // success is unboxed here; doInBackground only ever returns true or false, so it is
            // never null.
            if (success) {
                mListener.OnResponseOk();
            } else {
                // A failed download and a malformed table both end as false, so both give this
                // same message.
                mListener.OnError("Parsing error");
            }
        }
    }
}
