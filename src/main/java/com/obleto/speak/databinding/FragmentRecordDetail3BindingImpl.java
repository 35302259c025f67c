/*
 * Binds the record detail layout to a RecordDetailViewModel. It watches three LiveData fields,
 * titleTime, titleName and adapterLiveData, plus the model itself, and sets bits in mDirtyFlags
 * when any of them changes. executeBindings then writes two texts, sets the RecyclerView adapter
 * and, on a full refresh, attaches three click listeners. Bits 0x1, 0x2 and 0x4 track the LiveData
 * fields, 0x8 the model and 0x10 a full refresh, and each write runs only when its own source, the
 * model or everything changed. Taps are routed by source id to the model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneous.record.OnRecordListener;

public class FragmentRecordDetail3BindingImpl extends FragmentRecordDetail3Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_view and bottom_play are located by id at slots 7 and 8; they get no expressions
        // and, unlike the other views, keep their tags.
        sViewsWithIds.put(R.id.bottom_view, 7);
        sViewsWithIds.put(R.id.bottom_play, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;

    public FragmentRecordDetail3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indices 0 to 8, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecordDetail3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are titleTime 0, titleName 1 and adapterLiveData 2, matching
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.obleto.speak.common.widget.OpusRawPlayView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obleto.base.widget.MarqueeTextView) bindings[3]
            );
        this.formLanguage.setTag(null);
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.ivShareVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.toLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback63 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the all-ones start value; 0x10 is in every mask below,
                // so one pass writes every view and attaches the listeners.
                mDirtyFlags = 0x10L;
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
            setVm((com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 matches masks 0x19, 0x1a and 0x1c, so a new model rereads all three LiveData
            // fields but does not reattach listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 titleTime, 1 titleName,
        // 2 adapterLiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordDetailAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleTime, int fieldId) {
        // Only a whole-object change (BR._all) marks dirty; other field ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordDetailAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleTimeGetValue = null;
        java.lang.String vmTitleNameGetValue = null;
        com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.RecordDetailAdapter> vmAdapterLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleTime = null;
        com.obleto.speak.ui.base.simultaneous.adapter.RecordDetailAdapter vmAdapterLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is titleTime, the model or a full refresh; the value read here ends up on
            // toLanguage.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.titleTime
                        vmTitleTime = vm.titleTime;
                    }
                    updateLiveDataRegistration(0, vmTitleTime);
                    if (vmTitleTime != null) {
                        // read vm.titleTime.getValue()
                        vmTitleTimeGetValue = vmTitleTime.getValue();
                    }
            }
            // 0x1a is titleName, the model or a full refresh; for example, a titleName change sets
            // only 0x2, so only this block and the formLanguage text run.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.titleName
                        vmTitleName = vm.titleName;
                    }
                    updateLiveDataRegistration(1, vmTitleName);
                    if (vmTitleName != null) {
                        // read vm.titleName.getValue()
                        vmTitleNameGetValue = vmTitleName.getValue();
                    }
            }
            // 0x1c is adapterLiveData, the model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.adapterLiveData
                        vmAdapterLiveData = vm.adapterLiveData;
                    }
                    updateLiveDataRegistration(2, vmAdapterLiveData);
                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGet = vmAdapterLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model, LiveData or value passes null, which removes any adapter set earlier.
            this.recyclerView.setAdapter(vmAdapterLiveDataGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // formLanguage shows titleName and toLanguage shows titleTime; a null value gives each
            // a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmTitleNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, vmTitleTimeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full refresh (0x10) attaches these; the callbacks read mVm at tap time, so
            // they work for models set later.
            this.ivBack.setOnClickListener(mCallback63);
            this.ivShare.setOnClickListener(mCallback65);
            this.ivShareVideo.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // With no model or no listener a tap does nothing; id 1 is back, 2 is share video and 3 is
        // share.
        switch(sourceId) {
            case 1: {
                com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel vm = mVm;
                if (vm != null) {
                    OnRecordListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel vm = mVm;
                if (vm != null) {
                    OnRecordListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onShareVideoClick();
                    }
                }
                break;
            }
            case 3: {
                com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel vm = mVm;
                if (vm != null) {
                    OnRecordListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onShareClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleTime
        flag 1 (0x2L): vm.titleName
        flag 2 (0x4L): vm.adapterLiveData
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
