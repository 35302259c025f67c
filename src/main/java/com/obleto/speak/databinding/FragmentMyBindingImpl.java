/*
 * Binds the "my" screen's views to a MyViewModel. It observes sixteen LiveData fields of the view
 * model and writes their values into the views' text, visibility, text colour, selected state and
 * checked state. It also routes thirteen click sources and the offline switch back to the view
 * model. One long value, mDirtyFlags, records what changed: LiveData callbacks and setVm set bits
 * in it, and executeBindings takes and clears it under the object lock, then refreshes only the
 * views tied to the set bits. Clicks go through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which looks up the view model's listener at click time.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the Listener callback so that each click wrapper built in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts: the static block sets this to null, and it is handed to
     * mapBindings unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 27 to 39 of the bindings
     * array, so mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each click wrapper's source id is the number in its name minus 116. For example,
     * mCallback124 carries id 8, which _internalCallbackOnClick routes to onDownLoadClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    /**
     * The root layout (slot 0) and the views in slots 3 and 8 are kept here and are not passed to
     * the parent constructor. mboundView3 shows macTitle, and mboundView8 is the click source with
     * id 3, shown or hidden by isShowPay.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchOfflineOpenandroidCheckedAttrChanged = new InverseBindingListener() {
        // If there is no view model, or its isOfflineOpen LiveData is null, the new checked state
        // is dropped and nothing is written anywhere.
        @Override
        public void onChange() {
            // Writes the switch state back into vm.isOfflineOpen
            boolean callbackArg_0 = switchOfflineOpen.isChecked();
            // localize variables for thread safety
            // vm.isOfflineOpen
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineOpen = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.base.my.MyViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsOfflineOpen = vm.isOfflineOpen;

                boolean vmIsOfflineOpenJavaLangObjectNull = false;

                vmIsOfflineOpenJavaLangObjectNull = (vmIsOfflineOpen) != (null);
                if (vmIsOfflineOpenJavaLangObjectNull) {



                    // If the binding observes this LiveData, the write reaches
                    // onChangeVmIsOfflineOpen and sets bit 0x4000. The next pass then sets the
                    // switch to the value just written.
                    vmIsOfflineOpen.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x8000 mark the LiveData with local id 0 to 15 as changed, 0x10000 marks a new
     * view model, and 0x20000 marks a full rebind. The branch bits 0x40000/0x80000 and
     * 0x100000/0x200000 are only ever set on the local copy inside executeBindings. The starting
     * value -1 (every bit set) keeps everything pending until invalidateAll in the constructor
     * replaces it with 0x20000.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slots 0 to 26 are the views with binding expressions; the entries below add slots 27 to
        // 39 for views that are reached only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 27);
        sViewsWithIds.put(R.id.my_view_top, 28);
        sViewsWithIds.put(R.id.connect_mac, 29);
        sViewsWithIds.put(R.id.wallet_title, 30);
        sViewsWithIds.put(R.id.view_line1, 31);
        sViewsWithIds.put(R.id.view_line3, 32);
        sViewsWithIds.put(R.id.view_line4, 33);
        sViewsWithIds.put(R.id.iv_custom_words, 34);
        sViewsWithIds.put(R.id.tv_custom_words_title, 35);
        sViewsWithIds.put(R.id.iv_custom_words_arrow, 36);
        sViewsWithIds.put(R.id.v_action_bg7, 37);
        sViewsWithIds.put(R.id.icon_img1, 38);
        sViewsWithIds.put(R.id.view_line8, 39);
    }

    /**
     * mapBindings walks the tree under root and fills a 40-slot array, one slot per mapped view,
     * which the private constructor then unpacks.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to the parent is the number of LiveData observer slots, matching local field
     * ids 0 to 15 used by updateLiveDataRegistration and onFieldChange.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.Switch) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared once the view has been placed in its slot; setRootTag
        // at the end then ties root to this binding.
        this.connectTimeTitle.setTag(null);
        this.connectTimeValue.setTag(null);
        this.deviceName.setTag(null);
        this.ivBack.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is cast here because the parent constructor
        // receives no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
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
        this.viewLine2.setTag(null);
        this.viewLine5.setTag(null);
        this.viewLine51.setTag(null);
        this.viewLine6.setTag(null);
        this.viewLine71.setTag(null);
        this.viewLine9.setTag(null);
        this.walletSee.setTag(null);
        this.walletValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback125 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback118 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback122 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback123 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback119 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback128 = new com.obleto.speak.generated.callback.OnClickListener(this, 12);
        mCallback120 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback117 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback129 = new com.obleto.speak.generated.callback.OnClickListener(this, 13);
        mCallback121 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback126 = new com.obleto.speak.generated.callback.OnClickListener(this, 10);
        mCallback127 = new com.obleto.speak.generated.callback.OnClickListener(this, 11);
        // Sets the full-rebind bit and schedules the first pass; the views show no bound values
        // until that pass runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x20000 alone suffices. Every field block's mask (0x3xxxx)
     * contains it, so a full pass re-reads all sixteen LiveData fields and reattaches every
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own bits, since there are no included child bindings to ask; any
     * nonzero bit, branch bits aside, means a pass is still due.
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
     * Accepts only the BR.vm id. Any other id leaves the binding unchanged and returns false.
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
     * Sets bit 0x10000, which is part of every field block's mask, so the next pass re-reads each
     * LiveData from the new view model and moves each observer registration to it. With null,
     * every LiveData local stays null, so registrations are dropped and the values reach the views
     * as null.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.my.MyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData changes. localFieldId is the first
     * argument given to updateLiveDataRegistration in executeBindings; for example, id 9 is
     * vm.balance. A true result marks the change as needing a rebind, and unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeVmIsOfflineTrans((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmMacTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsOfflineSwitchShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmVersionNewColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmIsShowVersionNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsShowPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmIsOfflineOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmIsShowBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the one bit whose position equals its local field id (id 0 gives 0x1, id 9
     * gives 0x200, id 15 gives 0x8000). Only BR._all counts as a change, and LiveData changes
     * arrive under that id.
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
    private boolean onChangeVmIsShowLexicon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowLexicon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActivityTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmActivityTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOfflineTrans(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMacTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmMacTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 lies inside mask 0x30220, so a balance change also re-reads isShowBalance before
     * the pass decides whether the balance is read at all.
     */
    private boolean onChangeVmBalance(androidx.lifecycle.MutableLiveData<java.lang.String> VmBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOfflineSwitchShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineSwitchShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionNewColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVersionNewColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowVersionNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowVersionNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 comes both from changes made by the view model and from the switch's own write
     * through the inverse listener.
     */
    private boolean onChangeVmIsOfflineOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOfflineOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it reads each changed LiveData into locals and refreshes its
     * observer. Next it reads the values that depend on a branch (balance, version string). Last
     * it pushes values into views, each under the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a field whose bit is clear keeps its default.
        // The write stage only uses a local under the same mask that filled it.
        boolean vmIsShowBalanceSafeUnboxVmIsShowBalance = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVideoUser = null;
        boolean vmIsShowVersionNewSafeUnboxVmIsShowVersionNew = false;
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
        java.lang.String vmVersionNameGetValue = null;
        java.lang.Boolean vmIsGujianShowGetValue = null;
        java.lang.String vmBalanceGetValue = null;
        java.lang.String tvGujinText = null;
        java.lang.String tvVersionInfoText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmVersionNewColor = null;
        java.lang.String vmMacTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowPay = null;
        java.lang.Integer vmVersionNewColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGujianShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBalance = null;
        java.lang.Boolean vmIsShowPayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineOpen = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowVersionNew = null;
        java.lang.Boolean vmIsOfflineSwitchShowGetValue = null;
        java.lang.String vmDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineTrans = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowLexicon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersionName = null;
        java.lang.String stringActivityTimeGetValue = null;
        boolean vmIsShowBalanceJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBack = null;
        java.lang.Boolean vmIsVideoUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOfflineSwitchShow = null;
        boolean vmIsOfflineOpenGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceName = null;
        java.lang.String vmVersionStr = null;
        java.lang.Boolean vmIsShowLexiconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmActivityTime = null;
        java.lang.String stringVmBalanceGetValue = null;
        java.lang.Boolean vmIsOfflineTransGetValue = null;
        java.lang.Boolean vmIsShowBackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMacTitle = null;

        // 0x3ffff covers bits 0 to 17: the sixteen field bits, the view model bit and the
        // full-rebind bit.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each mask is 0x30000 plus one field bit, so its block runs when that LiveData
            // changed, when the view model was replaced, or on a full rebind.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (vm != null) {
                        // read vm.isVideoUser
                        vmIsVideoUser = vm.isVideoUser;
                    }
                // Registering under local id 0 ties this LiveData's changes to case 0 of
                // onFieldChange; registering null removes any earlier observer for that id.
                updateLiveDataRegistration(0, vmIsVideoUser);




                if (vmIsVideoUser != null) {
                    // read vm.isVideoUser.getValue()
                    vmIsVideoUserGetValue = vmIsVideoUser.getValue();
                }
            }
            // The version name feeds tvGujin's text, while tvGujin's visibility comes from
            // isGujianShow in its own block.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (vm != null) {
                        // read vm.versionName
                        vmVersionName = vm.versionName;
                    }
                updateLiveDataRegistration(1, vmVersionName);




                if (vmVersionName != null) {
                    // read vm.versionName.getValue()
                    vmVersionNameGetValue = vmVersionName.getValue();
                }


                // read @string/my_gujian
                tvGujinText = tvGujin.getResources().getString(R.string.my_gujian, vmVersionNameGetValue);
            }
            if ((dirtyFlags & 0x30004L) != 0) {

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
            // isShowLexicon later governs tvCustomWords and viewLine71 together.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (vm != null) {
                        // read vm.isShowLexicon
                        vmIsShowLexicon = vm.isShowLexicon;
                    }
                updateLiveDataRegistration(3, vmIsShowLexicon);




                if (vmIsShowLexicon != null) {
                    // read vm.isShowLexicon.getValue()
                    vmIsShowLexiconGetValue = vmIsShowLexicon.getValue();
                }
            }
            // activityTime is read as a String and later becomes connectTimeValue's text.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (vm != null) {
                        // read vm.activityTime
                        vmActivityTime = vm.activityTime;
                    }
                updateLiveDataRegistration(4, vmActivityTime);




                if (vmActivityTime != null) {
                    // read vm.activityTime.getValue()
                    stringActivityTimeGetValue = vmActivityTime.getValue();
                }
            }
            // Mask 0x30220 joins isShowBalance (0x20) and balance (0x200), so a change to either
            // one re-reads isShowBalance before the balance is considered.
            if ((dirtyFlags & 0x30220L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBalance
                        vmIsShowBalance = vm.isShowBalance;
                    }
                updateLiveDataRegistration(5, vmIsShowBalance);




                if (vmIsShowBalance != null) {
                    // read vm.isShowBalance.getValue()
                    vmIsShowBalanceJavaLangObjectNull = (vmIsShowBalance.getValue())!=(null);
                    if (vmIsShowBalanceJavaLangObjectNull) {
                        // read vm.isShowBalance.getValue()
                        vmIsShowBalanceSafeUnboxVmIsShowBalance = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowBalance.getValue());
                    }
                }
                // the balance itself is only read while it is not masked
                if (vmIsShowBalanceSafeUnboxVmIsShowBalance) {
                    // Example: when isShowBalance is true, 0x80000 is set, nothing reads the
                    // balance, and walletValue shows "****". When it is false, 0x40000 is set, the
                    // stage below reads vm.balance, and walletValue shows that balance.
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (vm != null) {
                        // read vm.isOfflineTrans
                        vmIsOfflineTrans = vm.isOfflineTrans;
                    }
                updateLiveDataRegistration(6, vmIsOfflineTrans);




                if (vmIsOfflineTrans != null) {
                    // read vm.isOfflineTrans.getValue()
                    vmIsOfflineTransGetValue = vmIsOfflineTrans.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (vm != null) {
                        // read vm.macTitle
                        vmMacTitle = vm.macTitle;
                    }
                updateLiveDataRegistration(7, vmMacTitle);




                if (vmMacTitle != null) {
                    // read vm.macTitle.getValue()
                    vmMacTitleGetValue = vmMacTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (vm != null) {
                        // read vm.deviceName
                        vmDeviceName = vm.deviceName;
                    }
                updateLiveDataRegistration(8, vmDeviceName);




                if (vmDeviceName != null) {
                    // read vm.deviceName.getValue()
                    vmDeviceNameGetValue = vmDeviceName.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (vm != null) {
                        // read vm.isOfflineSwitchShow
                        vmIsOfflineSwitchShow = vm.isOfflineSwitchShow;
                    }
                // Local id 9 is skipped in this chain because vm.balance is registered in the
                // branch-dependent stage below.
                updateLiveDataRegistration(10, vmIsOfflineSwitchShow);




                if (vmIsOfflineSwitchShow != null) {
                    // read vm.isOfflineSwitchShow.getValue()
                    vmIsOfflineSwitchShowGetValue = vmIsOfflineSwitchShow.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (vm != null) {
                        // read vm.versionNewColor
                        vmVersionNewColor = vm.versionNewColor;
                    }
                // versionNewColor is an Integer and is later applied as tvVersionInfo's text
                // colour.
                updateLiveDataRegistration(11, vmVersionNewColor);




                if (vmVersionNewColor != null) {
                    // read vm.versionNewColor.getValue()
                    vmVersionNewColorGetValue = vmVersionNewColor.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowVersionNew
                        vmIsShowVersionNew = vm.isShowVersionNew;
                    }
                updateLiveDataRegistration(12, vmIsShowVersionNew);




                if (vmIsShowVersionNew != null) {
                    // read vm.isShowVersionNew.getValue()
                    vmIsShowVersionNewSafeUnboxVmIsShowVersionNew = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowVersionNew.getValue());
                }
                // the update text is only built when a new version is shown
                if (vmIsShowVersionNewSafeUnboxVmIsShowVersionNew) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowPay
                        vmIsShowPay = vm.isShowPay;
                    }
                updateLiveDataRegistration(13, vmIsShowPay);




                if (vmIsShowPay != null) {
                    // read vm.isShowPay.getValue()
                    vmIsShowPayGetValue = vmIsShowPay.getValue();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (vm != null) {
                        // read vm.isOfflineOpen
                        vmIsOfflineOpen = vm.isOfflineOpen;
                    }
                updateLiveDataRegistration(14, vmIsOfflineOpen);




                // safeUnbox means a null isOfflineOpen leaves the switch unchecked.
                if (vmIsOfflineOpen != null) {
                    // read vm.isOfflineOpen.getValue()
                    vmIsOfflineOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOfflineOpen.getValue());
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBack
                        vmIsShowBack = vm.isShowBack;
                    }
                updateLiveDataRegistration(15, vmIsShowBack);




                if (vmIsShowBack != null) {
                    // read vm.isShowBack.getValue()
                    vmIsShowBackGetValue = vmIsShowBack.getValue();
                }
            }
        }
        // Runs only when the isShowBalance block chose the unmasked branch. The balance observer
        // at id 9 is therefore first registered on a pass where isShowBalance is false.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (vm != null) {
                    // read vm.balance
                    vmBalance = vm.balance;
                }
            updateLiveDataRegistration(9, vmBalance);


            if (vmBalance != null) {
                // read vm.balance.getValue()
                vmBalanceGetValue = vmBalance.getValue();
            }
        }
        // Runs only when isShowVersionNew is true. getVersionStr is a plain method call, not
        // LiveData, so a later change in its result shows only on the next run of the 0x31000
        // block.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (vm != null) {
                    // read vm.getVersionStr()
                    vmVersionStr = vm.getVersionStr();
                }


            // read @string/app_update
            tvVersionInfoText = tvVersionInfo.getResources().getString(R.string.app_update, vmVersionStr);
        }

        // Write stage: each visibility goes to BaseViewBindingAdapter.setViewVisibility as the
        // Boolean was read, which may be null when the view model or its LiveData is missing.
        if ((dirtyFlags & 0x30001L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvUserVideo, vmIsVideoUserGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine5, vmIsVideoUserGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGujin, tvGujinText);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // One flag, isGujianShow, shows or hides tvGujin, tvVersionInfo and viewLine9
            // together.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvGujin, vmIsGujianShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvVersionInfo, vmIsGujianShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine9, vmIsGujianShowGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCustomWords, vmIsShowLexiconGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine71, vmIsShowLexiconGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // connectTimeValue gets its text from activityTime here, while its visibility,
            // together with connectTimeTitle's, follows isShowPay further down.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.connectTimeValue, stringActivityTimeGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvDownload, vmIsOfflineTransGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine51, vmIsOfflineTransGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // mboundView3 is the slot-3 view, and it shows macTitle.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.mboundView3, vmMacTitleGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.deviceName, vmDeviceNameGetValue);
        }
        // walletValue is rewritten whenever isShowBalance or balance changed; in the masked case
        // vmBalanceGetValue stays null and the literal mask is used instead.
        if ((dirtyFlags & 0x30220L) != 0) {

                if (vmIsShowBalanceSafeUnboxVmIsShowBalance) {
                    stringVmBalanceGetValue = "****";
                }
                else {
                    // read vm.balance.getValue()
                    stringVmBalanceGetValue = vmBalanceGetValue;
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletValue, stringVmBalanceGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // walletSee's selected state tracks isShowBalance alone (mask 0x30020), so a balance
            // change leaves it untouched.
            this.walletSee.setSelected(vmIsShowBalanceSafeUnboxVmIsShowBalance);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvOfflineSwitch, vmIsOfflineSwitchShowGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine6, vmIsOfflineSwitchShowGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // tvVersionInfo's colour, text and visibility are bound separately: colour from
            // versionNewColor, text from isShowVersionNew, visibility from isGujianShow.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvVersionInfo, vmVersionNewColorGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

                // Example: when isShowVersionNew is false, bit 0x200000 stays clear and
                // tvVersionInfoText is still null, so the hint string is loaded here. When it is
                // true, the app_update text built above is kept.
                if (!vmIsShowVersionNewSafeUnboxVmIsShowVersionNew) {
                    // read @string/my_about_version_hint
                    tvVersionInfoText = tvVersionInfo.getResources().getString(R.string.my_about_version_hint);
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionInfo, tvVersionInfoText);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // isShowPay governs five views at once: connectTimeTitle, connectTimeValue, the slot-8
            // view mboundView8, tvCzmx and viewLine2.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.connectTimeTitle, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.connectTimeValue, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView8, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCzmx, vmIsShowPayGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine2, vmIsShowPayGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // Setting the checked state can fire the switch's change listener, which runs the
            // inverse listener and writes the value back into isOfflineOpen.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOfflineOpen, vmIsOfflineOpenGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivBack, vmIsShowBackGetValue);
        }
        // Listeners are attached only under the full-rebind bit, so they are set once and survive
        // a view model swap; each callback reads mVm at click time instead.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.ivBack.setOnClickListener(mCallback117);
            this.mboundView8.setOnClickListener(mCallback119);
            // With a null OnCheckedChangeListener and only the inverse listener, a switch change
            // is reported to the view model alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOfflineOpen, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchOfflineOpenandroidCheckedAttrChanged);
            this.tvAbout.setOnClickListener(mCallback128);
            this.tvCustomWords.setOnClickListener(mCallback125);
            this.tvCzmx.setOnClickListener(mCallback121);
            this.tvDownload.setOnClickListener(mCallback124);
            this.tvFx.setOnClickListener(mCallback123);
            this.tvGujin.setOnClickListener(mCallback129);
            this.tvOfflineSwitch.setOnClickListener(mCallback126);
            this.tvSyzn.setOnClickListener(mCallback122);
            this.tvThjl.setOnClickListener(mCallback120);
            this.tvUserVideo.setOnClickListener(mCallback127);
            this.walletSee.setOnClickListener(mCallback118);
        }
    }
    // callback impl
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.getListener()
        com.obleto.speak.ui.base.my.OnMyListener vmListener = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;



        // sourceId is the id given to each wrapper in the constructor: 1 ivBack, 2 walletSee, 3
        // mboundView8, 4 tvThjl, 5 tvCzmx, 6 tvSyzn, 7 tvFx, 8 tvDownload, 9 tvCustomWords, 10
        // tvOfflineSwitch, 11 tvUserVideo, 12 tvAbout, 13 tvGujin. Each case fetches the listener
        // afresh and does nothing when the view model or its listener is null. Any other id
        // matches no case and nothing happens.
        switch(sourceId) {
            // Source 8 comes from tvDownload through mCallback124.
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onDownLoadClick();
                    }
                }
                break;
            }
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onLexicon();
                    }
                }
                break;
            }
            // Source 2 comes from walletSee, the view whose selected state follows isShowBalance.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onSeeClick();
                    }
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onUserHelpClick();
                    }
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onShareClick();
                    }
                }
                break;
            }
            // Source 3 comes from the slot-8 view mboundView8, which is visible only when
            // isShowPay allows it.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onPayClick();
                    }
                }
                break;
            }
            case 12: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onAboutClick();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onTlRecordClick();
                    }
                }
                break;
            }
            // Source 1 comes from ivBack, whose visibility follows isShowBack.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 13: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onGuJianClick();
                    }
                }
                break;
            }
            // Source 10 comes from tvOfflineSwitch, a separate view from the switch, whose changes
            // go through the inverse listener instead.
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onClickOfflineSwitch();
                    }
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onRechargeClick();
                    }
                }
                break;
            }
            case 11: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmListener.onClickUserVodeo();
                    }
                }
                break;
            }
        }
    }

}
