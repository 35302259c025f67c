/*
 * Binds a relax-settings dialog layout to a RelaxSettingViewModel. Six LiveData values of the
 * model are shown on radio buttons, two switches, one text and the visibility of two views, and
 * the checked state of the two switches is written back to the model. Each LiveData is watched in
 * its own slot, 0 to 5. A change in a slot sets one bit in mDirtyFlags, setVm sets 0x40 and
 * invalidateAll sets 0x80. executeBindings takes a snapshot of those bits, re-reads only the
 * groups whose mask they hit, and pushes the values to the views. The write-back listeners are
 * attached only on a pass with 0x80 set, so the invalidateAll call in the constructor must run
 * before a switch can reach the model.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;

public class DialogRelaxSettingsBindingImpl extends DialogRelaxSettingsBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * 11 through 32. Slots 0 through 10 hold the root and the ten bound views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top_line, 11);
        sViewsWithIds.put(R.id.tv_auto_title, 12);
        sViewsWithIds.put(R.id.v_one_line, 13);
        sViewsWithIds.put(R.id.tv_tts_auto_title, 14);
        sViewsWithIds.put(R.id.tv_play_title, 15);
        sViewsWithIds.put(R.id.options_play, 16);
        sViewsWithIds.put(R.id.v_two_line, 17);
        sViewsWithIds.put(R.id.view_playback, 18);
        sViewsWithIds.put(R.id.tv_playback_title, 19);
        sViewsWithIds.put(R.id.item_video1, 20);
        sViewsWithIds.put(R.id.iv_check_name1, 21);
        sViewsWithIds.put(R.id.iv_check_video1, 22);
        sViewsWithIds.put(R.id.item_video2, 23);
        sViewsWithIds.put(R.id.iv_check_name2, 24);
        sViewsWithIds.put(R.id.iv_check_video2, 25);
        sViewsWithIds.put(R.id.item_video3, 26);
        sViewsWithIds.put(R.id.iv_check_name3, 27);
        sViewsWithIds.put(R.id.iv_check_video3, 28);
        sViewsWithIds.put(R.id.v_playback_bottom_line, 29);
        sViewsWithIds.put(R.id.tv_font_title, 30);
        sViewsWithIds.put(R.id.options_radiogroup, 31);
        sViewsWithIds.put(R.id.v_bottom_line, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 33 passed to mapBindings is the size of the bindings array: one slot for each index 0 to
     * 32 used in sViewsWithIds and the constructor.
     */
    public DialogRelaxSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DialogRelaxSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching the six cases in onFieldChange.
        // Each cast must agree with the view type at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags of the root and the bound views are cleared once the bindings array has been built
        // from them.
        this.mboundView0.setTag(null);
        this.option1Radiobutton.setTag(null);
        this.option2Radiobutton.setTag(null);
        this.option3Radiobutton.setTag(null);
        this.radioAi.setTag(null);
        this.radioGlasses.setTag(null);
        this.radioPhone.setTag(null);
        this.switchAutoStop.setTag(null);
        this.switchTtsAuto.setTag(null);
        this.viewPlayLine.setTag(null);
        this.viewScene.setTag(null);
        // Ties this binding to root, so that DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        // Sets only the 0x80 bit. Every mask in executeBindings includes 0x80, so the first pass
        // reads all six values and installs the switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every value mask contains 0x80, so any pending bit is
                // covered by it.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it immediately.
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
            setVm((com.obleto.speak.ui.base.relax.RelaxSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.relax.RelaxSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by its registration slot, the same index given to
        // updateLiveDataRegistration in executeBindings. Slots 0 to 5 are sceneText, autoStop,
        // fontSelect, sceneShow, ttsAutoControl and selectScene. An unknown slot returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSceneText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmAutoStop((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmFontSelect((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeVmSceneShow((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTtsAutoControl((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSelectScene((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeVm handler reacts only to BR._all, the id a LiveData change is reported with,
     * and sets one bit. This handler sets 0x1, and the handlers below set 0x2, 0x4, 0x8, 0x10 and
     * 0x20 in order.
     */
    private boolean onChangeVmSceneText(androidx.lifecycle.MutableLiveData<String> VmSceneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoStop(androidx.lifecycle.MutableLiveData<Boolean> VmAutoStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFontSelect(androidx.lifecycle.MutableLiveData<Integer> VmFontSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSceneShow(androidx.lifecycle.MutableLiveData<Boolean> VmSceneShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTtsAutoControl(androidx.lifecycle.MutableLiveData<Boolean> VmTtsAutoControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectScene(androidx.lifecycle.MutableLiveData<Integer> VmSelectScene, int fieldId) {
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
        java.lang.String vmSceneTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSceneText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoStop = null;
        java.lang.Boolean vmAutoStopGetValue = null;
        boolean safeUnboxVmAutoStopGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFontSelect = null;
        java.lang.Integer vmFontSelectGetValue = null;
        int safeUnboxVmFontSelectGetValue = 0;
        boolean vmFontSelectIs12 = false;
        boolean vmFontSelectIs14 = false;
        boolean vmFontSelectIs18 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSceneShow = null;
        java.lang.Boolean vmSceneShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTtsAutoControl = null;
        java.lang.Boolean vmTtsAutoControlGetValue = null;
        boolean safeUnboxVmTtsAutoControlGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectScene = null;
        java.lang.Integer vmSelectSceneGetValue = null;
        int safeUnboxVmSelectSceneGetValue = 0;
        boolean vmSelectSceneIs0 = false;
        boolean vmSelectSceneIs1 = false;
        boolean vmSelectSceneIs2 = false;

        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so a concurrent setVm cannot swap the model partway through the pass.
        com.obleto.speak.ui.base.relax.RelaxSettingViewModel vm = mVm;

        // 0xff covers all eight bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.sceneText
                        vmSceneText = vm.sceneText;
                    }
                    // Re-registering on each pass moves the slot-0 observer to whichever LiveData
                    // the current model holds; a null clears that slot.
                    updateLiveDataRegistration(0, vmSceneText);


                    if (vmSceneText != null) {
                        // read vm.sceneText.getValue()
                        vmSceneTextGetValue = vmSceneText.getValue();
                    }
            }
            // Slot 1. safeUnbox turns a null value into false, so switchAutoStop is unchecked when
            // autoStop holds nothing.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.autoStop
                        vmAutoStop = vm.autoStop;
                    }
                    updateLiveDataRegistration(1, vmAutoStop);


                    if (vmAutoStop != null) {
                        // read vm.autoStop.getValue()
                        vmAutoStopGetValue = vmAutoStop.getValue();
                    }


                    // read safeUnbox(vm.autoStop.getValue())
                    safeUnboxVmAutoStopGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoStopGetValue);
            }
            // Slot 2. The value is compared with 12, 14 and 18 to choose the font button. For
            // example, 18 checks option3Radiobutton and unchecks the other two. Any other value,
            // including null (which unboxes to 0), leaves all three unchecked.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.fontSelect
                        vmFontSelect = vm.fontSelect;
                    }
                    updateLiveDataRegistration(2, vmFontSelect);


                    if (vmFontSelect != null) {
                        // read vm.fontSelect.getValue()
                        vmFontSelectGetValue = vmFontSelect.getValue();
                    }


                    // read safeUnbox(vm.fontSelect.getValue())
                    safeUnboxVmFontSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFontSelectGetValue);


                    // read safeUnbox(vm.fontSelect.getValue()) == 12
                    vmFontSelectIs12 = (safeUnboxVmFontSelectGetValue) == (12);
                    // read safeUnbox(vm.fontSelect.getValue()) == 18
                    vmFontSelectIs18 = (safeUnboxVmFontSelectGetValue) == (18);
                    // read safeUnbox(vm.fontSelect.getValue()) == 14
                    vmFontSelectIs14 = (safeUnboxVmFontSelectGetValue) == (14);
            }
            // Slot 3. The Boolean stays boxed, so a null value reaches setViewVisibility as null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.sceneShow
                        vmSceneShow = vm.sceneShow;
                    }
                    updateLiveDataRegistration(3, vmSceneShow);


                    if (vmSceneShow != null) {
                        // read vm.sceneShow.getValue()
                        vmSceneShowGetValue = vmSceneShow.getValue();
                    }
            }
            // Slot 4. Unboxed the same way as autoStop, with null becoming false.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.ttsAutoControl
                        vmTtsAutoControl = vm.ttsAutoControl;
                    }
                    updateLiveDataRegistration(4, vmTtsAutoControl);


                    if (vmTtsAutoControl != null) {
                        // read vm.ttsAutoControl.getValue()
                        vmTtsAutoControlGetValue = vmTtsAutoControl.getValue();
                    }


                    // read safeUnbox(vm.ttsAutoControl.getValue())
                    safeUnboxVmTtsAutoControlGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTtsAutoControlGetValue);
            }
            // Slot 5. Values 0, 1 and 2 check radioPhone, radioGlasses and radioAi respectively.
            // Null unboxes to 0 and so checks radioPhone, and any other number leaves all three
            // unchecked.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.selectScene
                        vmSelectScene = vm.selectScene;
                    }
                    updateLiveDataRegistration(5, vmSelectScene);


                    if (vmSelectScene != null) {
                        // read vm.selectScene.getValue()
                        vmSelectSceneGetValue = vmSelectScene.getValue();
                    }


                    // read safeUnbox(vm.selectScene.getValue())
                    safeUnboxVmSelectSceneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectSceneGetValue);


                    // read (safeUnbox(vm.selectScene.getValue())) == (0)
                    vmSelectSceneIs0 = (safeUnboxVmSelectSceneGetValue) == (0);
                    // read (safeUnbox(vm.selectScene.getValue())) == (2)
                    vmSelectSceneIs2 = (safeUnboxVmSelectSceneGetValue) == (2);
                    // read (safeUnbox(vm.selectScene.getValue())) == (1)
                    vmSelectSceneIs1 = (safeUnboxVmSelectSceneGetValue) == (1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The three comparisons are exclusive, so at most one font button ends up checked
            // after this block.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option1Radiobutton, vmFontSelectIs12);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option2Radiobutton, vmFontSelectIs14);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option3Radiobutton, vmFontSelectIs18);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioAi, vmSelectSceneIs2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioGlasses, vmSelectSceneIs1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPhone, vmSelectSceneIs0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // sceneText becomes the label of radioGlasses. It is rewritten whenever slot 0, the
            // model or a full pass is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioGlasses, vmSceneTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs. So the value the inverse listener has just written back does not start
            // another toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoStop, safeUnboxVmAutoStopGetValue);
        }
        // Listeners are installed only on a full pass, not after setVm alone. They read mVm each
        // time they fire, so a new model needs no re-install.
        if ((dirtyFlags & 0x80L) != 0) {

            // Null is passed as the plain OnCheckedChangeListener, so only the inverse listener
            // receives checked changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoStop, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAutoStopandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTtsAuto, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTtsAutoandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTtsAuto, safeUnboxVmTtsAutoControlGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both views take their visibility from the same sceneShow value.
            BaseViewBindingAdapter.setViewVisibility(this.viewPlayLine, vmSceneShowGetValue);
            BaseViewBindingAdapter.setViewVisibility(this.viewScene, vmSceneShowGetValue);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener switchAutoStopandroidCheckedAttrChanged = new InverseBindingListener() {
        // On each toggle, copies the checked state of switchAutoStop into vm.autoStop. Nothing is
        // written when the model or its autoStop is null.
        @Override
        public void onChange() {
            // Inverse of vm.autoStop.getValue()
            //         is vm.autoStop.setValue((java.lang.Boolean) callbackArg)
            boolean callbackArg_0 = switchAutoStop.isChecked();
            // localize variables for thread safety
            // vm
            com.obleto.speak.ui.base.relax.RelaxSettingViewModel vm = mVm;
            // vm.autoStop != null
            boolean vmAutoStopJavaLangObjectNull = false;
            // vm.autoStop
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoStop = null;
            // vm.autoStop.setValue((java.lang.Boolean) callbackArg)
            boolean vmAutoStopCallbackArg_0 = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // The model was read once into a local before these null checks, so both checks see
            // the same instance.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAutoStop = vm.autoStop;

                vmAutoStopJavaLangObjectNull = (vmAutoStop) != (null);
                if (vmAutoStopJavaLangObjectNull) {




                    vmAutoStopCallbackArg_0 = callbackArg_0;
                    vmAutoStop.setValue(vmAutoStopCallbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener switchTtsAutoandroidCheckedAttrChanged = new InverseBindingListener() {
        // Mirrors the autoStop listener: the checked state of switchTtsAuto goes into
        // vm.ttsAutoControl, skipped when either is null.
        @Override
        public void onChange() {
            // Inverse of vm.ttsAutoControl.getValue()
            //         is vm.ttsAutoControl.setValue((java.lang.Boolean) callbackArg)
            boolean callbackArg_0 = switchTtsAuto.isChecked();
            // localize variables for thread safety
            // vm
            com.obleto.speak.ui.base.relax.RelaxSettingViewModel vm = mVm;
            // vm.ttsAutoControl != null
            boolean vmTtsAutoControlJavaLangObjectNull = false;
            // vm.ttsAutoControl
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTtsAutoControl = null;
            // vm.ttsAutoControl.setValue((java.lang.Boolean) callbackArg)
            boolean vmTtsAutoControlCallbackArg_0 = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTtsAutoControl = vm.ttsAutoControl;

                vmTtsAutoControlJavaLangObjectNull = (vmTtsAutoControl) != (null);
                if (vmTtsAutoControlJavaLangObjectNull) {




                    vmTtsAutoControlCallbackArg_0 = callbackArg_0;
                    vmTtsAutoControl.setValue(vmTtsAutoControlCallbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
