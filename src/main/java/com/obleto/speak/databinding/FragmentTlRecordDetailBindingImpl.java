/*
 * Binds a TlRecordDetailViewModel to a record detail screen. The screen shows the record's type,
 * its language and the fields of a BalanceBean, switches a group of views by a hasData flag, and
 * passes back and "again" clicks to the view model's listener. Setting the vm, or a change in any
 * of the four observables it exposes, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and updates only the views tied to the bits
 * that were set. Clicks go through two generated callback objects that call
 * _internalCallbackOnClick with ids 1 and 2, and that method looks up the vm and its listener at
 * click time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the callback Listener so that the OnClickListener objects built in the constructor
 * can route clicks into _internalCallbackOnClick.
 */
public class FragmentTlRecordDetailBindingImpl extends FragmentTlRecordDetailBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * my_title lands in slot 20 and is handed to the superclass from there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no id of their own and are reached only through the bindings array;
     * executeBindings updates each of them.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallbackAgain;
    /**
     * Both listeners are created once in the constructor. They are attached in executeBindings
     * only when bit 0x20 is set, and invalidateAll sets that bit, so they are attached on the
     * first binding pass.
     */
    private final android.view.View.OnClickListener mCallbackBack;
    // state variables
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree into a 21-slot array (indexes 0 to 20) and passes it to the private
     * constructor, which casts each slot to its view type.
     */
    public FragmentTlRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTlRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 used by the
        // registration calls and by onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags frees the marker tags that mapBindings used to find each view, leaving
        // the tag available for other use.
        this.ivBack.setTag(null);
        this.ivCreatePrice.setTag(null);
        this.ivCreateTime.setTag(null);
        this.ivKoufeiId.setTag(null);
        this.ivPayId.setTag(null);
        this.ivPayInvalidTime.setTag(null);
        this.ivPayLine.setTag(null);
        this.ivPayStatus.setTag(null);
        this.ivPayTitle.setTag(null);
        this.ivPayType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payStatusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackAgain = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallbackBack = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask tested in executeBindings (0x31,
                // 0x32, 0x34, 0x38 and 0x20) includes it, so every block runs. The bits are 0x1
                // hasDataLiveData, 0x2 typeValue, 0x4 balanceBean, 0x8 languageValue, 0x10 vm and
                // 0x20 full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.tlrecord.TlRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.my.tlrecord.TlRecordDetailViewModel Vm) {
        // Only bit 0x10 is set here. Observers on the new vm's fields are registered later by
        // executeBindings, because 0x10 is part of all four field masks.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration in executeBindings: 0 is the
        // ObservableBoolean hasDataLiveData, 1 is typeValue, 2 is balanceBean and 3 is
        // languageValue. Any other id yields false. Returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTypeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBalanceBean((androidx.lifecycle.MutableLiveData<com.obleto.speak.common.bean.BalanceBean>) object, fieldId);
            case 3 :
                return onChangeVmLanguageValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty; any other property id returns
     * false and leaves the flags as they are. The three LiveData handlers below follow the same
     * rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmTypeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBalanceBean(androidx.lifecycle.MutableLiveData<com.obleto.speak.common.bean.BalanceBean> VmBalanceBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguageValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmLanguageValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTypeValueText = null;
        java.lang.String vmLanguageValueValue = null;
        com.obleto.speak.common.bean.BalanceBean vmBalanceBeanValue = null;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        com.obleto.speak.ui.base.my.tlrecord.TlRecordDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTypeValue = null;
        boolean vmHasDataLiveDataGet = false;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.common.bean.BalanceBean> vmBalanceBean = null;
        java.lang.String vmBalanceBeanId = null;
        java.lang.String vmBalanceBeanIdText = null;
        boolean vmHasDataLiveDataGetNot = false;
        java.lang.Float vmBalanceBeanPrice = null;
        java.lang.String vmBalanceBeanCreateTime = null;
        java.lang.String vmBalanceBeanMeetingTag = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLanguageValue = null;
        java.lang.String vmBalanceBeanDeviceTag = null;

        // Mask 0x31 covers hasDataLiveData (0x1), a new vm (0x10) and a full refresh (0x20). For
        // example, if only typeValue changed the flags are 0x2. Then 0x2 & 0x31 is 0, so this
        // block is skipped, while 0x2 & 0x32 is nonzero, so only the type text is recomputed.
        if ((dirtyFlags & 0x31L) != 0) {

            if (vm != null) {
                // read vm.hasDataLiveData
                vmHasDataLiveData = vm.hasDataLiveData;
            }
            // Points local field 0 at the current ObservableBoolean and drops the observer on any
            // previous one. With a null vm nothing is observed and the flag stays false.
            updateRegistration(0, vmHasDataLiveData);


            if (vmHasDataLiveData != null) {
                // read vm.hasDataLiveData.get()
                vmHasDataLiveDataGet = vmHasDataLiveData.get();
            }

            // read !vm.hasDataLiveData.get()
            vmHasDataLiveDataGetNot = !vmHasDataLiveDataGet;
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (vm != null) {
                // read vm.typeValue
                vmTypeValue = vm.typeValue;
            }
            // LiveData registrations start observing only once a lifecycle owner has been set on
            // the binding.
            updateLiveDataRegistration(1, vmTypeValue);


            // ("" + vm.typeValue.getValue())
            vmTypeValueText = "" + (vmTypeValue != null ? vmTypeValue.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (vm != null) {
                // read vm.balanceBean
                vmBalanceBean = vm.balanceBean;
            }
            updateLiveDataRegistration(2, vmBalanceBean);


            if (vmBalanceBean != null) {
                // read vm.balanceBean.getValue()
                vmBalanceBeanValue = vmBalanceBean.getValue();
            }


            // With no BalanceBean every field below stays null. The id then shows as "null" and
            // the price as "¥null", while the createTime, meetingTag and deviceTag views receive
            // null text.
            if (vmBalanceBeanValue != null) {
                // read vm.balanceBean.getValue().meetingTag
                vmBalanceBeanMeetingTag = vmBalanceBeanValue.meetingTag;
                // read vm.balanceBean.getValue().createTime
                vmBalanceBeanCreateTime = vmBalanceBeanValue.createTime;
                // read vm.balanceBean.getValue().id
                vmBalanceBeanId = vmBalanceBeanValue.id;
                // read vm.balanceBean.getValue().price
                vmBalanceBeanPrice = vmBalanceBeanValue.price;
                // read vm.balanceBean.getValue().deviceTag
                vmBalanceBeanDeviceTag = vmBalanceBeanValue.deviceTag;
            }


            // ("" + vm.balanceBean.getValue().id)
            vmBalanceBeanIdText = "" + vmBalanceBeanId;
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if (vm != null) {
                // read vm.languageValue
                vmLanguageValue = vm.languageValue;
            }
            updateLiveDataRegistration(3, vmLanguageValue);


            if (vmLanguageValue != null) {
                // read vm.languageValue.getValue()
                vmLanguageValueValue = vmLanguageValue.getValue();
            }
        }
        // Only a full refresh attaches the click listeners; later partial passes leave them in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallbackBack);
            this.mboundView19.setOnClickListener(mCallbackAgain);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCreatePrice, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCreateTime, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivKoufeiId, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayId, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayInvalidTime, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayLine, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayStatus, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayTitle, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPayType, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView11, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView14, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView16, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView18, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView19, vmHasDataLiveDataGetNot);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView3, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView7, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView9, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.payStatusView, vmHasDataLiveDataGet);
        }
        // The text blocks reuse the values computed above under the same masks. A view is
        // rewritten only when its own source changed, the vm changed or a full refresh was
        // requested.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPayTitle, vmTypeValueText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmLanguageValueValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmBalanceBeanIdText);
            // Float concatenation: a price of 12.5f is shown as "¥12.5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, ("¥"+vmBalanceBeanPrice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmBalanceBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmBalanceBeanMeetingTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmBalanceBeanDeviceTag);
        }
    }
    /**
     * Reads mVm at click time, so a click uses whichever vm is set at that moment. If the vm or
     * its listener is null, the click does nothing. sourceId 1 comes from ivBack and sourceId 2
     * from mboundView19.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.base.my.tlrecord.OnTlRecordListener vmGetListener = null;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.my.tlrecord.TlRecordDetailViewModel vm = mVm;



        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmGetListener = vm.getListener();

                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        vmGetListener.onClickAgain();
                    }
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmGetListener = vm.getListener();

                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
        }
    }
}
