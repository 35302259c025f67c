/*
 * Binds BalanceBean records into the item_tl_record layout, passing the row position, the bean and
 * the shared listener to data binding. Rows bound before setListener keep the listener that was
 * set at their bind.
 */
package com.obleto.speak.ui.base.my.adapter;

import com.obleto.base.listener.OnItemClickListener;
import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.R;
import com.obleto.speak.common.bean.BalanceBean;
import com.obleto.speak.databinding.ItemTlRecordBinding;

public class TlRecordAdapter extends SimpleArrayAdapter<BalanceBean, ItemTlRecordBinding> {

    OnItemClickListener listener;

    @Override
    public int layoutId() {
        return R.layout.item_tl_record;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<ItemTlRecordBinding> holder, int position) {
        BalanceBean bean = getValues().get(position);
        holder.getBinding().setPosition(position);
        holder.getBinding().setData(bean);
        holder.getBinding().setListener(listener);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
