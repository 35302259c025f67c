/*
 * Binds an EnterRoomViewModel to the enter-room layout. Four Boolean LiveData fields of the view
 * model set the visibility, selection and texts of the views, and seven click listeners pass taps
 * on to the view model's listener. setVm and onFieldChange only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * re-reads only the LiveData whose groups are dirty, and writes only the affected views. Bit 0x20
 * alone attaches the click listeners, while 0x10 (a new view model) falls inside every value
 * group.
 */
package com.obleto.zego.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.zego.BR;
import com.obleto.zego.R;
import com.obleto.zego.generated.callback.OnClickListener;

/**
 * The Listener side lets each OnClickListener built in the constructor carry this object and a
 * source id from 1 to 7, which _internalCallbackOnClick switches on.
 */
public class FragmentEnterRoomBindingImpl extends FragmentEnterRoomBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps nine view ids to fixed slots 12 to 20 of the 21-slot array that mapBindings fills;
        // slots 0 to 11 are taken by the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_title, 12);
        sViewsWithIds.put(R.id.view_top, 13);
        sViewsWithIds.put(R.id.form_language_title, 14);
        sViewsWithIds.put(R.id.from_right, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.to_launcher, 17);
        sViewsWithIds.put(R.id.to_right, 18);
        sViewsWithIds.put(R.id.radio_left, 19);
        sViewsWithIds.put(R.id.radio_right, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView8 gets callback id 5 (onClearInput) and its visibility from clearVisible;
     * mboundView2 gets callback id 2 (onRecordClick).
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each mCallbackN is built with source id N minus 16, so mCallback17 is id 1 and mCallback23
     * is id 7; the id, not the field name, picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Starts with every bit set, so the binding counts as pending from construction until
     * invalidateAll replaces the value with 0x20. Bits 0x1 to 0x8 mark the four LiveData fields,
     * 0x10 a new view model and 0x20 a full rebind; higher bits are only set on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 21 slots, using sViewsWithIds for slots 12 to 20; the
     * private constructor then casts each slot, so a layout whose view types differ fails here
     * with ClassCastException.
     */
    public FragmentEnterRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEnterRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            );
        // Each view that has a binding or a click listener has its tag cleared once mapBindings
        // has put it in the array.
        this.addRoom.setTag(null);
        this.etLoginRoomId.setTag(null);
        this.etLoginRoomTitle.setTag(null);
        this.formLanguage.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.radioView.setTag(null);
        this.roomNumer.setTag(null);
        this.toLanguage.setTag(null);
        this.vTransBg.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 7);
        mCallback18 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 5);
        mCallback17 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 6);
        // Runs after all seven callbacks exist, because the full pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any pending bits; nothing is lost because 0x20 lies
        // inside every group mask in executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any waiting bit, from any source, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false and changes nothing, while a vm
        // object of the wrong type throws ClassCastException at the cast.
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
        // The field is stored before 0x10 is raised, so the pass triggered by requestRebind sees
        // the new view model; 0x10 re-reads and re-registers all four LiveData fields but leaves
        // the click listeners, which need 0x20.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showButton, 1
        // showAddButton, 2 showClear, 3 isShowBack; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowAddButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsShowBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowButton, int fieldId) {
        // A LiveData value change arrives as BR._all; any other field id returns false, so no
        // rebind follows, while true after setting 0x1 marks the showButton group dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAddButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAddButton, int fieldId) {
        // Bit 0x2 also lies inside the 0x33 and 0x36 masks, so a showAddButton change recomputes
        // the addRoom selection and the clear icon as well.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClear, int fieldId) {
        // Bit 0x4 falls only in the 0x36 group, the clear icon's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBack, int fieldId) {
        // Bit 0x8 falls only in the 0x38 group, the back icon's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a change arriving mid-pass sets
            // fresh bits and gets its own pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAddButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowClear = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBack = null;
        java.lang.Boolean vmShowAddButtonValue = null;
        java.lang.Boolean vmIsShowBackValue = null;
        boolean vmAddButton = false;
        boolean vmAddButtonHidden = false;
        boolean vmShowButtonHidden = false;
        boolean vmShowClearValue = false;
        java.lang.String roomNumerText = null;
        java.lang.String addRoomText = null;

        // 0x3f covers every input bit; each group mask below is its own LiveData bit plus 0x10 and
        // 0x20, with 0x2 added to the two groups whose results also depend on showAddButton.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x33L) != 0) {
                if (vm != null) {
                    // read vm.showButton
                    vmShowButton = vm.showButton;
                }
                // Moves slot 0's observation to the current LiveData, or to none when vm is null,
                // so later value changes reach onChangeVmShowButton; a missing LiveData or value
                // unboxes to false, making vmShowButtonHidden true.
                updateLiveDataRegistration(0, vmShowButton);

                // read !safeUnbox(vm.showButton.getValue())
                vmShowButtonHidden = !androidx.databinding.ViewDataBinding.safeUnbox(vmShowButton != null ? vmShowButton.getValue() : null);
                // 0x800 records that showButton is false, the case where addRoomSelected depends
                // on showAddButton and the 0xa00 block below must read it.
                if (vmShowButtonHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.showAddButton
                    vmShowAddButton = vm.showAddButton;
                }
                updateLiveDataRegistration(1, vmShowAddButton);

                if (vmShowAddButton != null) {
                    vmShowAddButtonValue = vmShowAddButton.getValue();
                }
                // read safeUnbox(vm.showAddButton.getValue())
                vmAddButton = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAddButtonValue);
                if(vmAddButton) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }

                // Worked case: showAddButton true gives roomNumer the room_numer text and addRoom
                // room_add_numer; false or null gives room_add_numer and input_room_login, and
                // vmAddButtonHidden true.
                vmAddButtonHidden = !vmAddButton;
                // read safeUnbox(vm.showAddButton) ? @string/room_numer : @string/room_add_numer
                roomNumerText = roomNumer.getResources().getString((vmAddButton) ? (R.string.room_numer) : (R.string.room_add_numer));
                // read safeUnbox(vm.showAddButton) ? @string/room_add_numer : @string/input_room_login
                addRoomText = ((vmAddButton) ? (addRoom.getResources().getString(R.string.room_add_numer)) : (addRoom.getResources().getString(R.string.input_room_login)));
            }

            if ((dirtyFlags & 0x36L) != 0) {
                if (vm != null) {
                    // read vm.showClear
                    vmShowClear = vm.showClear;
                }
                updateLiveDataRegistration(2, vmShowClear);

                // read safeUnbox(vm.showClear.getValue())
                vmShowClearValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowClear != null ? vmShowClear.getValue() : null);
                // 0x200 records that showClear is true, the case where clearVisible depends on
                // showAddButton.
                if (vmShowClearValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.isShowBack
                    vmIsShowBack = vm.isShowBack;
                }
                updateLiveDataRegistration(3, vmIsShowBack);

                // isShowBack keeps the raw Boolean, so ivBack's visibility adapter can receive
                // null when vm, the LiveData or its value is missing.
                if (vmIsShowBack != null) {
                    vmIsShowBackValue = vmIsShowBack.getValue();
                }
            }
        }

        // the add-button state is also needed by the selected and clear-button bindings
        if ((dirtyFlags & 0xa00L) != 0) {
            if (vm != null) {
                vmShowAddButton = vm.showAddButton;
            }
            updateLiveDataRegistration(1, vmShowAddButton);

            if (vmShowAddButton != null) {
                vmShowAddButtonValue = vmShowAddButton.getValue();
            }
            vmAddButton = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAddButtonValue);
            if ((dirtyFlags & 0x32L) != 0) {
                if(vmAddButton) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            vmAddButtonHidden = !vmAddButton;
        }

        // read safeUnbox(vm.showClear) ? !safeUnbox(vm.showAddButton) : false
        boolean clearVisible = (((dirtyFlags & 0x36L) != 0) && vmShowClearValue) ? vmAddButtonHidden : false;
        // read !safeUnbox(vm.showButton) ? !safeUnbox(vm.showAddButton) : false
        boolean addRoomSelected = ((dirtyFlags & 0x33L) != 0) ? ((vmShowButtonHidden) ? (vmAddButtonHidden) : (false)) : false;

        // Listeners are attached only on a full pass; a new view model needs no reattachment
        // because each click reads mVm when it happens.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addRoom.setOnClickListener(mCallback22);
            this.formLanguage.setOnClickListener(mCallback19);
            this.ivBack.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView8.setOnClickListener(mCallback21);
            this.roomNumer.setOnClickListener(mCallback23);
            this.toLanguage.setOnClickListener(mCallback20);
        }
        // Selected only when both showButton and showAddButton unbox to false; showButton false
        // with showAddButton true gives false.
        if ((dirtyFlags & 0x33L) != 0) {
            this.addRoom.setSelected(addRoomSelected);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addRoom, addRoomText);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etLoginRoomId, vmAddButtonHidden);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etLoginRoomTitle, vmAddButtonHidden);
            // radioView gets the raw Boolean, null when vm, the LiveData or its value is missing,
            // while the three views around it get the negated primitive.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.radioView, vmShowAddButtonValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumer, roomNumerText);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.vTransBg, vmAddButtonHidden);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivBack, vmIsShowBackValue);
        }
        // True only when showClear is true and showAddButton is false or null; showClear true with
        // showAddButton true gives false.
        if ((dirtyFlags & 0x36L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView8, clearVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel vm = mVm;
        com.obleto.zego.ui.fragment.ui.base.mian.OnEnterRoomListener vmListener = null;
        boolean vmNotNull = false;
        boolean vmListenerNotNull = false;



        // Source ids map as 1 ivBack onBackClick, 2 mboundView2 onRecordClick, 3 formLanguage
        // onChangeFromLanguageClick, 4 toLanguage onChangeToLanguageClick, 5 mboundView8
        // onClearInput, 6 addRoom toRoom, 7 roomNumer toAddRoom. Each case does nothing when vm or
        // its listener is null, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerNotNull = (vmListener) != (null);
                    if (vmListenerNotNull) {
                        // vm.listener.onBackClick()
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerNotNull = (vmListener) != (null);
                    if (vmListenerNotNull) {
                        // vm.listener.onRecordClick()
                        vmListener.onRecordClick();
                    }
                }
                break;
            }
            case 3: {
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerNotNull = (vmListener) != (null);
                    if (vmListenerNotNull) {
                        // vm.listener.onChangeFromLanguageClick()
                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 4: {
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerNotNull = (vmListener) != (null);
                    if (vmListenerNotNull) {
                        // vm.listener.onChangeToLanguageClick()
                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 5: {
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerNotNull = (vmListener) != (null);
                    if (vmListenerNotNull) {
                        // vm.listener.onClearInput()
                        vmListener.onClearInput();
                    }
                }
                break;
            }
            case 6: {
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerNotNull = (vmListener) != (null);
                    if (vmListenerNotNull) {
                        // vm.listener.toRoom()
                        vmListener.toRoom();
                    }
                }
                break;
            }
            case 7: {
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerNotNull = (vmListener) != (null);
                    if (vmListenerNotNull) {
                        // vm.listener.toAddRoom()
                        vmListener.toAddRoom();
                    }
                }
                break;
            }
        }
    }
}
