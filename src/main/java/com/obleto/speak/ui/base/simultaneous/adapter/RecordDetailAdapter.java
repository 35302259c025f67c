/*
 * Lists the entries of one saved record: each TalkTransBean from SimpleArrayAdapter's getValues()
 * is bound to item_simul_record_detail with its language label, a theme-based text color and its
 * time formatted by YJDateUtils. The caller fills the row list.
 */
package com.obleto.speak.ui.base.simultaneous.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.common.R;
import com.obleto.speak.databinding.ItemSimulRecordDetailBinding;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

public class RecordDetailAdapter extends SimpleArrayAdapter<TalkTransBean, ItemSimulRecordDetailBinding> {
    private Context mContext;
    private Integer textColor;

    public RecordDetailAdapter(Context context){
        mContext = context;
        // The color is fixed at construction: white on FullScreen3 and app_color_475587 otherwise.
        if (AppStore.getInstance().getAppRegionUi() == R.style.Theme_FullScreen3) {
            textColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_white);
        } else {
            textColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_475587);
        }
    }

    @Override
    public int layoutId() {
        return com.obleto.speak.R.layout.item_simul_record_detail;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<ItemSimulRecordDetailBinding> holder, int position) {
        TalkTransBean data = getValues().get(position);
        // The detail fragment fills showLanguage only on entries that open a new language pair, so
        // other rows get whatever the parsed bean carried.
        holder.getBinding().setLanguage(data.showLanguage);
        holder.getBinding().setTextColor(textColor);
        holder.getBinding().setTime(YJDateUtils.longToDateTimeString2(data.time));
        holder.getBinding().setData(data);
    }

}
