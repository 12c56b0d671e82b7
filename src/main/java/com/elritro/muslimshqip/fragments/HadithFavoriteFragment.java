/*
 * Shows the host activity's favorite hadiths in a list, and a tap on a row pops up a long snackbar
 * with delete, copy and share actions inflated from a custom layout. The fragment must be attached
 * to a HadithetActivity. onAttach keeps that activity, which supplies the favorites list and the
 * database handler, along with the inflater used to build the snackbar's view. A delete goes
 * through the activity's dbHandler and then rebuilds the adapter from a fresh getFavoriteHadiths
 * call, so the row disappears. The latest snackbar is kept in a field so that onDetach can dismiss
 * it.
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
import com.elritro.muslimshqip.activities.HadithetActivity;
import com.elritro.muslimshqip.adapters.HadithetAdapter;
import com.elritro.muslimshqip.api.HttpConstants;
import com.elritro.muslimshqip.model.Hadith;

public class HadithFavoriteFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * This field is reassigned by refreshAdapter, so any reference to it held outside the fragment
     * points at the old adapter after a refresh.
     */
    public HadithetAdapter hadithetAdapter;

    private ListView lvHadithet;
    private HadithetActivity mActivity;
    private Snackbar snackbar;
    /**
     * Only used to inflate the snackbar's action layout.
     */
    private LayoutInflater snackBarInflater;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException when the host is not a HadithetActivity.
        mActivity = (HadithetActivity) context;
        snackBarInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hadith_favorite, container, false);

        lvHadithet = view.findViewById(R.id.lvHadithet);
        // The favorites are read once here, so later changes in the database only appear after
        // refreshAdapter runs.
        hadithetAdapter = new HadithetAdapter(mActivity, mActivity.getFavoriteHadiths());
        lvHadithet.setAdapter(hadithetAdapter);

        lvHadithet.setOnItemClickListener(this);


        return view;
    }

    /**
     * Builds a new adapter instead of notifying the old one, so the list re-reads the current
     * favorites from the activity; it needs onCreateView to have run first, because that is where
     * lvHadithet is set.
     */
    public void refreshAdapter() {
        hadithetAdapter = null;
        hadithetAdapter = new HadithetAdapter(mActivity, mActivity.getFavoriteHadiths());
        lvHadithet.setAdapter(hadithetAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        final Hadith hadith = (Hadith) parent.getItemAtPosition(position);
        // Builds the text used by both copy and share: chapter name, id and text, separated by
        // blank lines, for example "Chapter\n\n12\n\nText".
        final String hadithString = hadith.getEmriKapitullit() + "\n\n" + hadith.getIdHadithit() + "\n\n" + hadith.getHadithi();

        // Creating the Snackbar from the given view - Note this is similar to a Toast
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        // Getting the Root View of the snackbar
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Inflating the Button Layout XML
        View snackView = snackBarInflater.inflate(R.layout.snackview_favorite, null);
        LinearLayout deleteButton = snackView.findViewById(R.id.llDelete);

        // Delete dismisses the snackbar, removes the row in the database by the hadith's id and
        // then reloads the list.
        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                snackbar.dismiss();
                // The id is turned into a String by concatenation, because deleteHadith takes a
                // string key.
                mActivity.dbHandler.deleteHadith(hadith.getIdHadithit() + "");
                Toast.makeText(mActivity, getString(R.string.deleted_hadith), Toast.LENGTH_LONG).show();
                refreshAdapter();
            }
        });

        LinearLayout copyButton = snackView.findViewById(R.id.llCopy);
        copyButton.setOnClickListener(new View.OnClickListener() {
            // The suppression covers setText, a deprecated clipboard call that stores plain text.
            @SuppressWarnings("deprecation")
            public void onClick(View v) {
                snackbar.dismiss();
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                clipboard.setText(hadithString);
                Toast.makeText(getActivity(), R.string.text_copied, Toast.LENGTH_SHORT).show();

            }


        });
        LinearLayout shareButton = snackView.findViewById(R.id.llShare);
        shareButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                snackbar.dismiss();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared text is the header string, then the hadith text, then the store link,
                // with blank lines between them.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shared_by_muslim_shqip) + "\n\n" + hadithString + "\n\n" + HttpConstants.GOOGLE_PLAY_URL);

                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
            }


        });
        // Adding the button view to the layout
        snackbarLayout.addView(snackView, 0);

        // The snackbar is stored in the field before it is shown, so onDetach can close it if the
        // fragment goes away while it is visible.
        snackbar.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The field stays null until the first row is tapped.
        if (snackbar != null) {
            snackbar.dismiss();
        }

    }


}
