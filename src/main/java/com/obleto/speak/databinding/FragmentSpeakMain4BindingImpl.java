/*
 * Binds a speak screen layout to a SpeakMainViewModel: it finds the views in the inflated tree,
 * wires seven click targets to the view model's listener, and keeps icons, visibility and six
 * nested top-card bindings in step with eight LiveData fields of the model. Each change source
 * owns one bit in mDirtyFlags. setVm, invalidateAll and the LiveData change handlers only set bits
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * refreshes just the views whose masks they hit. The eight included bindings (six top cards, a
 * center view and a bottom view) receive the same view model, lifecycle owner and invalidation as
 * this binding, and run right after it in each pass. Clicks arrive through
 * _internalCallbackOnClick by numeric source id.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentSpeakMain4BindingImpl extends FragmentSpeakMain4Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Describes the three include points: FrameLayout slots 9, 10 and 11 host included layouts
     * whose bindings land in slots 12 to 17, 18 and 19 of the 27-slot array filled by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 20 to 26 of the same array, so
     * mapBindings can still hand those views to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count: 0 to 11 for tagged views, 12 to 19 for included bindings and
        // 20 to 26 for the id-only views put below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 9 takes six card layouts in order, so card 1 lands in slot 12 and card 6 in slot
        // 17; the constructor relies on this order when it casts bindings[12] to the card 1
        // binding and so on.
        sIncludes.setIncludes(9, 
            new String[] {"layout_speak_main_top_card1", "layout_speak_main_top_card2", "layout_speak_main_top_card3", "layout_speak_main_top_card4", "layout_speak_main_top_card5", "layout_speak_main_top_card6"},
            new int[] {12, 13, 14, 15, 16, 17},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_top_card1, com.obleto.speak.R.layout.layout_speak_main_top_card2, com.obleto.speak.R.layout.layout_speak_main_top_card3, com.obleto.speak.R.layout.layout_speak_main_top_card4, com.obleto.speak.R.layout.layout_speak_main_top_card5, com.obleto.speak.R.layout.layout_speak_main_top_card6});
        sIncludes.setIncludes(10, 
            new String[] {"layout_speak_main_center_view"},
            new int[] {18},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_center_view});
        sIncludes.setIncludes(11, 
            new String[] {"layout_speak_main_botton_view"},
            new int[] {19},
            new int[] {com.obleto.speak.R.layout.layout_speak_main_botton_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mypage, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.v_language_bg, 22);
        sViewsWithIds.put(R.id.v_trans_bg, 23);
        sViewsWithIds.put(R.id.et_text, 24);
        sViewsWithIds.put(R.id.iv_mic, 25);
        sViewsWithIds.put(R.id.iv_asr, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested binding for the center view included at slot 10; as a contained binding it receives
     * vm, lifecycle owner and invalidation from this class.
     */
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainCenterViewBinding mboundView10;
    @NonNull
    private final com.obleto.speak.databinding.LayoutSpeakMainBottonViewBinding mboundView11;
    /**
     * This field and the five after it hold top cards 1 to 6 from slots 12 to 17; the size tests
     * in executeBindings compare one size against six distinct numbers, so at most one card gets
     * true per pass.
     */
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
    // listeners
    private final android.view.View.OnClickListener mCallback423;
    /**
     * Each callback field forwards its click to _internalCallbackOnClick with its own source id:
     * mCallback422 carries id 1, mCallback423 id 2, and so on up to mCallback428 with id 7.
     */
    private final android.view.View.OnClickListener mCallback427;
    private final android.view.View.OnClickListener mCallback424;
    private final android.view.View.OnClickListener mCallback428;
    private final android.view.View.OnClickListener mCallback425;
    private final android.view.View.OnClickListener mCallback426;
    private final android.view.View.OnClickListener mCallback422;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and returns the 27-slot array that the private
     * constructor unpacks. mDirtyFlags starts with every bit set, but the private constructor's
     * call to invalidateAll overwrites it with 0x200 before the first pass.
     */
    public FragmentSpeakMain4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSpeakMain4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the base class is the number of observable slots, matching local field
        // ids 0 to 7 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[5]
            , (com.obleto.speak.common.widget.FixedFocusEditText) bindings[24]
            , (com.obleto.base.widget.MarqueeTextView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        // These views were found through their layout tags during mapBindings; once each is held
        // in a field its tag is reset to null.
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
        // setContainedBinding ties the nested binding to this one, so a rebind it requests is
        // routed through this binding's pass.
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
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback423 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback427 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback424 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback428 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback425 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback426 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback422 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Marks the first pass as pending; without it no listener is attached and no view shows
        // the view model until some field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 is contained in every mask tested by executeBindings, so
        // it alone forces every block to run, including the only one that attaches click
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Nested bindings keep their own dirty bits, so they are invalidated separately;
        // refreshing only this binding would leave their views stale.
        mboundView9.invalidateAll();
        mboundView91.invalidateAll();
        mboundView92.invalidateAll();
        mboundView93.invalidateAll();
        mboundView94.invalidateAll();
        mboundView95.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        // Schedules executeBindings rather than running it here, so the work happens in the next
        // binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the same lock the writers use, then asks each nested binding
        // in turn; the first pending one ends the search with true, and false means no binding in
        // the tree has work left.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; for any other id nothing is stored and false tells the caller
        // this layout has no such variable.
        boolean variableSet = true;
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
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every data mask in executeBindings, so a new model makes every
            // LiveData be read again and moves each observer onto the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        // A null model is accepted: the next pass then registers null in every slot, which drops
        // all LiveData observers, and every adapter receives null or false.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Nested bindings need the same owner so their LiveData observers follow the same
        // lifecycle as this binding's.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each slot number
        // equals the bit index it sets: slot 3 (drawableAnim) sets 1 << 3 = 0x8. An unknown id
        // returns false and marks nothing.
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
     * Only fieldId BR._all sets the bit; any other fieldId is ignored and returns false, so no
     * pass is recorded for it. Returning true tells the base class the binding is now dirty.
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
    /**
     * The from-language bit 0x10 shares the 0x312 mask with the to-language bit 0x2, so a change
     * to either recomputes the language background with both current values.
     */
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
     * Bit 0x20 drives the visibility of the copy and play icons together.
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
     * Bit 0x40 only affects the delete icon's visibility.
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
    /**
     * Bit 0x80 is grouped with drawableAnim under 0x388 because setDrawAnim takes both values in
     * one call.
     */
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
        // Bits are copied and cleared inside the lock, so a change arriving while views are being
        // updated sets a fresh bit and gets a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false; when vm or a LiveData is null these defaults are
        // what the adapters receive, e.g. a null model gives a feature list size of 0 and so false
        // for all six cards.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> vmFeatureList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLanguageToId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowDel = null;
        java.lang.Integer vmQualityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBtn = null;
        java.lang.Boolean vmIsShowDelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlay = null;
        java.lang.Boolean vmIsShowBtnGetValue = null;
        java.lang.Integer vmLanguageFromIdGetValue = null;
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        java.lang.Integer vmLanguageToIdGetValue = null;
        java.lang.Integer vmDrawableAnimGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDrawableAnim = null;
        java.lang.Boolean vmIsPlayGetValue = null;
        java.util.List<com.obleto.speak.ui.base.main.FeatureCard> vmFeatureListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLanguageFromId = null;
        boolean vmFeatureListCount0 = false;
        boolean vmFeatureListCount1 = false;
        boolean vmFeatureListCount2 = false;
        int vmFeatureListGetValueSize = 0;
        boolean vmFeatureListCount4 = false;
        boolean vmFeatureListCount5 = false;
        boolean vmFeatureListCount3 = false;

        // 0x3ff covers all ten bits; each inner block then tests its own mask, and every mask
        // includes 0x100 and 0x200, so a new vm or invalidateAll reads every LiveData again.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.featureList
                        vmFeatureList = vm.featureList;
                    }
                    // Called even when vmFeatureList is null: registering null drops the observer
                    // on any earlier list LiveData, so an old model no longer triggers passes.
                    updateLiveDataRegistration(0, vmFeatureList);

                    if (vmFeatureList != null) {
                        // read vm.featureList.getValue()
                        vmFeatureListGetValue = vmFeatureList.getValue();
                    }
                // The size is read only from a non-null list; a null value leaves it at 0.
                if((dirtyFlags & 0x301L) != 0) {
                    if(vmFeatureListGetValue!=null) {
                        // read vm.featureList.getValue().size()
                        vmFeatureListGetValueSize = vmFeatureListGetValue.size();
                    }
                }
                // Example: a list of 3 entries gives size 3, so only vmFeatureListCount5 is true
                // and only top card 3 (mboundView92) gets true below; a size of 0 or above 6
                // leaves all six flags false.
                if((dirtyFlags & 0x301L) != 0) {
                    // read vm.featureList.getValue().size() == 4
                    vmFeatureListCount0 = (vmFeatureListGetValueSize) == (4);
                    // read vm.featureList.getValue().size() == 5
                    vmFeatureListCount1 = (vmFeatureListGetValueSize) == (5);
                    // read vm.featureList.getValue().size() == 1
                    vmFeatureListCount2 = (vmFeatureListGetValueSize) == (1);
                    // read vm.featureList.getValue().size() == 6
                    vmFeatureListCount3 = (vmFeatureListGetValueSize) == (6);
                    // read vm.featureList.getValue().size() == 2
                    vmFeatureListCount4 = (vmFeatureListGetValueSize) == (2);
                    // read vm.featureList.getValue().size() == 3
                    vmFeatureListCount5 = (vmFeatureListGetValueSize) == (3);
                }
            }
            // Both language LiveData are read together because the background adapter takes the
            // pair; with a null vm both values stay null.
            if ((dirtyFlags & 0x312L) != 0) {

                    if (vm != null) {
                        // read vm.languageToId
                        vmLanguageToId = vm.languageToId;
                        // read vm.languageFromId
                        vmLanguageFromId = vm.languageFromId;
                    }
                    // Slots 1 and 4 hold the to and from LiveData, matching onFieldChange cases 1
                    // and 4.
                    updateLiveDataRegistration(1, vmLanguageToId);
                    updateLiveDataRegistration(4, vmLanguageFromId);

                    if (vmLanguageToId != null) {
                        // read vm.languageToId.getValue()
                        vmLanguageToIdGetValue = vmLanguageToId.getValue();
                    }
                    if (vmLanguageFromId != null) {
                        // read vm.languageFromId.getValue()
                        vmLanguageFromIdGetValue = vmLanguageFromId.getValue();
                    }
            }
            // The quality value stays null when vm or its LiveData is null, or when the LiveData
            // holds no value; setNetQuality receives that null unchanged.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.quality
                        vmQuality = vm.quality;
                    }
                    updateLiveDataRegistration(2, vmQuality);

                    if (vmQuality != null) {
                        // read vm.quality.getValue()
                        vmQualityGetValue = vmQuality.getValue();
                    }
            }
            // drawableAnim and isPlay are read together since the animation adapter needs both;
            // registration uses slots 3 and 7.
            if ((dirtyFlags & 0x388L) != 0) {

                    if (vm != null) {
                        // read vm.drawableAnim
                        vmDrawableAnim = vm.drawableAnim;
                        // read vm.isPlay
                        vmIsPlay = vm.isPlay;
                    }
                    updateLiveDataRegistration(3, vmDrawableAnim);
                    updateLiveDataRegistration(7, vmIsPlay);

                    if (vmDrawableAnim != null) {
                        // read vm.drawableAnim.getValue()
                        vmDrawableAnimGetValue = vmDrawableAnim.getValue();
                    }
                    if (vmIsPlay != null) {
                        // read vm.isPlay.getValue()
                        vmIsPlayGetValue = vmIsPlay.getValue();
                    }
            }
            // Only the isShowBtn value is read here; both icons that depend on it are updated from
            // this one value.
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
            // isShowDel uses slot 6, matching onFieldChange case 6.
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
        // Bit 0x200 is set only by invalidateAll, so listeners are attached on the first pass and
        // after each invalidateAll, never on plain data changes; the listener objects are final
        // fields, so reattaching sets the same objects again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnTrans.setOnClickListener(mCallback425);
            // formLanguage gets id 1, ivChange id 2, toLanguage id 3, btnTrans id 4, ivPlayAudio
            // id 5, ivCopyText id 6 and ivDel id 7, matching the switch cases below.
            this.formLanguage.setOnClickListener(mCallback422);
            this.ivChange.setOnClickListener(mCallback423);
            this.ivCopyText.setOnClickListener(mCallback427);
            this.ivDel.setOnClickListener(mCallback428);
            this.ivPlayAudio.setOnClickListener(mCallback426);
            this.toLanguage.setOnClickListener(mCallback424);
        }
        if ((dirtyFlags & 0x312L) != 0) {

            // Both ids are passed on every call, so the adapter sees the current pair even when
            // only one side changed.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setLanguageBg(this.ivChange, vmLanguageFromIdGetValue, vmLanguageToIdGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // One value drives two views, so the copy and play icons always share visibility.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCopyText, vmIsShowBtnGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPlayAudio, vmIsShowBtnGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivDel, vmIsShowDelGetValue);
        }
        // Runs on a quality change, a new vm or invalidateAll, per mask 0x304.
        if ((dirtyFlags & 0x304L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        if ((dirtyFlags & 0x388L) != 0) {

            // ivPlayAudio is updated by two adapters: visibility from isShowBtn above and the
            // animation from drawableAnim plus isPlay here.
            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnim(this.ivPlayAudio, vmDrawableAnimGetValue, vmIsPlayGetValue);
        }
        // 0x300 means vm changed or everything was invalidated; each nested binding gets the same
        // model and uses it in its own pass below.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView10.setVm(vm);
            this.mboundView11.setVm(vm);
            this.mboundView9.setVm(vm);
            this.mboundView91.setVm(vm);
            this.mboundView92.setVm(vm);
            this.mboundView93.setVm(vm);
            this.mboundView94.setVm(vm);
            this.mboundView95.setVm(vm);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // top card N is shown only when the feature list holds exactly N entries

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView9.getRoot(), vmFeatureListCount2);
            // The flag names do not follow card order: Count2 pairs with size 1, Count4 with 2,
            // Count5 with 3, Count0 with 4, Count1 with 5 and Count3 with 6.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView91.getRoot(), vmFeatureListCount4);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView92.getRoot(), vmFeatureListCount5);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView93.getRoot(), vmFeatureListCount0);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView94.getRoot(), vmFeatureListCount1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView95.getRoot(), vmFeatureListCount3);
        }
        // Nested bindings run after this binding has pushed vm to them, so a new model reaches
        // their views in this same pass.
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView92);
        executeBindingsOn(mboundView93);
        executeBindingsOn(mboundView94);
        executeBindingsOn(mboundView95);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Each case reads mVm once
        // into a local, then calls the matching listener method only when both the model and its
        // getListener() result are non-null; otherwise the click does nothing. An unknown id
        // matches no case and also does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // Id 1 comes from formLanguage.
                        vmGetListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // Id 2 comes from ivChange, whose background also follows both language
                        // ids.
                        vmGetListener.onExchangeClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // Id 3 comes from toLanguage.
                        vmGetListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // Id 4 comes from btnTrans.
                        vmGetListener.onTransBtnClick();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // Id 5 comes from ivPlayAudio, whose visibility follows isShowBtn.
                        vmGetListener.onPlayClick();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // Id 6 comes from ivCopyText, which shares ivPlayAudio's visibility.
                        vmGetListener.onTextCopyClick();
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // Id 7 comes from ivDel, whose visibility follows isShowDel.
                        vmGetListener.onDelClick();
                    }
                }
                break;
            }
        }
    }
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
