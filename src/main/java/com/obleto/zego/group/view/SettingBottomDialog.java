/*
 * Bottom sheet for group settings that shows the room ID and the user's chat name. Taps on the
 * name row or the share row pass that row's view id to an IGroupSetting callback and then dismiss.
 * The share row and a divider are hidden unless this user created the room. The radio buttons and
 * the close icon only dismiss.
 */
package com.obleto.zego.group.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obleto.speak.common.dialog.BaseBottomSheetDialogFragment;
import com.obleto.zego.R;
import com.obleto.zego.UserProfile;
import com.obleto.zego.group.manage.ChatRoomMg;

public class SettingBottomDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {

    @Override
    public int getLayoutResId() {
        return com.obleto.zego.R.layout.dialog_share_bottom;
    }

    private ImageView iv_close;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private TextView group_id;
    private TextView myName;
    private IGroupSetting mIGroupSetting;
    private ConstraintLayout constName;
    private ConstraintLayout view_share;

    @Override
    public void initView(View view) {
        view_share = view.findViewById(R.id.view_share);
        radioButton1 = view.findViewById(R.id.option1_radiobutton);
        radioButton2 = view.findViewById(R.id.option2_radiobutton);
        group_id = view.findViewById(R.id.group_id);
        iv_close = view.findViewById(R.id.iv_close);
        group_id.setText(ChatRoomMg.roomID);
        myName = view.findViewById(R.id.my_name);
        constName = view.findViewById(R.id.const_name);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view_share.setOnClickListener(this);
        radioButton1.setOnClickListener(this);
        radioButton2.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        constName.setOnClickListener(this);
        // Only the creator of the room sees the share row; v_4 is hidden along with it.
        if (!ChatRoomMg.getInstance().isCreateRoom) {
            view_share.setVisibility(View.GONE);
            view.findViewById(R.id.v_4).setVisibility(View.GONE);
        }
        myName.setText(UserProfile.getMyChatName());
    }

    @Override
    public void onClick(View v) {
        // Matches clicks by view reference, not by id, so only the views wired up in initView are
        // handled.
        if (v == radioButton1) {
            dismiss();
        } else if (v == radioButton2) {
            dismiss();
        } else if (v == constName) {
            // The view id lets the receiver tell the name row from the share row. Without a
            // callback the sheet just dismisses.
            if (mIGroupSetting != null) {
                mIGroupSetting.onGroupSetting(v.getId());
            }
            dismiss();
        } else if (v == view_share) {
            if (mIGroupSetting != null) {
                mIGroupSetting.onGroupSetting(v.getId());
            }
            dismiss();
        } else if (v == iv_close) {
            dismiss();
        }

    }

    /**
     * Must be set before the user taps a row, or the name and share taps only close the sheet.
     */
    public void setIGroupSetting(IGroupSetting igroupSetting) {
        mIGroupSetting = igroupSetting;
    }

    public interface IGroupSetting {
        void onGroupSetting(int id);
    }
}
