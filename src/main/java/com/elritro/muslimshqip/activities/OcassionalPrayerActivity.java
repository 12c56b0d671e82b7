/*
 * Menu screen for five occasional prayers, following the same steps as the daily-prayer screen but
 * with one layout and no layout switch. Each tap sets the toolbar title and adds the matching
 * fragment over fragmentContainer on the back stack; the Friday prayer reuses SabahuFragment with
 * its own key. The toolbar's up button pops the top fragment, or finishes when none is open, and
 * onDetachOfFragment puts back the screen title when a fragment leaves.
 */
package com.elritro.muslimshqip.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elritro.muslimshqip.NamaziFragmentListener;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.fragments.BajramiFragment;
import com.elritro.muslimshqip.fragments.SabahuFragment;
import com.elritro.muslimshqip.fragments.TesbihuFragment;
import com.elritro.muslimshqip.fragments.VitriFragment;
import com.elritro.muslimshqip.fragments.XhenazeFragment;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;

public class OcassionalPrayerActivity extends BaseActivity implements View.OnClickListener,
        NamaziFragmentListener {

    /**
     * Keys passed to each fragment's newInstance to choose which prayer it shows.
     */
    private static final String VITRI = "Vitri";
    private static final String XHUMAJA = "Xhumaja";
    private static final String TESBIHU = "Tesbihu";
    private static final String XHENAZE = "Xhenaze";
    private static final String BAJRAMI = "Bajrami";

    private LinearLayout vitri;
    private LinearLayout xhumaja;
    private LinearLayout tesbihu;
    private LinearLayout xhenaze;
    private LinearLayout bajrami;

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocassional_prayer);

        // Keeps the display awake while the prayer text is on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        toolbar = findViewById(R.id.toolbar);
        // Set before setSupportActionBar, so the action bar keeps it instead of the window title.
        toolbar.setTitle(getString(R.string.namazet_tjera));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeFragmentOrActivity();
            }
        });

        initViews();
    }

    /**
     * All five entries share the single onClick below.
     */
    private void initViews() {
        vitri = findViewById(R.id.vitri);
        xhumaja = findViewById(R.id.xhumaja);
        tesbihu = findViewById(R.id.tesbihu);
        xhenaze = findViewById(R.id.xhenaze);
        bajrami = findViewById(R.id.bajrami);

        vitri.setOnClickListener(this);
        xhumaja.setOnClickListener(this);
        tesbihu.setOnClickListener(this);
        xhenaze.setOnClickListener(this);
        bajrami.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch sets the prayer's title, then adds its fragment; onDetachOfFragment restores
        // the screen title afterwards.
        switch (v.getId()) {
            case R.id.vitri:
                toolbar.setTitle(getString(R.string.namazi_i_vitrit));
                goToFragment(VitriFragment.newInstance(VITRI));
                break;
            case R.id.xhumaja:
                toolbar.setTitle(getString(R.string.namazi_i_xhumase));
                // The Friday prayer reuses SabahuFragment, told apart by the XHUMAJA key.
                goToFragment(SabahuFragment.newInstance(XHUMAJA));
                break;
            case R.id.tesbihu:
                toolbar.setTitle(getString(R.string.namazi_i_tesbihut));
                goToFragment(TesbihuFragment.newInstance(TESBIHU));
                break;
            case R.id.xhenaze:
                toolbar.setTitle(getString(R.string.namazi_i_xhenazes));
                goToFragment(XhenazeFragment.newInstance(XHENAZE));
                break;
            case R.id.bajrami:
                toolbar.setTitle(getString(R.string.namazi_bajramit));
                goToFragment(BajramiFragment.newInstance(BAJRAMI));
                break;
        }
    }

    private void goToFragment(Fragment fragment) {
        // add keeps the menu underneath, and addToBackStack lets removeFragmentOrActivity pop the
        // fragment again.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .addToBackStack(null)
                .commit();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void removeFragmentOrActivity() {
        // A count of 1 or more pops the top fragment; 0 means only the menu is shown, so the
        // activity finishes.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onDetachOfFragment() {
        if (toolbar != null) {
            toolbar.setTitle(R.string.namazet_tjera);
        }
    }

}
