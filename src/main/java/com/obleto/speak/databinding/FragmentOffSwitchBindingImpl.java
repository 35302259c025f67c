/*
 * Keeps the off-switch screen's three switches, two divider lines and an unnamed text view in step
 * with six Boolean LiveData fields of the view model, and writes user toggles back into three of
 * them. Each LiveData is registered as a numbered local field, and a change sets that field's bit
 * in mDirtyFlags through onFieldChange. setVm sets 0x40 and invalidateAll sets 0x80, and each of
 * these paths requests a rebind. executeBindings then takes the flags under the lock, re-reads
 * only the fields whose masks match and pushes the values into the views. A click on the back
 * arrow goes through _internalCallbackOnClick to the view model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;
import com.obleto.speak.ui.base.my.offlineswitch.OnOffSwitchListener;

/**
 * Implements the Listener interface so that the one OnClickListener created in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class FragmentOffSwitchBindingImpl extends FragmentOffSwitchBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only my_title is found by resource id, at slot 8; the other bound views are found by
        // their binding tags at slots 0 to 7, which is why mapBindings is given 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no id and no public field. Its visibility comes from the combined test of all three show
     * flags at the end of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchCenterandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user flips switchCenter and copies its checked state into
        // vm.isTranslateVt. With no view model, or with a null isTranslateVt, the toggle is
        // dropped without error.
        @Override
        public void onChange() {
            // Inverse of vm.isTranslateVt.getValue()
            //         is vm.isTranslateVt.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchCenter.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isTranslateVt
            androidx.lifecycle.MutableLiveData<Boolean> isTranslateVt = null;
            // vm.isTranslateVt != null
            boolean vmIsTranslateVtJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.base.my.offlineswitch.OffSwitchViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                isTranslateVt = vm.isTranslateVt;
                vmIsTranslateVtJavaLangObjectNull = (isTranslateVt) != (null);
            }
            // vm.isTranslateVt.setValue(((java.lang.Boolean) callbackArg_0))
            if (vmIsTranslateVtJavaLangObjectNull) {
                // The write reaches the observer registered as local field 3, which sets bit 0x8
                // and later calls setChecked on this switch with the value it already shows.
                isTranslateVt.setValue(((boolean) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchFloatandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as above, but from switchFloat into vm.isFloat, which is observed as
        // local field 5 (bit 0x20).
        @Override
        public void onChange() {
            // Inverse of vm.isFloat.getValue()
            //         is vm.isFloat.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchFloat.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isFloat
            androidx.lifecycle.MutableLiveData<Boolean> isFloat = null;
            // vm.isFloat != null
            boolean vmIsFloatJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.base.my.offlineswitch.OffSwitchViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                isFloat = vm.isFloat;
                vmIsFloatJavaLangObjectNull = (isFloat) != (null);
            }
            // vm.isFloat.setValue(((java.lang.Boolean) callbackArg_0))
            if (vmIsFloatJavaLangObjectNull) {
                isFloat.setValue(((boolean) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchTranslateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back, from switchTranslate into vm.isTranslate, which is observed as local
        // field 1 (bit 0x2).
        @Override
        public void onChange() {
            // Inverse of vm.isTranslate.getValue()
            //         is vm.isTranslate.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchTranslate.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isTranslate
            androidx.lifecycle.MutableLiveData<Boolean> isTranslate = null;
            // vm.isTranslate != null
            boolean vmIsTranslateJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.base.my.offlineswitch.OffSwitchViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                isTranslate = vm.isTranslate;
                vmIsTranslateJavaLangObjectNull = (isTranslate) != (null);
            }
            // vm.isTranslate.setValue(((java.lang.Boolean) callbackArg_0))
            if (vmIsTranslateJavaLangObjectNull) {
                isTranslate.setValue(((boolean) callbackArg_0));
            }
        }
    };

    public FragmentOffSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are indices 0 to 7 from binding tags plus my_title at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOffSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData local fields, ids 0 to 5, shared by onFieldChange and
        // updateLiveDataRegistration. Each cast picks a view by slot; for example, slot 4 is
        // switchCenter and slot 2 is switchTranslate.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The tags served only to locate views during mapping, so they are cleared once the fields
        // hold the views. setRootTag then stores this binding on the root so bind can find it
        // again.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.switchCenter.setTag(null);
        this.switchFloat.setTag(null);
        this.switchTranslate.setTag(null);
        this.viewLine01.setTag(null);
        this.viewLine02.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x80 so that the first executeBindings installs the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x80 is inside every mask tested in
                // executeBindings; this one bit already forces a full rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than vm, so callers can tell that this layout
        // does not declare that variable.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.offlineswitch.OffSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.my.offlineswitch.OffSwitchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every field mask, so a new view model makes executeBindings re-read
            // and re-register all six LiveData fields from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument given to updateLiveDataRegistration; for
        // example, id 4 is isTranslateShow and maps to bit 0x10. Returning true makes the base
        // class schedule a rebind. LiveData changes are delivered only after a lifecycle owner is
        // set on this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTranslateVtShow((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsTranslate((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsFloatShow((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsTranslateVt((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsTranslateShow((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsFloat((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsTranslateVtShow(androidx.lifecycle.MutableLiveData<Boolean> VmIsTranslateVtShow, int fieldId) {
        // LiveData changes arrive with BR._all, and any other field id is ignored; the same rule
        // applies in the five handlers that follow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTranslate(androidx.lifecycle.MutableLiveData<Boolean> VmIsTranslate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFloatShow(androidx.lifecycle.MutableLiveData<Boolean> VmIsFloatShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTranslateVt(androidx.lifecycle.MutableLiveData<Boolean> VmIsTranslateVt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTranslateShow(androidx.lifecycle.MutableLiveData<Boolean> VmIsTranslateShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFloat(androidx.lifecycle.MutableLiveData<Boolean> VmIsFloat, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.base.my.offlineswitch.OffSwitchViewModel vm = mVm;
        MutableLiveData<Boolean> vmIsTranslateVtShow = null;
        java.lang.Boolean vmIsTranslateVtShowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsTranslateGetValue = false;
        java.lang.Boolean vmIsFloatShowGetValue = null;
        boolean notVmIsFloatShow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsTranslateVtGetValue = false;
        MutableLiveData<Boolean> vmIsTranslateShow = null;
        java.lang.Boolean vmIsTranslateShowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFloatGetValueGetValue = false;

        // 0xff covers the six field bits plus 0x40 and 0x80. Each inner mask is one field's bit
        // plus 0xc0; for example, 0xc2 selects isTranslate.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    // read vm.isTranslateVtShow
                    vmIsTranslateVtShow = vm.isTranslateVtShow;
                }
                // Registering even a null LiveData drops any observer still attached to the
                // previous view model's field.
                updateLiveDataRegistration(0, vmIsTranslateVtShow);

                if (vmIsTranslateVtShow != null) {
                    // read vm.isTranslateVtShow.getValue()
                    vmIsTranslateVtShowGetValue = vmIsTranslateVtShow.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData<Boolean> vmIsTranslate = null;
                if (vm != null) {
                    // read vm.isTranslate
                    vmIsTranslate = vm.isTranslate;
                }
                updateLiveDataRegistration(1, vmIsTranslate);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTranslate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsTranslateGetValue = ViewDataBinding.safeUnbox(vmIsTranslate != null ? vmIsTranslate.getValue() : null);
            }
            // 0xd5 combines the bits of isFloatShow, isTranslateVtShow and isTranslateShow with
            // 0xc0, because mboundView7's visibility depends on all three.
            if ((dirtyFlags & 0xd5L) != 0) {
                MutableLiveData<Boolean> vmIsFloatShow = null;
                if (vm != null) {
                    // read vm.isFloatShow
                    vmIsFloatShow = vm.isFloatShow;
                }
                updateLiveDataRegistration(2, vmIsFloatShow);

                if (vmIsFloatShow != null) {
                    // read vm.isFloatShow.getValue()
                    vmIsFloatShowGetValue = vmIsFloatShow.getValue();
                }
                // A null isFloatShow counts as false here, which makes notVmIsFloatShow true.
                notVmIsFloatShow = !ViewDataBinding.safeUnbox(vmIsFloatShowGetValue);
                // 0x800 requests the isTranslateVtShow read below
                if (notVmIsFloatShow) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<Boolean> vmIsTranslateVt = null;
                if (vm != null) {
                    // read vm.isTranslateVt
                    vmIsTranslateVt = vm.isTranslateVt;
                }
                updateLiveDataRegistration(3, vmIsTranslateVt);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTranslateVt.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsTranslateVtGetValue = ViewDataBinding.safeUnbox(vmIsTranslateVt != null ? vmIsTranslateVt.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    // read vm.isTranslateShow
                    vmIsTranslateShow = vm.isTranslateShow;
                }
                updateLiveDataRegistration(4, vmIsTranslateShow);

                if (vmIsTranslateShow != null) {
                    // read vm.isTranslateShow.getValue()
                    vmIsTranslateShowGetValue = vmIsTranslateShow.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData<Boolean> vmIsFloat = null;
                if (vm != null) {
                    // read vm.isFloat
                    vmIsFloat = vm.isFloat;
                }
                updateLiveDataRegistration(5, vmIsFloat);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isFloat.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsFloatGetValueGetValue = ViewDataBinding.safeUnbox(vmIsFloat != null ? vmIsFloat.getValue() : null);
            }
        }
        boolean notVmIsTranslateVtShow = false;
        // Runs only when isFloatShow is false, so isTranslateVtShow is read here only when it can
        // change the combined result. When 0xc1 also matched above, this repeats that read and
        // registration.
        if ((dirtyFlags & 0x800L) != 0) {
            if (vm != null) {
                // read vm.isTranslateVtShow
                vmIsTranslateVtShow = vm.isTranslateVtShow;
            }
            updateLiveDataRegistration(0, vmIsTranslateVtShow);

            if (vmIsTranslateVtShow != null) {
                // read vm.isTranslateVtShow.getValue()
                vmIsTranslateVtShowGetValue = vmIsTranslateVtShow.getValue();
            }
            notVmIsTranslateVtShow = !ViewDataBinding.safeUnbox(vmIsTranslateVtShowGetValue);
        }
        boolean floatAndVtHidden = false;
        if ((dirtyFlags & 0xd5L) != 0) {
            // For example, isFloatShow false and isTranslateVtShow false give true and set 0x200.
            // If isFloatShow is true, 0x800 was never set, notVmIsTranslateVtShow stays false, and
            // the result is false without reading isTranslateShow again.
            floatAndVtHidden = notVmIsFloatShow && notVmIsTranslateVtShow;
            // 0x200 requests the isTranslateShow read below
            if (floatAndVtHidden) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        boolean notVmIsTranslateShow = false;
        if ((dirtyFlags & 0x200L) != 0) {
            if (vm != null) {
                // read vm.isTranslateShow
                vmIsTranslateShow = vm.isTranslateShow;
            }
            // Re-registering id 4 keeps its observer attached even when the 0xd0 block above did
            // not run.
            updateLiveDataRegistration(4, vmIsTranslateShow);

            if (vmIsTranslateShow != null) {
                // read vm.isTranslateShow.getValue()
                vmIsTranslateShowGetValue = vmIsTranslateShow.getValue();
            }
            notVmIsTranslateShow = !ViewDataBinding.safeUnbox(vmIsTranslateShowGetValue);
        }
        // true only when isFloatShow, isTranslateVtShow and isTranslateShow are all false
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsTranslateShowGetValue20000 = false;
        if ((dirtyFlags & 0xd5L) != 0) {
            // Trace: with isFloatShow false, isTranslateVtShow false and isTranslateShow true, the
            // chain reaches 0x200, notVmIsTranslateShow is false, and mboundView7 receives false.
            androidxDatabindingViewDataBindingSafeUnboxVmIsTranslateShowGetValue20000 = floatAndVtHidden && notVmIsTranslateShow;
        }
        // Runs once per full invalidation. It sets the click callback on ivBack and gives each
        // switch an inverse listener that writes toggles back to the view model, with no plain
        // OnCheckedChangeListener attached.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCenter, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchCenterandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFloat, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchFloatandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTranslate, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchTranslateandroidCheckedAttrChanged);
        }

        if ((dirtyFlags & 0xd5L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxVmIsTranslateShowGetValue20000);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // switchCenter takes its checked state from isTranslateVt and its visibility from
            // isTranslateVtShow. This matches the field its inverse listener writes to.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCenter, androidxDatabindingViewDataBindingSafeUnboxVmIsTranslateVtGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The raw Boolean, which may be null, is passed to setViewVisibility without unboxing.
            // switchCenter and viewLine02 always share this visibility.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.switchCenter, vmIsTranslateVtShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine02, vmIsTranslateVtShowGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFloat, androidxDatabindingViewDataBindingSafeUnboxVmIsFloatGetValueGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Unlike the checked states, the visibility flags are passed as the raw Boolean values
            // read above.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.switchFloat, vmIsFloatShowGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTranslate, androidxDatabindingViewDataBindingSafeUnboxVmIsTranslateGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // switchTranslate and viewLine01 share the same isTranslateShow value.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.switchTranslate, vmIsTranslateShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine01, vmIsTranslateShowGetValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.my.offlineswitch.OffSwitchViewModel vm = mVm;

        // mVm is read at click time, so a click with no view model, or with a null listener, does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // vm.getListener()
            OnOffSwitchListener vmListener = vm.getListener();
            if (vmListener != null) {
                vmListener.onBackClick();
            }
        }
    }
}
