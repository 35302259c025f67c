/*
 * Keeps the battery and signal icons of the fragment_more8 screen in step with the battery and
 * quality LiveData of a MoreViewModel8. Bits in mDirtyFlags record what changed: 0x1 for quality,
 * 0x2 for battery, 0x4 for a new view model and 0x8 for a full invalidation. LiveData
 * notifications arrive through onFieldChange on slot 0 for quality or slot 1 for battery.
 * requestRebind later runs executeBindings, which clears the bits and calls the
 * ViewDataBindingAdapters helpers only for branches whose masks match.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentMore8BindingImpl extends FragmentMore8Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives these three views fixed slots 3 to 5. With the root at 0, ivBattery at 1 and
        // ivSignal at 2, that makes the six slots requested from mapBindings.
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.iv_img_about, 4);
        sViewsWithIds.put(R.id.rv_more, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * -1L marks everything dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentMore8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMore8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for vm.quality and 1 for vm.battery.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.ivBattery.setTag(null);
        this.ivSignal.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so one pass refreshes both icons.
                mDirtyFlags = 0x8L;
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
            setVm((com.obleto.speak.ui.theme8.more.MoreViewModel8) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.theme8.more.MoreViewModel8 Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model re-registers both LiveData slots and
            // refreshes both icons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        // Only BR._all sets the quality bit and returns true; other field ids leave the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so bits set while this pass
            // runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.theme8.more.MoreViewModel8 vm = mVm;
        java.lang.Integer vmQualityValue = null;
        java.lang.Integer vmBatteryValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBattery = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: a battery update sets only 0x2, and 0x2 & 0xd is
            // zero, so quality is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.quality
                        vmQuality = vm.quality;
                    }
                    // Runs even with a null vm, so slot 0 drops the old model's LiveData.
                    updateLiveDataRegistration(0, vmQuality);


                    if (vmQuality != null) {
                        // read vm.quality.getValue()
                        vmQualityValue = vmQuality.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.battery
                        vmBattery = vm.battery;
                    }
                    updateLiveDataRegistration(1, vmBattery);


                    if (vmBattery != null) {
                        // read vm.battery.getValue()
                        vmBatteryValue = vmBattery.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // vmBatteryValue is null when vm, vm.battery or its value is null, and it is passed on
            // to setBattery unchanged.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setBattery(this.ivBattery, vmBatteryValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivSignal, vmQualityValue);
        }
    }
}
