/*
 * Binds a screen layout to a MyViewModel: nine LiveData fields drive text, visibility, a selected
 * state, a checked switch and a masked balance, and ten clickable views forward taps to the view
 * model's listener. A LiveData change or setVm ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * mask matches. The switch writes its checked state back into vm.isOfflineOpen. Clicks look up vm
 * and its listener at tap time, so a tap while either is null does nothing.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implementing Listener lets each shared click wrapper call back into _internalCallbackOnClick
 * with its own source id, so one switch routes all ten taps.
 */
public class FragmentMy2BindingImpl extends FragmentMy2Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression; mapBindings finds them by id and stores them
     * in slots 20 to 30 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.my_title lands in bindings[20], which the private constructor passes
        // as the sixth view to the superclass.
        sViewsWithIds.put(R.id.my_title, 20);
        sViewsWithIds.put(R.id.my_view_top, 21);
        sViewsWithIds.put(R.id.connect_mac, 22);
        sViewsWithIds.put(R.id.wallet_title, 23);
        sViewsWithIds.put(R.id.view_line1, 24);
        sViewsWithIds.put(R.id.view_line3, 25);
        sViewsWithIds.put(R.id.view_line4, 26);
        sViewsWithIds.put(R.id.view_line5, 27);
        sViewsWithIds.put(R.id.v_action_bg7, 28);
        sViewsWithIds.put(R.id.icon_img1, 29);
        sViewsWithIds.put(R.id.view_line8, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives vm.macTitle as its text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown or hidden by vm.isShowPay; a tap on it ends in the listener's onPayClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback487;
    /**
     * The number in each field name is not its source id: mCallback483 carries id 1 and
     * mCallback492 carries id 10, as assigned in the constructor.
     */
    private final android.view.View.OnClickListener mCallback483;
    private final android.view.View.OnClickListener mCallback491;
    private final android.view.View.OnClickListener mCallback488;
    private final android.view.View.OnClickListener mCallback492;
    private final android.view.View.OnClickListener mCallback484;
    private final android.view.View.OnClickListener mCallback489;
    private final android.view.View.OnClickListener mCallback485;
    private final android.view.View.OnClickListener mCallback486;
    private final android.view.View.OnClickListener mCallback490;
    // Inverse Binding Event Handlers
    // writes the switch's checked state back into vm.isOfflineOpen
    private androidx.databinding.InverseBindingListener switchOfflineOpenandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch's current state is read at the moment it changes. With a null vm or a
            // null isOfflineOpen the new state is dropped without error. setValue wakes the slot 8
            // observer, which sets bit 0x100, so the next pass pushes the same value back into the
            // switch.
            boolean checked = switchOfflineOpen.isChecked();
            com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineOpen = vm.isOfflineOpen;
                if (vmIsOfflineOpen != null) {
                    vmIsOfflineOpen.setValue(checked);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 31-slot array: slots 0 to 19 are views found by
     * their binding tags, and slots 20 to 30 are found through sViewsWithIds.
     */
    public FragmentMy2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the nine LiveData slots, 0 to 8, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.Switch) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings matched on, so these views no longer carry binding markers.
        this.connectTimeTitle.setTag(null);
        this.connectTimeValue.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.switchOfflineOpen.setTag(null);
        this.tvAbout.setTag(null);
        this.tvCzmx.setTag(null);
        this.tvDownload.setTag(null);
        this.tvFx.setTag(null);
        this.tvOfflineSwitch.setTag(null);
        this.tvSyzn.setTag(null);
        this.tvThjl.setTag(null);
        this.tvUserVideo.setTag(null);
        this.viewLine2.setTag(null);
        this.viewLine51.setTag(null);
        this.viewLine6.setTag(null);
        this.walletSee.setTag(null);
        this.walletValue.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback487 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        // Ids 1 to 10 are the cases of _internalCallbackOnClick. For example, mCallback483 (id 1)
        // goes on walletSee and ends in onSeeClick, and mCallback484 (id 2) goes on mboundView7
        // and ends in onPayClick.
        mCallback483 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback491 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback488 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback492 = new com.obleto.speak.generated.callback.OnClickListener(this, 10);
        mCallback484 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback489 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback485 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback486 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback490 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        // The first bind needs bit 0x400, which also installs the click and switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because every view mask in
                // executeBindings (0x602, 0x604, 0x609, 0x610, 0x620, 0x640, 0x680, 0x700)
                // contains 0x400, so one bit forces a full refresh.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only stored bits count; the derived bits 0x800 and 0x1000 live in executeBindings'
            // local copy and never reach mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is known here; any other id leaves the binding unchanged and returns false so
        // the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.my.MyViewModel Vm) {
        // Bit 0x200 is in every view mask, so a new view model makes the next pass re-read and
        // re-register all nine LiveData fields. Clicks need no rebind because they read mVm at tap
        // time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding object that vm changed; this is separate from refreshing
        // the views, which requestRebind does.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit
        // 1 << n. For example, slot 4 (isOfflineTrans) sets 0x10 and slot 8 (isOfflineOpen) sets
        // 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmActivityTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsOfflineSwitchShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsShowBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsOfflineTrans((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmMacTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsShowPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsOfflineOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing dirty, and returning false means no rebind is requested
        // for it.
        return false;
    }
    private boolean onChangeVmBalance(androidx.lifecycle.MutableLiveData<java.lang.String> VmBalance, int fieldId) {
        // Only a whole-value change marks the field dirty; any other fieldId returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is inside mask 0x609, so a new balance re-runs the isShowBalance
                    // branch, which decides whether the balance is read at all.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActivityTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmActivityTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls in mask 0x602, which re-reads activityTime and sets it as
                    // connectTimeValue's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOfflineSwitchShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineSwitchShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls in mask 0x604, which updates the visibility of tvOfflineSwitch
                    // and viewLine6.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls in masks 0x609 and 0x608, so the wallet text and walletSee's
                    // selected state are both redone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOfflineTrans(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 falls in mask 0x610, which updates the visibility of tvDownload and
                    // viewLine51.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMacTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmMacTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 falls in mask 0x620, which sets mboundView2's text from macTitle.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 falls in mask 0x640, which sets deviceName's text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 falls in mask 0x680, which shows or hides five views together,
                    // including the pay button and tvCzmx.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOfflineOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 falls in mask 0x700, which re-applies the switch's checked state.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost or applied twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmActivityTimeGetValue = null;
        java.lang.Boolean vmIsOfflineSwitchShowGetValue = null;
        java.lang.Boolean vmIsShowBalanceGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowBalanceGetValue = false;
        java.lang.Boolean vmIsOfflineTransGetValue = null;
        java.lang.String vmMacTitleGetValue = null;
        java.lang.String vmDeviceNameGetValue = null;
        java.lang.Boolean vmIsShowPayGetValue = null;
        // A local copy keeps one view model for the whole pass even if setVm runs meanwhile; that
        // call sets 0x200 for a later pass.
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
        java.lang.String vmBalanceGetValue = null;
        java.lang.Boolean vmIsOfflineOpenGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsOfflineOpenGetValue = false;

        // 0x7ff covers every stored bit from 0x1 to 0x400; when none is set, all LiveData reads
        // are skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x602 is 0x400, 0x200 and 0x2: a full refresh, a new vm, or an activityTime change.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read vm.activityTime
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmActivityTime = null;
                    if (vm != null) {
                        vmActivityTime = vm.activityTime;
                    }
                    // Registration runs even when vm is null, so slot 1 is pointed at null and the
                    // previous LiveData is no longer tied to it.
                    updateLiveDataRegistration(1, vmActivityTime);


                    if (vmActivityTime != null) {
                        // read vm.activityTime.getValue()
                        vmActivityTimeGetValue = vmActivityTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read vm.isOfflineSwitchShow
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineSwitchShow = null;
                    if (vm != null) {
                        vmIsOfflineSwitchShow = vm.isOfflineSwitchShow;
                    }
                    updateLiveDataRegistration(2, vmIsOfflineSwitchShow);


                    if (vmIsOfflineSwitchShow != null) {
                        // read vm.isOfflineSwitchShow.getValue()
                        vmIsOfflineSwitchShowGetValue = vmIsOfflineSwitchShow.getValue();
                    }
            }
            // 0x609 is 0x400, 0x200, 0x8 and 0x1. The branch runs on a balance change too, because
            // only this branch decides whether the balance is needed.
            if ((dirtyFlags & 0x609L) != 0) {

                    // read vm.isShowBalance
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBalance = null;
                    if (vm != null) {
                        vmIsShowBalance = vm.isShowBalance;
                    }
                    updateLiveDataRegistration(3, vmIsShowBalance);


                    if (vmIsShowBalance != null) {
                        // read vm.isShowBalance.getValue()
                        vmIsShowBalanceGetValue = vmIsShowBalance.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowBalance.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowBalanceGetValue);
                // safeUnbox turned a null Boolean into false. True adds derived bit 0x1000 (the
                // balance stays masked); false adds 0x800, so the block below reads vm.balance.
                // For example, a null isShowBalance gives false, then 0x800, and the real balance
                // is shown.
                if((dirtyFlags & 0x609L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowBalanceGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read vm.isOfflineTrans
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineTrans = null;
                    if (vm != null) {
                        vmIsOfflineTrans = vm.isOfflineTrans;
                    }
                    updateLiveDataRegistration(4, vmIsOfflineTrans);


                    if (vmIsOfflineTrans != null) {
                        // read vm.isOfflineTrans.getValue()
                        vmIsOfflineTransGetValue = vmIsOfflineTrans.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read vm.macTitle
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmMacTitle = null;
                    if (vm != null) {
                        vmMacTitle = vm.macTitle;
                    }
                    updateLiveDataRegistration(5, vmMacTitle);


                    if (vmMacTitle != null) {
                        // read vm.macTitle.getValue()
                        vmMacTitleGetValue = vmMacTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read vm.deviceName
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceName = null;
                    if (vm != null) {
                        vmDeviceName = vm.deviceName;
                    }
                    updateLiveDataRegistration(6, vmDeviceName);


                    if (vmDeviceName != null) {
                        // read vm.deviceName.getValue()
                        vmDeviceNameGetValue = vmDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read vm.isShowPay
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowPay = null;
                    if (vm != null) {
                        vmIsShowPay = vm.isShowPay;
                    }
                    updateLiveDataRegistration(7, vmIsShowPay);


                    if (vmIsShowPay != null) {
                        // read vm.isShowPay.getValue()
                        vmIsShowPayGetValue = vmIsShowPay.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    // read vm.isOfflineOpen
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineOpen = null;
                    if (vm != null) {
                        vmIsOfflineOpen = vm.isOfflineOpen;
                    }
                    updateLiveDataRegistration(8, vmIsOfflineOpen);


                    if (vmIsOfflineOpen != null) {
                        // read vm.isOfflineOpen.getValue()
                        vmIsOfflineOpenGetValue = vmIsOfflineOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOfflineOpen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsOfflineOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOfflineOpenGetValue);
            }
        }
        // Balance is read, and slot 0 registered, only on the 0x800 path; when isShowBalance is
        // true this pass leaves slot 0 as it was.
        if ((dirtyFlags & 0x800L) != 0) {

                // read vm.balance
                androidx.lifecycle.MutableLiveData<java.lang.String> vmBalance = null;
                if (vm != null) {
                    vmBalance = vm.balance;
                }
                updateLiveDataRegistration(0, vmBalance);


                if (vmBalance != null) {
                    // read vm.balance.getValue()
                    vmBalanceGetValue = vmBalance.getValue();
                }
        }
        // For example, isShowBalance true gives "****"; false with a balance of "12.50" gives
        // "12.50"; false with a null balance passes null to setText.
        if ((dirtyFlags & 0x609L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowBalance.getValue()) ? "****" : vm.balance.getValue()
                vmBalanceGetValue = androidxDatabindingViewDataBindingSafeUnboxVmIsShowBalanceGetValue ? "****" : vmBalanceGetValue;
        }
        // The raw Boolean, possibly null, goes straight to the adapter for five views, so they
        // always share one visibility.
        if ((dirtyFlags & 0x680L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.connectTimeTitle, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.connectTimeValue, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView7, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCzmx, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine2, vmIsShowPayGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Runs for activityTime, vm or full-refresh bits, matching the mask that read the
            // value above.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.connectTimeValue, vmActivityTimeGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.deviceName, vmDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.mboundView2, vmMacTitleGetValue);
        }
        // Bit 0x400 comes only from invalidateAll, so listeners are installed on the first pass
        // and after any later invalidateAll, not when vm changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView7.setOnClickListener(mCallback484);
            // No plain checked-change listener is set; only the inverse listener reacts, by
            // writing the state into vm.isOfflineOpen.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOfflineOpen, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchOfflineOpenandroidCheckedAttrChanged);
            this.tvAbout.setOnClickListener(mCallback492);
            this.tvCzmx.setOnClickListener(mCallback486);
            this.tvDownload.setOnClickListener(mCallback489);
            this.tvFx.setOnClickListener(mCallback488);
            this.tvOfflineSwitch.setOnClickListener(mCallback490);
            this.tvSyzn.setOnClickListener(mCallback487);
            this.tvThjl.setOnClickListener(mCallback485);
            this.tvUserVideo.setOnClickListener(mCallback491);
            this.walletSee.setOnClickListener(mCallback483);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Uses the unboxed value, so a null isOfflineOpen shows the switch as unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOfflineOpen, androidxDatabindingViewDataBindingSafeUnboxVmIsOfflineOpenGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // tvDownload and its divider viewLine51 share vm.isOfflineTrans, so they appear and
            // hide together.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvDownload, vmIsOfflineTransGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine51, vmIsOfflineTransGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvOfflineSwitch, vmIsOfflineSwitchShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine6, vmIsOfflineSwitchShowGetValue);
        }
        // 0x608 leaves out 0x1, so a balance-only change never touches walletSee; it is selected
        // exactly when isShowBalance unboxes to true.
        if ((dirtyFlags & 0x608L) != 0) {

            this.walletSee.setSelected(androidxDatabindingViewDataBindingSafeUnboxVmIsShowBalanceGetValue);
        }
        if ((dirtyFlags & 0x609L) != 0) {

            // Same mask as the masking expression above, so the shown text is always the masked or
            // unmasked value from this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletValue, vmBalanceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.listener
        com.obleto.speak.ui.base.my.OnMyListener vmListener = null;
        // vm.onClickUserVodeo()
        boolean vmOnClickUserVodeoJavaLangObjectNull = false;
        // vm.onRechargeClick()
        boolean vmOnRechargeClickJavaLangObjectNull = false;
        // vm.onShareClick()
        boolean vmOnShareClickJavaLangObjectNull = false;
        // vm.onPayClick()
        boolean vmOnPayClickJavaLangObjectNull = false;
        // vm.onAboutClick()
        boolean vmOnAboutClickJavaLangObjectNull = false;
        // vm.onUserHelpClick()
        boolean vmOnUserHelpClickJavaLangObjectNull = false;
        // vm.onClickOfflineSwitch()
        boolean vmOnClickOfflineSwitchJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
        // vm.onDownLoadClick()
        boolean vmOnDownLoadClickJavaLangObjectNull = false;
        // vm.onTlRecordClick()
        boolean vmOnTlRecordClickJavaLangObjectNull = false;
        // vm.onSeeClick()
        boolean vmOnSeeClickJavaLangObjectNull = false;

        // Each case re-reads vm and vm.getListener() at tap time, so a listener set after binding
        // is still used. A null at either step ends the tap quietly, and an id outside 1 to 10
        // does nothing.
        switch(sourceId) {
            // Id 1 comes from walletSee, the wallet visibility toggle.
            case 1: {
                vmOnSeeClickJavaLangObjectNull = (vm) != (null);
                if (vmOnSeeClickJavaLangObjectNull) {



                    vmListener = vm.getListener();
                    vmOnSeeClickJavaLangObjectNull = (vmListener) != (null);
                    if (vmOnSeeClickJavaLangObjectNull) {

                        vmListener.onSeeClick();
                    }
                }
                break;
            }
            // Id 2 comes from mboundView7, the button shown by isShowPay.
            case 2: {
                vmOnPayClickJavaLangObjectNull = (vm) != (null);
                if (vmOnPayClickJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmOnPayClickJavaLangObjectNull = (vmListener) != (null);
                    if (vmOnPayClickJavaLangObjectNull) {

                        vmListener.onPayClick();
                    }
                }
                break;
            }
            // Id 3 comes from tvThjl.
            case 3: {
                vmOnTlRecordClickJavaLangObjectNull = (vm) != (null);
                if (vmOnTlRecordClickJavaLangObjectNull) {

                    vmListener = vm.getListener();
                    vmOnTlRecordClickJavaLangObjectNull = (vmListener) != (null);
                    if (vmOnTlRecordClickJavaLangObjectNull) {

                        vmListener.onTlRecordClick();
                    }
                }
                break;
            }
            // Id 4 comes from tvCzmx, which is visible only while isShowPay allows it.
            case 4: {
                vmOnRechargeClickJavaLangObjectNull = (vm) != (null);
                if (vmOnRechargeClickJavaLangObjectNull) {

                    vmListener = vm.getListener();
                    vmOnRechargeClickJavaLangObjectNull = (vmListener) != (null);
                    if (vmOnRechargeClickJavaLangObjectNull) {

                        vmListener.onRechargeClick();
                    }
                }
                break;
            }
            // Id 5 comes from tvSyzn.
            case 5: {
                vmOnUserHelpClickJavaLangObjectNull = (vm) != (null);
                if (vmOnUserHelpClickJavaLangObjectNull) {

                    vmListener = vm.getListener();
                    vmOnUserHelpClickJavaLangObjectNull = (vmListener) != (null);
                    if (vmOnUserHelpClickJavaLangObjectNull) {

                        vmListener.onUserHelpClick();
                    }
                }
                break;
            }
            // Id 6 comes from tvFx.
            case 6: {
                vmOnShareClickJavaLangObjectNull = (vm) != (null);
                if (vmOnShareClickJavaLangObjectNull) {


                    vmListener = vm.getListener();
                    vmOnShareClickJavaLangObjectNull = (vmListener) != (null);
                    if (vmOnShareClickJavaLangObjectNull) {

                        vmListener.onShareClick();
                    }
                }
                break;
            }
            // Id 7 comes from tvDownload, whose visibility follows isOfflineTrans.
            case 7: {
                vmOnDownLoadClickJavaLangObjectNull = (vm) != (null);
                if (vmOnDownLoadClickJavaLangObjectNull) {


                    vmListener = vm.getListener();
                    vmOnDownLoadClickJavaLangObjectNull = (vmListener) != (null);
                    if (vmOnDownLoadClickJavaLangObjectNull) {

                        vmListener.onDownLoadClick();
                    }
                }
                break;
            }
            // Id 8 comes from the tvOfflineSwitch label; toggling the switch itself goes through
            // the inverse listener instead.
            case 8: {
                vmOnClickOfflineSwitchJavaLangObjectNull = (vm) != (null);
                if (vmOnClickOfflineSwitchJavaLangObjectNull) {


                    vmListener = vm.getListener();
                    vmOnClickOfflineSwitchJavaLangObjectNull = (vmListener) != (null);
                    if (vmOnClickOfflineSwitchJavaLangObjectNull) {

                        vmListener.onClickOfflineSwitch();
                    }
                }
                break;
            }
            // Id 9 comes from tvUserVideo.
            case 9: {
                vmOnClickUserVodeoJavaLangObjectNull = (vm) != (null);
                if (vmOnClickUserVodeoJavaLangObjectNull) {


                    vmListener = vm.getListener();
                    vmOnClickUserVodeoJavaLangObjectNull = (vmListener) != (null);
                    if (vmOnClickUserVodeoJavaLangObjectNull) {

                        vmListener.onClickUserVodeo();
                    }
                }
                break;
            }
            // Id 10 comes from tvAbout.
            case 10: {
                vmOnAboutClickJavaLangObjectNull = (vm) != (null);
                if (vmOnAboutClickJavaLangObjectNull) {


                    vmListener = vm.getListener();
                    vmOnAboutClickJavaLangObjectNull = (vmListener) != (null);
                    if (vmOnAboutClickJavaLangObjectNull) {

                        vmListener.onAboutClick();
                    }
                }
                break;
            }
        }
    }
}
