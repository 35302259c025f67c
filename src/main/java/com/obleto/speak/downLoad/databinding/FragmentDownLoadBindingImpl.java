/*
 * Keeps the download fragment's back icon, title and list in step with a DownLoadViewModel. setVm
 * and LiveData changes set bits in mDirtyFlags, and executeBindings later reads and clears them.
 * It rereads only the LiveData whose bits are set and applies tint, text color and adapter.
 * Back-icon taps go through mCallback1 into _internalCallbackOnClick, which asks the current vm's
 * listener to go back.
 */
package com.obleto.speak.downLoad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.downLoad.BR;
import com.obleto.speak.downLoad.OnDownLoadListener;

public class FragmentDownLoadBindingImpl extends FragmentDownLoadBinding implements com.obleto.speak.downLoad.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click handler for ivBack with source id 1; it looks up mVm at tap time, so a vm set later
     * still receives the click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDownLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, which the casts below read as 0 root layout, 1 ivBack, 2
        // tvLanguageTitle and 3 recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDownLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is vm.tintColor and 1 is vm.adapter, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvLanguageTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obleto.speak.downLoad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it lies in both masks 0xd and 0xe, so every value
                // is reread, and it alone makes executeBindings attach the click listener.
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
            setVm((com.obleto.speak.downLoad.DownLoadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.downLoad.DownLoadViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks a new vm; it passes both masks, so both LiveData registrations move to the
            // new model's fields on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmAdapter((androidx.lifecycle.MutableLiveData<com.obleto.speak.downLoad.DownAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTintColor, int fieldId) {
        // LiveData value changes arrive with BR._all, so only then is the binding dirtied and true
        // returned to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.lifecycle.MutableLiveData<com.obleto.speak.downLoad.DownAdapter> VmAdapter, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmTintColorGetValue = null;
        com.obleto.speak.downLoad.DownAdapter vmAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTintColor = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.downLoad.DownAdapter> vmAdapter = null;
        com.obleto.speak.downLoad.DownLoadViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new tint value sets 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so
            // only the tint is reread and applied and the adapter is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.tintColor
                        vmTintColor = vm.tintColor;
                    }
                    // Re-registers the observer on the current tintColor, dropping any previous
                    // one; with a null vm the slot is left unobserved.
                    updateLiveDataRegistration(0, vmTintColor);


                    if (vmTintColor != null) {
                        // read vm.tintColor.getValue()
                        vmTintColorGetValue = vmTintColor.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
                    updateLiveDataRegistration(1, vmAdapter);


                    if (vmAdapter != null) {
                        // read vm.adapter.getValue()
                        vmAdapterGetValue = vmAdapter.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With no vm or no tint value, null is passed to both setters.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTint(this.ivBack, vmTintColorGetValue);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvLanguageTitle, vmTintColorGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null vm or adapter value sets a null adapter on the list.
            this.recyclerView.setAdapter(vmAdapterGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obleto.speak.downLoad.DownLoadViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // A tap with no vm or no listener does nothing.
        if (vmJavaLangObjectNull) {
            OnDownLoadListener vmListener = vm.getListener();
            if (vmListener != null) {
                vmListener.onBackClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tintColor
        flag 1 (0x2L): vm.adapter
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
