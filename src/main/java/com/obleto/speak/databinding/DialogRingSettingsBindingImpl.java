/*
 * Binds the ring settings dialog to a RingSettingsViewModel. It keeps four speed radio buttons and
 * two switches in line with the model's speed, stepControl and videoControl LiveData, and writes
 * switch toggles back into that LiveData. Each source owns a bit in mDirtyFlags: 0x1 speed, 0x2
 * videoControl, 0x4 stepControl, 0x8 the vm itself and 0x10 full refresh. setVm, invalidateAll and
 * onFieldChange set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the view groups whose bits are set. It re-registers each group's
 * LiveData observer (local ids 0, 1 and 2) whenever that group is recomputed.
 */
package com.obleto.speak.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Concrete binding for the ring settings layout; the public view fields and mVm live in the
 * superclass, and this class supplies the update cycle.
 */
public class DialogRingSettingsBindingImpl extends DialogRingSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array mapBindings fills. Slots 7 to 20 are views found
        // only by id, slot 0 is the root, and slots 1 to 6 are the bound views found through their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top_line, 7);
        sViewsWithIds.put(R.id.tv_call_invite_title, 8);
        sViewsWithIds.put(R.id.tv_call_invite_info, 9);
        sViewsWithIds.put(R.id.v_one_line, 10);
        sViewsWithIds.put(R.id.tv_step_title, 11);
        sViewsWithIds.put(R.id.v_two_line, 12);
        sViewsWithIds.put(R.id.tv_male_title, 13);
        sViewsWithIds.put(R.id.radio_male_view, 14);
        sViewsWithIds.put(R.id.radio_male, 15);
        sViewsWithIds.put(R.id.radio_female, 16);
        sViewsWithIds.put(R.id.v_male_line, 17);
        sViewsWithIds.put(R.id.tv_speed_title, 18);
        sViewsWithIds.put(R.id.radio_speed, 19);
        sViewsWithIds.put(R.id.v_bottom_line, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener switchStepStateandroidCheckedAttrChanged = new InverseBindingListener() {
        // Two-way callback for switchStepState: when its checked state changes, the new state is
        // copied into vm.stepControl. If vm or stepControl is null, the toggle is dropped and the
        // model stays as it was. mVm is read once into a local, so the null check and the write
        // use the same object even if setVm runs in between.
        @Override
        public void onChange() {
            // Inverse of vm.stepControl.getValue()
            //         is vm.stepControl.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchStepState.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.stepControl
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmStepControl = null;
            // vm.stepControl != null
            boolean vmStepControlJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.ring.settings.RingSettingsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmStepControl = vm.stepControl;

                vmStepControlJavaLangObjectNull = (vmStepControl) != (null);
                if (vmStepControlJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. The change comes back
                    // through onFieldChange with id 2 and sets bit 0x4, so the switch is re-bound
                    // to the value just written.
                    vmStepControl.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener switchVideoStateandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern as the step switch, for switchVideoState and vm.videoControl, which is
        // observed as local field 1 and marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.videoControl.getValue()
            //         is vm.videoControl.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchVideoState.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.ring.settings.RingSettingsViewModel vm = mVm;
            // vm.videoControl != null
            boolean vmVideoControlJavaLangObjectNull = false;
            // vm.videoControl
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVideoControl = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVideoControl = vm.videoControl;

                vmVideoControlJavaLangObjectNull = (vmVideoControl) != (null);
                if (vmVideoControlJavaLangObjectNull) {




                    vmVideoControl.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // runtime flags
    private long mDirtyFlags = -1;

    public DialogRingSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View view) {
        // mapBindings walks the view tree once into 21 slots, indices 0 to 20, and the private
        // constructor then casts those slots to view types.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }
    private DialogRingSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the count of local field ids that updateLiveDataRegistration may use: 0 speed,
        // 1 videoControl, 2 stepControl. The casts follow the superclass constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the six bound views carried layout tags that mapBindings used to locate
        // them; the tags are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.radioSpeed1.setTag(null);
        this.radioSpeed2.setTag(null);
        this.radioSpeed3.setTag(null);
        this.radioSpeed4.setTag(null);
        this.switchStepState.setTag(null);
        this.switchVideoState.setTag(null);
        // setRootTag links this binding to the root view, so a later lookup of the binding for
        // that view finds this instance.
        setRootTag(root);
        // Forces the first full pass through bit 0x10, which also installs the switch listeners.
        // Without it, the views keep their layout defaults until some source changes.
        invalidateAll();
    }

    /**
     * Sets only 0x10 rather than all bits, because every group in executeBindings also tests 0x10.
     * That one bit re-reads all three LiveData, re-binds every bound view and reinstalls the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; the result is true while any bit is
        // set, until executeBindings clears them.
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
        // Only BR.vm is accepted. Any other id leaves the binding untouched and returns false,
        // telling the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.ring.settings.RingSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.ring.settings.RingSettingsViewModel Vm) {
        // The model is stored before bit 0x8 is set. Every group tests 0x8, so all three LiveData
        // are re-read from the new model and their observers move to it. A null model leaves every
        // speed button and both switches unchecked, because safeUnbox yields 0f and false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change callbacks registered on this binding for BR.vm, then schedules
        // the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the runtime when an observed LiveData emits. localFieldId is the id given to
        // updateLiveDataRegistration. Returning true means a dirty bit was set and a rebind is
        // wanted; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSpeed((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeVmVideoControl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmStepControl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSpeed(androidx.lifecycle.MutableLiveData<java.lang.Float> VmSpeed, int fieldId) {
        // Only BR._all, the field id LiveData changes arrive with, marks the speed bit. The new
        // value is not read here but in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoControl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVideoControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepControl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmStepControl, int fieldId) {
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
            // Snapshot-and-clear under the lock means a change that arrives while this pass runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSpeedGetRadioSpeed1CheckedRadioSpeed2CheckedRadioSpeed3CheckedRadioSpeed4Checked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSpeedGet1f = false;
        float androidxDatabindingViewDataBindingSafeUnboxVmSpeedGet = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmSpeed = null;
        boolean radioSpeed2CheckedRadioSpeed4Checked = false;
        boolean radioSpeed1CheckedRadioSpeed3Checked = false;
        java.lang.Boolean vmVideoControlGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmVideoControlGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVideoControl = null;
        java.lang.Boolean vmStepControlGet = null;
        java.lang.Float vmSpeedGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmStepControl = null;
        com.obleto.speak.ui.ring.settings.RingSettingsViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmStepControlGet = false;

        // 0x1f is the union of all five bits; when none is set, nothing is read or updated.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is speed 0x1, vm 0x8 and full refresh 0x10, so speed is re-read when it
                // emits, when the model is replaced or on invalidateAll.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.speed
                            vmSpeed = vm.speed;
                        }
                        // Observes the current speed LiveData under id 0. With a null vm, vmSpeed
                        // stays null, which detaches any observer left on an earlier model's
                        // LiveData.
                        updateLiveDataRegistration(0, vmSpeed);


                        if (vmSpeed != null) {
                            // read vm.speed.getValue()
                            vmSpeedGet = vmSpeed.getValue();
                        }
                    // A null speed unboxes to 0f, which matches none of the four compared values,
                    // so all four speed buttons end up unchecked.
                    androidxDatabindingViewDataBindingSafeUnboxVmSpeedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSpeedGet);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.speed.getValue()) == 1.5f
                        androidxDatabindingViewDataBindingSafeUnboxVmSpeedGet1f = ((androidxDatabindingViewDataBindingSafeUnboxVmSpeedGet) == (1.5f));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.speed.getValue()) == 0.5f
                        androidxDatabindingViewDataBindingSafeUnboxVmSpeedGetRadioSpeed1CheckedRadioSpeed2CheckedRadioSpeed3CheckedRadioSpeed4Checked = ((androidxDatabindingViewDataBindingSafeUnboxVmSpeedGet) == (0.5f));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.speed.getValue()) == 2.0f
                        radioSpeed2CheckedRadioSpeed4Checked = ((androidxDatabindingViewDataBindingSafeUnboxVmSpeedGet) == (2.0f));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.speed.getValue()) == 1.0f
                        radioSpeed1CheckedRadioSpeed3Checked = ((androidxDatabindingViewDataBindingSafeUnboxVmSpeedGet) == (1.0f));
                }
                // 0x1a is videoControl 0x2, vm 0x8 and full refresh 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.videoControl
                            vmVideoControl = vm.videoControl;
                        }
                        // Observes videoControl under id 1; a null LiveData detaches the previous
                        // observer.
                        updateLiveDataRegistration(1, vmVideoControl);


                        if (vmVideoControl != null) {
                            // read vm.videoControl.getValue()
                            vmVideoControlGet = vmVideoControl.getValue();
                        }
                    // A null value unboxes to false, so the video switch shows off.
                    androidxDatabindingViewDataBindingSafeUnboxVmVideoControlGet = androidx.databinding.ViewDataBinding.safeUnbox(vmVideoControlGet);
                }
                // 0x1c is stepControl 0x4, vm 0x8 and full refresh 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (vm != null) {
                            // read vm.stepControl
                            vmStepControl = vm.stepControl;
                        }
                        // Observes stepControl under id 2; a null LiveData detaches the previous
                        // observer.
                        updateLiveDataRegistration(2, vmStepControl);


                        if (vmStepControl != null) {
                            // read vm.stepControl.getValue()
                            vmStepControlGet = vmStepControl.getValue();
                        }
                    androidxDatabindingViewDataBindingSafeUnboxVmStepControlGet = androidx.databinding.ViewDataBinding.safeUnbox(vmStepControlGet);
                }
        }
        // Uses exact float equality. radioSpeed1 is checked for 0.5, radioSpeed2 for 1.0,
        // radioSpeed3 for 1.5 and radioSpeed4 for 2.0. For example, speed 1.0f checks radioSpeed2
        // and unchecks the other three, while 1.25f unchecks all four.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSpeed1, androidxDatabindingViewDataBindingSafeUnboxVmSpeedGetRadioSpeed1CheckedRadioSpeed2CheckedRadioSpeed3CheckedRadioSpeed4Checked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSpeed2, radioSpeed1CheckedRadioSpeed3Checked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSpeed3, androidxDatabindingViewDataBindingSafeUnboxVmSpeedGet1f);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSpeed4, radioSpeed2CheckedRadioSpeed4Checked);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchStepState, androidxDatabindingViewDataBindingSafeUnboxVmStepControlGet);
        }
        // Listeners are attached only on a full refresh, not on setVm. The inverse listeners read
        // mVm when they fire, so they follow later model changes without being reinstalled.
        if ((dirtyFlags & 0x10L) != 0) {

            // The null argument means the adapter's own checked-change listener only forwards to
            // the inverse listener. App code that sets another OnCheckedChangeListener on these
            // switches replaces that link.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchStepState, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchStepStateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchVideoState, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchVideoStateandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchVideoState, androidxDatabindingViewDataBindingSafeUnboxVmVideoControlGet);
        }
    }
}
