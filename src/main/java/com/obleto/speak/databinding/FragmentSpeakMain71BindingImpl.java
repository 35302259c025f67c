/*
 * Binds a SpeakMainViewModel to the fragment_speak_main71 views. Six LiveData fields of the model,
 * the model itself and a full-refresh marker are tracked as bits in mDirtyFlags, and
 * executeBindings turns the set bits into adapter calls, visibility changes and pushes of the
 * model into four included layouts. LiveData changes arrive through onFieldChange, which sets a
 * bit; setVm and invalidateAll also set bits and request a rebind. Seven click listeners are
 * created once in the constructor and attached on the first full pass. They route clicks through
 * _internalCallbackOnClick to the model's listener, which is looked up at click time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.generated.callback.OnClickListener;

public class FragmentSpeakMain71BindingImpl extends FragmentSpeakMain71Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Records which layouts are included inside which parent views. The 22 is the size of the
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Container index 8 (the vActionBg00 FrameLayout) holds two included layouts, whose
        // bindings land at indices 11 and 12. Both are always inflated, and their visibility is
        // chosen later from the feature list size.
        sIncludes.setIncludes(8, 
            new String[] {"layout_speak_main_top_card71", "layout_speak_main_top_card72"},
            new int[] {11, 12},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_top_card71,
                com.obleto.speak.R.layout.layout_speak_main_top_card72});
        // Container 9 (vActionView10) holds the center view, stored at index 13. Container 10
        // (vActionView11) holds the bottom view, stored at index 14.
        sIncludes.setIncludes(9, 
            new String[] {"layout_speak_main_center_view"},
            new int[] {13},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_center_view});
        sIncludes.setIncludes(10, 
            new String[] {"layout_speak_main_botton_view"},
            new int[] {14},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_botton_view});
        // Views that have an id but no bound expression get slots 15 to 21. The constructor casts
        // those slots into the matching public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obleto.speak.R.id.v_language_bg, 15);
        sViewsWithIds.put(com.obleto.speak.R.id.nested_scroll_view, 16);
        sViewsWithIds.put(com.obleto.speak.R.id.v_trans_bg, 17);
        sViewsWithIds.put(com.obleto.speak.R.id.et_text, 18);
        sViewsWithIds.put(com.obleto.speak.R.id.iv_mic, 19);
        sViewsWithIds.put(com.obleto.speak.R.id.banner, 20);
        sViewsWithIds.put(com.obleto.speak.R.id.iv_asr, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every method here calls these four without null checks, so the layout must contain each
     * include.
     */
    @Nullable
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard71Binding mboundView8;
    @Nullable
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard72Binding mboundView81;
    @Nullable
    private final com.obleto.speak.databinding.LayoutSpeakMainCenterViewBinding mboundView9;
    @Nullable
    private final com.obleto.speak.databinding.LayoutSpeakMainBottonViewBinding mboundView10;
    // listeners
    private final View.OnClickListener mCallback403;
    /**
     * Each listener carries a source id from 1 to 7, which _internalCallbackOnClick switches on.
     * The number in the field name does not match that id; for example, mCallback403 has id 1.
     */
    private final View.OnClickListener mCallback409;
    private final View.OnClickListener mCallback405;
    private final View.OnClickListener mCallback407;
    private final View.OnClickListener mCallback404;
    private final View.OnClickListener mCallback406;
    private final View.OnClickListener mCallback408;

    /**
     * Bits 0 to 5 mark a changed LiveData, bit 6 (0x40) a new model and bit 7 (0x80) a full
     * refresh. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * overwrites it with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree once. It returns the 22-slot array of views and included
     * bindings described by sIncludes and sViewsWithIds.
     */
    public FragmentSpeakMain71BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSpeakMain71BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding can observe, matching localFieldId 0
        // to 5 in onFieldChange and updateLiveDataRegistration. Array indices 1 to 10 hold views
        // that carry expressions, and 15 to 21 hold the id-only views.
        super(bindingComponent, root, 6
            , (com.youth.banner.Banner) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (com.obleto.speak.common.widget.FixedFocusEditText) bindings[18]
            , (com.obleto.base.widget.MarqueeTextView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.obleto.base.widget.MarqueeTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // The tags of views that carry bindings are reset to null once those views have been
        // picked out of the array.
        this.btnTrans.setTag(null);
        this.formLanguage.setTag(null);
        this.ivChange.setTag(null);
        this.ivCopyText.setTag(null);
        this.ivDel.setTag(null);
        this.ivPlayAudio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.obleto.speak.databinding.LayoutSpeakMainBottonViewBinding) bindings[14];
        // setContainedBinding registers the include as a child of this binding.
        setContainedBinding(this.mboundView10);
        this.mboundView8 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard71Binding) bindings[11];
        setContainedBinding(this.mboundView8);
        this.mboundView81 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard72Binding) bindings[12];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (com.obleto.speak.databinding.LayoutSpeakMainCenterViewBinding) bindings[13];
        setContainedBinding(this.mboundView9);
        this.toLanguage.setTag(null);
        this.vActionBg00.setTag(null);
        this.vActionView10.setTag(null);
        this.vActionView11.setTag(null);
        // setRootTag ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback403 = new OnClickListener(this, 1);
        mCallback409 = new OnClickListener(this, 7);
        mCallback405 = new OnClickListener(this, 3);
        mCallback407 = new OnClickListener(this, 5);
        mCallback404 = new OnClickListener(this, 2);
        mCallback406 = new OnClickListener(this, 4);
        mCallback408 = new OnClickListener(this, 6);
        // Must come last, because the first executeBindings pass attaches the listener fields in
        // its 0x80 branch, so they have to be assigned already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x80 instead of ORing it in. That is enough because every group mask in
        // executeBindings includes 0x80, so all bindings rerun.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included bindings are refreshed as well, and then requestRebind schedules
        // executeBindings.
        mboundView8.invalidateAll();
        mboundView81.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit, or if any of the four includes reports
        // pending work; they are checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves the state unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.main.SpeakMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        // Null is accepted. In that case executeBindings passes null LiveData to each registration
        // and null values to the adapters.
        this.mVm = Vm;
        synchronized(this) {
            // ORs in bit 6, so changes already pending are kept alongside the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each include, so their LiveData observations follow the same owner.
        // LiveData-bound values only refresh while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, for
        // example 3 for vm.languageToId. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLanguageFromId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsShowBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmFeatureList((androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>>) object, fieldId);
            case 3 :
                return onChangeVmLanguageToId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmIsShowDel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLanguageFromId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLanguageFromId, int fieldId) {
        // LiveData changes arrive with BR._all, which sets bit 0x1. Returning true tells the base
        // class to schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the featureList size checks and the visibility of the two top cards.
     */
    private boolean onChangeVmFeatureList(androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> VmFeatureList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the 0xc9 mask with 0x1, so a change in either language id re-reads both.
     */
    private boolean onChangeVmLanguageToId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLanguageToId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowDel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowDel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while bindings run sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmLanguageFromId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLanguageFromId1 = null;
        java.lang.Integer vmLanguageToId = null;
        java.lang.Boolean vmIsShowBtn1 = null;
        boolean vmFeatureListSizeEq2 = false;
        java.util.List<com.obleto.speak.ui.base.main.FeatureCard> vmFeatureListValue = null;
        int vmFeatureListSize = 0;
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLanguageToId1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBtn = null;
        java.lang.Boolean vmIsShowDel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowDel1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlay = null;
        java.lang.Boolean vmIsPlay1 = null;
        boolean vmFeatureListSizeEq3 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> vmFeatureList = null;

        // 0xff covers every flag. When none is set, value reading is skipped, but the includes are
        // still executed at the end.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc9 = 0x80 | 0x40 | 0x8 | 0x1. A full refresh, a new model or a change in
                // either language id re-reads both ids, because setLanguageBg needs them together.
                if ((dirtyFlags & 0xc9L) != 0) {
                        if (vm != null) {
                            // read vm.languageFromId
                            vmLanguageFromId1 = vm.languageFromId;
                            // read vm.languageToId
                            vmLanguageToId1 = vm.languageToId;
                        }
                        // Points observation at the current model's LiveData. Passing null, as
                        // happens when vm is null, drops the observer for that slot.
                        updateLiveDataRegistration(0, vmLanguageFromId1);
                        updateLiveDataRegistration(3, vmLanguageToId1);


                        if (vmLanguageFromId1 != null) {
                            // read vm.languageFromId.getValue()
                            vmLanguageFromId = vmLanguageFromId1.getValue();
                        }
                        if (vmLanguageToId1 != null) {
                            // read vm.languageToId.getValue()
                            vmLanguageToId = vmLanguageToId1.getValue();
                        }
                }
                // 0xc2 = 0x80 | 0x40 | 0x2: a full refresh, a new model or an isShowBtn change.
                if ((dirtyFlags & 0xc2L) != 0) {



                        if (vm != null) {
                            // read vm.isShowBtn
                            vmIsShowBtn = vm.isShowBtn;
                        }
                        updateLiveDataRegistration(1, vmIsShowBtn);


                        if (vmIsShowBtn != null) {
                            // read vm.isShowBtn.getValue()
                            vmIsShowBtn1 = vmIsShowBtn.getValue();
                        }
                }
                // 0xc4 adds the featureList bit. A null list counts as size 0. For example, a list
                // of 3 gives eq2 false and eq3 true, while any size other than 2 or 3 gives false
                // to both.
                if ((dirtyFlags & 0xc4L) != 0) {



                        if (vm != null) {
                            // read vm.featureList
                            vmFeatureList = vm.featureList;
                        }
                        updateLiveDataRegistration(2, vmFeatureList);


                        if (vmFeatureList != null) {
                            // read vm.featureList.getValue()
                            vmFeatureListValue = vmFeatureList.getValue();
                        }


                        // read vm.featureList.getValue() != null
                        vmFeatureListSize = (vmFeatureListValue != null) ? vmFeatureListValue.size() : 0;
                        // read vm.featureList.getValue().size() == 2
                        vmFeatureListSizeEq2 = (vmFeatureListSize) == (2);
                        // read vm.featureList.getValue().size() == 3
                        vmFeatureListSizeEq3 = (vmFeatureListSize) == (3);
                }
                // 0xd0 covers bit 0x10 (isShowDel) plus the model and full-refresh bits.
                if ((dirtyFlags & 0xd0L) != 0) {



                        if (vm != null) {
                            // read vm.isShowDel
                            vmIsShowDel1 = vm.isShowDel;
                        }
                        updateLiveDataRegistration(4, vmIsShowDel1);


                        if (vmIsShowDel1 != null) {
                            // read vm.isShowDel.getValue()
                            vmIsShowDel = vmIsShowDel1.getValue();
                        }
                }
                // 0xe0 covers bit 0x20 (isPlay) plus the model and full-refresh bits.
                if ((dirtyFlags & 0xe0L) != 0) {



                        if (vm != null) {
                            // read vm.isPlay
                            vmIsPlay = vm.isPlay;
                        }
                        updateLiveDataRegistration(5, vmIsPlay);


                        if (vmIsPlay != null) {
                            // read vm.isPlay.getValue()
                            vmIsPlay1 = vmIsPlay.getValue();
                        }
                }
        }
        // Only a full refresh attaches the listeners; setVm alone (0x40) does not. This works
        // because the listeners look up mVm at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnTrans.setOnClickListener(mCallback406);
            this.formLanguage.setOnClickListener(mCallback403);
            this.ivChange.setOnClickListener(mCallback404);
            this.ivCopyText.setOnClickListener(mCallback408);
            this.ivDel.setOnClickListener(mCallback409);
            this.ivPlayAudio.setOnClickListener(mCallback407);
            this.toLanguage.setOnClickListener(mCallback405);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // Either id may be null when vm is null, its LiveData is null, or it holds no value
            // yet.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setLanguageBg(this.ivChange, vmLanguageFromId, vmLanguageToId);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The copy and play buttons share the single isShowBtn value.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCopyText, vmIsShowBtn1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPlayAudio, vmIsShowBtn1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivDel, vmIsShowDel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // ivPlayAudio gets both the isShowBtn visibility and the isPlay state. The two groups
            // run independently when only one of their flags changed.
            com.obleto.speak.camera.bindings.ViewDataBindingAdapters.setPlaying(this.ivPlayAudio, vmIsPlay1);
        }
        // Pushes the model into all four includes on a new model or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView10.setVm(vm);
            this.mboundView8.setVm(vm);
            this.mboundView81.setVm(vm);
            this.mboundView9.setVm(vm);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // card71 gets eq2 and card72 gets eq3, so at most one of the two is given true.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView8.getRoot(), vmFeatureListSizeEq2);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView81.getRoot(), vmFeatureListSizeEq3);
        }
        // Runs each include's pending work synchronously, after the setVm calls above, so the
        // includes reflect the same model in this pass.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local, then calls the matching method on vm.getListener(). A
        // null model or a null listener makes the click do nothing. The source ids come from
        // formLanguage (1), ivChange (2), toLanguage (3), btnTrans (4), ivPlayAudio (5),
        // ivCopyText (6) and ivDel (7).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm.listener
                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    if ((vmListener) != (null)) {
                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm.listener
                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    if ((vmListener) != (null)) {
                        vmListener.onExchangeClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm.listener
                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    if ((vmListener) != (null)) {
                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm.listener
                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    if ((vmListener) != (null)) {
                        vmListener.onTransBtnClick();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm.listener
                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    if ((vmListener) != (null)) {
                        vmListener.onPlayClick();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm.listener
                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    if ((vmListener) != (null)) {
                        vmListener.onTextCopyClick();
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm.listener
                com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    if ((vmListener) != (null)) {
                        vmListener.onDelClick();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.languageFromId
        flag 1 (0x2L): vm.isShowBtn
        flag 2 (0x4L): vm.featureList
        flag 3 (0x8L): vm.languageToId
        flag 4 (0x10L): vm.isShowDel
        flag 5 (0x20L): vm.isPlay
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
