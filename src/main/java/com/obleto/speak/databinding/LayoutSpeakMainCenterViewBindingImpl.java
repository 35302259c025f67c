/*
 * Binds the center settings panel of the speak main screen to a SpeakMainViewModel, keeping five
 * switches and two pairs of visibility-controlled views in step with seven
 * MutableLiveData<Boolean> fields on that model. Changes reach the view through onFieldChange,
 * which sets a bit in mDirtyFlags, and then through executeBindings, which reads only what the
 * bits mark and pushes it to the views. Changes made by the user flow back through the five
 * InverseBindingListener fields, which write each switch's checked state into the matching
 * LiveData. setVm and invalidateAll feed the same dirty-bit path, so every view update happens
 * inside executeBindings under a snapshot of the flags taken while holding the lock.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;

public class LayoutSpeakMainCenterViewBindingImpl extends LayoutSpeakMainCenterViewBinding  {

    /**
     * Stays null because this layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 16 of the bindings array that mapBindings fills, so those views
     * are found by id during mapping and handed to the superclass as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_img1, 10);
        sViewsWithIds.put(R.id.view_line1, 11);
        sViewsWithIds.put(R.id.icon_img13, 12);
        sViewsWithIds.put(R.id.icon_img2, 13);
        sViewsWithIds.put(R.id.view_line2, 14);
        sViewsWithIds.put(R.id.icon_img3, 15);
        sViewsWithIds.put(R.id.icon_img4, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * mboundView2 and mboundView8 are kept only here, at binding slots 2 and 8, and
     * executeBindings changes only their visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchAutoPlayStateandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when switchAutoPlayState is toggled and copies the new checked state into
        // vm.isAutoPlayEnable.
        @Override
        public void onChange() {
            // Inverse of vm.isAutoPlayEnable.getValue()
            //         is vm.isAutoPlayEnable.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchAutoPlayState.isChecked();
            // localize variables for thread safety
            // vm
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            // vm.isAutoPlayEnable != null
            boolean vmIsAutoPlayEnableJavaLangObjectNull = false;

            // When vm or its isAutoPlayEnable field is null, the toggle is dropped and the switch
            // keeps its new state until a later rebind sets it again.
            if ((vm) != (null)) {

                vmIsAutoPlayEnableJavaLangObjectNull = (vm.isAutoPlayEnable) != (null);
                if (vmIsAutoPlayEnableJavaLangObjectNull) {

                    // setValue makes the LiveData notify this binding through onFieldChange case
                    // 5, which sets dirty bit 0x20. The rebind that follows calls setChecked with
                    // the same value, so the switch is not toggled a second time.
                    vm.isAutoPlayEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener switchCopyandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back as the auto-play listener, for switchCopy into vm.isAutoCopyEnable. This
        // write-back comes back as local field 4, bit 0x10.
        @Override
        public void onChange() {
            // Inverse of vm.isAutoCopyEnable.getValue()
            //         is vm.isAutoCopyEnable.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchCopy.isChecked();
            // localize variables for thread safety
            // vm
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isAutoCopyEnable != null
            boolean vmIsAutoCopyEnableJavaLangObjectNull = false;

            // Both the view model and the LiveData must be non-null before the value is written.
            // If either is null, the toggle is dropped.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIsAutoCopyEnableJavaLangObjectNull = (vm.isAutoCopyEnable) != (null);
                if (vmIsAutoCopyEnableJavaLangObjectNull) {

                    vm.isAutoCopyEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener switchShowFloatandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back, for switchShowFloat into vm.isShowFloatEnable. It comes back as local
        // field 2, bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.isShowFloatEnable.getValue()
            //         is vm.isShowFloatEnable.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchShowFloat.isChecked();
            // localize variables for thread safety
            // vm.isShowFloatEnable != null
            boolean vmIsShowFloatEnableJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIsShowFloatEnableJavaLangObjectNull = (vm.isShowFloatEnable) != (null);
                if (vmIsShowFloatEnableJavaLangObjectNull) {

                    vm.isShowFloatEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener switchShowTransandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back, for switchShowTrans into vm.isShowTransEnable. It comes back as local
        // field 6, bit 0x40.
        @Override
        public void onChange() {
            // Inverse of vm.isShowTransEnable.getValue()
            //         is vm.isShowTransEnable.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchShowTrans.isChecked();
            // localize variables for thread safety
            // vm.isShowTransEnable != null
            boolean vmIsShowTransEnableJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIsShowTransEnableJavaLangObjectNull = (vm.isShowTransEnable) != (null);
                if (vmIsShowTransEnableJavaLangObjectNull) {

                    vm.isShowTransEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener switchTransStateandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back, for switchTransState into vm.isTransEnable. It comes back as local
        // field 1, bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.isTransEnable.getValue()
            //         is vm.isTransEnable.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchTransState.isChecked();
            // localize variables for thread safety
            // vm.isTransEnable != null
            boolean vmIsTransEnableJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;

            if ((vm) != (null)) {

                vmIsTransEnableJavaLangObjectNull = (vm.isTransEnable) != (null);
                if (vmIsTransEnableJavaLangObjectNull) {

                    vm.isTransEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each bit marks work still owed. Bits 0x1 to 0x40 are LiveData fields 0 to 6, 0x80 is a new
     * vm, and 0x100 is a full rebind. Starting at -1 sets every bit, so hasPendingBindings is true
     * even before the constructor resets the flags through invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and fills a 17-slot array. Slots 0 to 9 are views tagged
     * for binding, and slots 10 to 16 come from sViewsWithIds.
     */
    public LayoutSpeakMainCenterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutSpeakMainCenterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching the registration ids 0 to 6
        // used in executeBindings and onFieldChange. The casts must agree with the view types at
        // each array index.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views, so those
        // markers are not left on the views after binding.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.switchAutoPlayState.setTag(null);
        this.switchCopy.setTag(null);
        this.switchShowFloat.setTag(null);
        this.switchShowTrans.setTag(null);
        this.switchTransState.setTag(null);
        this.vCenterView.setTag(null);
        this.viewLine13.setTag(null);
        this.viewLine3.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind with bit 0x100.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough to refresh everything, because every mask tested in
                // executeBindings includes 0x100. This bit is also the only one that attaches the
                // switch listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that writers of mDirtyFlags use, so it never sees
            // a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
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
        // The field is written before the dirty bit is set, so a rebind triggered by this call
        // reads the new model. The old model's LiveData observers are replaced when
        // executeBindings re-registers each slot.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration. 0 is
        // showCrossPlatform, 1 isTransEnable, 2 isShowFloatEnable, 3 homeAutoPaste, 4
        // isAutoCopyEnable, 5 isAutoPlayEnable and 6 isShowTransEnable. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowCrossPlatform((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsTransEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsShowFloatEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHomeAutoPaste((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsAutoCopyEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsAutoPlayEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsShowTransEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own bit, 1 shifted left by the local field id, and returns
     * true only when fieldId is BR._all, the id a LiveData change reports. Returning true tells
     * the base class that a rebind is needed.
     */
    private boolean onChangeVmShowCrossPlatform(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowCrossPlatform, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTransEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTransEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowFloatEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowFloatEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHomeAutoPaste(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHomeAutoPaste, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAutoCopyEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAutoCopyEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAutoPlayEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAutoPlayEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTransEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTransEnable, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside the lock means a change that arrives during
            // this pass sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowCrossPlatform = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTransEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowFloatEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHomeAutoPaste = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAutoCopyEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAutoPlayEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTransEnable = null;
        // localize variables for thread safety
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        java.lang.Boolean vmShowCrossPlatformGetValue = null;
        java.lang.Boolean vmIsTransEnableGetValue = null;
        java.lang.Boolean vmIsShowFloatEnableGetValue = null;
        java.lang.Boolean vmHomeAutoPasteGetValue = null;
        java.lang.Boolean vmIsAutoCopyEnableGetValue = null;
        java.lang.Boolean vmIsAutoPlayEnableGetValue = null;
        java.lang.Boolean vmIsShowTransEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsTransEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowFloatEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAutoCopyEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAutoPlayEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowTransEnableGetValue = false;

        // 0x1ff covers all nine bits, so the LiveData references are read whenever anything at all
        // is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // With a null vm every LiveData local stays null. The switches then get false, the
                // visibility adapter gets null, and the registrations below are cleared to null.
                if (vm != null) {
                    // read vm.showCrossPlatform
                    vmShowCrossPlatform = vm.showCrossPlatform;
                    // read vm.isTransEnable
                    vmIsTransEnable = vm.isTransEnable;
                    // read vm.isShowFloatEnable
                    vmIsShowFloatEnable = vm.isShowFloatEnable;
                    // read vm.homeAutoPaste
                    vmHomeAutoPaste = vm.homeAutoPaste;
                    // read vm.isAutoCopyEnable
                    vmIsAutoCopyEnable = vm.isAutoCopyEnable;
                    // read vm.isAutoPlayEnable
                    vmIsAutoPlayEnable = vm.isAutoPlayEnable;
                    // read vm.isShowTransEnable
                    vmIsShowTransEnable = vm.isShowTransEnable;
                }


                // Each mask is 0x180 plus one field bit. For example, 0x181 runs when the vm
                // changed (0x80), on a full rebind (0x100), or when showCrossPlatform fired (0x1).
                // If only isAutoCopyEnable changes, the flags are 0x10, and only the 0x190 blocks
                // run.
                if ((dirtyFlags & 0x181L) != 0) {
                    // Registering again on every pass keeps the observer in slot 0 attached to the
                    // current model's LiveData and drops any earlier one.
                    updateLiveDataRegistration(0, vmShowCrossPlatform);

                    // read vm.showCrossPlatform.getValue()
                    vmShowCrossPlatformGetValue = (vmShowCrossPlatform != null) ? vmShowCrossPlatform.getValue() : null;
                }
                // safeUnbox turns a null Boolean into false, so a switch is unchecked when the
                // model or its value is null.
                if ((dirtyFlags & 0x182L) != 0) {
                    updateLiveDataRegistration(1, vmIsTransEnable);

                    // read vm.isTransEnable.getValue()
                    vmIsTransEnableGetValue = (vmIsTransEnable != null) ? vmIsTransEnable.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTransEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsTransEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTransEnableGetValue);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    updateLiveDataRegistration(2, vmIsShowFloatEnable);

                    // read vm.isShowFloatEnable.getValue()
                    vmIsShowFloatEnableGetValue = (vmIsShowFloatEnable != null) ? vmIsShowFloatEnable.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowFloatEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowFloatEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowFloatEnableGetValue);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    updateLiveDataRegistration(3, vmHomeAutoPaste);

                    // read vm.homeAutoPaste.getValue()
                    vmHomeAutoPasteGetValue = (vmHomeAutoPaste != null) ? vmHomeAutoPaste.getValue() : null;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    updateLiveDataRegistration(4, vmIsAutoCopyEnable);

                    // read vm.isAutoCopyEnable.getValue()
                    vmIsAutoCopyEnableGetValue = (vmIsAutoCopyEnable != null) ? vmIsAutoCopyEnable.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAutoCopyEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsAutoCopyEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAutoCopyEnableGetValue);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    updateLiveDataRegistration(5, vmIsAutoPlayEnable);

                    // read vm.isAutoPlayEnable.getValue()
                    vmIsAutoPlayEnableGetValue = (vmIsAutoPlayEnable != null) ? vmIsAutoPlayEnable.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAutoPlayEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsAutoPlayEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAutoPlayEnableGetValue);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    updateLiveDataRegistration(6, vmIsShowTransEnable);

                    // read vm.isShowTransEnable.getValue()
                    vmIsShowTransEnableGetValue = (vmIsShowTransEnable != null) ? vmIsShowTransEnable.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowTransEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowTransEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowTransEnableGetValue);
                }
        }
        // Visibility gets the raw Boolean, which may be null, rather than a safely unboxed value.
        // So a null is passed through to BaseViewBindingAdapter as is.
        if ((dirtyFlags & 0x188L) != 0) {

            BaseViewBindingAdapter.setViewVisibility(this.mboundView2, vmHomeAutoPasteGetValue);
            BaseViewBindingAdapter.setViewVisibility(this.viewLine13, vmHomeAutoPasteGetValue);
        }
        // showCrossPlatform drives mboundView8 and viewLine3 together, so the two always get the
        // same value.
        if ((dirtyFlags & 0x181L) != 0) {

            BaseViewBindingAdapter.setViewVisibility(this.mboundView8, vmShowCrossPlatformGetValue);
            BaseViewBindingAdapter.setViewVisibility(this.viewLine3, vmShowCrossPlatformGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoPlayState, androidxDatabindingViewDataBindingSafeUnboxVmIsAutoPlayEnableGetValue);
        }
        // The listener objects never change, so they are attached only on a full rebind (0x100)
        // and not on each value change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoPlayState, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAutoPlayStateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCopy, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchCopyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowFloat, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchShowFloatandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowTrans, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchShowTransandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTransState, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTransStateandroidCheckedAttrChanged);
        }
        // Runs on a vm change, a full rebind, or an isAutoCopyEnable change (0x10).
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCopy, androidxDatabindingViewDataBindingSafeUnboxVmIsAutoCopyEnableGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowFloat, androidxDatabindingViewDataBindingSafeUnboxVmIsShowFloatEnableGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowTrans, androidxDatabindingViewDataBindingSafeUnboxVmIsShowTransEnableGetValue);
        }
        // Runs on a vm change, a full rebind, or an isTransEnable change (0x2).
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTransState, androidxDatabindingViewDataBindingSafeUnboxVmIsTransEnableGetValue);
        }
    }
}
