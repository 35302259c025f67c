/*
 * Maps the app's data-bound layouts to their generated binding classes. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number, which a switch
 * turns into a new binding object after checking that the root view's tag names the same layout.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString turns a
 * property id into its name. The lookup tables are filled once in static initializers, and
 * collectDependencies lists the mappers of other modules so their layouts can be served too.
 */
package com.obleto.zego;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.databinding.ActivityChatBindingImpl;
import com.obleto.zego.databinding.ActivityEnterRoomBindingImpl;
import com.obleto.zego.databinding.ActivityRoomAiMindmapBindingImpl;
import com.obleto.zego.databinding.ActivityRoomRecordBindingImpl;
import com.obleto.zego.databinding.CustomTabAiSummaryBindingImpl;
import com.obleto.zego.databinding.DialogMyNameBindingImpl;
import com.obleto.zego.databinding.FragmentChatMainBindingImpl;
import com.obleto.zego.databinding.FragmentEnterRoom2BindingImpl;
import com.obleto.zego.databinding.FragmentEnterRoom3BindingImpl;
import com.obleto.zego.databinding.FragmentEnterRoomBindingImpl;
import com.obleto.zego.databinding.FragmentGroupChatBindingImpl;
import com.obleto.zego.databinding.FragmentRoomAiRecordConclusionBindingImpl;
import com.obleto.zego.databinding.FragmentRoomAiRecordDetailBindingImpl;
import com.obleto.zego.databinding.FragmentRoomAiRecordEditOriginBindingImpl;
import com.obleto.zego.databinding.FragmentRoomAiRecordMindmapBindingImpl;
import com.obleto.zego.databinding.FragmentRoomAiRecordOriginBindingImpl;
import com.obleto.zego.databinding.FragmentRoomAiRecordSummaryBindingImpl;
import com.obleto.zego.databinding.FragmentRoomBindingImpl;
import com.obleto.zego.databinding.FragmentRoomRecordDetail3BindingImpl;
import com.obleto.zego.databinding.FragmentRoomRecordDetailBindingImpl;
import com.obleto.zego.databinding.FragmentRoomRecordListBindingImpl;
import com.obleto.zego.databinding.ItemRoomRecordBindingImpl;
import com.obleto.zego.databinding.ItemRoomRecordDetailBindingImpl;
import com.obleto.zego.databinding.OverlayBindingImpl;
import com.obleto.zego.databinding.ViewImChatGroupMessageMyItemBindingImpl;
import com.obleto.zego.databinding.ViewImChatGroupMessageSystemBindingImpl;
import com.obleto.zego.databinding.ViewImChatGroupMessageToItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup methods answer null or 0 for a layout id or tag string outside the 27 listed here
 * instead of throwing, which lets another mapper answer for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, never 0, because SparseIntArray.get answers 0 for a missing
   * key and getDataBinder treats 0 as not one of its layouts; each number must match exactly one
   * case label in the switch below.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYENTERROOM = 2;

  private static final int LAYOUT_ACTIVITYROOMAIMINDMAP = 3;

  private static final int LAYOUT_ACTIVITYROOMRECORD = 4;

  private static final int LAYOUT_CUSTOMTABAISUMMARY = 5;

  private static final int LAYOUT_DIALOGMYNAME = 6;

  private static final int LAYOUT_FRAGMENTCHATMAIN = 7;

  private static final int LAYOUT_FRAGMENTENTERROOM = 8;

  private static final int LAYOUT_FRAGMENTENTERROOM2 = 9;

  private static final int LAYOUT_FRAGMENTENTERROOM3 = 10;

  private static final int LAYOUT_FRAGMENTGROUPCHAT = 11;

  private static final int LAYOUT_FRAGMENTROOM = 12;

  private static final int LAYOUT_FRAGMENTROOMAIRECORDCONCLUSION = 13;

  private static final int LAYOUT_FRAGMENTROOMAIRECORDDETAIL = 14;

  private static final int LAYOUT_FRAGMENTROOMAIRECORDEDITORIGIN = 15;

  private static final int LAYOUT_FRAGMENTROOMAIRECORDMINDMAP = 16;

  private static final int LAYOUT_FRAGMENTROOMAIRECORDORIGIN = 17;

  private static final int LAYOUT_FRAGMENTROOMAIRECORDSUMMARY = 18;

  private static final int LAYOUT_FRAGMENTROOMRECORDDETAIL = 19;

  private static final int LAYOUT_FRAGMENTROOMRECORDDETAIL3 = 20;

  private static final int LAYOUT_FRAGMENTROOMRECORDLIST = 21;

  private static final int LAYOUT_ITEMROOMRECORD = 22;

  private static final int LAYOUT_ITEMROOMRECORDDETAIL = 23;

  private static final int LAYOUT_OVERLAY = 24;

  private static final int LAYOUT_VIEWIMCHATGROUPMESSAGEMYITEM = 25;

  private static final int LAYOUT_VIEWIMCHATGROUPMESSAGESYSTEM = 26;

  private static final int LAYOUT_VIEWIMCHATGROUPMESSAGETOITEM = 27;

  /**
   * Resource id to local layout number; the initial capacity of 27 equals the number of entries
   * added in the static block, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each resource id may appear only once, since a second put with the same key would overwrite
    // the earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.activity_enter_room, LAYOUT_ACTIVITYENTERROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.activity_room_ai_mindmap, LAYOUT_ACTIVITYROOMAIMINDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.activity_room_record, LAYOUT_ACTIVITYROOMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.custom_tab_ai_summary, LAYOUT_CUSTOMTABAISUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.dialog_my_name, LAYOUT_DIALOGMYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_chat_main, LAYOUT_FRAGMENTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_enter_room, LAYOUT_FRAGMENTENTERROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_enter_room2, LAYOUT_FRAGMENTENTERROOM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_enter_room3, LAYOUT_FRAGMENTENTERROOM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_group_chat, LAYOUT_FRAGMENTGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_room_ai_record_conclusion, LAYOUT_FRAGMENTROOMAIRECORDCONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_room_ai_record_detail, LAYOUT_FRAGMENTROOMAIRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_room_ai_record_edit_origin, LAYOUT_FRAGMENTROOMAIRECORDEDITORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_room_ai_record_mindmap, LAYOUT_FRAGMENTROOMAIRECORDMINDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_room_ai_record_origin, LAYOUT_FRAGMENTROOMAIRECORDORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_room_ai_record_summary, LAYOUT_FRAGMENTROOMAIRECORDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_room_record_detail, LAYOUT_FRAGMENTROOMRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_room_record_detail3, LAYOUT_FRAGMENTROOMRECORDDETAIL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.fragment_room_record_list, LAYOUT_FRAGMENTROOMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.item_room_record, LAYOUT_ITEMROOMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.item_room_record_detail, LAYOUT_ITEMROOMRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.overlay, LAYOUT_OVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.view_im_chat_group_message_my_item, LAYOUT_VIEWIMCHATGROUPMESSAGEMYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.view_im_chat_group_message_system, LAYOUT_VIEWIMCHATGROUPMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.zego.R.layout.view_im_chat_group_message_to_item, LAYOUT_VIEWIMCHATGROUPMESSAGETOITEM);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, using the view's tag to
   * confirm which layout file was inflated.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, for example a layout from another module,
    // and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched to a binding class, so this is
      // treated as an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // The expected tag is layout/ plus the file name plus _0, and the same strings are the
          // keys of InnerLayoutIdLookup, so both must change together; a root tagged
          // layout/activity_chat_1, for example, fails here and throws on the next line.
          if("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERROOM: {
          if("layout/activity_enter_room_0".equals(tag)) {
            return new ActivityEnterRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMAIMINDMAP: {
          if("layout/activity_room_ai_mindmap_0".equals(tag)) {
            return new ActivityRoomAiMindmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_ai_mindmap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMRECORD: {
          if("layout/activity_room_record_0".equals(tag)) {
            return new ActivityRoomRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABAISUMMARY: {
          if("layout/custom_tab_ai_summary_0".equals(tag)) {
            return new CustomTabAiSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_ai_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYNAME: {
          if("layout/dialog_my_name_0".equals(tag)) {
            return new DialogMyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMAIN: {
          if("layout/fragment_chat_main_0".equals(tag)) {
            return new FragmentChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERROOM: {
          if("layout/fragment_enter_room_0".equals(tag)) {
            return new FragmentEnterRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERROOM2: {
          if("layout/fragment_enter_room2_0".equals(tag)) {
            return new FragmentEnterRoom2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_room2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERROOM3: {
          if("layout/fragment_enter_room3_0".equals(tag)) {
            return new FragmentEnterRoom3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_room3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCHAT: {
          if("layout/fragment_group_chat_0".equals(tag)) {
            return new FragmentGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOM: {
          if("layout/fragment_room_0".equals(tag)) {
            return new FragmentRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMAIRECORDCONCLUSION: {
          if("layout/fragment_room_ai_record_conclusion_0".equals(tag)) {
            return new FragmentRoomAiRecordConclusionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_ai_record_conclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMAIRECORDDETAIL: {
          if("layout/fragment_room_ai_record_detail_0".equals(tag)) {
            return new FragmentRoomAiRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_ai_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMAIRECORDEDITORIGIN: {
          if("layout/fragment_room_ai_record_edit_origin_0".equals(tag)) {
            return new FragmentRoomAiRecordEditOriginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_ai_record_edit_origin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMAIRECORDMINDMAP: {
          if("layout/fragment_room_ai_record_mindmap_0".equals(tag)) {
            return new FragmentRoomAiRecordMindmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_ai_record_mindmap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMAIRECORDORIGIN: {
          if("layout/fragment_room_ai_record_origin_0".equals(tag)) {
            return new FragmentRoomAiRecordOriginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_ai_record_origin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMAIRECORDSUMMARY: {
          if("layout/fragment_room_ai_record_summary_0".equals(tag)) {
            return new FragmentRoomAiRecordSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_ai_record_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMRECORDDETAIL: {
          if("layout/fragment_room_record_detail_0".equals(tag)) {
            return new FragmentRoomRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMRECORDDETAIL3: {
          if("layout/fragment_room_record_detail3_0".equals(tag)) {
            return new FragmentRoomRecordDetail3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_record_detail3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMRECORDLIST: {
          if("layout/fragment_room_record_list_0".equals(tag)) {
            return new FragmentRoomRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMRECORD: {
          if("layout/item_room_record_0".equals(tag)) {
            return new ItemRoomRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMRECORDDETAIL: {
          if("layout/item_room_record_detail_0".equals(tag)) {
            return new ItemRoomRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERLAY: {
          if("layout/overlay_0".equals(tag)) {
            return new OverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMCHATGROUPMESSAGEMYITEM: {
          if("layout/view_im_chat_group_message_my_item_0".equals(tag)) {
            return new ViewImChatGroupMessageMyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_im_chat_group_message_my_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMCHATGROUPMESSAGESYSTEM: {
          if("layout/view_im_chat_group_message_system_0".equals(tag)) {
            return new ViewImChatGroupMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_im_chat_group_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMCHATGROUPMESSAGETOITEM: {
          if("layout/view_im_chat_group_message_to_item_0".equals(tag)) {
            return new ViewImChatGroupMessageToItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_im_chat_group_message_to_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every one of
    // the 27 known ids has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts that inflate into several root views; only the tag of the first view is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so null is returned before the
    // lookup is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so for a mapped layout id the tag check above still
      // runs, a missing tag still throws, and the method then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a tag string back to its layout resource id, e.g. layout/overlay_0 gives
   * R.layout.overlay, and any tag not in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value as an unknown tag, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The nested holder class is loaded, and its map filled, on the first call here rather than
    // when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property name by its numeric id in InnerBrLookup only; an id missing from that
   * table, such as 15 or any negative number, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules whose layouts this one cannot bind; a new list and new
   * mapper instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The first entry is the data binding library's own base adapters mapper.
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
    result.add(new com.obleto.volcengine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString, kept in its own class so the
   * table is built only when first read.
   */
  private static class InnerBrLookup {
    /**
     * Fifteen entries with keys 0 to 14, each mapped to a property name; for example key 4 gives
     * item and key 13 gives viewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Key 0 is the name of the reserved id meaning all properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(3, "hint_text");
      sKeys.put(4, "item");
      sKeys.put(5, "listener");
      sKeys.put(6, "money");
      sKeys.put(7, "position");
      sKeys.put(8, "selected");
      sKeys.put(9, "showBox");
      sKeys.put(10, "textColor");
      sKeys.put(11, "title");
      sKeys.put(12, "type");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId, built lazily on first access in the
   * same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 27 the table starts at 32 buckets with a resize threshold of 24, so
     * the 27 puts below cause one resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys are the same tag strings getDataBinder compares against, and values are the resource
      // ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so all three must list the same 27 layouts.
      sKeys.put("layout/activity_chat_0", com.obleto.zego.R.layout.activity_chat);
      sKeys.put("layout/activity_enter_room_0", com.obleto.zego.R.layout.activity_enter_room);
      sKeys.put("layout/activity_room_ai_mindmap_0", com.obleto.zego.R.layout.activity_room_ai_mindmap);
      sKeys.put("layout/activity_room_record_0", com.obleto.zego.R.layout.activity_room_record);
      sKeys.put("layout/custom_tab_ai_summary_0", com.obleto.zego.R.layout.custom_tab_ai_summary);
      sKeys.put("layout/dialog_my_name_0", com.obleto.zego.R.layout.dialog_my_name);
      sKeys.put("layout/fragment_chat_main_0", com.obleto.zego.R.layout.fragment_chat_main);
      sKeys.put("layout/fragment_enter_room_0", com.obleto.zego.R.layout.fragment_enter_room);
      sKeys.put("layout/fragment_enter_room2_0", com.obleto.zego.R.layout.fragment_enter_room2);
      sKeys.put("layout/fragment_enter_room3_0", com.obleto.zego.R.layout.fragment_enter_room3);
      sKeys.put("layout/fragment_group_chat_0", com.obleto.zego.R.layout.fragment_group_chat);
      sKeys.put("layout/fragment_room_0", com.obleto.zego.R.layout.fragment_room);
      sKeys.put("layout/fragment_room_ai_record_conclusion_0", com.obleto.zego.R.layout.fragment_room_ai_record_conclusion);
      sKeys.put("layout/fragment_room_ai_record_detail_0", com.obleto.zego.R.layout.fragment_room_ai_record_detail);
      sKeys.put("layout/fragment_room_ai_record_edit_origin_0", com.obleto.zego.R.layout.fragment_room_ai_record_edit_origin);
      sKeys.put("layout/fragment_room_ai_record_mindmap_0", com.obleto.zego.R.layout.fragment_room_ai_record_mindmap);
      sKeys.put("layout/fragment_room_ai_record_origin_0", com.obleto.zego.R.layout.fragment_room_ai_record_origin);
      sKeys.put("layout/fragment_room_ai_record_summary_0", com.obleto.zego.R.layout.fragment_room_ai_record_summary);
      sKeys.put("layout/fragment_room_record_detail_0", com.obleto.zego.R.layout.fragment_room_record_detail);
      sKeys.put("layout/fragment_room_record_detail3_0", com.obleto.zego.R.layout.fragment_room_record_detail3);
      sKeys.put("layout/fragment_room_record_list_0", com.obleto.zego.R.layout.fragment_room_record_list);
      sKeys.put("layout/item_room_record_0", com.obleto.zego.R.layout.item_room_record);
      sKeys.put("layout/item_room_record_detail_0", com.obleto.zego.R.layout.item_room_record_detail);
      sKeys.put("layout/overlay_0", com.obleto.zego.R.layout.overlay);
      sKeys.put("layout/view_im_chat_group_message_my_item_0", com.obleto.zego.R.layout.view_im_chat_group_message_my_item);
      sKeys.put("layout/view_im_chat_group_message_system_0", com.obleto.zego.R.layout.view_im_chat_group_message_system);
      sKeys.put("layout/view_im_chat_group_message_to_item_0", com.obleto.zego.R.layout.view_im_chat_group_message_to_item);
    }
  }
}
