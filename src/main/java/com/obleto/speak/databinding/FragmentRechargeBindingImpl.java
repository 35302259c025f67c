/*
 * Binds the fragment_recharge layout to a RechargeViewModel. An ObservableBoolean switches
 * visibility between a refresh layout and a text view, a LiveData supplies the RecyclerView's
 * adapter, and two click targets call the view model's listener. setVm, invalidateAll and the two
 * field change handlers set bits in mDirtyFlags. executeBindings takes and clears those bits and
 * refreshes only the groups whose masks overlap. Bits 0x4 (vm replaced) and 0x8 (full
 * invalidation) are in both group masks, and listeners are attached only on full invalidation.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentRechargeBindingImpl extends FragmentRechargeBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // my_title has no binding expression, so it is found by id and stored at slot 5. Slots 0
        // to 4 come from the layout's binding tags.
        sViewsWithIds.put(R.id.my_title, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Has no public field. It is shown when there is no data, and taps on it go to onClickAgain.
     */
    @NonNull
    private final TextView mboundView4;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback285;
    @NonNull
    private final View.OnClickListener mCallback284;

    public FragmentRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, are filled before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds hasDataLiveData and slot 1 holds adapterLiveData.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback285 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Source ids: 2 for mCallback285 and 1 for mCallback284, matching the cases in
        // _internalCallbackOnClick.
        mCallback284 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Overwrites the initial -1 with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches 0xd, 0xe and the listener check, so one full pass refreshes
                // everything.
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
        // Any other variable id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.recharge.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.my.recharge.RechargeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe. A new view model, or null, therefore makes the next
            // pass reread both fields and move their registrations to the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is an ObservableBoolean registered through updateRegistration, and slot 1 a
        // LiveData registered through updateLiveDataRegistration. The slot decides which bit gets
        // set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.RechargeAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.RechargeAdapter> VmAdapterLiveData, int fieldId) {
        // Bit 0x2 is tested only by the 0xe group: the RecyclerView's adapter.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during the pass set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are false for the flag and null for the adapter. With no view model,
        // mboundView4 therefore receives true and refreshLayout false.
        boolean vmHasDataLiveDataGet = false;
        boolean notVmHasDataLiveDataGet = false;
        com.obleto.speak.ui.base.my.adapter.RechargeAdapter vmAdapterLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.RechargeAdapter> vmAdapterLiveData = null;
        com.obleto.speak.ui.base.my.recharge.RechargeViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: a full invalidation, a vm change or a hasDataLiveData
            // change.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.hasDataLiveData
                    vmHasDataLiveData = (vm != null) ? vm.hasDataLiveData : null;
                    updateRegistration(0, vmHasDataLiveData);


                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasDataLiveDataGet = vmHasDataLiveData.get();
                    }
                // read !(vm.hasDataLiveData.get())
                notVmHasDataLiveDataGet = !(vmHasDataLiveDataGet);
            }
            // 0xe is 0x8 | 0x4 | 0x2: a full invalidation, a vm change or an adapterLiveData
            // change.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read vm.adapterLiveData
                    vmAdapterLiveData = (vm != null) ? vm.adapterLiveData : null;
                    updateLiveDataRegistration(1, vmAdapterLiveData);


                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on full invalidation. Each tap reads mVm when it
            // happens, so a new view model needs no reattaching.
            this.ivBack.setOnClickListener(mCallback284);
            this.mboundView4.setOnClickListener(mCallback285);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two views always get opposite flags. With hasData true, mboundView4 receives
            // false and refreshLayout true; with false they swap.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView4, notVmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, vmHasDataLiveDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value detaches any adapter the RecyclerView currently has.
            this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case calls the listener only when mVm and getListener() are both non-null;
        // otherwise the tap does nothing.
        switch(sourceId) {
            // Id 2 comes from mCallback285 on mboundView4.
            case 2: {
                // VmOnClickAgain
                boolean VmOnClickAgainJavaLangObjectNull = false;
                // VmgetListener()
                com.obleto.speak.ui.base.my.recharge.OnRechargeListener VmgetListener = null;
                // VmgetListener() != null
                boolean VmgetListenerJavaLangObjectNull = false;
                com.obleto.speak.ui.base.my.recharge.RechargeViewModel vmOnClickAgainVm = mVm;



                VmOnClickAgainJavaLangObjectNull = (vmOnClickAgainVm) != (null);
                if (VmOnClickAgainJavaLangObjectNull) {


                    VmgetListener = vmOnClickAgainVm.getListener();

                    VmgetListenerJavaLangObjectNull = (VmgetListener) != (null);
                    if (VmgetListenerJavaLangObjectNull) {


                        VmgetListener.onClickAgain();
                    }
                }
                break;
            }
            // Id 1 comes from mCallback284 on ivBack.
            case 1: {
                // VmOnBackClick
                boolean VmOnBackClickJavaLangObjectNull = false;
                // VmgetListener()
                com.obleto.speak.ui.base.my.recharge.OnRechargeListener VmgetListener = null;
                // VmgetListener() != null
                boolean VmgetListenerJavaLangObjectNull = false;
                com.obleto.speak.ui.base.my.recharge.RechargeViewModel vmOnBackClickVm = mVm;



                VmOnBackClickJavaLangObjectNull = (vmOnBackClickVm) != (null);
                if (VmOnBackClickJavaLangObjectNull) {


                    VmgetListener = vmOnBackClickVm.getListener();

                    VmgetListenerJavaLangObjectNull = (VmgetListener) != (null);
                    if (VmgetListenerJavaLangObjectNull) {


                        VmgetListener.onBackClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.hasDataLiveData
        flag 1 (0x2L): vm.adapterLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
