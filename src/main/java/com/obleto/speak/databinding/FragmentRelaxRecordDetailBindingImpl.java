/*
 * Binds the relax-record detail screen to a RecordRelaxDetailViewModel. The two MarqueeTextViews
 * show the titleName and titleTime LiveData values, the RecyclerView receives the adapter from
 * adapterLiveData, and the back, share and share-video images forward clicks to the view model's
 * listener. Setting the view model, a LiveData update, or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then clears the bits and refreshes only the
 * views tied to them. bottomView and bottomPlay are mapped but get no bound values or listeners
 * here.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.relax.record.OnRecordRelaxListener;

/**
 * Implements the Listener interface so the three click objects built in the constructor route back
 * into _internalCallbackOnClick with ids 1 to 3.
 */
public class FragmentRelaxRecordDetailBindingImpl extends FragmentRelaxRecordDetailBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_view and bottom_play are located by id and placed in slots 7 and 8, after the
        // tagged views.
        sViewsWithIds.put(R.id.bottom_view, 7);
        sViewsWithIds.put(R.id.bottom_play, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback261;
    private final View.OnClickListener mCallback262;
    /**
     * mCallback260, mCallback261 and mCallback262 serve ivBack, ivShareVideo and ivShare, with
     * source ids 1, 2 and 3 respectively.
     */
    private final View.OnClickListener mCallback260;

    public FragmentRelaxRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: 0 is the root layout, 1 to 6 are tagged views, and 7 and 8
        // are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRelaxRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observed local fields (titleTime 0, titleName 1, adapterLiveData 2) and the
        // views by slot: 8 bottomPlay, 7 bottomView, 2 formLanguage, 1 ivBack, 6 ivShare, 5
        // ivShareVideo, 4 recyclerView, 3 toLanguage.
        super(bindingComponent, root, 3
            , (com.obleto.speak.common.widget.OpusRawPlayView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obleto.base.widget.MarqueeTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obleto.base.widget.MarqueeTextView) bindings[3]
            );
        // Tags are cleared on slots 0 to 6 only; bottomView and bottomPlay, found by id, are left
        // untouched.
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
        mCallback261 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback262 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback260 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10 so the first pass attaches listeners and reads all three LiveData fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask tested in executeBindings (0x1f, 0x19, 0x1a,
                // 0x1c, 0x10), so on its own it refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded in the bits has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; other ids store nothing and return false.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.relax.record.RecordRelaxDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.relax.record.RecordRelaxDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // LiveData fields and moves their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 titleTime, 1 titleName, 2
        // adapterLiveData. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.record.RecordRelaxDetailAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleTime, int fieldId) {
        // Only a BR._all notification counts; bit 0x1 later refreshes toLanguage alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleName, int fieldId) {
        // Bit 0x2 later refreshes formLanguage alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.record.RecordRelaxDetailAdapter> VmAdapterLiveData, int fieldId) {
        // Bit 0x4 later resets the RecyclerView adapter alone.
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
            // Copies and clears under the lock, so updates arriving mid-pass set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleTimeGetValue = null;
        com.obleto.speak.ui.base.relax.record.RecordRelaxDetailViewModel vm = mVm;
        java.lang.String vmTitleNameGetValue = null;
        com.obleto.speak.ui.base.relax.record.RecordRelaxDetailAdapter vmAdapterLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.record.RecordRelaxDetailAdapter> vmAdapterLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleName = null;

        // Example: a titleName update sets 0x2. Since 0x2 & 0x19 is 0, 0x2 & 0x1a is 0x2, and 0x2
        // & 0x1c is 0, only titleName is reread and only formLanguage changes.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.titleTime
                        vmTitleTime = vm.titleTime;
                    }
                    // Passing null when vm is null drops the observer on the old view model's
                    // field; with a value, updates return through onFieldChange as id 0.
                    updateLiveDataRegistration(0, vmTitleTime);

                    // The text stays null when the view model, the LiveData or its value is null,
                    // and that null is passed to setText.
                    if (vmTitleTime != null) {
                        // read vm.titleTime.getValue()
                        vmTitleTimeGetValue = vmTitleTime.getValue();
                    }
            }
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
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.adapterLiveData
                        vmAdapterLiveData = vm.adapterLiveData;
                    }
                    updateLiveDataRegistration(2, vmAdapterLiveData);

                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                    }
            }
        }
        // The titleName value goes to formLanguage, while titleTime goes to toLanguage under mask
        // 0x19 below.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmTitleNameGetValue);
        }
        // Runs only when invalidateAll set 0x10. ivShare gets mCallback262 (id 3) and ivShareVideo
        // gets mCallback261 (id 2).
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback260);
            this.ivShare.setOnClickListener(mCallback262);
            this.ivShareVideo.setOnClickListener(mCallback261);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null adapter from a missing view model or unset LiveData is passed through
            // unchanged.
            this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, vmTitleTimeGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so clicks follow the current view model. With no view model
        // or listener the click is dropped, and ids other than 1 to 3 do nothing; id 1 is back, 2
        // share video, 3 share.
        switch(sourceId) {
            case 1: {
                // VmOnBackClick // Vm // VmOnBackClick
                com.obleto.speak.ui.base.relax.record.RecordRelaxDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRecordRelaxListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // VmOnShareVideoClick // Vm // VmOnShareVideoClick
                com.obleto.speak.ui.base.relax.record.RecordRelaxDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRecordRelaxListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onShareVideoClick();
                    }
                }
                break;
            }
            case 3: {
                // VmOnShareClick // Vm // VmOnShareClick
                com.obleto.speak.ui.base.relax.record.RecordRelaxDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRecordRelaxListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onShareClick();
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
        flag 0 (0x1L): vm.titleTime
        flag 1 (0x2L): vm.titleName
        flag 2 (0x4L): vm.adapterLiveData
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
