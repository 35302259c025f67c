/*
 * Connects the quick-record list layout to an OfflineQuickRecordViewModel, keeping the view
 * model's hasDataLiveData flag and adapterLiveData in step with the views. setVm, invalidateAll
 * and the two change handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits and updates just the views whose bits are set: 0x1 for the
 * flag, 0x2 for the adapter, 0x4 for a new view model and 0x8 for a full refresh. Clicks on ivBack
 * and mboundView4 reach _internalCallbackOnClick, which hands them to the view model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentOfflineQuickRecord8BindingImpl extends FragmentOfflineQuickRecord8Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes stays null. sViewsWithIds lists views that carry
     * no binding expression but still need a slot in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title is located by its id and put in slot 5, the last slot, which becomes the last
        // argument to the base constructor.
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Each callback wraps this binding with an id, 1 or 2, which comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback19;

    public FragmentOfflineQuickRecord8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineQuickRecord8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: 0 for hasDataLiveData and 1 for adapterLiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first executeBindings finds every bit set. It then attaches the
        // listeners and reads the view model even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed because 0x8 alone falls inside every mask
                // tested in executeBindings (0xd, 0xe and 0x8), so older bits add nothing.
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
            setVm((com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordViewModel Vm) {
        // Bit 0x4 lies in both 0xd and 0xe. A new view model, or null, therefore makes the next
        // pass re-read and re-register both the flag and the adapter.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        // Only a change reported as BR._all marks the flag dirty. Any other field id returns false
        // and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordAdapter> VmAdapterLiveData, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives while the views
        // update then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmHasDataLiveData1 = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordAdapter> vmAdapterLiveData = null;
        com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordViewModel vm = mVm;
        com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordAdapter vmAdapterLiveDataGetValue = null;
        boolean vmHasDataLiveDataGet = false;
        boolean vmHasDataLiveDataGetInvVmHasDataLiveDataGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 combined. After setVm alone the copy is 0x4, and both 0x4 &
            // 0xd and 0x4 & 0xe are nonzero, so both blocks run. After only an adapter change it
            // is 0x2, and 0x2 & 0xd is zero, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.hasDataLiveData
                        vmHasDataLiveData1 = vm.hasDataLiveData;
                    }
                    // Registration runs even with null, which drops the observer on the previous
                    // view model's flag.
                    updateRegistration(0, vmHasDataLiveData1);


                    // With no view model or no flag the value stays false, so its inverse is true.
                    if (vmHasDataLiveData1 != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasDataLiveDataGet = vmHasDataLiveData1.get();
                    }


                    // read !vm.hasDataLiveData.get()
                    vmHasDataLiveDataGetInvVmHasDataLiveDataGet = !vmHasDataLiveDataGet;
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.adapterLiveData
                        vmAdapterLiveData = vm.adapterLiveData;
                    }
                    updateLiveDataRegistration(1, vmAdapterLiveData);


                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                    }
            }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView4 gets the inverse of the flag and refreshLayout gets the flag itself, so
            // exactly one of the two receives true.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView4, vmHasDataLiveDataGetInvVmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, vmHasDataLiveDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value can be null when the view model, the LiveData or its value is missing.
            this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull = false;
        // vm.listener
        com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordListener vmListener = null;



        // vm was read once into a local, so one click sees a single view model. sourceId 1 comes
        // from ivBack and calls onBackClick; 2 comes from mboundView4 and calls onClickAgain. A
        // null view model or listener drops the click.
        switch(sourceId) {
            case 1: {
                // vm
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    // vm.listener != null
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // vm
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    // vm.listener != null
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onClickAgain();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
