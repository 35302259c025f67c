/*
 * Binds the save dialog layout to a SaveDialogViewModel. It observes two LiveData values:
 * inputName for the file name text, and showInput for the edit text's visibility and the two
 * button labels. Setting vm, or a change in either value, sets a dirty bit and requests a rebind;
 * executeBindings takes the bits, re-reads only the values those bits cover and updates the
 * matching views. Clicks on the cancel and save views go to the view model's listener, and on save
 * the text typed into etFileName at click time is passed along.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.BR;
import com.obleto.speak.common.R;

public class DialogSaveBindingImpl extends DialogSaveBinding implements com.obleto.speak.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and put in slots 4 to 7; slots 0 to 3
        // are the root, the edit text and the two button views.
        sViewsWithIds.put(R.id.v_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.dialog_view, 6);
        sViewsWithIds.put(R.id.v_tips_span, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Bit 0x1 marks an inputName change, 0x2 a showInput change, 0x4 a new vm and 0x8 a full
     * invalidation. The inputName mask 0xd covers 0x1, 0x4 and 0x8; the showInput mask 0xe covers
     * 0x2, 0x4 and 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, matching slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observation slot 0 for inputName and slot 1 for showInput.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[7]
        );
        this.etFileName.setTag(null);
        // The root layout has no field in the base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConnect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 1);
        // Source id 1 is attached to tvCancel and id 2 to tvConnect; these ids must match the
        // cases in _internalCallbackOnClick.
        mCallback13 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both 0xd and 0xe, so one call refreshes both inputs and reattaches the
            // listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.common.dialog.sava.SaveDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.common.dialog.sava.SaveDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is in both input masks, so a new vm re-reads inputName and showInput and
            // re-registers both observations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is inputName and slot 1 is showInput, matching the ids given to
        // updateLiveDataRegistration; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmInputName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmShowInput((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmInputName(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputName, int fieldId) {
        // Only the whole-object notification BR._all sets a dirty bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowInput(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits inside the lock, so a change during this pass sets fresh
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String tvConnectAndroidStringAppTransDialogInputSaveTvConnectAndroidStringAppTransDialogSave = null;
        java.lang.String tvCancelAndroidStringAppTransDialogInputCancelTvCancelAndroidStringAppTransDialogCancel = null;
        com.obleto.speak.common.dialog.sava.SaveDialogViewModel vm = mVm;
        java.lang.String vmInputNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputName = null;
        java.lang.Boolean vmShowInputValue = null;
        boolean vmShowInputBoxingUnboxVmShowInputValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a showInput change alone gives flags 0x2; 0x2 & 0xd is 0, so inputName is
            // neither re-read nor re-registered and etFileName keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.inputName
                        vmInputName = vm.inputName;
                    }
                    // Points slot 0 at the current inputName, so a replaced vm is tracked and a
                    // null vm ends the observation.
                    updateLiveDataRegistration(0, vmInputName);


                    if (vmInputName != null) {
                        // read vm.inputName.getValue()
                        vmInputNameValue = vmInputName.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.showInput
                        vmShowInput = vm.showInput;
                    }
                    // Points slot 1 at the current showInput in the same way.
                    updateLiveDataRegistration(1, vmShowInput);


                    // With no vm, no LiveData or no value, the Boolean stays null; safeUnbox below
                    // turns that into false, which picks the plain cancel and save labels.
                    if (vmShowInput != null) {
                        // read vm.showInput.getValue()
                    vmShowInputValue = vmShowInput.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showInput.getValue())
                vmShowInputBoxingUnboxVmShowInputValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowInputValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vmShowInputBoxingUnboxVmShowInputValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }


                // read vm.showInput.getValue() ? @android:string/app_trans_dialog_input_cancel : @android:string/app_trans_dialog_cancel
                tvCancelAndroidStringAppTransDialogInputCancelTvCancelAndroidStringAppTransDialogCancel = ((vmShowInputBoxingUnboxVmShowInputValue) ? (tvCancel.getResources().getString(R.string.app_trans_dialog_input_cancel)) : (tvCancel.getResources().getString(R.string.app_trans_dialog_cancel)));
                // read vm.showInput.getValue() ? @android:string/app_trans_dialog_input_save : @android:string/app_trans_dialog_save
                tvConnectAndroidStringAppTransDialogInputSaveTvConnectAndroidStringAppTransDialogSave = ((vmShowInputBoxingUnboxVmShowInputValue) ? (tvConnect.getResources().getString(R.string.app_trans_dialog_input_save)) : (tvConnect.getResources().getString(R.string.app_trans_dialog_save)));
            }
        }

        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only for bits in 0xd, so a showInput change never rewrites what the user has
            // typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFileName, vmInputNameValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The boxed value, possibly null, goes to setViewVisibility, while the labels use the
            // unboxed one.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etFileName, vmShowInputValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, tvCancelAndroidStringAppTransDialogInputCancelTvCancelAndroidStringAppTransDialogCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnect, tvConnectAndroidStringAppTransDialogInputSaveTvConnectAndroidStringAppTransDialogSave);
        }
        // Listeners are set only on a full invalidation; the callbacks read mVm when clicked, so a
        // new vm needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCancel.setOnClickListener(mCallback12);
            this.tvConnect.setOnClickListener(mCallback13);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 1 is tvCancel and calls onCancel with no argument.
            case 1: {
                // localize variables for thread safety
                // vm.getListener()
                com.obleto.speak.common.dialog.sava.OnSaveListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.common.dialog.sava.SaveDialogViewModel vm = mVm;

                // mVm is read once into a local so the check and the call use the same object;
                // with no vm or no listener the click is dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = vm.getListener();

                    boolean vmListenerJavaLangObjectNull = false;

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onCancel();
                    }
                }
                break;
            }
            // Id 2 is tvConnect and calls onSave with the file name.
            case 2: {
                // localize variables for thread safety
                // vm.getListener()
                com.obleto.speak.common.dialog.sava.OnSaveListener vmListener = null;
                // vm
                com.obleto.speak.common.dialog.sava.SaveDialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = vm.getListener();

                    boolean vmListenerJavaLangObjectNull = false;

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        // Reads the edit text at click time rather than inputName's value, so
                        // whatever the user typed is passed; a null Editable becomes the empty
                        // string.
                        java.lang.String vmFileName = (etFileName.getText() != null) ? etFileName.getText().toString() : "";


                        vmListener.onSave(vmFileName);
                    }
                }
                break;
            }
        }
    }
}
