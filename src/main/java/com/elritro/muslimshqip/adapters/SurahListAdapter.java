/*
 * Shows each surah of a list as a row with its name and its verse count followed by the
 * R.string.ajete text. The list and the language code are fixed when the adapter is built. getView
 * reuses recycled rows through a SuretHolder kept in the view's tag, so findViewById runs only
 * when a row is first inflated, and each call picks the English name or getEmri depending on
 * whether the language equals "en".
 */
package com.elritro.muslimshqip.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.model.SuretData;

import java.util.List;

/**
 * Adapter to view list with all suret
 */
public class SurahListAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private Context mContext;
    private List<SuretData> mList;
    private String language;

    /**
     * The list reference is stored as given, so later changes to it appear after
     * notifyDataSetChanged. lang must not be null, because getView calls equals on it.
     */
    public SurahListAdapter(Context context, List<SuretData> suret, String lang) {
        this.mContext = context;
        this.mList = suret;

        language = lang;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
    public long getItemId(int id) {
        // The position itself serves as the id, so ids shift when items are inserted or removed.
        return id;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuretHolder suretHolder;
        View vi = convertView;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is attached as the tag. Otherwise the holder stored there earlier is read back.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.quran_surah_list_row, parent, false);
            suretHolder = new SuretHolder(vi);
            vi.setTag(suretHolder);
        } else {
            suretHolder = (SuretHolder) vi.getTag();
        }
        SuretData suret = mList.get(position);
        // Any language other than exactly "en", including "EN", shows getEmri.
        suretHolder.surahName.setText(
                language.equals("en") ? suret.getEnglishName() : suret.getEmri()
        );
        // For a surah with 7 verses this gives "7", a space, then the resource string.
        suretHolder.nrAjeteve.setText(suret.getNrAjeteve() + " " + mContext.getString(R.string.ajete));

        return vi;
    }

    // ViewHolder pattern. Caches view fields into the holder
    private static class SuretHolder {
        private TextView surahName;
        private TextView nrAjeteve;

        SuretHolder(View view) {
            surahName = view.findViewById(R.id.surahName);
            nrAjeteve = view.findViewById(R.id.nrAjetet);
        }
    }
}
