/*
 * Binds a TranslationViewModel to the views of a translation screen with the AndroidX data binding
 * library. Six LiveData fields of the view model are observed in slots 0 to 5, and each slot sets
 * its own dirty bit when its value changes. setVm sets bit 0x40 and invalidateAll sets bit 0x80.
 * executeBindings takes and clears the dirty bits, re-reads only the LiveData whose own bit, the
 * vm bit or the full bit is set, and pushes those values into text, visibility, adapter and
 * network-quality views. Five click listeners route taps through _internalCallbackOnClick to the
 * view model's OnTranslationListener, which is looked up at click time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built with this binding and an
 * id calls back into _internalCallbackOnClick with that id.
 */
public class FragmentTranslation4BindingImpl extends FragmentTranslation4Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, pinned to slots 11 to 14 of the array that
     * mapBindings fills; the lower slots hold the root and the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no child bindings to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.v_language_bg, 12);
        sViewsWithIds.put(R.id.v_trans_bg, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback368;
    /**
     * There is one listener per clickable view, and each carries the id that
     * _internalCallbackOnClick switches on: 1 for ivBack, 2 for ivCamera, 3 for formLanguage, 4
     * for ivChange and 5 for toLanguage.
     */
    private final android.view.View.OnClickListener mCallback366;
    private final android.view.View.OnClickListener mCallback369;
    private final android.view.View.OnClickListener mCallback365;
    private final android.view.View.OnClickListener mCallback367;

    public FragmentTranslation4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 15 covers slots 0 through 14: the root, the ten bound views and the
        // four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTranslation4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots observed, matching cases 0 to 5 in onFieldChange.
        // Each cast fixes which array slot becomes which parent field, so the order must match the
        // parent constructor's parameters.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[8]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.obleto.base.view.YjRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.obleto.base.widget.MarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Each bound view's tag is reset to null once mapBindings has located it through that tag.
        this.etText.setTag(null);
        this.formLanguage.setTag(null);
        this.ivBack.setTag(null);
        this.ivCamera.setTag(null);
        this.ivChange.setTag(null);
        this.ivNetState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgRecycleView.setTag(null);
        this.toFromButton.setTag(null);
        this.toLanguage.setTag(null);
        this.toLanguageButton.setTag(null);
        // Tags the root view with this binding so that a later lookup on the root can return it.
        setRootTag(root);
        // listeners
        mCallback368 = new OnClickListener(this, 4);
        mCallback366 = new OnClickListener(this, 2);
        mCallback369 = new OnClickListener(this, 5);
        mCallback365 = new OnClickListener(this, 1);
        mCallback367 = new OnClickListener(this, 3);
        // The listeners are created before invalidateAll, so they exist before the first binding
        // pass attaches them under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit instead of ORing it in. Every group
                // mask in executeBindings contains 0x80, so the next pass re-reads all six
                // LiveData and reattaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // yet been bound. This binding has no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here. Any other id returns false, so the caller can tell
        // the variable was not applied.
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
            // Bit 0x40 is part of every group mask, so a new view model, or null, makes the next
            // pass re-read and re-register all six LiveData.
            mDirtyFlags |= 0x40L;
        }
        // Informs observers of the @Bindable vm property that it has changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1<<n. For example, a change on quality (slot 3) arrives at
        // onChangeVmQuality and sets 0x8.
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
                return onChangeVmIsShowBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsShowTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 5 reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeVmToLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmToLanguage, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Returning true makes ViewDataBinding
        // schedule a rebind, while false leaves the event ignored; the five handlers below follow
        // the same rule with their own bits.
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
    private boolean onChangeVmIsShowBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTips, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmToLanguageGetValue = null;
        java.lang.String vmFromLanguageGetValue = null;
        java.lang.Boolean vmIsShowBackGetValue = null;
        // vm is read once. When it is null, every LiveData below stays null, its slot is
        // unregistered and each view receives a null value.
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        com.obleto.speak.ui.base.translation.adapter.TransAdapter vmAdapterLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToLanguage = null;
        java.lang.Boolean vmIsShowTipsGetValue = null;
        java.lang.Integer vmQualityGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.translation.adapter.TransAdapter> vmAdapterLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBack = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromLanguage = null;

        // 0xff covers all eight flags, so this test passes for any dirty bit, including the
        // all-ones initial value of the field.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each group mask combines its own LiveData bit with the vm bit 0x40 and the full bit
            // 0x80; for example, 0xc1 = 0x80 | 0x40 | 0x1 for toLanguage.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read vm.toLanguage
                    vmToLanguage = (vm != null) ? vm.toLanguage : null;
                    // Observes the current LiveData object in slot 0, replacing any LiveData held
                    // there from an earlier view model, so its changes reach onChangeVmToLanguage.
                    updateLiveDataRegistration(0, vmToLanguage);


                    if (vmToLanguage != null) {
                        // read vm.toLanguage.getValue()
                        vmToLanguageGetValue = vmToLanguage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read vm.fromLanguage
                    vmFromLanguage = (vm != null) ? vm.fromLanguage : null;
                    updateLiveDataRegistration(1, vmFromLanguage);


                    if (vmFromLanguage != null) {
                        // read vm.fromLanguage.getValue()
                        vmFromLanguageGetValue = vmFromLanguage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read vm.adapterLiveData
                    vmAdapterLiveData = (vm != null) ? vm.adapterLiveData : null;
                    // The adapter LiveData is registered in slot 2 even though only its value is
                    // used, so a newly posted adapter triggers onChangeVmAdapterLiveData and a
                    // rebind.
                    updateLiveDataRegistration(2, vmAdapterLiveData);


                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read vm.quality
                    vmQuality = (vm != null) ? vm.quality : null;
                    updateLiveDataRegistration(3, vmQuality);


                    if (vmQuality != null) {
                        // read vm.quality.getValue()
                        vmQualityGetValue = vmQuality.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read vm.isShowBack
                    vmIsShowBack = (vm != null) ? vm.isShowBack : null;
                    updateLiveDataRegistration(4, vmIsShowBack);


                    if (vmIsShowBack != null) {
                        // read vm.isShowBack.getValue()
                        vmIsShowBackGetValue = vmIsShowBack.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read vm.isShowTips
                    vmIsShowTips = (vm != null) ? vm.isShowTips : null;
                    updateLiveDataRegistration(5, vmIsShowTips);


                    if (vmIsShowTips != null) {
                        // read vm.isShowTips.getValue()
                        vmIsShowTipsGetValue = vmIsShowTips.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // The visibility of etText follows isShowTips; the Boolean, which may be null, is
            // handed unchanged to the visibility adapter.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etText, vmIsShowTipsGetValue);
        }
        // The listeners depend on no bound value, so they are attached only on a full rebind. Each
        // one reads mVm when clicked, so setVm needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.formLanguage.setOnClickListener(mCallback367);
            this.ivBack.setOnClickListener(mCallback365);
            this.ivCamera.setOnClickListener(mCallback366);
            this.ivChange.setOnClickListener(mCallback368);
            this.toLanguage.setOnClickListener(mCallback369);
        }
        // Worked case: fromLanguage posts a value and onChangeVmFromLanguage sets 0x2. In this
        // pass only the masks containing 0x2 (0xff and 0xc2) match, so just formLanguage and
        // toFromButton are redrawn.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmFromLanguageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toFromButton, vmFromLanguageGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivBack, vmIsShowBackGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The Integer quality, null when unset or when there is no view model, is passed as is
            // to setNetQuality for ivNetState.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null adapter value, or a missing view model, sets the adapter of msgRecycleView to
            // null.
            this.msgRecycleView.setAdapter(vmAdapterLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // toLanguage and toLanguageButton both show the same to-language text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, vmToLanguageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguageButton, vmToLanguageGetValue);
        }
    }
    // callback impls
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.base.translation.OnTranslationListener vmGetListener = null;



        // The ivChange tap (id 4) ends here and calls onExchangeClick only when both the view
        // model and its listener are non-null; otherwise the tap is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vmGetListener = vm.getListener();

            vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
            if (vmGetListenerJavaLangObjectNull) {
                vmGetListener.onExchangeClick();
            }
        }
    }
    /**
     * The ivBack tap (id 1) calls onBackClick, and is silently dropped when there is no view model
     * or no listener.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.base.translation.OnTranslationListener vmGetListenerOnBackClick = null;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmGetListenerOnBackClick = vm.getListener();

            vmGetListenerJavaLangObjectNull = (vmGetListenerOnBackClick) != (null);
            if (vmGetListenerJavaLangObjectNull) {
                vmGetListenerOnBackClick.onBackClick();
            }
        }
    }
    /**
     * The ivCamera tap (id 2) calls onClearClick on the listener, with the same two null checks as
     * the other taps.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.base.translation.OnTranslationListener vmGetListenerOnClearClick = null;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmGetListenerOnClearClick = vm.getListener();

            vmGetListenerJavaLangObjectNull = (vmGetListenerOnClearClick) != (null);
            if (vmGetListenerJavaLangObjectNull) {
                vmGetListenerOnClearClick.onClearClick();
            }
        }
    }
    /**
     * The formLanguage tap (id 3) calls onChangeFromLanguageClick when a view model with a
     * listener is present.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.base.translation.OnTranslationListener vmGetListener = null;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vmGetListener = vm.getListener();

            vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
            if (vmGetListenerJavaLangObjectNull) {
                vmGetListener.onChangeFromLanguageClick();
            }
        }
    }
    /**
     * The toLanguage tap (id 5) calls onChangeToLanguageClick when a view model with a listener is
     * present.
     */
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.base.translation.OnTranslationListener vmGetListener = null;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vmGetListener = vm.getListener();

            vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
            if (vmGetListenerJavaLangObjectNull) {
                vmGetListener.onChangeToLanguageClick();
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 5 is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick5(sourceId , callbackArg_0);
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
        flag 4 (0x10L): vm.isShowBack
        flag 5 (0x20L): vm.isShowTips
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
