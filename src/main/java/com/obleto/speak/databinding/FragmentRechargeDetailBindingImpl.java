/*
 * Binds the recharge detail layout to a RechargeDetailViewModel. setVm and the change callbacks
 * set bits in mDirtyFlags, and requestRebind schedules executeBindings, which reads the model,
 * re-registers its observables and writes text, visibility, color and click listeners onto the
 * views. Bits 0x1, 0x2 and 0x4 track hasDataLiveData, id and balanceBean, 0x8 tracks the model
 * itself and 0x10 a full refresh. Each group of views is rewritten only when its own source, the
 * model or everything changed. Taps on three views reach the model's listener through
 * _internalCallbackOnClick, keyed by source ids 1 to 3.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.recharge.OnRechargeListener;

/**
 * Implements the click Listener so the three callback objects can hand taps back here with their
 * source id; the abstract parent holds the named view fields and mVm.
 */
public class FragmentRechargeDetailBindingImpl extends FragmentRechargeDetailBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to pull in from other layout
        // files.
        sIncludes = null;
        // Only my_title is located by its id, at slot 18 of the bindings array; it gets no bound
        // expression but is still passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is a bound view with no public field, taken from slot N of the bindings
     * array.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback57;
    /**
     * All three callbacks are created once in the constructor and attached only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;

    public FragmentRechargeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 19-slot array (indices 0 to 18), one slot per
        // bound or id-located view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches, matching local ids 0, 1
        // and 2 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so bound views
        // carry no leftover tags.
        this.ivBack.setTag(null);
        this.ivCreateTime.setTag(null);
        this.ivPayId.setTag(null);
        this.ivPayInvalidTime.setTag(null);
        this.ivPayStatus.setTag(null);
        this.ivPayTime.setTag(null);
        this.ivPayTitle.setTag(null);
        this.ivPayType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payStatusView.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback57 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Requests the first pass; until it runs, no view shows model data and no click listener
        // is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value becomes just 0x10.
                // Every mask in executeBindings includes 0x10, so the first pass still writes
                // every view and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows nothing
        // was stored, and a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.recharge.RechargeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.my.recharge.RechargeDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new model rereads and
            // re-registers all three observables but does not reattach listeners, which needs
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's vm property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 hasDataLiveData, 1 id, 2 balanceBean; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBalanceBean((androidx.lifecycle.MutableLiveData<com.obleto.speak.common.bean.BalanceBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmId(androidx.lifecycle.MutableLiveData<java.lang.String> VmId, int fieldId) {
        // Same rule; bit 0x2 reruns only the id text on mboundView7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBalanceBean(androidx.lifecycle.MutableLiveData<com.obleto.speak.common.bean.BalanceBean> VmBalanceBean, int fieldId) {
        // Same rule; bit 0x4 reruns the balance group: status, price text and color, the three
        // times and the pay type.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while the views are
            // being written set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm, an observable or its value is null:
        // false visibility flags, status 0, and null times and pay type.
        com.obleto.speak.common.bean.BalanceBean vmBalanceBeanGetValue = null;
        boolean vmHasDataLiveDataNot = false;
        java.lang.String vmId = null;
        int ivPayTimeAndroidColorAppColor475587 = 0;
        java.lang.String stringValueOfVmBalanceBeanPrice = null;
        java.lang.Object vmBalanceBeanPrice = null;
        java.lang.String vmBalanceBeanPriceText = null;
        int vmBalanceBeanStatus = 0;
        boolean isPrice = false;
        java.lang.String stringVmIdGetValue = null;
        java.lang.String vmBalanceBeanInvalidTime = null;
        java.lang.String vmBalanceBeanCreateTime = null;
        com.obleto.speak.ui.base.my.recharge.RechargeDetailViewModel vm = mVm;
        boolean statusThree = false;
        java.lang.String vmBalanceBeanSuccessTime = null;
        java.lang.String vmBalanceBeanPayTypeValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.common.bean.BalanceBean> vmBalanceBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmId1 = null;
        boolean vmHasDataLiveDataGet = false;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;

        // 0x1f is the union of all five tracked bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is hasDataLiveData (0x1), the model (0x8) and a full refresh (0x10). Slot 0 is
            // registered again on every run so the watch follows whatever observable the current
            // model holds.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.hasDataLiveData
                        vmHasDataLiveData = vm.hasDataLiveData;
                    }
                    updateRegistration(0, vmHasDataLiveData);


                    // With no model or observable the flag stays false, so the data views all
                    // receive false and mboundView17 receives true.
                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasDataLiveDataGet = vmHasDataLiveData.get();
                    }


                    // read !vm.hasDataLiveData.get()
                    vmHasDataLiveDataNot = !vmHasDataLiveDataGet;
            }
            // 0x1a is id (0x2), the model or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.id
                        vmId1 = vm.id;
                    }
                    updateLiveDataRegistration(1, vmId1);


                    // String concatenation turns a null value into the text "null"; an id of "A1"
                    // stays "A1".
                    if (vmId1 != null) {
                        // read vm.id.getValue()
                        vmId = vmId1.getValue();
                    }


                    // read ("" + vm.id.getValue())
                    stringVmIdGetValue = ("" + vmId);
            }
            // 0x1c is balanceBean (0x4), the model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.balanceBean
                        vmBalanceBean = vm.balanceBean;
                    }
                    updateLiveDataRegistration(2, vmBalanceBean);


                    if (vmBalanceBean != null) {
                        // read vm.balanceBean.getValue()
                        vmBalanceBeanGetValue = vmBalanceBean.getValue();
                    }

                // With no bean every field keeps its default: status 0 is not 3 and the price is
                // null, so the title becomes "¥--" in the second color.
                if (vmBalanceBeanGetValue != null) {
                    // read vm.balanceBean.getValue().createTime
                    vmBalanceBeanCreateTime = vmBalanceBeanGetValue.createTime;
                    // read vm.balanceBean.getValue().status
                    vmBalanceBeanStatus = vmBalanceBeanGetValue.status;
                    // read vm.balanceBean.getValue().price
                    vmBalanceBeanPrice = vmBalanceBeanGetValue.price;
                    // read vm.balanceBean.getValue().payTypeValue
                    vmBalanceBeanPayTypeValue = vmBalanceBeanGetValue.payTypeValue;
                    // read vm.balanceBean.getValue().invalidTime
                    vmBalanceBeanInvalidTime = vmBalanceBeanGetValue.invalidTime;
                    // read vm.balanceBean.getValue().successTime
                    vmBalanceBeanSuccessTime = vmBalanceBeanGetValue.successTime;
                }

                    // read vm.balanceBean.getValue().status == 3
                    statusThree = (vmBalanceBeanStatus) == (3);
                // The status test chooses ivPayTitle's text color. Status 3 picks the first color
                // resource and any other status the second, both resolved against ivPayTitle's
                // context. The bits set here record which branch was taken in this pass's local
                // copy.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(statusThree) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.balanceBean.getValue().price == null
                    isPrice = (vmBalanceBeanPrice) == (null);
                // For the price, a value of 25 becomes "25" and then "¥25", while a null price
                // becomes "¥--". String.valueOf accepts whatever object type price holds.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(isPrice) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }




                        // read vm.balanceBean.getValue().price == null ? "--" : vm.balanceBean.getValue().price
                        stringValueOfVmBalanceBeanPrice = java.lang.String.valueOf((isPrice) ? ("--") : (vmBalanceBeanPrice));
                        // read ("¥") + (vm.balanceBean.getValue().price == null ? "--" : vm.balanceBean.getValue().price)
                        vmBalanceBeanPriceText = ("¥") + (stringValueOfVmBalanceBeanPrice);


                        // read vm.balanceBean.getValue().status == 3 ? @color/app_color_680FDB : @color/app_color_475587
                        ivPayTimeAndroidColorAppColor475587 = ((statusThree) ? (getColorFromResource(ivPayTitle, R.color.app_color_680FDB)) : (getColorFromResource(ivPayTitle, R.color.app_color_475587)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh (0x10). They need no model here
            // because each callback reads mVm at tap time.
            this.ivBack.setOnClickListener(mCallback56);
            this.mboundView16.setOnClickListener(mCallback57);
            this.mboundView17.setOnClickListener(mCallback58);
        }
        // mboundView17 receives the negated flag, the opposite value from every other view in this
        // block.
        if ((dirtyFlags & 0x19L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCreateTime, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayId, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayInvalidTime, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayStatus, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayTime, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayTitle, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayType, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView11, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView13, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView15, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView17, vmHasDataLiveDataNot);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView3, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView7, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView9, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.payStatusView, vmHasDataLiveDataGet);
        }
        // Status goes through setPayStatus rather than plain text, and ivPayTitle gets its price
        // text and its color from the same pass, so the two stay in step.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setPayStatus(this.ivPayStatus, vmBalanceBeanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPayTitle, vmBalanceBeanPriceText);
            this.ivPayTitle.setTextColor(ivPayTimeAndroidColorAppColor475587);
            // The invalid, success and create times go to mboundView11, 13 and 15 through
            // setTextValue, while the pay type on mboundView9 uses the plain setText adapter.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.mboundView11, vmBalanceBeanInvalidTime);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.mboundView13, vmBalanceBeanSuccessTime);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.mboundView15, vmBalanceBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmBalanceBeanPayTypeValue);
        }
        // Runs for id changes, the model or a full refresh; for example, after setVm, 0x8 matches
        // here too.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.mboundView7, stringVmIdGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mVm at tap time, so a model set after the listeners were attached still
        // gets the tap; with no model or no listener the tap does nothing.
        switch(sourceId) {
            // Id 1 comes from ivBack.
            case 1: {
                com.obleto.speak.ui.base.my.recharge.RechargeDetailViewModel vm = mVm;
                if (vm != null) {
                    OnRechargeListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            // Id 2 comes from mboundView16.
            case 2: {
                com.obleto.speak.ui.base.my.recharge.RechargeDetailViewModel vm = mVm;
                if (vm != null) {
                    OnRechargeListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onClickPay();
                    }
                }
                break;
            }
            // Id 3 comes from mboundView17, whose visibility value is the inverse of the data
            // views'.
            case 3: {
                com.obleto.speak.ui.base.my.recharge.RechargeDetailViewModel vm = mVm;
                if (vm != null) {
                    OnRechargeListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onClickAgain();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasDataLiveData
        flag 1 (0x2L): vm.id
        flag 2 (0x4L): vm.balanceBean
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.balanceBean.getValue().price == null ? "--" : vm.balanceBean.getValue().price
        flag 6 (0x40L): vm.balanceBean.getValue().price == null ? "--" : vm.balanceBean.getValue().price
        flag 7 (0x80L): vm.balanceBean.getValue().status == 3 ? @color/app_color_680FDB : @color/app_color_475587
        flag 8 (0x100L): vm.balanceBean.getValue().status == 3 ? @color/app_color_680FDB : @color/app_color_475587
    flag mapping end*/
}
