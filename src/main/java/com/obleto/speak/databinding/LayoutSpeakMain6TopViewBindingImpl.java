/*
 * Binds a top action bar of four tappable panels to a SpeakMainViewModel. Three Boolean LiveData
 * fields each show or hide one panel's pair of views, and the Integer LiveData bannerNumber picks
 * which of several alternative icons, circles, labels and lines appear. Changes reach the views
 * through the bitmask in mDirtyFlags: setVm, invalidateAll and the LiveData change handlers set
 * bits, and executeBindings takes and clears the mask, re-reads only the affected LiveData and
 * re-applies only the matching views. Taps on the four panels go through OnClickListener objects
 * that carry ids 1 to 4 into _internalCallbackOnClick, which looks up the model's listener at tap
 * time.
 */
package com.obleto.speak.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor hand its
 * source id back to this object's _internalCallbackOnClick.
 */
public class LayoutSpeakMain6TopViewBindingImpl extends LayoutSpeakMain6TopViewBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four layout ids to fixed slots 42 to 45 in the array filled by mapBindings. These
        // views have ids but no binding expressions, and the base class receives them from those
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_action_bg0, 42);
        sViewsWithIds.put(R.id.v_action_bg10, 43);
        sViewsWithIds.put(R.id.v_action_ai_chat_bg, 44);
        sViewsWithIds.put(R.id.v_action_bg20, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The four ConstraintLayout containers from slots 1, 13, 23 and 33 are held only here. Each
     * takes a click listener, and the last three also have their visibility bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView33;
    // listeners
    private final android.view.View.OnClickListener mCallback370;
    /**
     * Each callback holds one source id, 1 through 4, fixed in the constructor; a tap on its
     * container calls _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback371;
    private final android.view.View.OnClickListener mCallback372;
    private final android.view.View.OnClickListener mCallback373;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 46 slots (indices 0 to 45), using
     * sViewsWithIds for the id-only views, before this delegates to the private constructor.
     */
    public LayoutSpeakMain6TopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes them in the positional order of the base
     * constructor; the 4 is the count of LiveData slots, matching ids 0 to 3 used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private LayoutSpeakMain6TopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            );
        // Clears the tag on every view taken from the array, including the four containers below,
        // then setRootTag ties the root view to this binding.
        this.centerIaChatView.setTag(null);
        this.centerView.setTag(null);
        this.centerViewIa.setTag(null);
        this.imgAi1.setTag(null);
        this.imgAi2.setTag(null);
        this.imgCamera1.setTag(null);
        this.imgCamera2.setTag(null);
        this.imgCamera3.setTag(null);
        this.imgIm1.setTag(null);
        this.imgIm2.setTag(null);
        this.imgVActionAiChatBg.setTag(null);
        this.imgVActionAiChatBg2.setTag(null);
        this.ivAiChatCircle.setTag(null);
        this.ivAiChatCircle2.setTag(null);
        this.ivAiCircle.setTag(null);
        this.ivAiCircle2.setTag(null);
        this.ivCameraCircle.setTag(null);
        this.ivCameraCircle01.setTag(null);
        this.ivCameraRight.setTag(null);
        this.ivImCircle.setTag(null);
        this.ivImCircle2.setTag(null);
        // The containers are cast from their slots and stored in this class's own fields rather
        // than in the base class.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView33 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.tvAi.setTag(null);
        this.tvAi2.setTag(null);
        this.tvAiChat.setTag(null);
        this.tvAiChat2.setTag(null);
        this.tvAiChat21.setTag(null);
        this.tvAiHint.setTag(null);
        this.tvCamera.setTag(null);
        this.tvCamera01.setTag(null);
        this.tvCamera2.setTag(null);
        this.tvIm.setTag(null);
        this.tvIm10.setTag(null);
        this.tvIm2.setTag(null);
        this.viewActionBg002.setTag(null);
        this.viewAiChatLine.setTag(null);
        this.viewLineAi.setTag(null);
        this.viewLineCamera.setTag(null);
        this.viewLineIm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback370 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback371 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback372 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback373 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        // Must come after the callbacks are created, because the first executeBindings pass
        // attaches them under bit 0x20.
        invalidateAll();
    }

    /**
     * Sets the mask to the full-refresh bit 0x20 alone. Every test in executeBindings uses a mask
     * containing 0x20, so one pass re-reads all four LiveData and re-attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bits already pending are replaced, and 0x20
                // covers all of them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any mask bit is still set, meaning an executeBindings pass still has work
     * left.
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
     * Handles only the BR.vm id. Any other id returns false and changes nothing. A non-null object
     * that is not a SpeakMainViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.main.SpeakMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x10. Every LiveData block tests 0x10, so the next pass
     * re-reads all four LiveData from the new model, but the click-listener block, keyed on 0x20,
     * does not run again. notifyPropertyChanged informs observers of this binding, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 showAiAudio, 1 showIm, 2
     * showAiChat, 3 bannerNumber. Returning true tells ViewDataBinding to schedule a rebind; any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowAiAudio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowIm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowAiChat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmBannerNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the change is reported as BR._all, meaning the whole value changed;
     * other field ids are ignored and return false.
     */
    private boolean onChangeVmShowAiAudio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAiAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVmShowAiAudio, setting bit 0x2 for showIm.
     */
    private boolean onChangeVmShowIm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowIm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4 for showAiChat.
     */
    private boolean onChangeVmShowAiChat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAiChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x8 for bannerNumber.
     */
    private boolean onChangeVmBannerNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBannerNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock. Changes that arrive while views are being updated
     * therefore set fresh bits and get their own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when their block is skipped. Each is read only under the same
        // mask that assigns it, so a default never reaches a view.
        java.lang.Boolean vmShowAiAudioGetValue = null;
        java.lang.Integer vmBannerNumberInt1 = null;
        java.lang.Boolean vmShowImGetValue = null;
        boolean vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue1 = false;
        // Reads mVm once so the whole pass uses a single model even if setVm runs meanwhile.
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        java.lang.Boolean vmShowAiChatGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAiChat = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt4 = false;
        boolean vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1 = false;
        boolean vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowImGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAiAudio = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBannerNumberInt6 = null;
        boolean vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt2 = false;

        // 0x3f is all six bits. 0x31 combines showAiAudio (0x1), vm (0x10) and full refresh
        // (0x20); the next three tests use the same pattern with 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.showAiAudio
                        vmShowAiAudio = vm.showAiAudio;
                    }
                    // Points slot 0 at the current model's showAiAudio, or at null when vm is
                    // null, so later value changes arrive through onFieldChange; with no LiveData
                    // the Boolean stays null.
                    updateLiveDataRegistration(0, vmShowAiAudio);


                    if (vmShowAiAudio != null) {
                        // read vm.showAiAudio.getValue()
                        vmShowAiAudioGetValue = vmShowAiAudio.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.showIm
                        vmShowImGetValue1 = vm.showIm;
                    }
                    // Same registration for slot 1 with showIm.
                    updateLiveDataRegistration(1, vmShowImGetValue1);


                    if (vmShowImGetValue1 != null) {
                        // read vm.showIm.getValue()
                        vmShowImGetValue = vmShowImGetValue1.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.showAiChat
                        vmShowAiChat = vm.showAiChat;
                    }
                    // Same registration for slot 2 with showAiChat.
                    updateLiveDataRegistration(2, vmShowAiChat);


                    if (vmShowAiChat != null) {
                        // read vm.showAiChat.getValue()
                        vmShowAiChatGetValue = vmShowAiChat.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.bannerNumber
                        vmBannerNumberInt6 = vm.bannerNumber;
                    }
                    // Same registration for slot 3 with bannerNumber.
                    updateLiveDataRegistration(3, vmBannerNumberInt6);


                    // A null LiveData or null value becomes 0 through safeUnbox. Worked cases for
                    // the five flags (<=1, >1, ==0, ==1, !=1): n = 0 gives true, false, true,
                    // false, true; n = 1 gives true, false, false, true, false; n = 2 gives false,
                    // true, false, false, true.
                    if (vmBannerNumberInt6 != null) {
                        // read vm.bannerNumber.getValue()
                        vmBannerNumberInt1 = vmBannerNumberInt6.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bannerNumber.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBannerNumberInt1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bannerNumber.getValue()) <= 1
                    vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue) <= (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bannerNumber.getValue()) > 1
                    vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue1 = (androidxDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue) > (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bannerNumber.getValue()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt4 = (androidxDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bannerNumber.getValue()) == 1
                    vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bannerNumber.getValue()) != 1
                    vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt = (androidxDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue) != (1);
            }
        }
        // Each Boolean field drives two views, a center view and its container: showAiChat here,
        // then showIm and showAiAudio below. What a null Boolean does is left to
        // BaseViewBindingAdapter.setViewVisibility.
        if ((dirtyFlags & 0x34L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.centerIaChatView, vmShowAiChatGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView23, vmShowAiChatGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.centerView, vmShowImGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView13, vmShowImGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.centerViewIa, vmShowAiAudioGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView33, vmShowAiAudioGetValue);
        }
        // The n != 1 flag feeds imgAi1, imgIm1, imgVActionAiChatBg, ivAiChatCircle2, ivAiCircle2,
        // ivImCircle2, tvAi2, tvAiChat21 and tvIm10, while the n == 1 flag feeds their
        // counterparts. Camera views split on n <= 1 and n > 1, and ivCameraRight gets true only
        // at n = 0. Trace with bannerNumber 2: imgCamera2, imgCamera3, ivCameraCircle, tvCamera,
        // tvCamera2 and viewLineCamera receive false, and imgCamera1, ivCameraCircle01 and
        // tvCamera01 receive true. Some calls use setViewInVisibility instead of
        // setViewVisibility.
        if ((dirtyFlags & 0x38L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.imgAi1, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.imgAi2, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.imgCamera1, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.imgCamera2, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt2);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.imgCamera3, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt2);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.imgIm1, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.imgIm2, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.imgVActionAiChatBg, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.imgVActionAiChatBg2, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.ivAiChatCircle, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.ivAiChatCircle2, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivAiCircle, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivAiCircle2, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCameraCircle, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt2);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCameraCircle01, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCameraRight, androidxDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt4);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.ivImCircle, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.ivImCircle2, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvAi, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvAi2, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.tvAiChat, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.tvAiChat2, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.tvAiChat21, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvAiHint, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCamera, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt2);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCamera01, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValue1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCamera2, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt2);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.tvIm, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.tvIm10, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.tvIm2, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.viewAiChatLine, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLineAi, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLineCamera, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt2);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.viewLineIm, vmBannerNumberAndroidXDatabindingViewDataBindingSafeUnboxVmBannerNumberGetValueInt1);
        }
        // Listeners are attached only on a full refresh from invalidateAll. setVm does not
        // reattach them, and they need no reattaching because each tap reads mVm when it happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback370);
            this.mboundView13.setOnClickListener(mCallback371);
            this.mboundView23.setOnClickListener(mCallback372);
            this.mboundView33.setOnClickListener(mCallback373);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;



        // Each branch reads the model and its listener at tap time and returns quietly if either
        // is null, so a tap before setVm, or before the model has a listener, does nothing. An id
        // outside 1 to 4 matches no case.
        switch(sourceId) {
            // Id 1 comes from mboundView1, the only container without a visibility binding.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {




                        vmListener.onCameraClick();
                    }
                }
                break;
            }
            // Id 2 comes from mboundView13, whose visibility follows showIm.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {




                        vmListener.onImClick();
                    }
                }
                break;
            }
            // Id 3 comes from mboundView23, whose visibility follows showAiChat.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {




                        vmListener.onAiChatClick();
                    }
                }
                break;
            }
            // Id 4 comes from mboundView33, whose visibility follows showAiAudio.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {




                        vmListener.onAiAudioClick();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.showAiAudio
        flag 1 (0x2L): vm.showIm
        flag 2 (0x4L): vm.showAiChat
        flag 3 (0x8L): vm.bannerNumber
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
