/*
 * Binds the audio record settings screen to an AudioRecordSettingViewModel kept in mVm. setVm and
 * the four observable change handlers set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose data
 * changed: the language and template text, the speaker switch and the reset view. Clicks and
 * switch toggles come back through the listener fields into _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged. Those methods read mVm afresh and call the view model or its
 * listener, and do nothing while no view model is set.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentAudioRecordSettingBindingImpl extends FragmentAudioRecordSettingBinding implements com.obleto.speak.generated.callback.OnCheckedChangeListener.Listener, com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 19 of the bindings array, so mapBindings can also store views
     * that have an id but no bound expression; slots 1 to 7 hold the tagged views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings binds only this layout's own views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_template_title, 9);
        sViewsWithIds.put(R.id.tv_template_desc, 10);
        sViewsWithIds.put(R.id.iv_template_arrow, 11);
        sViewsWithIds.put(R.id.divider_template, 12);
        sViewsWithIds.put(R.id.tv_language_title, 13);
        sViewsWithIds.put(R.id.tv_language_desc, 14);
        sViewsWithIds.put(R.id.iv_language_arrow, 15);
        sViewsWithIds.put(R.id.divider_language, 16);
        sViewsWithIds.put(R.id.item_speaker, 17);
        sViewsWithIds.put(R.id.tv_speaker_title, 18);
        sViewsWithIds.put(R.id.tv_speaker_desc, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback290;
    /**
     * Each interactive view gets one listener, built once in the constructor and attached in
     * executeBindings; the number a listener is built with, not its field name, decides which
     * callback case handles it.
     */
    private final android.view.View.OnClickListener mCallback288;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback289;
    private final android.view.View.OnClickListener mCallback286;
    private final android.view.View.OnClickListener mCallback287;

    /**
     * mapBindings fills a 20-slot array from the inflated tree: slot 0 is the root, 1 to 7 are the
     * tagged views and 8 to 19 the views in sViewsWithIds, so the size must cover the highest
     * slot, 19.
     */
    public FragmentAudioRecordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAudioRecordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observables this binding watches, matching local field ids 0 to 3 in
        // onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Switch) bindings[6]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.obleto.base.widget.MarqueeTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each bound view, now that every view sits
        // in its slot.
        this.itemLanguage.setTag(null);
        this.itemTemplate.setTag(null);
        this.ivBack.setTag(null);
        // The root layout has no public field and is kept here only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchSpeaker.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvReset.setTag(null);
        this.tvTemplate.setTag(null);
        // Marks the root view with this binding, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback289 = new com.obleto.speak.generated.callback.OnCheckedChangeListener(this, 4);
        // The number given to each listener matches a case in the callback methods below: 1 for
        // back, 2 for the template row, 3 for the language row, 4 for the speaker switch and 5 for
        // reset; changing a number sends the event to another case.
        mCallback287 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback288 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback286 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback290 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        // Must come after the listeners are built, because the full pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * Forces every view and listener to be rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because every mask tested in executeBindings contains
                // 0x20, so this bit alone refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; there are no included bindings to ask as well.
     */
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
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.aiAudio.setting.record.AudioRecordSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: the next pass drops the four registrations, sets both texts to
     * null, turns the switch off and passes false for the reset status, and clicks do nothing.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.aiAudio.setting.record.AudioRecordSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's vm property hear the change; the views are
        // refreshed later, on the rebind pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. The local field id is the slot given to
     * updateRegistration: 0 language, 1 reset status, 2 mark speaker, 3 template; any other id
     * returns false, so no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmResetStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMarkSpeaker((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmTemplate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for a whole-value change reported as BR._all, which is how
     * ObservableField and ObservableBoolean signal set; returning true makes the base class
     * schedule a rebind.
     */
    private boolean onChangeVmLanguage(androidx.databinding.ObservableField<java.lang.String> VmLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResetStatus(androidx.databinding.ObservableBoolean VmResetStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarkSpeaker(androidx.databinding.ObservableBoolean VmMarkSpeaker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemplate(androidx.databinding.ObservableField<java.lang.String> VmTemplate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * For each dirty part, reads the view model once, re-registers the observable so later changes
     * are heard, then writes the value into its view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a change arriving during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLanguageGet = null;
        java.lang.String vmTemplateGet = null;
        com.obleto.speak.ui.base.aiAudio.setting.record.AudioRecordSettingViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmLanguage = null;
        boolean vmMarkSpeakerGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmTemplate = null;
        androidx.databinding.ObservableBoolean vmResetStatus = null;
        androidx.databinding.ObservableBoolean vmMarkSpeaker = null;
        boolean vmResetStatusGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Language is re-read when its field changed (0x1), the view model was replaced
                // (0x10) or all was invalidated (0x20). After setVm the flags are 0x10, and 0x10 &
                // 0x31 is 0x10, so this block runs; after a language change alone, only this block
                // and the tvLanguage update run.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.language
                            vmLanguage = vm.language;
                        }
                        // Runs even when the field is null: registering null drops the observer
                        // left from an earlier view model, so that model's changes stop marking
                        // this binding dirty.
                        updateRegistration(0, vmLanguage);

                        if (vmLanguage != null) {
                            // read vm.language.get()
                            vmLanguageGet = vmLanguage.get();
                        }
                }
                // Reset status, mark speaker and template repeat the pattern with their own bits
                // 0x2, 0x4 and 0x8, each combined with 0x10 and 0x20.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.resetStatus
                            vmResetStatus = vm.resetStatus;
                        }
                        updateRegistration(1, vmResetStatus);

                        if (vmResetStatus != null) {
                            // read vm.resetStatus.get()
                            vmResetStatusGet = vmResetStatus.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.markSpeaker
                            vmMarkSpeaker = vm.markSpeaker;
                        }
                        updateRegistration(2, vmMarkSpeaker);

                        if (vmMarkSpeaker != null) {
                            // read vm.markSpeaker.get()
                            vmMarkSpeakerGet = vmMarkSpeaker.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.template
                            vmTemplate = vm.template;
                        }
                        updateRegistration(3, vmTemplate);

                        if (vmTemplate != null) {
                            // read vm.template.get()
                            vmTemplateGet = vmTemplate.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full pass, after construction or invalidateAll,
            // because they do not depend on the view model.
            this.itemLanguage.setOnClickListener(mCallback288);
            this.itemTemplate.setOnClickListener(mCallback287);
            this.ivBack.setOnClickListener(mCallback286);
            // Only a change listener is set, with no inverse listener, so a toggle does not write
            // vm.markSpeaker itself; it reaches the view model through onSpeakerChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSpeaker, mCallback289, (androidx.databinding.InverseBindingListener)null);
            this.tvReset.setOnClickListener(mCallback290);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setChecked changes the switch only when its state differs. Because the listener
            // block above runs first, even on the first pass, any change made here also fires the
            // listener and calls onSpeakerChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSpeaker, vmMarkSpeakerGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text is null when there is no view model or language field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, vmLanguageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The reset status goes to the shared visibility adapter; false is passed when there
            // is no view model.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvReset, vmResetStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemplate, vmTemplateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.aiAudio.setting.record.AudioRecordSettingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // There is only one checked-change listener, so sourceId is not examined; mVm is copied to
        // a local first, so a setVm on another thread cannot clear it between the check and the
        // call.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onSpeakerChanged(callbackArg_1);
        }
    }
    /**
     * Switches on the number each click listener was built with; an id with no case, such as 4,
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Back needs both a view model and its listener, and the click is dropped if either is
            // null.
            case 1: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.aiAudio.setting.record.AudioRecordSettingViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.aiAudio.setting.record.OnAudioRecordSettingListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onBackClick();
                    }
                }
                break;
            }
            // Template row: same null checks, then onTemplateClick.
            case 2: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.aiAudio.setting.record.AudioRecordSettingViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.aiAudio.setting.record.OnAudioRecordSettingListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onTemplateClick();
                    }
                }
                break;
            }
            // Language row: same null checks, then onLanguageClick.
            case 3: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.aiAudio.setting.record.AudioRecordSettingViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.aiAudio.setting.record.OnAudioRecordSettingListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onLanguageClick();
                    }
                }
                break;
            }
            // Reset calls the view model directly, so it needs a view model but no listener.
            case 5: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.aiAudio.setting.record.AudioRecordSettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.resetDefaults();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.language
        flag 1 (0x2L): vm.resetStatus
        flag 2 (0x4L): vm.markSpeaker
        flag 3 (0x8L): vm.template
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
