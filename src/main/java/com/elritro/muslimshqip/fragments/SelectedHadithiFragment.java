/*
 * Shows the hadith of one chapter, taken from the Hadith stored in the fragment's arguments, and
 * offers favorite, copy, share and end-reading actions for any item. setArguments(Hadith) must run
 * before onCreateView, which reads that hadith back, sets the chapter title, loads the chapter's
 * list from the host activity and scrolls to a saved position when it belongs to the same chapter.
 * The end-reading action writes that chapter and position through PreferenceHelper, and
 * onCreateView reads them back the next time. On detach the open snackbar is dismissed and the
 * activity refreshes its favorites.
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
import com.elritro.muslimshqip.activities.HadithetActivity;
import com.elritro.muslimshqip.adapters.HadithetAdapter;
import com.elritro.muslimshqip.api.HttpConstants;
import com.elritro.muslimshqip.model.Hadith;

public class SelectedHadithiFragment extends Fragment implements AdapterView.OnItemClickListener {

    private ListView lvHadithet;
    private HadithetAdapter mAdapter;
    private HadithetActivity mActivity;
    private Hadith selectedHadithi;
    private ImageView back;
    private TextView tvHadithi;
    private Snackbar snackbar;

    /**
     * Overloads the framework setArguments; the hadith goes to the arguments Bundle, so a fragment
     * the system recreates still has it.
     */
    public void setArguments(Hadith selectedHadithi){
        Bundle args = new Bundle();
        args.putSerializable("selectedHadithi", selectedHadithi);
        // Delegates to the framework's Bundle version of setArguments.
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (HadithetActivity) context;
        snackBarInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_selected_hadithi, container, false);
        initViews(v);

        // Relies on the Bundle put in place by setArguments(Hadith).
        selectedHadithi = (Hadith) getArguments().getSerializable("selectedHadithi");
        tvHadithi.setText(selectedHadithi.getEmriKapitullit());

        // Loads the hadith whose chapter id matches the selected one, as the activity returns
        // them.
        mAdapter = new HadithetAdapter(mActivity,mActivity.getHadithByKapitullId(selectedHadithi.getIdKapitullit()));
        lvHadithet.setAdapter(mAdapter);
        lvHadithet.setOnItemClickListener(this);

        // The saved value is a list row written by the end-reading action, not a hadith id:
        // marking the sixth row stores 5, and reopening the same chapter calls setSelection(5).
        // The code treats -1 as no saved row.
        int idkapitullit = PreferenceHelper.getIdkapitullitHadithit(mActivity);
        //if chapter is saved
        if(idkapitullit == selectedHadithi.getIdKapitullit()){
            //get the saved hadith id
            int savedPosition = PreferenceHelper.getIdHadithit(mActivity);
            //set list view selection
            if(savedPosition != -1){
                lvHadithet.setSelection(savedPosition);
            }
        }

        return v;
    }

    private void initViews(View v){
        lvHadithet = v.findViewById(R.id.lvHadithet);
        back = v.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to the previous fragment on the back stack.
                mActivity.getSupportFragmentManager().popBackStack();
            }
        });

        tvHadithi = v.findViewById(R.id.tvHadithi);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        final Hadith hadith = (Hadith) parent.getItemAtPosition(position);
        // Copy and share use the chapter name, hadith id and text, each separated by a blank line,
        // while favorites store the Hadith object itself.
        final String hadithString = hadith.getEmriKapitullit() + "\n\n" + hadith.getIdHadithit() + "\n\n" + hadith.getHadithi();

        // Kept in the field so onDetach can dismiss it; each tap replaces the previous one.
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        View customSnackView = snackBarInflater.inflate(R.layout.snackview_share, null);

        LinearLayout llFavorite = customSnackView.findViewById(R.id.llFavorite);
        llFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Duplicates are detected by the hadith id converted to a string.
                if(mActivity.dbHandler.checkIfHadithExist(String.valueOf(hadith.getIdHadithit()))){
                    Toast.makeText(mActivity, getString(R.string.hadith_already_added), Toast.LENGTH_LONG).show();
                }else{
                    mActivity.dbHandler.addHadith(hadith);
                    Toast.makeText(mActivity, getString(R.string.hadith_added), Toast.LENGTH_LONG).show();
                }
                snackbar.dismiss();
            }
        });

        LinearLayout llCopy = customSnackView.findViewById(R.id.llCopy);
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(hadithString);
                Toast.makeText(getActivity(), R.string.text_copied, Toast.LENGTH_SHORT).show();
                snackbar.dismiss();
            }
        });

        LinearLayout llShare = customSnackView.findViewById(R.id.llShare);
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shared_by_muslim_shqip) + "\n\n" + hadithString + "\n\n" + HttpConstants.GOOGLE_PLAY_URL);
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
                snackbar.dismiss();
            }
        });

        LinearLayout llEndReading = customSnackView.findViewById(R.id.llEndReading);
        llEndReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceHelper.setIdkapitullitHadithit(mActivity, hadith.getIdKapitullit());
                // Stores the tapped row index together with its chapter, so only reopening that
                // chapter scrolls back to it.
                PreferenceHelper.setIdHadithit(mActivity, position);
                Toast.makeText(mActivity, R.string.mbaro_leximin_ketu, Toast.LENGTH_SHORT).show();
                snackbar.dismiss();
            }
        });

        // Index 0 places the custom row before the snackbar's own children.
        snackbarLayout.addView(customSnackView, 0);
        snackbar.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(snackbar != null){
            snackbar.dismiss();
        }
        // Runs on every detach, so the activity reloads its favorites after any additions made
        // here.
        mActivity.refreshFavorites();
    }

    /**
     * Set in onAttach and used by onItemClick to inflate the snackbar's action row.
     */
    private LayoutInflater snackBarInflater;
}
