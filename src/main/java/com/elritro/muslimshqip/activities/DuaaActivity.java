/*
 * Shows every track from the MediaPlayerManager singleton in a list and, on a tap, makes that
 * track the singleton's selection and starts MediaPlayerActivity.
 */
package com.elritro.muslimshqip.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elritro.muslimshqip.MediaPlayerManager;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.adapters.DuaAdapter;
import com.elritro.muslimshqip.model.Track;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;

/**
 * Lists the duas and surahs; a tap selects that track and opens the player.
 */
public class DuaaActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView lvDuaa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duaa);
        setTitle(R.string.duaa);

        lvDuaa = findViewById(R.id.lvDuaa);
        // DuaAdapter gets the full track list once, when the screen is created.
        lvDuaa.setAdapter(new DuaAdapter(this, MediaPlayerManager.getInstance().getAllTracks(this)));
        lvDuaa.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Track track = (Track) parent.getItemAtPosition(position);
        // The selection is set on the shared singleton before the player opens; the intent also
        // carries the track's name under "selected" and its id under "id".
        MediaPlayerManager.getInstance().setSelectedTrack(track);

        Intent intent = new Intent(this, MediaPlayerActivity.class);
        intent.putExtra("selected", track.getName());
        intent.putExtra("id", track.getId());
        startActivity(intent);
    }
}
