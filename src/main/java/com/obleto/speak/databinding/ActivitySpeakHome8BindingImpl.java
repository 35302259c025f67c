/*
 * Binds SpeakViewModel LiveData to the home8 views: isShowAi sets the visibility of ivCenter and
 * viewCenter, isConnected chooses the status text, and position keeps the ViewPager2 page in sync
 * both ways. A change only sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits, re-reads the affected LiveData and updates the matching views. The bits are
 * 0x1 isShowAi, 0x2 isConnected, 0x4 position, 0x8 the vm variable and 0x10 a full invalidate.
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

public class ActivitySpeakHome8BindingImpl extends ActivitySpeakHome8Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only bottom_navigation has no binding expression, so it is found by id into slot 5; slots 0
     * to 4 hold the root and the four bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_navigation, 5);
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
     * All bits set at start, so the binding reports pending work until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpeakHome8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySpeakHome8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give registration slots 0, 1 and 2 for isShowAi, isConnected and
        // position.
        super(bindingComponent, root, 3
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Each bound view drops its binding tag here; bottomNavigation is skipped because it was
        // matched by id.
        this.ivCenter.setTag(null);
        this.mainLayout.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.viewCenter.setTag(null);
        this.vpContainer.setTag(null);
        setRootTag(root);
        // Bit 0x10 is in every mask used below, so the first pass reads all three LiveData values
        // and attaches the page listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.SpeakViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 appears in 0x1c, 0x1a and 0x19, so swapping the model re-reads and re-registers all
     * three LiveData fields.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.SpeakViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot numbers must match the updateLiveDataRegistration calls in executeBindings; the casts
     * assume the registered objects are the LiveData types listed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowAi((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsConnected((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowAi(androidx.lifecycle.MutableLiveData<Boolean> VmIsShowAi, int fieldId) {
        // Any field id other than the whole-object one is ignored and returns false, so no rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsConnected(androidx.lifecycle.MutableLiveData<Integer> VmIsConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<Integer> VmPosition, int fieldId) {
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
            // Working on a local copy lets new change bits arrive while this pass runs; they wait
            // for the next rebind and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Integer> vmPosition = null;
        com.obleto.speak.ui.base.SpeakViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<Boolean> vmIsShowAi = null;
        java.lang.Integer isConnected = null;
        androidx.lifecycle.MutableLiveData<Integer> vmIsConnected = null;
        java.lang.String tvDeviceStatusResourcesGetStringTvDeviceStatu = null;
        java.lang.Boolean vmIsShowAiGetValue = null;
        java.lang.Integer vmPositionGetValue = null;
        boolean isConnected1 = false;

        // Mask 0x1c is the position, vm and invalidate bits; a change to isShowAi alone (0x1)
        // skips this block and leaves the pager untouched.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vm != null) {
                    // read vm.position
                    vmPosition = vm.position;
                }
                // Points slot 2 at the current LiveData and replaces any earlier observer; with a
                // null vm it registers null.
                updateLiveDataRegistration(2, vmPosition);


                if (vmPosition != null) {
                    // read vm.position.getValue()
                    vmPositionGetValue = vmPosition.getValue();
                }
        }
        // Mask 0x1a is the isConnected, vm and invalidate bits, so position or isShowAi changes
        // alone do not recompute the status text.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.isConnected
                    vmIsConnected = vm.isConnected;
                }
                updateLiveDataRegistration(1, vmIsConnected);


                if (vmIsConnected != null) {
                    // read vm.isConnected.getValue()
                    isConnected = vmIsConnected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnected.getValue()) == 1
                isConnected1 = androidx.databinding.ViewDataBinding.safeUnbox(isConnected) == 1;


                // read vm.isConnected == 1 ? @string/device_disconnect_status1 : @string/device_disconnect_status
                tvDeviceStatusResourcesGetStringTvDeviceStatu = ((isConnected1) ? (tvDeviceStatus.getResources().getString(R.string.device_disconnect_status1)) : (tvDeviceStatus.getResources().getString(R.string.device_disconnect_status)));
            if((dirtyFlags & 0x1aL) != 0) {
                if(isConnected1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x19 is the isShowAi, vm and invalidate bits; a null model or null value leaves
        // vmIsShowAiGetValue null.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.isShowAi
                    vmIsShowAi = vm.isShowAi;
                }
                updateLiveDataRegistration(0, vmIsShowAi);


                if (vmIsShowAi != null) {
                    // read vm.isShowAi.getValue()
                    vmIsShowAiGetValue = vmIsShowAi.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Both views get the same Boolean, which may be null, so one LiveData value drives the
            // visibility of both.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCenter, vmIsShowAiGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewCenter, vmIsShowAiGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceStatus, tvDeviceStatusResourcesGetStringTvDeviceStatu);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewDataBindingAdapters.setItemChange(this.vpContainer, vmPositionGetValue);
        }
        // Only a full invalidate attaches the page-change listener; data updates never attach it
        // again.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewDataBindingAdapters.setPageChangeAttrChanged(this.vpContainer, (androidx.databinding.InverseBindingListener)vpContainerandroidPageChangeAttrChanged);
        }
    }
}
