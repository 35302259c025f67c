/*
 * Connects an AudioViewModel to the recording screen's views. Its five observable values (record
 * title, source language, pause state, recording state and call duration) drive texts, an icon and
 * visibility, and six views forward clicks to the model's listener. Changes are tracked as bits in
 * mDirtyFlags: setVm, invalidateAll and each observed value set a bit and request a rebind.
 * executeBindings later takes and clears all bits in one step and refreshes only the views whose
 * inputs are marked. Click callbacks go through _internalCallbackOnClick, which reads the current
 * model at click time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;

@SuppressWarnings("unchecked")
public class FragmentAudioBindingImpl extends FragmentAudioBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so nothing is bound beyond this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 14 to 18 of the binding array;
     * slots 0 to 13 belong to views found by their binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio_hint, 14);
        sViewsWithIds.put(R.id.v_language_bg, 15);
        sViewsWithIds.put(R.id.siri_wave_view, 16);
        sViewsWithIds.put(R.id.audio_ing_view, 17);
        sViewsWithIds.put(R.id.vt_recording, 18);
    }
    /**
     * Bits 0x1 to 0x10 mark the record title, source language, pause, recording and duration
     * values, 0x20 marks a new view model and 0x40 a full refresh; the initial -1 is overwritten
     * by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 to mboundView7 are containers without ids that are held only to have their
     * visibility bound or, for mboundView6, a click listener attached.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    /**
     * Each callback carries a source id from 1 to 6 that _internalCallbackOnClick uses to choose
     * the listener method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;

    /**
     * mapBindings walks the inflated tree and fills an array of 19 views, one per slot read by the
     * private constructor.
     */
    public FragmentAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observed values, matching local field ids 0 to 4 in
     * onFieldChange.
     */
    private FragmentAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.obleto.base.widget.MarqueeTextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.obleto.speak.view.WaveView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags mapBindings used to find the bound views, leaving the views' tags free.
        this.audioTime.setTag(null);
        this.formLanguage.setTag(null);
        this.iconRecorEnd.setTag(null);
        this.iconRecorStop.setTag(null);
        this.iconRecording.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCallInviteTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback256 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        // Callbacks are built once per binding and are attached only on the full refresh in
        // executeBindings.
        mCallback254 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback252 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback255 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback253 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback251 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind so every view gets its initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x40 alone; every mask in executeBindings includes
                // 0x40, so all views are still refreshed.
                mDirtyFlags = 0x40L;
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
        // Only the vm variable is known; any other id returns false and leaves the binding
        // unchanged, telling the caller the variable doesn't belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.aiAudio.audio.AudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.aiAudio.audio.AudioViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every value mask, so a new model re-reads all five values and moves
            // the observers to the new model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Notifies anything observing this binding's vm property before the views are rebound.
        notifyPropertyChanged(BR.vm);
        // The rebind is scheduled rather than run here, so several changes before the next frame
        // collapse into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration in executeBindings, so
        // ids 0 to 4 must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecordTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFromLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsPause((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCallDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecordTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmRecordTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the record title dirty; any other field id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFromLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmFromLanguage, int fieldId) {
        // Bit 0x2 drives formLanguage's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPause(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPause, int fieldId) {
        // Bit 0x4 drives the recording icon's drawable and tvCallInviteTitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRecording, int fieldId) {
        // Bit 0x8 drives the visibility of the recording and not-recording view groups.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallDuration(androidx.lifecycle.MutableLiveData<java.lang.String> VmCallDuration, int fieldId) {
        // Bit 0x10 drives audioTime's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // being set marks a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmFromLanguageValue = null;
        java.lang.Boolean VmIsPauseValue = null;
        boolean VmIsPauseValueUnbox = false;
        java.lang.String VmCallDurationValue = null;
        boolean vmIsRecordingValueNot = false;
        android.graphics.drawable.Drawable vmIsPauseIconRecordingAndroidDrawableIconNewAudioPauseVmIsPauseIconRecordingAndroidDrawableIconNewAudioStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmRecordTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPause = null;
        java.lang.String VmRecordTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmFromLanguage = null;
        // The model is read once, so a setVm during this pass doesn't mix values from two models;
        // with a null model every value stays null or false.
        com.obleto.speak.ui.base.aiAudio.audio.AudioViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRecording = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmCallDuration = null;
        java.lang.Boolean VmIsRecordingValue = null;

        // 0x7f covers bits 0x1 to 0x40, so this block is skipped only when nothing is marked.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1: the title is re-read on a full refresh, a new model or a
            // change to recordTitle itself.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read Vm.recordTitle
                        VmRecordTitle = vm.recordTitle;
                    }
                    // Moves slot 0's observer to the current LiveData and drops the old one; a
                    // null model passes null and leaves nothing observed in that slot.
                    updateLiveDataRegistration(0, VmRecordTitle);


                    if (VmRecordTitle != null) {
                        // read Vm.recordTitle.getValue()
                        VmRecordTitleValue = VmRecordTitle.getValue();
                    }
            }
            // 0x62: full refresh, new model or a language change.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read Vm.fromLanguage
                        VmFromLanguage = vm.fromLanguage;
                    }
                    updateLiveDataRegistration(1, VmFromLanguage);


                    if (VmFromLanguage != null) {
                        // read Vm.fromLanguage.getValue()
                        VmFromLanguageValue = VmFromLanguage.getValue();
                    }
            }
            // 0x64: full refresh, new model or a pause change.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (vm != null) {
                        // read Vm.isPause
                        VmIsPause = vm.isPause;
                    }
                    updateLiveDataRegistration(2, VmIsPause);


                    if (VmIsPause != null) {
                        // read Vm.isPause.getValue()
                        VmIsPauseValue = VmIsPause.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(Vm.isPause.getValue())
                    VmIsPauseValueUnbox = ViewDataBinding.safeUnbox(VmIsPauseValue);
                // safeUnbox turns a null pause value into false, so with no value yet the start
                // icon is chosen and bit 0x80 rather than 0x100 is recorded.
                if((dirtyFlags & 0x64L) != 0) {
                    if(VmIsPauseValueUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(Vm.isPause.getValue()) ? icon_new_audio_pause : icon_new_audio_start
                    vmIsPauseIconRecordingAndroidDrawableIconNewAudioPauseVmIsPauseIconRecordingAndroidDrawableIconNewAudioStart = ((VmIsPauseValueUnbox) ? (AppCompatResources.getDrawable(iconRecording.getContext(), R.drawable.icon_new_audio_pause)) : (AppCompatResources.getDrawable(iconRecording.getContext(), R.drawable.icon_new_audio_start)));
            }
            // 0x68: full refresh, new model or a recording change; the negated value feeds the
            // views shown when not recording.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read Vm.isRecording
                        VmIsRecording = vm.isRecording;
                    }
                    updateLiveDataRegistration(3, VmIsRecording);


                    if (VmIsRecording != null) {
                        // read Vm.isRecording.getValue()
                        VmIsRecordingValue = VmIsRecording.getValue();
                    }


                    // read !ViewDataBinding.safeUnbox(Vm.isRecording.getValue())
                    vmIsRecordingValueNot = !ViewDataBinding.safeUnbox(VmIsRecordingValue);
            }
            // 0x70: full refresh, new model or a duration change.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read Vm.callDuration
                        VmCallDuration = vm.callDuration;
                    }
                    updateLiveDataRegistration(4, VmCallDuration);


                    if (VmCallDuration != null) {
                        // read Vm.callDuration.getValue()
                        VmCallDurationValue = VmCallDuration.getValue();
                    }
            }
        }
        // batch finished
        // Native BindingAdapters
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTime, VmCallDurationValue);
        }
        // Each view is written only when its own mask matches, using the values computed above; a
        // value whose mask is clear stays at its null default but is also not written.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, VmFromLanguageValue);
        }
        // Click listeners are attached only on a full refresh; they read mVm at click time, so a
        // new model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.iconRecorEnd.setOnClickListener(mCallback256);
            this.iconRecorStop.setOnClickListener(mCallback254);
            this.iconRecording.setOnClickListener(mCallback255);
            this.ivBack.setOnClickListener(mCallback251);
            this.mboundView6.setOnClickListener(mCallback253);
            this.tvTitle.setOnClickListener(mCallback252);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.iconRecording, vmIsPauseIconRecordingAndroidDrawableIconNewAudioPauseVmIsPauseIconRecordingAndroidDrawableIconNewAudioStart);
            // Receives the raw pause value, which may be null, not the unboxed one.
            BaseViewBindingAdapter.setViewInVisibility(this.tvCallInviteTitle, VmIsPauseValue);
        }
        // Worked case: isRecording true gives mboundView2 and mboundView7 true and mboundView5 and
        // tvTitle2 false; a null value passes null to the first pair and true to the second, since
        // safeUnbox(null) is false.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            BaseViewBindingAdapter.setViewVisibility(this.mboundView2, VmIsRecordingValue);
            BaseViewBindingAdapter.setViewVisibility(this.mboundView5, vmIsRecordingValueNot);
            BaseViewBindingAdapter.setViewVisibility(this.mboundView7, VmIsRecordingValue);
            BaseViewBindingAdapter.setViewVisibility(this.tvTitle2, vmIsRecordingValueNot);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, VmRecordTitleValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;



        // Source ids map to views as 1 back button, 2 title, 3 mboundView6, 4 stop icon, 5
        // recording icon, 6 end icon. Each case reads mVm at the moment of the click and drops the
        // click when the model or its listener is null.
        switch(sourceId) {
            case 6: {
                // Vm
                com.obleto.speak.ui.base.aiAudio.audio.AudioViewModel Vm = mVm;
                // Vm.getListener()
                com.obleto.speak.ui.base.aiAudio.audio.OnAudioListener VmGetListener = null;
                // Vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {



                    VmGetListener = Vm.getListener();

                    vmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        VmGetListener.onAudioEndClick();
                    }
                }
                break;
            }
            case 4: {
                // Vm
                com.obleto.speak.ui.base.aiAudio.audio.AudioViewModel Vm = mVm;
                // Vm.getListener()
                com.obleto.speak.ui.base.aiAudio.audio.OnAudioListener VmGetListener = null;
                // Vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {



                    VmGetListener = Vm.getListener();

                    vmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        VmGetListener.onAudioStopClick();
                    }
                }
                break;
            }
            case 2: {
                // Vm
                com.obleto.speak.ui.base.aiAudio.audio.AudioViewModel Vm = mVm;
                // Vm.getListener()
                com.obleto.speak.ui.base.aiAudio.audio.OnAudioListener VmGetListener = null;
                // Vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {



                    VmGetListener = Vm.getListener();

                    vmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        VmGetListener.onAudioTitleClick();
                    }
                }
                break;
            }
            // The recording icon, whose drawable toggles between pause and start, reports
            // onAudioPauseClick whichever icon is shown.
            case 5: {
                // Vm
                com.obleto.speak.ui.base.aiAudio.audio.AudioViewModel Vm = mVm;
                // Vm.getListener()
                com.obleto.speak.ui.base.aiAudio.audio.OnAudioListener VmGetListener = null;
                // Vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {



                    VmGetListener = Vm.getListener();

                    vmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        VmGetListener.onAudioPauseClick();
                    }
                }
                break;
            }
            // mboundView6 has no id or field of its own and reaches the listener only through this
            // case.
            case 3: {
                // Vm
                com.obleto.speak.ui.base.aiAudio.audio.AudioViewModel Vm = mVm;
                // Vm.getListener()
                com.obleto.speak.ui.base.aiAudio.audio.OnAudioListener VmGetListener = null;
                // Vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {



                    VmGetListener = Vm.getListener();

                    vmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        VmGetListener.onAudioStartClick();
                    }
                }
                break;
            }
            case 1: {
                // Vm
                com.obleto.speak.ui.base.aiAudio.audio.AudioViewModel Vm = mVm;
                // Vm.getListener()
                com.obleto.speak.ui.base.aiAudio.audio.OnAudioListener VmGetListener = null;
                // Vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {



                    VmGetListener = Vm.getListener();

                    vmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        VmGetListener.onBackClick();
                    }
                }
                break;
            }
        }
    }
}
