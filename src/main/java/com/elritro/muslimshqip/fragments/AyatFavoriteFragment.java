/*
 * Lists the favourite ayahs held by the host Kurani activity and, on a tap, shows a Snackbar with
 * delete, copy and share actions for that ayah. The list's adapter is rebuilt from
 * getAllFavoriteAyats both when the view is created and after each delete. The Snackbar is kept in
 * a field so onDetach can dismiss it.
 */
package com.elritro.muslimshqip.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.activities.Kurani;
import com.elritro.muslimshqip.adapters.AyatAdapter;
import com.elritro.muslimshqip.api.HttpConstants;
import com.elritro.muslimshqip.model.AyatData;

public class AyatFavoriteFragment extends Fragment implements AdapterView.OnItemClickListener {

    private ListView lvAyatList;
    /**
     * Replaced with a new instance on each refreshAdapter rather than updated in place.
     */
    public AyatAdapter ayatAdapter;
    private Kurani mActivity;
    private LayoutInflater snackBarInflater;
    private Snackbar snackbar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a Kurani, whose favourites and database handler the list and actions
        // use; the inflater taken here builds the Snackbar's custom view.
        mActivity = (Kurani) context;
        snackBarInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Needs onCreateView to have run, since it sets the adapter on lvAyatList; it re-reads all
     * favourites so a deleted ayah disappears.
     */
    public void refreshAdapter() {
        ayatAdapter = null;
        ayatAdapter = new AyatAdapter(mActivity, mActivity.getAllFavoriteAyats(), true);
        lvAyatList.setAdapter(ayatAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ayat_favorite, container, false);

        lvAyatList = view.findViewById(R.id.lvAyatList);

        ayatAdapter = new AyatAdapter(mActivity, mActivity.getAllFavoriteAyats(), true);
        lvAyatList.setAdapter(ayatAdapter);
        lvAyatList.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final AyatData ayat = (AyatData) parent.getItemAtPosition(position);
        // Copied and shared text: ayah number, Albanian text, Arabic text and transliteration,
        // separated by blank lines.
        final String ayatString = ayat.getNrAjeti() + "\n\n" + ayat.getShqip() + "\n\n" + ayat.getArabisht() + "\n\n" + ayat.getTrasliterim();
        // The empty message leaves room for the custom view added below; the field keeps the
        // latest Snackbar for the click handlers and onDetach.
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout sLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        View snackview = snackBarInflater.inflate(R.layout.snackview_favorite, null);

        LinearLayout llDelete = snackview.findViewById(R.id.llDelete);
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
                // Deletes from the database first, then refreshAdapter reloads the list from it.
                mActivity.databaseHandler.deleteAyat(ayat);
                Toast.makeText(mActivity, getString(R.string.deleted), Toast.LENGTH_LONG).show();
                refreshAdapter();
            }
        });

        LinearLayout llCopy = snackview.findViewById(R.id.llCopy);
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(ayatString);
                Toast.makeText(getActivity(), R.string.text_copied, Toast.LENGTH_SHORT).show();
            }
        });

        LinearLayout llShare = snackview.findViewById(R.id.llShare);
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Shared text is a header line, the ayah text and the store link, separated by
                // blank lines.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shared_by_muslim_shqip) + "\n\n" +
                        ayatString + "\n\n" + HttpConstants.GOOGLE_PLAY_URL);
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
            }
        });

        // Index 0 puts the custom actions before the Snackbar's own message and action views.
        sLayout.addView(snackview, 0);

        snackbar.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismissed here so the Snackbar with its actions does not stay on screen after the
        // fragment leaves.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
