/*
 * Shows a list of app languages and switches the app language when a row is tapped. On view
 * creation it registers itself as listener, gives the view model an empty adapter, tints the
 * header for the current theme and shortly afterwards asks the view model to fill the rows. A tap
 * on a row that is not yet selected moves the selection mark, applies the new language, resets
 * several cached settings and opens ThemeChangeMaskActivity to cover the switch.
 */
package com.obleto.speak.ui.base.my.about;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.net.ResponseErrToast;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.my.adapter.LanguageSettingAdapter;
import com.obleto.speak.ui.base.my.bean.LanguageSettingBean;

public class LanguageSettingsFragment extends BaseSpeakFragment<FastBindingLanguageSettingsFragment> implements OnLanguageSettingsListener {
    private static final String TAG = "LanguageSettingsFragment";

    @Override
    public void onCreateViewAfter() {
        LogHelper.writeLog(TAG, "onCreateViewAfter");
        // Registering first lets back clicks from the layout reach onBackClick.
        getUi().getVm().setListener(this);
        initAdapter();
        // Loading is posted with a 5 ms delay so it runs after this setup has finished and the
        // adapter is in place. setData returns early if no adapter is set.
        getUi().getView().postDelayed(this::onLoadData, 5);
        // Only the full-screen theme gets white title, heading and back icon; every other theme
        // uses the fixed app color.
        if (theme == R.style.Theme_FullScreen3) {
            getUi().getBinding().tvLanguageTitle.setTextColor(getResources().getColor(com.obleto.speak.R.color.white));
            getUi().getBinding().myTitle.setTextColor(getResources().getColor(com.obleto.speak.R.color.white));
            getUi().getBinding().ivBack.setColorFilter(getResources().getColor(com.obleto.speak.R.color.white));
        } else {
            getUi().getBinding().tvLanguageTitle.setTextColor(getResources().getColor(com.obleto.speak.R.color.app_color_475587));
            getUi().getBinding().myTitle.setTextColor(getResources().getColor(com.obleto.speak.R.color.app_color_475587));
            getUi().getBinding().ivBack.setColorFilter(getResources().getColor(com.obleto.speak.R.color.app_color_475587));
        }


    }

    private void initAdapter() {
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LanguageSettingAdapter adapter = new LanguageSettingAdapter();
        // The adapter reports the row position and its bean. Position 0 is the follow-system row
        // that setData adds first.
        adapter.setListener(this::onAdapterItemClick);
        getUi().getVm().setAdapter(adapter);
    }

    public void onLoadData() {
        getUi().getVm().setData(getContext());
    }

    private void onAdapterItemClick(int position, Object item) {
        // Ignores taps with no item, taps after the fragment is detached, and taps that TouchTools
        // rejects.
        if (item == null || !isAdded() || !TouchTools.isValid()) {
            return;
        }
        LanguageSettingBean languageSettingBean = (LanguageSettingBean) item;
        final String beforeLang = I18nManager.getInstance().getCurrentLang();
        LogHelper.writeLog(TAG, "click language position=" + position
                + ", name=" + languageSettingBean.languageName
                + ", targetLang=" + languageSettingBean.currentLang
                + ", beforeLang=" + beforeLang
                + ", selected=" + languageSettingBean.selectPosition);
        // Tapping the row already marked selected would reapply the same language and restart the
        // mask, so it stops here.
        if (languageSettingBean.selectPosition) {
            LogHelper.writeLog(TAG, "skip language switch, already selected targetLang=" + languageSettingBean.currentLang);
            return;
        }
        // Selection is updated before the language changes so the list shows the new choice under
        // the mask.
        getUi().getVm().selectItem(languageSettingBean, position);
        // The follow-system row never sets currentLang, so use receives its default value in that
        // case.
        I18nManager.getInstance().use(languageSettingBean.currentLang);
        // After the language changes, the translation language store, the cached error messages
        // and the two AI mode names stored in AppStore are reset.
        TransLanguageStore.getInstance().setSystemLang();
        ResponseErrToast.getInstance().cleanCodeMsg();
        AppStore.getInstance().setTransAiAudioMode("");
        AppStore.getInstance().setTransAiModeName("");
        // Needs an attached activity, which the isAdded check above guarantees; requireActivity
        // would throw otherwise.
        ThemeChangeMaskActivity.showForLanguageChange(requireActivity());
    }

    @Override
    public void onBackClick() {
        back();
    }
}
