/*
 * Keeps the offline manual-translation screen in step with its view model. Four LiveData fields
 * drive two pairs of language labels, the message list adapter, and which of the text field or
 * list is shown. Five clickable views forward taps to the view model's listener. Each change sets
 * a bit in mDirtyFlags, through setVm, onFieldChange or invalidateAll. requestRebind then
 * schedules executeBindings, which takes and clears the bits under the lock and updates only the
 * views whose masks match. Taps arrive through the shared OnClickListener wrapper as
 * _internalCallbackOnClick with the id fixed at construction.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentOfflineManualTranslate8BindingImpl extends FragmentOfflineManualTranslate8Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings relies only on the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 15 of the bindings array. Slot 0 is the root, and slots 1 to 9
     * are views that mapBindings finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.v_language_bg, 11);
        sViewsWithIds.put(R.id.panel, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
        sViewsWithIds.put(R.id.view_from_button, 14);
        sViewsWithIds.put(R.id.view_to_language_button, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback176;
    /**
     * Each callback pairs this binding with an id that _internalCallbackOnClick switches on: 172
     * is id 1 on ivBack, 173 is id 2 on formLanguage, 174 is id 3 on ivChange, 175 is id 4 on
     * toLanguage and 176 is id 5 on ivClear.
     */
    private final View.OnClickListener mCallback174;
    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback175;
    private final View.OnClickListener mCallback173;

    public FragmentOfflineManualTranslate8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15, one per view the layout
        // names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineManualTranslate8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots watched, matching localFieldId cases 0 to 3 in
        // onFieldChange. The slots are cast in the order the parent constructor expects; for
        // example, slot 7 becomes etText and slot 12 becomes panel.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (com.obleto.base.widget.MarqueeTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.obleto.base.view.YjRecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        // The layout tags that let mapBindings find these views are not needed after mapping and
        // are cleared.
        this.etText.setTag(null);
        this.formLanguage.setTag(null);
        this.ivBack.setTag(null);
        this.ivChange.setTag(null);
        this.ivClear.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept privately, because the parent
        // declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgRecycleView.setTag(null);
        this.toFromButton.setTag(null);
        this.toLanguage.setTag(null);
        this.toLanguageButton.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback176 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback174 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback172 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback175 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback173 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // The first pass is requested here, so every view and listener is set before the screen is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to any pending bits. Flag 5 alone is enough, because
                // every mask in executeBindings contains 0x20, so all four values are re-read and
                // the listeners are attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the one bit
            // invalidateAll leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout declares. Any other id returns false, telling the
        // caller the value was not taken.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.theme8.offline.translate.OfflineTranslationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.theme8.offline.translate.OfflineTranslationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 is part of masks 0x31, 0x32, 0x34 and 0x38, so a new view model makes the
            // next pass re-read and re-register all four of its LiveData fields. Flag 5 stays
            // clear, so the click listeners are not reattached; they read mVm at tap time and
            // follow the new model anyway.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding's own vm property hear of the change before the view update is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 is toLanguage, 1 is fromLanguage, 2 is adapterLiveData and 3 is isShowTips. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmToLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFromLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.adapter.OfflineTransAdapter>) object, fieldId);
            case 3 :
                return onChangeVmIsShowTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmToLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmToLanguage, int fieldId) {
        // A LiveData emission arrives as BR._all and sets flag 0. Returning true lets the base
        // class schedule a rebind, while any other field id is ignored.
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
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.adapter.OfflineTransAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 makes the next pass hand the list whatever adapter the LiveData now
                    // holds.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 3 makes the next pass recompute both visibilities from the new Boolean.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change arriving during the pass
            // therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmToLanguageValue = null;
        java.lang.String vmFromLanguageValue = null;
        com.obleto.speak.ui.theme8.offline.translate.OfflineTranslationViewModel vm = mVm;
        boolean boxAdapterLiveDataIsShowTipsInverse = false;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.adapter.OfflineTransAdapter> vmAdapterLiveData = null;
        com.obleto.speak.ui.theme8.adapter.OfflineTransAdapter vmAdapterLiveDataValue = null;
        java.lang.Boolean vmIsShowTipsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToLanguage = null;

        // 0x3f covers all six flags, so the reads below are skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for flag 0, 4 or 5. Example: a new string posted to vm.toLanguage sets only
            // 0x1, so this block and the two toLanguage text updates run, and the other three
            // sources are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read vm.toLanguage
                    vmToLanguage = null;
                if (vm != null) {
                    // read vm.toLanguage
                    vmToLanguage = vm.toLanguage;
                }
                // Registration runs even when vm is null and passes null, which drops any observer
                // still attached to the previous model's LiveData.
                updateLiveDataRegistration(0, vmToLanguage);

                if (vmToLanguage != null) {
                    // read vm.toLanguage.getValue()
                    vmToLanguageValue = vmToLanguage.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read vm.fromLanguage
                    vmFromLanguage = null;
                if (vm != null) {
                    // read vm.fromLanguage
                    vmFromLanguage = vm.fromLanguage;
                }
                updateLiveDataRegistration(1, vmFromLanguage);

                if (vmFromLanguage != null) {
                    // read vm.fromLanguage.getValue()
                    vmFromLanguageValue = vmFromLanguage.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read vm.adapterLiveData
                    vmAdapterLiveData = null;
                if (vm != null) {
                    // read vm.adapterLiveData
                    vmAdapterLiveData = vm.adapterLiveData;
                }
                updateLiveDataRegistration(2, vmAdapterLiveData);

                if (vmAdapterLiveData != null) {
                    // read vm.adapterLiveData.getValue()
                    vmAdapterLiveDataValue = vmAdapterLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read vm.isShowTips
                    vmIsShowTips = null;
                if (vm != null) {
                    // read vm.isShowTips
                    vmIsShowTips = vm.isShowTips;
                }
                updateLiveDataRegistration(3, vmIsShowTips);

                if (vmIsShowTips != null) {
                    // read vm.isShowTips.getValue()
                    vmIsShowTipsValue = vmIsShowTips.getValue();
                }


                // read !ViewDataBinding.safeUnbox(vm.isShowTips.getValue())
                boxAdapterLiveDataIsShowTipsInverse = !ViewDataBinding.safeUnbox(vmIsShowTipsValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.etText, vmIsShowTipsValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.msgRecycleView, boxAdapterLiveDataIsShowTipsInverse);
        }
        // Only invalidateAll sets flag 5, so listeners are attached on the first pass and after
        // full invalidations only.
        if ((dirtyFlags & 0x20L) != 0) {

            this.formLanguage.setOnClickListener(mCallback173);
            this.ivBack.setOnClickListener(mCallback172);
            this.ivChange.setOnClickListener(mCallback174);
            this.ivClear.setOnClickListener(mCallback176);
            this.toLanguage.setOnClickListener(mCallback175);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // formLanguage and toFromButton both show the fromLanguage value, and toLanguage and
            // toLanguageButton below both show toLanguage, so each pair always shows the same
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmFromLanguageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toFromButton, vmFromLanguageValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // When vm or the LiveData value is null, null is passed to the list as its adapter.
            this.msgRecycleView.setAdapter(vmAdapterLiveDataValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, vmToLanguageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguageButton, vmToLanguageValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.listener
        com.obleto.speak.ui.theme8.offline.translate.OnOfflineTranslationListener vmListener = null;
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.theme8.offline.translate.OfflineTranslationViewModel vm = mVm;



        // mVm is read into a local before the switch, so a tap acts on the view model current at
        // tap time. Each case ignores the tap if either vm or its listener is null, and each case
        // number matches an id given to a callback in the constructor.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmListenerJavaLangObjectNull = (vm) != (null);
                if (vmListenerJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmListenerJavaLangObjectNull = (vm) != (null);
                if (vmListenerJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        // Id 2 comes from a tap on formLanguage.
                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmListenerJavaLangObjectNull = (vm) != (null);
                if (vmListenerJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onExchangeClick();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmListenerJavaLangObjectNull = (vm) != (null);
                if (vmListenerJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        // Id 4 comes from a tap on toLanguage.
                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 5: {
                // vm != null
                vmListenerJavaLangObjectNull = (vm) != (null);
                if (vmListenerJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        // Id 5 comes from a tap on ivClear.
                        vmListener.onClearClick();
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
        flag 3 (0x8L): vm.isShowTips
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
