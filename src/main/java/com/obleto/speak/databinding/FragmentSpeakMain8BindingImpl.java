/*
 * Binds the theme-8 main speak layout to a SpeakMainViewModel8. Five LiveData fields on the view
 * model drive the battery icon, the signal icon, the visibility of the copy, play and delete
 * icons, and the play icon tint. Eight click wrappers route taps to the view model's listener. A
 * 64-bit dirty mask is shared by the change callbacks and executeBindings: setVm, invalidateAll
 * and LiveData notifications OR bits into it under the instance lock and request a rebind.
 * executeBindings later takes and clears the mask, re-reads only the values whose bits are set,
 * and pushes them into the views through binding adapters.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentSpeakMain8BindingImpl extends FragmentSpeakMain8Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 11 to 20 hold views found by
        // id, while mapBindings fills slots 0 to 10 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.iv_img_about, 12);
        sViewsWithIds.put(R.id.nested_scroll_view, 13);
        sViewsWithIds.put(R.id.v_input_view, 14);
        sViewsWithIds.put(R.id.v_language_bg, 15);
        sViewsWithIds.put(R.id.v_trans_bg, 16);
        sViewsWithIds.put(R.id.et_text, 17);
        sViewsWithIds.put(R.id.iv_mic, 18);
        sViewsWithIds.put(R.id.rv_more, 19);
        sViewsWithIds.put(R.id.banner, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Each wrapper is created once in the constructor with a fixed source id and is attached to
     * its view only when the invalidate-all bit is processed.
     */
    private final android.view.View.OnClickListener mCallback203;
    private final android.view.View.OnClickListener mCallback201;
    private final android.view.View.OnClickListener mCallback198;
    private final android.view.View.OnClickListener mCallback204;
    private final android.view.View.OnClickListener mCallback202;
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback200;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 21-slot array, indices 0 to 20, which the private
     * constructor unpacks.
     */
    public FragmentSpeakMain8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of local observable fields, matching LiveData ids 0 to 4 in
     * onFieldChange and updateLiveDataRegistration. The casts must match, in order, the parameters
     * of the FragmentSpeakMain8Binding constructor.
     */
    private FragmentSpeakMain8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.youth.banner.Banner) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.obleto.speak.common.widget.FixedFocusEditText) bindings[17]
            , (com.obleto.base.widget.MarqueeTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // The tags only served to locate the bound views during mapping, and clearing them frees
        // each view's tag slot.
        this.btnTrans.setTag(null);
        this.formLanguage.setTag(null);
        this.ivBattery.setTag(null);
        this.ivChange.setTag(null);
        this.ivCopyText.setTag(null);
        this.ivDel.setTag(null);
        this.ivInputSetting.setTag(null);
        this.ivPlayAudio.setTag(null);
        this.ivSignal.setTag(null);
        // Slot 0 is the root LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.toLanguage.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root returns this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback205 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1
        // from-language, 2 exchange, 3 to-language, 4 translate button, 5 translate setting, 6
        // play, 7 copy, 8 delete.
        mCallback203 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback201 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback198 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback204 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback202 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback199 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback200 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        // Leaves only the 0x80 bit set, so the first executeBindings pass reads every value and
        // attaches all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value and any pending bits are
                // replaced. Every per-field mask in executeBindings already includes 0x80, so no
                // change is skipped.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the invalidate-all bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.fragment and BR.vm; for any other id nothing is stored and the
     * result is false. An object of the wrong type for either id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.obleto.speak.ui.theme8.SpeakMainFragment8) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.theme8.SpeakMainViewModel8) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.obleto.speak.ui.theme8.SpeakMainFragment8 Fragment) {
        // Only stores the reference; unlike setVm, it sets no dirty bit and requests no rebind.
        this.mFragment = Fragment;
    }
    @Override
    public void setVm(@Nullable com.obleto.speak.ui.theme8.SpeakMainViewModel8 Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask (0xc1 to 0xd0), so a new view model re-reads all
            // five LiveData fields and moves each observer to the new object. A null vm clears all
            // five registrations on the next pass and leaves every value null.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's vm property before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration. Returning true marks the field
     * dirty and makes the base class schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsShowDel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, and only then is bit 0x1 set. Ids 1 to 4
     * follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmIsShowBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only ivDel's visibility.
     */
    private boolean onChangeVmIsShowDel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowDel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the play icon tint.
     */
    private boolean onChangeVmIsPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the signal icon.
     */
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the battery icon.
     */
    private boolean onChangeVmBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBattery, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock. A change that arrives while views are
            // being updated then sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmBatteryGetValue = null;
        java.lang.Boolean vmIsPlayGetValue = null;
        java.lang.Boolean vmIsShowBtnGetValue = null;
        java.lang.Integer vmQualityGetValue = null;
        java.lang.Boolean vmIsShowDelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowDel = null;
        int vmIsPlayJavaLangObjectRcIvPlayAudioAndroidColorIvPlayAudioColorAppHomeItemTabSelectAndroidColorIvPlayAudioColorApp_new_img_color = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPlayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBattery = null;
        // Read once into a local so the whole pass uses one view model even if setVm runs
        // meanwhile.
        com.obleto.speak.ui.theme8.SpeakMainViewModel8 vm = mVm;

        // 0xdf is 0x80 | 0x40 | 0x1f: a full invalidation, a new view model, or any of the five
        // LiveData bits.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each mask is a field's own bit plus 0x40 and 0x80. For example, a battery change
            // alone (0x10) passes 0xd0 but fails 0xc1, 0xc2, 0xc4 and 0xc8, so only the battery is
            // re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBtn
                        vmIsShowBtn = vm.isShowBtn;
                    }
                    // Observes the current LiveData under id 0. With a null vm the registration is
                    // cleared and the value stays null.
                    updateLiveDataRegistration(0, vmIsShowBtn);


                    if (vmIsShowBtn != null) {
                        // read vm.isShowBtn.getValue()
                        vmIsShowBtnGetValue = vmIsShowBtn.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.isShowDel
                        vmIsShowDel = vm.isShowDel;
                    }
                    updateLiveDataRegistration(1, vmIsShowDel);


                    if (vmIsShowDel != null) {
                        // read vm.isShowDel.getValue()
                        vmIsShowDelGetValue = vmIsShowDel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.isPlay
                        vmIsPlay = vm.isPlay;
                    }
                    updateLiveDataRegistration(2, vmIsPlay);


                    if (vmIsPlay != null) {
                        // read vm.isPlay.getValue()
                        vmIsPlayGetValue = vmIsPlay.getValue();
                    }


                    // a null vm.isPlay value counts as false
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPlayGetValue);
                // Records the branch in the local copy of the mask: 0x200 when playing, 0x100
                // otherwise.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVmIsPlayGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // tint color for ivPlayAudio: selected color while playing, default image color otherwise
                    vmIsPlayJavaLangObjectRcIvPlayAudioAndroidColorIvPlayAudioColorAppHomeItemTabSelectAndroidColorIvPlayAudioColorApp_new_img_color = androidxDatabindingViewDataBindingSafeUnboxVmIsPlayGetValue ? getColorFromResource(ivPlayAudio, R.color.app_home_item_tab_select) : getColorFromResource(ivPlayAudio, R.color.app_new_img_color);
            }
            // Quality follows the same read, register and getValue steps with id 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.quality
                        vmQuality = vm.quality;
                    }
                    updateLiveDataRegistration(3, vmQuality);


                    if (vmQuality != null) {
                        // read vm.quality.getValue()
                        vmQualityGetValue = vmQuality.getValue();
                    }
            }
            // Battery uses id 4; its value stays null when vm or vm.battery is null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.battery
                        vmBattery = vm.battery;
                    }
                    updateLiveDataRegistration(4, vmBattery);


                    if (vmBattery != null) {
                        // read vm.battery.getValue()
                        vmBatteryGetValue = vmBattery.getValue();
                    }
            }
        }
        // The wrapper objects are final, so attaching them once on a full invalidation is enough;
        // LiveData-only changes skip this block.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnTrans.setOnClickListener(mCallback201);
            this.formLanguage.setOnClickListener(mCallback198);
            this.ivChange.setOnClickListener(mCallback199);
            this.ivCopyText.setOnClickListener(mCallback204);
            this.ivDel.setOnClickListener(mCallback205);
            this.ivInputSetting.setOnClickListener(mCallback202);
            this.ivPlayAudio.setOnClickListener(mCallback203);
            this.toLanguage.setOnClickListener(mCallback200);
        }
        // setBattery receives the raw Integer, which may be null.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setBattery(this.ivBattery, vmBatteryGetValue);
        }
        // ivCopyText and ivPlayAudio share vm.isShowBtn, so both always get the same value.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCopyText, vmIsShowBtnGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPlayAudio, vmIsShowBtnGetValue);
        }
        // Only the 0x2, 0x40 or 0x80 bit updates the delete icon.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivDel, vmIsShowDelGetValue);
        }
        // The color int was resolved from vm.isPlay above and is recomputed only when 0x4, 0x40 or
        // 0x80 is set. A null isPlay gives app_new_img_color.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTint(this.ivPlayAudio, vmIsPlayJavaLangObjectRcIvPlayAudioAndroidColorIvPlayAudioColorAppHomeItemTabSelectAndroidColorIvPlayAudioColorApp_new_img_color);
        }
        // setNetQuality receives the raw Integer from vm.quality, which may be null.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivSignal, vmQualityGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm into a local and does nothing if the view model or its getListener()
        // result is null. An unknown sourceId matches no case and just returns.
        boolean callbackArg_ = false;
        boolean vmIsNotNull = false;
        boolean callbackArg_1 = false;
        boolean callbackArg_2 = false;
        boolean callbackArg_3 = false;
        switch(sourceId) {
            // Source 1 is formLanguage.
            case 1: {
                // localize variables for thread safety
                // callback arg not null
                callbackArg_ = true;
                // vm != null
                vmIsNotNull = (mVm) != (null);
                // vmListener != null
                callbackArg_1 = false;
                // vm
                com.obleto.speak.ui.theme8.SpeakMainViewModel8 vm = mVm;
                // vmListener
                com.obleto.speak.ui.theme8.OnSpeakMainListener8 vmListener = null;


                // Overwrites the true set above with the vm null check, which guards the
                // getListener call.
                callbackArg_ = vmIsNotNull;
                if (callbackArg_) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    callbackArg_1 = (vmListener) != (null);
                    if (callbackArg_1) {
                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            // Source 2 is ivChange; the steps match case 1, using callbackArg_2 and callbackArg_3
            // as the flags.
            case 2: {
                // localize variables for thread safety
                // callback arg not null
                callbackArg_2 = true;
                // vm != null
                vmIsNotNull = (mVm) != (null);
                // vmListener != null
                callbackArg_3 = false;
                // vm
                com.obleto.speak.ui.theme8.SpeakMainViewModel8 vm = mVm;
                // vmListener
                com.obleto.speak.ui.theme8.OnSpeakMainListener8 vmListener = null;

                callbackArg_2 = vmIsNotNull;
                if (callbackArg_2) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    callbackArg_3 = (vmListener) != (null);
                    if (callbackArg_3) {
                        vmListener.onExchangeClick();
                    }
                }
                break;
            }
            // Source 3 is toLanguage.
            case 3: {
                // localize variables for thread safety
                // callback arg not null
                callbackArg_ = true;
                // vm != null
                vmIsNotNull = (mVm) != (null);
                // vmListener != null
                callbackArg_1 = false;
                // vm
                com.obleto.speak.ui.theme8.SpeakMainViewModel8 vm = mVm;
                // vmListener
                com.obleto.speak.ui.theme8.OnSpeakMainListener8 vmListener = null;


                callbackArg_ = vmIsNotNull;
                if (callbackArg_) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    callbackArg_1 = (vmListener) != (null);
                    if (callbackArg_1) {
                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            // Source 4 is btnTrans.
            case 4: {
                // localize variables for thread safety
                // callback arg not null
                callbackArg_ = true;
                // vm != null
                vmIsNotNull = (mVm) != (null);
                // vmListener != null
                callbackArg_1 = false;
                // vm
                com.obleto.speak.ui.theme8.SpeakMainViewModel8 vm = mVm;
                // vmListener
                com.obleto.speak.ui.theme8.OnSpeakMainListener8 vmListener = null;


                callbackArg_ = vmIsNotNull;
                if (callbackArg_) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    callbackArg_1 = (vmListener) != (null);
                    if (callbackArg_1) {
                        vmListener.onTransBtnClick();
                    }
                }
                break;
            }
            // Source 5 is ivInputSetting.
            case 5: {
                // localize variables for thread safety
                // callback arg not null
                callbackArg_ = true;
                // vm != null
                vmIsNotNull = (mVm) != (null);
                // vmListener != null
                callbackArg_1 = false;
                // vm
                com.obleto.speak.ui.theme8.SpeakMainViewModel8 vm = mVm;
                // vmListener
                com.obleto.speak.ui.theme8.OnSpeakMainListener8 vmListener = null;


                callbackArg_ = vmIsNotNull;
                if (callbackArg_) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    callbackArg_1 = (vmListener) != (null);
                    if (callbackArg_1) {
                        vmListener.onTranslateSettingClick();
                    }
                }
                break;
            }
            // Source 6 is ivPlayAudio, the same view whose tint tracks vm.isPlay.
            case 6: {
                // localize variables for thread safety
                // callback arg not null
                callbackArg_ = true;
                // vm != null
                vmIsNotNull = (mVm) != (null);
                // vmListener != null
                callbackArg_1 = false;
                // vm
                com.obleto.speak.ui.theme8.SpeakMainViewModel8 vm = mVm;
                // vmListener
                com.obleto.speak.ui.theme8.OnSpeakMainListener8 vmListener = null;


                callbackArg_ = vmIsNotNull;
                if (callbackArg_) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    callbackArg_1 = (vmListener) != (null);
                    if (callbackArg_1) {
                        vmListener.onPlayClick();
                    }
                }
                break;
            }
            // Source 7 is ivCopyText.
            case 7: {
                // localize variables for thread safety
                // callback arg not null
                callbackArg_ = true;
                // vm != null
                vmIsNotNull = (mVm) != (null);
                // vmListener != null
                callbackArg_1 = false;
                // vm
                com.obleto.speak.ui.theme8.SpeakMainViewModel8 vm = mVm;
                // vmListener
                com.obleto.speak.ui.theme8.OnSpeakMainListener8 vmListener = null;


                callbackArg_ = vmIsNotNull;
                if (callbackArg_) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    callbackArg_1 = (vmListener) != (null);
                    if (callbackArg_1) {
                        vmListener.onTextCopyClick();
                    }
                }
                break;
            }
            // Source 8 is ivDel.
            case 8: {
                // localize variables for thread safety
                // callback arg not null
                callbackArg_ = true;
                // vm != null
                vmIsNotNull = (mVm) != (null);
                // vmListener != null
                callbackArg_1 = false;
                // vm
                com.obleto.speak.ui.theme8.SpeakMainViewModel8 vm = mVm;
                // vmListener
                com.obleto.speak.ui.theme8.OnSpeakMainListener8 vmListener = null;


                callbackArg_ = vmIsNotNull;
                if (callbackArg_) {
                    // vm.getListener()
                    vmListener = vm.getListener();

                    callbackArg_1 = (vmListener) != (null);
                    if (callbackArg_1) {
                        vmListener.onDelClick();
                    }
                }
                break;
            }
        }
        return;
    }
}
// flag mapping
//   flag 0 (0x1L): vm.isShowBtn
//   flag 1 (0x2L): vm.isShowDel
//   flag 2 (0x4L): vm.isPlay
//   flag 3 (0x8L): vm.quality
//   flag 4 (0x10L): vm.battery
//   flag 6 (0x40L): vm
//   flag 7 (0x80L): invalidate all
//   flag 8 (0x100L): vm.isPlay is false
//   flag 9 (0x200L): vm.isPlay is true
