/*
 * Bottom sheet that shows a QR code and share options for the current ChatRoomMg room. initView
 * finds the views and builds the share URL from AppConfig.TALK_URL, the formatted room path, the
 * stored isGroupChatFlowTts value and the temporary source-language id, and that URL is then drawn
 * as the QR image. Tapping the link copies it and opens a text share with the room language name
 * appended. Tapping the ID line copies the room ID and shows a toast, and every handled click,
 * close included, dismisses the sheet.
 */
package com.obleto.zego.group.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.obleto.base.store.AppStore;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.dialog.BaseBottomSheetDialogFragment;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.utils.RoomLanguageList;
import com.obleto.zego.R;
import com.obleto.zego.databindings.ZxingViewDataBindingAdapter;
import com.obleto.zego.group.manage.ChatRoomMg;

public class GroupShareDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    ImageView iv_close;
    ImageView qr_code;
    TextView v_share;
    TextView v_share_id;
    private String shareUrl;

    @Override
    public void onClick(View v) {
        // The link row copies shareUrl and the ID row copies the bare room ID; iv_close matches
        // neither branch and only dismisses.
        if (v.getId() == R.id.v_share) {
            copyText(shareUrl, false);
        } else if (v.getId() == R.id.v_share_id) {
            copyText(ChatRoomMg.roomID, true);
        }
        // The state-loss variant dismisses without throwing if the fragment's state has already
        // been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_group_share;
    }

    @Override
    public void initView(View view) {
        iv_close = (ImageView) getView().findViewById(R.id.iv_close);
        qr_code = (ImageView) getView().findViewById(R.id.qr_code);
        v_share = (TextView) getView().findViewById(R.id.v_share);
        v_share_id = (TextView) getView().findViewById(R.id.v_share_id);
        iv_close.setOnClickListener(this);
        v_share.setOnClickListener(this);
        v_share_id.setOnClickListener(this);
        // Gives TALK_URL + formatted path + "?isGroupChatFlowTts=<stored value>&lang=<id>". It
        // must be built before initValue, which renders it.
        shareUrl = AppConfig.TALK_URL + getString(R.string.group_share_url, ChatRoomMg.roomID) + "?isGroupChatFlowTts=" + AppStore.getInstance().getPubValue("isGroupChatFlowTts") + "&lang=" + ChatRoomMg.getInstance().tempLanguageFromId;
        v_share_id.setText(getString(R.string.app_zxing_share_id, ChatRoomMg.roomID));
        initValue();
    }

    public void initValue() {
        ZxingViewDataBindingAdapter.setLinkQrCode(qr_code, shareUrl);
    }

    /**
     * isJoinVoice true is the room-ID path with a success toast, and false is the link path that
     * opens a share. When no clipboard service is returned, both paths show the same failure
     * toast.
     */
    private void copyText(String str, boolean isJoinVoice) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", str);
        // 将ClipData内容放到系统剪贴板里。
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
            if (isJoinVoice) {
                Toaster.showShort(R.string.call_group_id_copy_success);
            } else {
                // Looks up a language name from the id stored under V_TO_ID_7, cast to int, and
                // appends it after two spaces in the shared text.
                String roomVoiceName = RoomLanguageList.getLngStr((int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_TO_ID_7));
                ShareUtils.shareText(getContext(), str + "  " + roomVoiceName);
            }

        } else {
            if (isJoinVoice) {
                Toaster.showShort(R.string.call_group_id_copy_fail);
            } else {
                Toaster.showShort(R.string.call_group_id_copy_fail);
            }
        }

    }
}
