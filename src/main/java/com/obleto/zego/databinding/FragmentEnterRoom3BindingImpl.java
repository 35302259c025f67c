/*
 * Binds an enter-room screen's views to an EnterRoomViewModel by observing its three Boolean
 * LiveData fields and pushing their values into view visibility, selection and text. All pending
 * work is kept as bits in mDirtyFlags: 0x1, 0x2 and 0x4 mark showClear, showButton and
 * showAddButton, 0x8 a new model, and 0x10 a full rebind. setVm, LiveData changes and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Clicks on six views go through numbered
 * callbacks into _internalCallbackOnClick, which forwards them to the model's listener.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.zego.BR;
import com.obleto.zego.R;

/**
 * Implements the callback Listener interface so that every click wrapper created in the
 * constructor reports back here with its source id.
 */
public class FragmentEnterRoom3BindingImpl extends FragmentEnterRoom3Binding implements com.obleto.zego.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout is mapped with no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 11 to 19 of the bindings
     * array, so mapBindings can place them next to the expression-bound views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor, for example
        // room_title in slot 11 becomes the AppCompatTextView argument read from bindings[11].
        sViewsWithIds.put(R.id.room_title, 11);
        sViewsWithIds.put(R.id.view_top, 12);
        sViewsWithIds.put(R.id.form_language_title, 13);
        sViewsWithIds.put(R.id.from_right, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.to_launcher, 16);
        sViewsWithIds.put(R.id.to_right, 17);
        sViewsWithIds.put(R.id.radio_left, 18);
        sViewsWithIds.put(R.id.radio_right, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Each wrapper holds this binding and a source id from 1 to 6, and _internalCallbackOnClick
     * switches on that id, so the id, not the field name, decides which listener method runs.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root view and fills an array of 20 slots, which covers index 0 to 19
     * used below.
     */
    public FragmentEnterRoom3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor only builds the slot array and delegates, so the casts and field
        // setup live in one place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEnterRoom3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching local field ids 0, 1 and 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            );
        // Tags on bound views are cleared once their slot has been read, and setRootTag then ties
        // this binding to the root view.
        this.addRoom.setTag(null);
        this.etLoginRoomId.setTag(null);
        this.formLanguage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.radioView.setTag(null);
        this.roomNumer.setTag(null);
        this.toLanguage.setTag(null);
        this.vTransBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.obleto.zego.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.obleto.zego.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.obleto.zego.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.obleto.zego.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.obleto.zego.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.obleto.zego.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, since no view has received any value yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 lies inside every mask that executeBindings
                // tests for the model inputs (0x1d, 0x1e, 0x1c), so every input is still
                // recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a derived one, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known, and any other id returns false so the caller can tell the
        // variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of all three input masks, so a new model causes all three LiveData
            // fields to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the vm property before the rebind is queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids passed to updateLiveDataRegistration. An
        // unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowAddButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClear, int fieldId) {
        // Only a whole-value change (BR._all), as a LiveData emits, sets the dirty bit. Returning
        // true signals that the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAddButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAddButton, int fieldId) {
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
        // Works on a local copy of the bits, so later changes made during this pass land in
        // mDirtyFlags and are handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are false and null, so with a null vm or null LiveData values every condition
        // below unboxes to false.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowClearGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowButtonGetValueVmRoomSbutton = false;
        boolean vmShowAddButtonGetValue = false;
        java.lang.String vmRoomNumerResourcesVmShowAddButtonGetValueString2131689897String2131689896 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowAddButtonGetValue = false;
        java.lang.Boolean vmShowAddButtonGetValue1 = null;
        java.lang.String vmAddRoomResourcesVmShowAddButtonGetValueString2131689897String2131689894 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAddButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowClearGetValueVmShowAddButton = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowButtonGetValueVmShowAddButton = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowClear = null;
        com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel Vm = mVm;
        java.lang.Boolean vmShowButtonGetValue = null;
        java.lang.Boolean vmShowClearGetValue = null;

        // 0x1f covers the five source bits. Derived bits are only added below, from the values
        // that were read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is showClear, showAddButton, the model and a full rebind, the inputs of
            // mboundView7's visibility.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (Vm != null) {
                        // read vm.showClear
                        vmShowClear = Vm.showClear;
                    }
                    // Registers the current showClear under local id 0 so its changes route to
                    // onFieldChange case 0. This runs again on each pass that enters this branch,
                    // which keeps the observer in step when vm is replaced.
                    updateLiveDataRegistration(0, vmShowClear);


                    if (vmShowClear != null) {
                        // read vm.showClear.getValue()
                        vmShowClearGetValue = vmShowClear.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showClear.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowClearGetValue);
                // Records which side of the showClear condition applies: 0x100 when true and 0x80
                // when false. The 0x100 bit later decides whether showAddButton must be read.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowClearGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1e is showButton, showAddButton, the model and a full rebind, the inputs of
            // addRoom's selected state.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (Vm != null) {
                        // read vm.showButton
                        vmShowButton = Vm.showButton;
                    }
                    // Same observer bookkeeping as for showClear, under local id 1.
                    updateLiveDataRegistration(1, vmShowButton);


                    if (vmShowButton != null) {
                        // read vm.showButton.getValue()
                        vmShowButtonGetValue = vmShowButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowButtonGetValueVmRoomSbutton = androidx.databinding.ViewDataBinding.safeUnbox(vmShowButtonGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowButtonGetValueVmRoomSbutton = !androidxDatabindingViewDataBindingSafeUnboxVmShowButtonGetValueVmRoomSbutton;
                // The local holds the negated value, so 0x400 means showButton is false or null
                // and 0x200 means it is true.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowButtonGetValueVmRoomSbutton) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x1c is showAddButton, the model and a full rebind, which drive the visibility of
            // four views and the texts of addRoom and roomNumer.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Vm != null) {
                        // read vm.showAddButton
                        vmShowAddButton = Vm.showAddButton;
                    }
                    // Observer bookkeeping for showAddButton under local id 2.
                    updateLiveDataRegistration(2, vmShowAddButton);


                    if (vmShowAddButton != null) {
                        // read vm.showAddButton.getValue()
                        vmShowAddButtonGetValue1 = vmShowAddButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAddButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowAddButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAddButtonGetValue1);
                if((dirtyFlags & 0x1cL) != 0) {
                    // 0x40 and 0x1000 mark showAddButton true, and 0x20 and 0x800 mark it false.
                    // They select the string branches computed just below.
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowAddButtonGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAddButton.getValue()) ? false : true
                    vmShowAddButtonGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmShowAddButtonGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAddButton.getValue()) ? @string/room_numer : @string/room_add_numer
                    vmRoomNumerResourcesVmShowAddButtonGetValueString2131689897String2131689896 = ((androidxDatabindingViewDataBindingSafeUnboxVmShowAddButtonGetValue) ? (roomNumer.getResources().getString(R.string.room_numer)) : (roomNumer.getResources().getString(R.string.room_add_numer)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAddButton.getValue()) ? @string/room_add_numer : @string/input_room_login
                    vmAddRoomResourcesVmShowAddButtonGetValueString2131689897String2131689894 = ((androidxDatabindingViewDataBindingSafeUnboxVmShowAddButtonGetValue) ? (addRoom.getResources().getString(R.string.room_add_numer)) : (addRoom.getResources().getString(R.string.input_room_login)));
            }
        }
        // batch finished
        // vm.showAddButton is also needed when showClear is true or showButton is false
        if ((dirtyFlags & 0x500L) != 0) {

                // Repeats the showAddButton read when only showClear or showButton changed,
                // because both derived conditions use the negated showAddButton. Example: only
                // showClear flips to true, so 0x1d runs, 0x100 is set, this block runs, and
                // showAddButton false makes the negated value true.
                if (Vm != null) {
                    // read vm.showAddButton
                    vmShowAddButton = Vm.showAddButton;
                }
                // Registering again under id 2 keeps the observer on the current LiveData.
                updateLiveDataRegistration(2, vmShowAddButton);


                if (vmShowAddButton != null) {
                    // read vm.showAddButton.getValue()
                    vmShowAddButtonGetValue1 = vmShowAddButton.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAddButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowAddButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAddButtonGetValue1);
            // Derived bits here are set only when a showAddButton-related source bit is also
            // present in this pass.
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowAddButtonGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAddButton.getValue()) ? false : true
                vmShowAddButtonGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmShowAddButtonGetValue;
        }

        // Example: showClear true and showAddButton false give true. showClear false gives false
        // whatever showAddButton holds.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showClear.getValue()) ? !androidx.databinding.ViewDataBinding.safeUnbox(vm.showAddButton.getValue()) : false
                androidxDatabindingViewDataBindingSafeUnboxVmShowClearGetValueVmShowAddButton = ((androidxDatabindingViewDataBindingSafeUnboxVmShowClearGetValue) ? (vmShowAddButtonGetValue) : (false));
        }
        // addRoom is selected only when showButton is false or null and showAddButton is false.
        // Example: showButton null and showAddButton false give true.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showButton.getValue()) ? !androidx.databinding.ViewDataBinding.safeUnbox(vm.showAddButton.getValue()) : false
                androidxDatabindingViewDataBindingSafeUnboxVmShowButtonGetValueVmShowAddButton = ((androidxDatabindingViewDataBindingSafeUnboxVmShowButtonGetValueVmRoomSbutton) ? (vmShowAddButtonGetValue) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // These three views get the negated showAddButton, so they take the opposite state
            // from radioView.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etLoginRoomId, vmShowAddButtonGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView5, vmShowAddButtonGetValue);
            // radioView receives the boxed Boolean as read, which may be null when the LiveData
            // holds no value.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.radioView, vmShowAddButtonGetValue1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.vTransBg, vmShowAddButtonGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Updated only under 0x1e, so a pure showClear change does not touch addRoom's
            // selected state.
            this.addRoom.setSelected(androidxDatabindingViewDataBindingSafeUnboxVmShowButtonGetValueVmShowAddButton);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both labels flip together on showAddButton. When it is true, roomNumer shows
            // room_numer and addRoom shows room_add_numer. Otherwise roomNumer shows
            // room_add_numer and addRoom shows input_room_login.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addRoom, vmAddRoomResourcesVmShowAddButtonGetValueString2131689897String2131689894);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumer, vmRoomNumerResourcesVmShowAddButtonGetValueString2131689897String2131689896);
        }
        // Only a full rebind attaches listeners, so setVm alone never re-attaches them. The
        // listeners read mVm at click time instead.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addRoom.setOnClickListener(mCallback37);
            this.formLanguage.setOnClickListener(mCallback34);
            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView7.setOnClickListener(mCallback36);
            this.roomNumer.setOnClickListener(mCallback38);
            this.toLanguage.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Visible state follows the showClear-and-not-showAddButton value computed earlier
            // under the same mask.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxVmShowClearGetValueVmShowAddButton);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as set in executeBindings: 1 mboundView1, 2 formLanguage, 3
        // toLanguage, 4 mboundView7, 5 addRoom and 6 roomNumer. An unknown id does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // vm
                com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // If no model is bound, the click is ignored without error.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.zego.ui.fragment.ui.base.mian.OnEnterRoomListener vmListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmListenerJavaLangObjectNull = (vmListener) != (null);


                    // A model without a listener also ignores the click. The same two null checks
                    // guard every case below.
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.toRoom();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.zego.ui.fragment.ui.base.mian.OnEnterRoomListener vmListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmListenerJavaLangObjectNull = (vmListener) != (null);


                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.zego.ui.fragment.ui.base.mian.OnEnterRoomListener vmListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmListenerJavaLangObjectNull = (vmListener) != (null);


                    if (vmListenerJavaLangObjectNull) {


                        // The click on mboundView1 (source id 1) ends here.
                        vmListener.onRecordClick();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.zego.ui.fragment.ui.base.mian.OnEnterRoomListener vmListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmListenerJavaLangObjectNull = (vmListener) != (null);


                    if (vmListenerJavaLangObjectNull) {


                        // roomNumer's click (source id 6) asks the listener to add a room, while
                        // addRoom's click (source id 5) calls toRoom.
                        vmListener.toAddRoom();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.zego.ui.fragment.ui.base.mian.OnEnterRoomListener vmListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmListenerJavaLangObjectNull = (vmListener) != (null);


                    if (vmListenerJavaLangObjectNull) {


                        // mboundView7 is the view whose visibility depends on showClear, and its
                        // click (source id 4) clears the input.
                        vmListener.onClearInput();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.zego.ui.fragment.ui.base.mian.OnEnterRoomListener vmListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmListenerJavaLangObjectNull = (vmListener) != (null);


                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
