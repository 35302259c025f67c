/*
 * Holds the state of the top-up screen as LiveData for the layout: the grid adapter, the button
 * label, the number amount, the clear-button flag and the chosen pay type. setData adds six preset
 * amounts, from 20 to 200, to the adapter. selectData marks the presets equal to a chosen amount
 * and unmarks the others.
 */
package com.obleto.speak.ui.base.my.pay;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.ui.base.my.adapter.MoneyAdapter;
import com.obleto.speak.ui.base.my.bean.MoneyBean;

import java.util.ArrayList;
import java.util.List;

public class PayViewModel extends YJViewModel<OnPayListener> {

    public MutableLiveData<MoneyAdapter> adapterLiveData = new MutableLiveData<>();
    public MutableLiveData<String> money = new MutableLiveData<>();
    public MutableLiveData<Boolean> showClear = new MutableLiveData<>(false);
    /**
     * Starts at 0, so onClickPay's comparison has a number to check before any input.
     */
    public MutableLiveData<Float> moneyValue = new MutableLiveData<>(0f);
    /**
     * Null until the payment dialog reports a choice.
     */
    public MutableLiveData<Integer> payType = new MutableLiveData<>();





    public void setAdapter(MoneyAdapter adapter) {
        adapterLiveData.setValue(adapter);
    }

    public void setData() {
        List<MoneyBean>list=new ArrayList<>();
        MoneyBean bean=new MoneyBean();
        bean.money= 20;
        list.add(bean);
        MoneyBean bean1=new MoneyBean();
        bean1.money= 30;
        list.add(bean1);
        MoneyBean bean2=new MoneyBean();
        bean2.money= 50;
        list.add(bean2);
        MoneyBean bean3=new MoneyBean();
        bean3.money= 80;
        list.add(bean3);
        MoneyBean bean4=new MoneyBean();
        bean4.money= 100;
        list.add(bean4);
        MoneyBean bean5=new MoneyBean();
        bean5.money= 200;
        list.add(bean5);

        // Has no effect when setAdapter has not run. The list is appended to the adapter's values,
        // so a second call would add the six amounts again.
        MoneyAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }

        adapter.getValues().addAll(list);
        adapter.notifyDataSetChanged();
    }

   public void  selectData(MoneyBean moneyBean){
        int i=0;
       // Matches by amount, not by object, and only items whose flag changes are redrawn, by their
       // index i. For example, moving from 30 to 80 notifies positions 1 and 4.
       for (MoneyBean bean:adapterLiveData.getValue().getValues()){
           if (moneyBean.money==bean.money){
               if (!bean.isSelect){
                   bean.isSelect=true;
                   adapterLiveData.getValue().notifyItemChanged(i);
               }
           }else {
               if (bean.isSelect){
                   bean.isSelect=false;
                   adapterLiveData.getValue().notifyItemChanged(i);
               }
           }
           i++;
       }
   }

}
