/*
 * Keeps the oxygen screen's view pager in two-way sync with vm.position and forwards back-icon
 * clicks to the view model's listener. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, re-reads vm.position, moves the slot 0 observer onto it and pushes the value to
 * the pager. In the other direction the InverseBindingListener, installed on the pager during the
 * full bind, writes the pager's current item back into vm.position. The bit layout is listed in
 * the flag mapping at the end of the class.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implementing Listener lets the click callback built in the constructor call back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentRingOxygenBindingImpl extends FragmentRingOxygenBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views without expressions, at indexes 3 to 6; the root, back icon and pager
     * at indexes 0 to 2 are found by their tags instead, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_title, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.tab_line, 6);
    }
    private final View.OnClickListener mCallback322;

    public FragmentRingOxygenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index 0 through 6 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRingOxygenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single vm.position LiveData registered
        // at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the tags used to locate these views once they have been mapped into the bindings
        // array.
        this.ivBack.setTag(null);
        this.mainLayout.setTag(null);
        this.vpViewpager2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback322 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which installs the listeners and reads vm.position.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still passes the 0x7 mask, so a full rebind
                // also re-reads vm.position.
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
        // Any other variable id returns false so the caller knows this layout does not declare it.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.ring.oxygen.OxygenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.ring.oxygen.OxygenViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask but not the 0x4 one, so a new vm makes the next
            // bind re-read position without reinstalling listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the vm.position LiveData registered in executeBindings; any other slot
                // is ignored and returns false.
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPosition, int fieldId) {
        // Only the whole-object change id dirties the field; returning true tells the base class a
        // rebind is needed.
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during the bind
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.ring.oxygen.OxygenViewModel vm = mVm;
        java.lang.Integer vmPositionGetValue = null;

        // Example: only setVm was called, so dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so position
        // is read, while the 0x4 listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.position
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
                if (vm != null) {
                    vmPosition = vm.position;
                }
                // Moves the slot 0 observer to the current vm's position LiveData, dropping the
                // previous one; passing null when vm is null just unregisters.
                updateLiveDataRegistration(0, vmPosition);

                if (vmPosition != null) {
                    // read vm.position.getValue()
                    vmPositionGetValue = vmPosition.getValue();
                }
        }
        // Runs only after invalidateAll, so the click listener and pager change hook are installed
        // once rather than on every position change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback322);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setPageChangeAttrChanged(this.vpViewpager2, vpViewpager2androidPageChangeAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmPositionGetValue is null when vm, position or its value is null, and the adapter
            // receives it as is.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setItemChange(this.vpViewpager2, vmPositionGetValue);
        }
    }

    /**
     * sourceId 1 is the back icon; vm and its listener are each null-checked, so a click before
     * setVm or with no listener does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.ring.oxygen.OxygenViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // vm.getListener()
                    com.obleto.speak.ui.ring.oxygen.OnOxygenListener vmListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmListenerJavaLangObjectNull = false;

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onBackClick();
                    }
                }
                break;
            }
        }
    }

    // writes the pager's current item back into vm.position
    private InverseBindingListener vpViewpager2androidPageChangeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int vpViewpager2getItemPositionVmpositionInt = 0;
            // The pager's item is read before vm is checked, so it is fetched even when there is
            // nowhere to store it.
            vpViewpager2getItemPositionVmpositionInt = com.obleto.speak.common.bindings.ViewDataBindingAdapters.getItemPosition(vpViewpager2);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.ring.oxygen.OxygenViewModel vm = mVm;
            // vm.position != null
            boolean vmPositionJavaLangObjectNull = false;
            java.lang.Integer vmPositionGetValue = null;
            // vm.position
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPosition = vm.position;
                vmPositionJavaLangObjectNull = (vmPosition) != (null);
                if (vmPositionJavaLangObjectNull) {

                    vmPositionGetValue = vpViewpager2getItemPositionVmpositionInt;

                    // LiveData.setValue must run on the main thread; the change then dirties flag
                    // 0x1, and the next bind pushes the same value back through setItemChange.
                    vmPosition.setValue(vmPositionGetValue);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.position
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
