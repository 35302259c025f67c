/*
 * Top-up screen where the user picks a preset amount from a three-column grid or types one, then
 * picks a payment method in a dialog. Typing and grid taps both write the label money and the
 * number moneyValue in PayViewModel. onClickPay refuses amounts of zero or less, then opens
 * PayMoneyDialog. The dialog's listener stores the chosen payType and calls createOrder.
 * createOrder shows loading and, on success, passes the returned order data to the inherited pay,
 * whose callbacks dismiss the loading.
 */
package com.obleto.speak.ui.base.my.pay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obleto.base.net.OnNetCallback;
import com.obleto.base.utils.NetTools;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.R;
import com.obleto.speak.common.bean.PayInfo;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.pay.PayMoneyDialog;
import com.obleto.speak.ui.base.my.adapter.MoneyAdapter;
import com.obleto.speak.ui.base.my.bean.MoneyBean;

public class PayFragment extends BasePayFragment<FastBindingPayFragment> implements OnPayListener {

    /**
     * Created on the first dialog opening with payment "1" and reused after that, so each opening
     * only refreshes its money.
     */
    private PayInfo payInfo;
    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);

        initAdapter();
        initView();
    }

    private void initView() {
        getUi().getVm().money.setValue(getString(R.string.my_about_pay_submit,"0"));
        getUi().getBinding().etText.addTextChangedListener(new TextWatcher() {
            // Number of digits allowed after the decimal point.
            private int maxLength = 2;//最多2位小数

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Trims extra decimals. For "1.234" the length is 5 and the point is at index 1,
                // so 5 - 1 - 1 = 3 > 2. The text is cut to subSequence(0, 4), giving "1.23", and
                // the cursor moves to the end.
                if(s.toString().contains(".")){
                    if(s.length() - 1 - s.toString().indexOf(".") > maxLength){
                        s = s.toString().subSequence(0,s.toString().indexOf(".") + maxLength + 1);
                        // setText fires this watcher again for the new text, and this outer call
                        // also goes on checking the shortened s.
                        getUi().getBinding().etText.setText(s);
                        getUi().getBinding().etText.setSelection(s.length());
                    }
                }

                // A lone "." becomes "0." with the cursor placed after the point.
                if(s.toString().trim().equals(".")){
                    s = "0" + s;
                    getUi().getBinding().etText.setText(s);
                    getUi().getBinding().etText.setSelection(2);
                }

                // Handles a leading zero. For "05" the second character is not a point, so the
                // text is cut back to "0" and the method returns. "0.5" passes this check.
                if(s.toString().startsWith("0") && s.toString().trim().length() > 1){
                    if(!s.toString().substring(1, 2).equals(".")){
                        getUi().getBinding().etText.setText(s.subSequence(0, 1));
                        getUi().getBinding().etText.setSelection(1);
                        return;
                    }
                }

                // Empty text resets the label to 0, sets moneyValue to 0 and hides the clear
                // button. Otherwise the label shows the typed text and moneyValue holds its float;
                // for example, "12.5" gives 12.5 and shows the clear button.
                if(TextUtils.isEmpty(s) || Float.parseFloat(s.toString()) < 0){
                    getUi().getVm().money.setValue(getString(R.string.my_about_pay_submit,"0"));
                    getUi().getVm().moneyValue.setValue(0F);
                    getUi().getVm().showClear.setValue(false);
                }else{
                    getUi().getVm().money.setValue(getString(R.string.my_about_pay_submit,s.toString()));
                    getUi().getVm().moneyValue.setValue(Float.parseFloat(s.toString()));
                    getUi().getVm().showClear.setValue(true);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initAdapter() {
        // Three preset amounts per row. With the item animator removed, a selection change redraws
        // the cell without animation.
        getUi().getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getUi().getBinding().recyclerView.setItemAnimator(null);
        MoneyAdapter adapter = new MoneyAdapter();
        adapter.setListener(this::onAdapterItemClick);
        // The adapter must be stored in the view model before setData, because setData returns
        // without adding anything when no adapter is set.
        getUi().getVm().setAdapter(adapter);
        getUi().getVm().setData();
    }

    private void onAdapterItemClick(int position, Object o) {
        if (o != null) {
            // Taps are ignored when the fragment is not added or isValid returns false.
            if (!isAdded() || !isValid()) {
                return;
            }
           MoneyBean bean= (MoneyBean) o;
           // selectData marks the matching preset and unmarks the rest, and moneyValue takes the
           // preset; for example, 50 becomes 50.0f.
           getUi().getVm().selectData(bean);
            getUi().getVm().money.setValue(getString(R.string.my_about_pay_submit,bean.money+""));
            getUi().getVm().moneyValue.setValue((float) bean.money);
        }
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Back closes the whole hosting activity rather than popping this fragment.
        getActivity().finish();
    }

    @Override
    public void onClickPay() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Also catches empty input, for which the text watcher has set moneyValue to 0.
        if (getUi().getVm().moneyValue.getValue()<=0){
            showToast(R.string.wallet_pay_money);
            return;
        }
        payDialog();
    }

    @Override
    public void onClearInput() {
        if (!TouchTools.isValid()) {
            return;
        }
        getUi().getBinding().etText.setText("");
    }

    private PayMoneyDialog payDialog;
    /**
     * 支付方式弹出框
     */
    private void payDialog()
    {
        try {
            // An already-created dialog is dismissed and then the same instance is shown again, so
            // repeated taps reuse one dialog.
            if (payDialog != null)
                payDialog.dismiss();

            if (payDialog == null) {
                payDialog = new PayMoneyDialog();
            }

            if (payInfo == null) {
                payInfo = new PayInfo();
                payInfo.payment = "1";
            }
            // The amount is sent as the float's string form, so 20 becomes "20.0".
            payInfo.setMoney(""+getUi().getVm().moneyValue.getValue() + "");
            payDialog.setPayInfo(payInfo);
            // The lambda's payInfo parameter hides the field, and its payType becomes the order's
            // payment type.
            payDialog.setListener(payInfo -> {
                getUi().getVm().payType.setValue(payInfo.payType);
                createOrder();
            });
            payDialog.show(getParentFragmentManager(), "payDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createOrder() {
        if (!NetTools.isAvailable(getContext())) {
            showToast(com.obleto.base.R.string.base_net_error);
            return;
        }
        onShowLoading();
        // The pay type and amount are sent as strings; for example, 2 and 30.0 become "2" and
        // "30.0".
        AiSpeakNetManager.getInstance().createOrder(getContext(), getUi().getVm().payType.getValue()+"",getUi().getVm().moneyValue.getValue()+"",  this, new OnNetCallback<Result<String>>() {
            @Override
            public void onCallback(Result<String> result) {

                // On success the order data goes to pay as the order id, with the same payType.
                // The loading indicator stays up until pay's callbacks dismiss it.
                if (result != null && result.code == 0&&result.data!=null) {
                   pay(result.data,getUi().getVm().payType.getValue());
                } else {
                    showToast(result.msg);
                    onDismissLoading();
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                onDismissLoading();
                showToast(throwable.getMessage());
            }
        });

    }

}
