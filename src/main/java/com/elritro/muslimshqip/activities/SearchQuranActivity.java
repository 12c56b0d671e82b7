package com.elritro.muslimshqip.activities;

import com.elritro.muslimshqip.db.DatabaseHandler;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;

import java.util.List;

public class SearchQuranActivity extends BaseActivity {
    public DatabaseHandler databaseHandler;

    public List<String> getStoredSearchedAyats() {
        return databaseHandler.getSearchedStoredAyahs();
    }

    public void refreshFavorites() {
    }

    public void refreshExpandableList() {
    }
}
