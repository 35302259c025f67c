/*
 * Binds a bottom-panel layout to a SpeakMainViewModel. It drives view visibility, selected state
 * and checked state from five LiveData fields: showPlayScene, soundType, speed, showRadioMale and
 * showClone. It also routes clicks on one row to the view model's listener. Each LiveData owns one
 * bit in mDirtyFlags, 0x1 to 0x10. Change callbacks, setVm and invalidateAll set bits and request
 * a rebind; executeBindings then snapshots the bits and re-reads only the fields whose masks
 * match. Bit 0x20 marks a new view model and 0x40 a full rebind, so each field mask also contains
 * them.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the generated OnClickListener.Listener so that the callback built in the constructor
 * lands in _internalCallbackOnClick.
 */
public class LayoutSpeakMainBottonViewBindingImpl extends LayoutSpeakMainBottonViewBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding expression to their slot in the 24-entry bindings array,
     * slots 14 to 23; slots 0 to 13 are located through the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vt_action60, 14);
        sViewsWithIds.put(R.id.play_channe_view, 15);
        sViewsWithIds.put(R.id.radio_phone, 16);
        sViewsWithIds.put(R.id.radio_glasses, 17);
        sViewsWithIds.put(R.id.vt_action6, 18);
        sViewsWithIds.put(R.id.radio_view, 19);
        sViewsWithIds.put(R.id.vt_action8, 20);
        sViewsWithIds.put(R.id.tv_clone, 21);
        sViewsWithIds.put(R.id.vt_action7, 22);
        sViewsWithIds.put(R.id.radio_speed, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * These rows are held here rather than in the base class. mboundView1 follows showPlayScene
     * and mboundView3 follows showRadioMale. mboundView8 follows showClone and showRadioMale
     * together and carries the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback291;
    // dirty flag
    private long mDirtyFlags;

    /**
     * mapBindings walks the root's view tree into a 24-slot array using the binding tags and
     * sViewsWithIds; the private constructor then casts each slot.
     */
    public LayoutSpeakMainBottonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the base constructor's parameters. The 5 is the number of LiveData
     * slots that onFieldChange can report, ids 0 to 4.
     */
    private LayoutSpeakMainBottonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.obleto.base.widget.MarqueeTextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // Starts fully dirty; the invalidateAll call at the end replaces this with 0x40 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        // The binding tags were needed only for mapBindings to locate these views, so they are
        // cleared once the views are held.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.radioClone.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.radioSpeed1.setTag(null);
        this.radioSpeed2.setTag(null);
        this.radioSpeed3.setTag(null);
        this.radioSpeed4.setTag(null);
        this.vActionBotton.setTag(null);
        this.viewLine60.setTag(null);
        this.viewLine61.setTag(null);
        this.viewLine62.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback291 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Must run last, after the callback exists, so the full rebind it requests can attach
        // mCallback291 to mboundView8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask tested in executeBindings includes 0x40, so the
                // next pass re-reads all fields and reattaches the click listener.
                mDirtyFlags = 0x40L;
        }
        // requestRebind queues the pass, so several invalidations before it runs merge into one
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change that has not been executed yet,
            // means the views lag the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout. Any other id returns false, so the caller knows
        // it was not applied.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.main.SpeakMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        // mVm is assigned before the bit is set, so the pass requested below reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in each field mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x78), so a new model
            // makes every LiveData be re-read and re-registered. With null, the registrations are
            // given null and the bound values fall back to null, 0 or false.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's vm property that it changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 showPlayScene, 1
        // soundType, 2 speed, 3 showRadioMale, 4 showClone. An unknown slot returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowPlayScene((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSoundType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmSpeed((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmShowRadioMale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmShowClone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowPlayScene(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowPlayScene, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true tells the base class to request a
        // rebind, which then finds bit 0x1 and refreshes the play-scene row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSoundType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSoundType, int fieldId) {
        // Bit 0x2 feeds mask 0x62, the three sound-type radios.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeed(androidx.lifecycle.MutableLiveData<java.lang.Float> VmSpeed, int fieldId) {
        // Bit 0x4 feeds mask 0x64, the four speed radios.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowRadioMale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowRadioMale, int fieldId) {
        // Bit 0x8 feeds both 0x68 (male row) and 0x78 (clone row).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClone, int fieldId) {
        // Bit 0x10 feeds 0x78 (clone row) and 0x70 (radioClone visibility).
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
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // views are updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowCloneGetValue = false;
        float vmSpeedGetValue = 0;
        boolean vmSpeedIsOne = false;
        boolean vmSpeedIsOneAndHalf = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowPlayScene = null;
        boolean vmSoundTypeIsMale = false;
        boolean vmSoundTypeIsFemale = false;
        java.lang.Boolean vmShowRadioMaleGetValue = null;
        boolean vmShowRadioMaleGetValue1 = false;
        boolean vmShowCloneAndShowRadioMale = false;
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        boolean vmSpeedIsTwo = false;
        boolean vmSpeedIsHalf = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowClone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSoundType = null;
        java.lang.Boolean vmShowCloneGetValue2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowRadioMale = null;
        boolean vmSoundTypeIsClone = false;
        int vmSoundTypeGetValue = 0;
        java.lang.Boolean vmShowPlayScene2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmSpeed = null;

        // 0x61 covers a showPlayScene change, a new vm or a full rebind.
        if ((dirtyFlags & 0x61L) != 0) {


                if (vm != null) {
                    // read vm.showPlayScene
                    vmShowPlayScene = vm.showPlayScene;
                }

                // Registering slot 0 makes later changes of this LiveData call onFieldChange(0);
                // passing null drops the previous observation.
                updateLiveDataRegistration(0, vmShowPlayScene);


                if (vmShowPlayScene != null) {
                    // read vm.showPlayScene.getValue()
                    vmShowPlayScene2 = vmShowPlayScene.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                // read vm.soundType
                if (vm != null) {
                    vmSoundType = vm.soundType;
                }

                updateLiveDataRegistration(1, vmSoundType);


                // read vm.soundType.getValue()
                vmSoundTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSoundType != null ? vmSoundType.getValue() : null);

            // safeUnbox above maps a missing value to 0. Example: soundType 2 selects only
            // radioMale, 1 only radioFemale and 3 only radioClone; 0 or any other value selects
            // none.
            vmSoundTypeIsMale = (vmSoundTypeGetValue) == (2);
            vmSoundTypeIsFemale = (vmSoundTypeGetValue) == (1);
            vmSoundTypeIsClone = (vmSoundTypeGetValue) == (3);
        }
        // Speed is unboxed to a float and compared exactly with 0.5, 1.0, 1.5 and 2.0, which a
        // float holds exactly. Example: 1.5 checks only radioSpeed3, while 1.25 or a missing value
        // (unboxed to 0) checks none.
        if ((dirtyFlags & 0x64L) != 0) {


                // read vm.speed
                if (vm != null) {
                    vmSpeed = vm.speed;
                }

                updateLiveDataRegistration(2, vmSpeed);


                // read vm.speed.getValue()
                vmSpeedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSpeed != null ? vmSpeed.getValue() : null);


                // read vm.speed.getValue() == 2.0
            vmSpeedIsTwo = (vmSpeedGetValue) == (2.0);
                // read vm.speed.getValue() == 1.5
            vmSpeedIsOneAndHalf = (vmSpeedGetValue) == (1.5);
                // read vm.speed.getValue() == 0.5
            vmSpeedIsHalf = (vmSpeedGetValue) == (0.5);
                // read vm.speed.getValue() == 1.0
            vmSpeedIsOne = (vmSpeedGetValue) == (1.0);
        }
        // The Boolean is kept boxed, so a null value is passed as is to setViewVisibility for
        // mboundView3 and viewLine61.
        if ((dirtyFlags & 0x68L) != 0) {


                // read vm.showRadioMale
                if (vm != null) {
                    vmShowRadioMale = vm.showRadioMale;
                }

                updateLiveDataRegistration(3, vmShowRadioMale);


                if (vmShowRadioMale != null) {
                    // read vm.showRadioMale.getValue()
                    vmShowRadioMaleGetValue = vmShowRadioMale.getValue();
                }
        }
        // 0x78 also includes showRadioMale's bit 0x8 because the clone row depends on both flags.
        if ((dirtyFlags & 0x78L) != 0) {


                // read vm.showClone
                if (vm != null) {
                    vmShowClone = vm.showClone;
                }

                updateLiveDataRegistration(4, vmShowClone);


                if (vmShowClone != null) {
                    // read vm.showClone.getValue()
                    vmShowCloneGetValue2 = vmShowClone.getValue();
                }


                // read vm.showClone.getValue()
                vmShowCloneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCloneGetValue2);
            if((dirtyFlags & 0x78L) != 0) {
                // These branch bits are set only on the local copy, never on mDirtyFlags. 0x100
                // asks the block below to unbox showRadioMale for the combined clone-row value.
                if(vmShowCloneGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Re-reads and re-registers slot 3 so vmShowRadioMaleGetValue1 is filled even when only
        // showClone changed and the 0x68 block did not run.
        if ((dirtyFlags & 0x100L) != 0) {


                // read vm.showRadioMale
                if (vm != null) {
                    vmShowRadioMale = vm.showRadioMale;
                }

                updateLiveDataRegistration(3, vmShowRadioMale);


                if (vmShowRadioMale != null) {
                    // read vm.showRadioMale.getValue()
                    vmShowRadioMaleGetValue = vmShowRadioMale.getValue();
                }


                // read vm.showRadioMale.getValue()
                vmShowRadioMaleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowRadioMaleGetValue);
        }
        // the clone row is shown only when both showClone and showRadioMale are true
        if (((dirtyFlags & 0x78L) != 0) && (vmShowCloneGetValue)) {
                // Example: showClone true with showRadioMale null gives false, since safeUnbox
                // maps null to false. showClone false leaves the value false without reading
                // showRadioMale.
                vmShowCloneAndShowRadioMale = vmShowRadioMaleGetValue1;
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(android.view.View,java.lang.Boolean)
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView1, vmShowPlayScene2);
                // com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(android.view.View,java.lang.Boolean)
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine60, vmShowPlayScene2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(android.view.View,java.lang.Boolean)
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView3, vmShowRadioMaleGetValue);
                // com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(android.view.View,java.lang.Boolean)
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine61, vmShowRadioMaleGetValue);
        }
        // The listener is attached only on a full rebind. It reads mVm at click time, so a later
        // setVm needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView8.setOnClickListener(mCallback291);
        }
        if ((dirtyFlags & 0x78L) != 0) {

                // com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(android.view.View,java.lang.Boolean)
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView8, vmShowCloneAndShowRadioMale);
                // com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(android.view.View,java.lang.Boolean)
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine62, vmShowCloneAndShowRadioMale);
        }
        // radioClone's visibility uses the raw showClone value alone, unlike the clone row, which
        // also needs showRadioMale.
        if ((dirtyFlags & 0x70L) != 0) {

                // com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(android.view.View,java.lang.Boolean)
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.radioClone, vmShowCloneGetValue2);
        }
        // The sound-type radios show their state through setSelected, not through checked state.
        if ((dirtyFlags & 0x62L) != 0) {

                // set { status } for ( radioClone )
                this.radioClone.setSelected(vmSoundTypeIsClone);

                // set { status } for ( radioFemale )
                this.radioFemale.setSelected(vmSoundTypeIsFemale);

                // set { status } for ( radioMale )
                this.radioMale.setSelected(vmSoundTypeIsMale);
        }
        // The library setChecked adapter only calls setChecked when the state differs, so repeated
        // passes do not re-fire check listeners.
        if ((dirtyFlags & 0x64L) != 0) {

                // from { condition } for from  View radioSpeed1.Checked
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSpeed1, vmSpeedIsHalf);

                // from { condition } for from  View radioSpeed2.Checked
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSpeed2, vmSpeedIsOne);

                // from { condition } for from  View radioSpeed3.Checked
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSpeed3, vmSpeedIsOneAndHalf);

                // from { condition } for from  View radioSpeed4.Checked
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSpeed4, vmSpeedIsTwo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback291 (id 1) is the only callback created here.
        // Reading mVm once into a local keeps the null check and the call on the same object even
        // if setVm runs meanwhile.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // read vm.getListener()
            com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = vm.getListener();
            // read vm.getListener() != null
            boolean vmListenerJavaLangObjectNull = false;

            vmListenerJavaLangObjectNull = (vmListener) != (null);
            // With no view model or no listener, the click is dropped silently.
            if (vmListenerJavaLangObjectNull) {


                // read vm.getListener().onCloneClick()
                vmListener.onCloneClick();
            }
        }
    }
}
