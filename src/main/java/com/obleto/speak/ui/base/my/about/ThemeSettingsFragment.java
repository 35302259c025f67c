/*
 * Lets the user pick the app theme and keeps this screen's colors in step with the choice. On view
 * creation the fragment registers itself as the view model's listener, loads the stored theme into
 * index, copies it into indexTemp as a baseline, and sets localized texts. Each selection callback
 * writes its value to both the view model and AppStore, resyncs AppCompat night mode, then calls
 * skip to repaint. When the view is torn down, any difference between index and the baseline is
 * reported to I18nManager.
 */
package com.obleto.speak.ui.base.my.about;

import android.content.Context;
import android.content.res.Resources;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.I18nManager;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.AppUiModeUtils;

public class ThemeSettingsFragment extends BaseSpeakFragment<FastBindingThemeSettingsFragment> implements OnThemeSettingsListener {

    @Override
    public void onCreateViewAfter() {
        LogHelper.writeLog(TAG, "onCreateViewAfter");
        // Registration happens before any selection callback can fire, so onUseNight and the
        // others reach this fragment.
        getUi().getVm().setListener(this);

        initIndex();
        updateUI();
    }

    private void initIndex() {
        int tempKey = AppUiModeUtils.normalizeAppTheme();
        getUi().getVm().index.setValue(tempKey);
        AppUiModeUtils.syncAppCompatNightMode();
        skip();
        // The baseline copy must come after index holds the stored theme so isChanged starts
        // false; copying first would keep the default 0 and later report a change, e.g. 0 against
        // 2.
        getUi().getVm().indexTemp.setValue(getUi().getVm().index.getValue());
    }


    private void updateUI() {
        // Strings are fetched through the context I18nManager returns rather than the fragment's
        // own, so the texts follow the language it manages.
        Context context = I18nManager.getInstance().getContext(getContext());

        getUi().getBinding().myTitle.setText(context.getResources().getString(R.string.app_theme_settingt));
        getUi().getBinding().tvLanguageTitle.setText(context.getResources().getString(R.string.app_theme_setting_hint));
        getUi().getBinding().tvLanguageZh.setText(context.getResources().getString(R.string.app_theme_setting_night));
        getUi().getBinding().tvLanguageEn.setText(context.getResources().getString(R.string.app_theme_setting_notnight));

        skip();
    }

    /**
     * Repaints theme-dependent parts in order: bar mode, backgrounds, then the title and back icon
     * tint, which is white when the inherited theme is Theme_FullScreen3 and app_color_475587
     * otherwise. A missing resource ends the remaining steps without propagating the exception.
     */
    void skip() {
        try {
            initBarMode();
            getUi().getBinding().vSettingsBg.setBackground(getResources().getDrawable(R.drawable.shape_ffffff_bg_r20));

            getUi().getBinding().tvLanguageZh.setBackground(getResources().getDrawable(R.drawable.shape_item_layout_white));
            getUi().getBinding().tvLanguageEn.setBackground(getResources().getDrawable(R.drawable.shape_item_layout_white));

            if (theme == com.obleto.speak.common.R.style.Theme_FullScreen3) {
                getUi().getBinding().tvLanguageTitle.setTextColor(getResources().getColor(R.color.white));
                getUi().getBinding().myTitle.setTextColor(getResources().getColor(R.color.white));
                getUi().getBinding().ivBack.setColorFilter(getResources().getColor(R.color.white));
            } else {
                getUi().getBinding().tvLanguageTitle.setTextColor(getResources().getColor(R.color.app_color_475587));
                getUi().getBinding().myTitle.setTextColor(getResources().getColor(R.color.app_color_475587));
                getUi().getBinding().ivBack.setColorFilter(getResources().getColor(R.color.app_color_475587));
            }

            getUi().getBinding().viewLine1.setBackgroundColor(getResources().getColor(R.color.line));
        } catch (Resources.NotFoundException e) {
        }
    }

    @Override
    public void onUseSysTheme() {
        // Value 1 goes to both the view model and AppStore, night mode is synced after the store
        // write, then skip repaints.
        getUi().getVm().index.setValue(1);
        AppStore.getInstance().setAppTheme(1);
        AppUiModeUtils.syncAppCompatNightMode();
        skip();
    }

    @Override
    public void onUseNight() {
        // Value 2 follows the same store, sync and repaint order; with a baseline of 1, leaving
        // now reports a change.
        getUi().getVm().index.setValue(2);
        AppStore.getInstance().setAppTheme(2);
        AppUiModeUtils.syncAppCompatNightMode();
        skip();
    }

    @Override
    public void onUseNotNight() {
        // Writes value 1 through the same sequence as the other choices.
        getUi().getVm().index.setValue(1);
        AppStore.getInstance().setAppTheme(1);
        AppUiModeUtils.syncAppCompatNightMode();
        skip();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only a net change counts: opening at 1, choosing 2, then choosing 1 again leaves index
        // equal to indexTemp, so nothing is signalled.
        if (getUi().getVm().isChanged()) {
            I18nManager.getInstance().setChange();
        }
    }

    @Override
    public void onBackClick() {
        back();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
