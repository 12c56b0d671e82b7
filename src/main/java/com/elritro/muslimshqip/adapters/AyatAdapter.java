/*
 * Supplies ListView rows for a list of verses, each row showing a number plus up to four text
 * versions of the verse. The default shared preferences decide which versions appear and the text
 * size, and they are read once in the constructor, so a changed setting only takes effect in a new
 * adapter. getView reuses recycled rows through a holder stored as the view tag and fills them
 * from the list entry at the same position.
 */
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
import com.elritro.muslimshqip.model.AyatData;

import java.util.List;

public class AyatAdapter extends BaseAdapter {

    private Context mContext;
    private List<AyatData> mList;
    private LayoutInflater inflater = null;
    private SharedPreferences prefs;
    private boolean showAlbanian, showTransliteration, showArabic;
    private int fontSize;
    private boolean showEnglish;
    private boolean showSurahName = false;

    /**
     * showSurah selects the label format: true gives "chapter.verse", such as "2.255"; false gives
     * just the verse number, "255".
     */
    public AyatAdapter(Context context, List<AyatData> list,boolean showSurah) {
        mContext = context;
        mList = list;
        showSurahName = showSurah;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        showEnglish = prefs.getBoolean("showEnglish", false);
        showAlbanian = prefs.getBoolean("showAlbanian", true);
        showArabic = prefs.getBoolean("showArabic", true);
        showTransliteration = prefs.getBoolean("showTransliteration", true);
        // The font size is stored as a string preference, and Integer.parseInt throws
        // NumberFormatException unless it holds a whole number; the default "14" applies only when
        // the key is absent.
        String size = prefs.getString("fontSizeList", "14");
        fontSize = Integer.parseInt(size);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null view means no recycled row is available, so one is inflated and its holder attached
     * as the tag; otherwise the tag's holder is reused.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AyahHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.ayat_row, viewGroup,false);
            holder = new AyahHolder(view);
            view.setTag(holder);
        }
        else{
            holder = (AyahHolder)view.getTag();
        }
        AyatData ayat = mList.get(i);
        // Concatenating with "" hands setText a String; an int argument would be treated as a
        // string resource id instead.
        if(showSurahName)
            holder.tvNr.setText(ayat.getSurahId()+"."+ayat.getNrAjeti());
        else
            holder.tvNr.setText(""+ayat.getNrAjeti());
        // Hidden versions are collapsed with setHeight(0) and never given text; since the flags
        // never change after construction, every row takes the same branches. setTextSize(float)
        // reads its value in sp, so "14" means 14sp.
        if(showAlbanian) {
            holder.tvShqip.setText(ayat.getShqip());
            holder.tvShqip.setTextSize(fontSize);
        }else
            holder.tvShqip.setHeight(0);
        if(showArabic) {
            holder.tvArabisht.setText(ayat.getArabisht());
            holder.tvArabisht.setTextSize(fontSize);
        }else
            holder.tvArabisht.setHeight(0);
        if(showTransliteration) {
            holder.tvTransliterate.setText(ayat.getTrasliterim());
            holder.tvTransliterate.setTextSize(fontSize);
        }else
            holder.tvTransliterate.setHeight(0);
        if(showEnglish) {
            holder.tvAnglisht.setText(ayat.getEnglish());
            holder.tvAnglisht.setTextSize(fontSize);
        }
        else{
            holder.tvAnglisht.setHeight(0);
        }
        return view;
    }

    /**
     * Caches the five TextView lookups so findViewById runs once per inflated row, not on every
     * bind.
     */
    private static class AyahHolder {
        private TextView tvShqip,tvArabisht,tvTransliterate;
        private TextView tvAnglisht,tvNr;
        AyahHolder(View view) {
            tvNr = view.findViewById(R.id.tvNr);
            tvAnglisht = view.findViewById(R.id.tvAnglisht);
            tvShqip = view.findViewById(R.id.tvShqip);
            tvArabisht = view.findViewById(R.id.tvArabisht);
            tvTransliterate = view.findViewById(R.id.tvTransliterate);
        }

    }
}
