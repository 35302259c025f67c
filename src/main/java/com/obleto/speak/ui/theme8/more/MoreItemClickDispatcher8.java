/*
 * Turns a tap on an entry in the theme-8 "more" list into an action. dispatch reads the item's
 * action string and does one of three things: it launches an activity, it routes through
 * SpeakTransitionActivity with a navigation action id, or it opens a settings dialog. One shared
 * instance keeps the last subtitle-setting dialog and the last cross-app dialog it created, so
 * later calls for language refresh, store refresh or switch sync reach those dialogs. Every
 * activity launch goes through the private startActivity, which hides the subtitle float first.
 * The subtitle flow binds a float listener, then applies stored preferences to the float, and only
 * then shows the dialog.
 */
package com.obleto.speak.ui.theme8.more;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.TouchTools;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.camera.YjCameraActivity;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.evenbus.FloatSwitchChange;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.vfloat.SubtitleFloatHelper;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.audio.AudioActivity;
import com.obleto.speak.ui.base.aiAudio.AiAudioActivity;
import com.obleto.speak.ui.base.simultaneousAi.SimultaneousAiActivity;
import com.obleto.speak.ui.scene.SceneSwitchActivity;
import com.obleto.speak.ui.theme1.relax.RelaxActivity;
import com.obleto.speak.ui.theme1.simultaneous.SimultaneousActivity;
import com.obleto.speak.ui.theme8.adapter.MoreItemAdapter8;
import com.obleto.speak.ui.theme8.bean.MoreItem8;
import com.obleto.speak.ui.theme8.dialog.Theme8CrossAppTranslateDialog;
import com.obleto.speak.ui.theme8.dialog.Theme8SubtitlePreferenceDialog;
import com.obleto.speak.ui.theme8.dialog.Theme8SubtitleSettingDialog;
import com.obleto.zego.group.ChatActivity;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class MoreItemClickDispatcher8 {

    /**
     * Eagerly created single instance, so the two dialog fields below are shared by every caller
     * of getInstance.
     */
    private static final MoreItemClickDispatcher8 INSTANCE = new MoreItemClickDispatcher8();

    private MoreItemClickDispatcher8() {
    }

    public static MoreItemClickDispatcher8 getInstance() {
        return INSTANCE;
    }

    /**
     * Holds the last cross-app dialog built by either the online or the offline variant. It is the
     * target of setTheme8CrossAppTranslateDialog, setTheme8AppTranslateDialogLg and
     * setOfflineTextTranslateSettingChange.
     */
    Theme8CrossAppTranslateDialog mTheme8CrossAppTranslateDialog;
    /**
     * Set only in showSubtitleSettingDialogInner. syncSubtitleSettingSwitch pushes the float's
     * on/off state into it.
     */
    Theme8SubtitleSettingDialog mTheme8SubtitleSettingDialog;

    /**
     * The adapter may be null here, but the crossAppTrans branch calls it inside its listener
     * without a check, so that action needs a real adapter.
     */
    public void dispatch(MoreItem8 item,
                         BaseSpeakFragment mBaseSpeakFragment,
                         MoreItemAdapter8 mMoreItemAdapter8) {
        // A null item, null action or null fragment ends the tap silently.
        if (item == null || item.action == null || mBaseSpeakFragment == null) {
            return;
        }
        // A tap that TouchTools.isValid rejects stops here, before any action runs.
        if (!TouchTools.isValid()) {
            return;
        }
        // Matches with String.equals, so action names are case-sensitive and must match exactly.
        switch (item.action) {
            case "meetingTrans":
                skipRoomFragment(mBaseSpeakFragment);
                break;
            case "crossAppTrans":
                showCrossAppTranslateDialog(mBaseSpeakFragment, mMoreItemAdapter8);
                break;
            case "keySettings":
                onSceneSwitchClick(mBaseSpeakFragment);
                break;
            case "meetingNote":
                onMeetingNoteClick(mBaseSpeakFragment);
                break;
            case "subtitleTrans":
                showSubtitleSettingDialog(mBaseSpeakFragment, mMoreItemAdapter8);
                break;
            case "autoTrans":
                onRelaxClick(mBaseSpeakFragment);
                break;
            case "manualTrans":
                skipTalkTransFragment(mBaseSpeakFragment);
                break;
            case "simulTrans":
                jumpSimultaneous(mBaseSpeakFragment);
                break;
            case "groupTrans":
                onImClick(mBaseSpeakFragment);
                break;
            case "photoTrans":
                onCameraClick(mBaseSpeakFragment);
                break;
            // Both action strings open the same offline auto-translate screen.
            case "offlineTrans":
            case "offlineAutoTrans":
                jumpOfflineAutoTrans(mBaseSpeakFragment);
                break;
            case "offlineManualTrans":
                jumpOfflineManualTrans(mBaseSpeakFragment);
                break;
            case "offlineTxtTrans":
                jumpOfflineTextTrans(mBaseSpeakFragment);
                break;
            case "offlineCrossAppTrans":
                showOfflineCrossAppTranslateDialog(mBaseSpeakFragment, mMoreItemAdapter8);
                break;
            // Unknown action strings are ignored without any feedback.
            default:
                break;
        }
    }

    /**
     * Any exception here is logged and not rethrown.
     */
    public void onSceneSwitchClick(BaseSpeakFragment mBaseSpeakFragment) {
        try {
            // Unlike the camera and group chat entries, this screen opens without a connection or
            // balance check.
            Intent intent = new Intent(mBaseSpeakFragment.getActivity(), SceneSwitchActivity.class);
            startActivity(mBaseSpeakFragment, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order matters. The float's buttons are bound to this fragment and adapter first, then
     * the stored preferences are applied to the float, and only then is the dialog shown.
     */
    public void showSubtitleSettingDialog(BaseSpeakFragment mBaseSpeakFragment,
                                          MoreItemAdapter8 mMoreItemAdapter8) {
        bindSubtitleFloatListener(mBaseSpeakFragment, mMoreItemAdapter8);
        syncSubtitleFloat(mBaseSpeakFragment);
        showSubtitleSettingDialogInner(mBaseSpeakFragment, mMoreItemAdapter8);
    }

    /**
     * Despite its name, this shows no dialog. It turns the subtitle float on or off and keeps the
     * open setting dialog's switch in step.
     */
    public void showSubtitleSettingDialog(BaseSpeakFragment mBaseSpeakFragment, boolean isEnable) {
        SubtitleFloatHelper helper = SubtitleFloatHelper.getInstance();
        // The disable path only hides the float and clears the switch; it does not touch the
        // device button or the float flags in AppStore.
        if (!isEnable) {
            helper.hide();
            syncSubtitleSettingSwitch(false);
        } else {
            FragmentActivity mFragmentActivity = mBaseSpeakFragment.getActivity();
            // If the fragment has no activity, enabling does nothing, and the switch keeps
            // whatever state the dialog gave it.
            if (mFragmentActivity != null) {
                helper.show(mFragmentActivity);
                syncSubtitleSettingSwitch(true);
                DeviceStore.getInstance().setDeviceBtnEnable(false);

                // The store returns numeric ids that are narrowed to int. The same from/to pair is
                // passed both as display strings and as raw ids.
                int from = (int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_16);
                int to = (int) TransLanguageStore.getInstance().getLanguageToId(LanguageKey.V_TO_ID_16);
                helper.setLanguageText(LanguageUtils.getLngStr(mFragmentActivity, from),
                        LanguageUtils.getLngStr(mFragmentActivity, to),
                        from, to);
                // The subtitle float and the other floats are kept exclusive. If either the online
                // or the offline float flag is set, both are cleared and a FloatSwitchChange is
                // posted so subscribers can react.
                if (AppStore.getInstance().isShowFloatEnable(DeviceStore.getInstance().isShowFloatEnable())
                        || AppStore.getInstance().isShowFloatOfflineEnable()) {
                    AppStore.getInstance().setShowFloatEnable(false);
                    AppStore.getInstance().setShowFloatOfflineEnable(false);
                    EventBus.getDefault().post(new FloatSwitchChange(true, false));
                }
            }
        }
    }

    /**
     * Any open setting or preference dialog is dismissed first, so at most one subtitle dialog is
     * ever on screen.
     */
    private void showSubtitleSettingDialogInner(BaseSpeakFragment mBaseSpeakFragment,
                                                MoreItemAdapter8 mMoreItemAdapter8) {
        if (mBaseSpeakFragment == null) {
            return;
        }
        FragmentManager fragmentManager = mBaseSpeakFragment.getParentFragmentManager();
        dismissSubtitleDialogs(fragmentManager);
        mTheme8SubtitleSettingDialog = new Theme8SubtitleSettingDialog();
        // The switch starts from whether the float is actually showing, not from a stored flag.
        mTheme8SubtitleSettingDialog.setSubtitleEnable(SubtitleFloatHelper.getInstance().isShowing());
        mTheme8SubtitleSettingDialog.setOnSubtitleSettingListener(
                createSubtitleSettingListener(mBaseSpeakFragment, mMoreItemAdapter8));
        mTheme8SubtitleSettingDialog.show(fragmentManager, "Theme8SubtitleSettingDialog");
    }

    /**
     * Uses the same pair of tags, so opening this dialog closes the setting dialog and the setting
     * dialog closes this one.
     */
    private void showSubtitlePreferenceDialogInner(BaseSpeakFragment mBaseSpeakFragment,
                                                   MoreItemAdapter8 mMoreItemAdapter8) {
        if (mBaseSpeakFragment == null) {
            return;
        }
        FragmentManager fragmentManager = mBaseSpeakFragment.getParentFragmentManager();
        dismissSubtitleDialogs(fragmentManager);
        Theme8SubtitlePreferenceDialog dialog = new Theme8SubtitlePreferenceDialog();
        dialog.show(fragmentManager, "Theme8SubtitlePreferenceDialog");
    }

    /**
     * The enable callback rebuilds the adapter's groups before toggling the float. The
     * only-translate callback re-reads AppStore, so the new value must already be stored when it
     * fires.
     */
    private Theme8SubtitleSettingDialog.OnSubtitleSettingListener createSubtitleSettingListener(
            BaseSpeakFragment mBaseSpeakFragment,
            MoreItemAdapter8 mMoreItemAdapter8) {
        return new Theme8SubtitleSettingDialog.OnSubtitleSettingListener() {
            @Override
            public void onSubtitleEnableChanged(boolean isEnable) {
                if (mMoreItemAdapter8 != null) {
                    mMoreItemAdapter8.setGroups(MoreConfig8.createGroups(2, isEnable));
                }
                showSubtitleSettingDialog(mBaseSpeakFragment, isEnable);
            }

            @Override
            public void onOnlyTranslateChanged(boolean onlyTranslate) {
                syncSubtitleFloat(mBaseSpeakFragment);
            }
        };
    }

    private void dismissSubtitleDialogs(FragmentManager fragmentManager) {
        dismissDialog(fragmentManager, "Theme8SubtitleSettingDialog");
        dismissDialog(fragmentManager, "Theme8SubtitlePreferenceDialog");
    }

    /**
     * A missing tag or a fragment that is not a DialogFragment is ignored.
     * dismissAllowingStateLoss lets the dismiss happen even after the fragment manager has saved
     * its state.
     */
    private void dismissDialog(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * The fragment is only null-checked. The values applied to the float come entirely from
     * AppStore.
     */
    private void syncSubtitleFloat(BaseSpeakFragment mBaseSpeakFragment) {
        if (mBaseSpeakFragment == null) {
            return;
        }
        AppStore mAppStore = AppStore.getInstance();
        SubtitleFloatHelper.getInstance().applySubtitlePreferences(
                mAppStore.isOnlyTranslate(),
                mAppStore.getFontProgress(),
                mAppStore.getAlphaProgress());
    }

    /**
     * Weak references stop the helper's singleton listener from keeping the fragment or adapter
     * alive. Each call replaces the previously set listener.
     */
    private void bindSubtitleFloatListener(BaseSpeakFragment mBaseSpeakFragment,
                                           MoreItemAdapter8 mMoreItemAdapter8) {
        final WeakReference<BaseSpeakFragment> fragmentRef = new WeakReference<>(mBaseSpeakFragment);
        final WeakReference<MoreItemAdapter8> adapterRef = new WeakReference<>(mMoreItemAdapter8);
        SubtitleFloatHelper.getInstance().setOnBtnListener(new SubtitleFloatHelper.OnBtnListener() {
            @Override
            public void hide() {
                // Pressing the float's hide button resets the list groups and turns the dialog
                // switch off, matching what happens when the float is disabled.
                MoreItemAdapter8 adapter = adapterRef.get();
                if (adapter != null) {
                    adapter.setGroups(MoreConfig8.createGroups(2, false));
                }
                syncSubtitleSettingSwitch(false);
            }

            @Override
            public void isOnlyTranslateEnable(boolean enable) {
                // Persists the float's only-translate toggle so syncSubtitleFloat and later
                // dialogs read it back.
                AppStore.getInstance().setOnlyTranslate(enable);
            }

            @Override
            public boolean onSubtitleSettingClick() {
                // Returns true while the fragment is still reachable, and false once it has been
                // collected.
                return fragmentRef.get() != null;
            }
        });
    }

    /**
     * Does nothing until a setting dialog has been created.
     */
    private void syncSubtitleSettingSwitch(boolean isEnable) {
        if (mTheme8SubtitleSettingDialog != null) {
            mTheme8SubtitleSettingDialog.setSubtitleEnable(isEnable);
        }
    }

    /**
     * Builds a new dialog on every call and overwrites the shared field. Any enable change
     * rebuilds the groups with false, whatever the value of isEnable.
     */
    public void showCrossAppTranslateDialog(BaseSpeakFragment mBaseSpeakFragment,
                                            MoreItemAdapter8 mMoreItemAdapter8) {
        mTheme8CrossAppTranslateDialog = new Theme8CrossAppTranslateDialog();
        mTheme8CrossAppTranslateDialog.setOnCrossAppTranslateListener(new Theme8CrossAppTranslateDialog.OnCrossAppTranslateListener() {
            @Override
            public void onCrossAppEnableChanged(boolean isEnable) {
                mMoreItemAdapter8.setGroups(MoreConfig8.createGroups(2, false));
            }
        });
        mTheme8CrossAppTranslateDialog.show(mBaseSpeakFragment.getParentFragmentManager(), "Theme8CrossAppTranslateDialog");
    }

    /**
     * Same as the online version, but with setOffline(true) and a null-checked adapter. It uses
     * the same tag, so both variants share one fragment-manager slot.
     */
    public void showOfflineCrossAppTranslateDialog(BaseSpeakFragment mBaseSpeakFragment,
                                                   MoreItemAdapter8 mMoreItemAdapter8) {
        mTheme8CrossAppTranslateDialog = new Theme8CrossAppTranslateDialog();
        mTheme8CrossAppTranslateDialog.setOffline(true);
        mTheme8CrossAppTranslateDialog.setOnCrossAppTranslateListener(new Theme8CrossAppTranslateDialog.OnCrossAppTranslateListener() {
            @Override
            public void onCrossAppEnableChanged(boolean isEnable) {
                if (mMoreItemAdapter8 != null) {
                    mMoreItemAdapter8.setGroups(MoreConfig8.createGroups(2, false));
                }
            }
        });
        mTheme8CrossAppTranslateDialog.show(mBaseSpeakFragment.getParentFragmentManager(), "Theme8CrossAppTranslateDialog");
    }

    /**
     * Clears the offline float flag in AppStore even when no dialog exists, then forwards the
     * value to the last cross-app dialog, if there is one.
     */
    public void setTheme8CrossAppTranslateDialog(boolean isEnable) {
        AppStore.getInstance().setShowFloatOfflineEnable(false);
        if (mTheme8CrossAppTranslateDialog != null) {
            mTheme8CrossAppTranslateDialog.setTheme8CrossAppTranslateDialog(isEnable);
        }
    }

    /**
     * Refreshes the language text in whichever of the two tracked dialogs exist.
     */
    public void setTheme8AppTranslateDialogLg() {
        if (mTheme8CrossAppTranslateDialog != null) {
            mTheme8CrossAppTranslateDialog.refreshLanguage();
        }
        if (mTheme8SubtitleSettingDialog != null) {
            mTheme8SubtitleSettingDialog.refreshLanguage();
        }
    }

    public void setOfflineTextTranslateSettingChange() {
        if (mTheme8CrossAppTranslateDialog != null) {
            mTheme8CrossAppTranslateDialog.refreshFromStore();
        }
    }

    /**
     * Two gates run in order: isConnectedShow, then a balance query for the photo-batch module. A
     * false result from either stops the launch.
     */
    public void onCameraClick(BaseSpeakFragment mBaseSpeakFragment) {
        if (!mBaseSpeakFragment.isConnectedShow()) {
            return;
        }
        if (!BalanceManager.getInstance().queryBalance(mBaseSpeakFragment, true, Fmodule.PHOTO_BATCH.getModeName())) {
            return;
        }
        try {
            Intent intent = new Intent(mBaseSpeakFragment.getActivity(), YjCameraActivity.class);
            startActivity(mBaseSpeakFragment, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jumpSimultaneous(BaseSpeakFragment mBaseSpeakFragment) {
        if (!mBaseSpeakFragment.isConnectedShow()) {
            return;
        }
        try {
            // The activity is chosen by the public value "aiSimultaneous": exactly 1 opens the AI
            // activity, and any other value opens the classic one.
            Intent intent = AppStore.getInstance().getPubValue("aiSimultaneous") != 1
                    ? new Intent(mBaseSpeakFragment.getActivity(), SimultaneousActivity.class)
                    : new Intent(mBaseSpeakFragment.getActivity(), SimultaneousAiActivity.class);
            Bundle mBundle = new Bundle();
            // The flag is nested under "bundle", in the same shape the talk and room jumps use.
            mBundle.putBoolean("isOlyLine", true);
            intent.putExtra("bundle", mBundle);
            startActivity(mBaseSpeakFragment, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRelaxClick(BaseSpeakFragment mBaseSpeakFragment) {
        try {
            Intent intent = new Intent(mBaseSpeakFragment.getActivity(), RelaxActivity.class);
            startActivity(mBaseSpeakFragment, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method has no try/catch, unlike most launchers here, so a failed launch propagates to
     * the caller of dispatch.
     */
    private void skipTalkTransFragment(BaseSpeakFragment mBaseSpeakFragment) {
        Intent intent = new Intent(mBaseSpeakFragment.getActivity(), SpeakTransitionActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("isOlyLine", true);
        intent.putExtra("bundle", mBundle);
        // SpeakTransitionActivity receives the navigation action id to follow under "resId".
        intent.putExtra("resId", R.id.action_transitionFragment_to_talkTransFragment);
        startActivity(mBaseSpeakFragment, intent);
    }

    private void skipRoomFragment(BaseSpeakFragment mBaseSpeakFragment) {
        Intent intent = new Intent(mBaseSpeakFragment.getActivity(), SpeakTransitionActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("isOlyLine", true);
        intent.putExtra("bundle", mBundle);
        // Same shape as skipTalkTransFragment. Only the navigation action id differs.
        intent.putExtra("resId", R.id.action_transitionFragment_to_enterRoomFrament);
        startActivity(mBaseSpeakFragment, intent);
    }

    /**
     * The balance check here uses the group-chat module name. Otherwise the gates are the same as
     * in onCameraClick.
     */
    private void onImClick(BaseSpeakFragment mBaseSpeakFragment) {
        if (!mBaseSpeakFragment.isConnectedShow()) {
            return;
        }
        if (!BalanceManager.getInstance().queryBalance(mBaseSpeakFragment, true, Fmodule.GROUP_CHAT.getModeName())) {
            return;
        }
        try {
            Intent intent = new Intent(mBaseSpeakFragment.getActivity(), ChatActivity.class);
            startActivity(mBaseSpeakFragment, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMeetingNoteClick(BaseSpeakFragment mBaseSpeakFragment) {
        // Only the value 1 selects AI recording. Each target method checks the connection itself.
        boolean isAiRecording = AppStore.getInstance().getPubValue("aiRecording") == 1;
        if (isAiRecording) {
            onAiAudioClick(mBaseSpeakFragment);
        } else {
            onAudioClick(mBaseSpeakFragment);
        }
    }

    public void onAiAudioClick(BaseSpeakFragment mBaseSpeakFragment) {
        if (!mBaseSpeakFragment.isConnectedShow()) {
            return;
        }
        try {
            Intent intent = new Intent(mBaseSpeakFragment.getActivity(), AiAudioActivity.class);
            startActivity(mBaseSpeakFragment, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAudioClick(BaseSpeakFragment mBaseSpeakFragment) {
        if (!mBaseSpeakFragment.isConnectedShow()) {
            return;
        }
        try {
            Intent intent = new Intent(mBaseSpeakFragment.getActivity(), AudioActivity.class);
            startActivity(mBaseSpeakFragment, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The offline jumps pass a null bundle, so only "resId" is set on the intent.
     */
    private void jumpOfflineAutoTrans(BaseSpeakFragment mBaseSpeakFragment) {
        jumpTransition(mBaseSpeakFragment, R.id.action_transitionFragment_to_offlineTranslateFragment8, null);
    }

    private void jumpOfflineTextTrans(BaseSpeakFragment mBaseSpeakFragment) {
        jumpTransition(mBaseSpeakFragment, R.id.action_transitionFragment_to_offlineTextTranslateFragment8, null);
    }

    private void jumpOfflineManualTrans(BaseSpeakFragment mBaseSpeakFragment) {
        jumpTransition(mBaseSpeakFragment, R.id.action_transitionFragment_to_offlineManualTranslateFragment8, null);
    }

    private void jumpTransition(BaseSpeakFragment mBaseSpeakFragment, int actionId, Bundle mBundle) {
        try {
            Intent intent = new Intent(mBaseSpeakFragment.getActivity(), SpeakTransitionActivity.class);
            intent.putExtra("resId", actionId);
            // A non-null bundle is added twice: nested under "bundle" and also flattened into
            // top-level extras, so the receiving activity can read it either way.
            if (mBundle != null) {
                intent.putExtra("bundle", mBundle);
                intent.putExtras(mBundle);
            }
            startActivity(mBaseSpeakFragment, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The subtitle float is hidden before each launch, so it never stays over the new screen.
     */
    private void startActivity(BaseSpeakFragment mBaseSpeakFragment, Intent intent) {
        SubtitleFloatHelper.getInstance().hide();
        mBaseSpeakFragment.startActivity(intent);
    }
}
