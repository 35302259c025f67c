/*
 * Dialog that prefills the field with the stored chat name. On submit it trims the input and
 * ignores it if empty. Otherwise it stores the name through UserProfile, passes it to ChatRoomMg
 * and closes.
 */
package com.obleto.zego.group.view;

import android.text.TextUtils;

import com.obleto.framework.binding.YJDialogFragment;
import com.obleto.zego.UserProfile;
import com.obleto.zego.databinding.DialogMyNameBinding;
import com.obleto.zego.group.manage.ChatRoomMg;

/**
 * Renames this user in the group chat: the name is saved and the other members are told.
 */
public class UserNameDialog extends YJDialogFragment<FastBindingUserNameDialog> {

    @Override
    public void onCreateViewAfter() {
        DialogMyNameBinding binding = getUi().getBinding();
        binding.etUserName.setText(UserProfile.getMyChatName());
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvSubmit.setOnClickListener(v -> {
            // A null getText is treated as empty. Because of the trim, input made only of spaces
            // also counts as empty and keeps the dialog open.
            String name = binding.etUserName.getText() == null ? "" : binding.etUserName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            UserProfile.setMyChatName(name);
            ChatRoomMg.getInstance().updateUserName(name);
            // Dismisses allowing state loss, so a tap after the host has saved its state does not
            // throw.
            dismissAllowingStateLoss();
        });
    }
}
