/*
 * Drives the chat main screen's views from a MainViewModel: five LiveData fields decide
 * visibility, selection and text, and six click callbacks forward taps to the model's listener.
 * setVm, a LiveData change reported through onFieldChange, or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads and re-registers only the LiveData the set bits touch, and pushes the results
 * into the views. Clicks go through _internalCallbackOnClick, which reads mVm at click time rather
 * than at bind time.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.BR;
import com.obleto.zego.R;

public class FragmentChatMainBindingImpl extends FragmentChatMainBinding implements com.obleto.zego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no expressions take slots 10 to 16. Slots 0 to 9 are the root and
        // the views with expressions, whose tags the constructor clears.
        sViewsWithIds.put(R.id.room_title, 10);
        sViewsWithIds.put(R.id.view_top, 11);
        sViewsWithIds.put(R.id.nickname_title, 12);
        sViewsWithIds.put(R.id.et_nickname, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.my_launcher, 15);
        sViewsWithIds.put(R.id.to_right, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused across passes. Each one forwards a click to
     * _internalCallbackOnClick with its own source id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;

    public FragmentChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, nine views with expressions and seven views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData: 0 showClearNickname, 1 showButton, 2
        // showAddButton, 3 myLanguage, 4 showClear. These numbers must match the ids used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Clears the lookup tags on the root and on every view with an expression, now that fields
        // hold them.
        this.addRoom.setTag(null);
        this.clearnLoginRoomId.setTag(null);
        this.clearnNickname.setTag(null);
        this.etLoginRoomId.setTag(null);
        this.etLoginRoomTitle.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myLanguage.setTag(null);
        this.roomNumer.setTag(null);
        this.vTransBg.setTag(null);
        // Tags the root with this binding, so a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.obleto.zego.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.obleto.zego.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.obleto.zego.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.obleto.zego.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.obleto.zego.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.obleto.zego.generated.callback.OnClickListener(this, 4);
        // Sets 0x40, so the first pass evaluates every expression and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that guards a LiveData read or a view update, so it forces
                // a full pass. It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed. This includes the all-ones starting value
            // and the derived bits, which are only ever set on a local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so the caller knows the variable was
        // not applied.
        if (BR.vm == variableId) {
            setVm((com.obleto.zego.group.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.zego.group.main.MainViewModel Vm) {
        // Stored before the flag is set, so the pass requested below reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 marks the model as replaced. It is in all five LiveData masks, so the next pass
            // re-reads and re-registers every field from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowClearNickname((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowAddButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMyLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowClearNickname(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClearNickname, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets the bit; any other field id
        // is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowButton, int fieldId) {
        // 0x2 is part of the 0x66 mask that guards addRoom's selected state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAddButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAddButton, int fieldId) {
        // 0x4 is in the 0x66, 0x64 and 0x74 masks, because addRoom's text and selection,
        // roomNumer's text, three visibilities and clearnLoginRoomId all depend on showAddButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMyLanguage, int fieldId) {
        // 0x8 feeds only the myLanguage text update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClear, int fieldId) {
        // 0x10 is part of the 0x74 mask for clearnLoginRoomId.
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
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model even if setVm runs meanwhile.
        com.obleto.zego.group.main.MainViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowClearNickname = null;
        boolean vmShowButtonJavaLangBooleanFalse = false;
        boolean vmShowAddButtonJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAddButton = null;
        java.lang.Boolean vmShowAddButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMyLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowClear = null;
        java.lang.Boolean VmShowClearNicknameGetValue = null;
        java.lang.String roomNumerAndroidStringGroupNumberRoomNumerAndroidStringGroupCreat = null;
        java.lang.String addRoomAndroidStringInputRoomLoginAddRoomAndroidStringGroupCreat = null;
        java.lang.Boolean VmShowButtonGetValue = null;
        boolean vmShowClearJavaLangBooleanFalse = false;
        java.lang.Boolean vmShowClearGetValue = null;
        java.lang.String vmMyLanguageGetValue = null;
        // At the end, vmShowClearVmShowAddButtonBooleanFalse holds showClear && !showAddButton and
        // vmShowButtonVmShowAddButtonBooleanFalse holds !showButton && !showAddButton. Both fall
        // back to false when their masks are clear.
        boolean vmShowClearVmShowAddButtonBooleanFalse = false;
        boolean vmShowButtonVmShowAddButtonBooleanFalse = false;

        // 0x7f covers the five LiveData bits plus 0x20 and 0x40. The bits from 0x80 up are only
        // set on the local copy during this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61: showClearNickname changed, the model was replaced, or this is a full pass.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.showClearNickname
                        vmShowClearNickname = vm.showClearNickname;
                    }
                    // Points slot 0 at the current LiveData, so after a model swap the old one no
                    // longer drives this binding. With no model, null is passed.
                    updateLiveDataRegistration(0, vmShowClearNickname);


                    // The raw Boolean is kept, null included, and handed as is to clearnNickname's
                    // adapter.
                    if (vmShowClearNickname != null) {
                        // read vm.showClearNickname.getValue()
                        VmShowClearNicknameGetValue = vmShowClearNickname.getValue();
                    }
            }
            // 0x66: showButton or showAddButton changed, or the model was replaced, or this is a
            // full pass.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (vm != null) {
                        // read vm.showButton
                        vmShowButton = vm.showButton;
                    }
                    updateLiveDataRegistration(1, vmShowButton);


                    if (vmShowButton != null) {
                        // read vm.showButton.getValue()
                        VmShowButtonGetValue = vmShowButton.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showButton.getValue())
                    vmShowButtonJavaLangBooleanFalse = ViewDataBinding.safeUnbox(VmShowButtonGetValue);


                    // read !ViewDataBinding.safeUnbox(vm.showButton.getValue())
                    vmShowButtonJavaLangBooleanFalse = !vmShowButtonJavaLangBooleanFalse;
                // safeUnbox turned a null showButton into false, so a null value also gives
                // !showButton true here. Bit 0x1000 then makes the 0x1400 block fetch
                // showAddButton for the selected state, even when showAddButton itself is not
                // dirty.
                if((dirtyFlags & 0x66L) != 0) {
                    if(vmShowButtonJavaLangBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x64 drives addRoom's text, roomNumer's text and the three showAddButton
            // visibilities.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.showAddButton
                        vmShowAddButton = vm.showAddButton;
                    }
                    updateLiveDataRegistration(2, vmShowAddButton);


                    if (vmShowAddButton != null) {
                        // read vm.showAddButton.getValue()
                        vmShowAddButtonGetValue = vmShowAddButton.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showAddButton.getValue())
                    vmShowAddButtonJavaLangBooleanFalse = ViewDataBinding.safeUnbox(vmShowAddButtonGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmShowAddButtonJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read (ViewDataBinding.safeUnbox(vm.showAddButton.getValue())) ? (@string/app_group_creat) : (@string/input_room_login)
                    if(vmShowAddButtonJavaLangBooleanFalse) {
                        // showAddButton true gives addRoom app_group_creat and roomNumer
                        // app_group_number. False or null gives input_room_login and
                        // app_group_creat.
                        addRoomAndroidStringInputRoomLoginAddRoomAndroidStringGroupCreat = addRoom.getResources().getString(R.string.app_group_creat);
                    }
                    else {
                        addRoomAndroidStringInputRoomLoginAddRoomAndroidStringGroupCreat = addRoom.getResources().getString(R.string.input_room_login);
                    }
                    // read (ViewDataBinding.safeUnbox(vm.showAddButton.getValue())) ? (@string/app_group_number) : (@string/app_group_creat)
                    if(vmShowAddButtonJavaLangBooleanFalse) {
                        roomNumerAndroidStringGroupNumberRoomNumerAndroidStringGroupCreat = roomNumer.getResources().getString(R.string.app_group_number);
                    }
                    else {
                        roomNumerAndroidStringGroupNumberRoomNumerAndroidStringGroupCreat = roomNumer.getResources().getString(R.string.app_group_creat);
                    }


                    // read !ViewDataBinding.safeUnbox(vm.showAddButton.getValue())
                    vmShowAddButtonJavaLangBooleanFalse = !vmShowAddButtonJavaLangBooleanFalse;
            }
            // After the negation just above, vmShowAddButtonJavaLangBooleanFalse holds
            // !showAddButton. The 0x68 block serves only the myLanguage text.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.myLanguage
                        vmMyLanguage = vm.myLanguage;
                    }
                    updateLiveDataRegistration(3, vmMyLanguage);


                    // A null model or null value leaves vmMyLanguageGetValue null, and that null
                    // is passed to setText.
                    if (vmMyLanguage != null) {
                        // read vm.myLanguage.getValue()
                        vmMyLanguageGetValue = vmMyLanguage.getValue();
                    }
            }
            // 0x74: showClear or showAddButton changed, because clearnLoginRoomId depends on both.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (vm != null) {
                        // read vm.showClear
                        vmShowClear = vm.showClear;
                    }
                    updateLiveDataRegistration(4, vmShowClear);


                    if (vmShowClear != null) {
                        // read vm.showClear.getValue()
                        vmShowClearGetValue = vmShowClear.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showClear.getValue())
                    vmShowClearJavaLangBooleanFalse = ViewDataBinding.safeUnbox(vmShowClearGetValue);
                if((dirtyFlags & 0x74L) != 0) {
                    // Bit 0x400 records that showClear is true, which makes the 0x1400 block read
                    // showAddButton for the combined value.
                    if(vmShowClearJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Runs when !showButton or showClear is true, so each AND below has a showAddButton value
        // even if only showButton or showClear changed. Example with dirty bits 0x10 only,
        // showClear true and showAddButton false: the 0x74 block sets 0x400, this block reads
        // false and negates it to true, and clearnLoginRoomId receives true.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (vm != null) {
                    // read vm.showAddButton
                    vmShowAddButton = vm.showAddButton;
                }
                // Keeps slot 2 observed in passes where the 0x64 block did not run. When that
                // block did run, this recomputes the same !showAddButton.
                updateLiveDataRegistration(2, vmShowAddButton);


                if (vmShowAddButton != null) {
                    // read vm.showAddButton.getValue()
                    vmShowAddButtonGetValue = vmShowAddButton.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.showAddButton.getValue())
                vmShowAddButtonJavaLangBooleanFalse = ViewDataBinding.safeUnbox(vmShowAddButtonGetValue);
            if((dirtyFlags & 0x64L) != 0) {
                if(vmShowAddButtonJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !ViewDataBinding.safeUnbox(vm.showAddButton.getValue())
                vmShowAddButtonJavaLangBooleanFalse = !vmShowAddButtonJavaLangBooleanFalse;
        }

        // Gives showClear && !showAddButton. Example: showClear true and showAddButton true gives
        // false.
        if (((dirtyFlags & 0x74L) != 0) && vmShowClearJavaLangBooleanFalse) {
            vmShowClearVmShowAddButtonBooleanFalse = vmShowAddButtonJavaLangBooleanFalse;
        }
        else {
            vmShowClearVmShowAddButtonBooleanFalse = false;
        }
        // Gives !showButton && !showAddButton. Example: showButton false and showAddButton false
        // gives true, so addRoom becomes selected.
        if (((dirtyFlags & 0x66L) != 0) && vmShowButtonJavaLangBooleanFalse) {
            vmShowButtonVmShowAddButtonBooleanFalse = vmShowAddButtonJavaLangBooleanFalse;
        }
        else {
            vmShowButtonVmShowAddButtonBooleanFalse = false;
        }

        // setVm does not reattach these listeners, and it does not need to, because the callbacks
        // look up mVm when tapped.
        if ((dirtyFlags & 0x40L) != 0) {
            this.addRoom.setOnClickListener(mCallback15);
            this.clearnLoginRoomId.setOnClickListener(mCallback14);
            this.clearnNickname.setOnClickListener(mCallback12);
            this.ivBack.setOnClickListener(mCallback11);
            this.myLanguage.setOnClickListener(mCallback13);
            this.roomNumer.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.addRoom.setSelected(vmShowButtonVmShowAddButtonBooleanFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addRoom, addRoomAndroidStringInputRoomLoginAddRoomAndroidStringGroupCreat);
            // These three views receive !showAddButton, so they get true when showAddButton is
            // false or null.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etLoginRoomId, vmShowAddButtonJavaLangBooleanFalse);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etLoginRoomTitle, vmShowAddButtonJavaLangBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumer, roomNumerAndroidStringGroupNumberRoomNumerAndroidStringGroupCreat);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.vTransBg, vmShowAddButtonJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.clearnLoginRoomId, vmShowClearVmShowAddButtonBooleanFalse);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes the raw, possibly null Boolean rather than an unboxed value.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.clearnNickname, VmShowClearNicknameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Shows the current language string, or null when the model or value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myLanguage, vmMyLanguageGetValue);
        }
    }
    /**
     * Called by each callback with the source id it was built with. Each case fetches the model
     * and its listener at click time and does nothing if either is null, so taps made before setVm
     * have no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.zego.group.main.MainViewModel vm = mVm;
        // vm.getListener()
        com.obleto.zego.group.main.OnMainListener vmGetListener = null;



        switch(sourceId) {
            // Case numbers follow the callback ids: 5 addRoom, 1 ivBack, 6 roomNumer, 2
            // clearnNickname, 3 myLanguage, 4 clearnLoginRoomId.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();


                    // vm.getListener() != null
                    vmJavaLangObjectNull = (vmGetListener != null);
                    if (vmJavaLangObjectNull) {
                        // vm.getListener().toRoom()
                        vmGetListener.toRoom();
                    }
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();


                    // vm.getListener() != null
                    vmJavaLangObjectNull = (vmGetListener != null);
                    if (vmJavaLangObjectNull) {
                        // vm.getListener().onBackClick()
                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();


                    // vm.getListener() != null
                    vmJavaLangObjectNull = (vmGetListener != null);
                    if (vmJavaLangObjectNull) {
                        // vm.getListener().toAddGroup()
                        vmGetListener.toAddGroup();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();


                    // vm.getListener() != null
                    vmJavaLangObjectNull = (vmGetListener != null);
                    if (vmJavaLangObjectNull) {
                        // vm.getListener().onClearNickname()
                        vmGetListener.onClearNickname();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();


                    // vm.getListener() != null
                    vmJavaLangObjectNull = (vmGetListener != null);
                    if (vmJavaLangObjectNull) {
                        // vm.getListener().onChangeFromLanguageClick()
                        vmGetListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();


                    // vm.getListener() != null
                    vmJavaLangObjectNull = (vmGetListener != null);
                    if (vmJavaLangObjectNull) {
                        // vm.getListener().onClearInput()
                        vmGetListener.onClearInput();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
