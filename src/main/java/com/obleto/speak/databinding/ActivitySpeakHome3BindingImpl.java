/*
 * Binds a SpeakViewModel to the activity_speak_home3 views. Its isConnected LiveData drives the
 * text and visibility of tvDeviceStatus, its position LiveData selects the ViewPager2 page, and
 * page changes in the pager flow back into position. Each change sets a bit in mDirtyFlags under a
 * lock and asks for a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose inputs are marked. The LiveData observers are registered inside executeBindings
 * at slots 0 and 1, which must match the cases in onFieldChange.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ActivitySpeakHome3BindingImpl extends ActivitySpeakHome3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 3 to 5 of the bindings array; slots 0 to 2 (root, pager,
        // status text) are not listed here and are found through their tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_center, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.iv_center, 5);
    }

    public ActivitySpeakHome3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array and must exceed the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySpeakHome3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: isConnected at 0 and position at 1. The casts follow the slot layout
        // from the static block, so changing one without the other breaks the casts.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // These three views were located through their tags, so the tags are cleared once the
        // references are held.
        this.mainLayout.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.vpContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, replacing the all-ones start value; 0x8 falls inside every mask in
        // executeBindings, so the first pass refreshes all views and attaches the page-change
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which is harmless because 0x8 alone
                // already selects every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8, which on its own only reattaches the
            // listener and refreshes everything.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is handled; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if variable is neither null nor a SpeakViewModel.
            setVm((com.obleto.speak.ui.base.SpeakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.SpeakViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new vm re-reads both LiveData fields and
            // re-registers their observers, but the listener is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsConnected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsConnected(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsConnected, int fieldId) {
        // Marks only 0x1, and only for BR._all; any other field id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPosition, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmPositionGetValue = null;
        boolean vmIsConnectedVmIsConnectedInt2VmIsConnectedInt1 = false;
        boolean vmIsConnectedVmIsConnectedInt2 = false;
        int vmIsConnectedInt1 = 0;
        com.obleto.speak.ui.base.SpeakViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsConnected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
        java.lang.String javaDataBindingConversionStringVmIsConnectedInt1TvDeviceStatusAndroidStringDeviceDisconnectStatus1TvDeviceStatusAndroidStringDeviceDisconnectStatus = null;

        // 0xf covers all four input bits; with none set nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, that is isConnected changed, vm replaced, or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isConnected
                        vmIsConnected = vm.isConnected;
                    }
                    // Called even when vmIsConnected is null, so the old observer at slot 0 is
                    // dropped when vm or its field goes away.
                    updateLiveDataRegistration(0, vmIsConnected);


                    // read ViewDataBinding.safeUnbox(vm.isConnected.getValue())
                    vmIsConnectedInt1 = ViewDataBinding.safeUnbox(vmIsConnected != null ? vmIsConnected.getValue() : null);
                // read ViewDataBinding.safeUnbox(vm.isConnected) == 1
                vmIsConnectedVmIsConnectedInt2VmIsConnectedInt1 = vmIsConnectedInt1 == 1;

                    if ((dirtyFlags & 0xdL) != 0) {
                        if(vmIsConnectedVmIsConnectedInt2VmIsConnectedInt1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read ViewDataBinding.safeUnbox(vm.isConnected) == 1 ? @string/device_disconnect_status1 : @string/device_disconnect_status
                    javaDataBindingConversionStringVmIsConnectedInt1TvDeviceStatusAndroidStringDeviceDisconnectStatus1TvDeviceStatusAndroidStringDeviceDisconnectStatus = ((vmIsConnectedVmIsConnectedInt2VmIsConnectedInt1) ? (tvDeviceStatus.getResources().getString(R.string.device_disconnect_status1)) : (tvDeviceStatus.getResources().getString(R.string.device_disconnect_status)));

                // read ViewDataBinding.safeUnbox(vm.isConnected) != 2
                vmIsConnectedVmIsConnectedInt2 = vmIsConnectedInt1 != 2;
            }
            // 0xe is 0x2 | 0x4 | 0x8, that is position changed, vm replaced, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.position
                        vmPosition = vm.position;
                    }
                    // Slot 1 must match the case in onFieldChange that routes position changes.
                    updateLiveDataRegistration(1, vmPosition);


                    // With no vm or no position field the value stays null, and null is what
                    // setItemChange receives.
                    if (vmPosition != null) {
                        // read vm.position.getValue()
                        vmPositionGetValue = vmPosition.getValue();
                    }
            }
        }
        // Worked from the values above: isConnected holding 1 gives the device_disconnect_status1
        // string and true for visibility; holding 2 gives device_disconnect_status and false; null
        // or no vm unboxes to 0, giving device_disconnect_status and true.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceStatus, javaDataBindingConversionStringVmIsConnectedInt1TvDeviceStatusAndroidStringDeviceDisconnectStatus1TvDeviceStatusAndroidStringDeviceDisconnectStatus);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvDeviceStatus, vmIsConnectedVmIsConnectedInt2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Pushes the stored page index into the pager when position, vm or everything changed.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setItemChange(this.vpContainer, vmPositionGetValue);
        }
        // Only a full rebind attaches the listener, since the listener object stays the same for
        // the life of the binding.
        if ((dirtyFlags & 0x8L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setPageChangeAttrChanged(this.vpContainer, vpContainerandroidPageChangeAttrChanged);
        }
    }
    /**
     * If vm or its position field is null, the page change is not stored. LiveData.setValue must
     * run on the main thread, and the write can make the position observer mark 0x2, so
     * setItemChange then gets back the same index.
     */
    private InverseBindingListener vpContainerandroidPageChangeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the pager's current item back into vm.position
            int callbackArg_0 = com.obleto.speak.common.bindings.ViewDataBindingAdapters.getItemPosition(vpContainer);
            // vm
            com.obleto.speak.ui.base.SpeakViewModel vm = mVm;
            // vm.position
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
            if (vm != null) {
                vmPosition = vm.position;
                if (vmPosition != null) {
                    vmPosition.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag: 0x1 vm.isConnected, 0x2 vm.position, 0x4 vm, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
