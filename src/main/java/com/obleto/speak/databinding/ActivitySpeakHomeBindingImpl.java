/*
 * Binds the home screen layout to a SpeakViewModel. The connection state picks the status text,
 * and the position LiveData drives the ViewPager2 page in both directions. setVm or setVariable
 * store the model, mark a dirty bit and request a rebind; LiveData changes reported through
 * onFieldChange mark their own bits. executeBindings takes and clears the bits under the object's
 * lock, reads only the values whose bits are set, re-registers the two LiveData slots and pushes
 * the results into the views. Page swipes flow back into vm.position through the inverse listener.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ActivitySpeakHomeBindingImpl extends ActivitySpeakHomeBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag, and land at indices 3 to 5 of
        // the array built by mapBindings.
        sViewsWithIds.put(R.id.view_center, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.iv_center, 5);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener vpContainerandroidPageChangeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the pager's page-change attribute reports a change. It reads the current item
        // through ViewDataBindingAdapters.getItemPosition and stores it in vm.position.
        @Override
        public void onChange() {
            // Inverse of vm.position
            //         is vm.position.setValue((int) callbackArg_0)
            int callbackArg_0 = com.obleto.speak.common.bindings.ViewDataBindingAdapters.getItemPosition(vpContainer);
            // localize variables for thread safety
            // vm.position
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
            // vm
            com.obleto.speak.ui.base.SpeakViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.position != null
            boolean vmPositionJavaLangObjectNull = false;



            // The model is read once into a local, so a setVm during the callback cannot swap it
            // halfway.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPosition = vm.position;

                vmPositionJavaLangObjectNull = (vmPosition) != (null);
                // A null model or a null position LiveData drops the swiped page without error.
                if (vmPositionJavaLangObjectNull) {




                    // This wakes the binding's own observer on slot 1, so the next pass hands the
                    // same value back to setItemChange.
                    vmPosition.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and fills 6 slots. Slot 0 is the root, 1 and 2 are the
     * tagged pager and status text, and 3 to 5 are the id-only views from sViewsWithIds.
     */
    public ActivitySpeakHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySpeakHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observation slots, matching ids 0 and 1 used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.mainLayout.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.vpContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass, which also
        // installs the pager listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings includes it,
                // so a full pass re-reads and rewrites everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning a pass is still owed. Reading under the
            // same lock as the setters keeps it consistent with them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.SpeakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.SpeakViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so the next pass re-reads isConnected
            // and position from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's vm property that it changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is isConnected
        // and 1 is position. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsConnected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsConnected(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsConnected, int fieldId) {
        // Only BR._all counts as a change. Returning true tells the base class to schedule a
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
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnected.getValue()) == 1
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsConnected1 = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnected.getValue())
        int androidDatabindingViewDataBindingSafeUnboxVmIsConnected = 0;
        // vm.isConnected.getValue()
        java.lang.Integer vmIsConnectedGetValue1 = null;
        java.lang.String tvDeviceStatusAndroidStringDeviceDisconnectStatus = null;
        com.obleto.speak.ui.base.SpeakViewModel vm = mVm;
        // vm.position
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
        // vm.position.getValue()
        java.lang.Integer vmPositionGetValue = null;
        // vm.isConnected
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsConnected = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is isConnected (0x1), vm (0x4) or a full pass (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isConnected

                            vmIsConnected = vm.isConnected;
                    }
                    // Registering slot 0 with the current LiveData, or null, replaces whatever was
                    // observed before, so switching models stops updates from the old one.
                    updateLiveDataRegistration(0, vmIsConnected);


                    // A null LiveData or a null value unboxes to 0. For example, isConnected
                    // holding 1 selects device_disconnect_status1, while 0, 2 or null all select
                    // device_disconnect_status.
                    if (vmIsConnected != null) {
                        // read vm.isConnected.getValue()

                            vmIsConnectedGetValue1 = vmIsConnected.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnected.getValue())

                    androidDatabindingViewDataBindingSafeUnboxVmIsConnected = androidx.databinding.ViewDataBinding.safeUnbox(vmIsConnectedGetValue1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnected.getValue()) == 1

                        androidDatabindingViewDataBindingSafeUnboxVmIsConnected1 = (androidDatabindingViewDataBindingSafeUnboxVmIsConnected) == (1);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxVmIsConnected1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnected.getValue()) == 1) ? (@string/device_disconnect_status1) : (@string/device_disconnect_status)
                        tvDeviceStatusAndroidStringDeviceDisconnectStatus = androidDatabindingViewDataBindingSafeUnboxVmIsConnected1 ? tvDeviceStatus.getResources().getString(R.string.device_disconnect_status1) : tvDeviceStatus.getResources().getString(R.string.device_disconnect_status);
                }
                // 0xe is position (0x2), vm (0x4) or a full pass (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.position

                            vmPosition = vm.position;
                    }
                    updateLiveDataRegistration(1, vmPosition);


                    // With no model or no value, vmPositionGetValue stays null and reaches
                    // setItemChange as null.
                    if (vmPosition != null) {
                        // read vm.position.getValue()
                        vmPositionGetValue = vmPosition.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is rewritten only when isConnected, the model or a full pass changed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceStatus, tvDeviceStatusAndroidStringDeviceDisconnectStatus);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setItemChange(this.vpContainer, vmPositionGetValue);
        }
        // The pager listener depends on no data, so it is installed only on a full invalidation.
        // It reads mVm at event time, so later setVm calls need no re-install.
        if ((dirtyFlags & 0x8L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setPageChangeAttrChanged(this.vpContainer, (androidx.databinding.InverseBindingListener)vpContainerandroidPageChangeAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isConnected
        flag 1 (0x2L): vm.position
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnected.getValue()) == 1 is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnected.getValue()) == 1 is true
    flag mapping end*/
}
