/*
 * Decides whether a privilege may be used and, when it may not, tells the user with a dialog on
 * the given fragment. queryBalance reads the rights type and privilege state from AppStore. The
 * dialog methods choose the free dialog for rights type 2 and the pay dialog otherwise, keep one
 * instance per kind in a field, and clear that field when either button is clicked.
 */
package com.obleto.speak.common.manager;

import android.view.View;

import com.hjq.toast.Toaster;
import com.obleto.base.BaseFragment;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.R;
import com.obleto.speak.common.dialog.confirm.ConFreeDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.web.WebStore;

public class BalanceManager {
    /**
     * volatile makes the instance fully visible to other threads after the double-checked creation
     * in getInstance.
     */
    private volatile static BalanceManager helper;

    public static BalanceManager getInstance() {
        if (helper == null) {
            synchronized (BalanceManager.class) {
                if (helper == null)
                    helper = new BalanceManager();
            }
        }
        return helper;
    }

    /**
     * Returns true when the rights type is 0 or the privilege for type is usable. Otherwise it
     * returns false, first showing a dialog if showDialog is set. Example: rights type 1 with an
     * unusable privilege and showDialog true opens the pay dialog and returns false.
     */
    public boolean queryBalance(BaseFragment mFragment, boolean showDialog, String type) {
        if (AppStore.getInstance().getRightsType() == 0) {
            //没有付费信息不管
            return true;
        } else {
            if (AppStore.getInstance().getPrivilegeUsable(type)) {
                //可用
                return true;
            } else {
                //不可用
                if (showDialog) {
                    onPayOrFreeDialog(mFragment);
                }
                return false;
            }
        }
    }

    /**
     * Both branches call the two-argument version with isFinsh false, so on this path a dialog
     * button does not finish the fragment.
     */
    public void onPayOrFreeDialog(BaseFragment mFragment) {
        if (AppStore.getInstance().getRightsType() == 2) {//免费版
            onPayOrFreeDialog(mFragment, false);
        } else {
            onPayOrFreeDialog(mFragment, false);
        }
    }

    /**
     * Rights type 2 gets the free dialog, and every other value, 0 included, gets the pay dialog.
     */
    public void onPayOrFreeDialog(BaseFragment mFragment, boolean isFinsh) {
        if (AppStore.getInstance().getRightsType() == 2) {//免费版
            onFreeDialog(mFragment, isFinsh);
        } else {
            onPayDialog(mFragment, isFinsh);
        }
    }

    private void onPayDialog(BaseFragment mFragment, boolean isFinsh) {
        try {
            if (mFragment == null){
                // Without a fragment there is nothing to host a dialog, so the message is shown as
                // a short toast, with the string resolved through the I18nManager context.
                Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.insufficient_available_balance));
                return;
            }
            // A dialog still on screen is left alone, so repeated failed checks do not stack
            // dialogs.
            if (payFirmDialog != null && payFirmDialog.isVisible()) {
                //不再进行创建
                return;
            }
            ConfirmHint hint = new ConfirmHint();
            hint.title = mFragment.getString(R.string.app_trans_dialog_title);
            hint.content = mFragment.getString(R.string.insufficient_available_balance);
            hint.cancel = mFragment.getString(com.obleto.base.R.string.base_btn_cancel);
            hint.confirm = mFragment.getString(R.string.go_pay);
            // A held but hidden instance is dismissed and then reused because the field is not
            // null, and setData and setListener refresh its text and buttons.
            if (payFirmDialog != null) {
                payFirmDialog.dismiss();
            }
            if (payFirmDialog == null) {
                payFirmDialog = new ConfirmNewDialog();
            }
            payFirmDialog.setData(hint);
            // Both buttons finish the fragment when isFinsh is set and null the field, so the next
            // call builds a new dialog. Confirm first opens the payment web page through WebStore.
            payFirmDialog.setListener(new OnConfirmListener() {
                @Override
                public void onCancelClick(View view) {
                    if (isFinsh)
                        mFragment.finish();
                    payFirmDialog = null;
                }

                @Override
                public void onConfirmClick(View view) {
                    WebStore.getInstance().toWebPay(mFragment.getContext());
                    if (isFinsh)
                        mFragment.finish();
                    payFirmDialog = null;
                }
            });
            payFirmDialog.show(mFragment.getParentFragmentManager(), "payConfirmDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors onPayDialog, but the text includes the device id and neither button leads elsewhere.
     * Both buttons only close the dialog, finish the fragment if asked, and clear freeFirmDialog.
     */
    private void onFreeDialog(BaseFragment mFragment, boolean isFinsh) {
        try {
            if (mFragment == null){
                Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_free_firm));
                return;
            }
            if (freeFirmDialog != null && freeFirmDialog.isVisible()) {
                //不再进行创建
                return;
            }
            ConfirmHint hint = new ConfirmHint();
            hint.title = mFragment.getString(R.string.app_trans_dialog_title);
            hint.content = mFragment.getString(R.string.app_free_firm);
            hint.copyDevelop = mFragment.getString(R.string.app_deviceid_copy, AppStore.getInstance().getDeviceId());
            hint.confirm = mFragment.getString(R.string.base_btn_confirm);
            if (freeFirmDialog != null) {
                freeFirmDialog.dismiss();
            }
            if (freeFirmDialog == null) {
                freeFirmDialog = new ConFreeDialog();
            }
            freeFirmDialog.setData(hint);
            freeFirmDialog.setListener(new OnConfirmListener() {
                @Override
                public void onCancelClick(View view) {
                    if (isFinsh)
                        mFragment.finish();
                    freeFirmDialog = null;
                }

                @Override
                public void onConfirmClick(View view) {
                    if (isFinsh)
                        mFragment.finish();
                    freeFirmDialog = null;
                }
            });
            freeFirmDialog.show(mFragment.getParentFragmentManager(), "freeFirmDialog");
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the dialog last created for each kind. It is null before the first one and after any
     * button click, which the visibility check and reuse above depend on.
     */
    ConFreeDialog freeFirmDialog;
    ConfirmNewDialog payFirmDialog;
}
