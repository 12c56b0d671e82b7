/*
 * Lists the daily prayers from DailyPrayer.getDailyPrayers(), each row showing an icon and four
 * text parts of one prayer (sunet, farz, sunsunet, vitri). Rows are recycled through a ViewHolder
 * kept in the view tag, and every field is rewritten on each bind.
 */
package com.elritro.muslimshqip.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.model.DailyPrayer;

import java.util.List;

public class NamaziAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater = null;
    private List<DailyPrayer> dailyPrayers;

    /**
     * The list is fetched once here, so getCount and getView work on that same list for the
     * adapter's life.
     */
    public NamaziAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dailyPrayers = DailyPrayer.getDailyPrayers();
    }

    @Override
    public int getCount() {
        return dailyPrayers.size();
    }

    @Override
    public Object getItem(int i) {
        return dailyPrayers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.namazi_row, viewGroup,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else{
            holder = (ViewHolder)view.getTag();
        }
        // Each of the four getters is called with isEmpty, so every DailyPrayer must return
        // non-null strings for all of them.
        DailyPrayer prayer = dailyPrayers.get(i);
        // The icon is a drawable resource id applied as the ImageView background, not as its image
        // source.
        holder.ikona.setBackgroundResource(prayer.getIkona());
        // Empty parts clear their field, so a recycled row keeps no text of the previous prayer.
        if(!prayer.getSuneti().isEmpty())
            holder.sunet.setText(prayer.getSuneti());
        else
            holder.sunet.setText("");
        if(!prayer.getFarzi().isEmpty())
            holder.farz.setText(prayer.getFarzi());
        else
            holder.farz.setText("");
        if(!prayer.getSunSuneti().isEmpty())
            holder.sunsunet.setText(prayer.getSunSuneti());
        else
            holder.sunsunet.setText("");
        if(!prayer.getVitri().isEmpty())
            holder.vitri.setText(prayer.getVitri());
        else
            holder.vitri.setText("");
        return view;
    }
    /**
     * Static, so it holds no reference to the adapter; it caches the icon and the four TextViews
     * of one row.
     */
    private static class ViewHolder {
        ImageView ikona;
        TextView sunet,farz,sunsunet,vitri;
        ViewHolder(View view){
            ikona = view.findViewById(R.id.ikona);
            sunet= view.findViewById(R.id.sunet);
            farz= view.findViewById(R.id.farz);
            sunsunet= view.findViewById(R.id.sunsunet);
            vitri= view.findViewById(R.id.vitri);
        }
    }
}
