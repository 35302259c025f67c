/*
 * Keeps the views of the translation screen in step with a TranslationViewModel and forwards their
 * clicks to the model's listener. Each of eight LiveData fields on the model owns one bit of
 * mDirtyFlags. Bit 8 marks a new model and bit 9 forces a full pass. setVm, onFieldChange and
 * invalidateAll set bits and ask for a rebind. executeBindings later takes and clears the bits,
 * re-reads only the marked LiveData and pushes those values into the views. Six click listeners
 * are built once in the constructor; each calls _internalCallbackOnClick with its own id, and that
 * method looks the model up at click time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.common.bindings.ViewDataBindingAdapters;
import com.obleto.speak.generated.callback.OnClickListener;
import com.obleto.speak.ui.base.translation.OnTranslationListener;

public class FragmentTranslationBindingImpl extends FragmentTranslationBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 17 of the bindings array. Slots 0 to 11 hold the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.v_language_bg, 13);
        sViewsWithIds.put(R.id.v_trans_bg, 14);
        sViewsWithIds.put(R.id.view_bottom, 15);
        sViewsWithIds.put(R.id.view_from_button, 16);
        sViewsWithIds.put(R.id.view_to_language_button, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback267;
    /**
     * These listeners are tied to this binding rather than to a model, so they are attached once
     * and still reach whichever model is current when a click arrives. The digits in each name do
     * not match its source id; for example mCallback263 carries id 1.
     */
    private final View.OnClickListener mCallback265;
    private final View.OnClickListener mCallback263;
    private final View.OnClickListener mCallback268;
    private final View.OnClickListener mCallback266;
    private final View.OnClickListener mCallback264;

    /**
     * mapBindings walks root and fills an array of 18 slots, with the root at 0 and the id-mapped
     * views at 12 to 17, which the private constructor then unpacks.
     */
    public FragmentTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * 8 is the number of LiveData slots this binding watches, matching localFieldId 0 to 7 in
     * onFieldChange and the registration indices in executeBindings.
     */
    private FragmentTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[9]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.obleto.base.view.YjRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.obleto.base.widget.MarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the tags the layout used to mark these views for binding, the root included. The
        // views in slots 12 to 17 keep their tags.
        this.etText.setTag(null);
        this.formLanguage.setTag(null);
        this.ivBack.setTag(null);
        this.ivChange.setTag(null);
        this.ivClear.setTag(null);
        this.ivNetState.setTag(null);
        this.ivPhoneAer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgRecycleView.setTag(null);
        this.toFromButton.setTag(null);
        this.toLanguage.setTag(null);
        this.toLanguageButton.setTag(null);
        // Attaches this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback267 = new OnClickListener(this, 5);
        // Source ids 1 to 6 are the case labels in _internalCallbackOnClick. executeBindings gives
        // 1 to ivBack, 2 to ivPhoneAer, 3 to ivClear, 4 to formLanguage, 5 to ivChange and 6 to
        // toLanguage.
        mCallback265 = new OnClickListener(this, 3);
        mCallback263 = new OnClickListener(this, 1);
        mCallback268 = new OnClickListener(this, 6);
        mCallback266 = new OnClickListener(this, 4);
        mCallback264 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with bit 9 only. Every mask in
        // executeBindings includes that bit, so the first pass reads every LiveData and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True between a change being recorded and executeBindings clearing the flags.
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
     * Accepts only the BR.vm id. Any other id leaves state untouched and returns false, telling
     * the caller the variable does not belong to this layout.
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
     * Sets bit 8, which is part of every per-field mask from 0x301 to 0x380. The next pass
     * therefore re-fetches all eight LiveData from the new model and moves each registration to
     * it. A null model binds null values everywhere.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.translation.TranslationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding learn that vm changed, then a pass of executeBindings is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, so slot 3 goes to the adapter handler. Ids outside 0 to 7 return
     * false, and no rebind follows.
     */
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
                return onChangeVmIsShowBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsShowTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeVm handler sets its own bit only for BR._all, the id sent when a LiveData value
     * changes, and returns true so a rebind follows. Other field ids return false. Example: a new
     * value in toLanguage sets 0x2, and the next pass runs only the branches masked with 0x302.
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
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every needed value first and writes views afterwards, so a value that feeds two views
     * is read once. fromLanguage, for instance, sets both formLanguage and toFromButton.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and gets its own pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmDeviceIcon = null;
        java.lang.String VmToLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmToLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmFromLanguage = null;
        java.lang.String VmFromLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.translation.adapter.TransAdapter> VmAdapterLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelectPhoneShow = null;
        java.lang.Integer VmQualityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality = null;
        java.lang.Boolean VmIsShowBackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBack = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTips = null;
        android.graphics.drawable.Drawable VmDeviceIconGetValue = null;
        // The model is copied once into a local, so a setVm during the pass cannot mix two models.
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        com.obleto.speak.ui.base.translation.adapter.TransAdapter VmAdapterLiveDataGetValue = null;
        java.lang.Boolean VmIsShowTipsGetValue = null;
        java.lang.Boolean VmSelectPhoneShowGetValue = null;

        // 0x3ff covers all ten bits. Each branch below tests its own field bit plus 0x300 (a new
        // model or a full pass). For example, 0x302 runs when toLanguage changes, when vm changes
        // or after invalidateAll.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.deviceIcon
                        VmDeviceIcon = vm.deviceIcon;
                    }
                    // Registration runs even when vm is null, passing null, so slot 0 stops
                    // following the old LiveData. With a model, it follows the new one, and later
                    // changes arrive through onFieldChange with slot 0.
                    updateLiveDataRegistration(0, VmDeviceIcon);


                    if (VmDeviceIcon != null) {
                        // read vm.deviceIcon.getValue()
                        VmDeviceIconGetValue = VmDeviceIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.toLanguage
                        VmToLanguage = vm.toLanguage;
                    }
                    updateLiveDataRegistration(1, VmToLanguage);


                    if (VmToLanguage != null) {
                        // read vm.toLanguage.getValue()
                        VmToLanguageGetValue = VmToLanguage.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.fromLanguage
                        VmFromLanguage = vm.fromLanguage;
                    }
                    updateLiveDataRegistration(2, VmFromLanguage);


                    if (VmFromLanguage != null) {
                        // read vm.fromLanguage.getValue()
                        VmFromLanguageGetValue = VmFromLanguage.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.adapterLiveData
                        VmAdapterLiveData = vm.adapterLiveData;
                    }
                    updateLiveDataRegistration(3, VmAdapterLiveData);


                    if (VmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        VmAdapterLiveDataGetValue = VmAdapterLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.selectPhoneShow
                        VmSelectPhoneShow = vm.selectPhoneShow;
                    }
                    updateLiveDataRegistration(4, VmSelectPhoneShow);


                    if (VmSelectPhoneShow != null) {
                        // read vm.selectPhoneShow.getValue()
                        VmSelectPhoneShowGetValue = VmSelectPhoneShow.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.quality
                        VmQuality = vm.quality;
                    }
                    updateLiveDataRegistration(5, VmQuality);


                    if (VmQuality != null) {
                        // read vm.quality.getValue()
                        VmQualityGetValue = VmQuality.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBack
                        VmIsShowBack = vm.isShowBack;
                    }
                    updateLiveDataRegistration(6, VmIsShowBack);


                    if (VmIsShowBack != null) {
                        // read vm.isShowBack.getValue()
                        VmIsShowBackGetValue = VmIsShowBack.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.isShowTips
                        VmIsShowTips = vm.isShowTips;
                    }
                    updateLiveDataRegistration(7, VmIsShowTips);


                    if (VmIsShowTips != null) {
                        // read vm.isShowTips.getValue()
                        VmIsShowTipsGetValue = VmIsShowTips.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {

            // isShowTips drives the visibility of etText. The value is null when the model or its
            // LiveData is null or holds nothing.
            BaseViewBindingAdapter.setViewVisibility(this.etText, VmIsShowTipsGetValue);
        }
        // Only invalidateAll sets bit 9, so the listeners are attached on the first pass and after
        // each full invalidation, not on every model change. They find the model when clicked.
        if ((dirtyFlags & 0x200L) != 0) {

            this.formLanguage.setOnClickListener(mCallback266);
            this.ivBack.setOnClickListener(mCallback263);
            this.ivChange.setOnClickListener(mCallback267);
            this.ivClear.setOnClickListener(mCallback265);
            this.ivPhoneAer.setOnClickListener(mCallback264);
            this.toLanguage.setOnClickListener(mCallback268);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, VmFromLanguageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toFromButton, VmFromLanguageGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            BaseViewBindingAdapter.setViewVisibility(this.ivBack, VmIsShowBackGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ViewDataBindingAdapters.setNetQuality(this.ivNetState, VmQualityGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // ivPhoneAer is fed by two fields: selectPhoneShow sets its visibility and the
            // deviceIcon branch below sets its drawable. Each has its own mask, so one can change
            // without touching the other.
            BaseViewBindingAdapter.setViewVisibility(this.ivPhoneAer, VmSelectPhoneShowGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPhoneAer, VmDeviceIconGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The RecyclerView's adapter is replaced only when bit 3, the model bit or the
            // full-pass bit is set, not on unrelated changes.
            this.msgRecycleView.setAdapter(VmAdapterLiveDataGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, VmToLanguageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguageButton, VmToLanguageGetValue);
        }
    }
    /**
     * Receives clicks from the six listeners, keyed by the id each was built with. mVm is copied
     * to a local first so one click sees a single model. A click is dropped when the model or its
     * listener is null, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.translation.TranslationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        vmJavaLangObjectNull = (vm) != (null);


        switch(sourceId) {
            case 5: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    // The listener is fetched at click time, so one set on the model after binding
                    // still receives the click.
                    OnTranslationListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onExchangeClick();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    OnTranslationListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onClearClick();
                    }
                }
                break;
            }
            case 1: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    OnTranslationListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onBackClick();
                    }
                }
                break;
            }
            case 6: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    OnTranslationListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    OnTranslationListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    OnTranslationListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onPhoneClick();
                    }
                }
                break;
            }
        }
        return;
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
        flag 6 (0x40L): vm.isShowBack
        flag 7 (0x80L): vm.isShowTips
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
