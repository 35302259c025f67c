/*
 * Keeps the views of a translation screen in step with a TranslationViewModel. Seven
 * MutableLiveData fields of the view model are observed in slots 0–6, and each change sets one bit
 * in mDirtyFlags. Bit 7 marks a new view model and bit 8 a full invalidation. executeBindings
 * takes and clears those bits, re-reads only the LiveData whose masks overlap them, and pushes the
 * values into text, visibility, image, network-quality and adapter setters. Five click listeners,
 * built once in the constructor, route back through _internalCallbackOnClick, which fetches the
 * view model's listener at click time. Until setVm or setVariable supplies a view model, every
 * bound value is null.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentTranslation3BindingImpl extends FragmentTranslation3Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, each mapped to its slot in the bindings
        // array. Slots 11–16 follow the root at slot 0 and the bound views at slots 1–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.v_language_bg, 12);
        sViewsWithIds.put(R.id.v_trans_bg, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
        sViewsWithIds.put(R.id.view_from_button, 15);
        sViewsWithIds.put(R.id.view_to_language_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackClearClick;
    @Nullable
    private final android.view.View.OnClickListener mCallbackExchangeClick;
    @Nullable
    private final android.view.View.OnClickListener mCallbackPhoneClick;
    @Nullable
    private final android.view.View.OnClickListener mCallbackFromLanguageClick;
    @Nullable
    private final android.view.View.OnClickListener mCallbackToLanguageClick;

    /**
     * mapBindings walks the root view and fills a 17-slot array (indices 0–16), using
     * sViewsWithIds to place the id-only views.
     */
    public FragmentTranslation3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTranslation3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching onFieldChange cases 0–6 and the
        // registration indices used in executeBindings. The remaining arguments cast array slots
        // to the typed fields of the base class.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obleto.base.view.YjRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.obleto.base.widget.MarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Each view found for slots 1–10 has its tag cleared before setRootTag runs.
        this.etText.setTag(null);
        this.formLanguage.setTag(null);
        this.ivCamera.setTag(null);
        this.ivChange.setTag(null);
        this.ivNetState.setTag(null);
        this.ivPhoneAer.setTag(null);
        // The root sits at slot 0 and is held only here, not passed to the base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgRecycleView.setTag(null);
        this.toFromButton.setTag(null);
        this.toLanguage.setTag(null);
        this.toLanguageButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClearClick = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 phone, 2
        // clear, 3 from-language, 4 exchange, 5 to-language. The clear listener with id 2 is the
        // one later attached to ivCamera.
        mCallbackExchangeClick = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallbackPhoneClick = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallbackFromLanguageClick = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallbackToLanguageClick = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        // Runs last, so the first rebind sees flag 8 and both attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a LiveData change, a new vm or an invalidation, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.translation.TranslationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmToLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFromLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.translation.adapter.TransAdapter>) object, fieldId);
            case 4 :
                return onChangeVmSelectPhoneShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmIsShowTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0 and returns true to ask for a rebind. Any
     * other fieldId returns false and leaves the flags alone, and the handlers below follow the
     * same rule.
     */
    private boolean onChangeVmDeviceIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmDeviceIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmToLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFromLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmFromLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.translation.adapter.TransAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectPhoneShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelectPhoneShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5, which the 0x1a0 mask picks up to refresh ivNetState.
     */
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsShowTipsValue = null;
        java.lang.Integer vmQualityValue = null;
        java.lang.String vmFromLanguageValue = null;
        android.graphics.drawable.Drawable vmDeviceIconValue = null;
        com.obleto.speak.ui.base.translation.adapter.TransAdapter vmAdapterLiveDataValue = null;
        java.lang.Boolean vmSelectPhoneShowValue = null;
        java.lang.String vmToLanguageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromLanguage = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmDeviceIcon = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.translation.adapter.TransAdapter> vmAdapterLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSelectPhoneShow = null;
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToLanguage = null;

        // 0x1ff covers all nine bits; when none are set, nothing is read here.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 is bit 0 (deviceIcon), bit 7 (vm) and bit 8 (invalidate). A deviceIcon
                // change alone (0x1) enters only this block among the reads.
                if ((dirtyFlags & 0x181L) != 0) {

                            if (vm != null) {
                                // read vm.deviceIcon
                                vmDeviceIcon = vm.deviceIcon;
                            }
                            // Called even when vm is null, so slot 0 always observes whatever vm
                            // currently holds, or nothing.
                            updateLiveDataRegistration(0, vmDeviceIcon);

                            // A null vm or LiveData leaves the value null, and null is then passed
                            // on to the setter.
                            if (vmDeviceIcon != null) {
                                // read vm.deviceIcon.getValue()
                                vmDeviceIconValue = vmDeviceIcon.getValue();
                            }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                            if (vm != null) {
                                // read vm.toLanguage
                                vmToLanguage = vm.toLanguage;
                            }
                            updateLiveDataRegistration(1, vmToLanguage);

                            if (vmToLanguage != null) {
                                // read vm.toLanguage.getValue()
                                vmToLanguageValue = vmToLanguage.getValue();
                            }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                            if (vm != null) {
                                // read vm.fromLanguage
                                vmFromLanguage = vm.fromLanguage;
                            }
                            updateLiveDataRegistration(2, vmFromLanguage);

                            if (vmFromLanguage != null) {
                                // read vm.fromLanguage.getValue()
                                vmFromLanguageValue = vmFromLanguage.getValue();
                            }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                            if (vm != null) {
                                // read vm.adapterLiveData
                                vmAdapterLiveData = vm.adapterLiveData;
                            }
                            updateLiveDataRegistration(3, vmAdapterLiveData);

                            if (vmAdapterLiveData != null) {
                                // read vm.adapterLiveData.getValue()
                                vmAdapterLiveDataValue = vmAdapterLiveData.getValue();
                            }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                            if (vm != null) {
                                // read vm.selectPhoneShow
                                vmSelectPhoneShow = vm.selectPhoneShow;
                            }
                            updateLiveDataRegistration(4, vmSelectPhoneShow);

                            if (vmSelectPhoneShow != null) {
                                // read vm.selectPhoneShow.getValue()
                                vmSelectPhoneShowValue = vmSelectPhoneShow.getValue();
                            }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                            if (vm != null) {
                                // read vm.quality
                                vmQuality = vm.quality;
                            }
                            updateLiveDataRegistration(5, vmQuality);

                            if (vmQuality != null) {
                                // read vm.quality.getValue()
                                vmQualityValue = vmQuality.getValue();
                            }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                            if (vm != null) {
                                // read vm.isShowTips
                                vmIsShowTips = vm.isShowTips;
                            }
                            updateLiveDataRegistration(6, vmIsShowTips);

                            if (vmIsShowTips != null) {
                                // read vm.isShowTips.getValue()
                                vmIsShowTipsValue = vmIsShowTips.getValue();
                            }
                }
        }
        // etText's visibility follows isShowTips, under the same mask used to read that value.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etText, vmIsShowTipsValue);
        }
        // Listeners are attached only on a full invalidation, as in the constructor; a new vm does
        // not need them again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.formLanguage.setOnClickListener(mCallbackFromLanguageClick);
            this.ivCamera.setOnClickListener(mCallbackClearClick);
            this.ivChange.setOnClickListener(mCallbackExchangeClick);
            this.ivPhoneAer.setOnClickListener(mCallbackPhoneClick);
            this.toLanguage.setOnClickListener(mCallbackToLanguageClick);
        }
        // formLanguage and toFromButton both show the fromLanguage text.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmFromLanguageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toFromButton, vmFromLanguageValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityValue);
        }
        // ivPhoneAer takes its visibility from selectPhoneShow here and its drawable from
        // deviceIcon below, under separate bits.
        if ((dirtyFlags & 0x190L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPhoneAer, vmSelectPhoneShowValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPhoneAer, vmDeviceIconValue);
        }
        // The adapter is replaced whenever bit 3, 7 or 8 is set, and may be null.
        if ((dirtyFlags & 0x188L) != 0) {

            this.msgRecycleView.setAdapter(vmAdapterLiveDataValue);
        }
        // toLanguage and toLanguageButton both show the toLanguage text.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, vmToLanguageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguageButton, vmToLanguageValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. vm and its listener are
        // fetched on each click, and if either is null the click does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
                if (vm != null) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.translation.OnTranslationListener vmGetListener = vm.getListener();
                    if (vmGetListener != null) {
                        vmGetListener.onPhoneClick();
                    }
                }
                break;
            }
            case 2: {
                // vm
                com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
                if (vm != null) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.translation.OnTranslationListener vmGetListener = vm.getListener();
                    if (vmGetListener != null) {
                        vmGetListener.onClearClick();
                    }
                }
                break;
            }
            case 3: {
                // vm
                com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
                if (vm != null) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.translation.OnTranslationListener vmGetListener = vm.getListener();
                    if (vmGetListener != null) {
                        vmGetListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 4: {
                // vm
                com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
                if (vm != null) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.translation.OnTranslationListener vmGetListener = vm.getListener();
                    if (vmGetListener != null) {
                        vmGetListener.onExchangeClick();
                    }
                }
                break;
            }
            case 5: {
                // vm
                com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
                if (vm != null) {
                    // vm.getListener()
                    com.obleto.speak.ui.base.translation.OnTranslationListener vmGetListener = vm.getListener();
                    if (vmGetListener != null) {
                        vmGetListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceIcon
        flag 1 (0x2L): vm.toLanguage
        flag 2 (0x4L): vm.fromLanguage
        flag 3 (0x8L): vm.adapterLiveData
        flag 4 (0x10L): vm.selectPhoneShow
        flag 5 (0x20L): vm.quality
        flag 6 (0x40L): vm.isShowTips
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
