/*
 * Connects the offline text-translation screen's views to an OfflineTextTranslateViewModel through
 * Android data binding. Five LiveData fields on the model, or a new model passed to setVm, set
 * bits in the shared mDirtyFlags mask and request a rebind. executeBindings then copies and clears
 * that mask under the object lock and pushes only the affected values into the views. Nine click
 * listeners are created once and all route into _internalCallbackOnClick by a numeric source id;
 * that method looks up the model's listener at click time. Values and clicks have no effect until
 * a model is set through setVm or setVariable.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implementing the callback Listener interface lets every per-view OnClickListener wrapper hand
 * its click back here with its own source id.
 */
public class FragmentOfflineTextTranslate8BindingImpl extends FragmentOfflineTextTranslate8Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression but still need a field to their slots
     * in the bindings array. Here those are slots 10 to 15, after the expression-bearing views in
     * slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.v_language_bg, 11);
        sViewsWithIds.put(R.id.panel, 12);
        sViewsWithIds.put(R.id.et_text, 13);
        sViewsWithIds.put(R.id.bottom_actions, 14);
        sViewsWithIds.put(R.id.iv_mic, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback338;
    private final android.view.View.OnClickListener mCallback342;
    private final android.view.View.OnClickListener mCallback344;
    private final android.view.View.OnClickListener mCallback340;
    private final android.view.View.OnClickListener mCallback337;
    private final android.view.View.OnClickListener mCallback343;
    private final android.view.View.OnClickListener mCallback345;
    private final android.view.View.OnClickListener mCallback341;
    private final android.view.View.OnClickListener mCallback339;

    /**
     * mapBindings walks the root view and fills a 16-slot array (indices 0 to 15). The private
     * constructor then casts each slot to its field type, so the slot count must cover the highest
     * index used.
     */
    public FragmentOfflineTextTranslate8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentOfflineTextTranslate8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, matching localFieldId 0 to 4 in
        // onFieldChange. Slot order must follow the parent constructor's parameter order; for
        // example, slot 14, the bottom_actions entry in sViewsWithIds, comes first.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.obleto.speak.common.widget.FixedFocusEditText) bindings[13]
            , (com.obleto.base.widget.MarqueeTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // The mapping pass needs tags on the views that carry binding expressions; they are
        // cleared here once the views have been captured in fields.
        this.btnTrans.setTag(null);
        this.formLanguage.setTag(null);
        this.ivBack.setTag(null);
        this.ivChange.setTag(null);
        this.ivCopyText.setTag(null);
        this.ivDel.setTag(null);
        this.ivInputSetting.setTag(null);
        this.ivPlayAudio.setTag(null);
        // The root ConstraintLayout always sits in slot 0 and is kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toLanguage.setTag(null);
        // Tags the root view so that this binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback338 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback342 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback344 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback340 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback337 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback343 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback345 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback341 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback339 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        // Replaces the initial all-ones mask with 0x40 and schedules the first pass, so both the
        // values and the listeners are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 means a full refresh. Every block mask in executeBindings (0x61, 0x62,
                // 0x64, 0x68, 0x70 and 0x40) contains it, so all values are re-read and all
                // listeners are attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock used by setVm and the change handlers, so a bit
            // set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other id returns false. The value is cast without a
        // check, so an object of the wrong type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.theme8.offline.text.OfflineTextTranslateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.theme8.offline.text.OfflineTextTranslateViewModel Vm) {
        // mVm is stored before bit 0x20 is set. 0x20 appears in all five value masks, so all five
        // LiveData are re-read and re-registered from the new model. Listeners are not reattached,
        // because 0x40 stays clear and the callbacks read mVm when clicked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // can merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is toLanguage, 1
        // fromLanguage, 2 isShowBtn, 3 isShowDel and 4 isPlay. Any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmToLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFromLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsShowBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsShowDel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. That sets bit 0x1 and returns true so that a
     * rebind follows; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeVmToLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmToLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, for fromLanguage with bit 0x2.
     */
    private boolean onChangeVmFromLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmFromLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for isShowBtn with bit 0x4.
     */
    private boolean onChangeVmIsShowBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for isShowDel with bit 0x8.
     */
    private boolean onChangeVmIsShowDel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowDel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for isPlay with bit 0x10.
     */
    private boolean onChangeVmIsPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPlay, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmToLanguageGetValue = null;
        int ivPlayAudioColorAppHomeItemTabSelectIvPlayAudioColorAppNewImgColor = 0;
        java.lang.String vmFromLanguageGetValue = null;
        java.lang.Boolean vmIsPlayGetValue1 = null;
        java.lang.Boolean vmIsPlayGetValue = null;
        // mVm is read once, so a concurrent setVm cannot switch the model partway through this
        // pass.
        com.obleto.speak.ui.theme8.offline.text.OfflineTextTranslateViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowDel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlay = null;
        java.lang.Boolean vmIsShowBtnGetValue1 = null;
        java.lang.Boolean vmIsShowDelGetValue = null;

        // 0x7f covers bits 0x1 to 0x40, so any field change, a new model or a full refresh enters
        // this section.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x1 (toLanguage changed), 0x20 (new model) or 0x40 (full refresh). For
            // example, if only isShowDel changed, the flags are 0x8, so only the 0x68 block runs
            // and only ivDel is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.toLanguage
                        vmToLanguage = vm.toLanguage;
                    }
                    // When vm is null, this registers null, which drops the observer held in slot
                    // 0. Registering again on each pass moves the observation onto the current
                    // model's LiveData.
                    updateLiveDataRegistration(0, vmToLanguage);


                    // If the model or its LiveData is null, the value stays null and toLanguage is
                    // given null text.
                    if (vmToLanguage != null) {
                        // read vm.toLanguage.getValue()
                        vmToLanguageGetValue = vmToLanguage.getValue();
                    }
            }
            // 0x62 is fromLanguage (0x2), a new model or a full refresh.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.fromLanguage
                        vmFromLanguage = vm.fromLanguage;
                    }
                    updateLiveDataRegistration(1, vmFromLanguage);


                    if (vmFromLanguage != null) {
                        // read vm.fromLanguage.getValue()
                        vmFromLanguageGetValue = vmFromLanguage.getValue();
                    }
            }
            // 0x64 is isShowBtn (0x4), a new model or a full refresh.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBtn
                        vmIsShowBtn = vm.isShowBtn;
                    }
                    updateLiveDataRegistration(2, vmIsShowBtn);


                    if (vmIsShowBtn != null) {
                        // read vm.isShowBtn.getValue()
                        vmIsShowBtnGetValue1 = vmIsShowBtn.getValue();
                    }
            }
            // 0x68 is isShowDel (0x8), a new model or a full refresh.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isShowDel
                        vmIsShowDel = vm.isShowDel;
                    }
                    updateLiveDataRegistration(3, vmIsShowDel);


                    if (vmIsShowDel != null) {
                        // read vm.isShowDel.getValue()
                        vmIsShowDelGetValue = vmIsShowDel.getValue();
                    }
            }
            // 0x70 is isPlay (0x10), a new model or a full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.isPlay
                        vmIsPlay = vm.isPlay;
                    }
                    updateLiveDataRegistration(4, vmIsPlay);


                    // safeUnbox turns a null value (no model or no value yet) into false, so the
                    // tint falls back to app_new_img_color; true selects app_home_item_tab_select.
                    if (vmIsPlay != null) {
                        // read vm.isPlay.getValue()
                        vmIsPlayGetValue = vmIsPlay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPlay.getValue())
                    vmIsPlayGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPlayGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmIsPlayGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPlay.getValue()) ? @color/app_home_item_tab_select : @color/app_new_img_color
                    ivPlayAudioColorAppHomeItemTabSelectIvPlayAudioColorAppNewImgColor = (vmIsPlayGetValue1) ? getColorFromResource(this.ivPlayAudio, R.color.app_home_item_tab_select) : getColorFromResource(this.ivPlayAudio, R.color.app_new_img_color);
            }
        }
        // Listeners are attached only on a full refresh. They are final and look up mVm when
        // clicked, so they stay valid across model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnTrans.setOnClickListener(mCallback345);
            this.formLanguage.setOnClickListener(mCallback338);
            this.ivBack.setOnClickListener(mCallback337);
            this.ivChange.setOnClickListener(mCallback339);
            this.ivCopyText.setOnClickListener(mCallback344);
            this.ivDel.setOnClickListener(mCallback341);
            this.ivInputSetting.setOnClickListener(mCallback342);
            this.ivPlayAudio.setOnClickListener(mCallback343);
            this.toLanguage.setOnClickListener(mCallback340);
        }
        // formLanguage shows fromLanguage, and toLanguage is set in the last block from
        // toLanguage.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmFromLanguageGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // isShowBtn controls ivCopyText and ivPlayAudio together, from one value read.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCopyText, vmIsShowBtnGetValue1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPlayAudio, vmIsShowBtnGetValue1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivDel, vmIsShowDelGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The tint was computed in the matching 0x70 block above. 0x70 lies within 0x7f, so
            // the value is set whenever this block runs.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTint(this.ivPlayAudio, ivPlayAudioColorAppHomeItemTabSelectIvPlayAudioColorAppNewImgColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, vmToLanguageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.theme8.offline.text.OfflineTextTranslateViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.listener
        com.obleto.speak.ui.theme8.offline.text.OnOfflineTextTranslateListener vmListener = null;
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull = false;



        // The source ids follow the constructor: 1 ivBack, 2 formLanguage, 3 ivChange, 4
        // toLanguage, 5 ivDel, 6 ivInputSetting, 7 ivPlayAudio, 8 ivCopyText, 9 btnTrans. A click
        // does nothing when the model or its listener is null, and an unknown id matches no case.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The listener is fetched on every click, so a listener attached to the model
                    // after binding is still reached.
                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onTranslateSettingClick();
                    }
                }
                break;
            }
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onTextCopyClick();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onPlayClick();
                    }
                }
                break;
            }
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onTransBtnClick();
                    }
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onDelClick();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onExchangeClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
