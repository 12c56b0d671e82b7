package com.elritro.muslimshqip.activities;

import com.elritro.muslimshqip.db.DatabaseHandler;
import com.elritro.muslimshqip.db.DbHelper;
import com.elritro.muslimshqip.fragments.QuranFragment;
import com.elritro.muslimshqip.model.AyatData;
import com.elritro.muslimshqip.model.SuretData;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;

import java.util.List;

public class Kurani extends BaseActivity implements QuranFragment.SurahClickListener {
    public DbHelper dbHelper;
    public DatabaseHandler databaseHandler;

    public List<AyatData> getAllFavoriteAyats() {
        return databaseHandler.getAllFavoritedAyats();
    }

    public void refreshFavorites() {
    }

    @Override
    public void OnSurahClick(SuretData suretData) {
    }
}
