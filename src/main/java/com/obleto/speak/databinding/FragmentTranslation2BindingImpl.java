/*
 * Binds a TranslationViewModel to the views of a translation screen using a bitmask of dirty
 * flags. Bits 0 to 4 stand for the five observed LiveData fields, bit 5 (0x20) for the view model
 * itself and bit 6 (0x40) for a full refresh. LiveData changes reach onFieldChange and set one low
 * bit, while setVm and invalidateAll set a high bit that forces every dependent field to be
 * re-read. executeBindings snapshots the bits, reads and re-observes only the affected fields, and
 * pushes their values into the views. Four click listeners share one entry point,
 * _internalCallbackOnClick, which routes by source id to the view model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentTranslation2BindingImpl extends FragmentTranslation2Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has none to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views with plain ids and no binding expression into slots 10 to 15 of the 16-slot
     * bindings array. Slot 0 is the root and slots 1 to 9 are views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.v_language_bg, 11);
        sViewsWithIds.put(R.id.v_trans_bg, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
        sViewsWithIds.put(R.id.view_from_button, 14);
        sViewsWithIds.put(R.id.view_to_language_button, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback500;
    /**
     * Each listener wraps this binding with a source id set in the constructor: mCallback497 gets
     * 1, 498 gets 2, 499 gets 3 and 500 gets 4. That id, not the number in the field name, picks
     * the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback497;
    @Nullable
    private final View.OnClickListener mCallback499;
    @Nullable
    private final View.OnClickListener mCallback498;

    /**
     * mapBindings walks the root and fills an array of 16 slots, indices 0 to 15, which the
     * private constructor unpacks.
     */
    public FragmentTranslation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTranslation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration. The casts from bindings must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (com.obleto.base.widget.MarqueeTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.obleto.base.view.YjRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tags mapBindings used to find views that carry expressions. The views placed
        // only through sViewsWithIds are not listed here.
        this.etText.setTag(null);
        this.formLanguage.setTag(null);
        this.ivCamera.setTag(null);
        this.ivChange.setTag(null);
        this.ivNetState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgRecycleView.setTag(null);
        this.toFromButton.setTag(null);
        this.toLanguage.setTag(null);
        this.toLanguageButton.setTag(null);
        // Records this binding on the root view so a lookup from the root finds it.
        setRootTag(root);
        // listeners
        mCallback500 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback497 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback499 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback498 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the full-refresh bit it sets is what attaches
        // them in executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x40 alone. Every field mask (0x61, 0x62, 0x64, 0x68, 0x70)
     * contains 0x40, so the next pass re-reads all fields, and 0x40 is the only bit that attaches
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true from any dirty-bit set until executeBindings zeroes mDirtyFlags.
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
     * Only BR.vm is accepted; any other id returns false and changes nothing. A
     * non-TranslationViewModel value fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.translation.TranslationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which lies in all five field masks, so each LiveData field is re-read and
     * re-registered against the new model. Click listeners are not re-attached, but they read mVm
     * at click time and so reach the new model anyway.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.translation.TranslationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id each field was registered under in executeBindings: 0 toLanguage, 1
     * fromLanguage, 2 adapterLiveData, 3 quality, 4 isShowTips. An unknown id returns false and
     * marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmToLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFromLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.translation.adapter.TransAdapter>) object, fieldId);
            case 3 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmIsShowTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these five handlers sets its field's bit (0x1, 0x2, 0x4, 0x8, 0x10 in id order) only
     * when fieldId is BR._all; any other fieldId returns false.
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
    private boolean onChangeVmFromLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmFromLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.translation.adapter.TransAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
     * bits for a later pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmToLanguageGetValue = null;
        java.lang.Integer vmQualityGetValue = null;
        com.obleto.speak.ui.base.translation.adapter.TransAdapter vmAdapterLiveDataGetValue = null;
        java.lang.String vmFromLanguageGetValue = null;
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.translation.adapter.TransAdapter> vmAdapterLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromLanguage = null;
        java.lang.Boolean vmIsShowTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTips = null;

        // 0x7f covers bits 0 to 6, so the read phase runs if anything is dirty. Each inner mask
        // pairs one field bit with 0x20 and 0x40. For example, if only quality changed (0x8), then
        // 0x8 & 0x68 is nonzero but 0x8 & 0x61 is zero, so only quality is re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.toLanguage
                        vmToLanguage = vm.toLanguage;
                    }
                    // With a null vm the local stays null, and registering null drops any earlier
                    // observation under id 0. The value is then left null and reaches the views as
                    // null.
                    updateLiveDataRegistration(0, vmToLanguage);


                    if (vmToLanguage != null) {
                        // read vm.toLanguage.getValue()
                        vmToLanguageGetValue = vmToLanguage.getValue();
                    }
            }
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
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.adapterLiveData
                        vmAdapterLiveData = vm.adapterLiveData;
                    }
                    updateLiveDataRegistration(2, vmAdapterLiveData);


                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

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
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.isShowTips
                        vmIsShowTips = vm.isShowTips;
                    }
                    updateLiveDataRegistration(4, vmIsShowTips);


                    if (vmIsShowTips != null) {
                        // read vm.isShowTips.getValue()
                        vmIsShowTipsGetValue = vmIsShowTips.getValue();
                    }
            }
        }
        // isShowTips drives etText's visibility; the value is null when vm or its LiveData is
        // null.
        if ((dirtyFlags & 0x70L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etText, vmIsShowTipsGetValue);
        }
        // Runs only on a full refresh (0x40), so the listeners are attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.formLanguage.setOnClickListener(mCallback498);
            this.ivCamera.setOnClickListener(mCallback497);
            this.ivChange.setOnClickListener(mCallback499);
            this.toLanguage.setOnClickListener(mCallback500);
        }
        // The fromLanguage text feeds two views, formLanguage and toFromButton; toLanguage
        // likewise feeds toLanguage and toLanguageButton below.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmFromLanguageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toFromButton, vmFromLanguageGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Swaps in whatever adapter adapterLiveData currently holds, which may be null.
            this.msgRecycleView.setAdapter(vmAdapterLiveDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, vmToLanguageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguageButton, vmToLanguageGetValue);
        }
    }
    /**
     * The clicked view is unused. mVm and its listener are read at click time; if either is null
     * the click is dropped, and an unknown sourceId does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        // Source 1 is attached to ivCamera and calls onClearClick.
        case 1: {
        // vm
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.base.translation.OnTranslationListener vmListener = null;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmListener = vm.getListener();

            vmListenerJavaLangObjectNull = (vmListener) != (null);
            if (vmListenerJavaLangObjectNull) {




                vmListener.onClearClick();
            }
        }
        break;
        }
        // Source 3 is attached to ivChange and calls onExchangeClick.
        case 3: {
        // vm
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.base.translation.OnTranslationListener vmListener = null;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;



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
        // Source 2 is attached to formLanguage and calls onChangeFromLanguageClick.
        case 2: {
        // vm
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.base.translation.OnTranslationListener vmListener = null;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmListener = vm.getListener();

            vmListenerJavaLangObjectNull = (vmListener) != (null);
            if (vmListenerJavaLangObjectNull) {




                vmListener.onChangeFromLanguageClick();
            }
        }
        break;
        }
        // Source 4 is attached to toLanguage and calls onChangeToLanguageClick.
        case 4: {
        // vm
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.base.translation.OnTranslationListener vmListener = null;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;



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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.toLanguage
        flag 1 (0x2L): vm.fromLanguage
        flag 2 (0x4L): vm.adapterLiveData
        flag 3 (0x8L): vm.quality
        flag 4 (0x10L): vm.isShowTips
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
