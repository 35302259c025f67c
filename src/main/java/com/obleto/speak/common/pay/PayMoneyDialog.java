/*
 * Bottom dialog that shows an amount to pay, lets the user switch between two pay types and hands
 * the choice back. setPayInfo is expected before the view is created; onCreateView copies the
 * money and current type into the binding, each option row writes its type into that PayInfo and
 * refreshes the binding, and the pay button passes the PayInfo to the listener, if one is set,
 * then dismisses. onActivityCreated makes the container transparent and pins the window to the
 * bottom.
 */
package com.obleto.speak.common.pay;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.bean.PayInfo;
import com.obleto.speak.common.databinding.DialogPayMoneyBinding;
import com.obleto.speak.common.dialog.BaseBottomDialog;

public class PayMoneyDialog extends BaseBottomDialog {


  public void setPayInfo(PayInfo payInfo) {
    this.payInfo = payInfo;
  }

  DialogPayMoneyBinding  binding;
  private PayInfo payInfo;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DialogPayMoneyBinding.inflate(inflater,container,false);
    getDialog().setCanceledOnTouchOutside(true);
    // Without a PayInfo the amount reads 0.00 and no type is selected.
    binding.setMoney(payInfo!=null?payInfo.money:"0.00");
    if (this.payInfo != null) {
      binding.setType(this.payInfo.getPayType());
    }

    binding.ivClose.setOnClickListener(v->dismiss());
    binding.constWechat.setOnClickListener(v->{
      // Clicking this row stores type 2, the other row type 1, on the caller's own PayInfo object.
      this.payInfo.setPayType(2);
      binding.setType(this.payInfo.getPayType());
    });
    binding.constAlipay.setOnClickListener(v->{
      this.payInfo.setPayType(1);
      binding.setType(this.payInfo.getPayType());
    });
    binding.tvPay.setOnClickListener(v->{
      if(listener!=null){
        listener.onPay(payInfo);
      }
      dismiss();
    });
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    ((View) getView().getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
    getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
  }
    payListener listener;
  public void setListener(payListener listener){
    this.listener = listener;
  }
  public  interface payListener{
    void onPay(PayInfo payInfo);
  }
}
