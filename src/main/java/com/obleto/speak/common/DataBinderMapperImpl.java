/*
 * Maps this module's layout resource ids and view tags to their binding classes, so the data
 * binding library can build the right ViewDataBinding for an inflated view. A static table turns
 * each R.layout id into a local constant from 1 to 19. getDataBinder looks up that constant,
 * checks the root view's tag against the expected "layout/<name>_0" string, and constructs the
 * matching BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns a binding-variable index into its name. collectDependencies supplies
 * the mappers of the other modules. Every table is filled in a static initializer and is only read
 * after that.
 */
package com.obleto.speak.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.databinding.ActivityWebAichatBindingImpl;
import com.obleto.speak.common.databinding.ActivityWebBrowserBindingImpl;
import com.obleto.speak.common.databinding.ActivityWebPayBindingImpl;
import com.obleto.speak.common.databinding.ActivityWebPlayBindingImpl;
import com.obleto.speak.common.databinding.DialogConfirm3BindingImpl;
import com.obleto.speak.common.databinding.DialogConfirmBindingImpl;
import com.obleto.speak.common.databinding.DialogConfirmFreeBindingImpl;
import com.obleto.speak.common.databinding.DialogConfirmNewBindingImpl;
import com.obleto.speak.common.databinding.DialogHintSaveBindingImpl;
import com.obleto.speak.common.databinding.DialogPayMoneyBindingImpl;
import com.obleto.speak.common.databinding.DialogPermission3BindingImpl;
import com.obleto.speak.common.databinding.DialogPermissionBindingImpl;
import com.obleto.speak.common.databinding.DialogRecordingBindingImpl;
import com.obleto.speak.common.databinding.DialogSaveBindingImpl;
import com.obleto.speak.common.databinding.DialogUpdateAppBindingImpl;
import com.obleto.speak.common.databinding.LayoutFloatAiHelpBindingImpl;
import com.obleto.speak.common.databinding.LayoutFloatSubtitleTransBindingImpl;
import com.obleto.speak.common.databinding.LayoutFloatTransBindingImpl;
import com.obleto.speak.common.databinding.PopUpWindowTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore always means the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYWEBAICHAT = 1;

  private static final int LAYOUT_ACTIVITYWEBBROWSER = 2;

  private static final int LAYOUT_ACTIVITYWEBPAY = 3;

  private static final int LAYOUT_ACTIVITYWEBPLAY = 4;

  private static final int LAYOUT_DIALOGCONFIRM = 5;

  private static final int LAYOUT_DIALOGCONFIRM3 = 6;

  private static final int LAYOUT_DIALOGCONFIRMFREE = 7;

  private static final int LAYOUT_DIALOGCONFIRMNEW = 8;

  private static final int LAYOUT_DIALOGHINTSAVE = 9;

  private static final int LAYOUT_DIALOGPAYMONEY = 10;

  private static final int LAYOUT_DIALOGPERMISSION = 11;

  private static final int LAYOUT_DIALOGPERMISSION3 = 12;

  private static final int LAYOUT_DIALOGRECORDING = 13;

  private static final int LAYOUT_DIALOGSAVE = 14;

  private static final int LAYOUT_DIALOGUPDATEAPP = 15;

  private static final int LAYOUT_LAYOUTFLOATAIHELP = 16;

  private static final int LAYOUT_LAYOUTFLOATSUBTITLETRANS = 17;

  private static final int LAYOUT_LAYOUTFLOATTRANS = 18;

  private static final int LAYOUT_POPUPWINDOWTIP = 19;

  /**
   * The capacity of 19 equals the number of puts below, so the array does not grow while it is
   * being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout needs three entries that agree: a put here, a case in getDataBinder, and a tag
    // in InnerLayoutIdLookup. If the put is missing, getDataBinder returns null for that layout.
    // If the case or the tag is missing, the lookup falls through or fails the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.activity_web_aichat, LAYOUT_ACTIVITYWEBAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.activity_web_browser, LAYOUT_ACTIVITYWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.activity_web_pay, LAYOUT_ACTIVITYWEBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.activity_web_play, LAYOUT_ACTIVITYWEBPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.dialog_confirm3, LAYOUT_DIALOGCONFIRM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.dialog_confirm_free, LAYOUT_DIALOGCONFIRMFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.dialog_confirm_new, LAYOUT_DIALOGCONFIRMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.dialog_hint_save, LAYOUT_DIALOGHINTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.dialog_pay_money, LAYOUT_DIALOGPAYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.dialog_permission3, LAYOUT_DIALOGPERMISSION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.dialog_recording, LAYOUT_DIALOGRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.dialog_save, LAYOUT_DIALOGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.layout_float_ai_help, LAYOUT_LAYOUTFLOATAIHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.layout_float_subtitle_trans, LAYOUT_LAYOUTFLOATSUBTITLETRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.layout_float_trans, LAYOUT_LAYOUTFLOATTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obleto.speak.common.R.layout.pop_up_window_tip, LAYOUT_POPUPWINDOWTIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this module does not own, the lookup gives 0, the branch is skipped and the method
    // returns null. For example, R.layout.dialog_save gives 14.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a bound layout carries its layout tag. A view without a tag is rejected
      // before the switch, even for a layout this module owns.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Continuing the example, case 14 accepts only the exact tag "layout/dialog_save_0". Any
      // other tag value throws IllegalArgumentException, and the message includes the received
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBAICHAT: {
          // equals is called on the literal, so a tag that is not a String does not match and
          // reaches the throw instead of causing a cast error.
          if ("layout/activity_web_aichat_0".equals(tag)) {
            return new ActivityWebAichatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_aichat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBBROWSER: {
          if ("layout/activity_web_browser_0".equals(tag)) {
            return new ActivityWebBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAY: {
          if ("layout/activity_web_pay_0".equals(tag)) {
            return new ActivityWebPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPLAY: {
          if ("layout/activity_web_play_0".equals(tag)) {
            return new ActivityWebPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM3: {
          if ("layout/dialog_confirm3_0".equals(tag)) {
            return new DialogConfirm3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMFREE: {
          if ("layout/dialog_confirm_free_0".equals(tag)) {
            return new DialogConfirmFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_free is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMNEW: {
          if ("layout/dialog_confirm_new_0".equals(tag)) {
            return new DialogConfirmNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTSAVE: {
          if ("layout/dialog_hint_save_0".equals(tag)) {
            return new DialogHintSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMONEY: {
          if ("layout/dialog_pay_money_0".equals(tag)) {
            return new DialogPayMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_money is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION3: {
          if ("layout/dialog_permission3_0".equals(tag)) {
            return new DialogPermission3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDING: {
          if ("layout/dialog_recording_0".equals(tag)) {
            return new DialogRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVE: {
          if ("layout/dialog_save_0".equals(tag)) {
            return new DialogSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPP: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new DialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOATAIHELP: {
          if ("layout/layout_float_ai_help_0".equals(tag)) {
            return new LayoutFloatAiHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_ai_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOATSUBTITLETRANS: {
          if ("layout/layout_float_subtitle_trans_0".equals(tag)) {
            return new LayoutFloatSubtitleTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_subtitle_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOATTRANS: {
          if ("layout/layout_float_trans_0".equals(tag)) {
            return new LayoutFloatTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWTIP: {
          if ("layout/pop_up_window_tip_0".equals(tag)) {
            return new PopUpWindowTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_window_tip is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This guard is what makes views[0]
    // below safe to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must be non-null for any owned layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a call that passes the tag check still ends at the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing the Integer. Without it, an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index with no entry, so any index outside 0 to 7 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. They are added in a fixed order,
    // starting with the library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalmevex.fast.DataBinderMapperImpl());
    result.add(new com.obleto.base.DataBinderMapperImpl());
    result.add(new com.obleto.fastbinding.DataBinderMapperImpl());
    result.add(new com.obleto.framework.binding.DataBinderMapperImpl());
    result.add(new com.obleto.framework.tools.DataBinderMapperImpl());
    result.add(new com.obleto.language.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names by index. As a nested class, it is initialized only on its
   * first use, so the table is built when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // The indices run from 0 to 7 without gaps, which matches the capacity of 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "hint_text");
      sKeys.put(3, "money");
      sKeys.put(4, "title");
      sKeys.put(5, "type");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key must be exactly
   * the literal that getDataBinder compares against, or getLayoutId and getDataBinder will
   * disagree about the same layout. It is built lazily on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_web_aichat_0", com.obleto.speak.common.R.layout.activity_web_aichat);
      sKeys.put("layout/activity_web_browser_0", com.obleto.speak.common.R.layout.activity_web_browser);
      sKeys.put("layout/activity_web_pay_0", com.obleto.speak.common.R.layout.activity_web_pay);
      sKeys.put("layout/activity_web_play_0", com.obleto.speak.common.R.layout.activity_web_play);
      sKeys.put("layout/dialog_confirm_0", com.obleto.speak.common.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm3_0", com.obleto.speak.common.R.layout.dialog_confirm3);
      sKeys.put("layout/dialog_confirm_free_0", com.obleto.speak.common.R.layout.dialog_confirm_free);
      sKeys.put("layout/dialog_confirm_new_0", com.obleto.speak.common.R.layout.dialog_confirm_new);
      sKeys.put("layout/dialog_hint_save_0", com.obleto.speak.common.R.layout.dialog_hint_save);
      sKeys.put("layout/dialog_pay_money_0", com.obleto.speak.common.R.layout.dialog_pay_money);
      sKeys.put("layout/dialog_permission_0", com.obleto.speak.common.R.layout.dialog_permission);
      sKeys.put("layout/dialog_permission3_0", com.obleto.speak.common.R.layout.dialog_permission3);
      sKeys.put("layout/dialog_recording_0", com.obleto.speak.common.R.layout.dialog_recording);
      sKeys.put("layout/dialog_save_0", com.obleto.speak.common.R.layout.dialog_save);
      sKeys.put("layout/dialog_update_app_0", com.obleto.speak.common.R.layout.dialog_update_app);
      sKeys.put("layout/layout_float_ai_help_0", com.obleto.speak.common.R.layout.layout_float_ai_help);
      sKeys.put("layout/layout_float_subtitle_trans_0", com.obleto.speak.common.R.layout.layout_float_subtitle_trans);
      sKeys.put("layout/layout_float_trans_0", com.obleto.speak.common.R.layout.layout_float_trans);
      sKeys.put("layout/pop_up_window_tip_0", com.obleto.speak.common.R.layout.pop_up_window_tip);
    }
  }
}
