/*
 * Offers three chat font sizes, 14, 16 or 19, per key, plus an auto switch, a language row and a
 * close button. A font pick reports the size to IFontCallBack, stores it and dismisses. A tap on
 * the language row asks the callback to open language settings for languageKey, but only while the
 * switch is on. Every dismiss compares the switch and the target language id with their baselines
 * and reports them through clickLanguage when either differs, so setFontCallBack must precede
 * show. The stored isRtcMeTrans flag, read with default true, decides whether the switch and
 * language row are shown and whether the sheet is 240 or 160 high.
 */
package com.obleto.volcengine.dialog;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obleto.base.store.AppStore;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.dialog.BaseBottomSheetDialogFragment;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.R;

public class SettingVideoDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    protected int theme;
    private RadioButton radioButton1, radioButton2, radioButton3;
    private Switch switchAutoStop;
    private TextView tvAutoTitle, vtLanguage;
    private LinearLayout itemLanguageView;
    private boolean isShow;
    private boolean isRtcMeTrans;
    private boolean isDefChecked = true;
    private String key;

    /**
     * The key picks the stored font size; the no-argument constructor leaves it null.
     */
    public SettingVideoDialog(String key) {
        this.key = key;
    }

    public SettingVideoDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system without the key and the callback it was given: it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    private ImageView ivClose;

    @Override
    public int getLayoutResId() {
        theme = AppStore.getInstance().getAppRegionUi();
        if (theme == R.style.Theme_FullScreen3) {
            return R.layout.dialog_video_setting_view3;
        } else {
            return R.layout.dialog_video_setting_view;
        }
    }

    @Override
    public void initView(View view) {
        setShowHeight(true);
        boolean isMeetingModel = AppStore.getInstance().getPubValueBoolean("isRtcMeTrans", true);
        // The language settings are hidden when the stored flag is off
        isRtcMeTrans = !isMeetingModel;
        // With the language rows hidden the sheet needs less room, 160 instead of 240.
        setHeight(isRtcMeTrans ? 160 : 240);
        initViews(view);
        initEvent();
    }

    private void initViews(View view) {
        radioButton1 = view.findViewById(R.id.option1_radiobutton);
        radioButton2 = view.findViewById(R.id.option2_radiobutton);
        radioButton3 = view.findViewById(R.id.option3_radiobutton);
        tvAutoTitle = view.findViewById(R.id.tv_auto_title);
        switchAutoStop = view.findViewById(R.id.switch_auto_stop);
        itemLanguageView = view.findViewById(R.id.item_language_view);
        vtLanguage = view.findViewById(R.id.vt_language);
        ivClose = view.findViewById(R.id.iv_close);

        // Only 14 and 19 preselect option 1 and option 3. Any other stored value checks option 2
        // and is left unchanged in the store.
        int value = AppStore.getInstance().getChatFontSize(key);
        if (value == 19) {
            radioButton3.setChecked(true);
        } else if (value == 14) {
            radioButton1.setChecked(true);
        } else {
            radioButton2.setChecked(true);
        }
        // The field initializers below run at construction, so languageKey and toLanguageId are
        // already set here. defaultLanguageId becomes the baseline that onDismiss compares against.
        defaultLanguageId = (int) TransLanguageStore.getInstance().getLanguageFromId(languageKey, toLanguageId);
        updateLanguageToFirstDisplay();
        if (isRtcMeTrans) {
            tvAutoTitle.setVisibility(View.GONE);
            switchAutoStop.setVisibility(View.GONE);
            itemLanguageView.setVisibility(View.GONE);
        }
    }

    String languageKey = LanguageKey.V_TO_ID_5;
    /**
     * Both start at 26 and are replaced from TransLanguageStore in initViews.
     */
    private int toLanguageId = 26;
    private int defaultLanguageId = 26;

    /**
     * This re-reads the stored language, falling back to the baseline, and refreshes toLanguageId
     * and the label. If toLanguageId now differs from defaultLanguageId, the change is reported on
     * dismiss.
     */
    public void updateLanguageToFirstDisplay() {
        // Being public, it can be called again after the stored target language changes, and the
        // label then shows the new id through LanguageUtils.getLngStr; it needs vtLanguage, so it
        // must not run before initViews.
        toLanguageId = (int) TransLanguageStore.getInstance().getLanguageFromId(languageKey, defaultLanguageId);
        String lngStr = LanguageUtils.getLngStr(getContext(), toLanguageId);
        vtLanguage.setText(lngStr);
    }

    private void initEvent() {
        radioButton1.setOnClickListener(this);
        radioButton2.setOnClickListener(this);
        radioButton3.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        itemLanguageView.setOnClickListener(this);
        switchAutoStop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == radioButton1) {
            mIFontCallBack.clickFont(14);
            AppStore.getInstance().setChatFontSize(key, 14);
            dismiss();
        } else if (view == radioButton2) {
            mIFontCallBack.clickFont(16);
            AppStore.getInstance().setChatFontSize(key, 16);
            dismiss();
        } else if (view == radioButton3) {
            // Option 3 stores before calling back, the reverse of options 1 and 2; all three end
            // in dismiss, which also runs the onDismiss comparison.
            AppStore.getInstance().setChatFontSize(key, 19);
            mIFontCallBack.clickFont(19);
            dismiss();
        } else if (view == itemLanguageView) {
            // The language row does nothing while the switch is off; when it is on, the dialog
            // stays open and the callback receives the key to change.
            if (!switchAutoStop.isChecked()) {
                return;
            }
            mIFontCallBack.settingLanguage(languageKey);
        } else if (view == ivClose) {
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
        // This runs on every dismiss, including after a font pick, so the callback must be set.
        // isDefChecked starts true and follows each reported switch state. defaultLanguageId is never
        // updated, so a changed language is reported again on every later dismiss.
        if (isDefChecked != switchAutoStop.isChecked() || defaultLanguageId != toLanguageId) {
            // For example, if only the switch was turned off, isDefChecked true differs from
            // false, so clickLanguage(false, toLanguageId) is sent and isDefChecked becomes false;
            // a later untouched dismiss sends nothing unless the language differs.
            mIFontCallBack.clickLanguage(switchAutoStop.isChecked(), toLanguageId);
            isDefChecked = switchAutoStop.isChecked();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getDialog() != null && getDialog().isShowing()) {
            // Unlike the font dialog, height here depends on the mode, not on orientation; it is
            // reapplied to the bottom sheet view so the open sheet keeps it after the
            // configuration change.
            int height = isRtcMeTrans ? 160 : 240;
            setHeight(height);
            View bottomSheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = dp2px(height);
                bottomSheet.setLayoutParams(layoutParams);
            }
        }
    }

    public interface IFontCallBack {
        /**
         * clickLanguage receives the switch state and target id on dismiss, settingLanguage
         * receives the store key when the row is tapped, and clickFont receives the chosen size,
         * 14, 16 or 19.
         */
        void clickLanguage(boolean autoStop, int langId);

        void settingLanguage(String langKey);

        void clickFont(int fontSize);
    }

    private IFontCallBack mIFontCallBack;

    public void setFontCallBack(IFontCallBack fontCallBack) {
        this.mIFontCallBack = fontCallBack;
    }

}
