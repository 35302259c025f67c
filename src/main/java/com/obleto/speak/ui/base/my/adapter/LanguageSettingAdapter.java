/*
 * Binds each LanguageSettingBean into the item_language_setting layout by passing the row
 * position, the bean and the shared listener to data binding variables. Rows bound before
 * setListener runs keep whatever listener was set at their bind until they are rebound.
 */
package com.obleto.speak.ui.base.my.adapter;

import com.obleto.base.listener.OnItemClickListener;
import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.R;
import com.obleto.speak.databinding.ItemLanguageSettingBinding;
import com.obleto.speak.ui.base.my.bean.LanguageSettingBean;

public class LanguageSettingAdapter extends SimpleArrayAdapter<LanguageSettingBean, ItemLanguageSettingBinding> {

    /**
     * Null until setListener is called and passed to each row as it stands.
     */
    OnItemClickListener listener;

    @Override
    public int layoutId() {
        return R.layout.item_language_setting;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<ItemLanguageSettingBinding> holder, int position) {
        holder.getBinding().setPosition(position);
        holder.getBinding().setData(getValues().get(position));
        holder.getBinding().setListener(listener);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
