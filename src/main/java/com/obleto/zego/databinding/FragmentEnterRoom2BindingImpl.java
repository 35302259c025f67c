/*
 * Keeps an enter-room screen in step with an EnterRoomViewModel. Three MutableLiveData<Boolean>
 * values (showClear, showButton, showAddButton) decide which views are visible, which texts are
 * shown and whether the add-room button is selected. Six views forward their clicks to the view
 * model's listener. Any change, whether a new view model, a LiveData update or a full
 * invalidation, only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the values whose inputs changed, registers
 * the LiveData it read and pushes the results to the views.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.BR;
import com.obleto.zego.R;

/**
 * Acts as the Listener for all six click wrappers built in the constructor, so every bound click
 * comes back through _internalCallbackOnClick with the number given to its wrapper.
 */
public class FragmentEnterRoom2BindingImpl extends FragmentEnterRoom2Binding implements com.obleto.zego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need only a field reference, and no bound values, are mapped from their
        // resource id to a slot in the bindings array; slots 11 to 19 come from here.
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * Slot 1 view; its clicks reach onRecordClick through callback id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 5 text view, shown only while showAddButton is false.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 7 image view; its clicks call onClearInput, and it is visible only when showClear is
     * true and showAddButton is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each wrapper carries the id that _internalCallbackOnClick switches on, and the number in a
     * field's name differs from that id: for example, mCallback25 has id 2.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    // dirty flags: 0x1 vm.showClear, 0x2 vm.showButton, 0x4 vm.showAddButton, 0x8 vm, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view's hierarchy into a 20-slot array, and 20 must exceed the
     * highest slot used, which is 19. The private constructor then splits that array into fields.
     */
    public FragmentEnterRoom2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, one slot for each observed LiveData: 0 is showClear, 1 is
     * showButton and 2 is showAddButton, matching onFieldChange and the updateLiveDataRegistration
     * calls.
     */
    private FragmentEnterRoom2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tags were needed only so mapBindings could find these views, so they are cleared;
        // setRootTag then attaches this binding to the root.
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
        mCallback27 = new com.obleto.zego.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.obleto.zego.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.obleto.zego.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.obleto.zego.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.obleto.zego.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.obleto.zego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone already means everything: each mask
                // that executeBindings tests against view-model input (0x1f, 0x1d, 0x1e, 0x1c,
                // 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that every writer of mDirtyFlags uses; any set bit counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false. A
        // non-null value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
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
        // Bit 0x8 appears in the masks 0x1d, 0x1e and 0x1c, so a new view model recomputes all
        // three LiveData-driven groups; notifyPropertyChanged tells observers of this binding that
        // vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. True means a dirty bit was
        // set and a rebind is needed, while an unknown slot returns false.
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
        // Only a change reported for BR._all marks showClear dirty (0x1); any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowButton, int fieldId) {
        // Same rule for showButton, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAddButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAddButton, int fieldId) {
        // Same rule for showAddButton, bit 0x4.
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
        // Copies the flags and zeroes the field in one locked step, so a change that arrives while
        // the views are being updated sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass uses one view model even if setVm runs meanwhile.
        com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel vm = mVm;
        boolean vmShowClearGetValue = false;
        boolean notVmShowButtonGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAddButton = null;
        boolean notVmShowAddButtonGetValue = false;
        java.lang.String vmShowAddButtonRoomNumerText = null;
        java.lang.String vmShowAddButtonAddRoomText = null;
        java.lang.Boolean vmShowAddButtonGetValue = null;

        // 0x1f is any of the five input bits. Bits from 0x20 upward are set only on this local
        // copy, to record which branch of a condition was taken.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d means showClear, showAddButton, vm or all changed; showAddButton is included
            // because mboundView7's visibility depends on both values.
            if ((dirtyFlags & 0x1dL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowClear = null;
                if (vm != null) {
                    // read vm.showClear
                    vmShowClear = vm.showClear;
                }
                // Registering under slot 0 replaces any earlier registration, so only the current
                // view model's showClear can later set bit 0x1.
                updateLiveDataRegistration(0, vmShowClear);

                // read vm.showClear.getValue()
                vmShowClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowClear != null ? vmShowClear.getValue() : null);
                // safeUnbox has already turned a null LiveData or null value into false. 0x100
                // records showClear as true, which makes the 0x500 block read showAddButton.
                if(vmShowClearGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x1e is the same mask for showButton, which together with showAddButton decides
            // addRoom's selected state.
            if ((dirtyFlags & 0x1eL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowButton = null;
                if (vm != null) {
                    // read vm.showButton
                    vmShowButton = vm.showButton;
                }
                updateLiveDataRegistration(1, vmShowButton);

                // read !vm.showButton.getValue()
                notVmShowButtonGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(vmShowButton != null ? vmShowButton.getValue() : null);
                // 0x400 records showButton as false or null, the other case that needs
                // showAddButton.
                if(notVmShowButtonGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x1c means showAddButton, vm or all changed.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.showAddButton
                    vmShowAddButton = vm.showAddButton;
                }
                updateLiveDataRegistration(2, vmShowAddButton);

                if (vmShowAddButton != null) {
                    // read vm.showAddButton.getValue()
                    vmShowAddButtonGetValue = vmShowAddButton.getValue();
                }
                // The boxed value is kept because radioView's visibility call receives it
                // directly, while this unboxed copy (null becomes false) drives the texts and the
                // other views.
                boolean vmShowAddButtonUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAddButtonGetValue);
                if(vmShowAddButtonUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                notVmShowAddButtonGetValue = !vmShowAddButtonUnboxed;
                // Example: when showAddButton is true, roomNumer shows R.string.room_numer and
                // addRoom shows R.string.room_add_numer; when it is false or null, they show
                // room_add_numer and input_room_login.
                vmShowAddButtonRoomNumerText = vmShowAddButtonUnboxed ? roomNumer.getResources().getString(R.string.room_numer) : roomNumer.getResources().getString(R.string.room_add_numer);
                vmShowAddButtonAddRoomText = addRoom.getResources().getString(vmShowAddButtonUnboxed ? R.string.room_add_numer : R.string.input_room_login);
            }
        }

        // showAddButton is also needed when showClear is true or showButton is false
        if ((dirtyFlags & 0x500L) != 0) {

                // Example: only showClear changed (0x1) and it is now true, so 0x1c was not set
                // and showAddButton was never read above. This block reads it, so
                // notVmShowAddButtonGetValue holds the real value instead of its default false,
                // and slot 2 is registered again.
                if (vm != null) {
                    // read vm.showAddButton
                    vmShowAddButton = vm.showAddButton;
                }
            updateLiveDataRegistration(2, vmShowAddButton);

                if (vmShowAddButton != null) {
                    // read vm.showAddButton.getValue()
                    vmShowAddButtonGetValue = vmShowAddButton.getValue();
                }
                boolean vmShowAddButtonUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAddButtonGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmShowAddButtonUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
                notVmShowAddButtonGetValue = !vmShowAddButtonUnboxed;
        }

        // mboundView7 is visible only when showClear is true and showAddButton is false. For
        // example, showClear true with showAddButton true gives false.
        boolean mboundView7Visible = ((dirtyFlags & 0x1dL) != 0 && vmShowClearGetValue) ? notVmShowAddButtonGetValue : false;
        // addRoom is selected only when showButton is false or null and showAddButton is false.
        // For example, showButton null with showAddButton false gives true.
        boolean addRoomSelected = ((dirtyFlags & 0x1eL) != 0 && notVmShowButtonGetValue) ? notVmShowAddButtonGetValue : false;

        // Listeners are attached only on a full invalidation, since the wrappers stay the same for
        // the life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addRoom.setOnClickListener(mCallback28);
            this.formLanguage.setOnClickListener(mCallback25);
            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback27);
            this.roomNumer.setOnClickListener(mCallback29);
            this.toLanguage.setOnClickListener(mCallback26);
        }
        // Each view is written only under the mask that covers its inputs, so an unrelated change
        // leaves it untouched.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.addRoom.setSelected(addRoomSelected);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addRoom, vmShowAddButtonAddRoomText);
            // etLoginRoomId, mboundView5 and vTransBg are visible while showAddButton is false,
            // and radioView takes the opposite, boxed value.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etLoginRoomId, notVmShowAddButtonGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView5, notVmShowAddButtonGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.radioView, vmShowAddButtonGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumer, vmShowAddButtonRoomNumerText);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.vTransBg, notVmShowAddButtonGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView7, mboundView7Visible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.zego.ui.fragment.ui.base.mian.OnEnterRoomListener vmListener = null;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;

        // sourceId picks the action: 1 mboundView1 calls onRecordClick, 2 formLanguage calls
        // onChangeFromLanguageClick, 3 toLanguage calls onChangeToLanguageClick, 4 mboundView7
        // calls onClearInput, 5 addRoom calls toRoom and 6 roomNumer calls toAddRoom. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // Each case re-reads mVm and skips the call when the view model or its listener is
                // null, so a click before setVm, or while no listener is set, is dropped silently.
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.getListener().onRecordClick()
                        vmListener.onRecordClick();
                    }
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.getListener().onChangeFromLanguageClick()
                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.getListener().onChangeToLanguageClick()
                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 4: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.getListener().onClearInput()
                        vmListener.onClearInput();
                    }
                }
                break;
            }
            case 5: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    // addRoom's click goes to toRoom whatever its selected state or text.
                    if (vmListenerJavaLangObjectNull) {
                        // vm.getListener().toRoom()
                        vmListener.toRoom();
                    }
                }
                break;
            }
            case 6: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    // roomNumer's click goes to toAddRoom whichever of its two texts is showing.
                    if (vmListenerJavaLangObjectNull) {
                        // vm.getListener().toAddRoom()
                        vmListener.toAddRoom();
                    }
                }
                break;
            }
        }
    }
}
