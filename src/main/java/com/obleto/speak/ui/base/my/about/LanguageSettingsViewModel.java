/*
 * Owns the language list adapter and fills it from a string-array resource, marking the row that
 * matches I18nManager's current language. The fragment first hands over the adapter with
 * setAdapter, then calls setData, then calls selectItem on taps. Both later calls do nothing until
 * an adapter is set. Row 0 always stands for following the system language.
 */
package com.obleto.speak.ui.base.my.about;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.StringUtils;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.adapter.LanguageSettingAdapter;
import com.obleto.speak.ui.base.my.bean.LanguageSettingBean;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettingsViewModel extends YJViewModel<OnLanguageSettingsListener> {
    public MutableLiveData<LanguageSettingAdapter> adapterLiveData = new MutableLiveData<>();

    public void setAdapter(LanguageSettingAdapter adapter) {
        adapterLiveData.setValue(adapter);
    }

    /**
     * Builds one row for the system option plus one per array entry. For an array of 3 names, 4
     * rows are appended.
     */
    public void setData(Context context) {
        LanguageSettingAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        List<LanguageSettingBean> dataList = new ArrayList<>();
        String localLanguage = I18nManager.getInstance().getCurrentLang();
        String[] languageArray = context.getResources().getStringArray(R.array.languages);
        LanguageSettingBean bean = new LanguageSettingBean();
        bean.languageName = context.getString(R.string.app_language_setting_sys);
        // An empty or null current language means the app follows the system, so the first row is
        // selected.
        if (TextUtils.isEmpty(localLanguage)) {
            bean.selectPosition = true;
        }
        dataList.add(bean);
        for (int i = 0; i < languageArray.length; i++) {
            LanguageSettingBean languageSettingBean = new LanguageSettingBean();
            languageSettingBean.languageName = languageArray[i];
            // The language code is whatever StringUtils.getBrackets takes from the display name,
            // lowercased.
            languageSettingBean.currentLang = StringUtils.getBrackets(languageSettingBean.languageName).toLowerCase();
            // Two entries are special-cased: one exact display name is given the code "zh-rTW",
            // and the extracted code "id" becomes "rid".
            if ("中文繁体(ZH)".equals(languageSettingBean.languageName)) {
                languageSettingBean.currentLang = "zh-rTW";
            } else if ("id".equals(languageSettingBean.currentLang)) {
                languageSettingBean.currentLang = "rid";
            }
            // Selection is decided by an exact string match, so a null current language selects
            // none of these rows.
            languageSettingBean.selectPosition = languageSettingBean.currentLang.equals(localLanguage);
            // Marks only the final array entry, for example index 2 when there are 3 names.
            languageSettingBean.lastPosition = i == languageArray.length - 1;
            dataList.add(languageSettingBean);
        }
        // Appends to the adapter's existing values, so each call to setData adds another full set
        // of rows.
        adapter.getValues().addAll(dataList);
        adapter.notifyDataSetChanged();

    }

    /**
     * Clears the first row found selected, then selects the tapped bean. The break means that if
     * several rows were marked, only the earliest is cleared.
     */
    public void selectItem(LanguageSettingBean dataBean, int position) {
        LanguageSettingAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getValues().get(i).selectPosition) {
                adapter.getValues().get(i).selectPosition = false;
                adapter.notifyItemChanged(i);
                break;
            }
        }
        dataBean.selectPosition = true;
        // position must be the adapter index of dataBean for the right row to redraw.
        adapter.notifyItemChanged(position);
    }

}
