/*
 * Binds the clone screen's layout to a CloneMainViewModel. The views are mapped into fields, seven
 * of the view model's observables are watched, and their values go into the views' text, enabled
 * state, drawable, visibility and adapter. Each observable change or setVm call ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and re-reads and rewrites only the groups whose masks they hit. Five click callbacks carry
 * a source id, and _internalCallbackOnClick routes each id to a method on the view model's
 * listener, doing nothing when the view model or its listener is null.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the callback Listener so each click object built in the constructor reports back to
 * _internalCallbackOnClick with its own id.
 */
public class FragmentCloneMainBindingImpl extends FragmentCloneMainBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with bound expressions are found by their tags and fill slots 0 to 10 of the bindings
     * array; these six untagged views are located by id and placed in slots 11 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.clone_hint, 12);
        sViewsWithIds.put(R.id.view_clone_top, 13);
        sViewsWithIds.put(R.id.breathing_circle, 14);
        sViewsWithIds.put(R.id.tv_agreement, 15);
        sViewsWithIds.put(R.id.cb_agreement, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;

    public FragmentCloneMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16 used by the private
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCloneMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, that executeBindings registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used to find the views during mapping are cleared once each view is held in a
        // field.
        this.cloneChange.setTag(null);
        this.cloneRecordTitle.setTag(null);
        this.cloneSubmit.setTag(null);
        this.iconRecording.setTag(null);
        this.ivBack.setTag(null);
        // The root ConstraintLayout from slot 0 is kept here, not handed to the superclass,
        // because no expression reads it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.viewHint.setTag(null);
        this.vtAudioHint.setTag(null);
        this.vtAudioStart.setTag(null);
        this.vtAudioStartIng.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Starts with the full-refresh bit so the first pass attaches the listeners and reads
        // every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 is enough for a full refresh because every group mask in
                // executeBindings includes it: for example, 0x100 & 0x181 is nonzero, so
                // hasDataLiveData is re-read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, setVm or invalidateAll, means a refresh is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false and leaves the
        // binding untouched, while a non-CloneMainViewModel value for vm fails the cast.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.cloning.CloneMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.cloning.CloneMainViewModel Vm) {
        // Bit 0x80 is part of every read mask, so a new or null view model makes the next pass
        // re-read and re-register all seven observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; slot n sets bit 1 << n. Unknown slots return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.cloning.CloneAudioAdapter>) object, fieldId);
            case 2 :
                return onChangeVmSubmitButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCloneHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCloneMyAudio((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCallDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks slot 0 dirty; returning true lets the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which the adapter group (mask 0x182) reacts to.
     */
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.cloning.CloneAudioAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, read by the submit group (mask 0x184).
     */
    private boolean onChangeVmSubmitButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSubmitButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8 for the hint text group (mask 0x188).
     */
    private boolean onChangeVmCloneHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmCloneHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10 for the record title group (mask 0x190).
     */
    private boolean onChangeVmCloneMyAudio(androidx.lifecycle.MutableLiveData<java.lang.String> VmCloneMyAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20 for the recording group (mask 0x1a0), which drives a drawable and two
     * visibilities.
     */
    private boolean onChangeVmIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 for the duration text group (mask 0x1c0).
     */
    private boolean onChangeVmCallDuration(androidx.lifecycle.MutableLiveData<java.lang.String> VmCallDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHasData = false;
        android.graphics.drawable.Drawable vmIsRecordingDrawable = null;
        com.obleto.speak.ui.cloning.CloneAudioAdapter vmAdapterLiveData = null;
        java.lang.Boolean vmIsRecording = null;
        java.lang.String vmCloneHintJavaLangStringCloneHint = null;
        java.lang.Boolean vmSubmitButton = null;
        java.lang.String vmCallDuration = null;
        boolean vmSubmitButtonBooleanValue = false;
        boolean vmIsRecordingBooleanValue = false;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        com.obleto.speak.ui.cloning.CloneMainViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCallDuration1 = null;
        java.lang.String vmCloneMyAudioJavaLangStringCloneMyAudio = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.cloning.CloneAudioAdapter> vmAdapterLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCloneHint1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRecording1 = null;
        boolean notVmIsRecording = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSubmitButton1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCloneMyAudio1 = null;

        // Skips all reads unless one of bits 0 to 8 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines full refresh (0x100), new view model (0x80) and the hasData
            // observable (0x1).
            if ((dirtyFlags & 0x181L) != 0) {
                        if (vm != null) {
                            // read vm.hasDataLiveData
                            vmHasDataLiveData = vm.hasDataLiveData;
                    }
                    // With a null view model the registration receives null and vmHasData stays
                    // false, so the list is hidden.
                    updateRegistration(0, vmHasDataLiveData);


                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasData = vmHasDataLiveData.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {





                        if (vm != null) {
                            // read vm.adapterLiveData
                            vmAdapterLiveData1 = vm.adapterLiveData;
                    }
                    // With no view model or no value, the adapter stays null and the RecyclerView
                    // is given a null adapter.
                    updateLiveDataRegistration(1, vmAdapterLiveData1);


                    if (vmAdapterLiveData1 != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveData = vmAdapterLiveData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {





                        if (vm != null) {
                            // read vm.submitButton
                            vmSubmitButton1 = vm.submitButton;
                    }
                    updateLiveDataRegistration(2, vmSubmitButton1);


                    if (vmSubmitButton1 != null) {
                        // read vm.submitButton.getValue()
                        vmSubmitButton = vmSubmitButton1.getValue();
                    }


                    // A null LiveData value leaves the flag false, so the submit button stays
                    // disabled until a value is posted.
                    if (vmSubmitButton != null) {
                        // read vm.submitButton.getValue().booleanValue()
                        vmSubmitButtonBooleanValue = vmSubmitButton.booleanValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {









                        if (vm != null) {
                            // read vm.cloneHint
                            vmCloneHint1 = vm.cloneHint;
                    }
                    updateLiveDataRegistration(3, vmCloneHint1);






                        // A null hint value reaches setText as null.
                        if (vmCloneHint1 != null) {
                            // read vm.cloneHint.getValue()
                            vmCloneHintJavaLangStringCloneHint = vmCloneHint1.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {





                        if (vm != null) {
                            // read vm.cloneMyAudio
                            vmCloneMyAudio1 = vm.cloneMyAudio;
                    }
                    updateLiveDataRegistration(4, vmCloneMyAudio1);






                        if (vmCloneMyAudio1 != null) {
                            // read vm.cloneMyAudio.getValue()
                            vmCloneMyAudioJavaLangStringCloneMyAudio = vmCloneMyAudio1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                        if (vm != null) {
                            // read vm.isRecording
                            vmIsRecording1 = vm.isRecording;
                    }
                    updateLiveDataRegistration(5, vmIsRecording1);






                        if (vmIsRecording1 != null) {
                            // read vm.isRecording.getValue()
                            vmIsRecording = vmIsRecording1.getValue();
                    }


                        // read vm.isRecording.getValue().booleanValue()
                        vmIsRecordingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRecording);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(vmIsRecordingBooleanValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read !vm.isRecording.getValue().booleanValue()
                        notVmIsRecording = !vmIsRecordingBooleanValue;
                if (vmIsRecordingBooleanValue) {
                    // The drawable is resolved with iconRecording's context: true gives the
                    // in-progress icon, and false or null gives the start icon.
                    vmIsRecordingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconRecording.getContext(), R.drawable.icon_new_audio_clone_ing);
                } else {
                    vmIsRecordingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconRecording.getContext(), R.drawable.icon_new_audio_start);
                }
            }
            // 0x1c0 combines full refresh, new view model and the callDuration observable (0x40).
            if ((dirtyFlags & 0x1c0L) != 0) {



                        if (vm != null) {
                            // read vm.callDuration
                            vmCallDuration1 = vm.callDuration;
                    }
                    updateLiveDataRegistration(6, vmCallDuration1);






                        if (vmCallDuration1 != null) {
                            // read vm.callDuration.getValue()
                            vmCallDuration = vmCallDuration1.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh. setVm alone need not reattach them
        // because each click reads mVm when it happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cloneChange.setOnClickListener(mCallback4);
            this.cloneSubmit.setOnClickListener(mCallback6);
            this.iconRecording.setOnClickListener(mCallback5);
            this.ivBack.setOnClickListener(mCallback2);
            this.viewHint.setOnClickListener(mCallback3);
        }
        // Each write uses the same mask as its read block, so a view is touched only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cloneRecordTitle, vmCloneMyAudioJavaLangStringCloneMyAudio);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Enabled state follows the unboxed submitButton value, which is false when unset.
            this.cloneSubmit.setEnabled(vmSubmitButtonBooleanValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconRecording, vmIsRecordingDrawable);
            // The start text gets the negated primitive while the in-progress text gets the boxed
            // value, so the two views are driven by opposite states of the same flag.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.vtAudioStart, notVmIsRecording);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.vtAudioStartIng, vmIsRecording);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A new adapter replaces the old one whenever the adapter observable or the view model
            // changes.
            this.recyclerView.setAdapter(vmAdapterLiveData);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The list's visibility follows hasDataLiveData, which is false when there is no view
            // model.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.recyclerView, vmHasData);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtAudioHint, vmCloneHintJavaLangStringCloneHint);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The duration string is shown in the same view that is made visible while recording.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtAudioStartIng, vmCallDuration);
        }
    }
    /**
     * sourceId is the id given to a callback in the constructor, and ids outside 1 to 5 fall
     * through doing nothing. mVm is read at click time, so after setVm, clicks reach the new view
     * model's listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.obleto.speak.ui.cloning.CloneMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.cloning.OnCloneMainListener vmGetListener = null;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 5 comes from mCallback6 on cloneSubmit.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onSubmitClick();
                    }
                }
                break;
            }
            // Id 3 comes from mCallback4 on cloneChange.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onChangeHintClick();
                    }
                }
                break;
            }
            // Id 1 comes from mCallback2 on ivBack.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
            // Id 4 comes from mCallback5 on iconRecording.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onAudioStartClick();
                    }
                }
                break;
            }
            // Id 2 comes from mCallback3 on viewHint.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onShowTipClick();
                    }
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasDataLiveData
        flag 1 (0x2L): vm.adapterLiveData
        flag 2 (0x4L): vm.submitButton
        flag 3 (0x8L): vm.cloneHint
        flag 4 (0x10L): vm.cloneMyAudio
        flag 5 (0x20L): vm.isRecording
        flag 6 (0x40L): vm.callDuration
        flag 7 (0x80L): vm
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): vm.isRecording is false
        flag 10 (0x400L): vm.isRecording is true
    flag mapping end*/
}
