package com.elritro.muslimshqip.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elritro.muslimshqip.R;

import java.util.List;

/**
 * Adapter showing a list of verses with the font size from the preferences.
 */
public class SingleAyatAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mVerses;
    private int fontSize;
    protected SharedPreferences prefs;

    private LayoutInflater inflater = null;

    public SingleAyatAdapter(Context context, List<String> ayats) {
        mContext = context;
        mVerses = ayats;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The font size is read once, when the adapter is built, so a later change to
        // "searchedFontSize" shows only in a new adapter. The value is stored as a string and
        // falls back to "14"; a non-numeric value throws NumberFormatException here.
        fontSize = Integer.parseInt(prefs.getString("searchedFontSize", "14"));
    }

    @Override
    public int getCount() {
        return mVerses.size();
    }

    @Override
    public Object getItem(int position) {
        return mVerses.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so rows are never
        // recycled.
        View vi = inflater.inflate(R.layout.text_view_style, parent, false);
        TextView cText = vi.findViewById(R.id.textViewStyle);
        cText.setText(mVerses.get(position));
        // setTextSize(float) treats the number as scaled pixels (sp).
        cText.setTextSize(fontSize);
        return vi;
    }

}
