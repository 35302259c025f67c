/*
 * Ties SpeakViewModel LiveData to the home7 views in both directions: isConnected picks the status
 * text, position drives the ViewPager2 page, and page changes made on the pager are written back
 * into position. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 is isConnected, 0x2 position, 0x4 the vm variable and 0x8 a full invalidate, so
 * a new vm or invalidateAll refreshes everything.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.common.bindings.ViewDataBindingAdapters;
import com.obleto.speak.ui.base.SpeakViewModel;

public class ActivitySpeakHome7BindingImpl extends ActivitySpeakHome7Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and placed at these slots of the bindings
     * array; the views with expressions fill slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_center, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.iv_center, 5);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener vpContainerandroidPageChangeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.position.getValue()
            int positionValue = ViewDataBindingAdapters.getItemPosition(vpContainer);

            SpeakViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.position != null
            boolean vmPositionJavaLangObjectNull = false;
            // vm
            SpeakViewModel vm1Vm = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm1Vm = vm;

                vmPositionJavaLangObjectNull = (vm1Vm.position) != (null);
                if (vmPositionJavaLangObjectNull) {




                    vm1Vm.position.setValue( ((int) (positionValue)) );
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; the constructor's invalidateAll then sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpeakHome7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the six view fields; mapBindings fills them from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySpeakHome7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve registration slots 0 and 1, which onFieldChange and
        // executeBindings use for isConnected and position.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tags the layout used to mark bound views; setRootTag then links the root view
        // to this binding.
        this.mainLayout.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.vpContainer.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every block, including the listener setup that only
        // bit 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.obleto.speak.ui.base.SpeakViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is part of both the 0xd and 0xe masks, so a new model re-reads isConnected and
     * position and re-registers their observers.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.SpeakViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, 0 for isConnected and 1 for
     * position; returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsConnected((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsConnected(androidx.lifecycle.MutableLiveData<Integer> VmIsConnected, int fieldId) {
        // Only whole-object change notifications mark the field dirty; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<Integer> VmPosition, int fieldId) {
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
            // Reading and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits, and the next rebind applies them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Integer> vmIsConnected = null;
        boolean isConnected = false;
        androidx.lifecycle.MutableLiveData<Integer> vmPosition = null;
        java.lang.Integer vmPositionGetValue = null;
        java.lang.Integer isConnected1 = null;
        com.obleto.speak.ui.base.SpeakViewModel vm = mVm;
        java.lang.String tvDeviceStatusResourcesGetStringTvDeviceStatu = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.isConnected
                    vmIsConnected = vm.isConnected;
                }
                // Points slot 0 at the current LiveData and drops the observer on any earlier one;
                // with a null vm it registers null.
                updateLiveDataRegistration(0, vmIsConnected);


                if (vmIsConnected != null) {
                    // read vm.isConnected.getValue()
                    isConnected1 = vmIsConnected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnected.getValue()) == 1
                isConnected = androidx.databinding.ViewDataBinding.safeUnbox(isConnected1) == 1;
            if((dirtyFlags & 0xdL) != 0) {
                if(isConnected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.isConnected == 1 ? @string/device_disconnect_status1 : @string/device_disconnect_status
                tvDeviceStatusResourcesGetStringTvDeviceStatu = ((isConnected) ? (tvDeviceStatus.getResources().getString(R.string.device_disconnect_status1)) : (tvDeviceStatus.getResources().getString(R.string.device_disconnect_status)));
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.position
                    vmPosition = vm.position;
                }
                // Same registration for position in slot 1; a null vm or null value leaves
                // vmPositionGetValue null, and that null is passed to setItemChange as is.
                updateLiveDataRegistration(1, vmPosition);


                if (vmPosition != null) {
                    // read vm.position.getValue()
                    vmPositionGetValue = vmPosition.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceStatus, tvDeviceStatusResourcesGetStringTvDeviceStatu);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewDataBindingAdapters.setItemChange(this.vpContainer, vmPositionGetValue);
        }
        // Only a full invalidate reaches this block, so the page-change listener is attached once
        // per invalidateAll and not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewDataBindingAdapters.setPageChangeAttrChanged(this.vpContainer, (androidx.databinding.InverseBindingListener)vpContainerandroidPageChangeAttrChanged);
        }
    }
}
