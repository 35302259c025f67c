/*
 * Runs the entry screen, where the user sets a nickname and either creates a room or joins one by
 * id. Text watchers keep the clear icons and join button in MainViewModel in step with the fields.
 * toRoom runs network and balance checks, initRoom validates the input and posts onLoadData, and
 * onLoadData logs in through ChatRoomMg with this fragment as callback. showAddButton selects
 * create mode (true) or join mode (false) throughout.
 */
package com.obleto.zego.group.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.KeyboardUtils;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.utils.StringUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.zego.R;
import com.obleto.zego.UserProfile;
import com.obleto.zego.group.manage.ChatRoomMg;
import com.obleto.zego.group.manage.IGroupCallback;

public class MainFrament extends BaseSpeakFragment<FastBindingMainFrament> implements OnMainListener, IGroupCallback {
    /**
     * Used both to read the source language from TransLanguageStore and as the extra passed to
     * LanguageActivity.
     */
    String fromKey = LanguageKey.V_FROM_ID_7;
    /**
     * Replaced with the stored id on every resume, before it is shown.
     */
    int tempLanguageFromId = 122;
    private boolean isToChatPage = true;

    @Override
    public void onCreateViewAfter() {
        // Registers this fragment as the view model's listener so layout clicks reach the
        // OnMainListener methods below.
        getUi().getVm().setListener(this);
        initImView();
    }

    private void initImView() {
        // This runs before the nickname watcher is added, so prefilling does not toggle
        // showClearNickname.
        getUi().getBinding().etNickname.setText(UserProfile.getMyChatName());
        getUi().getBinding().etLoginRoomId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String userId = getUi().getBinding().etLoginRoomId.getText().toString();
                // Join needs at least four characters. "123" shows the clear icon but hides the
                // button, "1234" shows both, and an empty field hides both.
                if (TextUtils.isEmpty(userId)) {
                    getUi().getVm().showClear.setValue(false);
                    getUi().getVm().showButton.setValue(false);
                } else {
                    getUi().getVm().showClear.setValue(true);
                    if (userId.length() >= 4) {
                        getUi().getVm().showButton.setValue(true);
                    } else {
                        getUi().getVm().showButton.setValue(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        getUi().getBinding().etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String userId = getUi().getBinding().etNickname.getText().toString();
                if (TextUtils.isEmpty(userId)) {
                    getUi().getVm().showClearNickname.setValue(false);
                } else {
                    getUi().getVm().showClearNickname.setValue(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        LogHelper.writeLog(TAG, "onResume");
        // Reading on every resume lets the label reflect a change made while another activity,
        // such as LanguageActivity, was in front.
        initLanguage();
    }

    private void initLanguage() {
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        getUi().getVm().myLanguage.setValue(LanguageUtils.getLngStr(getContext(), tempLanguageFromId));
    }


    public void onLoadData() {
        onShowLoading(getString(R.string.call_logging), true);
        // An empty nickname field leaves the saved name unchanged.
        if (!TextUtils.isEmpty(getUi().getBinding().etNickname.getText().toString())) {
            UserProfile.setMyChatName(getUi().getBinding().etNickname.getText().toString());
        }
        try {
            String roomId;
            // Create mode uses a fresh six-character random id. Join mode uses the typed id, which
            // initRoom has already checked.
            if (getUi().getVm().showAddButton.getValue()) {
                roomId = StringUtils.generateRandomString(6);
            } else {
                roomId = getUi().getBinding().etLoginRoomId.getText().toString();
            }
            // The third argument tells ChatRoomMg whether to create the room; the result arrives
            // later in onCallback.
            ChatRoomMg.getInstance().loginZIM(getActivity(), roomId, getUi().getVm().showAddButton.getValue(), this);
        } catch (Exception e) {
            LogHelper.writeLog(TAG, e.getMessage());
        }

    }

    @Override
    public void onBackClick() {
        finish();
    }


    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void toRoom() {
        // Each guard returns early on failure: TouchTools.isValid, then a connected network, then
        // a group chat balance query.
        if (!TouchTools.isValid()) return;
        if (!isConnectedNetShow()) return;
        if (BalanceManager.getInstance().queryBalance(this, true, Fmodule.GROUP_CHAT.getModeName())) {
            roomLogin();
        }
    }

    private void roomLogin() {
        // A second balance check, for the ZEGOIM module, runs when customer billing is on or a
        // room is being created. Joining without customer billing skips it.
        if (YjZeGoConfig.isCustomerBilling || getUi().getVm().showAddButton.getValue()) {
            if (BalanceManager.getInstance().queryBalance(this, true, Fmodule.ZEGOIM.getModeName())) {
                initRoom();
            }
        } else {
            initRoom();
        }
    }

    private void initRoom() {
        // Only join mode is validated here. The id must be non-empty and showButton true, which
        // the watcher sets at four or more characters.
        if (!getUi().getVm().showAddButton.getValue() && (TextUtils.isEmpty(getUi().getBinding().etLoginRoomId.getText().toString()) || !getUi().getVm().showButton.getValue())) {
            showToast(getString(R.string.input_chat_room_toast_hint));
        } else {
            // Login is posted to the view's queue and runs 30 ms later on the UI thread, not
            // inside this click.
            getUi().getView().postDelayed(this::onLoadData, 30);
        }
    }

    @Override
    public void onClearNickname() {
        if (!TouchTools.isValid()) return;
        getUi().getBinding().etNickname.setText("");
    }

    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid()) return;
        onLanguageIntent(fromKey);
    }

    public void onLanguageIntent(String key) {
        if (!isConnectedShow()) return;
        try {
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, key);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toAddGroup() {
        if (!TouchTools.isValid()) return;
        // Toggles between create and join mode. The keyboard is hidden only when switching into
        // create mode, where the typed room id is not used.
        if (getUi().getVm().showAddButton.getValue()) {
            getUi().getVm().showAddButton.setValue(false);
        } else {
            getUi().getVm().showAddButton.setValue(true);
            KeyboardUtils.hideSoftInput(getUi().getBinding().etLoginRoomId);
        }
    }

    @Override
    public void onClearInput() {
        if (!TouchTools.isValid()) return;
        getUi().getBinding().etLoginRoomId.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCallback(int statusCode, String errorMessage) {
        // 0 表示登录成功
        if (statusCode == 0) {
            // On success the loading indicator shown by onLoadData is not dismissed here; only the
            // failure path dismisses it.
            isToChatPage = false;
            navigate(R.id.action_mainFrament_to_chatFrament);
        } else {
            showToast(errorMessage);
            onDismissLoading();
        }
    }

    @Override
    public void onCallBackJoin() {

    }
}
