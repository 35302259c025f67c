/*
 * Binds an AudioUploadViewModel to the audio upload layout. Seven MutableLiveData fields of the
 * view model drive the text, text colour and visibility of views, and four click callbacks send
 * taps back to the view model's listener. Each change is recorded as a bit in mDirtyFlags and then
 * requests a rebind: a LiveData change sets its own bit, setVm sets bit 7 and invalidateAll sets
 * bit 8. executeBindings later takes and clears those bits under the lock, re-reads only the dirty
 * LiveData, re-registers observers on them and pushes the values into the views. The integer audio
 * status is the one value that fans out into several visibility and animation flags.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;

/**
 * Also acts as the click target for its own generated OnClickListener instances, which report back
 * through _internalCallbackOnClick with the numeric id they were created with.
 */
public class FragmentAudioUploadBindingImpl extends FragmentAudioUploadBinding implements OnClickListener.Listener {

    /**
     * Always null here, since the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids without a binding expression to their slot in the bindings array, so
     * mapBindings can find views that are only referenced, not bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout at slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 9 container; it gets a visibility binding and a click callback, yet has no id in the
     * layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Created once in the constructor and attached on the full-rebind pass; ids 2, 3 and 4 all end
     * in onStartTranscription, and id 1 ends in onBackClick.
     */
    private final android.view.View.OnClickListener mCallback273;
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback271;
    private final android.view.View.OnClickListener mCallback272;
    // dirty flag
    // bits 0-6: vm live data fields, bit 7: vm, bit 8: full rebind, bits 9-12: audioStatus branches
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 13 to 20 are views with ids only, while slots 0 to 12 are the views carrying
        // binding tags that the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_audio_un, 13);
        sViewsWithIds.put(R.id.img_audio_hint, 14);
        sViewsWithIds.put(R.id.button_audio_view, 15);
        sViewsWithIds.put(R.id.button_audio_ing, 16);
        sViewsWithIds.put(R.id.view_audio_ai, 17);
        sViewsWithIds.put(R.id.text_audio_ai, 18);
        sViewsWithIds.put(R.id.player_bar, 19);
        sViewsWithIds.put(R.id.mp3PlayUrl, 20);
    }

    public FragmentAudioUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count (0 to 20), so it must grow if a view is added to either
        // group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentAudioUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots, which must equal the cases 0 to 6 in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (com.obleto.speak.common.widget.OpusRawPlayView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        );
        // Clearing the tags that data binding placed on bound views leaves those views free for
        // app use once mapping is done.
        this.autioStatus.setTag(null);
        this.buttonAudio.setTag(null);
        this.buttonAudioFail.setTag(null);
        this.iconLoading.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textAudioAi2.setTag(null);
        this.textAudioErr.setTag(null);
        this.tvAudioHint.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvSubTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback273 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback274 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback271 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback272 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind, so listeners and all values are set even if setVm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 appears in every mask in executeBindings, so
            // a full rebind already covers each group.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.aiAudio.upload.AudioUploadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.aiAudio.upload.AudioUploadViewModel Vm) {
        // The field is written outside the lock, but the dirty bit below is set under it, so the
        // next executeBindings sees both.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 7 is part of every LiveData mask, so a new view model makes all seven LiveData
            // be read again and re-observed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and case n sets dirty bit
        // n; an unknown slot returns false and no rebind happens.
        switch (localFieldId) {
            case 0:
                return onChangeVmAudioAi2Hint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmStatusColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeVmRecordTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmStatusVallue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmTitleTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmResultErrValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmAudioStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmAudioAi2Hint(androidx.lifecycle.MutableLiveData<java.lang.String> VmAudioAi2Hint, int fieldId) {
        // A LiveData change arrives as a whole-object change (BR._all); any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStatusColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStatusColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRecordTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmRecordTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStatusVallue(androidx.lifecycle.MutableLiveData<java.lang.String> VmStatusVallue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTitleTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmResultErrValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmResultErrValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAudioStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAudioStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change that arrives while views are being
        // updated sets a fresh bit and leads to another pass, not a lost update.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAudioAi2HintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAudioAi2Hint = null;
        java.lang.Integer vmStatusColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStatusColor = null;
        java.lang.String vmStatusVallueGetValue = null;
        java.lang.String vmRecordTitleGetValue = null;
        java.lang.Integer vmAudioStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRecordTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStatusVallue = null;
        com.obleto.speak.ui.base.aiAudio.upload.AudioUploadViewModel vm = mVm;
        // audioStatus == 3
        boolean vmAudioStatusGetValueInteger0 = false;
        // audioStatus != 3
        boolean vmAudioStatusGetValueInteger2 = false;
        // visibility of textAudioErr
        boolean textViewVisibilityAndroidViewVisibleVmAudioStatusGetValueInteger1 = false;
        // visibility of tvAudioHint and tvAudioTitle
        boolean audioHintVisible = false;
        java.lang.String vmTitleTimeGetValue = null;
        java.lang.String vmResultErrValueGetValue = null;
        // audioStatus == 0
        boolean vmAudioStatusGetValueInteger1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAudioStatus = null;
        int vmAudioStatusGetValueInteger3 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleTime = null;
        // audioStatus == 2
        boolean vmAudioStatusGetValueInteger = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResultErrValue = null;

        // 0x1ff covers bits 0 to 8; when none of them is set, only the listener and text steps
        // below are checked.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (audioAi2Hint changed), bit 7 (new vm) or bit 8 (full rebind); each
            // block below follows the same pattern with its own low bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.audioAi2Hint
                        vmAudioAi2Hint = vm.audioAi2Hint;
                    }
                    // Points observer slot 0 at the current LiveData, which may be null when vm is
                    // null, so later setValue calls on it come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmAudioAi2Hint);

                    // read vm.audioAi2Hint.getValue()
                    vmAudioAi2HintGetValue = vmAudioAi2Hint != null ? vmAudioAi2Hint.getValue() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vm != null) {
                        // read vm.statusColor
                        vmStatusColor = vm.statusColor;
                    }
                    updateLiveDataRegistration(1, vmStatusColor);

                    // read vm.statusColor.getValue()
                    vmStatusColorGetValue = vmStatusColor != null ? vmStatusColor.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (vm != null) {
                        // read vm.recordTitle
                        vmRecordTitle = vm.recordTitle;
                    }
                    updateLiveDataRegistration(2, vmRecordTitle);

                    // read vm.recordTitle.getValue()
                    vmRecordTitleGetValue = vmRecordTitle != null ? vmRecordTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (vm != null) {
                        // read vm.statusVallue
                        vmStatusVallue = vm.statusVallue;
                    }
                    updateLiveDataRegistration(3, vmStatusVallue);

                    // read vm.statusVallue.getValue()
                    vmStatusVallueGetValue = vmStatusVallue != null ? vmStatusVallue.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (vm != null) {
                        // read vm.titleTime
                        vmTitleTime = vm.titleTime;
                    }
                    updateLiveDataRegistration(4, vmTitleTime);

                    // read vm.titleTime.getValue()
                    vmTitleTimeGetValue = vmTitleTime != null ? vmTitleTime.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vm != null) {
                        // read vm.resultErrValue
                        vmResultErrValue = vm.resultErrValue;
                    }
                    updateLiveDataRegistration(5, vmResultErrValue);

                    // read vm.resultErrValue.getValue()
                    vmResultErrValueGetValue = vmResultErrValue != null ? vmResultErrValue.getValue() : null;
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vm != null) {
                        // read vm.audioStatus
                        vmAudioStatus = vm.audioStatus;
                    }
                    updateLiveDataRegistration(6, vmAudioStatus);

                    // read vm.audioStatus.getValue()
                    vmAudioStatusGetValue = vmAudioStatus != null ? vmAudioStatus.getValue() : null;


                    // safeUnbox turns a null status into 0, so a missing value is treated as state
                    // 0 and shows the start button and hints.
                    vmAudioStatusGetValueInteger3 = androidx.databinding.ViewDataBinding.safeUnbox(vmAudioStatusGetValue);
                    // read vm.audioStatus.getValue() == 3
                    vmAudioStatusGetValueInteger0 = vmAudioStatusGetValueInteger3 == 3;
                    // read vm.audioStatus.getValue() != 3
                    vmAudioStatusGetValueInteger2 = vmAudioStatusGetValueInteger3 != 3;
                    // read vm.audioStatus.getValue() == 2
                    vmAudioStatusGetValueInteger = vmAudioStatusGetValueInteger3 == 2;
                    // read vm.audioStatus.getValue() == 0
                    vmAudioStatusGetValueInteger1 = vmAudioStatusGetValueInteger3 == 0;


                // Bits 9 to 12 are set only on the local copy and are never written back; they
                // record which branch the later ternaries take.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(vmAudioStatusGetValueInteger0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Bit 10 means status is not 3 and bit 9 means status is 3; with bits 11 and 12
                // above, exactly one of each pair is set whenever status was read.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(vmAudioStatusGetValueInteger2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Bit 10 or bit 12 is always set once status was read, so this is computed on every
            // status pass.
            if ((dirtyFlags & 0x1400L) != 0) {
                    // read vm.audioStatus.getValue() != 2
                    textViewVisibilityAndroidViewVisibleVmAudioStatusGetValueInteger1 = vmAudioStatusGetValueInteger3 != 2;
            }
            // Worked: status 2 gives notTwo false, so hints are hidden and the error text is
            // hidden; status 3 gives hints hidden and the error text shown; status 1 gives hints
            // shown and the error text hidden.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read vm.audioStatus.getValue() != 3 ? vm.audioStatus.getValue() != 2 : false
                    audioHintVisible = vmAudioStatusGetValueInteger2 ? textViewVisibilityAndroidViewVisibleVmAudioStatusGetValueInteger1 : false;
                    // read vm.audioStatus.getValue() == 3 ? vm.audioStatus.getValue() != 2 : false
                    textViewVisibilityAndroidViewVisibleVmAudioStatusGetValueInteger1 = vmAudioStatusGetValueInteger0 ? textViewVisibilityAndroidViewVisibleVmAudioStatusGetValueInteger1 : false;
            }
        }

        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autioStatus, vmStatusVallueGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.autioStatus, vmStatusColorGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // With status 0 only buttonAudio shows; with 3 only buttonAudioFail; with 2 the
            // loading icon animates and the slot 9 container shows.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.buttonAudio, vmAudioStatusGetValueInteger1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.buttonAudioFail, vmAudioStatusGetValueInteger0);
            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnimLoding(this.iconLoading, vmAudioStatusGetValueInteger);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView9, vmAudioStatusGetValueInteger);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.textAudioErr, textViewVisibilityAndroidViewVisibleVmAudioStatusGetValueInteger1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvAudioHint, audioHintVisible);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvAudioTitle, audioHintVisible);
        }
        // Listeners are attached only on a full rebind, because the callbacks never change after
        // construction.
        if ((dirtyFlags & 0x100L) != 0) {
            this.buttonAudio.setOnClickListener(mCallback272);
            this.buttonAudioFail.setOnClickListener(mCallback274);
            this.ivBack.setOnClickListener(mCallback271);
            this.mboundView9.setOnClickListener(mCallback273);
        }
        // The remaining text updates run only when their own LiveData bit, the vm bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudioAi2, vmAudioAi2HintGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudioErr, vmResultErrValueGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTime, vmTitleTimeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmRecordTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.aiAudio.upload.AudioUploadViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.base.aiAudio.upload.OnAudioUploadListener vmGetListener = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;



        // Every branch reads mVm and its listener fresh and skips the call when either is null, so
        // a tap before setVm does nothing.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmGetListener = vm.getListener();
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onStartTranscription();
                    }
                }
                break;
            }
            // Id 4 is the callback attached to buttonAudioFail and, like ids 2 and 3, calls
            // onStartTranscription.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmGetListener = vm.getListener();
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onStartTranscription();
                    }
                }
                break;
            }
            // Id 1 is attached to ivBack and is the only id that calls onBackClick.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmGetListener = vm.getListener();
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmGetListener = vm.getListener();
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onStartTranscription();
                    }
                }
                break;
            }
        }
    }
}
