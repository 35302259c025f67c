/*
 * Shows the offline model list, wiring a RecyclerView adapter to OfflineModelViewModel8 and
 * reacting to its empty-state message. Back presses are intercepted: with active or pending
 * downloads a confirm dialog asks first, and confirming calls prepareToExit before leaving.
 * AppConfig.isAutoLogin is set false on view creation and on every resume, and set true again on
 * pause, so auto-login is off only while this screen is in front.
 */
package com.obleto.speak.ui.theme8.offline.model;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.base.R;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.ui.theme8.adapter.OfflineModelAdapter8;

/**
 * 离线模型管理fragment
 */
public class OfflineModelFragment8 extends BaseSpeakFragment<FastBindingOfflineModelFragment8> implements OnOfflineModelListener8 {

    private BaseConfirmDialog confirmDialog;

    @Override
    public void onCreateViewAfter() {
        // Registers the listener before loadModels runs, so callbacks raised while loading reach
        // this fragment.
        getUi().getVm().setListener(this);

        // 注册返回事件
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackClick();
            }
        });

        OfflineModelAdapter8 adapter = new OfflineModelAdapter8();

        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getUi().getBinding().recyclerView.setAdapter(adapter);
        // With no item animator, item updates are redrawn without animation.
        getUi().getBinding().recyclerView.setItemAnimator(null);

        getUi().getVm().setAdapter(adapter);
        // 无数据提示观察
        getUi().getVm().message.observe(getViewLifecycleOwner(), str -> {
            getUi().getBinding().tvEmpty.setText(str);
            // TextUtils.isEmpty treats null and "" alike, so either hides the empty-state text.
            getUi().getBinding().tvEmpty.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
        });
        getUi().getVm().loadModels(requireContext(), this);

        // 本界面不做自动登录操作
        AppConfig.isAutoLogin = false;
    }

    /**
     * 返回事件
     */
    @Override
    public void onBackClick() {
        // Returns early when TouchTools.isValid rejects the event.
        if (!TouchTools.isValid()) return;
        
        // 检查是否有下载任务正在进行
        if (getUi().getVm().hasActiveOrPendingDownloads()) {
            // Show confirmation dialog
            showExitConfirmDialog();
        } else {
            // 立即返回
            back();
        }
    }

    /**
     * 显示退出确认对话框
     */
    private void showExitConfirmDialog() {
        ConfirmHint confirmHint = new ConfirmHint();
        confirmHint.content = getString(R.string.app_offline_model_cancel_download_exit);
        confirmHint.cancel = getString(R.string.base_btn_cancel);
        confirmHint.confirm = getString(R.string.base_btn_confirm);
        // One dialog instance is reused: a shown copy is dismissed before it is re-shown, so
        // repeated back presses do not stack dialogs.
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        } else {
            confirmDialog = new ConfirmNewDialog();
        }
        confirmDialog.setData(confirmHint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                // 通知ViewModel准备退出
                getUi().getVm().prepareToExit();
                back();
            }

            @Override
            public void onCancelClick(View view) {
                // 用户选择不退出，什么都不做
            }
        });
        confirmDialog.show(getChildFragmentManager(), "offlineModelExitConfirmDialog");
    }

    @Override
    public void onResume() {
        // Runs again on every return to this screen, because onPause turns auto-login back on.
        super.onResume();
        // 本界面不做自动登录操作
        AppConfig.isAutoLogin = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        AppConfig.isAutoLogin = true;
    }
}
