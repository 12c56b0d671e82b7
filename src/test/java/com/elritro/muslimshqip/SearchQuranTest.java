/*
 * Robolectric tests for the Quran search screen: typing filters an expandable list of surah
 * headers and verses, counts the matches and puts the matched word in bold; the saved-verses tab
 * keeps each verse once; the font setting resizes both lists; and the English locale shows English
 * verses. start picks the locale, builds the activity and fills a standalone MenuBuilder through
 * onCreatePanelMenu, so the search item and the settings item added by the fragments are in it.
 * The row lookups, taps and snackbar actions reuse the helpers from KuraniTest.
 */
package com.elritro.muslimshqip;

import static com.elritro.muslimshqip.KuraniTest.find;
import static com.elritro.muslimshqip.KuraniTest.rowText;
import static com.elritro.muslimshqip.KuraniTest.snackAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.elritro.muslimshqip.activities.SearchQuranActivity;
import com.franmontiel.localechanger.LocaleChanger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchQuranTest {

    /**
     * Set by start, which every test calls first; the fields are null until then.
     */
    private SearchQuranActivity activity;
    private MenuBuilder menu;

    private void start(int locale) {
        LocaleChanger.setLocale(App.SUPPORTED_LOCALES.get(locale));
        activity = Robolectric.buildActivity(SearchQuranActivity.class).setup().get();
        // the activity's menu with the search fragment's items
        menu = new MenuBuilder(activity);
        // onCreatePanelMenu also lets fragments add their items, which onCreateOptionsMenu on the
        // activity alone would not.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
    }

    /**
     * Counts header and verse rows together, as the expandable list shows them flat.
     */
    private int shownRows() {
        return ((ListView) find(activity, R.id.expListView)).getCount();
    }

    @Test
    public void typingFiltersCountsAndHighlightsAndVersesAreSavedOnce() {
        start(1);
        SearchView search = (SearchView) menu.findItem(R.id.search).getActionView();

        // Passing false changes the query without submitting it, so only the text-change handling
        // filters the list.
        search.setQuery("Allahu", false);
        TextView found = find(activity, R.id.searchResults);
        // Four verses match in two surahs, which gives 2 header rows and 4 verse rows: header 0 is
        // surah 1, rows 1 and 2 its verses, header 3 is surah 112, rows 4 and 5 its verses.
        assertEquals("Gjetur: 4", found.getText().toString());
        assertEquals(2 + 4, shownRows());
        assertEquals("1. El-Fatiha", rowText(activity, R.id.expListView, 0, R.id.tvGroup));
        assertEquals("112. El-Ihlas", rowText(activity, R.id.expListView, 3, R.id.tvGroup));
        for (int row : new int[]{1, 2, 4, 5}) {
            Spanned verse = (Spanned) ((TextView) ((ListView) find(activity, R.id.expListView)).getChildAt(row)
                    .findViewById(R.id.tvChild)).getText();
            // Takes the first bold span in each verse row and compares its text in lower case, so
            // the check does not depend on the letter case of the match.
            StyleSpan bold = verse.getSpans(0, verse.length(), StyleSpan.class)[0];
            assertEquals("allahu", verse.subSequence(verse.getSpanStart(bold), verse.getSpanEnd(bold)).toString().toLowerCase());
        }

        // An empty query hides the count and shows every surah again: 3 headers plus 14 verses.
        search.setQuery("", false);
        assertEquals(View.INVISIBLE, found.getVisibility());
        assertEquals(3 + 14, shownRows());

        // Verse rows read surah.verse, a dot, two spaces and the text.
        String verse = "1.1.  Në emër të Allahut, të Gjithëmëshirshmit, Mëshirëplotit.";
        assertEquals(verse, rowText(activity, R.id.expListView, 1, R.id.tvChild));
        assertEquals(activity.getString(R.string.ayah_added), snackAction(activity, R.id.expListView, 1, R.id.llFavorite));
        // The second save of the same verse is refused, so the saved tab below holds one row.
        assertEquals(activity.getString(R.string.ayah_already_added), snackAction(activity, R.id.expListView, 1, R.id.llFavorite));
        assertEquals(1, ((ListView) find(activity, R.id.lvAyatList)).getCount());
        assertEquals(verse, rowText(activity, R.id.lvAyatList, 0, R.id.textViewStyle));

        // Deleting through the snackbar empties the saved tab at once.
        assertEquals(activity.getString(R.string.deleted), snackAction(activity, R.id.lvAyatList, 0, R.id.llDelete));
        assertEquals(0, ((ListView) find(activity, R.id.lvAyatList)).getCount());
    }

    @Test
    public void fontSettingResizesTheVersesAndTheSavedOnes() {
        start(1);
        // Stores a saved verse as a plain string so that the saved tab has a row whose size can be
        // checked.
        activity.databaseHandler.insert("103.1.  Pasha kohën,");
        menu.performIdentifierAction(R.id.menuSettings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.viewpagerContainer);
        Preference fontSize = settings.findPreference("searchedFontSize");
        // Calls the change listener directly with the string "20", the same path as picking that
        // entry.
        fontSize.getOnPreferenceChangeListener().onPreferenceChange(fontSize, "20");
        // what a back press does on a device (Robolectric's Activity.onBackPressed only finishes)
        activity.getFragmentManager().popBackStackImmediate();

        // Text sizes are in pixels, so dividing by scaledDensity gives sp for comparison with 20.
        float scale = activity.getResources().getDisplayMetrics().scaledDensity;
        // Row 1 is the first verse, below the first surah header.
        TextView verse = ((ListView) find(activity, R.id.expListView)).getChildAt(1).findViewById(R.id.tvChild);
        assertEquals(20f, verse.getTextSize() / scale, 0.01f);
        TextView saved = ((ListView) find(activity, R.id.lvAyatList)).getChildAt(0).findViewById(R.id.textViewStyle);
        assertEquals("103.1.  Pasha kohën,", saved.getText().toString());
        assertEquals(20f, saved.getTextSize() / scale, 0.01f);
    }

    @Test
    public void englishVersesComeFromEnXml() {
        // Locale index 0 gives English surah names and verse texts.
        start(0);
        assertEquals("1. The Opening", rowText(activity, R.id.expListView, 0, R.id.tvGroup));
        assertEquals("1.1.  In the name of Allah, the Most Gracious, the Most Merciful.",
                rowText(activity, R.id.expListView, 1, R.id.tvChild));
        SearchView search = (SearchView) menu.findItem(R.id.search).getActionView();
        search.setQuery("path", false);
        // The English count label reads "Found" and has two matches for "path".
        assertEquals("Found: 2", ((TextView) find(activity, R.id.searchResults)).getText().toString());
    }
}
