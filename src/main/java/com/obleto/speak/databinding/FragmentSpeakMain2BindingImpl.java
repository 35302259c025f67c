/*
 * Keeps the views of a speak screen in step with the SpeakMainViewModel held in mVm. It reads ten
 * LiveData fields into view state (visibility, switch checks, a network icon and a play
 * animation), writes the four switch states back into their LiveData, and forwards seven clicks to
 * the view model's listener. Changes are recorded as bits in mDirtyFlags: setVm sets 0x400, each
 * LiveData change sets its own bit through onFieldChange, and invalidateAll sets 0x800.
 * requestRebind leads to executeBindings, which takes and clears the flags under the lock and
 * refreshes only the views whose bits are set.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

/**
 * Implements the callback Listener so that each of the seven click listeners built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentSpeakMain2BindingImpl extends FragmentSpeakMain2Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 16 to 25 of the bindings array that mapBindings fills. Slots 0
     * to 15 are views found by their binding tags, and the constructor clears those tags with
     * setTag(null).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.v_language_bg, 17);
        sViewsWithIds.put(R.id.v_trans_bg, 18);
        sViewsWithIds.put(R.id.et_text, 19);
        sViewsWithIds.put(R.id.iv_mic, 20);
        sViewsWithIds.put(R.id.v_action_bg1, 21);
        sViewsWithIds.put(R.id.view_center, 22);
        sViewsWithIds.put(R.id.radio_male, 23);
        sViewsWithIds.put(R.id.radio_female, 24);
        sViewsWithIds.put(R.id.iv_asr, 25);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchAutoPlayStateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isAutoPlayEnable.getValue()
            //         is vm.isAutoPlayEnable.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = switchAutoPlayState.isChecked();
            // localize variables for thread safety
            SpeakMainViewModel vm = mVm;
            // vm.isAutoPlayEnable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAutoPlayEnable = null;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // vm is read once into a local, so a concurrent setVm cannot swap it between the null
            // check and its use. A user toggle while no view model is bound is dropped, and the
            // switch keeps its new state until the next rebind.
            if (vmJavaLangObjectNull) {
                vmIsAutoPlayEnable = (vm).isAutoPlayEnable;

                // A null LiveData field on the view model also drops the toggle silently instead
                // of throwing.
                if (vmIsAutoPlayEnable != null) {
                    vmIsAutoPlayEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the auto-play switch, for switchShowFloat into vm.isShowFloatEnable; the
     * resulting change sets dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener switchShowFloatandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isShowFloatEnable.getValue()
            //         is vm.isShowFloatEnable.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = switchShowFloat.isChecked();
            // localize variables for thread safety
            SpeakMainViewModel vm = mVm;
            // vm.isShowFloatEnable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowFloatEnable = null;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // Nothing is written when no view model is bound.
            if (vmJavaLangObjectNull) {
                vmIsShowFloatEnable = (vm).isShowFloatEnable;

                if (vmIsShowFloatEnable != null) {
                    vmIsShowFloatEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes switchShowTrans back into vm.isShowTransEnable; the change marks bit 0x200.
     */
    private androidx.databinding.InverseBindingListener switchShowTransandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isShowTransEnable.getValue()
            //         is vm.isShowTransEnable.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = switchShowTrans.isChecked();
            // localize variables for thread safety
            SpeakMainViewModel vm = mVm;
            // vm.isShowTransEnable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTransEnable = null;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // Skipped when mVm is null, as in the other switch listeners.
            if (vmJavaLangObjectNull) {
                vmIsShowTransEnable = (vm).isShowTransEnable;

                if (vmIsShowTransEnable != null) {
                    vmIsShowTransEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes switchTransState back into vm.isTransEnable; the change marks bit 0x1.
     */
    private androidx.databinding.InverseBindingListener switchTransStateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isTransEnable.getValue()
            //         is vm.isTransEnable.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = switchTransState.isChecked();
            // localize variables for thread safety
            SpeakMainViewModel vm = mVm;
            // vm.isTransEnable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTransEnable = null;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // A toggle with no bound view model only changes the switch itself.
            if (vmJavaLangObjectNull) {
                vmIsTransEnable = (vm).isTransEnable;

                if (vmIsTransEnable != null) {
                    vmIsTransEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * The root layout (slot 0) and a text view (slot 14) have bound expressions but no field in
     * the base class, so they are kept here.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView14;
    /**
     * Each callback field's number minus 305 gives the source id it reports: 306 is 1, 307 is 2,
     * up to 312 as 7. _internalCallbackOnClick switches on those ids.
     */
    private final android.view.View.OnClickListener mCallback310;
    private final android.view.View.OnClickListener mCallback306;
    private final android.view.View.OnClickListener mCallback311;
    private final android.view.View.OnClickListener mCallback307;
    private final android.view.View.OnClickListener mCallback312;
    private final android.view.View.OnClickListener mCallback308;
    private final android.view.View.OnClickListener mCallback309;

    /**
     * mapBindings walks the view tree under root and fills an array of 26 slots, 16 found by tag
     * plus the 10 listed in sViewsWithIds.
     */
    public FragmentSpeakMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSpeakMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed LiveData slots, matching localFieldId 0 to 9 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (com.obleto.base.widget.MarqueeTextView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[9]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            );
        // Clearing the tags that mapBindings used to locate these views frees each view's tag for
        // other use once the lookup is done.
        this.btnTrans.setTag(null);
        this.formLanguage.setTag(null);
        this.ivCamera2.setTag(null);
        this.ivChange.setTag(null);
        this.ivDel.setTag(null);
        this.ivNetState.setTag(null);
        this.ivPlayAudio.setTag(null);
        // The root ConstraintLayout and mboundView14 are cast from slots 0 and 14 here because the
        // base constructor does not take them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.radioView.setTag(null);
        this.switchAutoPlayState.setTag(null);
        this.switchShowFloat.setTag(null);
        this.switchShowTrans.setTag(null);
        this.switchTransState.setTag(null);
        this.toLanguage.setTag(null);
        this.vActionBg6.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback310 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        // Listeners are built once per binding. They hold no view model and read mVm only when
        // clicked, so replacing the view model needs no new listeners.
        mCallback306 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback311 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback307 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback312 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback308 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback309 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        // Forces the first pass of executeBindings to bind everything, including attaching the
        // click and switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared between the UI thread and whatever thread posts LiveData changes,
        // so every read and write of it takes the lock on this.
        synchronized(this) {
                // Only bit 0x800 is set, yet every block in executeBindings has 0x800 in its mask,
                // so a full invalidation rereads and reapplies every value. For example, 0xc01 is
                // 0x800 | 0x400 | 0x1.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left uncleared by executeBindings means a refresh is still pending. There
            // are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known. Any other id returns false without touching state, so a
        // caller can tell the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((SpeakMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SpeakMainViewModel Vm) {
        // The field is set before the dirty bit, so the next executeBindings sees the new view
        // model. Bit 0x400 is in every read mask, so all ten LiveData are reread from it and
        // re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of the binding's own vm property about the new value, then schedules a
        // rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slot n
        // sets dirty bit 1 << n; for instance, slot 3 (quality) sets 0x8. Returning true tells the
        // base class to request a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTransEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsShowFloatEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsAutoPlayEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmShowRadioMale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmDrawableAnim((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmIsShowBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsShowDel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmIsShowTransEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Only that id marks the bit; any other id
     * returns false, so no rebind follows.
     */
    private boolean onChangeVmIsTransEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsTransEnable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks isShowFloatEnable dirty (0x2) on a whole-value change.
     */
    private boolean onChangeVmIsShowFloatEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowFloatEnable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks isAutoPlayEnable dirty (0x4).
     */
    private boolean onChangeVmIsAutoPlayEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAutoPlayEnable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks quality dirty (0x8), which leads to setNetQuality on ivNetState.
     */
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks showRadioMale dirty (0x10), which drives the visibility of three views.
     */
    private boolean onChangeVmShowRadioMale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowRadioMale, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks drawableAnim dirty (0x20). The read block for it also rereads isPlay, since both feed
     * setDrawAnim.
     */
    private boolean onChangeVmDrawableAnim(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDrawableAnim, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks isShowBtn dirty (0x40), which controls ivPlayAudio visibility.
     */
    private boolean onChangeVmIsShowBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBtn, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks isShowDel dirty (0x80), which controls ivDel visibility.
     */
    private boolean onChangeVmIsShowDel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowDel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks isPlay dirty (0x100). Its read block is shared with drawableAnim through mask 0xd20.
     */
    private boolean onChangeVmIsPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPlay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks isShowTransEnable dirty (0x200).
     */
    private boolean onChangeVmIsShowTransEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTransEnable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A LiveData change that lands while
        // views are being set raises a fresh bit, which gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsTransEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTransEnable = null;
        java.lang.Integer vmQualityGetValue = null;
        boolean vmIsShowTransEnableGetValue = false;
        java.lang.Integer vmDrawableAnimGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlay = null;
        java.lang.Boolean vmIsShowDelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAutoPlayEnable = null;
        boolean vmIsShowFloatEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBtn = null;
        java.lang.Boolean vmIsPlayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTransEnable = null;
        java.lang.Boolean vmIsShowBtnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDrawableAnim = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowFloatEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowDel = null;
        java.lang.Boolean vmShowRadioMaleGetValue = null;
        boolean vmIsAutoPlayEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowRadioMale = null;
        // The view model is read once, so the whole pass works against a single instance even if
        // setVm runs meanwhile.
        SpeakMainViewModel vm = mVm;

        // 0xfff covers all twelve bits. The read section is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is the isTransEnable bit plus the vm bit plus the full-invalidate bit. Any of
            // the three causes a reread.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.isTransEnable
                        vmIsTransEnable = vm.isTransEnable;
                    }
                    // Points observer slot 0 at the current LiveData, or at none when it is null,
                    // so LiveData from an earlier view model stops dirtying this binding.
                    updateLiveDataRegistration(0, vmIsTransEnable);

                    // read vm.isTransEnable.getValue()
                    vmIsTransEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTransEnable != null ? vmIsTransEnable.getValue() : null);
            }
            // Mask 0xc02: isShowFloatEnable, the vm, or a full invalidate.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.isShowFloatEnable
                        vmIsShowFloatEnable = vm.isShowFloatEnable;
                    }
                    updateLiveDataRegistration(1, vmIsShowFloatEnable);

                    // read vm.isShowFloatEnable.getValue()
                    vmIsShowFloatEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowFloatEnable != null ? vmIsShowFloatEnable.getValue() : null);
            }
            // Mask 0xc04: isAutoPlayEnable, the vm, or a full invalidate.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.isAutoPlayEnable
                        vmIsAutoPlayEnable = vm.isAutoPlayEnable;
                    }
                    updateLiveDataRegistration(2, vmIsAutoPlayEnable);

                    // read vm.isAutoPlayEnable.getValue()
                    vmIsAutoPlayEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAutoPlayEnable != null ? vmIsAutoPlayEnable.getValue() : null);
            }
            // Mask 0xc08 covers quality, vm and full invalidate.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.quality
                        vmQuality = vm.quality;
                    }
                    updateLiveDataRegistration(3, vmQuality);

                    // quality is not unboxed, so a null Integer reaches setNetQuality as null.
                    if (vmQuality != null) {
                        // read vm.quality.getValue()
                        vmQualityGetValue = vmQuality.getValue();
                    }
            }
            // Mask 0xc10 covers showRadioMale. The Boolean is passed on unboxed and may be null.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.showRadioMale
                        vmShowRadioMale = vm.showRadioMale;
                    }
                    updateLiveDataRegistration(4, vmShowRadioMale);

                    if (vmShowRadioMale != null) {
                        // read vm.showRadioMale.getValue()
                        vmShowRadioMaleGetValue = vmShowRadioMale.getValue();
                    }
            }
            // 0xd20 is 0x800 | 0x400 | 0x100 | 0x20. drawableAnim and isPlay are read together
            // because setDrawAnim needs both, so a change to either one rereads both.
            if ((dirtyFlags & 0xd20L) != 0) {

                    if (vm != null) {
                        // read vm.drawableAnim
                        vmDrawableAnim = vm.drawableAnim;
                        // read vm.isPlay
                        vmIsPlay = vm.isPlay;
                    }
                    // Both slots 5 and 8 are re-registered in this block, keeping each observer
                    // tied to the view model that is current.
                    updateLiveDataRegistration(5, vmDrawableAnim);
                    updateLiveDataRegistration(8, vmIsPlay);

                    if (vmDrawableAnim != null) {
                        // read vm.drawableAnim.getValue()
                        vmDrawableAnimGetValue = vmDrawableAnim.getValue();
                    }
                    if (vmIsPlay != null) {
                        // read vm.isPlay.getValue()
                        vmIsPlayGetValue = vmIsPlay.getValue();
                    }
            }
            // Mask 0xc40 covers isShowBtn, whose value is left as a possibly null Boolean.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBtn
                        vmIsShowBtn = vm.isShowBtn;
                    }
                    updateLiveDataRegistration(6, vmIsShowBtn);

                    if (vmIsShowBtn != null) {
                        // read vm.isShowBtn.getValue()
                        vmIsShowBtnGetValue = vmIsShowBtn.getValue();
                    }
            }
            // Mask 0xc80 covers isShowDel.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.isShowDel
                        vmIsShowDel = vm.isShowDel;
                    }
                    updateLiveDataRegistration(7, vmIsShowDel);

                    if (vmIsShowDel != null) {
                        // read vm.isShowDel.getValue()
                        vmIsShowDelGetValue = vmIsShowDel.getValue();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200: isShowTransEnable, vm, or a full invalidate.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.isShowTransEnable
                        vmIsShowTransEnable = vm.isShowTransEnable;
                    }
                    updateLiveDataRegistration(9, vmIsShowTransEnable);

                    // read vm.isShowTransEnable.getValue()
                    vmIsShowTransEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowTransEnable != null ? vmIsShowTransEnable.getValue() : null);
            }
        }
        // Only a full invalidation attaches listeners, so this runs on the first pass. setVm does
        // not re-attach them, because each click and switch callback reads mVm when it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnTrans.setOnClickListener(mCallback310);
            this.formLanguage.setOnClickListener(mCallback307);
            this.ivCamera2.setOnClickListener(mCallback306);
            this.ivChange.setOnClickListener(mCallback308);
            this.ivDel.setOnClickListener(mCallback312);
            this.ivPlayAudio.setOnClickListener(mCallback311);
            // A null before-change listener plus the inverse listener means each user toggle flows
            // back into the matching view model LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoPlayState, null, switchAutoPlayStateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowFloat, null, switchShowFloatandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowTrans, null, switchShowTransandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTransState, null, switchTransStateandroidCheckedAttrChanged);
            // toLanguage gets source id 4, which calls onChangeToLanguageClick.
            this.toLanguage.setOnClickListener(mCallback309);
        }
        // Each apply block reuses the mask of its read block, so a view is only set in a pass
        // where its value was just read.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivDel, vmIsShowDelGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The quality value goes to the project adapter for ivNetState and may be null.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // ivPlayAudio takes its visibility from isShowBtn here and its animation from the
            // 0xd20 block below. The two are refreshed independently.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPlayAudio, vmIsShowBtnGetValue);
        }
        // Runs when drawableAnim, isPlay, vm or a full invalidate is dirty, and passes both
        // current values.
        if ((dirtyFlags & 0xd20L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnim(this.ivPlayAudio, vmDrawableAnimGetValue, vmIsPlayGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // One showRadioMale value sets the visibility of the text view, the radio group and
            // one background view together.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView14, vmShowRadioMaleGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.radioView, vmShowRadioMaleGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.vActionBg6, vmShowRadioMaleGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the switch when its state
            // differs, so the value echoed back from the inverse listener does not start a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoPlayState, vmIsAutoPlayEnableGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Applies isShowFloatEnable, with null already mapped to false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowFloat, vmIsShowFloatEnableGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Applies isShowTransEnable to switchShowTrans.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowTrans, vmIsShowTransEnableGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Applies isTransEnable to switchTransState.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTransState, vmIsTransEnableGetValue);
        }
    }
    /**
     * sourceId is the id given to the callback in the constructor: 1 ivCamera2, 2 formLanguage, 3
     * ivChange, 4 toLanguage, 5 btnTrans, 6 ivPlayAudio, 7 ivDel. Each case reads mVm and its
     * listener at click time, and the click does nothing if either is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean vmJavaLangObjectNull = false;

                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;

                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The listener is fetched at click time, so a listener replaced on the view
                    // model after binding still receives later clicks.
                    vmListener = (vm).getListener();

                    if (vmListener != null) {
                        vmListener.onCameraClick();
                    }
                }
                break;
            }
            // Source id 2 comes from formLanguage.
            case 2: {
                boolean vmJavaLangObjectNull = false;

                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;

                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = (vm).getListener();

                    if (vmListener != null) {
                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            // Source id 3 comes from ivChange.
            case 3: {
                boolean vmJavaLangObjectNull = false;

                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;

                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = (vm).getListener();

                    if (vmListener != null) {
                        vmListener.onExchangeClick();
                    }
                }
                break;
            }
            // Source id 4 comes from toLanguage.
            case 4: {
                boolean vmJavaLangObjectNull = false;

                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;

                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = (vm).getListener();

                    if (vmListener != null) {
                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            // Source id 5 comes from btnTrans.
            case 5: {
                boolean vmJavaLangObjectNull = false;

                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;

                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = (vm).getListener();

                    if (vmListener != null) {
                        vmListener.onTransBtnClick();
                    }
                }
                break;
            }
            // Source id 6 comes from ivPlayAudio, the same view whose visibility and animation are
            // bound above.
            case 6: {
                boolean vmJavaLangObjectNull = false;

                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;

                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = (vm).getListener();

                    if (vmListener != null) {
                        vmListener.onPlayClick();
                    }
                }
                break;
            }
            // Source id 7 comes from ivDel, which is only visible while isShowDel is true.
            case 7: {
                boolean vmJavaLangObjectNull = false;

                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;

                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = (vm).getListener();

                    if (vmListener != null) {
                        vmListener.onDelClick();
                    }
                }
                // Any id outside 1 to 7 matches no case and is ignored.
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isTransEnable
        flag 1 (0x2L): vm.isShowFloatEnable
        flag 2 (0x4L): vm.isAutoPlayEnable
        flag 3 (0x8L): vm.quality
        flag 4 (0x10L): vm.showRadioMale
        flag 5 (0x20L): vm.drawableAnim
        flag 6 (0x40L): vm.isShowBtn
        flag 7 (0x80L): vm.isShowDel
        flag 8 (0x100L): vm.isPlay
        flag 9 (0x200L): vm.isShowTransEnable
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
}
