/*
 * Binds activity_speak_home2 to a SpeakViewModel: the device-status text follows vm.isConnected,
 * the ViewPager2 page follows vm.position, and page changes on the pager are written back into
 * vm.position. State lives in one mDirtyFlags word whose bits are listed in the flag mapping at
 * the end of the class. setVm, the LiveData callbacks and invalidateAll set bits, and
 * executeBindings takes and clears them under the lock, then updates only the views whose bits are
 * set. LiveData slots 0 and 1 observe isConnected and position and are re-registered each time the
 * model is read.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Concrete subclass that maps the six views, implements setVm and computes the view values from
 * the model.
 */
public class ActivitySpeakHome2BindingImpl extends ActivitySpeakHome2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the unbound views get id slots 3 to 5; slots 0 to 2 are filled from the tags of the
        // root, status text and pager, which is why the constructor clears those three tags.
        sViewsWithIds.put(R.id.view_center, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.iv_center, 5);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener vpContainerandroidPageChangeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the pager reports a page change: it reads the current page through
        // ViewDataBindingAdapters.getItemPosition and stores it in vm.position. Nothing is written
        // while vm or vm.position is null, for example before setVm has been called.
        @Override
        public void onChange() {
            // Inverse of vm.position
            //         is vm.position.setValue((int) callbackArg_0)
            int callbackArg_0 = com.obleto.speak.common.bindings.ViewDataBindingAdapters.getItemPosition(vpContainer);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
            // mVm is copied into a local once, so a concurrent setVm cannot swap the model between
            // the null check and the write.
            com.obleto.speak.ui.base.SpeakViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            boolean vmPositionJavaLangObjectNull = false;



            // Holds true when vm is present; only then is its position field read.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPosition = vm.position;

                vmPositionJavaLangObjectNull = (vmPosition) != (null);
                if (vmPositionJavaLangObjectNull) {




                    // Uses setValue, which LiveData only allows on the main thread.
                    vmPosition.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivitySpeakHome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, pager, status text, centre view, bottom navigation and centre image,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySpeakHome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, used as updateLiveDataRegistration(0, ...)
        // for isConnected and (1, ...) for position.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mainLayout.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.vpContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass, in which bit 0x8 also attaches the page-change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and it lies in both the 0xd and 0xe masks, so a full
                // invalidate refreshes the status text and the pager and reattaches the listener.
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
        // Accepts only BR.vm; any other id leaves the binding unchanged and returns false, and a
        // value of the wrong type fails on the cast.
        boolean variableSet = true;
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
        // The field is written before the flag, so the next executeBindings reads the new model;
        // bit 0x4 lies in both the 0xd and 0xe masks, so both branches re-read vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged reports the new vm to property listeners; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isConnected, 1 for
        // position; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsConnected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsConnected(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsConnected, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPosition, int fieldId) {
        // Same rule for position, marking bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock; changes that arrive afterwards set fresh
            // bits and lead to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsConnected1 = false;
        int androidDatabindingViewDataBindingSafeUnboxVmIsConnected = 0;
        java.lang.Integer vmIsConnectedGetValue1 = null;
        java.lang.String tvDeviceStatusAndroidStringDeviceDisconnectStatus = null;
        com.obleto.speak.ui.base.SpeakViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
        java.lang.Integer vmPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsConnected = null;

        // 0xf covers bits 0 to 3, so the model is read only if a value that feeds a view may have
        // changed.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3: isConnected changed, a new vm, or a full invalidate.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isConnected

                            vmIsConnected = vm.isConnected;
                    }
                    // Registering null when vm is null detaches slot 0 from any earlier LiveData,
                    // so an old model stops driving the text.
                    updateLiveDataRegistration(0, vmIsConnected);


                    // A null LiveData or value leaves vmIsConnectedGetValue1 null, and safeUnbox
                    // turns that into 0; for example a value of 1 selects
                    // device_disconnect_status1, while 0, 2 or null all select
                    // device_disconnect_status.
                    if (vmIsConnected != null) {
                        // read vm.isConnected.getValue()

                            vmIsConnectedGetValue1 = vmIsConnected.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnected.getValue())

                    androidDatabindingViewDataBindingSafeUnboxVmIsConnected = androidx.databinding.ViewDataBinding.safeUnbox(vmIsConnectedGetValue1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnected.getValue()) == 1

                        androidDatabindingViewDataBindingSafeUnboxVmIsConnected1 = (androidDatabindingViewDataBindingSafeUnboxVmIsConnected) == (1);
                    // Records in the local flag copy which result the comparison took: 0x20 for a
                    // value of 1, 0x10 otherwise.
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
                // 0xe is bits 1, 2 and 3: position changed, a new vm, or a full invalidate.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.position

                            vmPosition = vm.position;
                    }
                    // Slot 1 is re-pointed at the current model's position LiveData, or cleared
                    // when vm is null.
                    updateLiveDataRegistration(1, vmPosition);


                    if (vmPosition != null) {
                        // read vm.position.getValue()
                        vmPositionGetValue = vmPosition.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only when one of the text's input bits was dirty; with vm null the text is
            // still set, to device_disconnect_status, since the string is chosen from the unboxed
            // 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceStatus, tvDeviceStatusAndroidStringDeviceDisconnectStatus);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // vmPositionGetValue is null when vm, its position or the stored value is null, and it
            // is passed to setItemChange as it is.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setItemChange(this.vpContainer, vmPositionGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate (bit 0x8), so the listener is attached on the first
            // pass and not on every model change.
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
