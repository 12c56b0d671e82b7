/*
 * Lists the ayat that the host activity returns from getStoredSearchedAyats and shows a snackbar
 * on tap to delete, copy or share one. onAttach keeps the activity and an inflater, and both
 * onCreateView and onItemClick depend on them. Delete goes through the activity's databaseHandler
 * and then rebuilds the adapter from the activity's current list. The most recent snackbar is
 * dismissed when the fragment detaches.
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
import com.elritro.muslimshqip.activities.SearchQuranActivity;
import com.elritro.muslimshqip.adapters.SingleAyatAdapter;
import com.elritro.muslimshqip.api.HttpConstants;

public class SearchStoredAyatsFragment extends Fragment implements AdapterView.OnItemClickListener{

    private SearchQuranActivity mActivity;
    private ListView lvAyatList;
    public SingleAyatAdapter singleAyatAdapter;
    private Snackbar snackbar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (SearchQuranActivity) context;
        snackBarInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ayat_favorite,container,false);

        lvAyatList = v.findViewById(R.id.lvAyatList);
        // mActivity is already set by onAttach, so the list reflects the stored ayat at the moment
        // the view is created.
        singleAyatAdapter = new SingleAyatAdapter(mActivity, mActivity.getStoredSearchedAyats());
        lvAyatList.setAdapter(singleAyatAdapter);
        lvAyatList.setOnItemClickListener(this);

        return v;
    }

    /**
     * Builds a new adapter from a fresh call to getStoredSearchedAyats instead of changing the old
     * one, so deletions show; lvAyatList must already exist from onCreateView.
     */
    public void refreshAdapter(){
        singleAyatAdapter = null;
        singleAyatAdapter = new SingleAyatAdapter(mActivity,mActivity.getStoredSearchedAyats());
        lvAyatList.setAdapter(singleAyatAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each item is an ayah string, and the same text is passed to deleteAyah, the clipboard
        // and the share intent.
        final String ayat = (String) parent.getItemAtPosition(position);

        final Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        // keep a reference so onDetach can dismiss it
        this.snackbar = snackbar;

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        View customSnackView = snackBarInflater.inflate(R.layout.snackview_favorite, null);

        LinearLayout llDelete = customSnackView.findViewById(R.id.llDelete);
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter is rebuilt only after deleteAyah, so the new list is read after the
                // removal.
                mActivity.databaseHandler.deleteAyah(ayat);
                Toast.makeText(mActivity, getString(R.string.deleted), Toast.LENGTH_LONG).show();
                snackbar.dismiss();
                refreshAdapter();
            }
        });

        LinearLayout llCopy = customSnackView.findViewById(R.id.llCopy);
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(ayat);
                Toast.makeText(getActivity(), R.string.text_copied, Toast.LENGTH_SHORT).show();
                snackbar.dismiss();
            }
        });

        LinearLayout llShare  = customSnackView.findViewById(R.id.llShare);
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared text is the app's label, a blank line, the ayah, a blank line and the
                // store link.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shared_by_muslim_shqip) + "\n\n" + ayat + "\n\n" + HttpConstants.GOOGLE_PLAY_URL) ;
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
                snackbar.dismiss();
            }
        });

        // Index 0 places the custom row before the snackbar's own children; its message stays
        // empty.
        snackbarLayout.addView(customSnackView, 0);
        snackbar.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the last snackbar is held, because each tap overwrites the field.
        if(snackbar != null){
            snackbar.dismiss();
        }
    }

    /**
     * Set in onAttach and used by onItemClick to inflate the snackbar's action row.
     */
    private LayoutInflater snackBarInflater;
}
