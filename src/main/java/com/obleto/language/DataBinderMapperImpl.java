/*
 * Resolves data binding classes for the item_base_lng_group_cell and item_base_lng_group_title
 * layouts. A layout id is first mapped to a local id, and the root view's tag must then equal that
 * layout's expected tag string, or the lookup throws. getLayoutId performs the reverse mapping
 * from tag to layout, convertBrIdToString turns binding ids into names, and collectDependencies
 * lists the base adapters mapper as a further mapper.
 */
package com.obleto.language;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.language.databinding.ItemBaseLngGroupCellBindingImpl;
import com.obleto.language.databinding.ItemBaseLngGroupTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ITEMBASELNGGROUPCELL = 1;

  private static final int LAYOUT_ITEMBASELNGGROUPTITLE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_lng_group_cell, LAYOUT_ITEMBASELNGGROUPCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_lng_group_title, LAYOUT_ITEMBASELNGGROUPTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the two known here, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBASELNGGROUPCELL: {
          // A tag other than the expected string, such as another layout's, throws rather than
          // binding the wrong class.
          if("layout/item_base_lng_group_cell_0".equals(tag)) {
            return new ItemBaseLngGroupCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_lng_group_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASELNGGROUPTITLE: {
          if("layout/item_base_lng_group_title_0".equals(tag)) {
            return new ItemBaseLngGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_lng_group_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
    // Even for a known layout with a tag, this multi-view form returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown or null tags map to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the base adapters mapper resolve layouts this one does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_base_lng_group_cell_0", R.layout.item_base_lng_group_cell);
      sKeys.put("layout/item_base_lng_group_title_0", R.layout.item_base_lng_group_title);
    }
  }
}
