/*
 * Shows the ayahs of one surah, picked by the id and name stored through setArguments(SuretData).
 * Tapping an ayah opens a Snackbar with actions to add it to favourites, copy it, share it, or
 * mark where reading stopped. That mark is written through PreferenceHelper and read back in
 * onCreateView, which scrolls to it when the saved surah is this one. The host must be a Kurani,
 * which supplies the ayah and favourites databases and is asked to refresh favourites on detach.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.elritro.muslimshqip.PreferenceHelper;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.activities.Kurani;
import com.elritro.muslimshqip.adapters.AyatAdapter;
import com.elritro.muslimshqip.api.HttpConstants;
import com.elritro.muslimshqip.model.AyatData;
import com.elritro.muslimshqip.model.SuretData;

public class AyatFragment extends Fragment implements AdapterView.OnItemClickListener {

    private ImageView back;
    private Kurani mActivity;
    private ListView lvAjetet;
    private TextView tvSurja;
    private AyatAdapter mAdapter;
    private int selectedID;
    private String selectedSure;
    private Snackbar snackbar;
    private LayoutInflater snackBarInflater;

    /**
     * Overloads Fragment.setArguments; the values go to the arguments Bundle, so a recreated
     * fragment still has them.
     */
    public void setArguments(SuretData selectedSura) {
        // These keys match the ones read back in onCreateView.
        Bundle args = new Bundle();
        args.putInt("selectedID", selectedSura.getNumri());
        args.putString("selectedSure", selectedSura.getEmri());
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Kurani) context;
        snackBarInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ayat, container, false);

        initViews(view);

        // Arguments must be set before the view is built; without them getArguments returns null
        // and this line throws.
        selectedID = getArguments().getInt("selectedID");
        selectedSure = getArguments().getString("selectedSure");
        tvSurja.setText(selectedSure);

        // Loads the ayahs of the selected surah from the host's dbHelper; the false flag differs
        // from the favourites list, which passes true.
        mAdapter = new AyatAdapter(mActivity, mActivity.dbHelper.getAjetet(selectedID), false);
        lvAjetet.setAdapter(mAdapter);
        lvAjetet.setOnItemClickListener(this);

        // Example: with saved surah 2 and ayah 12, opening surah 2 selects list index 11, while
        // opening any other surah stays at the top.
        if (PreferenceHelper.getSurahId(mActivity) == selectedID) {
            int ayahID = PreferenceHelper.getAyatId(mActivity);
            // A saved position of 1 leaves the list at the top; any other ayah number is turned
            // into its list index.
            if (ayahID != 1) {
                lvAjetet.setSelection(ayahID - 1);
            }
        }

        return view;
    }

    private void initViews(View view) {

        lvAjetet = view.findViewById(R.id.lvAjetet);

        back = view.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the host's back stack, returning to the fragment shown before this one.
                mActivity.getSupportFragmentManager().popBackStack();
            }
        });

        tvSurja = view.findViewById(R.id.tvSurja);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        final AyatData ayat = (AyatData) parent.getItemAtPosition(position);
        // Number, Albanian, Arabic and transliteration separated by blank lines, used by copy and
        // share.
        final String ayatString = ayat.getNrAjeti() + "\n\n" + ayat.getShqip() + "\n\n" + ayat.getArabisht() + "\n\n" + ayat.getTrasliterim();
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout sLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        View snackview = snackBarInflater.inflate(R.layout.snackview_share, null);

        LinearLayout llFavorite = snackview.findViewById(R.id.llFavorite);
        llFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked by the ayah's database id, so tapping add twice on one ayah stores it
                // once and the second tap only shows a message.
                if (mActivity.databaseHandler.checkIfAyatExist(String.valueOf(ayat.getIdAjet()))) {
                    Toast.makeText(mActivity, getString(R.string.ayah_already_added), Toast.LENGTH_LONG).show();
                } else {
                    mActivity.databaseHandler.addAyat(ayat);
                    Toast.makeText(mActivity, getString(R.string.ayah_added), Toast.LENGTH_LONG).show();
                }
                snackbar.dismiss();
            }
        });

        LinearLayout llCopy = snackview.findViewById(R.id.llCopy);
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(ayatString);
                Toast.makeText(getActivity(), R.string.text_copied, Toast.LENGTH_SHORT).show();
                snackbar.dismiss();
            }
        });

        LinearLayout llShare = snackview.findViewById(R.id.llShare);
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shared_by_muslim_shqip) + "\n\n" +
                        ayatString + "\n\n" + HttpConstants.GOOGLE_PLAY_URL);
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
                snackbar.dismiss();
            }
        });

        LinearLayout llEndReading = snackview.findViewById(R.id.llEndReading);
        llEndReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the surah id together with the ayah number, which onCreateView later
                // turns back into the list position.
                PreferenceHelper.setSurahId(mActivity, selectedID);
                PreferenceHelper.setAyatId(mActivity, ayat.getNrAjeti());
                Toast.makeText(mActivity, R.string.mbaro_leximin_ketu, Toast.LENGTH_SHORT).show();
                snackbar.dismiss();
            }
        });

        // Index 0 places the custom actions ahead of the Snackbar's own views; the empty message
        // above leaves them alone in view.
        sLayout.addView(snackview, 0);

        snackbar.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismissed so the actions cannot be used after the fragment leaves.
        if (snackbar != null) {
            snackbar.dismiss();
        }
        // The host's refreshFavorites is called on every detach, since ayahs may have been added
        // here.
        mActivity.refreshFavorites();
    }
}
