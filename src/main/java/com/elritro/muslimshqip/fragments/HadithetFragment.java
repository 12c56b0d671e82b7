/*
 * Lists the hadith chapter names from HadithetActivity.getKapitujt as plain one-line rows. A tap
 * looks up the hadith for that name through the activity and passes it to the host through
 * HadithClickListener. The host must be a HadithetActivity and also implement the interface, or
 * the casts in onAttach throw.
 */
package com.elritro.muslimshqip.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.activities.HadithetActivity;
import com.elritro.muslimshqip.model.Hadith;

public class HadithetFragment extends Fragment implements AdapterView.OnItemClickListener {

    private ArrayAdapter<String> mAdapter;
    private HadithetActivity mActivity;
    private HadithClickListener mListener;

    private ListView lvHadithet;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mActivity = (HadithetActivity) context;
        // The same context object is cast a second time, so the activity must implement
        // HadithClickListener.
        mListener = (HadithClickListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hadithet, container, false);

        lvHadithet = view.findViewById(R.id.lvHadithet);
        lvHadithet.setOnItemClickListener(this);

        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, mActivity.getKapitujt());
        lvHadithet.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The rows are the Strings given to the ArrayAdapter, so the cast holds; the name is then
        // resolved back to a Hadith by the activity.
        String s = (String) parent.getItemAtPosition(position);
        Hadith hadith = mActivity.getHadithByName(s);
        mListener.OnHadithClick(hadith);
    }

    /**
     * The host implements this to receive the Hadith behind a tapped chapter name.
     */
    public interface HadithClickListener {
        void OnHadithClick(Hadith hadith);
    }


}
