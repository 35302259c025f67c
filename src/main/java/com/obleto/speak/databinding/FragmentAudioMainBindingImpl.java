/*
 * Connects the audio recording screen's views to an AudioMainViewModel. Four LiveData fields on
 * the view model drive two texts, one icon and several visibilities, and taps on seven views are
 * sent back to the view model's listener. A change arrives either through setVm or through
 * onFieldChange, and each ORs a bit into mDirtyFlags. executeBindings later takes a snapshot of
 * those bits, clears them, and refreshes only the views tied to the bits that were set. The
 * constructor ends with invalidateAll, so the first pass reads every value and is also the pass
 * that attaches the click listeners.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Also serves as the target of the seven OnClickListener objects it creates; each carries an id
 * that _internalCallbackOnClick uses to choose which listener method to call.
 */
public class FragmentAudioMainBindingImpl extends FragmentAudioMainBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 14–17 of the bindings array. Those four views are handed to the
        // superclass but are never updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio_hint, 14);
        sViewsWithIds.put(R.id.siri_wave_view, 15);
        sViewsWithIds.put(R.id.audio_ing_view, 16);
        sViewsWithIds.put(R.id.vt_recording, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mTitleClickListener;
    @Nullable
    private final android.view.View.OnClickListener mRecordClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAudioPauseClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAudioStopClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAudioStartClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAudioEndClickListener;

    /**
     * Bit map of pending work: 0x1 recordTitle, 0x2 isPause, 0x4 isRecording, 0x8 callDuration,
     * 0x10 a new vm, 0x20 full invalidation. The starting value of -1 is replaced by invalidateAll
     * before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public FragmentAudioMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array (indexes 0–17), and the private constructor unpacks
        // it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAudioMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots (0–3) that executeBindings registers, matching the
        // cases in onFieldChange. The casts must follow the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.obleto.speak.view.WaveView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        this.audioTime.setTag(null);
        this.iconRecorEnd.setTag(null);
        this.iconRecorStop.setTag(null);
        this.iconRecording.setTag(null);
        this.ivBack.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCallInviteTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2.setTag(null);
        // Records this binding on the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mTitleClickListener = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Ids 1–7 are the sourceId values handled in _internalCallbackOnClick: 1 back, 2 title, 3
        // start, 4 record, 5 stop, 6 pause, 7 end. These objects are never rebuilt, because each
        // click reads mVm at the moment it happens.
        mRecordClickListener = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mAudioPauseClickListener = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mAudioStopClickListener = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mBackClickListener = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mAudioStartClickListener = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mAudioEndClickListener = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        // Forces the first executeBindings to read every value and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x20, so
                // this one bit already makes every read and write happen.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings; no views change synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled here. Any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.audio.main.AudioMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.audio.main.AudioMainViewModel Vm) {
        // mVm is stored before the bit is set, so the pass that the bit triggers reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 appears in all four read masks, so a new model makes every LiveData be re-read
            // and re-registered against the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 recordTitle, 1
        // isPause, 2 isRecording, 3 callDuration. Returning true reports that a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecordTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsPause((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCallDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecordTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmRecordTitle, int fieldId) {
        // Only a change reported as BR._all marks the title dirty; any other fieldId is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPause(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 later reselects the icon drawable and updates the visibility of
                    // tvCallInviteTitle.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 later recomputes the five visibility bindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallDuration(androidx.lifecycle.MutableLiveData<java.lang.String> VmCallDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 later refreshes only the audioTime text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock that the setters use. A change
            // that arrives during this pass sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRecordTitleGetValue = null;
        java.lang.String vmCallDurationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRecordTitle = null;
        java.lang.Boolean vmIsPauseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPause = null;
        android.graphics.drawable.Drawable vmIsPauseIconRecordingAndroidDrawableIconNewAudioPauseIconRecordingAndroidDrawableIconNewAudioStart = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRecordingGetValue = false;
        java.lang.Boolean vmIsRecordingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRecording = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCallDuration = null;
        // The model is read once, so the whole pass uses one model even if setVm runs at the same
        // time. When it is null, every LiveData and value below stays null.
        com.obleto.speak.ui.audio.main.AudioMainViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPauseGetValue = false;

        // 0x3f covers all six input bits, so values are read whenever any work is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is invalidate, vm or recordTitle. For example, a recordTitle change alone
                // (0x1) reaches this block but none of the other three read blocks.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read vm.recordTitle
                        vmRecordTitle = (vm != null) ? vm.recordTitle : null;
                        // Registration uses whatever was read, including null, so slot 0 follows
                        // whichever model is current.
                        updateLiveDataRegistration(0, vmRecordTitle);


                        if (vmRecordTitle != null) {
                            // read vm.recordTitle.getValue()
                            vmRecordTitleGetValue = vmRecordTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read vm.isPause
                        vmIsPause = (vm != null) ? vm.isPause : null;
                        updateLiveDataRegistration(1, vmIsPause);


                        if (vmIsPause != null) {
                            // read vm.isPause.getValue()
                            vmIsPauseGetValue = vmIsPause.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPause.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsPauseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPauseGetValue);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsPauseGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPause.getValue()) ? @drawable/icon_new_audio_pause : @drawable/icon_new_audio_start
                        vmIsPauseIconRecordingAndroidDrawableIconNewAudioPauseIconRecordingAndroidDrawableIconNewAudioStart = androidxDatabindingViewDataBindingSafeUnboxVmIsPauseGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(iconRecording.getContext(), R.drawable.icon_new_audio_pause) : androidx.appcompat.content.res.AppCompatResources.getDrawable(iconRecording.getContext(), R.drawable.icon_new_audio_start);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        // read vm.isRecording
                        vmIsRecording = (vm != null) ? vm.isRecording : null;
                        updateLiveDataRegistration(2, vmIsRecording);


                        if (vmIsRecording != null) {
                            // read vm.isRecording.getValue()
                            vmIsRecordingGetValue = vmIsRecording.getValue();
                        }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecording.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsRecordingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsRecordingGetValue);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        // read vm.callDuration
                        vmCallDuration = (vm != null) ? vm.callDuration : null;
                        updateLiveDataRegistration(3, vmCallDuration);


                        if (vmCallDuration != null) {
                            // read vm.callDuration.getValue()
                            vmCallDurationGetValue = vmCallDuration.getValue();
                        }
                }
        }
        // The write phase uses the same masks as the read phase, so each view is only written
        // after its inputs have been read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTime, vmCallDurationGetValue);
        }
        // Listeners are attached only when bit 0x20 is set. A setVm alone (0x10) does not reattach
        // them, and does not need to.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iconRecorEnd.setOnClickListener(mAudioEndClickListener);
            this.iconRecorStop.setOnClickListener(mAudioStopClickListener);
            this.iconRecording.setOnClickListener(mAudioPauseClickListener);
            this.ivBack.setOnClickListener(mBackClickListener);
            this.ivRecord.setOnClickListener(mRecordClickListener);
            this.mboundView6.setOnClickListener(mAudioStartClickListener);
            this.tvTitle.setOnClickListener(mTitleClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconRecording, vmIsPauseIconRecordingAndroidDrawableIconNewAudioPauseIconRecordingAndroidDrawableIconNewAudioStart);
            // tvCallInviteTitle receives the raw Boolean, which can be null, rather than the
            // unboxed value used for the icon.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.tvCallInviteTitle, vmIsPauseGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivRecord, androidxDatabindingViewDataBindingSafeUnboxVmIsRecordingGetValue);
            // mboundView2 and mboundView8 receive the raw Boolean, while ivRecord, mboundView5 and
            // tvTitle2 receive its unboxed negation. For a null isRecording, the first pair gets
            // null and the other three get true.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView2, vmIsRecordingGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmIsRecordingGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView8, vmIsRecordingGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvTitle2, androidxDatabindingViewDataBindingSafeUnboxVmIsRecordingGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // 0x31 fires on a title change, a new vm or full invalidation; a null model or value
            // passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmRecordTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each OnClickListener was created. An id with no case does
        // nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                com.obleto.speak.ui.audio.main.AudioMainViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.audio.main.OnAudioMainListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onAudioPauseClick();
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.obleto.speak.ui.audio.main.AudioMainViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.audio.main.OnAudioMainListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onAudioEndClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.obleto.speak.ui.audio.main.AudioMainViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.audio.main.OnAudioMainListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onRecordClick();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.obleto.speak.ui.audio.main.AudioMainViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.audio.main.OnAudioMainListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.obleto.speak.ui.audio.main.AudioMainViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.audio.main.OnAudioMainListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onAudioStartClick();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.obleto.speak.ui.audio.main.AudioMainViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.audio.main.OnAudioMainListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onAudioStopClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.obleto.speak.ui.audio.main.AudioMainViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.audio.main.OnAudioMainListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onAudioTitleClick();
                    }
                }
                break;
            }
        }
    }
}
