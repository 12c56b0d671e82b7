/*
 * Adapts a list of Track objects for a ListView, binding each track's name and description into a
 * recycled dua_row layout. The list reference is kept as given and row ids are simply positions,
 * so changes to that list show once the adapter's observers are notified.
 */
package com.elritro.muslimshqip.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.model.Track;

import java.util.List;

public class DuaAdapter extends BaseAdapter {

    private Context mContext;
    private List<Track> mList;
    /**
     * The inflater of this adapter's own context, held no longer than the adapter itself.
     */
    private LayoutInflater inflater = null;

    public DuaAdapter(Context context, List<Track> list) {
        mContext = context;
        mList = list;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * With no recycled view a row is inflated and its holder stored as the tag; otherwise the
     * holder from the tag is reused, sparing repeated lookups.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TrackHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.dua_row, viewGroup,false);
            holder = new TrackHolder(view);
            view.setTag(holder);
        }
        else{
            holder = (TrackHolder)view.getTag();
        }
        Track track = mList.get(i);
        holder.tvName.setText(track.getName());
        holder.tvDescription.setText(track.getDescription());
        return view;
    }

    /**
     * Holds the name and description TextViews, found once per inflated row.
     */
    private static class TrackHolder {
        private TextView tvName,tvDescription;

        TrackHolder(View view) {
            tvName = view.findViewById(R.id.name);
            tvDescription = view.findViewById(R.id.description);
        }
    }
}
