/*
 * Binds each DownLoadInfo in the list to an item_trans_download row. Each row gets the text
 * colour, the item, its position, the shared download listener and a localized status label. The
 * text colour is chosen once from the app theme in the constructor. getItemInfo lets the view
 * model find an item by tag.
 */
package com.obleto.speak.downLoad;

import android.content.Context;

import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.obleto.base.store.AppStore;
import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.downLoad.databinding.ItemTransDownloadBinding;

/**
 * 下載列表适配器
 */
public class DownAdapter extends SimpleArrayAdapter<DownLoadInfo, ItemTransDownloadBinding> {

    /**
     * Replaced with the row view's context on every bind.
     */
    Context context;
    Integer textColor;

    public DownAdapter(Context context) {
        this.context=context;
        // The theme is read only here, so the colour stays fixed for the life of this adapter.
        if (AppStore.getInstance().getAppRegionUi() == com.obleto.speak.common.R.style.Theme_FullScreen3){
            textColor=context.getResources().getColor(R.color.app_c_view_text3);
        }else {
            textColor=context.getResources().getColor(R.color.app_color_475587);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.item_trans_download;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<ItemTransDownloadBinding> holder, final int position) {
        // The status strings below are resolved from the context of the row being bound.
        context= holder.itemView.getContext();
        holder.getBinding().setTextColor(textColor);
        final DownLoadInfo info = getValues().get(position);
        // The position is written into the item on every bind so that onItemChange in the view
        // model can refresh exactly this row later.
        info.setPosition(position);
        holder.getBinding().setInfo(info);
        holder.getBinding().setPosition(position);
        holder.getBinding().setDownListtener(mOnItemDownListener);
        // Each code 1 to 6 and 10 has its own label. Any other code, such as 0, shows app_down_un.
        if (info.getStatus() == 1){
            holder.getBinding().setStatus(context.getString(R.string.app_down_ing));
        }else if (info.getStatus() == 2){
            holder.getBinding().setStatus(context.getString(R.string.app_down_over));
        }else if (info.getStatus() == 3){
            holder.getBinding().setStatus(context.getString(R.string.app_down_suspend));
        }else if (info.getStatus() == 4){
            holder.getBinding().setStatus(context.getString(R.string.app_down_fail));
        }else if (info.getStatus() == 5){
            holder.getBinding().setStatus(context.getString(R.string.app_down_zip));
        }else if (info.getStatus() == 6){
            holder.getBinding().setStatus(context.getString(R.string.app_down_wait));
        }else if (info.getStatus() == 10){
            holder.getBinding().setStatus(context.getString(R.string.app_down_update));
        }else {
            holder.getBinding().setStatus(context.getString(R.string.app_down_un));
        }

    }

    /**
     * Scans the list linearly and returns the first item whose tag equals the given one. It
     * returns null when the list is null or nothing matches.
     */
    public DownLoadInfo getItemInfo(String tag) {
        if (getValues() == null) {
            return null;
        }
        for (DownLoadInfo info : getValues()) {
            if (info.getTag().equals(tag)) {
                return info;
            }
        }
        return null;
    }

    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(long id);
    }


    /**
     * Passed to every row on bind. Rows bound before setOnItemDownListener keep the earlier value
     * until they are bound again.
     */
    OnItemDownListener mOnItemDownListener;
    public void setOnItemDownListener(OnItemDownListener mOnItemDownListener) {
        this.mOnItemDownListener = mOnItemDownListener;
    }

}
