/*
 * Turns an inflated layout of this module into its generated binding class, and answers the
 * reverse lookups the data binding runtime asks of a module mapper. A layout resource id is first
 * mapped through a static table to a small local index. The switch in getDataBinder then picks the
 * binding class for that index, after checking the root view's tag against the expected layout
 * tag. getLayoutId and convertBrIdToString read two lazily loaded holder tables.
 * collectDependencies lists the mappers of other modules, so layouts this one does not own can
 * still be bound.
 */
package com.obleto.volcengine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.databinding.ActivityVroomBindingImpl;
import com.obleto.volcengine.databinding.DialogAiConclusionTemplateBindingImpl;
import com.obleto.volcengine.databinding.DialogAiLandSummaryBindingImpl;
import com.obleto.volcengine.databinding.DialogAiSummaryBindingImpl;
import com.obleto.volcengine.databinding.DialogSimultaneousEditContentBindingImpl;
import com.obleto.volcengine.databinding.DialogSimultaneousEditSpeakerBindingImpl;
import com.obleto.volcengine.databinding.DialogSimultaneousExportAiConclusionBindingImpl;
import com.obleto.volcengine.databinding.DialogSimultaneousExportAiMindmapBindingImpl;
import com.obleto.volcengine.databinding.DialogSimultaneousRecordEditBindingImpl;
import com.obleto.volcengine.databinding.DialogSimultaneousRecordExportAiSummaryBindingImpl;
import com.obleto.volcengine.databinding.DialogSimultaneousRecordExportBindingImpl;
import com.obleto.volcengine.databinding.DialogSimultaneousRecordExportOriginBindingImpl;
import com.obleto.volcengine.databinding.FragmentVolcengineRoomBindingImpl;
import com.obleto.volcengine.databinding.ItemAiConclusionTemplateBindingImpl;
import com.obleto.volcengine.databinding.ItemAiSummarySelectorBindingImpl;
import com.obleto.volcengine.databinding.PopupAiSummarySelectorBindingImpl;
import com.obleto.volcengine.databinding.ViewItemVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here has entries that must stay in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and its tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 17 with no gaps. 0 is kept free because SparseIntArray.get returns
   * 0 for a key it does not hold, and getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYVROOM = 1;

  private static final int LAYOUT_DIALOGAICONCLUSIONTEMPLATE = 2;

  private static final int LAYOUT_DIALOGAILANDSUMMARY = 3;

  private static final int LAYOUT_DIALOGAISUMMARY = 4;

  private static final int LAYOUT_DIALOGSIMULTANEOUSEDITCONTENT = 5;

  private static final int LAYOUT_DIALOGSIMULTANEOUSEDITSPEAKER = 6;

  private static final int LAYOUT_DIALOGSIMULTANEOUSEXPORTAICONCLUSION = 7;

  private static final int LAYOUT_DIALOGSIMULTANEOUSEXPORTAIMINDMAP = 8;

  private static final int LAYOUT_DIALOGSIMULTANEOUSRECORDEDIT = 9;

  private static final int LAYOUT_DIALOGSIMULTANEOUSRECORDEXPORT = 10;

  private static final int LAYOUT_DIALOGSIMULTANEOUSRECORDEXPORTAISUMMARY = 11;

  private static final int LAYOUT_DIALOGSIMULTANEOUSRECORDEXPORTORIGIN = 12;

  private static final int LAYOUT_FRAGMENTVOLCENGINEROOM = 13;

  private static final int LAYOUT_ITEMAICONCLUSIONTEMPLATE = 14;

  private static final int LAYOUT_ITEMAISUMMARYSELECTOR = 15;

  private static final int LAYOUT_POPUPAISUMMARYSELECTOR = 16;

  private static final int LAYOUT_VIEWITEMVIDEO = 17;

  /**
   * Maps a layout resource id to the local index above. Its initial capacity of 17 equals the
   * number of layouts put into it below, so filling it needs no resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vroom, LAYOUT_ACTIVITYVROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_conclusion_template, LAYOUT_DIALOGAICONCLUSIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_land_summary, LAYOUT_DIALOGAILANDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_summary, LAYOUT_DIALOGAISUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simultaneous_edit_content, LAYOUT_DIALOGSIMULTANEOUSEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simultaneous_edit_speaker, LAYOUT_DIALOGSIMULTANEOUSEDITSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simultaneous_export_ai_conclusion, LAYOUT_DIALOGSIMULTANEOUSEXPORTAICONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simultaneous_export_ai_mindmap, LAYOUT_DIALOGSIMULTANEOUSEXPORTAIMINDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simultaneous_record_edit, LAYOUT_DIALOGSIMULTANEOUSRECORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simultaneous_record_export, LAYOUT_DIALOGSIMULTANEOUSRECORDEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simultaneous_record_export_ai_summary, LAYOUT_DIALOGSIMULTANEOUSRECORDEXPORTAISUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simultaneous_record_export_origin, LAYOUT_DIALOGSIMULTANEOUSRECORDEXPORTORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_volcengine_room, LAYOUT_FRAGMENTVOLCENGINEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_conclusion_template, LAYOUT_ITEMAICONCLUSIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_summary_selector, LAYOUT_ITEMAISUMMARYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_ai_summary_selector, LAYOUT_POPUPAISUMMARYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_video, LAYOUT_VIEWITEMVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_ai_summary yields 4 and selects the LAYOUT_DIALOGAISUMMARY
    // case. A layout id from another module yields 0 and skips the block, and the method returns
    // null so the runtime can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The expected tag names the layout and ends in _0, and
      // the same strings are the keys of InnerLayoutIdLookup.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before the switch, so an untagged view never
      // reaches a binding constructor.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVROOM: {
          // Calling equals on the literal means a tag that is not a String simply compares false,
          // with no ClassCastException, and falls through to the IllegalArgumentException below.
          if ("layout/activity_vroom_0".equals(tag)) {
            return new ActivityVroomBindingImpl(component, view);
          }
          // For example, a root view of activity_vroom tagged layout/activity_vroom_1 is rejected
          // here, and the received tag appears in the message.
          throw new IllegalArgumentException("The tag for activity_vroom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAICONCLUSIONTEMPLATE: {
          if ("layout/dialog_ai_conclusion_template_0".equals(tag)) {
            return new DialogAiConclusionTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_conclusion_template is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAILANDSUMMARY: {
          if ("layout/dialog_ai_land_summary_0".equals(tag)) {
            return new DialogAiLandSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_land_summary is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: the tag must be exactly layout/, then the layout
        // name, then _0. A wrong tag makes the method throw, whereas an unknown layout id makes it
        // return null.
        case  LAYOUT_DIALOGAISUMMARY: {
          if ("layout/dialog_ai_summary_0".equals(tag)) {
            return new DialogAiSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMULTANEOUSEDITCONTENT: {
          if ("layout/dialog_simultaneous_edit_content_0".equals(tag)) {
            return new DialogSimultaneousEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simultaneous_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMULTANEOUSEDITSPEAKER: {
          if ("layout/dialog_simultaneous_edit_speaker_0".equals(tag)) {
            return new DialogSimultaneousEditSpeakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simultaneous_edit_speaker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMULTANEOUSEXPORTAICONCLUSION: {
          if ("layout/dialog_simultaneous_export_ai_conclusion_0".equals(tag)) {
            return new DialogSimultaneousExportAiConclusionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simultaneous_export_ai_conclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMULTANEOUSEXPORTAIMINDMAP: {
          if ("layout/dialog_simultaneous_export_ai_mindmap_0".equals(tag)) {
            return new DialogSimultaneousExportAiMindmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simultaneous_export_ai_mindmap is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMULTANEOUSRECORDEDIT: {
          if ("layout/dialog_simultaneous_record_edit_0".equals(tag)) {
            return new DialogSimultaneousRecordEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simultaneous_record_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMULTANEOUSRECORDEXPORT: {
          if ("layout/dialog_simultaneous_record_export_0".equals(tag)) {
            return new DialogSimultaneousRecordExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simultaneous_record_export is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMULTANEOUSRECORDEXPORTAISUMMARY: {
          if ("layout/dialog_simultaneous_record_export_ai_summary_0".equals(tag)) {
            return new DialogSimultaneousRecordExportAiSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simultaneous_record_export_ai_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMULTANEOUSRECORDEXPORTORIGIN: {
          if ("layout/dialog_simultaneous_record_export_origin_0".equals(tag)) {
            return new DialogSimultaneousRecordExportOriginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simultaneous_record_export_origin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOLCENGINEROOM: {
          if ("layout/fragment_volcengine_room_0".equals(tag)) {
            return new FragmentVolcengineRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_volcengine_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAICONCLUSIONTEMPLATE: {
          if ("layout/item_ai_conclusion_template_0".equals(tag)) {
            return new ItemAiConclusionTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_conclusion_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAISUMMARYSELECTOR: {
          if ("layout/item_ai_summary_selector_0".equals(tag)) {
            return new ItemAiSummarySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_summary_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPAISUMMARYSELECTOR: {
          if ("layout/popup_ai_summary_selector_0".equals(tag)) {
            return new PopupAiSummarySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_ai_summary_selector is invalid. Received: " + tag);
        }
        // This is the last case. Adding a layout means adding a case here with its own tag literal
        // and binding class, along with its constant and both lookup entries.
        case  LAYOUT_VIEWITEMVIDEO: {
          if ("layout/view_item_video_0".equals(tag)) {
            return new ViewItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every mapped index has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view overload, only the first view's tag is checked, and a missing tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a mapped layout id with a tagged first view still ends at
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than throwing, the same result as a tag that is not in the
    // table.
    if (tag == null) {
      return 0;
    }
    // For example, layout/view_item_video_0 gives R.layout.view_item_video. The first access here
    // also loads InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 12, so callers can receive null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each entry is a fresh instance of another module's generated mapper, so layouts and binding
    // ids from those modules can be resolved alongside this module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalmevex.fast.DataBinderMapperImpl());
    result.add(new com.obleto.base.DataBinderMapperImpl());
    result.add(new com.obleto.fastbinding.DataBinderMapperImpl());
    result.add(new com.obleto.framework.binding.DataBinderMapperImpl());
    result.add(new com.obleto.framework.tools.DataBinderMapperImpl());
    result.add(new com.obleto.language.DataBinderMapperImpl());
    result.add(new com.obleto.speak.common.DataBinderMapperImpl());
    result.add(new com.obleto.speak.language.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys, following
   * Java's rules for class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 matches the 13 entries put below, keyed 0 to 12 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "hint_text");
      sKeys.put(3, "item");
      sKeys.put(4, "money");
      sKeys.put(5, "position");
      sKeys.put(6, "selected");
      sKeys.put(7, "showBox");
      sKeys.put(8, "textColor");
      sKeys.put(9, "title");
      sKeys.put(10, "type");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "vm");
    }
  }

  /**
   * Holder class for the tag-to-layout table, loaded the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against, so a tag accepted there
     * resolves here to a layout id that has a binding case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // The fully qualified R is this module's resource class, not com.obleto.translate.core.R.
      sKeys.put("layout/activity_vroom_0", com.obleto.volcengine.R.layout.activity_vroom);
      // Each value is a layout id that is also in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId and
      // getDataBinder agree on the same 17 layouts.
      sKeys.put("layout/dialog_ai_conclusion_template_0", com.obleto.volcengine.R.layout.dialog_ai_conclusion_template);
      sKeys.put("layout/dialog_ai_land_summary_0", com.obleto.volcengine.R.layout.dialog_ai_land_summary);
      sKeys.put("layout/dialog_ai_summary_0", com.obleto.volcengine.R.layout.dialog_ai_summary);
      sKeys.put("layout/dialog_simultaneous_edit_content_0", com.obleto.volcengine.R.layout.dialog_simultaneous_edit_content);
      sKeys.put("layout/dialog_simultaneous_edit_speaker_0", com.obleto.volcengine.R.layout.dialog_simultaneous_edit_speaker);
      sKeys.put("layout/dialog_simultaneous_export_ai_conclusion_0", com.obleto.volcengine.R.layout.dialog_simultaneous_export_ai_conclusion);
      sKeys.put("layout/dialog_simultaneous_export_ai_mindmap_0", com.obleto.volcengine.R.layout.dialog_simultaneous_export_ai_mindmap);
      sKeys.put("layout/dialog_simultaneous_record_edit_0", com.obleto.volcengine.R.layout.dialog_simultaneous_record_edit);
      sKeys.put("layout/dialog_simultaneous_record_export_0", com.obleto.volcengine.R.layout.dialog_simultaneous_record_export);
      sKeys.put("layout/dialog_simultaneous_record_export_ai_summary_0", com.obleto.volcengine.R.layout.dialog_simultaneous_record_export_ai_summary);
      sKeys.put("layout/dialog_simultaneous_record_export_origin_0", com.obleto.volcengine.R.layout.dialog_simultaneous_record_export_origin);
      sKeys.put("layout/fragment_volcengine_room_0", com.obleto.volcengine.R.layout.fragment_volcengine_room);
      sKeys.put("layout/item_ai_conclusion_template_0", com.obleto.volcengine.R.layout.item_ai_conclusion_template);
      sKeys.put("layout/item_ai_summary_selector_0", com.obleto.volcengine.R.layout.item_ai_summary_selector);
      sKeys.put("layout/popup_ai_summary_selector_0", com.obleto.volcengine.R.layout.popup_ai_summary_selector);
      // Final entry. This table and INTERNAL_LAYOUT_ID_LOOKUP must list the same layouts for tag
      // lookup and binding to stay consistent.
      sKeys.put("layout/view_item_video_0", com.obleto.volcengine.R.layout.view_item_video);
    }
  }
}
