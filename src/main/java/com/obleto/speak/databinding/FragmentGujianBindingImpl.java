/*
 * Binds the fragment_gujian layout to its view model and nests two included layout bindings inside
 * the vActionTop container. A click on ivBack is sent to the view model's listener. vm.isLoding
 * chooses which included layout is visible, and the vm is handed down to both included bindings.
 * Dirty bits 0x1 (isLoding), 0x2 (vm) and 0x4 (full rebind) are set under the instance lock and
 * consumed by executeBindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the two included bindings so they stay in step with this one.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentGujianBindingImpl extends FragmentGujianBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 2 (the container) holds the two included layouts, bound into slots 3 and
        // 4, and my_title is found by id in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_gujian_version", "layout_gujian_update"},
            new int[] {3, 4},
            new int[] {R.layout.layout_gujian_version, R.layout.layout_gujian_update});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two included bindings are registered through setContainedBinding in the constructor and
     * are updated from this binding's executeBindings.
     */
    @NonNull
    private final com.obleto.speak.databinding.LayoutGujianVersionBinding mboundView2;
    @NonNull
    private final com.obleto.speak.databinding.LayoutGujianUpdateBinding mboundView21;
    @Nullable
    private final android.view.View.OnClickListener mCallback475;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGujianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGujianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because isLoding is the only observable this binding registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obleto.speak.databinding.LayoutGujianVersionBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.obleto.speak.databinding.LayoutGujianUpdateBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.vActionTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback475 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only sets this binding's own bits, so the included bindings are invalidated
                // separately right after.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since it runs from this binding's
        // executeBindings.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.gujian.GujianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.my.gujian.GujianViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bindings observe LiveData with the same lifecycle as
        // this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a whole-value change (BR._all). Other ids return false and schedule
     * nothing.
     */
    private boolean onChangeVmIsLoding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.base.my.gujian.GujianViewModel vm = mVm;
        java.lang.Boolean vmIsLodingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoding = null;
        boolean vmIsLodingViewGONEViewVISIBLE = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsLodingGetValue = false;

        // Any bit, whether isLoding, vm or full rebind, re-reads isLoding, because both
        // visibilities below depend on it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isLoding
                    vmIsLoding = vm.isLoding;
                }
            // Runs even when vm is null, which drops the observer registered for a previous model.
            updateLiveDataRegistration(0, vmIsLoding);


            if (vmIsLoding != null) {
                // read vm.isLoding.getValue()
                vmIsLodingGetValue = vmIsLoding.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoding.getValue())
            androidDatabindingViewDataBindingSafeUnboxVmIsLodingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLodingGetValue);


            // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoding.getValue()))
            vmIsLodingViewGONEViewVISIBLE = !androidDatabindingViewDataBindingSafeUnboxVmIsLodingGetValue;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback475);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView2.getRoot(), vmIsLodingViewGONEViewVISIBLE);
            // The update layout receives the raw Boolean. For example, isLoding null gives the
            // version layout true and the update layout null.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView21.getRoot(), vmIsLodingGetValue);
        }
        // 0x6 is vm or full rebind. A change to isLoding alone does not pass the model down again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVm(vm);
            this.mboundView21.setVm(vm);
        }
        // Runs after setVm above, so the included bindings apply the new model in the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.my.gujian.GujianViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.base.my.gujian.OnGujianListener vmListener = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


                // read vm.getListener()
                vmListener = vm.getListener();

                // read vm.getListener() != null
                vmListenerJavaLangObjectNull = (vmListener) != (null);
                if (vmListenerJavaLangObjectNull) {



                    vmListener.onBackClick();
                }
            }
    }
}
