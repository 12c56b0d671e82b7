/*
 * Shows the surahs that the host's dbHelper returns when getSuret is given
 * DbHelper.COLUMN_SHQIP_SURAH_NAME, and passes the adapter the activity's current language. The
 * host must be a Kurani activity and implement SurahClickListener, because onAttach casts the
 * context to both. A tap forwards the row's SuretData to the host. refreshSurahs rebuilds the list
 * and scrolls to the surah id kept in PreferenceHelper.
 */
package com.elritro.muslimshqip.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.PreferenceHelper;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.activities.Kurani;
import com.elritro.muslimshqip.adapters.SurahListAdapter;
import com.elritro.muslimshqip.db.DbHelper;
import com.elritro.muslimshqip.model.SuretData;

public class QuranFragment extends Fragment implements AdapterView.OnItemClickListener {

    private SurahListAdapter mAdapter;
    private Kurani mActivity;
    private SurahClickListener surahClickListener;

    private TextView tvContinueReading;
    private ListView lvSurahList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mActivity = (Kurani) context;
        surahClickListener = (SurahClickListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quran, container, false);

        initViews(view);
        // The language is read only when the adapter is created, so a later change needs
        // refreshSurahs.
        mAdapter = new SurahListAdapter(mActivity, mActivity.dbHelper.getSuret(DbHelper.COLUMN_SHQIP_SURAH_NAME), mActivity.getCurrentLanguage());
        lvSurahList.setAdapter(mAdapter);

        return view;
    }

    /**
     * Creates a new adapter with the activity's current language and data; lvSurahList must
     * already exist, so this works only after onCreateView.
     */
    public void refreshSurahs() {
        mAdapter = null;
        mAdapter = new SurahListAdapter(mActivity, mActivity.dbHelper.getSuret(DbHelper.COLUMN_SHQIP_SURAH_NAME), mActivity.getCurrentLanguage());
        lvSurahList.setAdapter(mAdapter);
        // The stored surah id is 1-based; the list position is one less.
        lvSurahList.setSelection(PreferenceHelper.getSurahId(mActivity) - 1);
    }

    /**
     * The click listener is registered here, once for each created view.
     */
    private void initViews(View view) {
        lvSurahList = view.findViewById(R.id.lvSurahList);
        lvSurahList.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row item is a SuretData from the adapter, and it is passed on unchanged.
        SuretData suretData = (SuretData) parent.getItemAtPosition(position);
        surahClickListener.OnSurahClick(suretData);
    }

    public interface SurahClickListener {
        void OnSurahClick(SuretData suretData);
    }
}
