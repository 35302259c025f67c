/*
 * Connects a LanguageSettingsViewModel to the language settings screen: the model's adapter
 * LiveData feeds the RecyclerView, and the back ImageView forwards clicks to the model's listener.
 * Changes are recorded as bits in mDirtyFlags: 0x1 for a new adapter value, 0x2 for a new view
 * model and 0x4 for a full invalidation. requestRebind later runs executeBindings, which takes and
 * clears those bits under the object lock and updates only what they select. The LiveData is
 * watched through registration slot 0, and onFieldChange maps its notifications back to bit 0x1.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentLanguageSettingsBindingImpl extends FragmentLanguageSettingsBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives these two views fixed slots 3 and 4 in the bindings array. As the constructor's
        // casts show, the root takes slot 0 and ivBack and recyclerView take 1 and 2, which is why
        // mapBindings is asked for 5 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 3);
        sViewsWithIds.put(R.id.tv_language_title, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback346;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentLanguageSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings read on the bound views, and setRootTag tags the root
        // so it can be traced back to this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback346 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and schedules the first pass, which attaches both the click listener and
        // the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced; 0x4 alone still
                // selects every update in executeBindings.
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
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.about.LanguageSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.my.about.LanguageSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread adapterLiveData and move the slot 0 registration
            // to the new model's LiveData. The click listener is not reattached, because it reads
            // mVm at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.LanguageSettingAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.LanguageSettingAdapter> VmAdapterLiveData, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true; any other field id is ignored
        // and triggers no rebind.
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
            // Takes the flags and clears them under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.base.my.about.LanguageSettingsViewModel vm = mVm;
        com.obleto.speak.ui.base.my.adapter.LanguageSettingAdapter vmAdapterValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.LanguageSettingAdapter> vmAdapterLiveData = null;

        // Example: a new adapter value sets only 0x1. Then 0x1 & 0x7 is nonzero, so the adapter is
        // re-read and reassigned, while 0x1 & 0x4 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.adapterLiveData
                    vmAdapterLiveData = vm.adapterLiveData;
                }
                // Runs even when vm is null, so slot 0 drops the LiveData of the previous model.
                updateLiveDataRegistration(0, vmAdapterLiveData);


                if (vmAdapterLiveData != null) {
                    // read vm.adapterLiveData.getValue()
                    vmAdapterValue = vmAdapterLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback346);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmAdapterValue is null when vm, its LiveData or the LiveData's value is null, and
            // that clears the RecyclerView's adapter.
            this.recyclerView.setAdapter(vmAdapterValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.my.about.LanguageSettingsViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.base.my.about.OnLanguageSettingsListener vmGetListener = null;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;



        // sourceId is not checked because mCallback346, created with id 1, is this class's only
        // callback. A click does nothing unless both the view model and its listener are set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmGetListener = vm.getListener();

            vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
            if (vmGetListenerJavaLangObjectNull) {



                vmGetListener.onBackClick();
            }
        }
    }
}
