package com.elritro.muslimshqip.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.fragments.SearchQuranFragment;
import com.elritro.muslimshqip.model.SureText;

import java.text.Normalizer;
import java.util.ArrayList;

/**
 * Shows chapters as groups and their verses as children, and filters them by a text query.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private LayoutInflater inflater = null;

	private ArrayList<SureText> suret;
	protected SharedPreferences prefs;
	private int fontSize;

	private String searchData;
	private Context mContext;
	/**
	 * A second list with the same chapters as suret, so filtering can rebuild suret while the full
	 * set stays intact.
	 */
	private ArrayList<SureText> originalList; // CLONE

	public ExpandableListAdapter(Context context, ArrayList<SureText> list) {
		mContext = context;
		suret = new ArrayList<>();
		suret.addAll(list);

		originalList = new ArrayList<>();
		originalList.addAll(list);

		inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String size = prefs.getString("searchedFontSize", "14");
		fontSize = Integer.parseInt(size);
	}
	
	@Override
	public int getGroupCount() {
		return suret.size();
	}

	@Override
	public int getChildrenCount(int i) {
		// The count comes from verse ids while getChild reads verses, so both lists must have the
		// same length.
		return suret.get(i).getVerseIds().size();
	}

	@Override
	public Object getGroup(int i) {
		return suret.get(i);
	}

	@Override
	public Object getChild(int i, int i1) {
		return suret.get(i).getVerses().get(i1);
	}

	@Override
	public long getGroupId(int i) {
		return i;
	}

	@Override
	public long getChildId(int i, int i1) {
		return i1;
	}

	public String getSearchData() {
		return searchData;
	}

	public void setSearchData(String searchData) {
		this.searchData = searchData;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, which change after filtering even though stable ids are reported.
		return true;
	}


	@Override
	public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {

		GroupHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.group, viewGroup, false);
			holder = new GroupHolder(view);
			view.setTag(holder);
		}
		else{
			holder = (GroupHolder)view.getTag();
		}

		SureText sur = suret.get(i);
		holder.tvGroup.setText(sur.getChapterId() + ". " + sur.getChapterName());

		((ExpandableListView)viewGroup).expandGroup(i);

		return view;
	}

	@Override
	public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

		ChildHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.child, viewGroup, false);
			holder = new ChildHolder(view);
			view.setTag(holder);
		}
		else{
			holder = (ChildHolder)view.getTag();
		}

		String text = suret.get(i).getVerses().get(i1);

		// A null searchData shows plain text; any non-null value goes through highlight.
		if(searchData == null) {
			holder.tvChild.setText(text);
			holder.tvChild.setTextSize(fontSize);
		}else {
			holder.tvChild.setText(highlight(searchData, text, mContext));
			holder.tvChild.setTextSize(fontSize);
		}

		return view;
	}

	@Override
	public boolean isChildSelectable(int i, int i1) {
		return true;
	}

	/**
	 * Rebuilds suret from originalList and resets and recounts SearchQuranFragment.founded; an
	 * empty query restores every chapter.
	 */
	public void filterData(String query){
		query = query.toLowerCase();
		suret.clear();
		SearchQuranFragment.founded = 0;
		if(query.isEmpty())
			suret.addAll(originalList);
		else {
			for (SureText s : originalList) {
				ArrayList<String> verseList = s.getVerses();
				ArrayList<String> resultsList = new ArrayList<>();
				ArrayList<String> verseIdsList = new ArrayList<>();
				for (int i = 0; i < verseList.size(); i++) {
					String verse = verseList.get(i);
					// Matching is by lowercase substring; each hit keeps its verse id at the same
					// index so the two lists stay paired.
					if (verse.toLowerCase().contains(query)) {
						resultsList.add(verse);
						verseIdsList.add(s.getVerseIds().get(i));
						SearchQuranFragment.founded += 1;
					}
				}
				// Chapters with no matching verse are left out entirely.
				if (resultsList.size() > 0) {
					SureText newSure = new SureText();
					newSure.setChapterName(s.getChapterName());
					newSure.setChapterId(s.getChapterId());
					newSure.setVerseIds(verseIdsList);
					newSure.setVerses(resultsList);
					suret.add(newSure);
				}
			}
			Log.i("LOG","Results found" + SearchQuranFragment.founded);
		}

		Log.i("LOG",""+suret.size());
		// at last we are notifying adapter to change data..
		notifyDataSetChanged();
	}

	/**
	 * Bolds and colours every occurrence of search in originalText; text with no match is returned
	 * unchanged as a plain string.
	 */
	public static CharSequence highlight(String search, String originalText, Context ctx) {
		// ignore case and accents
		// the same thing should be done for the search text
		String normalizedText;
		int start = 0, index, end;
		Spannable highlighted;

		normalizedText = Normalizer.normalize(originalText, Normalizer.Form.NFC)
				.replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
		// search is compared as given, so it has to be lowercased by the caller to match.
		index = normalizedText.indexOf(search);
		highlighted = new SpannableString(originalText);
		if (index < 0) { // not found, nothing to do
			return originalText;
		}

		// highlight ALL search results
		while (index >= 0) {
			// we have to highlight all the occurences of the search term
			start = Math.min(index, originalText.length());
			// Clamped so a span never runs past the text, e.g. index 8, a 5-character search and
			// text length 10 give end 10.
			end = Math.min(index + search.length(), originalText.length());

			// set bold style and text color
			highlighted.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			highlighted.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.green)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// The next search starts at end, so matches never overlap.
			index = normalizedText.indexOf(search, end);
		}
		return highlighted;
	}

}
