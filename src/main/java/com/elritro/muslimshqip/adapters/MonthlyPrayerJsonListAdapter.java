/*
 * Shows a month of prayer times from a JSONArray, one row per day object. Each row joins the
 * "data" and "hixhri" fields into a date line and labels each time with a localized string. The
 * sabahu field is shown one hour earlier through calculateSabahu, while the sunrise field prints
 * the unshifted sabahu value.
 */
package com.elritro.muslimshqip.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.takvimi.SharedPref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthlyPrayerJsonListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater = null;
    private SharedPref prefs;
    private JSONArray monthlyPrayersArray;

    public MonthlyPrayerJsonListAdapter(Context context, JSONArray array) {
        mContext = context;
        prefs = new SharedPref(mContext);
        monthlyPrayersArray = array;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return monthlyPrayersArray.length();
    }

    /**
     * JSONArray.get throws JSONException for an index outside the array; that case prints the
     * trace and returns null.
     */
    @Override
    public Object getItem(int i) {
        try {
            return monthlyPrayersArray.get(i);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MonthlyPrayersHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.monthly_prayer_row, viewGroup, false);
            holder = new MonthlyPrayersHolder(view);
            view.setTag(holder);
        } else {
            holder = (MonthlyPrayersHolder) view.getTag();
        }

        // If element i is not a JSON object, getJSONObject throws, the trace is printed, and the
        // row is returned with whatever text it already held.
        try {
            JSONObject currentObj = monthlyPrayersArray.getJSONObject(i);

            // optString returns "" for an absent key, so a missing field leaves just its label and
            // separator.
            String dateTime = currentObj.optString("data") + " - " + currentObj.optString("hixhri");
            holder.tvDate.setText(dateTime);
            holder.tvImsaku.setText(mContext.getString(R.string.imsaku) + ": " + currentObj.optString("imsaku"));
            holder.tvSabahu.setText(mContext.getString(R.string.sabahu) + ": " + calculateSabahu(currentObj.optString("sabahu")));
            holder.tvLindjaDiellit.setText(mContext.getString(R.string.lindja_e_diellit) + ": " + currentObj.optString("sabahu"));
            holder.tvDreka.setText(mContext.getString(R.string.dreka) + ": " + currentObj.optString("dreka"));
            holder.tvIkindia.setText(mContext.getString(R.string.ikindia) + ": " + currentObj.optString("ikinida"));
            holder.tvAkshami.setText(mContext.getString(R.string.akshami) + ": " + currentObj.optString("akshami"));
            holder.tvJacia.setText(mContext.getString(R.string.jacia) + ": " + currentObj.optString("jacia"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    // Returns the given "HH:mm" time one hour earlier
    private String calculateSabahu(String time) {
        // Null and empty input both return "", so an absent value shows as a blank time.
        if (time == null)
            return "";

        if (time.isEmpty())
            return "";

        // Splits on ":" and subtracts one from the hour, padding a single digit: "07:45" gives
        // "6", padded to "06:45"; "10:30" gives "09:30". Input needs a ":" and a numeric hour, or
        // parseInt or parsed[1] throws.
        String[] parsed = time.split(":");

        String newValue = "" + (Integer.parseInt(parsed[0]) - 1);
        if (newValue.length() == 1) {
            newValue = "0" + newValue;
        }

        return newValue + ":" + parsed[1];
    }

    /**
     * Caches the eight TextViews of a row, including the sunrise field this adapter fills.
     */
    private class MonthlyPrayersHolder {
        TextView tvDate, tvImsaku, tvSabahu, tvLindjaDiellit, tvDreka, tvIkindia, tvAkshami, tvJacia;

        MonthlyPrayersHolder(View view) {
            tvDate = view.findViewById(R.id.tvDate);
            tvImsaku = view.findViewById(R.id.tvImsaku);
            tvSabahu = view.findViewById(R.id.tvSabahu);
            tvLindjaDiellit = view.findViewById(R.id.tvLindjaDiellit);
            tvDreka = view.findViewById(R.id.tvDreka);
            tvIkindia = view.findViewById(R.id.tvIkindia);
            tvAkshami = view.findViewById(R.id.tvAkshami);
            tvJacia = view.findViewById(R.id.tvJacia);

        }

    }
}
