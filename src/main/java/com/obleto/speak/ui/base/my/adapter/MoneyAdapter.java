/*
 * Binds each MoneyBean into the item_money layout, handing the row position, the bean and the
 * shared listener to data binding. A listener set later reaches only rows bound after that call.
 */
package com.obleto.speak.ui.base.my.adapter;

import com.obleto.base.listener.OnItemClickListener;
import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.R;
import com.obleto.speak.databinding.ItemMoneyBinding;
import com.obleto.speak.ui.base.my.bean.MoneyBean;

public class MoneyAdapter extends SimpleArrayAdapter<MoneyBean, ItemMoneyBinding> {

    OnItemClickListener listener;

    @Override
    public int layoutId() {
        return R.layout.item_money;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<ItemMoneyBinding> holder, int position) {
        holder.getBinding().setPosition(position);
        holder.getBinding().setData(getValues().get(position));
        holder.getBinding().setListener(listener);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
