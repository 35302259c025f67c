/*
 * Binds the scene switch screen to a SceneSwitchViewModel: the RecyclerView shows whatever adapter
 * vm.adapterLiveData holds, and clicks on the back icon go to the model's listener. Setting the
 * model (bit 0x2), a new value in the LiveData (bit 0x1) or invalidateAll (bit 0x4) marks
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits. Each time
 * the adapter is reloaded, the LiveData is registered again as observed slot 0, so its later
 * values come back through onFieldChange.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentSceneSwitchMainBindingImpl extends FragmentSceneSwitchMainBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_title is found by id, and it goes to slot 3; slots 0 to 2 are the tagged root,
        // back icon and list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback171;

    private long mDirtyFlags = -1L;
    public FragmentSceneSwitchMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array: root at 0, ivBack at 1, recyclerView at 2 and tvTitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSceneSwitchMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        // The root layout is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // The first pass must carry bit 0x4, because the click listener is set only under that
        // bit.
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
        // Any id other than BR.vm returns false, which tells the caller that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.scene.SceneSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.scene.SceneSwitchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new model sets 0x2, which reloads the adapter but leaves the click listener alone:
            // 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds vm.adapterLiveData, as registered in executeBindings, so
                // the cast matches.
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.scene.SceneSwitchAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.scene.SceneSwitchAdapter> VmAdapterLiveData, int fieldId) {
        // LiveData changes arrive as BR._all, and any other field id asks for no rebind.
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
            // binding runs sets its bits again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.obleto.speak.ui.scene.SceneSwitchAdapter vmAdapterLiveDataGet = null;
        // variables
        com.obleto.speak.ui.scene.SceneSwitchViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.scene.SceneSwitchAdapter> vmAdapterLiveData = null;

        // Any of the three bits reloads the adapter. If vm, the LiveData or its value is null,
        // setAdapter(null) removes the current adapter from the list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.adapterLiveData
                    vmAdapterLiveData = vm.adapterLiveData;
                }
                // Passing null here, as happens with no model, drops the observer on the earlier
                // model's LiveData.
                updateLiveDataRegistration(0, vmAdapterLiveData);


                if (vmAdapterLiveData != null) {
                    // read vm.adapterLiveData.get()
                    vmAdapterLiveDataGet = vmAdapterLiveData.getValue();
                }


                // recyclerView.setAdapter(vm.adapterLiveData.get())
                this.recyclerView.setAdapter(vmAdapterLiveDataGet);
        }
        // The click listener does not depend on vm, because the callback reads mVm at click time,
        // so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback171);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.getListener()
        com.obleto.speak.ui.scene.OnSceneSwitchListener vmListener = null;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.scene.SceneSwitchViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Only one click callback exists, source id 1, so sourceId is not checked. The click is
        // dropped if vm or its listener is null.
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
        flag 0 (0x1L): vm.adapterLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
