/*
 * Theme-5 translation screen built on BaseRelaxTransFragment, which gets the binding, wave view
 * and view model through initView and getVm. After view creation it registers itself as the view
 * model's listener, disables the device button and wires the my-page link. Starting passes a touch
 * debounce, a device check and a network check before the permission flow reaches aiStart. The
 * record button navigates to the record fragment.
 */
package com.obleto.speak.ui.theme5.relax;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.R;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.ui.base.relax.BaseRelaxTransFragment;
import com.obleto.speak.ui.base.relax.RelaxTransViewModel;

import java.util.List;

public class RelaxTransFragment5 extends BaseRelaxTransFragment<FastBindingRelaxTransFragment5> {

    public void onCreateViewAfter() {
        super.onCreateViewAfter();
        // The view model calls back into this fragment, so the listener is set before any user
        // action can start a session.
        getUi().getVm().setListener(this);
        initRecyclerView();
        DeviceStore.getInstance().setDeviceBtnEnable(false);
        getUi().getBinding().tvMypage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isValid()) {
                    return;
                }
                // The running session is stopped before leaving. SpeakTransitionActivity receives
                // the navigation action id in the resId extra.
                onStopClick();
                Intent intent = new Intent(getActivity(), SpeakTransitionActivity.class);
                intent.putExtra("resId", R.id.action_transitionFragment_to_myFragment5);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onStartClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Each guard returns false to abort. The order is touch debounce first, then device, then
        // network, so a rapid second tap never reaches the other checks.
        if (!isConnectedShow()) {
            return;
        }
        if (!isConnectedNetShow()) {
            return;
        }
        initPermission5();
    }

    public void initPermission5() {
        PermissionUtils.isPermission(getActivity(), permissions, 1006, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                // A null view leads straight to aiStart; any other view goes through the runtime
                // permission request with XXPermissions.
                if (view == null) {
                    aiStart();
                } else {
                    requestPermission5();
                }
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
    }

    /**
     * 动态权限
     */
    protected void requestPermission5() {
        TouchTools.isValid2();
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // aiStart runs on any grant, without looking at allGranted.
                        aiStart();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + doNotAskAgain);
                        if (doNotAskAgain) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    }
                });
    }

    //聊天内容
    private void initRecyclerView() {
        // Item animators are removed from both lists so content updates are applied without
        // animation.
        getUi().getBinding().rvFrom.setItemAnimator(null);
        getUi().getBinding().rvTo.setItemAnimator(null);
    }


    @Override
    protected ViewDataBinding initView() {
        // Fills the inherited siriWaveView field from the binding, then returns the binding to the
        // base class.
        siriWaveView = getUi().getBinding().siriWaveView;
        return getUi().getBinding();
    }

    @Override
    protected RelaxTransViewModel getVm() {
        return getUi().getVm();
    }

    @Override
    public void onRecordClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        // Same debounce and device checks as start, but no network check; an empty bundle goes
        // with the navigation action.
        Bundle bundle = new Bundle();
        navigate(R.id.action_relaxTransFragment5_to_relaxRecordFragment, bundle);
    }
}
