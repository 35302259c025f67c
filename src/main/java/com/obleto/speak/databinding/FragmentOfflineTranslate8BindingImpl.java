/*
 * Binds the offline quick-translate screen's views to an OfflineTranslateViewModel8. Nine LiveData
 * fields on the view model drive text, adapters, rotation and visibility, and nine clickable views
 * forward taps to the view model's listener. The state shared across these methods is one bitmask,
 * mDirtyFlags: bits 0x1–0x100 each mark one LiveData field, 0x200 marks a new view model and 0x400
 * a full rebind. Observers, setVm and invalidateAll set bits and request a rebind; executeBindings
 * later takes and clears the mask, reads only the dirty fields, re-registers their observers and
 * pushes values into views. Clicks pass through OnClickListener wrappers tagged 1–9 into
 * _internalCallbackOnClick, which looks up the listener at click time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implementing the callback Listener lets every wrapped OnClickListener route its click back into
 * this binding by source id.
 */
public class FragmentOfflineTranslate8BindingImpl extends FragmentOfflineTranslate8Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of the four views that carry no binding expression to their slots in the
     * bindings array, so mapBindings can find them by id; the other views are found through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14–17 are handed to the superclass constructor as plain view references and are
        // never updated by executeBindings.
        sViewsWithIds.put(R.id.v_language_bg, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.img_hint, 16);
        sViewsWithIds.put(R.id.img_stop, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback447;
    @Nullable
    private final android.view.View.OnClickListener mCallback451;
    @Nullable
    private final android.view.View.OnClickListener mCallback448;
    @Nullable
    private final android.view.View.OnClickListener mCallback452;
    @Nullable
    private final android.view.View.OnClickListener mCallback453;
    @Nullable
    private final android.view.View.OnClickListener mCallback449;
    @Nullable
    private final android.view.View.OnClickListener mCallback446;
    @Nullable
    private final android.view.View.OnClickListener mCallback454;
    @Nullable
    private final android.view.View.OnClickListener mCallback450;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an 18-slot array, indexes 0–17, that the
     * private constructor then casts into typed fields.
     */
    public FragmentOfflineTranslate8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of observable local fields, ids 0–8, shared by onFieldChange
     * and the updateLiveDataRegistration calls; the cast order must match the superclass
     * constructor's parameter order.
     */
    private FragmentOfflineTranslate8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.obleto.base.widget.MarqueeTextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obleto.speak.view.WaveView) bindings[8]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the view tags free
        // for other use.
        this.exChange.setTag(null);
        this.formLanguage.setTag(null);
        this.imgFont.setTag(null);
        this.imgRecord.setTag(null);
        this.ivBack.setTag(null);
        this.ivChange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.rvFrom.setTag(null);
        this.rvTo.setTag(null);
        this.siriWaveView.setTag(null);
        this.toLanguage.setTag(null);
        this.viewLinear.setTag(null);
        this.viewStop.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback447 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback451 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback448 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback452 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback453 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback449 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback446 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback454 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback450 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        // Runs last so every field and callback exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setVm((com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8 Vm) {
        // Bit 0x200 sits in every per-field mask (0x601 through 0x700), so the next pass re-reads
        // all nine LiveData fields from the new view model and moves observers off the old one's;
        // listeners are not re-attached because each click reads mVm when it happens.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets anything observing this binding's vm property see the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmToLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFromLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowCWave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsShowTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmToAdapter((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickTransAdapter>) object, fieldId);
            case 5 :
                return onChangeVmFromAdapter((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickTransAdapter>) object, fieldId);
            case 6 :
                return onChangeVmRotation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmIsRunning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsShowBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1, which feeds the toLanguage text; only the BR._all notification counts, any
     * other fieldId returns false and leaves the mask alone.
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
     * Marks bit 0x2, which feeds the formLanguage text.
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
     * Marks bit 0x4, which feeds siriWaveView's visibility and the tips-layout condition.
     */
    private boolean onChangeVmShowCWave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCWave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which feeds both recyclers' visibility and the tips-layout condition.
     */
    private boolean onChangeVmIsShowTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which feeds the adapter of rvTo.
     */
    private boolean onChangeVmToAdapter(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickTransAdapter> VmToAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which feeds the adapter of rvFrom.
     */
    private boolean onChangeVmFromAdapter(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickTransAdapter> VmFromAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which feeds the rotation of rvTo.
     */
    private boolean onChangeVmRotation(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, which feeds the visibility of imgRecord, viewLinear and viewStop.
     */
    private boolean onChangeVmIsRunning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRunning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, which feeds the visibility of ivBack.
     */
    private boolean onChangeVmIsShowBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmToLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRotation = null;
        int vmShowCWaveValueViewVISIBLEViewINVISIBLE = 0;
        com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickTransAdapter vmToAdapterValue = null;
        com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickTransAdapter vmFromAdapterValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTips = null;
        java.lang.Boolean vmShowCWaveValue = null;
        java.lang.String vmFromLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRunning = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowCWave = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickTransAdapter> vmToAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromLanguage = null;
        boolean vmIsShowTipsValueNot = false;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickTransAdapter> vmFromAdapter = null;
        java.lang.Boolean vmIsShowBackValue = null;
        java.lang.Integer vmRotationGetValue = null;
        int vmRotationGetValueSafeUnbox = 0;
        boolean vmIsRunningValueNot = false;
        boolean vmIsShowTipsValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBack = null;
        boolean vmShowCWaveValueSafeUnbox = false;
        boolean vmShowCWaveValueNot = false;
        boolean vmIsShowTipsValueVmShowCWaveValueNotBooleanFalse = false;
        java.lang.Boolean vmIsRunningValue = null;
        // Reading mVm once keeps the whole pass on the same view model even if setVm runs
        // concurrently.
        com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8 vm = mVm;

        // 0x7ff covers bits 0x1 through 0x400, every bit that mDirtyFlags can hold.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is 0x600 plus the field's own bit, so a new view model or a full rebind
            // re-reads the field too: 0x601 = 0x400 | 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read vm.toLanguage
                    vmToLanguage = vm != null ? vm.toLanguage : null;
                    // Points observer slot 0 at this LiveData, or drops it when null, so a later
                    // change arrives as onFieldChange(0, …).
                    updateLiveDataRegistration(0, vmToLanguage);


                // With no view model or no LiveData the value stays null and the view receives
                // null text.
                if (vmToLanguage != null) {
                    // read vm.toLanguage.getValue()
                    vmToLanguageGetValue = vmToLanguage.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    // read vm.fromLanguage
                    vmFromLanguage = vm != null ? vm.fromLanguage : null;
                    updateLiveDataRegistration(1, vmFromLanguage);


                if (vmFromLanguage != null) {
                    // read vm.fromLanguage.getValue()
                    vmFromLanguageGetValue = vmFromLanguage.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // read vm.showCWave
                    vmShowCWave = vm != null ? vm.showCWave : null;
                    updateLiveDataRegistration(2, vmShowCWave);


                if (vmShowCWave != null) {
                    // read vm.showCWave.getValue()
                    vmShowCWaveValue = vmShowCWave.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCWave.getValue())
                    vmShowCWaveValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCWaveValue);
                // Records the branch taken: 0x1000 when the wave is shown, 0x800 when it is not.
                if((dirtyFlags & 0x604L) != 0) {
                    if(vmShowCWaveValueSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCWave.getValue()) ? View.VISIBLE : View.INVISIBLE
                    vmShowCWaveValueViewVISIBLEViewINVISIBLE = vmShowCWaveValueSafeUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // 0x60c includes the showCWave bit 0x4, so a change to the wave flag alone still
            // re-reads isShowTips, which the tips-layout condition needs.
            if ((dirtyFlags & 0x60cL) != 0) {
                    // read vm.isShowTips
                    vmIsShowTips = vm != null ? vm.isShowTips : null;
                    updateLiveDataRegistration(3, vmIsShowTips);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowTips.getValue())
                    vmIsShowTipsValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowTips != null ? vmIsShowTips.getValue() : null);
                if((dirtyFlags & 0x60cL) != 0) {
                    // Setting 0x4000 when tips are shown triggers the showCWave read further down,
                    // which supplies the negated wave flag.
                    if(vmIsShowTipsValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x608 leaves out 0x4 because the recyclers' visibility depends on isShowTips
                // alone.
                if((dirtyFlags & 0x608L) != 0) {

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowTips.getValue())
                        vmIsShowTipsValueNot = !vmIsShowTipsValue;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read vm.toAdapter
                    vmToAdapter = vm != null ? vm.toAdapter : null;
                    updateLiveDataRegistration(4, vmToAdapter);


                if (vmToAdapter != null) {
                    // read vm.toAdapter.getValue()
                    vmToAdapterValue = vmToAdapter.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // read vm.fromAdapter
                    vmFromAdapter = vm != null ? vm.fromAdapter : null;
                    updateLiveDataRegistration(5, vmFromAdapter);


                if (vmFromAdapter != null) {
                    // read vm.fromAdapter.getValue()
                    vmFromAdapterValue = vmFromAdapter.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // read vm.rotation
                    vmRotation = vm != null ? vm.rotation : null;
                    updateLiveDataRegistration(6, vmRotation);


                if (vmRotation != null) {
                    // read vm.rotation.getValue()
                    vmRotationGetValue = vmRotation.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.rotation.getValue())
                vmRotationGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmRotationGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // read vm.isRunning
                    vmIsRunning = vm != null ? vm.isRunning : null;
                    updateLiveDataRegistration(7, vmIsRunning);


                if (vmIsRunning != null) {
                    // read vm.isRunning.getValue()
                    vmIsRunningValue = vmIsRunning.getValue();
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isRunning.getValue())
                    vmIsRunningValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsRunningValue);
            }
            // The isShowBack value is passed on as a Boolean without unboxing.
            if ((dirtyFlags & 0x700L) != 0) {
                    // read vm.isShowBack
                    vmIsShowBack = vm != null ? vm.isShowBack : null;
                    updateLiveDataRegistration(8, vmIsShowBack);


                if (vmIsShowBack != null) {
                    // read vm.isShowBack.getValue()
                    vmIsShowBackValue = vmIsShowBack.getValue();
                }
            }
        }
        // the wave flag is only needed for the tips layout when tips are shown
        if ((dirtyFlags & 0x4000L) != 0) {
                // read vm.showCWave
                vmShowCWave = vm != null ? vm.showCWave : null;
                // Registers slot 2 again on this path so the tips condition keeps tracking
                // showCWave when the 0x604 block did not run.
                updateLiveDataRegistration(2, vmShowCWave);


            if (vmShowCWave != null) {
                // read vm.showCWave.getValue()
                vmShowCWaveValue = vmShowCWave.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCWave.getValue())
                vmShowCWaveValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCWaveValue);
            // Branch bits are recorded only when showCWave itself was dirty, matching the first
            // read above.
            if((dirtyFlags & 0x604L) != 0) {
                if(vmShowCWaveValueSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showCWave.getValue())
                vmShowCWaveValueNot = !vmShowCWaveValueSafeUnbox;
        }

        // Example: tips true and wave false gives true; tips true and wave true gives false; tips
        // false gives false whatever the wave flag, and showCWaveValueNot then stays false.
        if ((dirtyFlags & 0x60cL) != 0) {

                // read vm.isShowTips.getValue() ? !vm.showCWave.getValue() : false
                vmIsShowTipsValueVmShowCWaveValueNotBooleanFalse = vmIsShowTipsValue ? vmShowCWaveValueNot : false;
        }
        // Within this class only invalidateAll sets 0x400, so listeners are attached on
        // construction and on later invalidateAll calls, never by setVm alone.
        if ((dirtyFlags & 0x400L) != 0) {

            this.exChange.setOnClickListener(mCallback447);
            this.formLanguage.setOnClickListener(mCallback448);
            this.imgFont.setOnClickListener(mCallback454);
            this.imgRecord.setOnClickListener(mCallback451);
            this.ivBack.setOnClickListener(mCallback446);
            this.ivChange.setOnClickListener(mCallback449);
            this.toLanguage.setOnClickListener(mCallback450);
            this.viewLinear.setOnClickListener(mCallback452);
            this.viewStop.setOnClickListener(mCallback453);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmFromLanguageGetValue);
        }
        // isRunning true shows viewStop and hides imgRecord and viewLinear; false does the
        // reverse.
        if ((dirtyFlags & 0x680L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.imgRecord, vmIsRunningValueNot);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLinear, vmIsRunningValueNot);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewStop, vmIsRunningValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivBack, vmIsShowBackValue);
        }
        if ((dirtyFlags & 0x60cL) != 0) {

            // The tips layout is shown only when tips are on and the wave is off, per the combined
            // value above.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView9, vmIsShowTipsValueVmShowCWaveValueNotBooleanFalse);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // A null view model or null adapter value passes null, which clears rvFrom's adapter.
            this.rvFrom.setAdapter(vmFromAdapterValue);
        }
        // Both recyclers are hidden while tips are shown and shown otherwise.
        if ((dirtyFlags & 0x608L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.rvFrom, vmIsShowTipsValueNot);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.rvTo, vmIsShowTipsValueNot);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.rvTo.setAdapter(vmToAdapterValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The guard exists because View.setRotation is only available from API level 11.
            if (getBuildSdkInt() >= 11) {
                // The int is widened to float degrees, e.g. 180 becomes 180f.
                this.rvTo.setRotation(vmRotationGetValueSafeUnbox);
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.siriWaveView.setVisibility(vmShowCWaveValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Uses the binding adapter for text rather than calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, vmToLanguageGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.offline.quick.OnOfflineTranslateListener8 vmGetListener = null;
                // vm.getListener() == null
                boolean vmJavaLangObjectNull1 = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmJavaLangObjectNull1 = (vmGetListener) == (null);
                    // The empty branch is the drop path when no listener is set.
                    if (vmJavaLangObjectNull1) {
                    }
                    else {
                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
            // Id 2 comes from exChange.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.offline.quick.OnOfflineTranslateListener8 vmGetListener = null;
                // vm.getListener() == null
                boolean vmJavaLangObjectNull1 = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmJavaLangObjectNull1 = (vmGetListener) == (null);
                    if (vmJavaLangObjectNull1) {
                    }
                    else {
                        vmGetListener.onExchangeClick();
                    }
                }
                break;
            }
            // Id 3 comes from formLanguage.
            case 3: {
                // vm
                com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.offline.quick.OnOfflineTranslateListener8 vmGetListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() == null
                boolean vmJavaLangObjectNull1 = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmJavaLangObjectNull1 = (vmGetListener) == (null);
                    if (vmJavaLangObjectNull1) {
                    }
                    else {
                        vmGetListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            // Id 4 comes from ivChange.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.offline.quick.OnOfflineTranslateListener8 vmGetListener = null;
                // vm.getListener() == null
                boolean vmJavaLangObjectNull1 = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmJavaLangObjectNull1 = (vmGetListener) == (null);
                    if (vmJavaLangObjectNull1) {
                    }
                    else {
                        vmGetListener.onExchangeLanguageClick();
                    }
                }
                break;
            }
            // Id 5 comes from toLanguage.
            case 5: {
                // vm
                com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.offline.quick.OnOfflineTranslateListener8 vmGetListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() == null
                boolean vmJavaLangObjectNull1 = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmJavaLangObjectNull1 = (vmGetListener) == (null);
                    if (vmJavaLangObjectNull1) {
                    }
                    else {
                        vmGetListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            // Id 6 comes from imgRecord.
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.offline.quick.OnOfflineTranslateListener8 vmGetListener = null;
                // vm.getListener() == null
                boolean vmJavaLangObjectNull1 = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmJavaLangObjectNull1 = (vmGetListener) == (null);
                    if (vmJavaLangObjectNull1) {
                    }
                    else {
                        vmGetListener.onRecordClick();
                    }
                }
                break;
            }
            // Id 7 comes from viewLinear.
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.offline.quick.OnOfflineTranslateListener8 vmGetListener = null;
                // vm.getListener() == null
                boolean vmJavaLangObjectNull1 = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmJavaLangObjectNull1 = (vmGetListener) == (null);
                    if (vmJavaLangObjectNull1) {
                    }
                    else {
                        vmGetListener.onStartClick();
                    }
                }
                break;
            }
            // Id 8 comes from viewStop.
            case 8: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.offline.quick.OnOfflineTranslateListener8 vmGetListener = null;
                // vm.getListener() == null
                boolean vmJavaLangObjectNull1 = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmJavaLangObjectNull1 = (vmGetListener) == (null);
                    if (vmJavaLangObjectNull1) {
                    }
                    else {
                        vmGetListener.onStopClick();
                    }
                }
                break;
            }
            // Id 9 comes from imgFont.
            case 9: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.offline.quick.OnOfflineTranslateListener8 vmGetListener = null;
                // vm.getListener() == null
                boolean vmJavaLangObjectNull1 = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmJavaLangObjectNull1 = (vmGetListener) == (null);
                    if (vmJavaLangObjectNull1) {
                    }
                    else {
                        vmGetListener.onSettingClick();
                    }
                }
                break;
            }
        }
    }
}
