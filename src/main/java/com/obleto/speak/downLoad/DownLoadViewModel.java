/*
 * Holds the list adapter and tint colour for the download screen and applies data to the adapter.
 * setData appends loaded items. onItemChange copies status and progress from an event object onto
 * the list item with the same tag, then refreshes that row by the position stored in the item.
 */
package com.obleto.speak.downLoad;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.obleto.framework.binding.YJViewModel;

import java.util.List;

public class DownLoadViewModel extends YJViewModel<OnDownLoadListener> {
    /**
     * 列表适配器
     */
    public MutableLiveData<DownAdapter> adapter = new MutableLiveData<>();//列表
    /**
     * Starts as a colour resource id. DownLoadFragment later replaces it with a resolved colour
     * value.
     */
    public MutableLiveData<Integer> tintColor = new MutableLiveData<>(R.color.app_color_475587);
    public void setAdapter(DownAdapter adapter) {
        this.adapter.setValue(adapter);
    }

    public void setData(List<DownLoadInfo> data) {
        DownAdapter data1 = adapter.getValue();
        // Returns quietly when no adapter is set yet, so data passed before setAdapter is dropped.
        if (data1 == null) return;
        data1.getValues().addAll(data);
        data1.notifyDataSetChanged();
    }

    /**
     * Matching is exact and case-sensitive on upper-case codes. For example, "zh" or null returns
     * an empty string.
     */
    public String getLngString(Context context,String lngType){
        if ("ZH".equals(lngType)){
            return context.getString(R.string.app_language_zh);
        }else if ("JA".equals(lngType)){
            return context.getString(R.string.app_language_ja);
        }else if ("KO".equals(lngType)){
            return context.getString(R.string.app_language_ko);
        }else if ("EN".equals(lngType)){
            return context.getString(R.string.app_language_en);
        }else if ("FR".equals(lngType)){
            return context.getString(R.string.app_language_fr);
        }else if ("RU".equals(lngType)){
            return context.getString(R.string.app_language_ru);
        }else if ("DE".equals(lngType)){
            return context.getString(R.string.app_language_de);
        }else if ("TH".equals(lngType)){
            return context.getString(R.string.app_language_th);
        }else if ("AR".equals(lngType)){
            return context.getString(R.string.app_language_ar);
        }else if ("ES".equals(lngType)){
            return context.getString(R.string.app_language_es);
        }else if ("VI".equals(lngType)){
            return context.getString(R.string.app_language_vi);
        }else if ("HI".equals(lngType)){
            return context.getString(R.string.app_language_hi);
        }else if ("PT".equals(lngType)){
            return context.getString(R.string.app_language_pt);
        }else if ("ID".equals(lngType)){
            return context.getString(R.string.app_language_id);
        }else {
            return "";
        }
    }

    public void onItemChange(DownLoadInfo info) {
        if (info == null) return;
        // The lookup is by tag, so the event object may be a different instance from the list item
        // it updates.
        DownLoadInfo vo = adapter.getValue().getItemInfo(info.getTag());
        if (vo != null) {
            vo.setStatus(info.getStatus());
            vo.setProgress(info.getProgress());
            // Uses the position last stored in the item by onBindViewHolder or a row click.
            adapter.getValue().notifyItemChanged(vo.getPosition());
        }
    }
}
