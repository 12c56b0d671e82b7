/*
 * Loads every chapter and verse from a language-specific XML asset into SureText objects and shows
 * them as an expandable chapter list, which the search view in the options menu then filters.
 * onAttach stores the host activity and an inflater first. onCreateView then picks en.xml or
 * al.xml by the activity's language and calls readXml, which installs the adapter and a
 * child-click handler. Each query change or submit passes the text to the adapter's filter, shows
 * the static founded count and expands every group, and closing the search clears the filter.
 * Tapping a verse opens a snackbar that can add it to favorites, copy it or share it.
 */
package com.elritro.muslimshqip.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.activities.SearchQuranActivity;
import com.elritro.muslimshqip.adapters.ExpandableListAdapter;
import com.elritro.muslimshqip.api.HttpConstants;
import com.elritro.muslimshqip.model.SureText;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SearchQuranFragment extends Fragment implements android.widget.SearchView.OnQueryTextListener, android.widget.SearchView.OnCloseListener{

    private SearchView search;
    private ExpandableListView expListView;
    public ExpandableListAdapter explAdapter;
    private SearchQuranActivity mActivity;
    private ArrayList<SureText> suret;
    /**
     * Static, so one count is shared by every instance of this fragment; here it is only read for
     * the results label and reset to 0 in onClose.
     */
    public static int founded;
    private TextView searchResults;
    /**
     * Holds the lowercased last non-empty query handed to the adapter; clearing the query leaves
     * it unchanged.
     */
    String searchData = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called, so the search view would never
        // get its listeners.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_quran_fragment, container, false);
        expListView = view.findViewById(R.id.expListView);
        expListView.setGroupIndicator(null);
        searchResults = view.findViewById(R.id.searchResults);
        suret = new ArrayList<>();

        // mActivity was set in onAttach, which the framework runs before onCreateView; any
        // language other than "en" falls back to al.xml.
        if (mActivity.getCurrentLanguage().equals("en")){
            readXml("en.xml");
        }else {
            readXml("al.xml");
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The search item's action view must be an android.widget.SearchView, or the cast below
        // fails.
        getActivity().getMenuInflater().inflate(R.menu.menu_search_quran, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.search);
        search = (SearchView) searchMenuItem.getActionView();

        search.setOnQueryTextListener(this);
        search.setOnCloseListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (SearchQuranActivity) context;
        snackBarInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Parses on the calling (main) thread and fills suret, which starts empty in onCreateView.
     * Any failure, a missing asset or malformed XML, is only printed, leaving the list without an
     * adapter.
     */
    private void readXml(String languageXml) {
        Document doc;
        AssetManager am = getActivity().getAssets();
        try {
            InputStream is = am.open(languageXml);
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // The inner try closes the stream whether or not parsing throws.
            try {
                doc = dBuilder.parse(is);
            } finally {
                is.close();
            }
            // Normalizing merges adjacent text nodes, so getFirstChild below returns a verse's
            // whole text as one node.
            doc.getDocumentElement().normalize();
            NodeList chapterNodes = doc.getElementsByTagName("Chapter");

            for (int j = 0; j < chapterNodes.getLength(); j++) {
                SureText sure = new SureText();
                Node nNode = chapterNodes.item(j);
                // getElementsByTagName returns only elements, so this cast always holds.
                Element eElement = (Element) nNode;

                String name = eElement.getAttribute("ChapterName");
                String chapterId = eElement.getAttribute("ChapterID");

                sure.setChapterId(chapterId);
                sure.setChapterName(name);

                ArrayList<String> verseIds = new ArrayList<>();
                ArrayList<String> verses = new ArrayList<>();

                // Matches Verse elements at any depth under this chapter, in document order.
                NodeList verseListNodeArray = eElement.getElementsByTagName("Verse");

                for (int i = 0; i < verseListNodeArray.getLength(); i++) {
                    Node verseNode = verseListNodeArray.item(i);
                    Element verseElement = (Element) verseNode;
                    // Only the first child's value is taken; a Verse with no child throws here,
                    // and the catch at the end then skips setting the adapter.
                    String verseText = verseElement.getFirstChild().getNodeValue();
                    String verseId = verseElement.getAttribute("VerseID");
                    verseIds.add(verseId);
                    // For ChapterID 2 and VerseID 255 this builds "2.255." plus two spaces and the
                    // text; favorites, copy and share all use this full string.
                    verses.add(chapterId + "." + verseId + ".  " + verseText);
                }
                sure.setVerseIds(verseIds);
                sure.setVerses(verses);
                suret.add(sure);
            }

            // The adapter is built only after every chapter has been parsed, so the list is empty
            // until then.
            explAdapter = new ExpandableListAdapter(getActivity(), suret);
            expListView.setAdapter(explAdapter);

            expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, final View v, int groupPosition, int childPosition, long id) {
                    // The cast assumes the adapter's children are strings, such as the prefixed
                    // verses built above.
                    final String s = (String) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);

                    final Snackbar snackbar = Snackbar.make(v, "", Snackbar.LENGTH_LONG);

                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    // snackBarInflater comes from onAttach.
                    View customSnackView = snackBarInflater.inflate(R.layout.share_layout, null);

                    LinearLayout llFavorite = customSnackView.findViewById(R.id.llFavorite);
                    llFavorite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The existence check keeps one favorite per exact verse string;
                            // refreshFavorites runs only after a new insert.
                            if (mActivity.databaseHandler.checkIfAyahExist(s)) {
                                Toast.makeText(mActivity, getString(R.string.ayah_already_added), Toast.LENGTH_LONG).show();
                            } else {
                                mActivity.databaseHandler.insert(s);
                                mActivity.refreshFavorites();
                                Toast.makeText(mActivity, getString(R.string.ayah_added), Toast.LENGTH_LONG).show();
                            }
                            snackbar.dismiss();
                        }
                    });

                    LinearLayout llCopy = customSnackView.findViewById(R.id.llCopy);
                    llCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setText(s);
                            Toast.makeText(getActivity(), R.string.text_copied, Toast.LENGTH_SHORT).show();
                            snackbar.dismiss();
                        }
                    });

                    LinearLayout llShare = customSnackView.findViewById(R.id.llShare);
                    llShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            // The shared text is the app's label, a blank line, the verse, a blank
                            // line and the store link.
                            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shared_by_muslim_shqip) + "\n\n" + s + "\n\n" + HttpConstants.GOOGLE_PLAY_URL);
                            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
                            snackbar.dismiss();
                        }
                    });

                    // Index 0 puts the custom row before the snackbar's own children, whose
                    // message is empty.
                    snackbarLayout.addView(customSnackView, 0);
                    snackbar.show();
                    // Returning false leaves the click unconsumed.
                    return false;
                }
            });

        } catch (Exception e) {
            // Any exception, including a missing asset, stops parsing here; chapters already added
            // stay in suret.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering runs before the label is written, so the count shown is the value of founded
        // after this query; an empty query then hides the label.
        explAdapter.filterData(query);
        searchResults.setVisibility(View.VISIBLE);
        searchResults.setText(getActivity().getString(R.string.found) + ": " + founded);
        expandAll();
        if (query.equals("")) {
            searchResults.setVisibility(View.INVISIBLE);
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        explAdapter.filterData(newText);
        searchResults.setVisibility(View.VISIBLE);
        searchResults.setText(getActivity().getString(R.string.found) + ": " + founded);
        expandAll();

        if(newText.length() == 0){
            // An empty query clears the adapter's search text with null, not an empty string.
            explAdapter.setSearchData(null);
        }else {
            searchData = newText.toLowerCase();
            explAdapter.setSearchData(searchData);
        }
        if (newText.equals("")) {
            searchResults.setVisibility(View.INVISIBLE);
        }
        return false;
    }

    @Override
    public boolean onClose() {
        // Passes an empty filter and zeroes founded, so the next search starts from a zero count.
        explAdapter.filterData("");
        searchResults.setVisibility(View.INVISIBLE);
        founded = 0;
        expandAll();
        return false;
    }

    private void expandAll() {
        // Groups are re-expanded after each filter so matching verses show without tapping each
        // chapter.
        int count = explAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            expListView.expandGroup(i);
        }
    }

    /**
     * Set in onAttach and used by the child-click handler to inflate the snackbar's action row.
     */
    private LayoutInflater snackBarInflater;

}
