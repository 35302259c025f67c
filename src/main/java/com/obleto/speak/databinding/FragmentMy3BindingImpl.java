/*
 * Binds a profile-style screen layout to a MyViewModel so that the screen's views follow that
 * model's LiveData fields and the model's listener gets its clicks. Thirteen LiveData fields each
 * own one bit in mDirtyFlags, the model itself owns 0x2000 and a full refresh owns 0x4000. A
 * change sets bits and schedules a rebind, and executeBindings then reads and clears the bits and
 * updates only the views whose masks match. Clicks go through numbered OnClickListener objects
 * into _internalCallbackOnClick, which forwards each number to one method of vm.getListener(). The
 * offline switch also writes its checked state back into vm.isOfflineOpen.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the eleven click callbacks created in the
 * constructor can all call back into this one object with their own source id.
 */
public class FragmentMy3BindingImpl extends FragmentMy3Binding implements OnClickListener.Listener {

    /**
     * A null value means the layout has no included sub-layouts, so mapBindings only fills slots
     * for views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression; views
     * with expressions get slots 0 to 22 through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 23 to 33 continue after the expression views, which is why the constructor asks
        // mapBindings for 34 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 23);
        sViewsWithIds.put(R.id.my_view_top, 24);
        sViewsWithIds.put(R.id.connect_mac, 25);
        sViewsWithIds.put(R.id.wallet_title, 26);
        sViewsWithIds.put(R.id.view_line1, 27);
        sViewsWithIds.put(R.id.view_line3, 28);
        sViewsWithIds.put(R.id.view_line4, 29);
        sViewsWithIds.put(R.id.view_line5, 30);
        sViewsWithIds.put(R.id.v_action_bg7, 31);
        sViewsWithIds.put(R.id.icon_img1, 32);
        sViewsWithIds.put(R.id.view_line8, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 shows vm.macTitle; it has no public field in the parent binding, so it is kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 7 shows or hides with vm.isShowPay, and a click on it goes to callback 2 (onPayClick).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated root and returns a 34-element array of
     * views indexed by slot, which the private constructor then casts and stores.
     */
    public FragmentMy3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Two-way half of the offline switch binding: when the user toggles the switch, the new
     * checked state is written to vm.isOfflineOpen. The resulting LiveData change sets bit 0x1000,
     * and the next pass calls setChecked with the same value; the androidx adapter only touches
     * the switch when the state differs, so the loop stops there.
     */
    private androidx.databinding.InverseBindingListener switchOfflineOpenandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isOfflineOpen.getValue()
            //         is vm.isOfflineOpen.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchOfflineOpen.isChecked();
            // The model and its LiveData are read into locals and null-checked in turn, so a
            // missing model or a missing isOfflineOpen field drops the user's toggle and does not
            // throw.
            boolean vmJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm.isOfflineOpen != null
            boolean vmIsOfflineOpenJavaLangObjectNull = false;
            // vm.isOfflineOpen
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineOpen = null;
            if (vmJavaLangObjectNull) {


                vmIsOfflineOpen = vm.isOfflineOpen;

                vmIsOfflineOpenJavaLangObjectNull = (vmIsOfflineOpen) != (null);
                if (vmIsOfflineOpenJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds here because the switch
                    // fires this on the UI thread.
                    vmIsOfflineOpen.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };

    /**
     * The 13 passed to the parent matches the thirteen LiveData ids 0 to 12 that onFieldChange
     * handles. Each bindings[n] index must match the slot that mapBindings assigned to that view,
     * so a reordered layout or id map would make these casts hand the wrong view to a field.
     */
    private FragmentMy3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.Switch) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on bound views carry the layout-binding markers that mapBindings read; they are
        // cleared so those markers do not stay on the views.
        this.connectTimeTitle.setTag(null);
        this.connectTimeValue.setTag(null);
        this.deviceName.setTag(null);
        // Slot 0 is the root ConstraintLayout itself.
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
        this.tvGujin.setTag(null);
        this.tvOfflineSwitch.setTag(null);
        this.tvSyzn.setTag(null);
        this.tvThjl.setTag(null);
        this.tvUserVideo.setTag(null);
        this.tvVersionInfo.setTag(null);
        this.viewLine2.setTag(null);
        this.viewLine51.setTag(null);
        this.viewLine6.setTag(null);
        this.viewLine9.setTag(null);
        this.walletSee.setTag(null);
        this.walletValue.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback415 = new OnClickListener(this, 5);
        // The second argument is the source id that _internalCallbackOnClick switches on; for
        // example, id 1 is attached to walletSee and ends in onSeeClick. The listeners are built
        // once here and attached in executeBindings only when bit 0x4000 is set.
        mCallback411 = new OnClickListener(this, 1);
        mCallback419 = new OnClickListener(this, 9);
        mCallback412 = new OnClickListener(this, 2);
        mCallback420 = new OnClickListener(this, 10);
        mCallback416 = new OnClickListener(this, 6);
        mCallback413 = new OnClickListener(this, 3);
        mCallback421 = new OnClickListener(this, 11);
        mCallback417 = new OnClickListener(this, 7);
        mCallback414 = new OnClickListener(this, 4);
        mCallback418 = new OnClickListener(this, 8);
        // Must run after every view field and callback is assigned, because the scheduled pass
        // reads them all.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000. Every mask in executeBindings includes that bit, so a full refresh
     * rereads every LiveData and reattaches every listener; for example, 0x4000 & 0x6002 is
     * non-zero, so the tvGujin text block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value of mDirtyFlags. Bits 0x8000 to
                // 0x40000 are only set later, inside the local copy in executeBindings.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings and does not run it inline.
        requestRebind();
    }

    /**
     * Reports true while any change bit is still waiting for executeBindings to clear it.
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
     * Only the vm variable is known here; any other id leaves the binding unchanged and returns
     * false, so the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the id for the layout's vm variable.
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
        // The field is assigned before the bit is set, so a pass that sees 0x2000 always reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2000 is part of every per-field mask, so switching to a new model (or to null)
            // rereads all thirteen LiveData fields and moves each observer registration onto the
            // new objects.
            mDirtyFlags |= 0x2000L;
        }
        // Tells property-change observers of this binding that vm changed, and then schedules the
        // rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the id that was passed to
     * updateLiveDataRegistration in executeBindings, so the ids 0 to 12 here must stay in step
     * with those calls. An unknown id returns false and marks nothing.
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
                return onChangeVmIsOfflineSwitchShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmVersionNewColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmIsShowVersionNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsShowBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsOfflineTrans((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmMacTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsShowPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsOfflineOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler like this one turns a change report into one dirty bit and returns true.
     * LiveData reports come in as BR._all, and any other fieldId returns false with no bit set.
     * Here bit 0x1 is set for the balance text.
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
    /**
     * Bit 0x2 feeds the tvGujin text, which formats versionName into a string resource.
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
     * Bit 0x4 drives the visibility of tvGujin, tvVersionInfo and viewLine9 together.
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
     * Bit 0x8 drives the connectTimeValue text.
     */
    private boolean onChangeVmActivityTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmActivityTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of tvOfflineSwitch and viewLine6.
     */
    private boolean onChangeVmIsOfflineSwitchShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineSwitchShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the text colour of tvVersionInfo.
     */
    private boolean onChangeVmVersionNewColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVersionNewColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 decides which of two strings tvVersionInfo shows.
     */
    private boolean onChangeVmIsShowVersionNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowVersionNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives walletSee's selected state and also decides whether walletValue shows the
     * balance or a masked string.
     */
    private boolean onChangeVmIsShowBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of tvDownload and viewLine51.
     */
    private boolean onChangeVmIsOfflineTrans(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the mboundView2 text.
     */
    private boolean onChangeVmMacTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmMacTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the deviceName text.
     */
    private boolean onChangeVmDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of five views tied to payment.
     */
    private boolean onChangeVmIsShowPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 pushes the model's value back into the offline switch, including values that the
     * switch itself just wrote through the inverse listener.
     */
    private boolean onChangeVmIsOfflineOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in two stages. First it reads the LiveData fields whose bits
     * match, and it adds extra branch bits (0x8000 to 0x40000) to the local copy only. Then it
     * writes to the views, again gated by masks, so views whose inputs did not change are left
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under the same lock, so a change that arrives while this
        // pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
        // Every local starts as null or false; with a null vm every LiveData stays null, safeUnbox
        // turns the null Booleans into false, and the text and visibility adapters receive null
        // values.
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersionName = null;
        java.lang.String vmVersionNameGetValue = null;
        java.lang.String tvGujinText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGujianShow = null;
        java.lang.Boolean vmGujianShowValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmActivityTime = null;
        java.lang.String vmActivityTimeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineSwitchShow = null;
        java.lang.Boolean vmIsOfflineSwitchShowValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmVersionNewColor = null;
        java.lang.Integer vmVersionNewColorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowVersionNew = null;
        java.lang.Boolean vmIsShowVersionNewValue = null;
        boolean vmIsShowVersionNewUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBalance = null;
        java.lang.Boolean vmIsShowBalanceValue = null;
        boolean vmIsShowBalanceUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineTrans = null;
        java.lang.Boolean vmOfflineTransValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMacTitle = null;
        java.lang.String vmMacTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceName = null;
        java.lang.String vmDeviceNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowPay = null;
        java.lang.Boolean vmIsShowPayValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineOpen = null;
        java.lang.Boolean vmIsOfflineOpenValue = null;
        boolean vmIsOfflineOpenUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBalance = null;
        java.lang.String vmBalanceValue = null;
        java.lang.String vmGetVersionStr = null;
        java.lang.String tvVersionInfoText = null;

        // 0x7fff covers every bit from 0x1 to 0x4000, so this skips the whole read stage when only
        // branch bits could matter, which cannot happen on entry because branch bits are never
        // stored in mDirtyFlags.
        if ((dirtyFlags & 0x7fffL) != 0) {


                // 0x6002 combines full refresh, model change and the versionName bit. For example,
                // a lone versionName update gives dirtyFlags 0x2, so only this read block and the
                // matching tvGujin text write run.
                if ((dirtyFlags & 0x6002L) != 0) {
                        if (vm != null) {
                            // read vm.versionName
                            vmVersionName = vm.versionName;
                        }
                        // Registers an observer on the current LiveData under id 1, or drops the
                        // old one when the value is null, so later changes come back through
                        // onFieldChange case 1.
                        updateLiveDataRegistration(1, vmVersionName);


                        // The string is formatted even when versionName or its value is null; a
                        // null argument is then passed to the string format.
                        if(vmVersionName != null) {
                            // read vm.versionName.getValue()
                            vmVersionNameGetValue = vmVersionName.getValue();
                        }
                        // read @string/my_gujian
                        tvGujinText = tvGujin.getResources().getString(R.string.my_gujian, vmVersionNameGetValue);
                }
                // Same pattern for isGujianShow under id 2; the raw Boolean is passed on unboxed,
                // so a null value reaches the visibility adapter as null.
                if ((dirtyFlags & 0x6004L) != 0) {
                        if (vm != null) {
                            // read vm.isGujianShow
                            vmIsGujianShow = vm.isGujianShow;
                        }
                        updateLiveDataRegistration(2, vmIsGujianShow);


                        if(vmIsGujianShow != null) {
                            // read vm.isGujianShow.getValue()
                            vmGujianShowValue = vmIsGujianShow.getValue();
                        }
                }
                // activityTime under id 3 feeds the connectTimeValue text.
                if ((dirtyFlags & 0x6008L) != 0) {
                        if (vm != null) {
                            // read vm.activityTime
                            vmActivityTime = vm.activityTime;
                        }
                        updateLiveDataRegistration(3, vmActivityTime);


                        if(vmActivityTime != null) {
                            // read vm.activityTime.getValue()
                            vmActivityTimeValue = vmActivityTime.getValue();
                        }
                }
                // isOfflineSwitchShow under id 4.
                if ((dirtyFlags & 0x6010L) != 0) {
                        if (vm != null) {
                            // read vm.isOfflineSwitchShow
                            vmIsOfflineSwitchShow = vm.isOfflineSwitchShow;
                        }
                        updateLiveDataRegistration(4, vmIsOfflineSwitchShow);


                        if(vmIsOfflineSwitchShow != null) {
                            // read vm.isOfflineSwitchShow.getValue()
                            vmIsOfflineSwitchShowValue = vmIsOfflineSwitchShow.getValue();
                        }
                }
                // versionNewColor under id 5; the Integer is passed on as it is, which may be
                // null.
                if ((dirtyFlags & 0x6020L) != 0) {
                        if (vm != null) {
                            // read vm.versionNewColor
                            vmVersionNewColor = vm.versionNewColor;
                        }
                        updateLiveDataRegistration(5, vmVersionNewColor);


                        if(vmVersionNewColor != null) {
                            // read vm.versionNewColor.getValue()
                            vmVersionNewColorValue = vmVersionNewColor.getValue();
                        }
                }
                // isShowVersionNew under id 6. Its unboxed value picks one of two branch bits used
                // later to choose the tvVersionInfo text.
                if ((dirtyFlags & 0x6040L) != 0) {
                        if (vm != null) {
                            // read vm.isShowVersionNew
                            vmIsShowVersionNew = vm.isShowVersionNew;
                        }
                        updateLiveDataRegistration(6, vmIsShowVersionNew);


                        if(vmIsShowVersionNew != null) {
                            // read vm.isShowVersionNew.getValue()
                            vmIsShowVersionNewValue = vmIsShowVersionNew.getValue();
                        }


                        // safeUnbox maps null to false, so a missing value selects the hint-string
                        // branch.
                        vmIsShowVersionNewUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowVersionNewValue);
                    // This repeats the enclosing mask test and is always true here.
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(vmIsShowVersionNewUnboxed) {
                                // 0x40000 means true: load getVersionStr into the update string.
                                // 0x20000 means false and is not tested later, since the false
                                // case is handled at the tvVersionInfo text step.
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // Mask 0x6081 includes the balance bit 0x1, so a balance update also rereads
                // isShowBalance. Whether the new balance is shown depends on it.
                if ((dirtyFlags & 0x6081L) != 0) {
                        if (vm != null) {
                            // read vm.isShowBalance
                            vmIsShowBalance = vm.isShowBalance;
                        }
                        updateLiveDataRegistration(7, vmIsShowBalance);


                        if(vmIsShowBalance != null) {
                            // read vm.isShowBalance.getValue()
                            vmIsShowBalanceValue = vmIsShowBalance.getValue();
                        }


                        // A null isShowBalance unboxes to false, which takes the branch that reads
                        // and shows the real balance.
                        vmIsShowBalanceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowBalanceValue);
                    if((dirtyFlags & 0x6081L) != 0) {
                        // True sets 0x10000 and the balance is replaced by a mask below. False
                        // sets 0x8000, which makes the next stage read vm.balance.
                        if(vmIsShowBalanceUnboxed) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // isOfflineTrans under id 8.
                if ((dirtyFlags & 0x6100L) != 0) {
                        if (vm != null) {
                            // read vm.isOfflineTrans
                            vmIsOfflineTrans = vm.isOfflineTrans;
                        }
                        updateLiveDataRegistration(8, vmIsOfflineTrans);


                        if(vmIsOfflineTrans != null) {
                            // read vm.isOfflineTrans.getValue()
                            vmOfflineTransValue = vmIsOfflineTrans.getValue();
                        }
                }
                // macTitle under id 9.
                if ((dirtyFlags & 0x6200L) != 0) {
                        if (vm != null) {
                            // read vm.macTitle
                            vmMacTitle = vm.macTitle;
                        }
                        updateLiveDataRegistration(9, vmMacTitle);


                        if(vmMacTitle != null) {
                            // read vm.macTitle.getValue()
                            vmMacTitleValue = vmMacTitle.getValue();
                        }
                }
                // deviceName under id 10.
                if ((dirtyFlags & 0x6400L) != 0) {
                        if (vm != null) {
                            // read vm.deviceName
                            vmDeviceName = vm.deviceName;
                        }
                        updateLiveDataRegistration(10, vmDeviceName);


                        if(vmDeviceName != null) {
                            // read vm.deviceName.getValue()
                            vmDeviceNameValue = vmDeviceName.getValue();
                        }
                }
                // isShowPay under id 11; one value controls five views below.
                if ((dirtyFlags & 0x6800L) != 0) {
                        if (vm != null) {
                            // read vm.isShowPay
                            vmIsShowPay = vm.isShowPay;
                        }
                        updateLiveDataRegistration(11, vmIsShowPay);


                        if(vmIsShowPay != null) {
                            // read vm.isShowPay.getValue()
                            vmIsShowPayValue = vmIsShowPay.getValue();
                        }
                }
                // isOfflineOpen under id 12, unboxed because setChecked needs a primitive; null
                // becomes unchecked.
                if ((dirtyFlags & 0x7000L) != 0) {
                        if (vm != null) {
                            // read vm.isOfflineOpen
                            vmIsOfflineOpen = vm.isOfflineOpen;
                        }
                        updateLiveDataRegistration(12, vmIsOfflineOpen);


                        if(vmIsOfflineOpen != null) {
                            // read vm.isOfflineOpen.getValue()
                            vmIsOfflineOpenValue = vmIsOfflineOpen.getValue();
                        }


                        // With vm null this is false, so the switch is shown unchecked.
                        vmIsOfflineOpenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOfflineOpenValue);
                }
        }

            // the balance is only read while it is not masked
            if ((dirtyFlags & 0x8000L) != 0) {

                    if (vm != null) {
                        // read vm.balance
                        vmBalance = vm.balance;
                    }
                    // Id 0 is registered or moved only in this branch. While isShowBalance is
                    // true, the previous registration for id 0 is left as it was.
                    updateLiveDataRegistration(0, vmBalance);


                    if(vmBalance != null) {
                        // read vm.balance.getValue()
                        vmBalanceValue = vmBalance.getValue();
                    }
            }
            // Set only when isShowVersionNew was true in this pass. Example: true with
            // getVersionStr returning a value gives the app_update string formatted with that
            // value.
            if ((dirtyFlags & 0x40000L) != 0) {

                    // getVersionStr is a method call, not LiveData, so no observer covers it; it
                    // is only reread when one of bits 0x40, 0x2000 or 0x4000 triggers this pass.
                    if (vm != null) {
                        // read vm.getVersionStr()
                        vmGetVersionStr = vm.getVersionStr();
                    }

                    // read @string/app_update
                    tvVersionInfoText = tvVersionInfo.getResources().getString(R.string.app_update, vmGetVersionStr);
            }
            // Same mask as the read block above, so vmIsShowBalanceUnboxed is fresh whenever this
            // runs.
            if ((dirtyFlags & 0x6081L) != 0) {
                if(vmIsShowBalanceUnboxed) {
                        // When isShowBalance is true the balance is never read and this fixed mask
                        // is shown instead; when it is false, vmBalanceValue keeps the value read
                        // above.
                        vmBalanceValue = "****";
                }
            }
            // A false isShowVersionNew replaces the text with the hint string, which needs no
            // model data.
            if ((dirtyFlags & 0x6040L) != 0) {
                if(!vmIsShowVersionNewUnboxed) {
                        // read @string/my_about_version_hint
                        tvVersionInfoText = tvVersionInfo.getResources().getString(R.string.my_about_version_hint);
                }
            }
            else {
                // Clears the text when the version mask did not match; setText below runs only
                // under the same mask, so this null is not shown.
                tvVersionInfoText = null;
            }
            // The view-writing stage starts here. Each block uses the same mask as its read block,
            // so it writes only values that were reread in this pass.
            if ((dirtyFlags & 0x6800L) != 0) {

                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.connectTimeTitle, vmIsShowPayValue);
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.connectTimeValue, vmIsShowPayValue);
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView7, vmIsShowPayValue);
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCzmx, vmIsShowPayValue);
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine2, vmIsShowPayValue);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                // The connection time text comes from activityTime through the app's own text
                // adapter.
                com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.connectTimeValue, vmActivityTimeValue);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                // The device name goes into deviceName through the same text adapter.
                com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.deviceName, vmDeviceNameValue);
            }
            // The mac title text goes into mboundView2.
            if ((dirtyFlags & 0x6200L) != 0) {

                com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.mboundView2, vmMacTitleValue);
            }
            // Only a full refresh attaches listeners, and setVm sets 0x2000 but not 0x4000, so a
            // later model swap keeps the listeners attached here. Each callback reads vm again
            // when clicked.
            if ((dirtyFlags & 0x4000L) != 0) {

                // mboundView7 gets callback 2, which goes to onPayClick.
                this.mboundView7.setOnClickListener(mCallback412);
                // A null OnCheckedChangeListener plus the inverse listener means a user toggle
                // only writes back into vm.isOfflineOpen.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOfflineOpen, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchOfflineOpenandroidCheckedAttrChanged);
                // tvAbout gets callback 10, which goes to onAboutClick.
                this.tvAbout.setOnClickListener(mCallback420);
                // tvCzmx gets callback 4 (onRechargeClick), and tvDownload on the next line gets
                // callback 7 (onDownLoadClick).
                this.tvCzmx.setOnClickListener(mCallback414);
                this.tvDownload.setOnClickListener(mCallback417);
                // tvFx gets callback 6 (onShareClick), and tvGujin gets callback 11
                // (onGuJianClick).
                this.tvFx.setOnClickListener(mCallback416);
                this.tvGujin.setOnClickListener(mCallback421);
                // tvOfflineSwitch gets callback 8 (onClickOfflineSwitch), and tvSyzn gets callback
                // 5 (onUserHelpClick).
                this.tvOfflineSwitch.setOnClickListener(mCallback418);
                this.tvSyzn.setOnClickListener(mCallback415);
                // tvThjl gets callback 3 (onTlRecordClick), tvUserVideo gets 9 (onClickUserVodeo),
                // and walletSee gets 1 (onSeeClick).
                this.tvThjl.setOnClickListener(mCallback413);
                this.tvUserVideo.setOnClickListener(mCallback419);
                this.walletSee.setOnClickListener(mCallback411);
            }
            // Pushes the model's offline state into the switch; with vm or the value null, the
            // switch is set unchecked.
            if ((dirtyFlags & 0x7000L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOfflineOpen, vmIsOfflineOpenUnboxed);
            }
            // isOfflineTrans shows or hides tvDownload and viewLine51 together.
            if ((dirtyFlags & 0x6100L) != 0) {

                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvDownload, vmOfflineTransValue);
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine51, vmOfflineTransValue);
            }
            // One isGujianShow value hides or shows tvGujin, tvVersionInfo and viewLine9 as a
            // group.
            if ((dirtyFlags & 0x6004L) != 0) {

                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvGujin, vmGujianShowValue);
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvVersionInfo, vmGujianShowValue);
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine9, vmGujianShowValue);
            }
            // Writes the versionName-based text prepared in the read stage.
            if ((dirtyFlags & 0x6002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGujin, tvGujinText);
            }
            // isOfflineSwitchShow controls tvOfflineSwitch and viewLine6.
            if ((dirtyFlags & 0x6010L) != 0) {

                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvOfflineSwitch, vmIsOfflineSwitchShowValue);
                com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine6, vmIsOfflineSwitchShowValue);
            }
            // tvVersionInfo text is either the formatted update string or the hint string, as
            // chosen above.
            if ((dirtyFlags & 0x6040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionInfo, tvVersionInfoText);
            }
            // The colour is set separately from the text, so a colour change (bit 0x20) leaves the
            // text untouched.
            if ((dirtyFlags & 0x6020L) != 0) {

                com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvVersionInfo, vmVersionNewColorValue);
            }
            // Mask 0x6080 leaves out the balance bit, so a balance-only update does not touch
            // walletSee, while walletValue below still updates.
            if ((dirtyFlags & 0x6080L) != 0) {

                this.walletSee.setSelected(vmIsShowBalanceUnboxed);
            }
            // Shows either the real balance or the mask. Example: isShowBalance false and balance
            // "12.5" gives "12.5"; isShowBalance true gives "****" whatever the balance holds.
            if ((dirtyFlags & 0x6081L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletValue, vmBalanceValue);
            }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback415;
    /**
     * Each field holds the listener for one source id, as numbered in the constructor; they are
     * final and shared across every rebind.
     */
    private final android.view.View.OnClickListener mCallback411;
    private final android.view.View.OnClickListener mCallback419;
    private final android.view.View.OnClickListener mCallback412;
    private final android.view.View.OnClickListener mCallback420;
    private final android.view.View.OnClickListener mCallback416;
    private final android.view.View.OnClickListener mCallback413;
    private final android.view.View.OnClickListener mCallback421;
    private final android.view.View.OnClickListener mCallback417;
    private final android.view.View.OnClickListener mCallback414;
    private final android.view.View.OnClickListener mCallback418;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.listener
        com.obleto.speak.ui.base.my.OnMyListener vmListener = null;
        // vm
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.listener != null
        boolean vmViewModelListenerJavaLangObjectNull = false;



        // Routes a click by source id, ids 1 to 11, to one listener method. Each case reads mVm
        // and its listener at click time, and does nothing if either is null, so a click before
        // setVm or with no listener is ignored. An id outside 1 to 11 matches no case and is
        // ignored.
        switch(sourceId) {
            // Id 5 comes from tvSyzn.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmViewModelListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmViewModelListenerJavaLangObjectNull) {


                        vmListener.onUserHelpClick();
                    }
                }
                break;
            }
            // Id 1 comes from walletSee; onSeeClick can change what the balance toggle shows.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmViewModelListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmViewModelListenerJavaLangObjectNull) {


                        vmListener.onSeeClick();
                    }
                }
                break;
            }
            // Id 9 comes from tvUserVideo.
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmViewModelListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmViewModelListenerJavaLangObjectNull) {


                        vmListener.onClickUserVodeo();
                    }
                }
                break;
            }
            // Id 2 comes from mboundView7, whose visibility follows isShowPay.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmViewModelListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmViewModelListenerJavaLangObjectNull) {


                        vmListener.onPayClick();
                    }
                }
                break;
            }
            // Id 10 comes from tvAbout.
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmViewModelListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmViewModelListenerJavaLangObjectNull) {


                        vmListener.onAboutClick();
                    }
                }
                break;
            }
            // Id 6 comes from tvFx.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmViewModelListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmViewModelListenerJavaLangObjectNull) {


                        vmListener.onShareClick();
                    }
                }
                break;
            }
            // Id 3 comes from tvThjl.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmViewModelListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmViewModelListenerJavaLangObjectNull) {


                        vmListener.onTlRecordClick();
                    }
                }
                break;
            }
            // Id 11 comes from tvGujin, whose text and visibility depend on versionName and
            // isGujianShow.
            case 11: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmViewModelListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmViewModelListenerJavaLangObjectNull) {


                        vmListener.onGuJianClick();
                    }
                }
                break;
            }
            // Id 7 comes from tvDownload, shown only as isOfflineTrans allows.
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmViewModelListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmViewModelListenerJavaLangObjectNull) {


                        vmListener.onDownLoadClick();
                    }
                }
                break;
            }
            // Id 4 comes from tvCzmx, one of the views tied to isShowPay.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmViewModelListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmViewModelListenerJavaLangObjectNull) {


                        vmListener.onRechargeClick();
                    }
                }
                break;
            }
            // Id 8 comes from tvOfflineSwitch; it is a plain click and is separate from the
            // switch's own two-way checked binding.
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmViewModelListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmViewModelListenerJavaLangObjectNull) {


                        vmListener.onClickOfflineSwitch();
                    }
                }
                break;
            }
        }
    }
}
