/*
 * Binds the room record detail screen to its view model. It attaches click handlers to the back,
 * share and share-video icons, sets the rvTrans adapter from the model's adapterSource LiveData,
 * and scrolls rvTrans to the position held in positionTrans. Changes are recorded as bits in
 * mDirtyFlags, which are set by invalidateAll, setVm or the LiveData observers registered in
 * executeBindings. requestRebind then schedules executeBindings, which reads the bits and
 * refreshes only the views they touch. Clicks pass through numbered callbacks into
 * _internalCallbackOnClick, which forwards them to the model's listener.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.zego.BR;
import com.obleto.zego.R;
import com.obleto.zego.generated.callback.OnClickListener;

public class FragmentRoomRecordDetailBindingImpl extends FragmentRoomRecordDetailBinding implements com.obleto.zego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are reached by layout id are placed at slots 5 to 7 of the bindings array. Slots
     * 0 to 4 hold the root and the views this class configures.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.bottom_view, 6);
        sViewsWithIds.put(R.id.bottom_play, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentRoomRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an eight-slot view array, placing
        // id-mapped views at the indices given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRoomRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed model fields. Slot 0 is adapterSource and slot 1 is
        // positionTrans, and the same ids are used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (com.obleto.speak.common.widget.OpusRawPlayView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapping relied on. setRootTag then stores this binding on the root
        // so it can be looked up from the view.
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.ivShareVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTrans.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 2);
        // Schedules the first binding pass, so listeners and adapter are set even if setVm is
        // never called. With a null model, the adapter is set to null.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 means adapterSource changed, 0x2 means positionTrans changed,
     * 0x4 means a new model, and 0x8 means everything. Assigning leaves only 0x8, which every mask
     * in executeBindings includes, so the next pass rewrites all views and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including one set by an observer
            // after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout. Any other id is ignored and reported as false.
        if (BR.vm == variableId) {
            setVm((com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel Vm) {
        // The field is written before the flag, so the pass requested below sees the new model.
        // Bit 0x4 selects both the adapter branch and the scroll branch.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true marks the
        // binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapterSource((androidx.lifecycle.MutableLiveData<com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter>) object, fieldId);
            case 1 :
                return onChangeVmPositionTrans((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapterSource(androidx.lifecycle.MutableLiveData<com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter> VmAdapterSource, int fieldId) {
        // Only a change reported as BR._all sets the bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPositionTrans(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPositionTrans, int fieldId) {
        // Same rule as for adapterSource, but it sets bit 0x2.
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
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter> vmAdapterSource = null;
        java.lang.Integer vmPositionTransValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPositionTrans = null;
        com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter vmAdapterSourceValue = null;

        // 0xf is the union of all four bits. The inner masks split the reads: 0xd (0x8|0x4|0x1)
        // for the adapter and 0xe (0x8|0x4|0x2) for the scroll position.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.adapterSource
                    vmAdapterSource = vm.adapterSource;
                }
                // Registering on every relevant pass moves the observer from an old model's
                // LiveData to the current one. With a null model it registers null for slot 0.
                updateLiveDataRegistration(0, vmAdapterSource);

                if (vmAdapterSource != null) {
                    // read vm.adapterSource.getValue()
                    vmAdapterSourceValue = vmAdapterSource.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.positionTrans
                    vmPositionTrans = vm.positionTrans;
                }
                updateLiveDataRegistration(1, vmPositionTrans);

                if (vmPositionTrans != null) {
                    // read vm.positionTrans.getValue()
                    vmPositionTransValue = vmPositionTrans.getValue();
                }
            }
        }
        // Only a full invalidation attaches the listeners. Because they read mVm at click time, a
        // model change needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback39);
            this.ivShare.setOnClickListener(mCallback41);
            this.ivShareVideo.setOnClickListener(mCallback40);
        }
        // Example: if only positionTrans changed, flags are 0x2. 0x2 & 0xd is 0, so the adapter is
        // left alone, and 0x2 & 0xe is nonzero, so only the scroll runs.
        if ((dirtyFlags & 0xdL) != 0) {

            this.rvTrans.setAdapter(vmAdapterSourceValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // vmPositionTransValue is null when the model, its LiveData or its value is null.
            com.obleto.base.bindings.BaseViewBindingAdapter.smoothScrollToPosition(this.rvTrans, vmPositionTransValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel vm = mVm;
        // vm.getListener()
        com.obleto.zego.ui.fragment.ui.base.record.OnRoomRecordListener vmListener = null;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor. Each case drops the click
        // when the model or its listener is null. The listener is fetched at click time, so
        // replacing it on the model takes effect without a rebind.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        // Source 1 is ivBack.
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        // Source 2 is ivShareVideo.
                        vmListener.onShareVideoClick();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        // Source 3 is ivShare.
                        vmListener.onShareClick();
                    }
                }
                break;
            }
        }
    }
}
