/*
 * Binds BalanceBean records into the item_recharge layout. Besides position, bean and the shared
 * listener, each bind sets a pay type label from payType and a status text and colors from status.
 * Every bind rewrites the label, status text and price color, so recycled rows never keep values
 * from an earlier record.
 */
package com.obleto.speak.ui.base.my.adapter;

import com.obleto.base.listener.OnItemClickListener;
import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.R;
import com.obleto.speak.common.bean.BalanceBean;
import com.obleto.speak.databinding.ItemRechargeBinding;

public class RechargeAdapter extends SimpleArrayAdapter<BalanceBean, ItemRechargeBinding> {

    OnItemClickListener listener;

    @Override
    public int layoutId() {
        return R.layout.item_recharge;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<ItemRechargeBinding> holder, int position) {
        // The bean is read once and reused for the binding and both branches below.
        BalanceBean bean = getValues().get(position);
        holder.getBinding().setPosition(position);
        holder.getBinding().setData(bean);
        holder.getBinding().setListener(listener);

        // Only payType 1 to 4 sets a label. Any other value clears the pay type label
        // for this bind.
        if (bean.payType == 1)
            holder.getBinding().setPaytype(holder.itemView.getContext().getResources().getString(R.string.app_pay_type_ali));        //1：支付宝;2：微信;3：苹果;4：贝宝）
        else if (bean.payType == 2)
            holder.getBinding().setPaytype(holder.itemView.getContext().getResources().getString(R.string.app_pay_type_wx));               //1：支付宝;2：微信;3：苹果;4：贝宝）
        else if (bean.payType == 3)
            holder.getBinding().setPaytype(holder.itemView.getContext().getResources().getString(R.string.app_pay_type_apple));    //1：支付宝;2：微信;3：苹果;4：贝宝）
        else if (bean.payType == 4)
            holder.getBinding().setPaytype(holder.itemView.getContext().getResources().getString(R.string.app_pay_type_paypal));  //1：支付宝;2：微信;3：苹果;4：贝宝）
        else
            holder.getBinding().setPaytype("");

        // The price color is reset to the default before the status switch because status 4 leaves
        // it untouched; without this, a recycled row last bound with grey would keep grey.
        holder.getBinding().payPrice.setTextColor(holder.itemView.getContext().getResources().getColor(com.obleto.speak.common.R.color.app_color_475587));

        // Status 3 uses wallet_pay_status1 with app_color_4B51F4 on both status and price; status
        // 4 uses wallet_pay_status2 with grey status and default price; any other value, e.g. 0 or
        // 5, uses wallet_pay_status5 with grey on both.
        switch (bean.status) {
            case 3:
                holder.getBinding().setPaystatus(holder.itemView.getContext().getResources().getString(R.string.wallet_pay_status1));
                holder.getBinding().tvPayStatus.setTextColor(holder.itemView.getContext().getResources().getColor(com.obleto.speak.common.R.color.app_color_4B51F4));
                holder.getBinding().payPrice.setTextColor(holder.itemView.getContext().getResources().getColor(com.obleto.speak.common.R.color.app_color_4B51F4));
                break;
            case 4:
                holder.getBinding().setPaystatus(holder.itemView.getContext().getResources().getString(R.string.wallet_pay_status2));
                holder.getBinding().tvPayStatus.setTextColor(holder.itemView.getContext().getResources().getColor(com.obleto.speak.common.R.color.app_color_8F9AB4));
                break;
            default:
                holder.getBinding().setPaystatus(holder.itemView.getContext().getResources().getString(R.string.wallet_pay_status5));
                holder.getBinding().tvPayStatus.setTextColor(holder.itemView.getContext().getResources().getColor(com.obleto.speak.common.R.color.app_color_8F9AB4));
                holder.getBinding().payPrice.setTextColor(holder.itemView.getContext().getResources().getColor(com.obleto.speak.common.R.color.app_color_8F9AB4));
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
