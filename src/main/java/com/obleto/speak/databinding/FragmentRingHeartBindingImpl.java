/*
 * Concrete binding for fragment_ring_heart that keeps the view pager's page and the view model's
 * position LiveData in step in both directions, and routes back-button clicks to the model's
 * listener. Changes are recorded as bits in mDirtyFlags: 0x1 when the observed position LiveData
 * changes, 0x2 when setVm stores a new model, and 0x4 for a full refresh. requestRebind then
 * schedules executeBindings, which reads and clears the bits and applies only the affected
 * updates. Page changes in the pager flow back through an inverse listener that writes the pager
 * position into vm.position.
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

public class FragmentRingHeartBindingImpl extends FragmentRingHeartBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expressions are found by id and placed in fixed slots 3 to 6
        // of the bindings array. Slots 0 to 2 hold the root, the back image and the pager, which
        // the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.tab_line, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRingHeartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover every indexed view, matching the largest index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRingHeartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which vm.position uses under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the tags on the bound views, and setRootTag records this binding on the root
        // view.
        this.ivBack.setTag(null);
        this.mainLayout.setTag(null);
        this.vpViewpager2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flag value with only the full-refresh bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model change, a position change or a full refresh, means
            // executeBindings still has work to do.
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
            setVm((com.obleto.speak.ui.ring.heart.HeartViewModel) variable);
        }
        else {
            // An unknown variable id is rejected by returning false rather than by throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.ring.heart.HeartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flags the new model, so the next pass re-reads its position LiveData and moves the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPosition, int fieldId) {
        // Only a whole-object change notice marks the position as dirty; any other field id is
        // ignored and reported as unhandled.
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
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmPositionGetValue = null;
        com.obleto.speak.ui.ring.heart.HeartViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.position
                    vmPosition = vm.position;
                }
                // Registration runs even when vmPosition is null, which drops the observer on a
                // previous model's LiveData. With a new model, the observer moves to that model's
                // position.
                updateLiveDataRegistration(0, vmPosition);


                if (vmPosition != null) {
                    // read vm.position.getValue()
                    vmPositionGetValue = vmPosition.getValue();
                }
        }
        // The click listener and the pager's inverse listener are attached only on a full refresh,
        // such as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setPageChangeAttrChanged(this.vpViewpager2, (androidx.databinding.InverseBindingListener)vpViewpager2androidPageChangeAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. vmPositionGetValue stays null when there is no
            // model, no LiveData or no value yet, and that null is passed on to setItemChange.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setItemChange(this.vpViewpager2, vmPositionGetValue);
        }
    }
    /**
     * sourceId is not checked because this binding has a single callback. A null model or a null
     * listener makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.ring.heart.HeartViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // vm.getListener()
            com.obleto.speak.ui.ring.steps.OnRingStepsListener vmListener = vm.getListener();
            if (vmListener != null) {
                vmListener.onBackClick();
            }
        }
    }
    // Listeners
    private InverseBindingListener vpViewpager2androidPageChangeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.position.getValue()
            //         is vm.position.setValue(ViewDataBindingAdapters.getItemPosition(vpViewpager2))
            androidx.viewpager2.widget.ViewPager2 callbackArg_0 = vpViewpager2;
            // Reads the pager's current position so it can be written back into the model.
            int vpViewpager2PositionIndex = com.obleto.speak.common.bindings.ViewDataBindingAdapters.getItemPosition(callbackArg_0);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.ring.heart.HeartViewModel vm = mVm;
            // vm.position
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
            // vm.position != null
            boolean vmPositionJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // read vm.position
                vmPosition = vm.position;

                vmPositionJavaLangObjectNull = (vmPosition) != (null);
                if (vmPositionJavaLangObjectNull) {

                    // setValue notifies the registered observer, which sets bit 0x1 and schedules
                    // a pass that sends the same value back to the pager through setItemChange.
                    vmPosition.setValue(vpViewpager2PositionIndex);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
