/*
 * Connects the views of one layout to a MyViewModel and keeps them current. Seventeen
 * MutableLiveData fields on the view model drive view visibility, text, one text color, a masked
 * balance and two switches, and thirteen clickable views forward taps to the view model's
 * listener. Each LiveData change sets one bit in mDirtyFlags through onFieldChange.
 * executeBindings later takes a snapshot of those bits and updates only the views whose masks
 * match, re-reading values and re-registering observers as it goes. setVm and invalidateAll set
 * bits that every field mask contains, so they refresh the whole screen, and the two switches
 * write their checked state back into their LiveData.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;

/**
 * Implements the generated click listener's Listener interface so that every per-view
 * OnClickListener built in the constructor with a numeric source id calls back into
 * _internalCallbackOnClick on this instance.
 */
public class FragmentMy4BindingImpl extends FragmentMy4Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array and the constructor can pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns a view id to a fixed slot between 31 and 44 of the 45-slot array; for
        // example, slot 33 becomes the second view argument of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 31);
        sViewsWithIds.put(R.id.my_view_top, 32);
        sViewsWithIds.put(R.id.connect_mac, 33);
        sViewsWithIds.put(R.id.wallet_title, 34);
        sViewsWithIds.put(R.id.view_line1, 35);
        sViewsWithIds.put(R.id.view_line3, 36);
        sViewsWithIds.put(R.id.view_line4, 37);
        sViewsWithIds.put(R.id.iv_custom_words, 38);
        sViewsWithIds.put(R.id.tv_custom_words_title, 39);
        sViewsWithIds.put(R.id.iv_custom_words_arrow, 40);
        sViewsWithIds.put(R.id.v_action_bg7, 41);
        sViewsWithIds.put(R.id.icon_img1, 42);
        sViewsWithIds.put(R.id.view_line8, 43);
        sViewsWithIds.put(R.id.icon_img9, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 and mboundView8 have no superclass field, so this class holds them. mboundView3
     * shows vm.macTitle, and the button mboundView8 follows isShowPay for visibility and sends
     * click source id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    /**
     * The numbers in the callback field names do not match their source ids. mCallback135 carries
     * id 1, mCallback140 carries id 6, and so on up to mCallback147 with id 13, as assigned in the
     * constructor.
     */
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback143;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchAiOpenandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checked state of switchAiOpen changes, after executeBindings has attached
        // it during a full rebind, and copies the new state into vm.isAiOpen.
        @Override
        public void onChange() {
            // Inverse of vm.isAiOpen.booleanValue()
            //         is vm.isAiOpen.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchAiOpen.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
            // vm.isAiOpen != null
            boolean vmIsAiOpenJavaLangObjectNull = false;
            // vm.isAiOpen
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAiOpen = null;

            // If there is no view model, or its isAiOpen is null, the toggle is not stored. The
            // switch keeps the user's state until a later rebind sets it from the LiveData again.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmIsAiOpen = vm.isAiOpen;

                vmIsAiOpenJavaLangObjectNull = (vmIsAiOpen) != (null);
                if (vmIsAiOpenJavaLangObjectNull) {
                    // The write comes back through the normal observer path. onChangeVmIsAiOpen
                    // marks 0x10000, and the next executeBindings calls setChecked with the value
                    // the switch already shows, so the round trip ends there.
                    vmIsAiOpen.setValue((boolean) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchOfflineOpenandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the AI switch listener for switchOfflineOpen. It writes the checked state into
        // vm.isOfflineOpen, which is observed in slot 15, and a change there marks bit 0x8000 for
        // the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.isOfflineOpen.booleanValue()
            //         is vm.isOfflineOpen.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchOfflineOpen.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
            // vm.isOfflineOpen != null
            boolean vmIsOfflineOpenJavaLangObjectNull = false;
            // vm.isOfflineOpen
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineOpen = null;

            // With no view model or a null isOfflineOpen LiveData, the toggle is dropped and only
            // the switch's own state reflects it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmIsOfflineOpen = vm.isOfflineOpen;

                vmIsOfflineOpenJavaLangObjectNull = (vmIsOfflineOpen) != (null);
                if (vmIsOfflineOpenJavaLangObjectNull) {
                    vmIsOfflineOpen.setValue((boolean) callbackArg_0);
                }
            }
        }
    };

    // dirty flag bits: 0-16 the vm LiveData fields (by local field id), 17 vm, 18 full rebind,
    // 19/20 balance shown/hidden, 21/22 version hint/new version text
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the already inflated root and fills a 45-slot array from the layout's
     * binding tags and from sViewsWithIds. The private constructor below consumes that array.
     */
    public FragmentMy4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentMy4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed to super is the number of observable slots, matching local field ids 0 to
        // 16 used by onFieldChange and updateLiveDataRegistration. The array slots that follow
        // must stay in the superclass's parameter order, which is why they are not sorted.
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker the layout gave the view for mapBindings to find
        // it, which leaves the tag free once the view has been captured.
        this.aiView.setTag(null);
        this.connectTimeTitle.setTag(null);
        this.connectTimeValue.setTag(null);
        this.deviceName.setTag(null);
        this.ivBack.setTag(null);
        // The root and the two views without superclass fields are stored locally from slots 0, 3
        // and 8.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.switchAiOpen.setTag(null);
        this.switchOfflineOpen.setTag(null);
        this.tvAbout.setTag(null);
        this.tvCustomWords.setTag(null);
        this.tvCzmx.setTag(null);
        this.tvDownload.setTag(null);
        this.tvFx.setTag(null);
        this.tvGujin.setTag(null);
        this.tvOfflineSwitch.setTag(null);
        this.tvSyzn.setTag(null);
        this.tvThjl.setTag(null);
        this.tvUserVideo.setTag(null);
        this.tvVersionInfo.setTag(null);
        this.vActionBg9.setTag(null);
        this.viewLine10.setTag(null);
        this.viewLine2.setTag(null);
        this.viewLine5.setTag(null);
        this.viewLine51.setTag(null);
        this.viewLine6.setTag(null);
        this.viewLine71.setTag(null);
        this.viewLine9.setTag(null);
        this.walletSee.setTag(null);
        this.walletValue.setTag(null);
        // Links this binding to the root view, so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 2);
        // Source ids 1 to 13 match the cases of _internalCallbackOnClick. These listeners are
        // attached to their views only in executeBindings, under the full-rebind bit.
        mCallback140 = new OnClickListener(this, 6);
        mCallback137 = new OnClickListener(this, 3);
        mCallback141 = new OnClickListener(this, 7);
        mCallback146 = new OnClickListener(this, 12);
        mCallback135 = new OnClickListener(this, 1);
        mCallback147 = new OnClickListener(this, 13);
        mCallback144 = new OnClickListener(this, 10);
        mCallback145 = new OnClickListener(this, 11);
        mCallback138 = new OnClickListener(this, 4);
        mCallback142 = new OnClickListener(this, 8);
        mCallback139 = new OnClickListener(this, 5);
        mCallback143 = new OnClickListener(this, 9);
        // Replaces the field's initial -1L with just the full-rebind bit and schedules the first
        // pass. That pass attaches every listener and fills every view, and the derived bits 19 to
        // 22 start clear until real values set them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x40000 appears in every
                // field mask in executeBindings and so covers any single-field bits already
                // pending.
                mDirtyFlags = 0x40000L;
        }
        // This only schedules a rebind; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a full-rebind or setVm request that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable this layout accepts. Any other id leaves the binding
        // unchanged and returns false, so a caller setting variables by id can tell the variable
        // does not exist here.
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
        // The view model is stored before the bit is set, so a pass triggered by the bit always
        // sees the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 17 (0x20000) is part of every field mask. The next pass therefore reads all
            // seventeen LiveData fields from the new view model and moves each observer to them.
            // With null, every value becomes null or false and clicks do nothing.
            mDirtyFlags |= 0x20000L;
        }
        // Observers of this binding as an Observable hear about the vm change, and then a pass is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration, and case n ends by
        // setting bit 1 << n. For example, slot 12 (versionNewColor) sets 0x1000. A true return
        // makes the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsVideoUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsGujianShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsShowLexicon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmActivityTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsShowBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsAiShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsOfflineTrans((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmMacTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsOfflineSwitchShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmVersionNewColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmIsShowVersionNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmIsShowPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmIsOfflineOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmIsAiOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Reached only for a slot outside 0 to 16, which none of the registrations in
        // executeBindings use.
        return false;
    }
    /**
     * The LiveData observer reports changes with BR._all, which is the only field id that marks a
     * bit here. This bit (0x1) controls the visibility of tvUserVideo and viewLine5.
     */
    private boolean onChangeVmIsVideoUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVideoUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-formats the tvGujin text from the version name, and nothing else.
     */
    private boolean onChangeVmVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls the visibility of tvGujin, tvVersionInfo and viewLine10.
     */
    private boolean onChangeVmIsGujianShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGujianShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 controls the visibility of tvCustomWords and viewLine71.
     */
    private boolean onChangeVmIsShowLexicon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowLexicon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the text of connectTimeValue.
     */
    private boolean onChangeVmActivityTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmActivityTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the mask flag. It updates both the walletValue text and the selected state
     * of walletSee.
     */
    private boolean onChangeVmIsShowBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 controls the visibility of aiView, vActionBg9 and viewLine9.
     */
    private boolean onChangeVmIsAiShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAiShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 controls the visibility of tvDownload and viewLine51.
     */
    private boolean onChangeVmIsOfflineTrans(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates the mboundView3 text.
     */
    private boolean onChangeVmMacTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmMacTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates the deviceName text.
     */
    private boolean onChangeVmDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is part of the isShowBalance mask 0x60420. A balance change therefore re-evaluates
     * the mask flag, and the flag then decides whether the balance itself is read.
     */
    private boolean onChangeVmBalance(androidx.lifecycle.MutableLiveData<java.lang.String> VmBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 controls the visibility of tvOfflineSwitch and viewLine6.
     */
    private boolean onChangeVmIsOfflineSwitchShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineSwitchShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 changes only the text color of tvVersionInfo.
     */
    private boolean onChangeVmVersionNewColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVersionNewColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 chooses between the formatted update string and the hint text for tvVersionInfo.
     */
    private boolean onChangeVmIsShowVersionNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowVersionNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 controls the visibility of the pay group: connectTimeTitle, connectTimeValue,
     * mboundView8, tvCzmx and viewLine2.
     */
    private boolean onChangeVmIsShowPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 updates the checked state of switchOfflineOpen from the LiveData.
     */
    private boolean onChangeVmIsOfflineOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 updates the checked state of switchAiOpen from the LiveData.
     */
    private boolean onChangeVmIsAiOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAiOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, instead of being cleared without effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value local keeps its default when its read block is skipped. Every apply block
        // below uses a mask that the matching read block also tests, so a default is written only
        // when the view model or the LiveData is null.
        java.lang.Boolean vmIsVideoUserGetValue = null;
        java.lang.Boolean vmIsGujianShowGetValue = null;
        boolean vmIsShowBalanceValueBoolean = false;
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
        java.lang.Integer vmVersionNewColorGetValue = null;
        java.lang.Boolean vmIsAiShowGetValue = null;
        java.lang.String vmActivityTimeGetValue = null;
        java.lang.Boolean vmIsOfflineTransGetValue = null;
        boolean vmIsOfflineOpenValueBoolean = false;
        java.lang.String vmDeviceNameGetValue = null;
        java.lang.String tvGujinResourcesGetStringRStringMyGujian = null;
        java.lang.String tvVersionInfoText = null;
        java.lang.String vmBalanceGetValue = null;
        java.lang.String walletValueText = null;
        java.lang.Boolean vmIsOfflineSwitchShowGetValue = null;
        java.lang.Boolean vmIsShowLexiconGetValue = null;
        boolean vmIsAiOpenValueBoolean = false;
        java.lang.String vmMacTitleGetValue = null;
        java.lang.Boolean vmIsShowPayGetValue = null;
        boolean vmIsShowVersionNewValueBoolean = false;

        // 0x7ffff covers bits 0 to 18. The derived bits 19 to 22 are only ever added inside this
        // block.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each mask is the field's own bit plus 0x20000 (vm replaced) and 0x40000 (full
            // rebind). For example, an isVideoUser change marks 0x1, so 0x1 & 0x60001 is nonzero
            // and only this read and its visibility block run.
            if ((dirtyFlags & 0x60001L) != 0) {
                // read vm.isVideoUser
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVideoUser = null;
                if (vm != null) {
                    vmIsVideoUser = vm.isVideoUser;
                }
                // This is called even with null, so slot 0 always follows the current view model.
                // Passing null drops the previous observer instead of leaving it on an old
                // LiveData.
                updateLiveDataRegistration(0, vmIsVideoUser);
                if (vmIsVideoUser != null) {
                    vmIsVideoUserGetValue = vmIsVideoUser.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                // read vm.versionName
                androidx.lifecycle.MutableLiveData<java.lang.String> vmVersionName = null;
                if (vm != null) {
                    vmVersionName = vm.versionName;
                }
                updateLiveDataRegistration(1, vmVersionName);
                // With no view model or LiveData, null is passed as the format argument, and the
                // string is still built and set.
                java.lang.String vmVersionNameGetValue = vmVersionName != null ? vmVersionName.getValue() : null;
                tvGujinResourcesGetStringRStringMyGujian = tvGujin.getResources().getString(R.string.my_gujian, vmVersionNameGetValue);
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                // read vm.isGujianShow
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGujianShow = null;
                if (vm != null) {
                    vmIsGujianShow = vm.isGujianShow;
                }
                updateLiveDataRegistration(2, vmIsGujianShow);
                if (vmIsGujianShow != null) {
                    vmIsGujianShowGetValue = vmIsGujianShow.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                // read vm.isShowLexicon
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowLexicon = null;
                if (vm != null) {
                    vmIsShowLexicon = vm.isShowLexicon;
                }
                updateLiveDataRegistration(3, vmIsShowLexicon);
                if (vmIsShowLexicon != null) {
                    vmIsShowLexiconGetValue = vmIsShowLexicon.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                // read vm.activityTime
                androidx.lifecycle.MutableLiveData<java.lang.String> vmActivityTime = null;
                if (vm != null) {
                    vmActivityTime = vm.activityTime;
                }
                updateLiveDataRegistration(4, vmActivityTime);
                if (vmActivityTime != null) {
                    vmActivityTimeGetValue = vmActivityTime.getValue();
                }
            }
            if ((dirtyFlags & 0x60420L) != 0) {
                // read vm.isShowBalance
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBalance = null;
                if (vm != null) {
                    vmIsShowBalance = vm.isShowBalance;
                }
                updateLiveDataRegistration(5, vmIsShowBalance);
                // safeUnbox turns a null LiveData or an unset value into false. That counts as
                // unmasked, which causes the balance to be read below.
                vmIsShowBalanceValueBoolean = ViewDataBinding.safeUnbox(vmIsShowBalance != null ? vmIsShowBalance.getValue() : null);
                // The choice is stored as derived bits in the local flags only, and they never
                // reach mDirtyFlags. 0x100000 means masked, and 0x80000 means the balance value is
                // needed.
                if (vmIsShowBalanceValueBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                // read vm.isAiShow
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAiShow = null;
                if (vm != null) {
                    vmIsAiShow = vm.isAiShow;
                }
                updateLiveDataRegistration(6, vmIsAiShow);
                if (vmIsAiShow != null) {
                    vmIsAiShowGetValue = vmIsAiShow.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                // read vm.isOfflineTrans
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineTrans = null;
                if (vm != null) {
                    vmIsOfflineTrans = vm.isOfflineTrans;
                }
                updateLiveDataRegistration(7, vmIsOfflineTrans);
                if (vmIsOfflineTrans != null) {
                    vmIsOfflineTransGetValue = vmIsOfflineTrans.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                // read vm.macTitle
                androidx.lifecycle.MutableLiveData<java.lang.String> vmMacTitle = null;
                if (vm != null) {
                    vmMacTitle = vm.macTitle;
                }
                updateLiveDataRegistration(8, vmMacTitle);
                if (vmMacTitle != null) {
                    vmMacTitleGetValue = vmMacTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                // read vm.deviceName
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceName = null;
                if (vm != null) {
                    vmDeviceName = vm.deviceName;
                }
                updateLiveDataRegistration(9, vmDeviceName);
                if (vmDeviceName != null) {
                    vmDeviceNameGetValue = vmDeviceName.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                // read vm.isOfflineSwitchShow
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineSwitchShow = null;
                if (vm != null) {
                    vmIsOfflineSwitchShow = vm.isOfflineSwitchShow;
                }
                updateLiveDataRegistration(11, vmIsOfflineSwitchShow);
                if (vmIsOfflineSwitchShow != null) {
                    vmIsOfflineSwitchShowGetValue = vmIsOfflineSwitchShow.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                // read vm.versionNewColor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmVersionNewColor = null;
                if (vm != null) {
                    vmVersionNewColor = vm.versionNewColor;
                }
                updateLiveDataRegistration(12, vmVersionNewColor);
                if (vmVersionNewColor != null) {
                    vmVersionNewColorGetValue = vmVersionNewColor.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                // read vm.isShowVersionNew
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowVersionNew = null;
                if (vm != null) {
                    vmIsShowVersionNew = vm.isShowVersionNew;
                }
                updateLiveDataRegistration(13, vmIsShowVersionNew);
                // A null value unboxes to false. That picks 0x200000 and leads to the hint text at
                // the end of the read phase.
                vmIsShowVersionNewValueBoolean = ViewDataBinding.safeUnbox(vmIsShowVersionNew != null ? vmIsShowVersionNew.getValue() : null);
                if (vmIsShowVersionNewValueBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                // read vm.isShowPay
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowPay = null;
                if (vm != null) {
                    vmIsShowPay = vm.isShowPay;
                }
                updateLiveDataRegistration(14, vmIsShowPay);
                if (vmIsShowPay != null) {
                    vmIsShowPayGetValue = vmIsShowPay.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                // read vm.isOfflineOpen
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineOpen = null;
                if (vm != null) {
                    vmIsOfflineOpen = vm.isOfflineOpen;
                }
                updateLiveDataRegistration(15, vmIsOfflineOpen);
                // Null unboxes to false, so a missing LiveData leaves switchOfflineOpen unchecked.
                vmIsOfflineOpenValueBoolean = ViewDataBinding.safeUnbox(vmIsOfflineOpen != null ? vmIsOfflineOpen.getValue() : null);
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                // read vm.isAiOpen
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAiOpen = null;
                if (vm != null) {
                    vmIsAiOpen = vm.isAiOpen;
                }
                updateLiveDataRegistration(16, vmIsAiOpen);
                // Null unboxes to false, so a missing LiveData leaves switchAiOpen unchecked.
                vmIsAiOpenValueBoolean = ViewDataBinding.safeUnbox(vmIsAiOpen != null ? vmIsAiOpen.getValue() : null);
            }
        }

        // Runs only when the mask flag was false. For example, with isShowBalance false and
        // balance "12.50", this reads "12.50", and walletValue shows it.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read vm.balance, only needed while the balance is shown
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBalance = null;
            if (vm != null) {
                vmBalance = vm.balance;
            }
            // The balance is registered in slot 10 only here, so its observer is set up only while
            // the balance is unmasked.
            updateLiveDataRegistration(10, vmBalance);
            if (vmBalance != null) {
                vmBalanceGetValue = vmBalance.getValue();
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // The version string is fetched only when the new-version flag is true, and it is
            // formatted into R.string.app_update.
            java.lang.String vmGetVersionStr = vm != null ? vm.getVersionStr() : null;
            tvVersionInfoText = tvVersionInfo.getResources().getString(R.string.app_update, vmGetVersionStr);
        }
        if ((dirtyFlags & 0x60420L) != 0) {
            // True shows "****". False shows the balance read above, or null when that read found
            // nothing.
            walletValueText = vmIsShowBalanceValueBoolean ? "****" : vmBalanceGetValue;
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Only one of the two assignments happens when 0x62000 is set. The update string comes
            // from bit 0x400000 when the flag is true, and this hint is used when it is false.
            if (!vmIsShowVersionNewValueBoolean) {
                tvVersionInfoText = tvVersionInfo.getResources().getString(R.string.my_about_version_hint);
            }
        }

        if ((dirtyFlags & 0x60040L) != 0) {
            // These Boolean values can be null when the view model or LiveData is missing. How
            // null maps to a visibility is up to setViewVisibility.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.aiView, vmIsAiShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.vActionBg9, vmIsAiShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine9, vmIsAiShowGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.connectTimeTitle, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.connectTimeValue, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView8, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCzmx, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine2, vmIsShowPayGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.connectTimeValue, vmActivityTimeGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.deviceName, vmDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Listeners are wired only on a full rebind, which the constructor guarantees. They
            // read mVm when clicked, so replacing the view model does not require wiring them
            // again.
            this.ivBack.setOnClickListener(mCallback135);
            this.mboundView8.setOnClickListener(mCallback137);
            // A null OnCheckedChangeListener means the inverse listener is the only checked-change
            // handler attached to the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAiOpen, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAiOpenandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOfflineOpen, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchOfflineOpenandroidCheckedAttrChanged);
            this.tvAbout.setOnClickListener(mCallback146);
            this.tvCustomWords.setOnClickListener(mCallback143);
            this.tvCzmx.setOnClickListener(mCallback139);
            this.tvDownload.setOnClickListener(mCallback142);
            this.tvFx.setOnClickListener(mCallback141);
            this.tvGujin.setOnClickListener(mCallback147);
            this.tvOfflineSwitch.setOnClickListener(mCallback144);
            this.tvSyzn.setOnClickListener(mCallback140);
            this.tvThjl.setOnClickListener(mCallback138);
            this.tvUserVideo.setOnClickListener(mCallback145);
            this.walletSee.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.mboundView3, vmMacTitleGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // This is where the LiveData drives the switch. When the inverse listener has just
            // written the same value, the switch already shows it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAiOpen, vmIsAiOpenValueBoolean);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOfflineOpen, vmIsOfflineOpenValueBoolean);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCustomWords, vmIsShowLexiconGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine71, vmIsShowLexiconGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvDownload, vmIsOfflineTransGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine51, vmIsOfflineTransGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvGujin, vmIsGujianShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvVersionInfo, vmIsGujianShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine10, vmIsGujianShowGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // Set separately from the version-name read so that a visibility-only change leaves
            // the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGujin, tvGujinResourcesGetStringRStringMyGujian);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvOfflineSwitch, vmIsOfflineSwitchShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine6, vmIsOfflineSwitchShowGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvUserVideo, vmIsVideoUserGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine5, vmIsVideoUserGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // The text is either the formatted update string or the hint. The color comes from
            // versionNewColor below, and the visibility from isGujianShow above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionInfo, tvVersionInfoText);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvVersionInfo, vmVersionNewColorGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // The selected state follows the mask flag. Its mask leaves out 0x400, so a
            // balance-only change does not touch walletSee.
            this.walletSee.setSelected(vmIsShowBalanceValueBoolean);
        }
        if ((dirtyFlags & 0x60420L) != 0) {
            // Runs for mask, balance, view model or full-rebind changes, using the text picked
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletValue, walletValueText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;

        // Both mVm and its listener are read at click time. A click before setVm, or with no
        // listener set, does nothing, and a source id outside 1 to 13 matches no case.
        switch(sourceId) {
            // Id 1 comes from ivBack.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            // Id 2 comes from walletSee.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onSeeClick();
                    }
                }
                break;
            }
            // Id 3 comes from the button mboundView8.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onPayClick();
                    }
                }
                break;
            }
            // Id 4 comes from tvThjl.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onTlRecordClick();
                    }
                }
                break;
            }
            // Id 5 comes from tvCzmx.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onRechargeClick();
                    }
                }
                break;
            }
            // Id 6 comes from tvSyzn.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onUserHelpClick();
                    }
                }
                break;
            }
            // Id 7 comes from tvFx.
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onShareClick();
                    }
                }
                break;
            }
            // Id 8 comes from tvDownload.
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onDownLoadClick();
                    }
                }
                break;
            }
            // Id 9 comes from tvCustomWords.
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onLexicon();
                    }
                }
                break;
            }
            // Id 10 comes from tvOfflineSwitch. This is separate from the switchOfflineOpen
            // toggle, which writes to the LiveData.
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onClickOfflineSwitch();
                    }
                }
                break;
            }
            // Id 11 comes from tvUserVideo.
            case 11: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onClickUserVodeo();
                    }
                }
                break;
            }
            // Id 12 comes from tvAbout.
            case 12: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onAboutClick();
                    }
                }
                break;
            }
            // Id 13 comes from tvGujin, whose text is the formatted version name.
            case 13: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    com.obleto.speak.ui.base.my.OnMyListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onGuJianClick();
                    }
                }
                break;
            }
        }
    }
}
