/*
 * Binds three text views of the oxygen page to three LiveData fields of OxygenPageViewModel and
 * routes left and right icon clicks to the view model's listener. Each LiveData owns a dirty bit
 * and an observer slot (fatigue 0, time title 1, oxygen 2), with further bits for vm and for the
 * full bind; change callbacks and setVm only set bits and request a rebind. executeBindings then
 * snapshots and clears the bits under the lock, re-reads only the fields whose mask matches, and
 * writes only the views that depend on them. Click listeners are attached during the full bind
 * that follows invalidateAll.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implementing Listener lets both click callbacks built in the constructor call back into
 * _internalCallbackOnClick with their source ids.
 */
public class FragmentRingOxygenPageBindingImpl extends FragmentRingOxygenPageBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_action_bg, 6);
        sViewsWithIds.put(R.id.v_action_bg0, 7);
        sViewsWithIds.put(R.id.v_action_bg1, 8);
        sViewsWithIds.put(R.id.max_heart_rate_img, 9);
        sViewsWithIds.put(R.id.max_heart_rate_title, 10);
        sViewsWithIds.put(R.id.max_heart_rate_unit, 11);
        sViewsWithIds.put(R.id.view_center, 12);
        sViewsWithIds.put(R.id.v_action_bg2, 13);
        sViewsWithIds.put(R.id.min_heart_rate_img, 14);
        sViewsWithIds.put(R.id.tv_mileage_title, 15);
        sViewsWithIds.put(R.id.v_action_bg5, 16);
        sViewsWithIds.put(R.id.tv_heart_range_title, 17);
        sViewsWithIds.put(R.id.tv_heart_range_title1, 18);
        sViewsWithIds.put(R.id.tv_heart_range_value1, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;

    public FragmentRingOxygenPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array length, one slot for each index 0 through 19 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRingOxygenPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots, one for each LiveData field registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            );
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.maxHeartRateValue.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.minHeartRateValue.setTag(null);
        this.tvPageTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the onLeftClick and onRightClick branches in
        // _internalCallbackOnClick.
        mCallback22 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every field mask (0x19, 0x1a, 0x1c) and in the listener
                // check, so a full rebind re-reads all three fields and attaches the click
                // listeners.
                mDirtyFlags = 0x10L;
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
        // Any other variable id returns false, signalling that this layout does not declare it.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.ring.oxygen.OxygenPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.ring.oxygen.OxygenPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 appears in all three field masks but not in 0x10, so a new vm rewrites every
            // bound text view without reattaching listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOxygenFatigue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTimeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOxygen((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOxygenFatigue(androidx.lifecycle.MutableLiveData<java.lang.String> VmOxygenFatigue, int fieldId) {
        // Only BR._all counts; bit 0x1 appears only in the 0x19 mask, so a fatigue change
        // refreshes minHeartRateValue alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in the 0x1a mask, so a time title change rewrites
                    // tvPageTitle alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOxygen(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOxygen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 appears only in the 0x1c mask, so an oxygen change rewrites
                    // maxHeartRateValue alone.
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
            // Copying then clearing under the lock lets changes that arrive mid-bind set new bits
            // and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmOxygenGetValue = 0;
        com.obleto.speak.ui.ring.oxygen.OxygenPageViewModel vm = mVm;
        java.lang.String vmOxygenFatigueGetValue = null;
        java.lang.String vmTimeTitleGetValue = null;
        java.lang.Integer vmOxygenGetValue = null;

        // 0x1f is the union of all five bits; each inner mask is one field's own bit plus 0x8 and
        // 0x10. Example: dirtyFlags of 0x2 passes only the 0x1a branch, so just the time title is
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // read vm.oxygenFatigue
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmOxygenFatigue = null;
                    if (vm != null) {
                        vmOxygenFatigue = vm.oxygenFatigue;
                    }
                    // Moves slot 0's observer onto the current vm's fatigue LiveData, dropping the
                    // old one; null unregisters it.
                    updateLiveDataRegistration(0, vmOxygenFatigue);

                    if (vmOxygenFatigue != null) {
                        // read vm.oxygenFatigue.getValue()
                        vmOxygenFatigueGetValue = vmOxygenFatigue.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read vm.timeTitle
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeTitle = null;
                    if (vm != null) {
                        vmTimeTitle = vm.timeTitle;
                    }
                    updateLiveDataRegistration(1, vmTimeTitle);

                    if (vmTimeTitle != null) {
                        // read vm.timeTitle.getValue()
                        vmTimeTitleGetValue = vmTimeTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read vm.oxygen
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOxygen = null;
                    if (vm != null) {
                        vmOxygen = vm.oxygen;
                    }
                    updateLiveDataRegistration(2, vmOxygen);

                    if (vmOxygen != null) {
                        // read vm.oxygen.getValue()
                        vmOxygenGetValue = vmOxygen.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.oxygen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmOxygenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOxygenGetValue);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the full bind; later value changes never reach this block.
            this.iconLeft.setOnClickListener(mCallback21);
            this.iconRight.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The unboxed int goes through the app's setTextRingValue adapter rather than plain
            // setText.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextRingValue(this.maxHeartRateValue, androidxDatabindingViewDataBindingSafeUnboxVmOxygenGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When vm or its fatigue value is missing, null is passed through to setText
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minHeartRateValue, vmOxygenFatigueGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageTitle, vmTimeTitleGetValue);
        }
    }

    /**
     * Each case reads mVm into a local once and null-checks it and its listener, so clicks before
     * setVm or with no listener are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.ring.oxygen.OxygenPageViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // vm.getListener() != null
                    boolean vmListenerJavaLangObjectNull = false;
                    // vm.getListener()
                    com.obleto.speak.ui.ring.oxygen.OnOxygenPageListener vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onLeftClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.ring.oxygen.OxygenPageViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // vm.getListener() != null
                    boolean vmListenerJavaLangObjectNull = false;
                    // vm.getListener()
                    com.obleto.speak.ui.ring.oxygen.OnOxygenPageListener vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onRightClick();
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oxygenFatigue
        flag 1 (0x2L): vm.timeTitle
        flag 2 (0x4L): vm.oxygen
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
