/*
 * Binds a screen's views to the MyViewModel held in mVm. Text, visibility, checked state and text
 * color follow twelve LiveData fields, and five clickable views pass taps to the view model's
 * listener. setVm, invalidateAll and the per-field change methods record work as bits in
 * mDirtyFlags. executeBindings then snapshots and clears those bits, rereads only the LiveData
 * whose bits are set, registers observation on each, and pushes the values to the views. A switch
 * writes its checked state back into vm.isAiOpen through an inverse listener, and the constructor
 * requests the full pass that attaches every listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the callback Listener so that each click wrapper built in the constructor calls back
 * into _internalCallbackOnClick with its own numeric id.
 */
public class FragmentMy5BindingImpl extends FragmentMy5Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expressions to slots 17–20 of the
        // bindings array, so mapBindings can place them after the bound views in slots 0–16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 17);
        sViewsWithIds.put(R.id.my_view_top, 18);
        sViewsWithIds.put(R.id.connect_mac, 19);
        sViewsWithIds.put(R.id.wallet_title, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views in slots 3 and 8 are held here rather than in the base class. Slot 3 shows
     * vm.macTitle; slot 8 is the button that isShowPay hides and that fires onPayClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each wrapper carries the id that _internalCallbackOnClick switches on: mCallback23 is 1,
     * mCallback24 is 2, mCallback25 is 3, mCallback26 is 4 and mCallback27 is 5. The numbers in
     * the field names do not match these ids.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchAiOpenandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when switchAiOpen's checked state changes and copies it into vm.isAiOpen, which
        // makes the switch a two-way binding.
        @Override
        public void onChange() {
            // Inverse of vm.isAiOpen
            //         is vm.isAiOpen((boolean) callbackArg_0)
            boolean callbackArg_0 = switchAiOpen.isChecked();
            // localize variables for thread safety
            // vm
            com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isAiOpen
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAiOpen = null;
            // vm.isAiOpen != null
            boolean vmIsAiOpenJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            // If vm or its isAiOpen field is null, the user's toggle is dropped and nothing is
            // stored, although the switch itself stays flipped.
            if (vmJavaLangObjectNull) {


                vmIsAiOpen = vm.isAiOpen;

                vmIsAiOpenJavaLangObjectNull = (vmIsAiOpen) != (null);
                if (vmIsAiOpenJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, and that holds
                    // here because the switch reports UI events. Once executeBindings has
                    // registered this LiveData as local field 11, the write comes back through
                    // onFieldChange as bit 0x800, and the next pass sets the switch to the value
                    // just stored.
                    vmIsAiOpen.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMy5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-slot array: slots 0–16 hold views tagged for
        // binding, and slots 17–20 hold views found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMy5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the count of observable local fields, matching localFieldIds 0–11 in
        // onFieldChange and updateLiveDataRegistration. The order of the casts must match the base
        // constructor's parameters, or views land in the wrong fields.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.Switch) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so no view
        // keeps a binding tag.
        this.connectTimeTitle.setTag(null);
        this.connectTimeValue.setTag(null);
        this.deviceName.setTag(null);
        this.iconImg9.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.switchAiOpen.setTag(null);
        this.tvAbout.setTag(null);
        this.tvGujin.setTag(null);
        this.tvVersionInfo.setTag(null);
        this.vActionBg9.setTag(null);
        this.viewLine10.setTag(null);
        this.viewLine9.setTag(null);
        this.walletSee.setTag(null);
        this.walletValue.setTag(null);
        // Links the root view back to this binding so that the binding can be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x2000 alone and schedules the first pass. That
        // pass reads every LiveData, because every block tests 0x2000, and it attaches all the
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending field bits are discarded. No update is lost, because
     * 0x2000 alone makes executeBindings refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. It returns false only after executeBindings has reset
     * mDirtyFlags to 0 and nothing has changed since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id returns false and leaves the state untouched. A value
     * that is not a MyViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is part of every 0x3xxx mask in executeBindings, so a new view model forces all
     * twelve LiveData to be reread and registered again. Setting the same instance again still
     * triggers a full rebind. Passing null makes every read null, so every boolean unboxes to
     * false.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.my.MyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings gave to updateLiveDataRegistration for that
     * LiveData, so case N sets bit 1 << N. For example, case 6 (isShowBalance) sets 0x40.
     * Returning true tells the base class a rebind is needed; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsGujianShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmActivityTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmVersionNewColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsShowVersionNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsShowBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsAiShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmMacTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsShowPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsAiOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports its changes with BR._all, so that branch is the one taken. Any other
     * fieldId returns false and marks nothing; each of the twelve methods below follows the same
     * pattern with its own bit.
     */
    private boolean onChangeVmBalance(androidx.lifecycle.MutableLiveData<java.lang.String> VmBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGujianShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGujianShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActivityTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmActivityTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionNewColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVersionNewColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowVersionNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowVersionNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAiShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAiShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMacTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmMacTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit is set both when the view model writes isAiOpen and after each user toggle that the
     * inverse listener stores.
     */
    private boolean onChangeVmIsAiOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAiOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a change that arrives mid-pass sets
     * fresh bits and causes another pass instead of being lost. The pass has two phases: it first
     * reads values and builds strings, then applies them to views. Bits 0x4000–0x20000 are added
     * only to the local copy, to choose which conditional values to read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsGujianShowGetValue = null;
        java.lang.String vmActivityTimeGetValue = null;
        java.lang.Boolean vmIsShowPayGetValue = null;
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
        java.lang.String vmVersionNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowBalanceGetValue = false;
        java.lang.Integer vmVersionNewColorGetValue = null;
        java.lang.String vmMacTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersionName = null;
        java.lang.String vmDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGujianShow = null;
        java.lang.String vmBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowVersionNew = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBalance = null;
        java.lang.Boolean vmIsAiShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMacTitle = null;
        java.lang.Boolean vmIsShowBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmVersionNewColor = null;
        java.lang.Boolean vmIsAiOpenGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAiOpenGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmActivityTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAiShow = null;
        java.lang.Boolean vmIsShowVersionNewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowPay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAiOpen = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowVersionNewGetValue = false;
        java.lang.String tvGujinAndroidStringMyGujianVmVersionNameGetValue = null;
        java.lang.String vmGetVersionStr = null;
        java.lang.String tvVersionInfoAndroidStringAppUpdateVmVersionStr = null;
        java.lang.String vmIsShowVersionNewAppUpdateMyAboutVersionHint = null;
        java.lang.String vmIsShowBalanceJavaLangStringVmBalanceGetValue = null;

        // 0x3fff covers the twelve field bits plus 0x1000 (vm) and 0x2000 (full pass). Each block
        // below tests its own bit together with 0x3000; for example, 0x3002 guards versionName.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.versionName
                        vmVersionName = vm.versionName;
                    }
                    // Registering the current LiveData, or null, moves observation to that object.
                    // After setVm, changes to the old view model's fields no longer mark this
                    // binding dirty.
                    updateLiveDataRegistration(1, vmVersionName);


                    if (vmVersionName != null) {
                        // read vm.versionName.getValue()
                        vmVersionNameGetValue = vmVersionName.getValue();
                    }


                    // read @string/my_gujian::{vm.versionName.getValue()}
                    tvGujinAndroidStringMyGujianVmVersionNameGetValue = tvGujin.getResources().getString(R.string.my_gujian, vmVersionNameGetValue);
                }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.isGujianShow
                        vmIsGujianShow = vm.isGujianShow;
                    }
                    updateLiveDataRegistration(2, vmIsGujianShow);


                    if (vmIsGujianShow != null) {
                        // read vm.isGujianShow.getValue()
                        vmIsGujianShowGetValue = vmIsGujianShow.getValue();
                    }
                }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.activityTime
                        vmActivityTime = vm.activityTime;
                    }
                    updateLiveDataRegistration(3, vmActivityTime);


                    if (vmActivityTime != null) {
                        // read vm.activityTime.getValue()
                        vmActivityTimeGetValue = vmActivityTime.getValue();
                    }
                }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.versionNewColor
                        vmVersionNewColor = vm.versionNewColor;
                    }
                    updateLiveDataRegistration(4, vmVersionNewColor);


                    if (vmVersionNewColor != null) {
                        // read vm.versionNewColor.getValue()
                        vmVersionNewColorGetValue = vmVersionNewColor.getValue();
                    }
                }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.isShowVersionNew
                        vmIsShowVersionNew = vm.isShowVersionNew;
                    }
                    updateLiveDataRegistration(5, vmIsShowVersionNew);


                    if (vmIsShowVersionNew != null) {
                        // read vm.isShowVersionNew.getValue()
                        vmIsShowVersionNewGetValue = vmIsShowVersionNew.getValue();
                    }


                    // read safeUnbox(vm.isShowVersionNew.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowVersionNewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowVersionNewGetValue);
                    // True adds 0x20000, and that is the only condition under which the version
                    // string below is fetched and formatted.
                    if((dirtyFlags & 0x3020L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowVersionNewGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
            // The mask includes balance's bit 0x1, so a change to balance also rereads
            // isShowBalance. The branch has to be known before the code decides whether balance is
            // read at all.
            if ((dirtyFlags & 0x3041L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBalance
                        vmIsShowBalance = vm.isShowBalance;
                    }
                    updateLiveDataRegistration(6, vmIsShowBalance);


                    if (vmIsShowBalance != null) {
                        // read vm.isShowBalance.getValue()
                        vmIsShowBalanceGetValue = vmIsShowBalance.getValue();
                    }


                    // read safeUnbox(vm.isShowBalance.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowBalanceGetValue);
                    if((dirtyFlags & 0x3041L) != 0) {
                        // False adds 0x4000, and that bit alone makes the later block read and
                        // observe vm.balance. Example: balance changes while isShowBalance is
                        // false, so the flags are 0x1; this block adds 0x4000, and the new balance
                        // reaches walletValue.
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowBalanceGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.isAiShow
                        vmIsAiShow = vm.isAiShow;
                    }
                    updateLiveDataRegistration(7, vmIsAiShow);


                    if (vmIsAiShow != null) {
                        // read vm.isAiShow.getValue()
                        vmIsAiShowGetValue = vmIsAiShow.getValue();
                    }
                }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.macTitle
                        vmMacTitle = vm.macTitle;
                    }
                    updateLiveDataRegistration(8, vmMacTitle);


                    if (vmMacTitle != null) {
                        // read vm.macTitle.getValue()
                        vmMacTitleGetValue = vmMacTitle.getValue();
                    }
                }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.deviceName
                        vmDeviceName = vm.deviceName;
                    }
                    updateLiveDataRegistration(9, vmDeviceName);


                    if (vmDeviceName != null) {
                        // read vm.deviceName.getValue()
                        vmDeviceNameGetValue = vmDeviceName.getValue();
                    }
                }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.isShowPay
                        vmIsShowPay = vm.isShowPay;
                    }
                    updateLiveDataRegistration(10, vmIsShowPay);


                    if (vmIsShowPay != null) {
                        // read vm.isShowPay.getValue()
                        vmIsShowPayGetValue = vmIsShowPay.getValue();
                    }
                }
            // safeUnbox turns a null value into false, so a missing view model or an unset
            // isAiOpen leaves the switch unchecked.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.isAiOpen
                        vmIsAiOpen = vm.isAiOpen;
                    }
                    updateLiveDataRegistration(11, vmIsAiOpen);


                    if (vmIsAiOpen != null) {
                        // read vm.isAiOpen.getValue()
                        vmIsAiOpenGetValue = vmIsAiOpen.getValue();
                    }


                    // read safeUnbox(vm.isAiOpen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsAiOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAiOpenGetValue);
                }
        }
        // Reached only when isShowBalance unboxed to false. When the balance is masked, its value
        // is not read and its registration is left as it was.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (vm != null) {
                    // read vm.balance
                    vmBalance = vm.balance;
                }
                updateLiveDataRegistration(0, vmBalance);


                if (vmBalance != null) {
                    // read vm.balance.getValue()
                    vmBalanceGetValue = vmBalance.getValue();
                }
            }
        // getVersionStr() is a plain getter, not LiveData. A change to it therefore appears only
        // when isShowVersionNew, vm or a full pass reruns this block.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (vm != null) {
                    // read vm.getVersionStr()
                    vmGetVersionStr = vm.getVersionStr();
                }


                // read @string/app_update::{vm.versionStr}
                tvVersionInfoAndroidStringAppUpdateVmVersionStr = tvVersionInfo.getResources().getString(R.string.app_update, vmGetVersionStr);
            }
        // Example: with isShowBalance true the text is "****". With it false and balance "12.5"
        // the text is "12.5". With vm null, isShowBalance unboxes to false and balance is null, so
        // the text is null.
        if ((dirtyFlags & 0x3041L) != 0) {

                // read safeUnbox(vm.isShowBalance.getValue()) ? '****' : vm.balance.getValue()
                vmIsShowBalanceJavaLangStringVmBalanceGetValue = (androidxDatabindingViewDataBindingSafeUnboxVmIsShowBalanceGetValue) ? ("****") : (vmBalanceGetValue);
        }
        // The formatted app_update string is non-null only when 0x20000 was set, which is exactly
        // when this ternary picks it. Otherwise my_about_version_hint is used.
        if ((dirtyFlags & 0x3020L) != 0) {

                // read safeUnbox(vm.isShowVersionNew.getValue()) ? @string/app_update : @string/my_about_version_hint
                vmIsShowVersionNewAppUpdateMyAboutVersionHint = (androidxDatabindingViewDataBindingSafeUnboxVmIsShowVersionNewGetValue) ? (tvVersionInfoAndroidStringAppUpdateVmVersionStr) : (tvVersionInfo.getResources().getString(R.string.my_about_version_hint));
        }
        // The two connect-time views and the pay button in slot 8 share the isShowPay flag, so
        // they show and hide together.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.connectTimeTitle, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.connectTimeValue, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView8, vmIsShowPayGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.connectTimeValue, vmActivityTimeGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.deviceName, vmDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.iconImg9, vmIsAiShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.switchAiOpen, vmIsAiShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.vActionBg9, vmIsAiShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine9, vmIsAiShowGetValue);
        }
        // Listeners are attached only on a full pass, not on setVm. This is enough because they
        // read mVm at click time, so a new view model needs no reattachment. The null argument
        // passes no checked-change callback, which leaves the inverse listener as the switch's
        // only notification.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivBack.setOnClickListener(mCallback23);
            this.mboundView8.setOnClickListener(mCallback25);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAiOpen, null, switchAiOpenandroidCheckedAttrChanged);
            this.tvAbout.setOnClickListener(mCallback26);
            this.tvGujin.setOnClickListener(mCallback27);
            this.walletSee.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.mboundView3, vmMacTitleGetValue);
        }
        // Pushes the view model's value to the switch. After a user toggle, this applies the same
        // value that the inverse listener stored.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAiOpen, androidxDatabindingViewDataBindingSafeUnboxVmIsAiOpenGetValue);
        }
        // tvGujin, tvVersionInfo and viewLine10 show and hide together, all driven by
        // isGujianShow.
        if ((dirtyFlags & 0x3004L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvGujin, vmIsGujianShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvVersionInfo, vmIsGujianShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine10, vmIsGujianShowGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // tvGujin's text is the my_gujian resource formatted with versionName. It is
            // recomputed only when versionName, vm or a full pass dirties it, and the same view
            // fires onGuJianClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGujin, tvGujinAndroidStringMyGujianVmVersionNameGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // tvVersionInfo's text and its color (set in the next block from versionNewColor) come
            // from separate LiveData, so each updates on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionInfo, vmIsShowVersionNewAppUpdateMyAboutVersionHint);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvVersionInfo, vmVersionNewColorGetValue);
        }
        // The mask leaves out balance's bit because the selected state depends only on
        // isShowBalance. True selects walletSee.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.walletSee.setSelected(androidxDatabindingViewDataBindingSafeUnboxVmIsShowBalanceGetValue);
        }
        if ((dirtyFlags & 0x3041L) != 0) {

            // Mask 0x3041 means the wallet text refreshes on a change to either balance or
            // isShowBalance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletValue, vmIsShowBalanceJavaLangStringVmBalanceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.base.my.OnMyListener vmGetListener = null;



        // sourceId is the id given to each wrapper in the constructor: 1 is ivBack (onBackClick),
        // 2 is walletSee (onSeeClick), 3 is the pay button (onPayClick), 4 is tvAbout
        // (onAboutClick) and 5 is tvGujin (onGuJianClick). Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // mVm and getListener are read at click time, so a click made before a view model
                // or listener is set is dropped without error.
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onBackClick();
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
                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onSeeClick();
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
                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onPayClick();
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
                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onAboutClick();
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
                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onGuJianClick();
                    }
                }
                break;
            }
        }
    }
}
