/*
 * Lets the user pick one of three chat font sizes, 12, 14 or 18, stored per key in AppStore. On
 * open, the stored size for the key preselects the matching radio button, and an unrecognized size
 * is rewritten to 14. A click reports the size to IFontCallBack, stores it and dismisses, so
 * setFontCallBack must be called before the sheet is shown. Height is 150 in landscape and 120 in
 * portrait, and it is reapplied on rotation while the sheet is showing.
 */
package com.obleto.volcengine.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obleto.base.store.AppStore;
import com.obleto.speak.common.dialog.BaseBottomSheetDialogFragment;
import com.obleto.volcengine.R;

public class SettingFontDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    protected int theme;
    private RadioButton radioButton1, radioButton2, radioButton3;
    private RadioGroup optionsRadiogroup;
    private boolean isShow;
    private String key;

    /**
     * The key selects which stored font size is read and written; the no-argument constructor
     * leaves it null.
     */
    public SettingFontDialog(String rtsIndex) {
        this.key = rtsIndex;
    }

    public SettingFontDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system without the key and the callback it was given: it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutResId() {
        // The current region theme is kept in theme and picks between two layouts; only
        // Theme_FullScreen3 gets the alternate one.
        theme = AppStore.getInstance().getAppRegionUi();
        if (theme == R.style.Theme_FullScreen3) {
            return R.layout.dialog_wenzi_view3;
        } else {
            return R.layout.dialog_wenzi_view;
        }
    }

    @Override
    public void initView(View view) {
        setShowHeight(true);
        Configuration configuration = getResources().getConfiguration();
        int orientation = configuration.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setHeight(150);
        } else {
            setHeight(120);
        }
        initViews(view);
        initEvent();
    }

    private void initViews(View view) {
        optionsRadiogroup = view.findViewById(R.id.options_radiogroup);
        radioButton1 = view.findViewById(R.id.option1_radiobutton);
        radioButton2 = view.findViewById(R.id.option2_radiobutton);
        radioButton3 = view.findViewById(R.id.option3_radiobutton);
        // For example, a stored 16 checks option 2 and writes 14 back, so after opening the store
        // holds one of the three sizes for this key.
        int value = AppStore.getInstance().getChatFontSize(key);
        if (value == 18) {
            radioButton3.setChecked(true);
        } else if (value == 12) {
            radioButton1.setChecked(true);
        } else {
            AppStore.getInstance().setChatFontSize(key, 14);
            radioButton2.setChecked(true);
        }
    }

    private void initEvent() {
        radioButton1.setOnClickListener(this);
        radioButton2.setOnClickListener(this);
        radioButton3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == radioButton1) {
            mIFontCallBack.clickFont(12);
            AppStore.getInstance().setChatFontSize(key, 12);
            dismiss();
        } else if (view == radioButton2) {
            mIFontCallBack.clickFont(14);
            AppStore.getInstance().setChatFontSize(key, 14);
            dismiss();
        } else if (view == radioButton3) {
            // Here the size is stored before the callback runs, while the other two options call
            // back first; both happen before dismiss.
            AppStore.getInstance().setChatFontSize(key, 18);
            mIFontCallBack.clickFont(18);
            dismiss();
        }
    }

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

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Besides updating the height through setHeight, the Material bottom sheet view found by
        // its design id gets the same height, converted by dp2px, in its layout params, so the
        // visible sheet resizes without reopening.
        if (getDialog() != null && getDialog().isShowing()) {
            int height = 120;
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                height = 150;
            } else {
                height = 120;
            }
            setHeight(height);
            if (getDialog() instanceof Dialog) {
                View bottomSheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                    layoutParams.height = dp2px(height);
                    bottomSheet.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Receives the chosen size, 12, 14 or 18, on each option click, before the dialog closes.
     */
    public interface IFontCallBack {
        void clickFont(int fontSize);
    }

    private IFontCallBack mIFontCallBack;

    public void setFontCallBack(IFontCallBack fontCallBack) {
        this.mIFontCallBack = fontCallBack;
    }
}
