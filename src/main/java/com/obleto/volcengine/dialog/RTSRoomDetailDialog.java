/*
 * Shows a bottom sheet with the current room id and a share link built from the device id, room
 * id, target language id, an adjusted theme index and source language id. initView binds the two
 * text views first, then fills them and attaches click handlers, so initData can rely on both
 * views existing. Tapping the id copies it and shows a toast. Tapping the link copies it and opens
 * a text share with the language names appended, and either tap then dismisses. The isShow flag,
 * set in show and cleared in onDismiss, lets only one show call through until the sheet is
 * dismissed.
 */
package com.obleto.volcengine.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.hjq.toast.Toaster;
import com.obleto.base.store.AppStore;
import com.obleto.speak.common.dialog.BaseBottomSheetDialogFragment;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.R;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.volcengine.message.RTSRoomMg;
import com.obleto.volcengine.utils.RoomLanguageList;

public class RTSRoomDetailDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {

    private TextView mRoomId;
    private TextView mRoomUrl;
    private String shareValue;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_room_share_v;
    }

    @Override
    public void initView(View view) {
        setShowHeight(true);
        setHeight(150);
        initViews(view);
        initData();
        initEvent();
    }

    private void initViews(View view) {
        mRoomId = view.findViewById(R.id.tv_room_id_value);
        mRoomUrl = view.findViewById(R.id.tv_room_url_value);
    }

    private void initData() {
        mRoomId.setText(RTSRoomMg.getInstance().roomId);

        // Share link: h5Url + deviceId / roomId / target language / theme index / source language
        int aItemIndex = 0;
        // Theme values above zero are shifted down by one, so 0 and 1 both give 0 and 3 gives 2;
        // zero and negative values pass through unchanged.
        int themeIndex = AppStore.getInstance().getAppTheme();
        if (themeIndex > 0) {
            aItemIndex = themeIndex - 1;
        } else {
            aItemIndex = themeIndex;
        }
        // No separator is added after h5Url, so the device id is appended directly to whatever
        // that prefix ends with.
        shareValue = YjZeGoConfig.h5Url + AppStore.getInstance().getDeviceId() + "/" + RTSRoomMg.getInstance().roomId + "/" +
                TransLanguageStore.getInstance().getLanguageToId(LanguageKey.V_TO_ID_5) + "/" + aItemIndex + "/" + TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_5);
        mRoomUrl.setText(shareValue);
    }

    private void initEvent() {
        mRoomId.setOnClickListener(this);
        mRoomUrl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mRoomId) {
            copyText(RTSRoomMg.getInstance().roomId, true);
        } else if (view == mRoomUrl) {
            copyText(shareValue, false);
        }
        // Any click on either view closes the sheet, whether or not the copy succeeded.
        dismissAllowingStateLoss();
    }

    private void copyText(String text, boolean isRoomId) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        // Without a clipboard service nothing is copied and only the matching failure toast is
        // shown.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            if (isRoomId) {
                Toaster.showShort(R.string.call_room_id_copy_success);
                return;
            }
            String fromStr = RoomLanguageList.getLngStr((int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_5));
            String toStr = RoomLanguageList.getLngStr((int) TransLanguageStore.getInstance().getLanguageToId(LanguageKey.V_TO_ID_5));
            // When both language names match, only one is appended after two spaces; otherwise the
            // target name follows in parentheses, as in "link  from(to)".
            String append = fromStr.equals(toStr) ? text + "  " + fromStr : text + "  " + fromStr + "(" + toStr + ")";
            ShareUtils.shareText(getContext(), append);
        } else {
            Toaster.showShort(isRoomId ? R.string.call_room_id_copy_fail : R.string.call_room_url_copy_fail);
        }
    }

    private boolean isShow;

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isShow) {
            isShow = true;
            super.show(manager, tag);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isShow = false;
        super.onDismiss(dialog);
    }
}
