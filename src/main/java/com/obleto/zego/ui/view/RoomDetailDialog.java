/*
 * Shows the current room's ID and a shareable room link in a bottom sheet, and copies whichever
 * one is tapped. initView finds the two text views, fills them from RoomManager and the stores,
 * then attaches click handling. A click copies the matching text, then closes the sheet. The
 * isShow flag, set in show and cleared in onDismiss, keeps one instance from being shown twice at
 * once.
 */
package com.obleto.zego.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.hjq.toast.Toaster;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.StringUtils;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.dialog.BaseBottomSheetDialogFragment;
import com.obleto.speak.common.store.TimeContinueStore;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.utils.RoomLanguageList;
import com.obleto.zego.R;
import com.obleto.zego.manage.RoomManager;

public class RoomDetailDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    private TextView mRoomId;
    private TextView mRoomUrl; //房间链接地址
    private String shareValue;
  /**
   * Per-room user ID embedded in the share link; read from TimeContinueStore so the same value is
   * reused across openings.
   */
  private String toUserId;

  /**
   * 是否展示中
   */
  private boolean isShow = false;

  @Override
    public int getLayoutResId() {
        return R.layout.dialog_room_detail;
    }

    @Override
    public void initView(View view) {
        setShowHeight(true);
        // Fixed sheet height used together with setShowHeight(true) above.
        setHeight(180);

        // Views must be looked up before initData writes text into them and before initEvent
        // attaches listeners.
        initViews(view);
        initData();
        initEvent();
    }


    /**
     * 事件绑定
     */
    private void initEvent() {
        mRoomId.setOnClickListener(this);
        mRoomUrl.setOnClickListener(this);
    }

    private void initData() {
        mRoomId.setText(RoomManager.getInstance().getRoomID());
        toUserId = TimeContinueStore.getInstance().getRoomUserId();

        // On first use no ID is stored, so a 5-character random one is created and saved; later
        // openings reuse it.
        if (TextUtils.isEmpty(toUserId)){
            toUserId = StringUtils.generateRandomString(5);
            TimeContinueStore.getInstance().setRoomUserId(toUserId);
        }

        // The link is TALK_URL, then the room_share_url string formatted with room ID and user ID,
        // then "/from language id/to language id/device id".
        shareValue = AppConfig.TALK_URL
            + getString(R.string.room_share_url, RoomManager.getInstance().getRoomID(),toUserId) +"/"
            + TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_5) + "/"
            + TransLanguageStore.getInstance().getLanguageToId(LanguageKey.V_TO_ID_5)+ "/"
            + AppStore.getInstance().getDeviceId();
        mRoomUrl.setText(shareValue);
    }

    private void initViews(View view) {
        mRoomId = (TextView) view.findViewById(R.id.tv_room_id_value);
        mRoomUrl = (TextView) view.findViewById(R.id.tv_room_url_value);
    }

    @Override
    public void onClick(View view) {
        // Clicks are matched by view identity, so only the two value views do anything before the
        // sheet closes.
        if (view == mRoomId) {
            copyText(RoomManager.getInstance().getRoomID(), true);
        } else if (view == mRoomUrl) {
            copyText(shareValue, false);
        }
        // Runs for every click, after the copy, so the sheet closes whether or not the copy
        // worked.
        dismissAllowingStateLoss();
    }

    private void copyText(String str, boolean isRoomId) {
        // 获取粘贴板
        ClipboardManager mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", str);
        // 设置给粘贴板
        if (mClipboardManager != null) {
            mClipboardManager.setPrimaryClip(mClipData);
            if (isRoomId) {
                Toaster.showShort(R.string.call_room_id_copy_success);
            } else {
                // After the link is copied, the system share flow is opened with language names
                // appended instead of showing a toast.
                String fromStr = RoomLanguageList.getLngStr((int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_5));
                String toStr = RoomLanguageList.getLngStr((int) TransLanguageStore.getInstance().getLanguageToId(LanguageKey.V_TO_ID_5));

                // Identical names are shown once, for example "link  English"; otherwise as
                // "from(to)", for example "link  English(French)".
                if (fromStr.equals(toStr)) {
                    ShareUtils.shareText(getContext(),str + "  " + fromStr);
                } else {
                    ShareUtils.shareText(getContext(),str + "  " + fromStr + "(" + toStr + ")");
                }
            }
        } else {
            if (isRoomId) {
                Toaster.showShort(R.string.call_room_id_copy_fail);
            } else {
                Toaster.showShort(R.string.call_room_url_copy_fail);
            }
        }
    }

  /**
   * 显示dialog，防止重复显示
   */
  @Override
  public void show(@NonNull FragmentManager manager, @Nullable String tag) {
    // A second call while the sheet is still up is ignored.
    if (!isShow){
      isShow  =true;
      super.show(manager, tag);
    }
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    // Clearing the flag here lets the next show call display the sheet again.
    isShow  =false;
    super.onDismiss(dialog);
  }


}
