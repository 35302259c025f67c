/*
 * Holds the detail screen's display state and, in setBalanceBean, derives the type and language
 * labels from a BalanceBean. The fragment writes id before loading and passes each successful
 * response here. The layout reads the derived LiveData values and hasDataLiveData.
 */
package com.obleto.speak.ui.base.my.tlrecord;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.R;
import com.obleto.speak.common.bean.BalanceBean;

public class TlRecordDetailViewModel extends YJViewModel<OnTlRecordListener> {
    /**
     * id starts as "0" until the fragment arguments replace it; typeValue shows its initial text
     * until a record arrives.
     */
    public MutableLiveData<String> id = new MutableLiveData<>("0");
    public MutableLiveData<BalanceBean> balanceBean = new MutableLiveData<>();
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);
    public MutableLiveData<String> payStatus= new MutableLiveData<>("");//收支
    public MutableLiveData<String> typeValue= new MutableLiveData<>("视频通话");
    public MutableLiveData<String> languageValue= new MutableLiveData<>("");
    public void setBalanceBean(Context context,BalanceBean balanceBean) {
        if (balanceBean != null){
            // A MEETING record shows a localized type title and no language pair, so languageValue
            // is "---".
            if ("MEETING".equals(balanceBean.type)){
                typeValue.setValue(context.getResources().getString(R.string.tab_title_sp));
                languageValue.setValue("---");
            }else {
                typeValue.setValue(balanceBean.type);
                // When source and toLanguage are both present the label is "source>toLanguage", so
                // "en" and "fr" give "en>fr". When only one is present, that one is shown alone.
                // When neither is present, the label is "---".
                if (TextUtils.isEmpty(balanceBean.source)||TextUtils.isEmpty(balanceBean.toLanguage)){
                    if (!TextUtils.isEmpty(balanceBean.source)){
                        languageValue.setValue(balanceBean.source);
                    }else if (!TextUtils.isEmpty(balanceBean.toLanguage)){
                        languageValue.setValue(balanceBean.toLanguage);
                    }else {
                        languageValue.setValue("---");
                    }
                }else {
                    languageValue.setValue(balanceBean.source+">"+balanceBean.toLanguage);
                }
            }
        }
        // The bean is stored even when it is null; a null bean clears the record but leaves the
        // previous type and language labels unchanged.
        this.balanceBean.setValue(balanceBean);
    }
}
