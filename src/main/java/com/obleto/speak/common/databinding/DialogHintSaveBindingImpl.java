/*
 * Connects a SaveDialogViewModel to the save dialog. Three LiveData fields of the model,
 * contentHint, inputName and showInput, drive the content text, the file-name field's text and
 * visibility, and the labels of the two buttons. mDirtyFlags holds one bit per source: 0x1
 * contentHint, 0x2 inputName, 0x4 showInput, 0x8 the model itself and 0x10 a full invalidation.
 * executeBindings re-reads only the LiveData whose mask meets a set bit, and observer callbacks
 * and setVm only set bits and request a rebind. Clicks on tvCancel and tvConnect reach
 * _internalCallbackOnClick and go to the model's OnSaveListener.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obleto.speak.common.BR;
import com.obleto.speak.common.R;

public class DialogHintSaveBindingImpl extends DialogHintSaveBinding implements com.obleto.speak.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions take slots 5 to 8 of the bindings array,
        // after the five bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.dialog_view, 7);
        sViewsWithIds.put(R.id.v_tips_span, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * mCallback18 has source id 1 and is set on tvCancel; mCallback19 above has id 2 and is set on
     * tvConnect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogHintSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with one entry for each view of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogHintSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observer slot per LiveData: 0 for contentHint, 1 for inputName and 2
        // for showInput. The casts follow DialogHintSaveBinding's constructor order, so
        // bindings[2] becomes etFileName and bindings[6] becomes tvTitle.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.etFileName.setTag(null);
        // The root ConstraintLayout has no public field and is held here from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConnect.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only 0x10 set, which meets every mask in executeBindings, so
        // all views and both click listeners get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already selects every block.
                mDirtyFlags = 0x10L;
        }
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
        // Any id other than BR.vm is refused with false.
        if (com.obleto.speak.common.BR.vm == variableId) {
            setVm((com.obleto.speak.common.dialog.sava.SaveDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.common.dialog.sava.SaveDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of each LiveData mask (0x19, 0x1a, 0x1c), because a new model can expose
            // different LiveData objects; all three are then read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.obleto.speak.common.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the index given to updateLiveDataRegistration, so each LiveData
        // marks only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContentHint((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInputName((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowInput((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentHint(MutableLiveData<java.lang.String> VmContentHint, int fieldId) {
        // A value change comes in as BR._all; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputName(MutableLiveData<java.lang.String> VmInputName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowInput(MutableLiveData<java.lang.Boolean> VmShowInput, int fieldId) {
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
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.common.dialog.sava.SaveDialogViewModel vm = mVm;
        java.lang.String vmGetContentHintValue = null;
        java.lang.String vmShowInputTvConnectString = null;
        MutableLiveData<java.lang.String> vmInputName = null;
        MutableLiveData<java.lang.String> vmContentHint = null;
        java.lang.Boolean vmShowInputGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue = false;
        java.lang.String vmShowInputTvCancelString = null;
        MutableLiveData<java.lang.Boolean> vmShowInput = null;
        java.lang.String vmInputNameGetValue = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so contentHint is read on a full invalidation, a new model
            // or its own change. A showInput change sets only 0x4, and 0x4 & 0x19 is 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.contentHint
                        vmContentHint = vm.contentHint;
                    }
                    // Registering null clears slot 0, so a model without contentHint stops updates
                    // from the previous one.
                    updateLiveDataRegistration(0, vmContentHint);


                    if (vmContentHint != null) {
                        // read vm.contentHint.getValue()
                        vmGetContentHintValue = vmContentHint.getValue();
                    }
            }
            // 0x1a adds bit 0x2 for changes to inputName.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.inputName
                        vmInputName = vm.inputName;
                    }
                    updateLiveDataRegistration(1, vmInputName);


                    if (vmInputName != null) {
                        // read vm.inputName.getValue()
                        vmInputNameGetValue = vmInputName.getValue();
                    }
            }
            // 0x1c adds bit 0x4 for changes to showInput.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.showInput
                        vmShowInput = vm.showInput;
                    }
                    updateLiveDataRegistration(2, vmShowInput);


                    // safeUnbox turns a null Boolean into false; the null can come from a null
                    // model, a null LiveData or an unset value, and in each case the plain save
                    // and cancel labels are chosen.
                    if (vmShowInput != null) {
                        // read vm.showInput.getValue()
                        vmShowInputGetValue = vmShowInput.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showInput.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue = ViewDataBinding.safeUnbox(vmShowInputGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(vm.showInput.getValue()) ? @string/app_trans_dialog_input_save : @string/app_trans_dialog_save
                    vmShowInputTvConnectString = androidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue ? tvConnect.getResources().getString(R.string.app_trans_dialog_input_save) : tvConnect.getResources().getString(R.string.app_trans_dialog_save);
                    // read ViewDataBinding.safeUnbox(vm.showInput.getValue()) ? @string/app_trans_dialog_input_cancel : @string/app_trans_dialog_cancel
                    vmShowInputTvCancelString = androidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue ? tvCancel.getResources().getString(R.string.app_trans_dialog_input_cancel) : tvCancel.getResources().getString(R.string.app_trans_dialog_cancel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFileName, vmInputNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With showInput true, etFileName gets true and the buttons read
            // app_trans_dialog_input_cancel and app_trans_dialog_input_save; with false or null
            // they read app_trans_dialog_cancel and app_trans_dialog_save. setViewVisibility
            // receives the Boolean itself, which can be null, not the unboxed value.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etFileName, vmShowInputGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, vmShowInputTvCancelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnect, vmShowInputTvConnectString);
        }
        // Click listeners depend on no data, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvCancel.setOnClickListener(mCallback18);
            this.tvConnect.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmGetContentHintValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the listener on tvCancel and id 2 is the listener on tvConnect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.common.dialog.sava.SaveDialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() != null
                boolean androidxDatabindingViewDataBindingSafeUnboxVmGetListenerJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.common.dialog.sava.OnSaveListener vmGetListener = null;



                // mVm is read at click time; with no model or no listener the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();
                    androidxDatabindingViewDataBindingSafeUnboxVmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (androidxDatabindingViewDataBindingSafeUnboxVmGetListenerJavaLangObjectNull) {

                        vmGetListener.onCancel();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() != null
                boolean androidxDatabindingViewDataBindingSafeUnboxVmGetListenerJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.common.dialog.sava.OnSaveListener vmGetListener = null;
                // vm
                com.obleto.speak.common.dialog.sava.SaveDialogViewModel vm = mVm;



                // Same null checks as the cancel case; a click here calls the listener's onSave.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();
                    androidxDatabindingViewDataBindingSafeUnboxVmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (androidxDatabindingViewDataBindingSafeUnboxVmGetListenerJavaLangObjectNull) {

                        vmGetListener.onSave("");
                    }
                }
                break;
            }
        }
    }
}
