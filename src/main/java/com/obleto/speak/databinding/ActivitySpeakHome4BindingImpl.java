/*
 * Binds a SpeakViewModel to the activity_speak_home4 views both ways through one LiveData:
 * position chooses the ViewPager2 page, and page changes are written back into position. Setting
 * vm, a position change or a full invalidation sets a bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings later takes and clears the bits. The observer on position is
 * registered in executeBindings at slot 0, the only slot onFieldChange handles.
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

public class ActivitySpeakHome4BindingImpl extends ActivitySpeakHome4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids sit at slots 2 to 4; slots 0 and 1, the root and the pager, are found by
        // tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.view_center, 2);
        sViewsWithIds.put(R.id.bottom_navigation, 3);
        sViewsWithIds.put(R.id.iv_center, 4);
    }

    public ActivitySpeakHome4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySpeakHome4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, for position at 0; the casts must follow the slots from the static
        // block.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mainLayout.setTag(null);
        this.vpContainer.setTag(null);
        setRootTag(root);
        // Sets 0x4, which lies in both the 0x7 mask and the listener mask, so the first pass sets
        // the page and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards other pending bits, which 0x4 already covers.
                mDirtyFlags = 0x4L;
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
        // Any id other than vm returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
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
            // 0x2 reaches only the 0x7 mask, so a new vm re-reads position and re-registers its
            // observer without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPosition, int fieldId) {
        // Only BR._all marks 0x1 and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so changes made during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmPositionGetValue = null;
        com.obleto.speak.ui.base.SpeakViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;

        // 0x7 is 0x1 | 0x2 | 0x4. For example, after setVm alone dirtyFlags is 0x2, so position is
        // re-read and pushed to the pager while the 0x4 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.position
                    vmPosition = vm.position;
                }
                // Also called with null, which drops the previous observer when vm or its field is
                // gone.
                updateLiveDataRegistration(0, vmPosition);


                // Missing vm or position leaves null for setItemChange.
                if (vmPosition != null) {
                    // read vm.position.getValue()
                    vmPositionGetValue = vmPosition.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setItemChange(this.vpContainer, vmPositionGetValue);
        }
        // Only a full rebind attaches the listener, which is one object for the life of the
        // binding.
        if ((dirtyFlags & 0x4L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setPageChangeAttrChanged(this.vpContainer, vpContainerandroidPageChangeAttrChanged);
        }
    }
    /**
     * If vm or position is null, the page change is not recorded; otherwise setValue must run on
     * the main thread.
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
    // dirty flag: 0x1 vm.position, 0x2 vm, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
