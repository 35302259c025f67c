/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for four
 * layouts, and translates between binding tags, layout ids and BR property names. getDataBinder
 * first maps the resource id to a private code through INTERNAL_LAYOUT_ID_LOOKUP. It then compares
 * the root view's tag with the expected marker string before constructing the Impl class.
 * getLayoutId and convertBrIdToString read the two nested lookup tables, which are built on first
 * use. collectDependencies lists the mappers of the libraries this module builds on, so their
 * layouts can be resolved too.
 */
package com.fenroria.mosstalk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroria.mosstalk.databinding.ActivityDeviceBindingImpl;
import com.fenroria.mosstalk.databinding.ActivitySpeakFlashBindingImpl;
import com.fenroria.mosstalk.databinding.FragmentDeviceBindingImpl;
import com.fenroria.mosstalk.databinding.FragmentSpeakFlashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDEVICE = 1;

  private static final int LAYOUT_ACTIVITYSPEAKFLASH = 2;

  private static final int LAYOUT_FRAGMENTDEVICE = 3;

  private static final int LAYOUT_FRAGMENTSPEAKFLASH = 4;

  /**
   * Maps R.layout ids to the private codes 1 to 4 used by the switch below; the codes start at 1
   * because SparseIntArray.get returns 0 for a missing key, which the callers treat as an unknown
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_flash, LAYOUT_ACTIVITYSPEAKFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_flash, LAYOUT_FRAGMENTSPEAKFLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_device gives 3, so the view's tag must be exactly
    // "layout/fragment_device_0" to get a FragmentDeviceBindingImpl; any other layout id gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be checked against the layout, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICE: {
          if ("layout/activity_device_0".equals(tag)) {
            return new ActivityDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEAKFLASH: {
          if ("layout/activity_speak_flash_0".equals(tag)) {
            return new ActivitySpeakFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speak_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEAKFLASH: {
          if ("layout/fragment_speak_flash_0".equals(tag)) {
            return new FragmentSpeakFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speak_flash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only verifies that the first view carries a tag; every path still
    // ends in null, because none of these four layouts is built here from several root views.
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
    // Reverse of the tag check above: a tag such as "layout/activity_device_0" yields
    // R.layout.activity_device, while a null or unlisted tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 37, since SparseArray.get has no entry for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the androidx base adapters mapper followed by eight module mappers; the initial
    // capacity of 9 matches the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalmevex.fast.DataBinderMapperImpl());
    result.add(new com.obleto.base.DataBinderMapperImpl());
    result.add(new com.obleto.fastbinding.DataBinderMapperImpl());
    result.add(new com.obleto.framework.binding.DataBinderMapperImpl());
    result.add(new com.obleto.framework.tools.DataBinderMapperImpl());
    result.add(new com.obleto.language.DataBinderMapperImpl());
    result.add(new com.obleto.speak.DataBinderMapperImpl());
    result.add(new com.obleto.speak.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the 38-entry name table is built only when convertBrIdToString first
   * touches it; its keys and names must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(3, "displaySummary");
      sKeys.put(4, "displayTitle");
      sKeys.put(5, "downListtener");
      sKeys.put(6, "fingerResId");
      sKeys.put(7, "fontSize");
      sKeys.put(8, "fragment");
      sKeys.put(9, "heardResId");
      sKeys.put(10, "heartValue");
      sKeys.put(11, "hint_text");
      sKeys.put(12, "info");
      sKeys.put(13, "isComplete");
      sKeys.put(14, "item");
      sKeys.put(15, "language");
      sKeys.put(16, "listener");
      sKeys.put(17, "money");
      sKeys.put(18, "paystatus");
      sKeys.put(19, "paytype");
      sKeys.put(20, "position");
      sKeys.put(21, "quietIng");
      sKeys.put(22, "resultErr");
      sKeys.put(23, "selected");
      sKeys.put(24, "showBox");
      sKeys.put(25, "showTitle");
      sKeys.put(26, "status");
      sKeys.put(27, "statusColor");
      sKeys.put(28, "statusVallue");
      sKeys.put(29, "stopResId");
      sKeys.put(30, "textColor");
      sKeys.put(31, "textTransColor");
      sKeys.put(32, "time");
      sKeys.put(33, "title");
      sKeys.put(34, "type");
      sKeys.put(35, "typeTitle");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "vm");
    }
  }

  /**
   * Same deferred setup for the tag-to-layout table read by getLayoutId; its four strings must
   * match those compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_device_0", com.fenroria.mosstalk.R.layout.activity_device);
      sKeys.put("layout/activity_speak_flash_0", com.fenroria.mosstalk.R.layout.activity_speak_flash);
      sKeys.put("layout/fragment_device_0", com.fenroria.mosstalk.R.layout.fragment_device);
      sKeys.put("layout/fragment_speak_flash_0", com.fenroria.mosstalk.R.layout.fragment_speak_flash);
    }
  }
}
