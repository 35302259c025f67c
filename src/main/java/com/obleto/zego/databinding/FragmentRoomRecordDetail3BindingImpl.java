/*
 * Concrete binding for the record-detail layout. It maps the views and observes the view model's
 * adapterSource and positionTrans LiveData; on each rebind it installs the adapter on the
 * RecyclerView and scrolls it. Bits in mDirtyFlags record what changed (0x1 adapterSource, 0x2
 * positionTrans, 0x4 a new vm, 0x8 full invalidation), and executeBindings copies them under the
 * lock and updates only the affected views. Three image views carry click callbacks with source
 * ids 1 to 3, which _internalCallbackOnClick routes to the view model's listener at click time.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.BR;
import com.obleto.zego.R;

public class FragmentRoomRecordDetail3BindingImpl extends FragmentRoomRecordDetail3Binding implements com.obleto.zego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are found by id. Slots 0 to 4 (root, ivBack, rvTrans, ivShareVideo,
        // ivShare) are the tagged views whose tags the constructor resets.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.bottom_view, 6);
        sViewsWithIds.put(R.id.bottom_play, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 3, attached to ivShare. mCallback30 (id 1) goes on ivBack and mCallback31 (id 2)
     * on ivShareVideo, so the field suffixes and ids differ.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings fills 8 slots (0 to 7) from the root tree before the private constructor casts
     * them.
     */
    public FragmentRoomRecordDetail3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRoomRecordDetail3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData, matching registration indices 0 and 1.
        super(bindingComponent, root, 2
            , (com.obleto.speak.common.widget.OpusRawPlayView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.ivShareVideo.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is kept here privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTrans.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.obleto.zego.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.obleto.zego.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.obleto.zego.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8. Every mask in executeBindings contains 0x8, so the next
     * pass reads both LiveData and attaches the three click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm and returns false for any other id; a non-null value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 re-runs both data blocks against the new vm. Listeners are untouched because they
     * read mVm at click time.
     */
    @Override
    public void setVm(@Nullable com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }


    /**
     * Index 0 is adapterSource and index 1 is positionTrans, as registered in executeBindings;
     * each handler sets bit 1 << index only for BR._all.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapterSource((androidx.lifecycle.MutableLiveData<com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter>) object, fieldId);
            case 1 :
                return onChangeVmPositionTrans((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapterSource(androidx.lifecycle.MutableLiveData<com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter> VmAdapterSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPositionTrans(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPositionTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Copies and clears the bits under the lock, so an emit during this pass is kept for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmPositionTransGetValue = null;
        com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPositionTrans = null;
        com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter vmAdapterSourceGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter> vmAdapterSource = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1 for adapterSource.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.adapterSource
                        vmAdapterSource = vm.adapterSource;
                    }
                    updateLiveDataRegistration(0, vmAdapterSource);


                    if (vmAdapterSource != null) {
                        // read vm.adapterSource.getValue()
                        vmAdapterSourceGetValue = vmAdapterSource.getValue();
                    }
            }
            // 0xe = 0x8 | 0x4 | 0x2. A positionTrans emit alone (0x2) skips the adapter block and
            // only scrolls.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.positionTrans
                        vmPositionTrans = vm.positionTrans;
                    }
                    updateLiveDataRegistration(1, vmPositionTrans);


                    if (vmPositionTrans != null) {
                        // read vm.positionTrans.getValue()
                        vmPositionTransGetValue = vmPositionTrans.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll (bit 0x8).
            this.ivBack.setOnClickListener(mCallback30);
            this.ivShare.setOnClickListener(mCallback32);
            this.ivShareVideo.setOnClickListener(mCallback31);
        }
        // The adapter is set before the scroll, so when both change in one pass the scroll runs
        // against the new adapter. A null vm or value passes null, which removes the
        // RecyclerView's adapter.
        if ((dirtyFlags & 0xdL) != 0) {

            this.rvTrans.setAdapter(vmAdapterSourceGetValue);
        }
        // Runs whenever positionTrans emits or the vm changes, using whatever value it then holds.
        if ((dirtyFlags & 0xeL) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.smoothScrollToPosition(this.rvTrans, vmPositionTransGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the callback's source id. mVm and then its listener are read at click
        // time, and a null at either step makes the click do nothing.
        switch(sourceId) {
            // Id 3 comes from ivShare.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.listener
                com.obleto.zego.ui.fragment.ui.base.record.OnRoomRecordListener vmListener = null;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                // vm
                com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {




                        vmListener.onShareClick();
                    }
                }
                break;
            }
            // Id 1 comes from ivBack.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull_1 = false;
                // vm.listener
                com.obleto.zego.ui.fragment.ui.base.record.OnRoomRecordListener vmListener_1 = null;
                // vm
                com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel vm_1 = mVm;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull_1 = false;



                vmJavaLangObjectNull_1 = (vm_1) != (null);
                if (vmJavaLangObjectNull_1) {




                    vmListener_1 = vm_1.getListener();

                    vmListenerJavaLangObjectNull_1 = (vmListener_1) != (null);
                    if (vmListenerJavaLangObjectNull_1) {




                        vmListener_1.onBackClick();
                    }
                }
                break;
            }
            // Id 2 comes from ivShareVideo.
            case 2: {
                // localize variables for thread safety
                // vm.listener
                com.obleto.zego.ui.fragment.ui.base.record.OnRoomRecordListener vmListener_2 = null;
                // vm != null
                boolean vmJavaLangObjectNull_2 = false;
                // vm
                com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel vm_2 = mVm;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull_2 = false;



                vmJavaLangObjectNull_2 = (vm_2) != (null);
                if (vmJavaLangObjectNull_2) {




                    vmListener_2 = vm_2.getListener();

                    vmListenerJavaLangObjectNull_2 = (vmListener_2) != (null);
                    if (vmListenerJavaLangObjectNull_2) {




                        vmListener_2.onShareVideoClick();
                    }
                }
                break;
            }
        }
    }
}
