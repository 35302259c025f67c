/*
 * Binds a SpeakMainViewModel to a speak-main screen layout: it maps the inflated view tree into
 * fields, tracks which view-model values changed in a bitmask, and on each rebind pushes only the
 * affected values into views through binding adapters. Eight LiveData fields of the view model are
 * observed under local ids 0–7, and each id owns one dirty bit; bit 8 marks a new view model and
 * bit 9 a full refresh that also attaches click listeners. Nine click listeners share one
 * dispatcher, which turns a source id into a call on the view model's listener. Eight included
 * layouts (six top cards, a center view and a bottom view) are child bindings that get the same
 * view model, lifecycle owner and invalidation, and they are executed after this binding's own
 * views.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implementing the callback Listener interface lets every OnClickListener built in the constructor
 * route back into _internalCallbackOnClick with its own source id.
 */
public class FragmentSpeakMain6BindingImpl extends FragmentSpeakMain6Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots hold included layouts: container slot 11 holds the six top cards at
     * binding slots 14–19, slot 12 holds the center view at slot 20, and slot 13 holds the bottom
     * view at slot 21.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 39 is the total number of binding slots, highest index 38; it must match the count
        // passed to mapBindings in the public constructor, or the cast of any slot above the count
        // fails.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // All six top-card layouts share container 11, and executeBindings shows at most one of
        // them, chosen by the feature list size.
        sIncludes.setIncludes(11, 
            new String[] {"layout_speak_main_top_card1", "layout_speak_main_top_card2", "layout_speak_main_top_card3", "layout_speak_main_top_card4", "layout_speak_main_top_card5", "layout_speak_main_top_card6"},
            new int[] {14, 15, 16, 17, 18, 19},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_top_card1, com.obleto.speak.R.layout.layout_speak_main_top_card2, com.obleto.speak.R.layout.layout_speak_main_top_card3, com.obleto.speak.R.layout.layout_speak_main_top_card4, com.obleto.speak.R.layout.layout_speak_main_top_card5, com.obleto.speak.R.layout.layout_speak_main_top_card6});
        sIncludes.setIncludes(12, 
            new String[] {"layout_speak_main_center_view"},
            new int[] {20},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_center_view});
        sIncludes.setIncludes(13, 
            new String[] {"layout_speak_main_botton_view"},
            new int[] {21},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_botton_view});
        // Maps view ids to slots 22–38 for views with no bound expression; they are handed to the
        // superclass by slot index and never get a tag reset or listener here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mypage, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.nestedScrollView, 24);
        sViewsWithIds.put(R.id.view_banner, 25);
        sViewsWithIds.put(R.id.v_banner_bg0, 26);
        sViewsWithIds.put(R.id.img_banner0, 27);
        sViewsWithIds.put(R.id.tv_banner0_title, 28);
        sViewsWithIds.put(R.id.view_banner_center, 29);
        sViewsWithIds.put(R.id.tv_banner0_value, 30);
        sViewsWithIds.put(R.id.v_banner_bg1, 31);
        sViewsWithIds.put(R.id.img_banner1, 32);
        sViewsWithIds.put(R.id.v_language_bg, 33);
        sViewsWithIds.put(R.id.language_center, 34);
        sViewsWithIds.put(R.id.v_trans_bg, 35);
        sViewsWithIds.put(R.id.et_text, 36);
        sViewsWithIds.put(R.id.iv_mic, 37);
        sViewsWithIds.put(R.id.iv_asr, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the first top card at slot 14; the fields ending 111 to 115 hold cards two
     * to six at slots 15–19.
     */
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard1Binding mboundView11;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard2Binding mboundView111;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard3Binding mboundView112;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard4Binding mboundView113;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard5Binding mboundView114;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainTopCard6Binding mboundView115;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainCenterViewBinding mboundView12;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainBottonViewBinding mboundView13;
    /**
     * Containers at slots 2 and 3 receive the two banner clicks, source ids 1 and 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each listener carries a fixed source id: 28→1 (slot 2 container), 29→2 (slot 3 container),
     * 30→3 formLanguage, 31→4 ivChange, 32→5 toLanguage, 33→6 btnTrans, 34→7 ivPlayAudio, 35→8
     * ivCopyText, 36→9 ivDel.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks root once and fills a 39-slot array using the include and id tables; the
     * private constructor then only casts out of that array.
     */
    public FragmentSpeakMain6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of observed local fields, matching ids 0–7 in
     * onFieldChange. Each view is cast from a fixed slot index, so a layout change that moves a
     * view must move its index here as well.
     */
    private FragmentSpeakMain6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[7]
            , (com.obleto.speak.common.widget.FixedFocusEditText) bindings[36]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.obleto.base.widget.MarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.view.View) bindings[29]
            );
        // Each view that gets a bound value or listener has its tag reset to null once it has been
        // taken from its slot.
        this.btnTrans.setTag(null);
        this.formLanguage.setTag(null);
        this.ivChange.setTag(null);
        this.ivCopyText.setTag(null);
        this.ivDel.setTag(null);
        this.ivNetState.setTag(null);
        this.ivPlayAudio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard1Binding) bindings[14];
        // Registers the included card as a child of this binding; the other includes below follow
        // the same pattern.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard2Binding) bindings[15];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard3Binding) bindings[16];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard4Binding) bindings[17];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard5Binding) bindings[18];
        setContainedBinding(this.mboundView114);
        this.mboundView115 = (com.obleto.speak.databinding.LayoutSpeakMainTopCard6Binding) bindings[19];
        setContainedBinding(this.mboundView115);
        this.mboundView12 = (com.obleto.speak.databinding.LayoutSpeakMainCenterViewBinding) bindings[20];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.obleto.speak.databinding.LayoutSpeakMainBottonViewBinding) bindings[21];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toLanguage.setTag(null);
        this.vActionBg00.setTag(null);
        this.vActionView10.setTag(null);
        this.vActionView11.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback35 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        // The dispatcher maps source id n to _internalCallbackOnClick with suffix n-1, so id 8
        // here ends in the copy-text handler.
        mCallback30 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback32 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        // Runs last so that every field is assigned before the first rebind is requested; that
        // first pass attaches listeners and reads every value.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x200 rather than OR-ing, which replaces its initial all-ones
     * value too. Bit 9 alone is enough because every branch mask in executeBindings (0x301, 0x312,
     * 0x304, 0x388, 0x320, 0x340, 0x300) contains 0x200, so all reads, adapter calls and listener
     * attachment run, and no pending single bit is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated too, so a full refresh also rebinds every card, the center view
        // and the bottom view.
        mboundView11.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        mboundView114.invalidateAll();
        mboundView115.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or any of the eight children reports
     * pending work; only the own-flag check is made under the lock, and the first true result
     * stops the scan.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        if (mboundView114.hasPendingBindings()) {
            return true;
        }
        if (mboundView115.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the vm variable id is accepted, with any object including null; any other id returns
     * false and leaves state untouched. A non-null object of another type would fail the cast in
     * setVm.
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
     * The reference is stored before bit 8 is set, so a rebind triggered by another thread reads
     * the new model. Bit 8 sits in every per-field mask, so a new model re-reads all eight
     * LiveData fields, re-registers observers and, through the 0x300 branch, hands the model to
     * all children. Listeners are not re-attached because bit 9 stays clear; the click handlers
     * read mVm at click time and so reach the new model anyway.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each child so that their own LiveData observation follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
        mboundView114.setLifecycleOwner(lifecycleOwner);
        mboundView115.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, for
     * example languageFromId is registered as 4 and lands in onChangeVmLanguageFromId, which sets
     * 0x10. Returning true reports that a dirty bit was set; an unknown id returns false.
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
     * Each handler follows the same pattern: only a fieldId equal to BR._all sets its bit, here
     * 0x1, and returns true; any other fieldId returns false with no bit set.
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
    /**
     * Bit 0x2 shares the 0x312 mask with languageFromId's 0x10, so a change to either re-reads
     * both ids for setLanguageBg.
     */
    private boolean onChangeVmLanguageToId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLanguageToId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is selected only by the 0x304 mask, which updates the network-state icon.
     */
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the 0x388 mask with isPlay's 0x80, because both values feed one setDrawAnim
     * call.
     */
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
    /**
     * Bit 0x20 drives the visibility of both the copy-text and play-audio icons through the 0x320
     * mask.
     */
    private boolean onChangeVmIsShowBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the delete icon's visibility through the 0x340 mask.
     */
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

    /**
     * Flags are copied and cleared under the lock before any work, so a LiveData change during
     * this pass sets fresh bits for the next pass instead of being wiped. Example: isShowDel
     * changes, bit 0x40 is set, then only the 0x340 read and the ivDel visibility update run here,
     * and children still get executeBindingsOn but no new vm.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so when vm or a LiveData field is null, the adapters
        // below receive null or false instead of a stale value.
        java.lang.Integer vmQualityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLanguageToId = null;
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        java.lang.Boolean vmIsShowBtnGetValue = null;
        java.lang.Boolean vmIsShowDelGetValue = null;
        java.lang.Integer vmLanguageFromIdGetValue = null;
        boolean vmFeatureListSize6 = false;
        boolean vmFeatureListSize2 = false;
        boolean vmFeatureListSize5 = false;
        boolean vmFeatureListSize1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLanguageFromId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vm_DrawableAnim = null;
        java.lang.Integer vm_DrawableAnimGetValue = null;
        boolean vmFeatureListSize3 = false;
        java.lang.Integer vm_LanguageToIdGetValue = null;
        int vmFeatureListSize = 0;
        java.lang.Boolean vm_IsPlayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality = null;
        boolean vmFeatureListSize4 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowDel = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> vmFeatureList = null;
        java.util.List<com.obleto.speak.ui.base.main.FeatureCard> vmFeatureListGetValue = null;

        // 0x3ff covers all ten bits; when none is set, every read is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs for a featureList change (0x1), a new vm (0x100) or a full refresh (0x200).
            if ((dirtyFlags & 0x301L) != 0) {
                    if (vm != null) {
                        // read vm.featureList
                        vmFeatureList = vm.featureList;
                    }
                    // Slot 0 observes whatever LiveData is current, so a later value change
                    // reaches onFieldChange case 0; passing null when vm is null releases the
                    // previous observation for that slot.
                    updateLiveDataRegistration(0, vmFeatureList);


                    if (vmFeatureList != null) {
                        // read vm.featureList.getValue()
                        vmFeatureListGetValue = vmFeatureList.getValue();
                    }

                // A null LiveData or null value leaves the size at 0, so all six flags are false
                // and every top card is hidden. Size 3 makes only vmFeatureListSize3 true; sizes 0
                // or 7 and above show no card.
                if((dirtyFlags & 0x301L) != 0) {
                    if(vmFeatureListGetValue != null) {
                        // read vm.featureList.getValue().size()
                        vmFeatureListSize = vmFeatureListGetValue.size();
                    }


                    // read vm.featureList.getValue().size() == 4
                    vmFeatureListSize4 = (vmFeatureListSize) == (4);
                    // read vm.featureList.getValue().size() == 5
                    vmFeatureListSize5 = (vmFeatureListSize) == (5);
                    // read vm.featureList.getValue().size() == 1
                    vmFeatureListSize1 = (vmFeatureListSize) == (1);
                    // read vm.featureList.getValue().size() == 6
                    vmFeatureListSize6 = (vmFeatureListSize) == (6);
                    // read vm.featureList.getValue().size() == 2
                    vmFeatureListSize2 = (vmFeatureListSize) == (2);
                    // read vm.featureList.getValue().size() == 3
                    vmFeatureListSize3 = (vmFeatureListSize) == (3);
                }
            }
            // Both language ids are read together because setLanguageBg takes both; 0x312 is 0x2 |
            // 0x10 | 0x300.
            if ((dirtyFlags & 0x312L) != 0) {

                    if (vm != null) {
                        // read vm.languageToId
                        vmLanguageToId = vm.languageToId;
                        // read vm.languageFromId
                        vmLanguageFromId = vm.languageFromId;
                    }
                    // Slots 1 and 4 must match cases 1 and 4 of onFieldChange.
                    updateLiveDataRegistration(1, vmLanguageToId);
                    updateLiveDataRegistration(4, vmLanguageFromId);


                    if (vmLanguageToId != null) {
                        // read vm.languageToId.getValue()
                        vm_LanguageToIdGetValue = vmLanguageToId.getValue();
                    }
                    if (vmLanguageFromId != null) {
                        // read vm.languageFromId.getValue()
                        vmLanguageFromIdGetValue = vmLanguageFromId.getValue();
                    }
            }
            // Slot 2 and mask 0x304 belong to quality alone.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.quality
                        VmQuality = vm.quality;
                    }
                    updateLiveDataRegistration(2, VmQuality);


                    if (VmQuality != null) {
                        // read vm.quality.getValue()
                        vmQualityGetValue = VmQuality.getValue();
                    }
            }
            // drawableAnim on slot 3 and isPlay on slot 7 are read under one mask, 0x388, since
            // setDrawAnim needs both current values at once.
            if ((dirtyFlags & 0x388L) != 0) {

                    if (vm != null) {
                        // read vm.drawableAnim
                        vm_DrawableAnim = vm.drawableAnim;
                        // read vm.isPlay
                        vmIsPlay = vm.isPlay;
                    }
                    updateLiveDataRegistration(3, vm_DrawableAnim);
                    updateLiveDataRegistration(7, vmIsPlay);


                    if (vm_DrawableAnim != null) {
                        // read vm.drawableAnim.getValue()
                        vm_DrawableAnimGetValue = vm_DrawableAnim.getValue();
                    }
                    if (vmIsPlay != null) {
                        // read vm.isPlay.getValue()
                        vm_IsPlayGetValue = vmIsPlay.getValue();
                    }
            }
            // One isShowBtn value on slot 5 later controls two icons.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBtn
                        vmIsShowBtn = vm.isShowBtn;
                    }
                    updateLiveDataRegistration(5, vmIsShowBtn);


                    if (vmIsShowBtn != null) {
                        // read vm.isShowBtn.getValue()
                        vmIsShowBtnGetValue = vmIsShowBtn.getValue();
                    }
            }
            // isShowDel is observed on slot 6 and read under mask 0x340.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.isShowDel
                        vmIsShowDel = vm.isShowDel;
                    }
                    updateLiveDataRegistration(6, vmIsShowDel);


                    if (vmIsShowDel != null) {
                        // read vm.isShowDel.getValue()
                        vmIsShowDelGetValue = vmIsShowDel.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh, which happens at construction and after
        // invalidateAll; each listener holds a source id, not the view model, so a new vm needs no
        // re-attachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnTrans.setOnClickListener(mCallback33);
            this.formLanguage.setOnClickListener(mCallback30);
            this.ivChange.setOnClickListener(mCallback31);
            this.ivCopyText.setOnClickListener(mCallback35);
            this.ivDel.setOnClickListener(mCallback36);
            this.ivPlayAudio.setOnClickListener(mCallback34);
            this.mboundView2.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback29);
            this.toLanguage.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x312L) != 0) {

            // Both ids may be null when vm or either LiveData is null, and both are passed to the
            // adapter as they are.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setLanguageBg(this.ivChange, vmLanguageFromIdGetValue, vm_LanguageToIdGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The copy-text and play-audio icons always share the same visibility value.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCopyText, vmIsShowBtnGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPlayAudio, vmIsShowBtnGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivDel, vmIsShowDelGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The quality value, possibly null, is handed to the adapter that sets the
            // network-state icon.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        if ((dirtyFlags & 0x388L) != 0) {

            // Passes the animation value and the play state together to the play icon in one call.
            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnim(this.ivPlayAudio, vm_DrawableAnimGetValue, vm_IsPlayGetValue);
        }
        // Each card's visibility is tied to one exact size, so for sizes 1 to 6 exactly one card
        // is visible, card n for size n.
        if ((dirtyFlags & 0x301L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView11.getRoot(), vmFeatureListSize1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView111.getRoot(), vmFeatureListSize2);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView112.getRoot(), vmFeatureListSize3);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView113.getRoot(), vmFeatureListSize4);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView114.getRoot(), vmFeatureListSize5);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView115.getRoot(), vmFeatureListSize6);
        }
        // 0x300 means a new vm or a full refresh; every child then gets the same reference, null
        // included.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView11.setVm(vm);
            this.mboundView111.setVm(vm);
            this.mboundView112.setVm(vm);
            this.mboundView113.setVm(vm);
            this.mboundView114.setVm(vm);
            this.mboundView115.setVm(vm);
            this.mboundView12.setVm(vm);
            this.mboundView13.setVm(vm);
        }
        // Runs after the setVm calls above, so each child sees the new view model in this same
        // pass, and runs on every pass even when no bit of this binding's own was set.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
        executeBindingsOn(mboundView114);
        executeBindingsOn(mboundView115);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = vm.getListener();

            if (vmListener != null) {
                vmListener.onBannerClick(1);
            }
        }
    }
    /**
     * Source id 2, the slot 3 banner container; same null checks, reports banner 2.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = vm.getListener();

            if (vmListener != null) {
                vmListener.onBannerClick(2);
            }
        }
    }
    /**
     * Source id 3 from formLanguage asks the listener to change the source language.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = vm.getListener();

            if (vmListener != null) {
                vmListener.onChangeFromLanguageClick();
            }
        }
    }
    /**
     * Source id 4 from ivChange asks the listener to swap the two languages.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = vm.getListener();

            if (vmListener != null) {
                vmListener.onExchangeClick();
            }
        }
    }
    /**
     * Source id 5 from toLanguage asks the listener to change the target language.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = vm.getListener();

            if (vmListener != null) {
                vmListener.onChangeToLanguageClick();
            }
        }
    }
    /**
     * Source id 6 from btnTrans forwards the translate-button click.
     */
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = vm.getListener();

            if (vmListener != null) {
                vmListener.onTransBtnClick();
            }
        }
    }
    /**
     * Source id 7 from ivPlayAudio forwards the play click; the same icon's visibility and
     * animation are set in executeBindings.
     */
    private void _internalCallbackOnClick6(int sourceId , android.view.View callbackArg_0) {
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = vm.getListener();

            if (vmListener != null) {
                vmListener.onPlayClick();
            }
        }
    }
    /**
     * Source id 8 from ivCopyText forwards the copy-text click.
     */
    private void _internalCallbackOnClick7(int sourceId , android.view.View callbackArg_0) {
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = vm.getListener();

            if (vmListener != null) {
                vmListener.onTextCopyClick();
            }
        }
    }
    /**
     * Source id 9 from ivDel forwards the delete click; ivDel's visibility follows isShowDel.
     */
    private void _internalCallbackOnClick8(int sourceId , android.view.View callbackArg_0) {
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = vm.getListener();

            if (vmListener != null) {
                vmListener.onDelClick();
            }
        }
    }
    /**
     * Maps source ids 1–9, set in the constructor, to handler suffixes 0–8; an id outside that
     * range is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                this._internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                this._internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                this._internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                this._internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            }
            case 7: {
                this._internalCallbackOnClick6(sourceId, callbackArg_0);
                break;
            }
            case 8: {
                this._internalCallbackOnClick7(sourceId, callbackArg_0);
                break;
            }
            case 9: {
                this._internalCallbackOnClick8(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.featureList
        flag 1 (0x2L): vm.languageToId
        flag 2 (0x4L): vm.quality
        flag 3 (0x8L): vm.drawableAnim
        flag 4 (0x10L): vm.languageFromId
        flag 5 (0x20L): vm.isShowBtn
        flag 6 (0x40L): vm.isShowDel
        flag 7 (0x80L): vm.isPlay
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
