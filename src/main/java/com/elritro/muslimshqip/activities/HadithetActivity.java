package com.elritro.muslimshqip.activities;

import com.elritro.muslimshqip.db.DatabaseHandler;
import com.elritro.muslimshqip.db.HadithetDb;
import com.elritro.muslimshqip.fragments.HadithetFragment;
import com.elritro.muslimshqip.model.Hadith;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HadithetActivity extends BaseActivity implements HadithetFragment.HadithClickListener {
    public DatabaseHandler dbHandler;
    private HadithetDb hadithetDb;

    public List<String> getKapitujt() {
        return hadithetDb.getKapitujt();
    }

    public Hadith getHadithByName(String name) {
        return hadithetDb.getHadithByName(name);
    }

    public ArrayList<Hadith> getHadithByKapitullId(int id) {
        return hadithetDb.getHadithByKapitullId(id);
    }

    public ArrayList<Hadith> getFavoriteHadiths() {
        return dbHandler.getStoredHadiths();
    }

    public void refreshFavorites() {
    }

    @Override
    public void OnHadithClick(Hadith hadith) {
    }
}
