/*
 * Binds a speech-translation screen's views to a SpeakMainViewModel and routes its button clicks
 * back to the model's listener. The constructor takes a 26-slot array of views and included
 * bindings from mapBindings, wires the click callbacks and marks everything dirty. Changes to the
 * model or to any of its eight LiveData fields set bits in mDirtyFlags under the object's lock.
 * executeBindings later takes those bits, re-reads only the affected values, pushes them into
 * views, and then flushes the eight included layout bindings. Clicks come back through
 * _internalCallbackOnClick, which looks up the listener on whatever model is current at click
 * time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;

/**
 * Acts as the click target for seven OnClickListener objects, each created with its own source id
 * from 1 to 7, so a single _internalCallbackOnClick can dispatch every click.
 */
public class FragmentSpeakMainBindingImpl extends FragmentSpeakMainBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Lists the layouts included in the root layout: which container slot holds them and which
     * binding slots their bindings fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to fixed slots 20 to 25 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count. Slots 0 to 11 are views carrying expressions, 12 to 19 are
        // included bindings, and 20 to 25 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The container in slot 9 includes six top-card layouts, bound into slots 12 to 17 in
        // order, card1 to card6.
        sIncludes.setIncludes(9, 
            new String[] {"layout_speak_main_top_card1", "layout_speak_main_top_card2", "layout_speak_main_top_card3", "layout_speak_main_top_card4", "layout_speak_main_top_card5", "layout_speak_main_top_card6"},
            new int[] {12, 13, 14, 15, 16, 17},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_top_card1, com.obleto.speak.R.layout.layout_speak_main_top_card2, com.obleto.speak.R.layout.layout_speak_main_top_card3, com.obleto.speak.R.layout.layout_speak_main_top_card4, com.obleto.speak.R.layout.layout_speak_main_top_card5, com.obleto.speak.R.layout.layout_speak_main_top_card6});
        // Slot 10 holds the single center view, bound into slot 18.
        sIncludes.setIncludes(10, 
            new String[] {"layout_speak_main_center_view"},
            new int[] {18},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_center_view});
        // Slot 11 holds the single bottom view, bound into slot 19.
        sIncludes.setIncludes(11, 
            new String[] {"layout_speak_main_botton_view"},
            new int[] {19},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_botton_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obleto.speak.R.id.tv_title, 20);
        sViewsWithIds.put(com.obleto.speak.R.id.v_language_bg, 21);
        sViewsWithIds.put(com.obleto.speak.R.id.v_trans_bg, 22);
        sViewsWithIds.put(com.obleto.speak.R.id.et_text, 23);
        sViewsWithIds.put(com.obleto.speak.R.id.iv_mic, 24);
        sViewsWithIds.put(com.obleto.speak.R.id.iv_asr, 25);
    }
    /**
     * Root ConstraintLayout (slot 0). It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The included bindings below get the model in executeBindings and get their own
     * invalidateAll, lifecycle owner and pending-binding checks from this class.
     */
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainBottonViewBinding mboundView11;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard1Binding mboundView9;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard2Binding mboundView91;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard3Binding mboundView92;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard4Binding mboundView93;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard5Binding mboundView94;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard6Binding mboundView95;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainCenterViewBinding mboundView10;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback188;
    @NonNull
    private final android.view.View.OnClickListener mCallback192;
    @NonNull
    private final android.view.View.OnClickListener mCallback189;
    @NonNull
    private final android.view.View.OnClickListener mCallback186;
    @NonNull
    private final android.view.View.OnClickListener mCallback187;
    @NonNull
    private final android.view.View.OnClickListener mCallback191;
    @NonNull
    private final android.view.View.OnClickListener mCallback190;
    
    /**
     * Bits 0x1 to 0x80 are the eight LiveData fields, local ids 0 to 7. 0x100 means the model
     * changed, and 0x200 means everything must rebind. Starting at -1 sets every bit, and the
     * constructor's invalidateAll then overwrites it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentSpeakMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 26 slots using sIncludes and sViewsWithIds
        // before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSpeakMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the superclass is the number of observable fields this binding tracks;
        // it matches the local ids 0 to 7 used with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[5]
            , (com.obleto.speak.common.widget.FixedFocusEditText) bindings[23]
            , (com.obleto.base.widget.MarqueeTextView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // mapBindings located these views by their tags. Clearing the tags afterwards leaves them
        // free for other use.
        this.btnTrans.setTag(null);
        this.formLanguage.setTag(null);
        this.ivChange.setTag(null);
        this.ivCopyText.setTag(null);
        this.ivDel.setTag(null);
        this.ivNetState.setTag(null);
        this.ivPlayAudio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.obleto.speak.databinding.LayoutSpeakMainCenterViewBinding) bindings[18];
        // Registering each included binding as contained ties it to this binding's execution, so
        // it is run through executeBindingsOn rather than on its own.
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.obleto.speak.databinding.LayoutSpeakMainBottonViewBinding) bindings[19];
        setContainedBinding(this.mboundView11);
        this.mboundView9 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard1Binding) bindings[12];
        setContainedBinding(this.mboundView9);
        this.mboundView91 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard2Binding) bindings[13];
        setContainedBinding(this.mboundView91);
        this.mboundView92 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard3Binding) bindings[14];
        setContainedBinding(this.mboundView92);
        this.mboundView93 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard4Binding) bindings[15];
        setContainedBinding(this.mboundView93);
        this.mboundView94 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard5Binding) bindings[16];
        setContainedBinding(this.mboundView94);
        this.mboundView95 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard6Binding) bindings[17];
        setContainedBinding(this.mboundView95);
        this.toLanguage.setTag(null);
        this.vActionBg00.setTag(null);
        this.vActionView10.setTag(null);
        this.vActionView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback192 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback189 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback186 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback187 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback191 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback190 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        // Marks every bit as dirty so the first executeBindings attaches the listeners and reads
        // every model value.
        invalidateAll();
    }

    /**
     * Only 0x200 is set, but every mask in executeBindings includes 0x200, so the next pass
     * recomputes every value. The included bindings are also invalidated so their own expressions
     * rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView9.invalidateAll();
        mboundView91.invalidateAll();
        mboundView92.invalidateAll();
        mboundView93.invalidateAll();
        mboundView94.invalidateAll();
        mboundView95.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any included binding has unprocessed changes. It checks its
     * own flags first, then each include in turn, and stops at the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView92.hasPendingBindings()) {
            return true;
        }
        if (mboundView93.hasPendingBindings()) {
            return true;
        }
        if (mboundView94.hasPendingBindings()) {
            return true;
        }
        if (mboundView95.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. For any other id nothing changes and false is returned. A value that
     * is not a SpeakMainViewModel fails the cast with ClassCastException.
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
     * Null is allowed. With a null model every value read in executeBindings stays null or zero,
     * and every LiveData registration is dropped.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every field mask, so a new model causes every LiveData to be
            // re-registered and re-read on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules a rebind. Views change later, when executeBindings runs.
        super.requestRebind();
    }

    /**
     * The owner is passed down to every included binding so that their own LiveData expressions
     * are observed against the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView92.setLifecycleOwner(lifecycleOwner);
        mboundView93.setLifecycleOwner(lifecycleOwner);
        mboundView94.setLifecycleOwner(lifecycleOwner);
        mboundView95.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings, and each
     * case casts to the LiveData type registered at that index. Unknown ids return false, and no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeatureList((androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>>) object, fieldId);
            case 1 :
                return onChangeVmLanguageToId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmDrawableAnim((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmLanguageFromId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsShowBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsShowDel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the list dirty. Any other fieldId is ignored and
     * returns false. The seven handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmFeatureList(androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> VmFeatureList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguageToId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLanguageToId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrawableAnim(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDrawableAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguageFromId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLanguageFromId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowDel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowDel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and is handled on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all values in this pass come from the same model
        // even if setVm runs meanwhile.
        com.obleto.speak.ui.base.main.SpeakMainViewModel mVm = this.mVm;
        boolean featureListSize1 = false;
        boolean featureListSize2 = false;
        boolean featureListSize3 = false;
        boolean featureListSize4 = false;
        boolean featureListSize5 = false;
        boolean featureListSize6 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> vmFeatureList = null;
        java.util.List<com.obleto.speak.ui.base.main.FeatureCard> featureListGetValue = null;
        int size = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLanguageToId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLanguageFromId = null;
        java.lang.Integer vmLanguageToIdGetValue = null;
        java.lang.Integer vmLanguageFromIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> quality = null;
        java.lang.Integer qualityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> drawableAnim = null;
        java.lang.Integer drawableAnimGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isPlay = null;
        java.lang.Boolean isPlayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isShowBtn = null;
        java.lang.Boolean isShowBtnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isShowDel = null;
        java.lang.Boolean isShowDelGetValue = null;

        // 0x3ff covers all ten bits. If none is set, no value is read and only the included
        // bindings are flushed.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 means the list changed, the model changed, or everything was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (mVm != null) {
                        // read vm.featureList
                        vmFeatureList = mVm.featureList;
                    }
                // Registering null (no model) removes any observer left on a previous model's
                // list. Otherwise the observer is moved to the current LiveData.
                updateLiveDataRegistration(0, vmFeatureList);


                    if (vmFeatureList != null) {
                        // read vm.featureList.getValue()
                        featureListGetValue = vmFeatureList.getValue();
                    }


                    // A null model, a null LiveData or a null list all leave size at 0, and then
                    // every size flag is false.
                    if (featureListGetValue != null) {
                        // read vm.featureList.getValue().size()
                        size = featureListGetValue.size();
                    }


                    // read vm.featureList.getValue().size() == 4
                    featureListSize4 = (size) == (4);
                    // read vm.featureList.getValue().size() == 5
                    featureListSize5 = (size) == (5);
                    // read vm.featureList.getValue().size() == 1
                    featureListSize1 = (size) == (1);
                    // read vm.featureList.getValue().size() == 6
                    featureListSize6 = (size) == (6);
                    // read vm.featureList.getValue().size() == 2
                    featureListSize2 = (size) == (2);
                    // read vm.featureList.getValue().size() == 3
                    featureListSize3 = (size) == (3);
            }
            // 0x312 combines languageTo (0x2) and languageFrom (0x10), because both feed the one
            // setLanguageBg call. A change to either re-reads both.
            if ((dirtyFlags & 0x312L) != 0) {


                    if (mVm != null) {
                        // read vm.languageToId
                        vmLanguageToId = mVm.languageToId;
                        // read vm.languageFromId
                        vmLanguageFromId = mVm.languageFromId;
                    }
                updateLiveDataRegistration(1, vmLanguageToId);
                updateLiveDataRegistration(4, vmLanguageFromId);


                    // Either value may be null and is passed to setLanguageBg as it is.
                    if (vmLanguageToId != null) {
                        // read vm.languageToId.getValue()
                        vmLanguageToIdGetValue = vmLanguageToId.getValue();
                    }
                    if (vmLanguageFromId != null) {
                        // read vm.languageFromId.getValue()
                        vmLanguageFromIdGetValue = vmLanguageFromId.getValue();
                    }
            }
            // 0x304 is the quality bit together with the model and invalidate bits.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (mVm != null) {
                        // read vm.quality
                        quality = mVm.quality;
                    }
                updateLiveDataRegistration(2, quality);


                    if (quality != null) {
                        // read vm.quality.getValue()
                        qualityGetValue = quality.getValue();
                    }
            }
            // 0x388 combines drawableAnim (0x8) and isPlay (0x80), because setDrawAnim takes both,
            // so a change to either re-reads the pair.
            if ((dirtyFlags & 0x388L) != 0) {


                    if (mVm != null) {
                        // read vm.drawableAnim
                        drawableAnim = mVm.drawableAnim;
                        // read vm.isPlay
                        isPlay = mVm.isPlay;
                    }
                updateLiveDataRegistration(3, drawableAnim);
                updateLiveDataRegistration(7, isPlay);


                    if (drawableAnim != null) {
                        // read vm.drawableAnim.getValue()
                        drawableAnimGetValue = drawableAnim.getValue();
                    }
                    if (isPlay != null) {
                        // read vm.isPlay.getValue()
                        isPlayGetValue = isPlay.getValue();
                    }
            }
            // 0x320 covers isShowBtn, which drives two views further down.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (mVm != null) {
                        // read vm.isShowBtn
                        isShowBtn = mVm.isShowBtn;
                    }
                updateLiveDataRegistration(5, isShowBtn);


                    if (isShowBtn != null) {
                        // read vm.isShowBtn.getValue()
                        isShowBtnGetValue = isShowBtn.getValue();
                    }
            }
            // 0x340 covers isShowDel alone.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (mVm != null) {
                        // read vm.isShowDel
                        isShowDel = mVm.isShowDel;
                    }
                updateLiveDataRegistration(6, isShowDel);


                    if (isShowDel != null) {
                        // read vm.isShowDel.getValue()
                        isShowDelGetValue = isShowDel.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidate. They never hold the model; each click
        // reads mVm at that moment, so a later setVm needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnTrans.setOnClickListener(mCallback189);
            this.formLanguage.setOnClickListener(mCallback186);
            this.ivChange.setOnClickListener(mCallback187);
            this.ivCopyText.setOnClickListener(mCallback191);
            this.ivDel.setOnClickListener(mCallback192);
            this.ivPlayAudio.setOnClickListener(mCallback190);
            this.toLanguage.setOnClickListener(mCallback188);
        }
        // Each block below reuses the mask of the read that produced its values, so a view is
        // updated only when one of its inputs may have changed.
        if ((dirtyFlags & 0x312L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setLanguageBg(this.ivChange, vmLanguageFromIdGetValue, vmLanguageToIdGetValue);
        }
        // Copy and play buttons share one visibility flag. A null Boolean is passed through to the
        // adapter unchanged.
        if ((dirtyFlags & 0x320L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCopyText, isShowBtnGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPlayAudio, isShowBtnGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivDel, isShowDelGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, qualityGetValue);
        }
        // The play icon's animation depends on both the drawable id and the isPlay flag, which are
        // read together under 0x388.
        if ((dirtyFlags & 0x388L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnim(this.ivPlayAudio, drawableAnimGetValue, isPlayGetValue);
        }
        // 0x300 means the model changed or everything was invalidated. Each included layout gets
        // the same model, which may be null.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView10.setVm(mVm);
            this.mboundView11.setVm(mVm);
            this.mboundView9.setVm(mVm);
            this.mboundView91.setVm(mVm);
            this.mboundView92.setVm(mVm);
            this.mboundView93.setVm(mVm);
            this.mboundView94.setVm(mVm);
            this.mboundView95.setVm(mVm);
        }
        // At most one top card gets true: the one whose number equals the list size. For example,
        // a list of 4 gives card4 true and the other five false. A size of 0 or above 6 gives all
        // six false.
        if ((dirtyFlags & 0x301L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView9.getRoot(), featureListSize1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView91.getRoot(), featureListSize2);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView92.getRoot(), featureListSize3);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView93.getRoot(), featureListSize4);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView94.getRoot(), featureListSize5);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView95.getRoot(), featureListSize6);
        }
        // The included bindings run after they have been given the model, so their first pass sees
        // the current model and not the previous one.
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView92);
        executeBindingsOn(mboundView93);
        executeBindingsOn(mboundView94);
        executeBindingsOn(mboundView95);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = null;



        // The source id comes from the OnClickListener built in the constructor. Each case checks
        // that the model and its listener are non-null before calling; otherwise the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        // Source 1 is the from-language view.
                        vmGetListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        // Source 2 is ivChange, the view whose background setLanguageBg sets.
                        vmGetListener.onExchangeClick();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        // Source 3 is the to-language view.
                        vmGetListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        // Source 4 is the translate button.
                        vmGetListener.onTransBtnClick();
                    }
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        // Source 5 is ivPlayAudio, whose animation is driven by drawableAnim and
                        // isPlay.
                        vmGetListener.onPlayClick();
                    }
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        // Source 6 is ivCopyText, shown or hidden by isShowBtn.
                        vmGetListener.onTextCopyClick();
                    }
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        // Source 7 is ivDel, shown or hidden by isShowDel. Any id outside 1 to 7
                        // matches no case and is ignored.
                        vmGetListener.onDelClick();
                    }
                }
                break;
            }
        }
    }
}
