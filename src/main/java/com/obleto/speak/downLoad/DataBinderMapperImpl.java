/*
 * Maps this module's three layouts to their binding classes for androidx data binding.
 * getDataBinder first turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then picks and checks the binding implementation.
 * Reverse lookups turn tags back into layout ids and local variable ids into names.
 * collectDependencies lists the mappers of other modules so those layouts can be resolved too.
 */
package com.obleto.speak.downLoad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.downLoad.databinding.ActivityDownLoadBindingImpl;
import com.obleto.speak.downLoad.databinding.FragmentDownLoadBindingImpl;
import com.obleto.speak.downLoad.databinding.ItemTransDownloadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOAD = 1;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 2;

  private static final int LAYOUT_ITEMTRANSDOWNLOAD = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_down_load, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_down_load, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trans_download, LAYOUT_ITEMTRANSDOWNLOAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout from another module maps to 0, skips the switch and returns null,
    // leaving it to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant. A tagged layout's view without a tag throws instead of
      // being bound blindly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          // Only the "_0" variant tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException with the tag in the message.
          if ("layout/activity_down_load_0".equals(tag)) {
            return new ActivityDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_down_load is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_down_load_0".equals(tag)) {
            return new FragmentDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_down_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSDOWNLOAD: {
          if ("layout/item_trans_download_0".equals(tag)) {
            return new ItemTransDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trans_download is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts with several root views. A null or empty array yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends at the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id missing from the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below, kept in this list order.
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
     * These ids index this table only: fifteen names with _all at 0 and the rest in alphabetical
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "downListtener");
      sKeys.put(3, "hint_text");
      sKeys.put(4, "info");
      sKeys.put(5, "money");
      sKeys.put(6, "position");
      sKeys.put(7, "showTitle");
      sKeys.put(8, "status");
      sKeys.put(9, "textColor");
      sKeys.put(10, "title");
      sKeys.put(11, "type");
      sKeys.put(12, "typeTitle");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each accepted tag maps to its layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_down_load_0", R.layout.activity_down_load);
      sKeys.put("layout/fragment_down_load_0", R.layout.fragment_down_load);
      sKeys.put("layout/item_trans_download_0", R.layout.item_trans_download);
    }
  }
}
