/*
 * Binds a ring steps fragment layout to a RingStepsViewModel: clicks on the back icon go to the
 * view model's listener, and the ViewPager2 position is kept in two-way sync with vm.position.
 * Setting the view model, a change in vm.position, or invalidateAll each sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and does only the work
 * they call for. Page changes reported through the inverse listener are written back into
 * vm.position. Once that LiveData is registered in executeBindings, its changes come back through
 * onFieldChange as bit 0x1.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentRingStepsBindingImpl extends FragmentRingStepsBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views found only by id their slots 3 to 6 in the array that mapBindings fills, and
     * the private constructor casts each slot by this same numbering; slots 0 to 2 hold the views
     * whose binding tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.tab_line, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback132;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener vpViewpager2androidPageChangeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the pager's current item through getItemPosition and stores it in vm.position. If
        // vm or vm.position is null, the page change is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of vm.position
            //         is vm.position.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = com.obleto.speak.common.bindings.ViewDataBindingAdapters.getItemPosition(vpViewpager2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.position
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
            // vm
            com.obleto.speak.ui.ring.steps.RingStepsViewModel vm = mVm;
            // vm.position != null
            boolean vmPositionJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPosition = vm.position;

                vmPositionJavaLangObjectNull = (vmPosition) != (null);
                if (vmPositionJavaLangObjectNull) {




                    // setValue, unlike postValue, must run on the main thread, and the int is
                    // boxed to the Integer that the LiveData holds.
                    vmPosition.setValue(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 at once.
     */
    private long mDirtyFlags = -1L;
    public FragmentRingStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the binding array, one slot for each view the private constructor
        // casts, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRingStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: one slot, id 0, which executeBindings and
        // onFieldChange both use for vm.position.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views' tags
        // are free for other use.
        this.ivBack.setTag(null);
        this.mainLayout.setTag(null);
        this.vpViewpager2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // The first pass must carry bit 0x4, because the click listener and the pager listener are
        // set only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings run
                // every step.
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
        // Returns false for any id other than BR.vm, so the caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.ring.steps.RingStepsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.ring.steps.RingStepsViewModel Vm) {
        // The field is written before the flag is set, so the next executeBindings, which reads
        // mVm after it takes the flags, sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 reruns the position read and the pager update but not the listener wiring:
            // flags 0x2 give 0x2 & 0x7 = 0x2, which is nonzero, but 0x2 & 0x4 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPosition, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and any other field id is ignored.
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
            // The flags are copied and cleared under the lock, so a change that comes in while
            // binding runs sets its bits again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Integer vmPositionGet = null;
        // variables
        com.obleto.speak.ui.ring.steps.RingStepsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;

        // Any of the three bits reloads vm.position. With a null vm, vmPosition stays null,
        // updateLiveDataRegistration(0, null) drops the observer on the earlier LiveData, and
        // setItemChange then receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.position
                    vmPosition = vm.position;
                }
                updateLiveDataRegistration(0, vmPosition);


                if (vmPosition != null) {
                    // read vm.position.get()
                    vmPositionGet = vmPosition.getValue();
                }
        }
        // The listeners do not depend on vm, because the click callback reads mVm at click time,
        // so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback132);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setPageChangeAttrChanged(this.vpViewpager2, vpViewpager2androidPageChangeAttrChanged);
        }
        // Uses the same bits as the read above, so vmPositionGet reaches the pager on every
        // rebind. It is null when vm, vm.position or its value is null.
        if ((dirtyFlags & 0x7L) != 0) {
                // read ViewDataBindingAdapters.setItemChange(vpViewpager2, vm.position.get())
                com.obleto.speak.common.bindings.ViewDataBindingAdapters.setItemChange(this.vpViewpager2, vmPositionGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.ring.steps.RingStepsViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.ring.steps.OnRingStepsListener vmListener = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Only one click callback exists, source id 1, so sourceId is not checked. A null vm or a
        // null listener makes the back click do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmListener = vm.getListener();

            vmListenerJavaLangObjectNull = (vmListener) != (null);
            if (vmListenerJavaLangObjectNull) {




                vmListener.onBackClick();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.position
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
