/*
 * Keeps the live recording screen's views in step with an AudioViewRealModel and sends its button
 * taps back to that model's listener. setVm stores the model and sets a dirty bit, and each of
 * eleven observed values reports through onFieldChange, which sets its own bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, rereads only the values whose bits
 * are set, and pushes them into text, images, visibility, the network-quality icon and the list
 * adapter. Click listeners are attached on the full pass, and _internalCallbackOnClick routes each
 * tap by source id to one listener method, doing nothing when the model or its listener is null.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x400 mirror localFieldId 0 to 10 (bit = 1 << id), 0x800
 * means the model was replaced, and 0x1000 means a full rebind. The higher bits 0x2000 to 0x100000
 * are set only on the local copy inside executeBindings, to record which side of a condition was
 * taken.
 */
public class FragmentAudioRealBindingImpl extends FragmentAudioRealBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by tag, and the number is each view's
        // slot in the bindings array, so top_bar fills slot 14 and reaches the superclass as
        // bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.v_language_bg, 15);
        sViewsWithIds.put(R.id.siri_wave_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A row that starts recording (source id 3) and is shown only while not recording; it has no
     * public field, so this class keeps it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback245;
    /**
     * Each listener wraps this object with a fixed source id, and the suffixes 241 to 246 line up
     * with ids 1 to 6; the id is all _internalCallbackOnClick uses to choose the listener method.
     */
    private final android.view.View.OnClickListener mCallback241;
    private final android.view.View.OnClickListener mCallback246;
    private final android.view.View.OnClickListener mCallback242;
    private final android.view.View.OnClickListener mCallback243;
    private final android.view.View.OnClickListener mCallback244;

    /**
     * mapBindings walks the inflated tree into an array of 17 slots, 0 to 16, using sViewsWithIds
     * for slots 14 to 16.
     */
    public FragmentAudioRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAudioRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed fields and matches localFieldId 0 to 10 used by the
        // registration calls and onFieldChange. Each view is taken from a fixed slot, so the
        // argument order must match the superclass constructor.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.obleto.base.widget.MarqueeTextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.obleto.speak.view.WaveView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tag on each bound view so the tag no longer marks it for binding lookup.
        this.audioTime.setTag(null);
        this.emptyView.setTag(null);
        this.formLanguage.setTag(null);
        this.iconRecorEnd.setTag(null);
        this.iconRecorStop.setTag(null);
        this.iconRecording.setTag(null);
        this.ivBack.setTag(null);
        this.ivNetState.setTag(null);
        this.ivSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.viewAudioButton.setTag(null);
        // The root is tagged with this binding, which the static bind methods use to find the
        // binding for a view.
        setRootTag(root);
        // listeners
        mCallback245 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        // The listeners must exist before invalidateAll, because the first executeBindings pass
        // attaches them.
        mCallback241 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback246 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback242 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback243 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback244 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass; until it runs, no view shows any model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with just the full-rebind bit. Every group mask tested
                // in executeBindings contains 0x1000, so the first pass reads and registers every
                // value.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 if this is checked before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted, and a value of the wrong type there throws ClassCastException
        // from the cast. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.aiAudio.real.AudioViewRealModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.aiAudio.real.AudioViewRealModel Vm) {
        // 0x800 is part of every group mask, so a new model, or null, makes the next pass reread
        // every value and move each observer registration to the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings. Slots outside 0 to 10 return false, so they never
        // trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFromLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsGeneratingSummary((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmCallDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.aiAudio.adapter.TranscriptionAdapter>) object, fieldId);
            case 6 :
                return onChangeVmIsPause((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmAiRecordingMinutes((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmAiSiUn((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeVmAiSiOpen((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeVmIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFromLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmFromLanguage, int fieldId) {
        // Sets bit 0x1 only when fieldId equals BR._all; returning true reports that a rebind is
        // needed. The same pattern repeats below, with bit 1 << localFieldId for each field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGeneratingSummary(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGeneratingSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallDuration(androidx.lifecycle.MutableLiveData<java.lang.String> VmCallDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This value is an ObservableBoolean, not a LiveData, so executeBindings registers it with
     * updateRegistration instead of updateLiveDataRegistration.
     */
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.aiAudio.adapter.TranscriptionAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPause(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAiRecordingMinutes(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAiRecordingMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two drawable fields (bits 0x100 and 0x200) only matter for the end icon. Which of them
     * is read depends on isGeneratingSummary.
     */
    private boolean onChangeVmAiSiUn(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmAiSiUn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAiSiOpen(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmAiSiOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every value in this pass comes from the same model object.
        com.obleto.speak.ui.base.aiAudio.real.AudioViewRealModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromLanguage = null;
        java.lang.String vmFromLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGeneratingSummary = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsGeneratingSummaryGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        java.lang.Integer vmQualityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCallDuration = null;
        java.lang.String vmCallDurationGetValue = null;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        boolean vmHasDataLiveDataGet = false;
        boolean vmHasDataLiveDataGetBoolean0 = false;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.aiAudio.adapter.TranscriptionAdapter> vmAdapterLiveData = null;
        com.obleto.speak.ui.base.aiAudio.adapter.TranscriptionAdapter vmAdapterLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPause = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPauseGetValue = false;
        android.graphics.drawable.Drawable vmIsPauseIconRecordingDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAiRecordingMinutes = null;
        java.lang.Boolean vmAiRecordingMinutesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRecording = null;
        java.lang.Boolean vmIsRecordingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRecordingGetValue = false;
        boolean vmIsRecordingGetValueBoolean01 = false;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmAiSiUn = null;
        android.graphics.drawable.Drawable vmAiSiUnGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmAiSiOpen = null;
        android.graphics.drawable.Drawable vmAiSiOpenGetValue = null;
        android.graphics.drawable.Drawable vmIsGeneratingSummaryAiSiDrawable = null;
        boolean emptyViewVisible = false;
        boolean refreshLayoutVisible = false;

        // 0x1fff covers bits 0x1 to 0x1000, so this block runs whenever any observed field, the
        // model or a full rebind is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each group mask is the field's own bit plus 0x800 and 0x1000; here fromLanguage uses
            // 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.fromLanguage
                        vmFromLanguage = vm.fromLanguage;
                    }
                    // Registration is redone on every pass that reaches this point, because after
                    // setVm the LiveData object itself may be a different one.
                    updateLiveDataRegistration(0, vmFromLanguage);


                    if (vmFromLanguage != null) {
                        // read vm.fromLanguage.getValue()
                        vmFromLanguageGetValue = vmFromLanguage.getValue();
                    }
            }
            // The mask includes 0x100 (aiSiUn) and 0x200 (aiSiOpen) as well as 0x2, so a change to
            // either drawable also reruns the choice of the end icon.
            if ((dirtyFlags & 0x1b02L) != 0) {

                    if (vm != null) {
                        // read vm.isGeneratingSummary
                        vmIsGeneratingSummary = vm.isGeneratingSummary;
                    }
                    updateLiveDataRegistration(1, vmIsGeneratingSummary);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isGeneratingSummary.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsGeneratingSummaryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGeneratingSummary != null ? vmIsGeneratingSummary.getValue() : null);

                // A true summary flag sets 0x4000, so only aiSiOpen is read and observed; false
                // sets 0x2000, so only aiSiUn is read and observed.
                if((dirtyFlags & 0x1b02L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsGeneratingSummaryGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.quality
                        vmQuality = vm.quality;
                    }
                    updateLiveDataRegistration(2, vmQuality);


                    if (vmQuality != null) {
                        // read vm.quality.getValue()
                        vmQualityGetValue = vmQuality.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read vm.callDuration
                        vmCallDuration = vm.callDuration;
                    }
                    updateLiveDataRegistration(3, vmCallDuration);


                    if (vmCallDuration != null) {
                        // read vm.callDuration.getValue()
                        vmCallDurationGetValue = vmCallDuration.getValue();
                    }
            }
            // The mask adds 0x400 (isRecording) because both emptyView and refreshLayout depend on
            // isRecording as well as hasDataLiveData.
            if ((dirtyFlags & 0x1c10L) != 0) {

                    if (vm != null) {
                        // read vm.hasDataLiveData
                        vmHasDataLiveData = vm.hasDataLiveData;
                    }
                    updateRegistration(4, vmHasDataLiveData);


                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasDataLiveDataGet = vmHasDataLiveData.get();
                    }

                // When there is no data, 0x20000 is set, and together with 0x10000 below it makes
                // the later 0x30000 block read isRecording.
                if((dirtyFlags & 0x1c10L) != 0) {
                    if(vmHasDataLiveDataGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read !vm.hasDataLiveData.get()
                    vmHasDataLiveDataGetBoolean0 = !vmHasDataLiveDataGet;

                // 0x10000 means hasDataLiveData is false; it also selects computing the negated
                // isRecording value used for emptyView.
                if((dirtyFlags & 0x1c10L) != 0) {
                    if(vmHasDataLiveDataGetBoolean0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read vm.adapterLiveData
                        vmAdapterLiveData = vm.adapterLiveData;
                    }
                    updateLiveDataRegistration(5, vmAdapterLiveData);


                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                    }
            }
            // Here the pause icon is chosen: a true isPause gives icon_new_audio_pause, and false
            // or null gives icon_new_audio_start. The drawable is resolved through
            // AppCompatResources with iconRecording's context.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read vm.isPause
                        vmIsPause = vm.isPause;
                    }
                    updateLiveDataRegistration(6, vmIsPause);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPause.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPauseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPause != null ? vmIsPause.getValue() : null);


                if((dirtyFlags & 0x1840L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsPauseGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.isPause ? @drawable/icon_new_audio_pause : @drawable/icon_new_audio_start
                    vmIsPauseIconRecordingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconRecording.getContext(), androidxDatabindingViewDataBindingSafeUnboxVmIsPauseGetValue ? R.drawable.icon_new_audio_pause : R.drawable.icon_new_audio_start);
            }
            // The Boolean is kept boxed and passed unchanged to the visibility adapter for
            // iconRecorEnd.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read vm.aiRecordingMinutes
                        vmAiRecordingMinutes = vm.aiRecordingMinutes;
                    }
                    updateLiveDataRegistration(7, vmAiRecordingMinutes);


                    if (vmAiRecordingMinutes != null) {
                        // read vm.aiRecordingMinutes.getValue()
                        vmAiRecordingMinutesGetValue = vmAiRecordingMinutes.getValue();
                    }
            }
            // isRecording feeds mboundView8 and viewAudioButton. Both the raw Boolean and the
            // negated unboxed value are kept.
            if ((dirtyFlags & 0x1C00L) != 0) {

                    if (vm != null) {
                        // read vm.isRecording
                        vmIsRecording = vm.isRecording;
                    }
                    // isRecording always uses slot 10, here and in the no-data block, so
                    // registering it twice in one pass refers to the same observer slot.
                    updateLiveDataRegistration(10, vmIsRecording);


                    if (vmIsRecording != null) {
                        // read vm.isRecording.getValue()
                        vmIsRecordingGetValue = vmIsRecording.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecording.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsRecordingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRecordingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecording.getValue())
                    vmIsRecordingGetValueBoolean01 = !androidxDatabindingViewDataBindingSafeUnboxVmIsRecordingGetValue;
            }
        }
        // Reached only when isGeneratingSummary was false in this pass; otherwise vmAiSiUnGetValue
        // stays null.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (vm != null) {
                // read vm.aiSiUn
                vmAiSiUn = vm.aiSiUn;
            }
            updateLiveDataRegistration(8, vmAiSiUn);


            if (vmAiSiUn != null) {
                // read vm.aiSiUn.getValue()
                vmAiSiUnGetValue = vmAiSiUn.getValue();
            }
        }
        // Reached only when isGeneratingSummary was true; otherwise vmAiSiOpenGetValue stays null.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (vm != null) {
                // read vm.aiSiOpen
                vmAiSiOpen = vm.aiSiOpen;
            }
            updateLiveDataRegistration(9, vmAiSiOpen);


            if (vmAiSiOpen != null) {
                // read vm.aiSiOpen.getValue()
                vmAiSiOpenGetValue = vmAiSiOpen.getValue();
            }
        }
        // isRecording is also needed when there is no data
        if ((dirtyFlags & 0x30000L) != 0) {
            // This block can run again after the 0x1C00 block has read isRecording; it rereads the
            // same value. For example, with hasData false the flags gain 0x10000 and 0x20000 from
            // the hasData branches, so isRecording is read here too.
            if (vm != null) {
                // read vm.isRecording
                vmIsRecording = vm.isRecording;
            }
            updateLiveDataRegistration(10, vmIsRecording);


            if (vmIsRecording != null) {
                // read vm.isRecording.getValue()
                vmIsRecordingGetValue = vmIsRecording.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecording.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmIsRecordingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRecordingGetValue);


            // Only the no-data case needs the negation, because emptyView shows only when there is
            // no data and nothing is recording.
            if ((dirtyFlags & 0x10000L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecording.getValue())
                vmIsRecordingGetValueBoolean01 = !androidxDatabindingViewDataBindingSafeUnboxVmIsRecordingGetValue;
            }
        }
        // Picks the end icon: aiSiOpen's value while a summary is being generated, otherwise
        // aiSiUn's value; either may be null.
        if ((dirtyFlags & 0x1b02L) != 0) {
            // read vm.isGeneratingSummary ? vm.aiSiOpen.getValue() : vm.aiSiUn.getValue()
            vmIsGeneratingSummaryAiSiDrawable = ((androidxDatabindingViewDataBindingSafeUnboxVmIsGeneratingSummaryGetValue) ? (vmAiSiOpenGetValue) : (vmAiSiUnGetValue));
        }
        // Example: with no model, hasData is false and isRecording unboxes to false, so emptyView
        // is true and refreshLayout is false. With hasData false and isRecording true, emptyView
        // is false and refreshLayout is true. With hasData true, refreshLayout is always true and
        // emptyView false.
        if ((dirtyFlags & 0x1c10L) != 0) {
            // read !vm.hasDataLiveData.get() ? !vm.isRecording : false
            emptyViewVisible = vmHasDataLiveDataGetBoolean0 ? vmIsRecordingGetValueBoolean01 : false;
            // read vm.hasDataLiveData.get() ? true : vm.isRecording
            refreshLayoutVisible = vmHasDataLiveDataGet ? true : androidxDatabindingViewDataBindingSafeUnboxVmIsRecordingGetValue;
        }
    // Views are updated only after every value has been computed, and each update runs under the
    // same mask that computed its value, so a view untouched by this pass's bits keeps its last
    // state.
    if ((dirtyFlags & 0x1c10L) != 0) {

        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.emptyView, emptyViewVisible);
        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, refreshLayoutVisible);
    }
    if ((dirtyFlags & 0x1880L) != 0) {

        // iconRecorEnd's visibility follows aiRecordingMinutes, while its image is set further
        // down from the summary state.
        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.iconRecorEnd, vmAiRecordingMinutesGetValue);
    }
    // Only a full rebind attaches listeners, and setVm alone does not. That is enough, because the
    // callbacks read mVm at click time rather than holding a model.
    if ((dirtyFlags & 0x1000L) != 0) {

        this.iconRecorEnd.setOnClickListener(mCallback246);
        this.iconRecorStop.setOnClickListener(mCallback244);
        this.iconRecording.setOnClickListener(mCallback245);
        this.ivBack.setOnClickListener(mCallback241);
        this.ivSettings.setOnClickListener(mCallback242);
        this.mboundView8.setOnClickListener(mCallback243);
    }
    if ((dirtyFlags & 0x1808L) != 0) {

        // audioTime shows callDuration's string, and fromLanguage below feeds formLanguage; a null
        // model passes null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTime, vmCallDurationGetValue);
    }
    if ((dirtyFlags & 0x1801L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmFromLanguageGetValue);
    }
    if ((dirtyFlags & 0x1b02L) != 0) {

        // The drawable chosen from isGeneratingSummary goes into the end icon.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconRecorEnd, vmIsGeneratingSummaryAiSiDrawable);
    }
    if ((dirtyFlags & 0x1840L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconRecording, vmIsPauseIconRecordingDrawable);
    }
    if ((dirtyFlags & 0x1804L) != 0) {

        // The quality Integer is passed boxed and may be null when the model or its value is
        // missing.
        com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {

        // The start row shows only when not recording, and viewAudioButton gets the boxed
        // isRecording value directly.
        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView8, vmIsRecordingGetValueBoolean01);
        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewAudioButton, vmIsRecordingGetValue);
    }
    if ((dirtyFlags & 0x1820L) != 0) {

        // The adapter is replaced whenever adapterLiveData, the model or the full-rebind bit is
        // dirty; with no model it is set to null.
        this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
    }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to taps: 1 ivBack to onBackClick, 2 ivSettings to onStingClick, 3
        // mboundView8 to onAudioStartClick, 4 iconRecorStop to onAudioStopClick, 5 iconRecording
        // to onAudioPauseClick, 6 iconRecorEnd to onAudioAiClick.
        switch(sourceId) {

            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm
                com.obleto.speak.ui.base.aiAudio.real.AudioViewRealModel vm = mVm;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.aiAudio.real.OnAudioRealListener vmGetListener = null;


                // mVm was copied into a local first, so a setVm on another thread cannot turn it
                // null between this check and the call.
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.aiAudio.real.OnAudioRealListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.aiAudio.real.AudioViewRealModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The listener is fetched on each tap, so a listener set on the model after
                    // binding is still reached.
                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onStingClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm
                com.obleto.speak.ui.base.aiAudio.real.AudioViewRealModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.aiAudio.real.OnAudioRealListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;


                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onAudioStartClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm.getListener()
                com.obleto.speak.ui.base.aiAudio.real.OnAudioRealListener vmGetListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.aiAudio.real.AudioViewRealModel vm = mVm;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onAudioStopClick();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.aiAudio.real.OnAudioRealListener vmGetListener = null;
                // vm
                com.obleto.speak.ui.base.aiAudio.real.AudioViewRealModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Tapping the recording icon always calls onAudioPauseClick, whichever pause
                    // or start drawable it currently shows.
                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onAudioPauseClick();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.aiAudio.real.OnAudioRealListener vmGetListener = null;
                // vm
                com.obleto.speak.ui.base.aiAudio.real.AudioViewRealModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        // A tap on the end icon goes to onAudioAiClick, whatever its visibility or
                        // image state.
                        vmGetListener.onAudioAiClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
