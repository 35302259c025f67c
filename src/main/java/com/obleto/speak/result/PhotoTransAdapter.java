/*
 * Binds each PhotoResultBean to a row of the item_photo_trans_result_list layout.
 */
package com.obleto.speak.result;

import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.R;
import com.obleto.speak.databinding.ItemPhotoTransResultListBinding;

import java.util.List;

/**
 * 照片转译adapter
 */
public class PhotoTransAdapter extends SimpleArrayAdapter<PhotoResultBean, ItemPhotoTransResultListBinding> {

    @Override
    public int layoutId() {
        return R.layout.item_photo_trans_result_list;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<ItemPhotoTransResultListBinding> holder, int position) {
        holder.getBinding().setBean(getValues().get(position));
    }

    /**
     * Appends to the existing rows rather than replacing them, then redraws the whole list because
     * the inserted range is not reported.
     */
    public void addDataAll(List<PhotoResultBean> list) {
        getValues().addAll(list);
        notifyDataSetChanged();
    }
}
