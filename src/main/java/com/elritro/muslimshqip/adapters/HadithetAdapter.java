/*
 * Feeds a ListView with hadith entries, each row showing the hadith text and its id in a recycled
 * hadithi_row layout. The list is used as passed in, and row ids are positions.
 */
package com.elritro.muslimshqip.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.model.Hadith;

import java.util.ArrayList;

public class HadithetAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Hadith> hadithet;
    private LayoutInflater inflater = null;

    public HadithetAdapter(Context context, ArrayList<Hadith> list) {
        mContext = context;
        hadithet = list;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return hadithet.size();
    }

    @Override
    public Object getItem(int i) {
        return hadithet.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The holder stored as the tag spares repeated findViewById calls when a row is recycled.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HadithetHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.hadithi_row, viewGroup,false);
            holder = new HadithetHolder(view);
            view.setTag(holder);
        }
        else{
            holder = (HadithetHolder)view.getTag();
        }
        Hadith hadithi = hadithet.get(i);
        holder.tvHadithi.setText(hadithi.getHadithi());
        // Concatenating with "" turns the id into text; passing an int to setText would look it up
        // as a string resource id instead.
        holder.tvHadithiId.setText(""+hadithi.getIdHadithit());
        return view;
    }

    private class HadithetHolder {
        TextView tvHadithi,tvHadithiId;

        HadithetHolder(View view){
            tvHadithi = view.findViewById(R.id.tvHadithi);
            tvHadithiId = view.findViewById(R.id.tvHadithiId);
        }

    }
}
