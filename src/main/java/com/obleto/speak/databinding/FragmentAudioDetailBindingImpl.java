/*
 * Concrete binding that connects an AudioDetailViewModel to the fragment_audio_detail views. The
 * constructor resolves 31 view slots from the hierarchy, creates eight click callbacks numbered 1
 * to 8 and marks a full rebind. Changes to six observed model fields, or a new vm, set bits in
 * mDirtyFlags. executeBindings reads and clears those bits under the lock, re-reads only the field
 * groups whose own bit, the vm bit or the full bit is set, re-registers observers, and then
 * applies visibility, text and listeners. Clicks go through _internalCallbackOnClick to the
 * model's listener and do nothing while vm or its listener is null.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentAudioDetailBindingImpl extends FragmentAudioDetailBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Set to null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 19 to 30 of the bindings array. These views are reached by id,
        // while slots 0 to 18 are found by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_audio_hint, 19);
        sViewsWithIds.put(R.id.tv_audio_hint, 20);
        sViewsWithIds.put(R.id.button_audio_view, 21);
        sViewsWithIds.put(R.id.button_audio_ing, 22);
        sViewsWithIds.put(R.id.view_language_item, 23);
        sViewsWithIds.put(R.id.view_language_title, 24);
        sViewsWithIds.put(R.id.text_audio_ai, 25);
        sViewsWithIds.put(R.id.tabs, 26);
        sViewsWithIds.put(R.id.tv_result_value, 27);
        sViewsWithIds.put(R.id.web_view, 28);
        sViewsWithIds.put(R.id.bottom_view, 29);
        sViewsWithIds.put(R.id.bottom_play, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Like mboundView0 and the other mboundView fields, this view takes bound values or listeners
     * but has no public field on the base class, so it is kept privately here.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Each callback field is non-null once the constructor finishes, because all eight are
     * assigned there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    // dirty flag bits: 0x1-0x20 observed fields, 0x40 vm, 0x80 full rebind
    private long mDirtyFlags = -1L;

    public FragmentAudioDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 31 is the size of the bindings array, covering slots 0 to 30; slot 30 is
        // the largest index used in sViewsWithIds and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAudioDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, and it must match cases 0 to 5 in onFieldChange
        // and the registration calls in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.obleto.speak.common.widget.Mp3PlayView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (com.obleto.base.widget.MarqueeTextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.fluid.afm.markdown.widget.PrinterMarkDownTextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.webkit.WebView) bindings[28]
            );
        // Clears the tag on each view that mapBindings located, so the views are left without a
        // tag once they are bound.
        this.auioAiMindmap.setTag(null);
        this.auioAiResult.setTag(null);
        this.auioAiSummary.setTag(null);
        this.buttonAudio.setTag(null);
        this.buttonAudioFail.setTag(null);
        this.iconLoading.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.core.widget.NestedScrollView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.core.widget.NestedScrollView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.myTitle.setTag(null);
        this.tvTitleName.setTag(null);
        this.viewAudio.setTag(null);
        this.viewAudioUn.setTag(null);
        this.viewLanguageValue.setTag(null);
        this.vtFail.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback225 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback229 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback226 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback230 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback227 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback223 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback228 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback224 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // The first bind has to set every listener and value, so the constructor ends by marking a
        // full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but that loses nothing: every group mask in
                // executeBindings contains 0x80, so a full rebind recomputes all groups anyway,
                // for example 0xc1 & 0x80 != 0.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; views are not updated on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, observed field, vm or full rebind, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout; any other id returns false so the caller can
        // tell it was not applied.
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
        // The field is assigned before the flag is raised, so the rebind this triggers reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // Every group mask in executeBindings includes 0x40, so a new vm re-reads all six
            // fields and moves their observers to the new model. The listener block is keyed only
            // to 0x80 and is not re-run; the handlers read mVm when clicked anyway.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the bindable vm property, separately from this binding's own
        // rebind below.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings used when it registered the object,
        // so each cast matches the type registered in that slot. An unknown slot returns false and
        // changes no flags.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecordTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInfo((androidx.lifecycle.MutableLiveData<com.obleto.speak.common.db.table.AiAudioTable>) object, fieldId);
            case 2 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmAudioStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmLanguageValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecordTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmRecordTitle, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and returns true; any other fieldId is
        // ignored. The other five handlers follow the same rule for bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfo(androidx.lifecycle.MutableLiveData<com.obleto.speak.common.db.table.AiAudioTable> VmInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is what makes executeBindings re-read vm.info and its text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 3 holds an ObservableBoolean rather than LiveData, but its change is
                    // flagged in the same way, with bit 0x8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudioStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAudioStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguageValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmLanguageValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset inside the lock, so a change that arrives while views
            // are being updated sets a fresh bit and causes another pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRecordTitleGetValue = null;
        boolean vmAudioStatusMinusOne = false;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        java.lang.Integer vmAudioStatusGetValue = null;
        java.lang.String vmLanguageValueGetValue = null;
        boolean vmAudioStatusOne = false;
        int vmAudioStatusGetValueNumberNumberZero1 = 0;
        boolean vmAiStatusValue = false;
        java.lang.String vmInfoGetValueText = null;
        boolean vmAiStatusValueTwo1 = false;
        boolean vmAiStatusValueOne1 = false;
        java.lang.Integer vmPositionGetValue = null;
        int vmAiStatusValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
        com.obleto.speak.ui.audio.detail.AudioDetailViewModel vm = mVm;
        boolean vmAudioStatusZero = false;
        boolean vmAudioStatusThree = false;
        boolean vmAudioStatusNotOne = false;
        com.obleto.speak.common.db.table.AiAudioTable vmInfoGetValue = null;
        boolean vmHasDataLiveDataGetBoolean1 = false;
        boolean vmHasDataLiveDataGet7 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAudioStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRecordTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLanguageValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.common.db.table.AiAudioTable> vmInfo = null;

        // 0xff covers every defined bit, so when none is set the read phase is skipped and all
        // locals keep their defaults.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1, so this group runs on a full rebind, a new vm or a
            // recordTitle change.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.recordTitle
                        vmRecordTitle = vm.recordTitle;
                    }
                    // Runs even when vm is null, so slot 0 then holds no observer and no longer
                    // watches the previous model's field.
                    updateLiveDataRegistration(0, vmRecordTitle);


                    if (vmRecordTitle != null) {
                        // read vm.recordTitle.getValue()
                        vmRecordTitleGetValue = vmRecordTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.info
                        vmInfo = vm.info;
                    }
                    updateLiveDataRegistration(1, vmInfo);


                    if (vmInfo != null) {
                        // read vm.info.getValue()
                        vmInfoGetValue = vmInfo.getValue();
                    }


                    // A null info value leaves vmInfoGetValueText null, which clears tvTitleName.
                    if (vmInfoGetValue != null) {
                        // read vm.info.getValue().text
                        vmInfoGetValueText = vmInfoGetValue.text;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.position
                        vmPosition = vm.position;
                    }
                    updateLiveDataRegistration(2, vmPosition);


                    if (vmPosition != null) {
                        // read vm.position.getValue()
                        vmPositionGetValue = vmPosition.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.position.getValue())
                    vmAiStatusValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmPositionGetValue);


                    // read ViewDataBinding.safeUnbox(vm.position.getValue()) == 2
                    vmAiStatusValueTwo1 = (vmAiStatusValue1) == (2);


                // read ViewDataBinding.safeUnbox(vm.position.getValue()) == 0
                vmAiStatusValue = (vmAiStatusValue1) == (0);


                // read ViewDataBinding.safeUnbox(vm.position.getValue()) == 1
                vmAiStatusValueOne1 = (vmAiStatusValue1) == (1);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.hasDataLiveData
                        vmHasDataLiveData = vm.hasDataLiveData;
                    }
                    // updateRegistration is used because this field is an ObservableBoolean, not
                    // LiveData.
                    updateRegistration(3, vmHasDataLiveData);


                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasDataLiveDataGet7 = vmHasDataLiveData.get();
                    }


                    // read !vm.hasDataLiveData.get()
                    vmHasDataLiveDataGetBoolean1 = !vmHasDataLiveDataGet7;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.audioStatus
                        vmAudioStatus = vm.audioStatus;
                    }
                    updateLiveDataRegistration(4, vmAudioStatus);


                    if (vmAudioStatus != null) {
                        // read vm.audioStatus.getValue()
                        vmAudioStatusGetValue = vmAudioStatus.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.audioStatus.getValue())
                    vmAudioStatusGetValueNumberNumberZero1 = androidx.databinding.ViewDataBinding.safeUnbox(vmAudioStatusGetValue);


                    // read ViewDataBinding.safeUnbox(vm.audioStatus.getValue()) == -1
                    vmAudioStatusMinusOne = (vmAudioStatusGetValueNumberNumberZero1) == (-1);


                // read ViewDataBinding.safeUnbox(vm.audioStatus.getValue()) == 1
                vmAudioStatusOne = (vmAudioStatusGetValueNumberNumberZero1) == (1);


                // read ViewDataBinding.safeUnbox(vm.audioStatus.getValue()) == 0
                vmAudioStatusZero = (vmAudioStatusGetValueNumberNumberZero1) == (0);


                // read ViewDataBinding.safeUnbox(vm.audioStatus.getValue()) == 3
                vmAudioStatusThree = (vmAudioStatusGetValueNumberNumberZero1) == (3);


                // read ViewDataBinding.safeUnbox(vm.audioStatus.getValue()) != 1
                vmAudioStatusNotOne = (vmAudioStatusGetValueNumberNumberZero1) != (1);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.languageValue
                        vmLanguageValue = vm.languageValue;
                    }
                    // Slot 5 is the last observable slot, so it matches the 6 passed to the base
                    // constructor.
                    updateLiveDataRegistration(5, vmLanguageValue);


                    if (vmLanguageValue != null) {
                        // read vm.languageValue.getValue()
                        vmLanguageValueGetValue = vmLanguageValue.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each apply block uses the same mask as the read block that set its locals, so no
            // view gets a default value that was skipped in the read phase. auioAiMindmap goes
            // through setViewInVisibility while its two siblings use setViewVisibility.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.auioAiMindmap, vmAiStatusValueTwo1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.auioAiResult, vmAiStatusValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.auioAiSummary, vmAiStatusValueOne1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // These views are each tied to one status value, except viewAudioUn, which follows
            // every value other than 1; with status 3, for example, it stays shown next to the
            // loading views.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.buttonAudio, vmAudioStatusZero);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.buttonAudioFail, vmAudioStatusMinusOne);
            // iconLoading goes through setDrawAnimLoding while mboundView5 goes through
            // setViewVisibility, both keyed to status 3.
            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnimLoding(this.iconLoading, vmAudioStatusThree);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView5, vmAudioStatusThree);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewAudio, vmAudioStatusOne);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewAudioUn, vmAudioStatusNotOne);
        }
        // Listeners are attached only on a full rebind, because their targets never change and the
        // handlers read the current vm at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonAudio.setOnClickListener(mCallback224);
            this.buttonAudioFail.setOnClickListener(mCallback226);
            this.ivBack.setOnClickListener(mCallback223);
            this.mboundView13.setOnClickListener(mCallback228);
            this.mboundView16.setOnClickListener(mCallback229);
            this.mboundView5.setOnClickListener(mCallback225);
            this.viewLanguageValue.setOnClickListener(mCallback227);
            this.vtFail.setOnClickListener(mCallback230);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The two scroll views follow hasData, while the three views below follow its
            // negation, so only one of the two sets is shown at a time.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView11, vmHasDataLiveDataGet7);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView13, vmHasDataLiveDataGetBoolean1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView15, vmHasDataLiveDataGet7);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView16, vmHasDataLiveDataGetBoolean1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.vtFail, vmHasDataLiveDataGetBoolean1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Like the two text blocks below, it runs only when its group was re-read, so the
            // local holds the current value or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myTitle, vmRecordTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, vmInfoGetValueText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewLanguageValue, vmLanguageValueGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm.getListener()
        com.obleto.speak.ui.audio.detail.OnAudioDetailListener vmGetListener1 = null;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull1 = false;
        // vm
        com.obleto.speak.ui.audio.detail.AudioDetailViewModel vm = mVm;



        // sourceId comes from the callbacks built in the constructor. 1 is ivBack; 2, 3 and 4 are
        // buttonAudio, mboundView5 and buttonAudioFail; 5 is viewLanguageValue; 6, 7 and 8 are
        // mboundView13, mboundView16 and vtFail. An id outside 1 to 8 does nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    // The listener is fetched again on every click rather than cached, so a
                    // listener set on the model after binding is still used.
                    vmGetListener1 = vm.getListener();

                    vmGetListenerJavaLangObjectNull1 = (vmGetListener1) != (null);
                    if (vmGetListenerJavaLangObjectNull1) {




                        // Reached only when the model and its listener are both non-null;
                        // otherwise the tap on ivBack is dropped.
                        vmGetListener1.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmGetListener1 = vm.getListener();

                    vmGetListenerJavaLangObjectNull1 = (vmGetListener1) != (null);
                    if (vmGetListenerJavaLangObjectNull1) {




                        // buttonAudio, shown only when audioStatus is 0, starts transcription
                        // through the listener.
                        vmGetListener1.onStartTranscription();
                    }
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmGetListener1 = vm.getListener();

                    vmGetListenerJavaLangObjectNull1 = (vmGetListener1) != (null);
                    if (vmGetListenerJavaLangObjectNull1) {




                        // mboundView5 is the same view that is shown for audioStatus 3, and its
                        // click starts transcription, as buttonAudio does.
                        vmGetListener1.onStartTranscription();
                    }
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmGetListener1 = vm.getListener();

                    vmGetListenerJavaLangObjectNull1 = (vmGetListener1) != (null);
                    if (vmGetListenerJavaLangObjectNull1) {




                        // The failure button buttonAudioFail, shown for status -1, calls the same
                        // transcription start as case 2.
                        vmGetListener1.onStartTranscription();
                    }
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmGetListener1 = vm.getListener();

                    vmGetListenerJavaLangObjectNull1 = (vmGetListener1) != (null);
                    if (vmGetListenerJavaLangObjectNull1) {




                        // Only the language value text reports onLanguage; it has no other handler
                        // here.
                        vmGetListener1.onLanguage();
                    }
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmGetListener1 = vm.getListener();

                    vmGetListenerJavaLangObjectNull1 = (vmGetListener1) != (null);
                    if (vmGetListenerJavaLangObjectNull1) {




                        // mboundView13 is one of the views shown when hasData is false, and its
                        // tap asks the listener to try again.
                        vmGetListener1.onClickAgain();
                    }
                }
                break;
            }
            case 7: {
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmGetListener1 = vm.getListener();

                    vmGetListenerJavaLangObjectNull1 = (vmGetListener1) != (null);
                    if (vmGetListenerJavaLangObjectNull1) {




                        // Same action as case 6, from the other hasData-false view, mboundView16.
                        vmGetListener1.onClickAgain();
                    }
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmGetListener1 = vm.getListener();

                    vmGetListenerJavaLangObjectNull1 = (vmGetListener1) != (null);
                    if (vmGetListenerJavaLangObjectNull1) {




                        // vtFail, the third view tied to hasData being false, also calls
                        // onClickAgain, so all three of those views trigger the same action.
                        vmGetListener1.onClickAgain();
                    }
                }
                break;
            }
        }
    }

}
