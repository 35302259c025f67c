/*
 * Maps the layout ids and root view tags of four layouts to their generated binding classes, and
 * maps property ids and tags back to names and layout ids. getDataBinder first turns the resource
 * layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * before it builds a binding. collectDependencies lists the mappers of other modules, so the
 * library can use them for lookups this class does not answer.
 */
package com.obleto.speak.language;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.language.databinding.ActivityLanguageBindingImpl;
import com.obleto.speak.language.databinding.ActivityLanguageLandBindingImpl;
import com.obleto.speak.language.databinding.FragmentTransLanguageBindingImpl;
import com.obleto.speak.language.databinding.ItemTransLanguageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLANGUAGE = 1;

  private static final int LAYOUT_ACTIVITYLANGUAGELAND = 2;

  private static final int LAYOUT_FRAGMENTTRANSLANGUAGE = 3;

  private static final int LAYOUT_ITEMTRANSLANGUAGE = 4;

  /**
   * Keys are R.layout ids and values are the local numbers 1 to 4; SparseIntArray returns 0 for a
   * missing key, and the callers treat 0 as not found.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_land, LAYOUT_ACTIVITYLANGUAGELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trans_language, LAYOUT_FRAGMENTTRANSLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trans_language, LAYOUT_ITEMTRANSLANGUAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_language maps to 1, and a root tagged
    // "layout/activity_language_0" yields ActivityLanguageBindingImpl; a layout id missing from
    // the table gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag confirms which layout file the view came from, so an untagged view fails here
        // instead of getting a binding for the wrong layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          // A tag that is present but different means the view did not come from this layout file,
          // so it is rejected instead of being bound to fields that do not match.
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGELAND: {
          if ("layout/activity_language_land_0".equals(tag)) {
            return new ActivityLanguageLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_land is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLANGUAGE: {
          if ("layout/fragment_trans_language_0".equals(tag)) {
            return new FragmentTransLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trans_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSLANGUAGE: {
          if ("layout/item_trans_language_0".equals(tag)) {
            return new ItemTransLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trans_language is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts whose root spans several views; a null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
       return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout id ends at the null return below once the first
      // view's tag has been checked.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 9, as SparseArray.get does for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalmevex.fast.DataBinderMapperImpl());
    result.add(new com.obleto.base.DataBinderMapperImpl());
    result.add(new com.obleto.fastbinding.DataBinderMapperImpl());
    result.add(new com.obleto.framework.binding.DataBinderMapperImpl());
    result.add(new com.obleto.framework.tools.DataBinderMapperImpl());
    result.add(new com.obleto.language.DataBinderMapperImpl());
    result.add(new com.obleto.speak.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Names for the local property ids 0 to 9, read by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "hint_text");
      sKeys.put(3, "money");
      sKeys.put(4, "showBox");
      sKeys.put(5, "textColor");
      sKeys.put(6, "title");
      sKeys.put(7, "type");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder: each tag string maps to its R.layout id, for
     * getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_language_0", com.obleto.speak.language.R.layout.activity_language);
      sKeys.put("layout/activity_language_land_0", com.obleto.speak.language.R.layout.activity_language_land);
      sKeys.put("layout/fragment_trans_language_0", com.obleto.speak.language.R.layout.fragment_trans_language);
      sKeys.put("layout/item_trans_language_0", com.obleto.speak.language.R.layout.item_trans_language);
    }
  }
}
