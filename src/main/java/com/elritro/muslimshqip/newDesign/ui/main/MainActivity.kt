/*
 * Shows the home screen as a grid of feature cards and opens the activity behind whichever card is
 * tapped. onCreate builds ten cards, each carrying a fixed index, and hands them to initAdapter.
 * The grid has two columns on phones and three on tablets. onCreate then shows the language
 * chooser on the first launch only and asks for notification permission. onItemClick maps the
 * tapped card's index back to a target activity, so the indexes given in onCreate and the branches
 * in onItemClick must stay in step. The language chooser is opened from two places and applies the
 * picked language through setLocale.
 */
package com.elritro.muslimshqip.newDesign.ui.main

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.elritro.muslimshqip.App
import com.elritro.muslimshqip.PreferenceHelper
import com.elritro.muslimshqip.R
import com.elritro.muslimshqip.activities.DuaaActivity
import com.elritro.muslimshqip.activities.HadithetActivity
import com.elritro.muslimshqip.activities.Kurani
import com.elritro.muslimshqip.activities.Namazi
import com.elritro.muslimshqip.activities.OcassionalPrayerActivity
import com.elritro.muslimshqip.activities.SearchQuranActivity
import com.elritro.muslimshqip.activities.TakvimiActivity
import com.elritro.muslimshqip.databinding.ActivityMainBinding
import com.elritro.muslimshqip.model.Card
import com.elritro.muslimshqip.newDesign.data.extenstions.startNewActivity
import com.elritro.muslimshqip.newDesign.data.extenstions.toCardListItem
import com.elritro.muslimshqip.newDesign.data.extenstions.toastMsg
import com.elritro.muslimshqip.newDesign.ui.abdesi.AblutionActivity
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity
import com.elritro.muslimshqip.newDesign.ui.ramazani.Ramazani
import com.elritro.muslimshqip.qibla.CompassActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class MainActivity  : BaseActivity(), OnItemClickListener  {

    companion object {
        private const val CARD_QURAN = "Kur'ani"
        private const val CARD_QURAN_SEARCH = "Kërko në Kur'an"
        private const val CARD_ABLUTION = "Abdesi"
        private const val CARD_TAKVIMI = "Takvimi"
        private const val CARD_COMPASS = "Drejtimi i Qabes"
        private const val CARD_HADITHET = "Hadithet"
        private const val CARD_NAMAZI = "Namazi"
        private const val CARD_NAMAZET_TJERA = "Namazet tjera"
        private const val CARD_DUAA = "Mëso Sure dhe Lutje"
        private const val CARD_RAMAZANI = "Këshilla për Ramazan"
        private  const val APP_PNAME = "com.elritro.muslimshqip"
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * Set in onCreate before checkNotificationPermission runs, because launch on an unset lateinit
     * throws.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>


     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

         supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Read from a boolean resource, so its value follows whichever resource qualifier matches
        // the device.
        val isTablet = resources.getBoolean(R.bool.isTablet)

        // Set up adapter for card list
         val columnsInRow = if(isTablet) 3 else 2
         // The third Card argument is the index that onItemClick switches on, while the list order
         // only sets where a card sits in the grid. For example, the card built with index 7 opens
         // HadithetActivity, or the language chooser when the language is "en".
         initAdapter(
             arrayListOf(
                 Card(getString(R.string.quran), R.drawable.quran_reading, 0),
                 Card(getString(R.string.search_in_quran), R.drawable.quran_search, 1),
                 Card(getString(R.string.ablution), R.drawable.quran_ablution, 2),
                 Card(getString(R.string.takvimi), R.drawable.takvimi1, 3),
                 Card(getString(R.string.kaaba_direction), R.drawable.quran_kaaba, 4),
                 Card(getString(R.string.namazi), R.drawable.namazi, 5),
                 Card(getString(R.string.namazet_tjera), R.drawable.ocassional_prayer, 6),
                 Card(getString(R.string.hadithet), R.drawable.hadithet, 7),
                 Card(getString(R.string.duaa), R.drawable.dua, 8),
                 Card(getString(R.string.këshilla_ramazani), R.drawable.ramazan, 9)
             ), columnsInRow
         )

         // The flag is set right after the dialog is shown, not when a language is picked. Closing
         // the dialog without choosing still keeps it from coming back on later launches.
         if (PreferenceHelper.isLanguageChooserShown(this).not()) {
             showLanguageDialog(true)

             // First time the screen is open, don't show again
             PreferenceHelper.setLanguageChooserShown(this, true)
         }

         // Ask for permission to display notifications
         requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
             if (!isGranted) {
                 toastMsg("Nëse nuk i pranoni njoftimet, nuk do të mund t'ju vijnë njoftimet.")
             }
         }
         // The launcher is registered just above, inside onCreate, which keeps to the AndroidX
         // rule that result callers are registered before the activity is started.
         checkNotificationPermission()
    }


     private fun checkNotificationPermission() {
         // Asks only when the permission is not yet granted, so a refusal is asked again on every
         // onCreate. A refusal only shows a toast and the screen keeps working. Before Android 13
         // the permission does not exist and notifications need no asking.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
             ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
             // Permission not granted, request it
             requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
         }
     }



    /**
     * Wraps the cards as Groupie items through toCardListItem and lays them out in columnsInRow
     * columns. This activity is set as the click listener, so every tap on a card arrives in
     * onItemClick.
     */
    private fun initAdapter(cards: ArrayList<Card>, columnsInRow: Int) {
        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            addAll(cards.toCardListItem())
        }
        binding.cardList.layoutManager = GridLayoutManager(this, columnsInRow)
        binding.cardList.adapter = adapter

        adapter.setOnItemClickListener(this)
    }

    /**
     * Up navigation only finishes this activity and returns true to mark the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()

        return true
    }

     override fun onCreateOptionsMenu(menu: Menu): Boolean {
         // Inflate the menu and set click listeners to individual items
         menuInflater.inflate(R.menu.menu_main, menu)
         // Returning false leaves the click unconsumed, so the normal options-item handling still
         // runs after SettingsActivity is started.
         menu.findItem(R.id.menuSettings).setOnMenuItemClickListener {
             startNewActivity(this@MainActivity, SettingsActivity::class.java)
             false
         }

         // Returning true lets the inflated menu be shown.
         return true
     }

    override fun onItemClick(item: Item<*>, view: View) {
        // Only CardAdapter items are acted on. Any other item type, and any index outside 0 to 9,
        // falls through and does nothing.
        if (item is CardAdapter) {
            when (item.card.index) {
                0 -> startNewActivity(this@MainActivity, Kurani::class.java)
                1 -> startNewActivity(this@MainActivity, SearchQuranActivity::class.java)
                2 -> startNewActivity(this@MainActivity, AblutionActivity::class.java)
                3 -> startNewActivity(this@MainActivity, TakvimiActivity::class.java)
                4 -> startNewActivity(this@MainActivity, CompassActivity::class.java)
                5 -> startNewActivity(this@MainActivity, Namazi::class.java)
                6 -> startNewActivity(this@MainActivity, OcassionalPrayerActivity::class.java)
                // When currentLanguage is "en", the hadith card does not open HadithetActivity. It
                // opens the language chooser instead, with noContent false, unlike the
                // first-launch call, which passes true.
                7 -> if (currentLanguage == "en") {
                    showLanguageDialog(false)
                } else {
                    startNewActivity(this@MainActivity, HadithetActivity::class.java)
                }

                8 -> startNewActivity(this@MainActivity, DuaaActivity::class.java)
                9 -> startNewActivity(this@MainActivity, Ramazani::class.java)
                else ->{
                }
            }
        }
    }


    private fun showLanguageDialog(noContent: Boolean) {
        // The callback maps the picked code onto one of two entries of App.SUPPORTED_LOCALES, so
        // reordering that list would change which locale each choice applies.
        val changeLang = LanguageChooserFragment.newInstance(noContent) { lang ->
            if (lang == "en") {
                setLocale(App.SUPPORTED_LOCALES[0]) // en supported locale is in index 0
            } else {
                setLocale(App.SUPPORTED_LOCALES[1]) // any other choice uses index 1
            }
        }

        changeLang.show(supportFragmentManager, "Language chooser")
    }
}
