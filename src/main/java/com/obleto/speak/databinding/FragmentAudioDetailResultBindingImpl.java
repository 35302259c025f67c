/*
 * Binds an AudioDetailViewModel to the fragment_audio_detail_result views. The text of the
 * AiAudioTable held in vm.info fills the title, and the hasDataLiveData flag switches between the
 * scroll view and the other TextView. Clicks on that TextView reach the model's listener. setVm,
 * invalidateAll and the two observer callbacks only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears the bits and recomputes just the groups
 * they cover, and the constructor's invalidateAll schedules the first full pass.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;

public class FragmentAudioDetailResultBindingImpl extends FragmentAudioDetailResultBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click bridge with source id 1, attached to mboundView3 only on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback480;

    public FragmentAudioDetailResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four indexed views: root at 0, NestedScrollView at 1, title at 2, TextView at 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioDetailResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Two observable slots: 0 holds vm.info and 1 holds hasDataLiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback480 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full pass; since it is assigned, it replaces any pending bits,
                // and 0x8 is already in every mask that executeBindings tests.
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
            setVm((com.obleto.speak.ui.audio.detail.AudioDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.audio.detail.AudioDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model refreshes the title and the
            // visibility and moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These slot ids must match updateLiveDataRegistration(0, …) and updateRegistration(1,
            // …) in executeBindings, or a change would mark the wrong group dirty.
            case 0 :
                return onChangeVmInfo((androidx.lifecycle.MutableLiveData<com.obleto.speak.common.db.table.AiAudioTable>) object, fieldId);
            case 1 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInfo(androidx.lifecycle.MutableLiveData<com.obleto.speak.common.db.table.AiAudioTable> VmInfo, int fieldId) {
        // Only whole-object notifications count; bit 0x1 feeds the title path through mask 0xd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmInfoTextTvTitleNameAndroidStringDefault = null;
        com.obleto.speak.common.db.table.AiAudioTable vmInfoGetValue = null;
        com.obleto.speak.ui.audio.detail.AudioDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.common.db.table.AiAudioTable> vmInfo = null;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        boolean vmHasDataLiveGetValueNot = false;
        boolean vmHasDataLiveGetValue = false;

        // 0xf is the union of all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8. Example: when only hasDataLiveData fires, dirty is 0x2
            // and 0x2 & 0xd is 0, so the title is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.info
                    vmInfo = vm.info;
                }
                // The LiveData is only observed while the binding has a lifecycle owner;
                // registering null when vm is null drops the old observer.
                updateLiveDataRegistration(0, vmInfo);


                if (vmInfo != null) {
                    // read vm.info.getValue()
                    vmInfoGetValue = vmInfo.getValue();
                }


                // A null model, null LiveData or null value leaves the title string null, and
                // setText receives that null.
                if (vmInfoGetValue != null) {
                    // read vm.info.getValue().text
                    vmInfoTextTvTitleNameAndroidStringDefault = vmInfoGetValue.text;
                }
            }


            // 0xe is bits 0x2, 0x4 and 0x8, so a change to vm.info alone (0x1) skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.hasDataLiveData
                        vmHasDataLiveData = vm.hasDataLiveData;
                    }
                    updateRegistration(1, vmHasDataLiveData);


                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasDataLiveGetValue = vmHasDataLiveData.get();
                    }
                    // read !vm.hasDataLiveData.get()
                    vmHasDataLiveGetValueNot = !vmHasDataLiveGetValue;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The scroll view gets the flag and mboundView3 its negation, so exactly one of the
            // two receives true.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView1, vmHasDataLiveGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView3, vmHasDataLiveGetValueNot);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback480);
        }
        // Uses the same 0xd mask as the read above, so the title is written only when it was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, vmInfoTextTvTitleNameAndroidStringDefault);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.obleto.speak.ui.audio.detail.AudioDetailViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.audio.detail.OnAudioDetailListener vmListener = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists here; the model and listener
        // are read at click time, and a null one ends the call without action.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmListener = vm.getListener();

            vmListenerJavaLangObjectNull = (vmListener) != (null);
            if (vmListenerJavaLangObjectNull) {





                vmListener.onClickAgain();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
