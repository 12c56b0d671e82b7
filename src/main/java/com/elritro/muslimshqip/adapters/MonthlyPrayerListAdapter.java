/*
 * Shows a month of prayer times from Prayer objects, one row per day, in the same
 * monthly_prayer_row layout as the JSON variant. The list comes either from SharedPref's stored
 * monthly data or from the caller. Each row formats the day's date, its Hijri conversion and six
 * prayer times through Utils, labelling each time with a localized string.
 */
package com.elritro.muslimshqip.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.Utils;
import com.elritro.muslimshqip.model.Prayer;
import com.elritro.muslimshqip.takvimi.SharedPref;

import java.util.ArrayList;

import org.json.JSONArray;

public class MonthlyPrayerListAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Prayer> monthlyPrayers;
    private LayoutInflater inflater = null;
    private SharedPref prefs;
    private JSONArray monthlyPrayersArray;

    /**
     * getCount and getView dereference monthlyPrayers, so getMonthlyDate must not return null
     * here.
     */
    public MonthlyPrayerListAdapter(Context context) {
        mContext = context;
        prefs = new SharedPref(mContext);
        monthlyPrayers = prefs.getMonthlyDate();
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public MonthlyPrayerListAdapter(Context context, ArrayList<Prayer> list) {
        mContext = context;
        prefs = new SharedPref(mContext);
        monthlyPrayers = list;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return monthlyPrayers.size();
    }

    @Override
    public Object getItem(int i) {
        return monthlyPrayers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MonthlyPrayersHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.monthly_prayer_row, viewGroup,false);
            holder = new MonthlyPrayersHolder(view);
            view.setTag(holder);
        }
        else{
            holder = (MonthlyPrayersHolder)view.getTag();
        }
        Prayer namazet = monthlyPrayers.get(i);
        // The Hijri date is derived from the formatted Gregorian string, not from namazet.date
        // directly, so it depends on the output format of Utils.getDate.
        String date = Utils.getDate(namazet.date );
        holder.tvDate.setText(date + " - " + Utils.gregorianToHixhri(date));
        // Each time is read from its nested date field; every Prayer needs all six entries
        // non-null, or this line or one below throws NullPointerException.
        holder.tvImsaku.setText(mContext.getString(R.string.imsaku) + "  " + Utils.getTimeFromDate(namazet.imsaku.date ));
        holder.tvSabahu.setText(mContext.getString(R.string.sabahu) + "  " + Utils.getTimeFromDate(namazet.sabahu.date ));
        holder.tvDreka.setText(mContext.getString(R.string.dreka) + "  " + Utils.getTimeFromDate(namazet.dreka.date ));
        holder.tvIkindia.setText(mContext.getString(R.string.ikindia) + "  " + Utils.getTimeFromDate(namazet.ikindia.date ));
        holder.tvAkshami.setText(mContext.getString(R.string.akshami) + "  " + Utils.getTimeFromDate(namazet.akshami.date ));
        holder.tvJacia.setText(mContext.getString(R.string.jacia) + "  " + Utils.getTimeFromDate(namazet.jacia.date ));

        return view;
    }

    /**
     * Binds seven of the layout's views; the sunrise view is not looked up, so it keeps the
     * layout's own content.
     */
    private class MonthlyPrayersHolder {
        TextView tvDate,tvImsaku,tvSabahu,tvDreka,tvIkindia,tvAkshami,tvJacia;
        MonthlyPrayersHolder(View view){
            tvDate = view.findViewById(R.id.tvDate);
            tvImsaku = view.findViewById(R.id.tvImsaku);
            tvSabahu = view.findViewById(R.id.tvSabahu);
            tvDreka = view.findViewById(R.id.tvDreka);
            tvIkindia = view.findViewById(R.id.tvIkindia);
            tvAkshami = view.findViewById(R.id.tvAkshami);
            tvJacia = view.findViewById(R.id.tvJacia);

        }

    }
}
