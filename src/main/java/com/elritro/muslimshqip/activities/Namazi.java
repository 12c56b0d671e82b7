/*
 * Menu screen for the five daily prayers, each offered twice: in a list layout and in a grid
 * layout held by a ViewFlipper. A floating button switches between the layouts and stores the
 * choice in SharedPref. Tapping any entry hides the button, adds that prayer's fragment over
 * fragmentContainer on the back stack, sets the toolbar title and records selectedNamaz. The
 * toolbar's up button pops one fragment, or finishes when the stack is empty. A fragment calls
 * onDetachOfFragment when it leaves, which restores the title and the button.
 */
package com.elritro.muslimshqip.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elritro.muslimshqip.NamaziFragmentListener;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.fragments.AkshamiFragment;
import com.elritro.muslimshqip.fragments.DrekaFragment;
import com.elritro.muslimshqip.fragments.SabahuFragment;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;
import com.elritro.muslimshqip.takvimi.SharedPref;

public class Namazi extends BaseActivity implements View.OnClickListener,
        NamaziFragmentListener {

    /**
     * Keys passed to each fragment's newInstance; DrekaFragment serves Dreka, Ikindia and Jacia,
     * which differ only by this key.
     */
    private static String SABAHU = "Sabahu";
    private static String DREKA = "Dreka";
    private static String IKINDIA = "Ikindia";
    private static String AKSHAMI = "Akshami";
    private static String JACIA = "Jacia";
    /**
     * Lowercase name of the prayer opened last, set on every entry tap.
     */
    public String selectedNamaz;

    /**
     * Entries of one layout; the fields ending in 1 below are the same prayers in the other
     * layout, and both sets lead to identical actions.
     */
    private LinearLayout sabahu;
    private LinearLayout dreka;
    private LinearLayout ikindia;
    private LinearLayout akshami;
    private LinearLayout jacia;

    private LinearLayout sabahu1;
    private LinearLayout dreka1;
    private LinearLayout ikindia1;
    private LinearLayout akshami1;
    private LinearLayout jacia1;

    private AkshamiFragment akshamiFragment;
    private SabahuFragment sabahuFragment;
    private DrekaFragment drekaFragment;

    private Toolbar toolbar;

    private MenuItem menuSwitchLayouts;
    private SharedPref prefs;
    /**
     * True means the list layout is shown.
     */
    private boolean viewStyle;
    private ViewFlipper viewFlipper;

    private FloatingActionButton fab;

    /**
     * Child indices of the ViewFlipper, so they depend on the order of its children in the layout.
     */
    private static final int LIST = 0;
    private static final int GRID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_namazi);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewFlipper = findViewById(R.id.viewFlipper);

        prefs = new SharedPref(this);

        viewStyle = prefs.getNamaziViewStyle();

        if (viewStyle) {
            viewFlipper.setDisplayedChild(LIST);
        } else {
            viewFlipper.setDisplayedChild(GRID);
        }

        toolbar = findViewById(R.id.toolbar);
        // Set before setSupportActionBar, so the action bar keeps it instead of the window title.
        toolbar.setTitle(R.string.namazi);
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

        // Must run before the fab code below, because it is the step that assigns fab.
        initViews();

        // The icon shows the layout the button switches to: grid_1 while the list is shown, list_1
        // while the grid is shown.
        if (viewStyle) {
            fab.setImageResource(R.drawable.grid_1);
        } else {
            fab.setImageResource(R.drawable.list_1);
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the preference instead of viewStyle, because only the preference is
                // updated on each tap and so it holds the current layout.
                if (prefs.getNamaziViewStyle()) {
                    viewFlipper.setDisplayedChild(GRID);
                    prefs.setNamaziListViewStyle(false);
                    fab.setImageResource(R.drawable.list_1);
                } else {
                    viewFlipper.setDisplayedChild(LIST);
                    prefs.setNamaziListViewStyle(true);
                    fab.setImageResource(R.drawable.grid_1);
                }
            }
        });
    }

    /**
     * All ten entries of both layouts route to the one onClick below.
     */
    private void initViews() {
        fab = findViewById(R.id.fab);

        sabahu = findViewById(R.id.sabahu);
        sabahu.setOnClickListener(this);

        dreka = findViewById(R.id.dreka);
        dreka.setOnClickListener(this);

        ikindia = findViewById(R.id.ikindia);
        ikindia.setOnClickListener(this);

        akshami = findViewById(R.id.akshami);
        akshami.setOnClickListener(this);

        jacia = findViewById(R.id.jacia);
        jacia.setOnClickListener(this);

        sabahu1 = findViewById(R.id.sabahu1);
        sabahu1.setOnClickListener(this);

        dreka1 = findViewById(R.id.dreka1);
        dreka1.setOnClickListener(this);

        ikindia1 = findViewById(R.id.ikindia1);
        ikindia1.setOnClickListener(this);

        akshami1 = findViewById(R.id.akshami1);
        akshami1.setOnClickListener(this);

        jacia1 = findViewById(R.id.jacia1);
        jacia1.setOnClickListener(this);
    }

    @Override
    public void onDetachOfFragment() {
        if (toolbar != null) {
            toolbar.setTitle(R.string.namazi);
        }
        if (menuSwitchLayouts != null) {
            menuSwitchLayouts.setVisible(true);
        }

        if (fab != null) {
            fab.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Hidden for every entry tap; onDetachOfFragment makes it visible again.
        fab.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.sabahu:
                goToFragment(SabahuFragment.newInstance(SABAHU));
                toolbar.setTitle(getString(R.string.sabahu));
                selectedNamaz = "sabahu";
                break;
            case R.id.sabahu1:
                goToFragment(SabahuFragment.newInstance(SABAHU));
                toolbar.setTitle(getString(R.string.sabahu));
                selectedNamaz = "sabahu";
                break;
            case R.id.dreka:
                goToFragment(DrekaFragment.newInstance(DREKA));
                toolbar.setTitle(getString(R.string.dreka));
                selectedNamaz = "dreka";
                break;
            case R.id.dreka1:
                goToFragment(DrekaFragment.newInstance(DREKA));
                toolbar.setTitle(getString(R.string.dreka));
                selectedNamaz = "dreka";
                break;
            case R.id.ikindia:
                // Ikindia reuses DrekaFragment, told apart only by the IKINDIA key.
                goToFragment(DrekaFragment.newInstance(IKINDIA));
                toolbar.setTitle(getString(R.string.ikindia));
                selectedNamaz = "ikindia";
                break;
            case R.id.ikindia1:
                goToFragment(DrekaFragment.newInstance(IKINDIA));
                toolbar.setTitle(getString(R.string.ikindia));
                selectedNamaz = "ikindia";
                break;
            case R.id.akshami:
                goToFragment(AkshamiFragment.newInstance(AKSHAMI));
                toolbar.setTitle(getString(R.string.akshami));
                selectedNamaz = "akshami";
                break;
            case R.id.akshami1:
                goToFragment(AkshamiFragment.newInstance(AKSHAMI));
                toolbar.setTitle(getString(R.string.akshami));
                selectedNamaz = "akshami";
                break;
            case R.id.jacia:
                // Jacia also reuses DrekaFragment, with the JACIA key.
                goToFragment(DrekaFragment.newInstance(JACIA));
                toolbar.setTitle(getString(R.string.jacia));
                selectedNamaz = "jacia";
                break;
            case R.id.jacia1:
                goToFragment(DrekaFragment.newInstance(JACIA));
                toolbar.setTitle(getString(R.string.jacia));
                selectedNamaz = "jacia";
                break;
        }
    }

    private void goToFragment(Fragment fragment) {
        // add rather than replace keeps the menu layout underneath, and each tap pushes one back
        // stack entry for the up button to pop.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .addToBackStack(null)
                .commit();

    }

    private void removeFragmentOrActivity() {
        // For example, with one fragment open the count is 1 and the menu returns; at 0 the
        // activity finishes.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

}
