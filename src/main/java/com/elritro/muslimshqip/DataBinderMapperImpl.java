/*
 * Maps layout resources to their binding classes for data binding. getDataBinder converts an
 * R.layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view carries the matching layout tag, and builds the matching binding class. getLayoutId goes
 * the other way, from tag string to R.layout id, through InnerLayoutIdLookup. convertBrIdToString
 * names the two bindable property ids, and collectDependencies returns the base-adapters mapper.
 * The internal numbers, the lookup table, the switch cases and the tag strings must stay in step,
 * so adding a layout means editing all four.
 */
package com.elritro.muslimshqip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elritro.muslimshqip.databinding.ActivityAblutionBindingImpl;
import com.elritro.muslimshqip.databinding.ActivityLanguageBindingImpl;
import com.elritro.muslimshqip.databinding.ActivityMainBindingImpl;
import com.elritro.muslimshqip.databinding.ActivityRamazaniBindingImpl;
import com.elritro.muslimshqip.databinding.ActivitySettingsBindingImpl;
import com.elritro.muslimshqip.databinding.ActivityYoutubeBindingImpl;
import com.elritro.muslimshqip.databinding.BannerViewBindingImpl;
import com.elritro.muslimshqip.databinding.CardsBindingImpl;
import com.elritro.muslimshqip.databinding.FragmentLanguageChooserBindingImpl;
import com.elritro.muslimshqip.databinding.RamazaniCellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYABLUTION = 1;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYRAMAZANI = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 6;

  private static final int LAYOUT_BANNERVIEW = 7;

  private static final int LAYOUT_CARDS = 8;

  private static final int LAYOUT_FRAGMENTLANGUAGECHOOSER = 9;

  private static final int LAYOUT_RAMAZANICELL = 10;

  /**
   * R.layout id to internal number. Capacity 10 matches the ten entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ablution, LAYOUT_ACTIVITYABLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ramazani, LAYOUT_ACTIVITYRAMAZANI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_view, LAYOUT_BANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cards, LAYOUT_CARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_chooser, LAYOUT_FRAGMENTLANGUAGECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ramazani_cell, LAYOUT_RAMAZANICELL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any layout not in the table, such as one from another module. Such a layout
    // skips the switch and ends at the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag says which variant of the layout was inflated. A missing tag for a
      // known layout throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABLUTION: {
          // Each layout here has a single variant, with suffix _0. A known layout id paired with
          // any other tag throws, so a mismatch between layout and view fails at once.
          if ("layout/activity_ablution_0".equals(tag)) {
            return new ActivityAblutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ablution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAMAZANI: {
          if ("layout/activity_ramazani_0".equals(tag)) {
            return new ActivityRamazaniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ramazani is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBE: {
          if ("layout/activity_youtube_0".equals(tag)) {
            return new ActivityYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERVIEW: {
          if ("layout/banner_view_0".equals(tag)) {
            return new BannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDS: {
          if ("layout/cards_0".equals(tag)) {
            return new CardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGECHOOSER: {
          if ("layout/fragment_language_chooser_0".equals(tag)) {
            return new FragmentLanguageChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_RAMAZANICELL: {
          if ("layout/ramazani_cell_0".equals(tag)) {
            return new RamazaniCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ramazani_cell is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the lookup table.
    return null;
  }

  /**
   * Overload for layouts with several root views. For a known layout it only checks that the first
   * view has a tag, then returns null just as for unknown layouts, because no case here builds a
   * binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null, which is what SparseArray.get returns for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the base-adapters mapper, so the data-binding framework can also search it for layouts
    // and ids this class does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable property ids to names. The nested class is initialized only when first accessed, so
   * this table is filled on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0, _all, stands for every property; id 1 is the card property.
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
    }
  }

  /**
   * Tag string to R.layout id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP. It is also loaded only on
   * first use, by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_ablution_0", com.elritro.muslimshqip.R.layout.activity_ablution);
      sKeys.put("layout/activity_language_0", com.elritro.muslimshqip.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", com.elritro.muslimshqip.R.layout.activity_main);
      sKeys.put("layout/activity_ramazani_0", com.elritro.muslimshqip.R.layout.activity_ramazani);
      sKeys.put("layout/activity_settings_0", com.elritro.muslimshqip.R.layout.activity_settings);
      sKeys.put("layout/activity_youtube_0", com.elritro.muslimshqip.R.layout.activity_youtube);
      sKeys.put("layout/banner_view_0", com.elritro.muslimshqip.R.layout.banner_view);
      sKeys.put("layout/cards_0", com.elritro.muslimshqip.R.layout.cards);
      sKeys.put("layout/fragment_language_chooser_0", com.elritro.muslimshqip.R.layout.fragment_language_chooser);
      sKeys.put("layout/ramazani_cell_0", com.elritro.muslimshqip.R.layout.ramazani_cell);
    }
  }
}
