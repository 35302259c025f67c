/*
 * Binds a record-list screen to a RecordViewModel. The view model's hasDataLiveData flag decides
 * which views get a true or false visibility value, the adapter held in adapterLiveData goes into
 * the RecyclerView, and clicks on ivBack and mboundView4 are forwarded to the view model's
 * listener. setVm, change notifications from the two observed fields, and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. mVm is read again on every pass and on every click,
 * so the view model can be replaced at any time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneous.record.OnRecordListener;

/**
 * Implements the Listener interface so the two click-listener objects built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class FragmentRecordListBindingImpl extends FragmentRecordListBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // my_title is located by its id and lands in slot 5 of the bindings array, so it needs no
        // binding tag.
        sViewsWithIds.put(R.id.my_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 of the bindings array; it receives the negated hasData value as its visibility and
     * the id-2 click callback.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback302;
    private final View.OnClickListener mCallback301;

    public FragmentRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 6-slot array, with slot 0 holding the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed local fields (hasDataLiveData as field 0,
        // adapterLiveData as field 1) and hands views to the base class by slot: 1 ivBack, 5
        // myTitle, 3 recyclerView, 2 refreshLayout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Tags on the mapped slots 0 to 4 are cleared once lookup is done; myTitle, found by id,
        // is not touched.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Links this binding to the root view so that a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback302 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 are the case labels in _internalCallbackOnClick: mCallback301 (id 1) is
        // attached to ivBack and mCallback302 (id 2) to mboundView4.
        mCallback301 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings pass attaches the listeners and reads both
        // view-model fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0x8). The field starts as all ones, but this
                // call from the constructor narrows it to 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning some change from setVm, a field change or
            // invalidateAll has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; for any other id nothing is stored and false is
        // returned.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.simultaneous.record.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.simultaneous.record.RecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe. A new view model therefore rereads
            // hasDataLiveData and adapterLiveData and moves both observer registrations to its
            // fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration calls in executeBindings: 0 is hasDataLiveData
        // and 1 is adapterLiveData. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a notification for any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordAdapter> VmAdapterLiveData, int fieldId) {
        // Same rule as above, marking bit 0x2 so only the adapter branch reruns.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHasDataLiveDataGetBoolean0 = false;
        boolean vmHasDataLiveDataGetBooleanVmHasDataLiveDataGetBoolean = false;
        com.obleto.speak.ui.base.simultaneous.record.RecordViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordAdapter> vmAdapterLiveData = null;
        com.obleto.speak.ui.base.simultaneous.adapter.RecordAdapter vmAdapterLiveDataGetValue = null;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;

        // 0xf covers all four bits and the inner masks narrow it. For example, a hasDataLiveData
        // change sets 0x1, which matches 0xd but not 0xe, so the adapter is not reread or reset.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.hasDataLiveData
                        vmHasDataLiveData = vm.hasDataLiveData;
                    }
                    // Calling this even with null drops any observer left on the previous view
                    // model's field; with a value, its changes come back through onFieldChange as
                    // id 0.
                    updateRegistration(0, vmHasDataLiveData);

                    // With no view model or no field, the flag stays false, so the negated value
                    // becomes true.
                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasDataLiveDataGetBoolean0 = vmHasDataLiveData.get();
                    }

                    // read !vm.hasDataLiveData.get()
                    vmHasDataLiveDataGetBooleanVmHasDataLiveDataGetBoolean = !vmHasDataLiveDataGetBoolean0;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.adapterLiveData
                        vmAdapterLiveData = vm.adapterLiveData;
                    }
                    // LiveData is registered through updateLiveDataRegistration, unlike the
                    // ObservableBoolean above; its updates arrive through onFieldChange as id 1.
                    updateLiveDataRegistration(1, vmAdapterLiveData);

                    // getValue returns null if nothing has been set yet, and that null reaches
                    // setAdapter below.
                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                    }
            }
        }
        // Bit 0x8 is set only by invalidateAll, so listeners are attached on the first pass and
        // after later invalidateAll calls, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback301);
            this.mboundView4.setOnClickListener(mCallback302);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView4 always receives the opposite of recyclerView and refreshLayout. If
            // hasData is true, the list views get true and mboundView4 gets false; with a null
            // view model, the list views get false and mboundView4 gets true.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView4, vmHasDataLiveDataGetBooleanVmHasDataLiveDataGetBoolean);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.recyclerView, vmHasDataLiveDataGetBoolean0);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, vmHasDataLiveDataGetBoolean0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null adapter, from a missing view model or an empty LiveData, is passed straight
            // to setAdapter.
            this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time rather than captured when the listener was attached, so clicks
        // reach whichever view model is current. Without a view model or listener the click is
        // dropped, and ids other than 1 and 2 fall to the empty default.
        switch(sourceId) {
            case 1: {
                // VmOnBackClick // Vm // VmOnBackClick
                com.obleto.speak.ui.base.simultaneous.record.RecordViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRecordListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // VmOnClickAgain // Vm // VmOnClickAgain
                com.obleto.speak.ui.base.simultaneous.record.RecordViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRecordListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onClickAgain();
                    }
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasDataLiveData
        flag 1 (0x2L): vm.adapterLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
