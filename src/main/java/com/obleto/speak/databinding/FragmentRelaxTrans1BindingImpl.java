/*
 * Binds a fragment layout's views to a RelaxTransViewModel: fourteen LiveData fields of the model
 * set the views' text, visibility, images, adapters, scroll positions and rotation, and ten views
 * pass clicks on to the model's listener. Changes are stored as bits in mDirtyFlags by setVm,
 * invalidateAll and the onChangeVm* handlers, and each change asks for a rebind. executeBindings
 * later takes and clears that mask, reads only the LiveData values whose bits are set, registers
 * them again for observation, and pushes the results to the views. The mask is read and written
 * only under the object's lock, because change handlers, setters and the binding pass all share
 * it.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the generated click listener interface so that one method, _internalCallbackOnClick,
 * serves every clickable view; the source id given to each callback object tells the views apart.
 */
public class FragmentRelaxTrans1BindingImpl extends FragmentRelaxTrans1Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Always null here; it is passed to mapBindings as the included-layouts table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view resource ids to slots 19 to 22 of the bindings array. The constructor
        // hands those slots to the base class as fields, but this class never tags, binds or wires
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_language_bg, 19);
        sViewsWithIds.put(R.id.bottom_layout, 20);
        sViewsWithIds.put(R.id.img_hint, 21);
        sViewsWithIds.put(R.id.img_stop, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are kept only in this class, not in the base class. The constructor takes them
     * from slots 0 (root), 10 and 11 (tips row and its text), 12 (paused-state row and resume
     * click) and 14 (running-state text).
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each callback field holds a generated click listener that the constructor builds with a
     * fixed source id: fields 107 to 116 carry ids 1 to 10 in that order. executeBindings attaches
     * them only when a full invalidation is pending.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback111;

    /**
     * Maps the inflated view tree into an array of 23 slots (indices 0 to 22; the highest,
     * img_stop, is at 22) and delegates to the private constructor, which needs that array.
     */
    public FragmentRelaxTrans1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 must cover the largest slot index used anywhere in this class, which is 22.
        // Otherwise the casts in the private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentRelaxTrans1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 14 as the number of observed local fields. This must match the LiveData
        // registration ids 0 to 13 used by executeBindings and onFieldChange. The other arguments
        // give the base class its view fields from the listed slots; for example, slot 20 is
        // bottom_layout and slot 19 is v_language_bg, as set in sViewsWithIds.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obleto.speak.view.WaveView) bindings[9]
            , (com.obleto.base.widget.MarqueeTextView) bindings[6]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the layout tags that mapBindings used to find these views, so they no longer
        // carry binding markers once the fields hold them.
        this.exChange.setTag(null);
        this.formLanguage.setTag(null);
        this.imgFont.setTag(null);
        this.imgRecord.setTag(null);
        this.ivBack.setTag(null);
        this.ivChange.setTag(null);
        this.ivLoading.setTag(null);
        this.ivNetState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.rvFrom.setTag(null);
        this.rvTo.setTag(null);
        this.siriWaveView.setTag(null);
        this.toLanguage.setTag(null);
        this.viewLinear.setTag(null);
        this.viewStop.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up again from its
        // root.
        setRootTag(root);
        // listeners
        mCallback116 = new com.obleto.speak.generated.callback.OnClickListener(this, 10);
        // Each source id here must stay in step with the cases of _internalCallbackOnClick. For
        // example, mCallback112 carries 6, which reaches onResumeClick, and mCallback116 carries
        // 10, which reaches onSettingClick.
        mCallback112 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback108 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback113 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback109 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback110 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback107 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback111 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        // Runs after every view and callback field is set, so the first binding pass finds them
        // all in place. It replaces the all-ones starting mask with the single full-invalidation
        // bit 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask, because bit 0x8000 alone is enough. Every
                // block in executeBindings tests a mask that includes 0x8000, so all values are
                // read again and the click listeners are attached again.
                mDirtyFlags = 0x8000L;
        }
        // Asks for a later executeBindings call instead of binding here, so several changes made
        // before that pass are merged into one mask and bound together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including bits from field changes not yet
        // bound. It reads the mask under the same lock the writers use, so a bit being set at the
        // same moment is seen as a whole.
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
            setVm((com.obleto.speak.ui.base.relax.RelaxTransViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.relax.RelaxTransViewModel Vm) {
        // The model is stored before bit 0x4000 is set, so the pass this triggers reads the new
        // model's fields. A null model is allowed: that pass then reads every value as null, and
        // safeUnbox turns those into false or 0.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4000 is part of every field mask in executeBindings. So a new model makes all
            // fourteen LiveData fields be read again and registered against that model.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the vm property changed, then asks for a rebind so
        // the views follow the new model.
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
                return onChangeVmTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmShowCWave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsShowTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmToAdapter((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter>) object, fieldId);
            case 7 :
                return onChangeVmPositionTo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmFromAdapter((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter>) object, fieldId);
            case 9 :
                return onChangeVmDrawableAnim((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmRotation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmPositionFrom((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmIsPause((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsRunning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the change is reported for BR._all, the field id that LiveData
     * observers pass; any other field id is ignored. Every onChangeVm* handler below follows this
     * same pattern with its own bit from the flag mapping.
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
     * Bit 0x2 makes the next pass set formLanguage's text again.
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
     * Bit 0x4 sets the tips text in mboundView11 again.
     */
    private boolean onChangeVmTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 applies the network quality to ivNetState again.
     */
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes siriWaveView's visibility.
     */
    private boolean onChangeVmShowCWave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCWave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 toggles the tips row against the two RecyclerViews.
     */
    private boolean onChangeVmIsShowTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 attaches the rvTo adapter again.
     */
    private boolean onChangeVmToAdapter(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter> VmToAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 issues the smooth scroll on rvTo again.
     */
    private boolean onChangeVmPositionTo(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPositionTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 attaches the rvFrom adapter again.
     */
    private boolean onChangeVmFromAdapter(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter> VmFromAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 applies the loading image again. Because mask 0xf200 includes this bit, isPause is
     * also read in the same pass, since the image binding needs it.
     */
    private boolean onChangeVmDrawableAnim(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDrawableAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 applies rvTo's rotation again.
     */
    private boolean onChangeVmRotation(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 issues the smooth scroll on rvFrom again.
     */
    private boolean onChangeVmPositionFrom(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPositionFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 affects two outputs: ivLoading through mask 0xd200 and mboundView12 through mask
     * 0xf000.
     */
    private boolean onChangeVmIsPause(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives four visibility bindings through mask 0xe000, and mboundView12 through
     * mask 0xf000.
     */
    private boolean onChangeVmIsRunning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRunning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending mask and clears it in one locked step. A change that arrives while the
        // views are being updated then sets a new bit and causes another pass, instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. A block that runs while the model or its
        // LiveData is null leaves that default in place, and the default is what the view
        // receives.
        java.lang.String vmToLanguageGetValue = null;
        com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter> vmToAdapter = null;
        java.lang.Boolean vmIsShowTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromLanguage = null;
        java.lang.String vmFromLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowCWave = null;
        java.lang.Boolean vmShowCWaveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRotation = null;
        java.lang.Integer vmRotationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDrawableAnim = null;
        java.lang.Integer vmDrawableAnimGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPositionTo = null;
        int vmRotationGetValueViewSafeUnboxVmRotation2 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPositionFrom = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter> vmFromAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTips = null;
        boolean vmIsShowTipsGetValueViewSafeUnboxVmIsShowTipsGetValue = false;
        boolean vmIsRunningGetValueViewSafeUnboxVmIsRunning = false;
        java.lang.Integer vmQualityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPause = null;
        java.lang.Boolean vmIsPauseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRunning = null;
        java.lang.Boolean vmIsRunningGetValue = null;
        java.lang.String vmTipsGetValue = null;
        java.lang.Integer vmPositionFromGetValue = null;
        com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter vmToAdapterGetValue = null;
        com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter vmFromAdapterGetValue = null;
        java.lang.Integer vmPositionToGetValue = null;
        boolean vmIsRunningGetValueViewSafeUnboxVmIsRunningGetValue = false;
        boolean vmIsPauseGetValueViewSafeUnboxVmIsPause = false;
        boolean vmIsPauseGetValueViewSafeUnboxVmIsRunning = false;
        int vmShowCWaveGetValueViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowCWaveGetValue = false;

        // 0xffff covers bits 0 to 15, the only bits set from outside this method. Bits 16 to 19
        // are set only on the local copy below.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each field block tests its own bit together with 0x4000 (new model) and 0x8000 (full
            // invalidation). For example, a pending mask of 0x1 gives 0x1 & 0xc001 = 0x1, so only
            // toLanguage is read again.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (vm != null) {
                        // read vm.toLanguage
                        vmToLanguage = vm.toLanguage;
                    }
                    // Runs even when the LiveData is null, which drops the observer on whatever
                    // LiveData was registered under id 0 before. A non-null value becomes the one
                    // watched under that id, and its emissions arrive in onFieldChange as case 0.
                    updateLiveDataRegistration(0, vmToLanguage);


                    if (vmToLanguage != null) {
                        // read vm.toLanguage.getValue()
                        vmToLanguageGetValue = vmToLanguage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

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
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (vm != null) {
                        // read vm.tips
                        vmTips = vm.tips;
                    }
                    updateLiveDataRegistration(2, vmTips);


                    if (vmTips != null) {
                        // read vm.tips.getValue()
                        vmTipsGetValue = vmTips.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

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
            // A null or false showCWave unboxes to false and gives View.INVISIBLE; only true gives
            // View.VISIBLE.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (vm != null) {
                        // read vm.showCWave
                        vmShowCWave = vm.showCWave;
                    }
                    updateLiveDataRegistration(4, vmShowCWave);


                    if (vmShowCWave != null) {
                        // read vm.showCWave.getValue()
                        vmShowCWaveGetValue = vmShowCWave.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCWave.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowCWaveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCWaveGetValue);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowCWaveGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCWave.getValue()) ? View.VISIBLE : View.INVISIBLE
                    vmShowCWaveGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmShowCWaveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // isShowTips is used in two forms. The raw Boolean goes to the tips row, and the
            // negated unboxed value goes to both RecyclerViews. With true, the row shows and the
            // lists get false; a null value is negated to true for the lists.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (vm != null) {
                        // read vm.isShowTips
                        vmIsShowTips = vm.isShowTips;
                    }
                    updateLiveDataRegistration(5, vmIsShowTips);


                    if (vmIsShowTips != null) {
                        // read vm.isShowTips.getValue()
                        vmIsShowTipsGetValue = vmIsShowTips.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowTips.getValue())
                    vmIsShowTipsGetValueViewSafeUnboxVmIsShowTipsGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowTipsGetValue);
            }
            // The adapter values go straight to RecyclerView.setAdapter below, where null detaches
            // any adapter currently set.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (vm != null) {
                        // read vm.toAdapter
                        vmToAdapter = vm.toAdapter;
                    }
                    updateLiveDataRegistration(6, vmToAdapter);


                    if (vmToAdapter != null) {
                        // read vm.toAdapter.getValue()
                        vmToAdapterGetValue = vmToAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (vm != null) {
                        // read vm.positionTo
                        vmPositionTo = vm.positionTo;
                    }
                    updateLiveDataRegistration(7, vmPositionTo);


                    if (vmPositionTo != null) {
                        // read vm.positionTo.getValue()
                        vmPositionToGetValue = vmPositionTo.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (vm != null) {
                        // read vm.fromAdapter
                        vmFromAdapter = vm.fromAdapter;
                    }
                    updateLiveDataRegistration(8, vmFromAdapter);


                    if (vmFromAdapter != null) {
                        // read vm.fromAdapter.getValue()
                        vmFromAdapterGetValue = vmFromAdapter.getValue();
                    }
            }
            // Mask 0xd200 adds isPause (0x1000) to drawableAnim's own bit (0x200), because the
            // loading-image binding takes both values, and a change to either must refresh it.
            if ((dirtyFlags & 0xd200L) != 0) {

                    if (vm != null) {
                        // read vm.drawableAnim
                        vmDrawableAnim = vm.drawableAnim;
                    }
                    updateLiveDataRegistration(9, vmDrawableAnim);


                    if (vmDrawableAnim != null) {
                        // read vm.drawableAnim.getValue()
                        vmDrawableAnimGetValue = vmDrawableAnim.getValue();
                    }
            }
            // A null rotation unboxes to 0, so rvTo is set to 0 degrees in that case.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (vm != null) {
                        // read vm.rotation
                        vmRotation = vm.rotation;
                    }
                    updateLiveDataRegistration(10, vmRotation);


                    if (vmRotation != null) {
                        // read vm.rotation.getValue()
                        vmRotationGetValue = vmRotation.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.rotation.getValue())
                    vmRotationGetValueViewSafeUnboxVmRotation2 = androidx.databinding.ViewDataBinding.safeUnbox(vmRotationGetValue);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (vm != null) {
                        // read vm.positionFrom
                        vmPositionFrom = vm.positionFrom;
                    }
                    updateLiveDataRegistration(11, vmPositionFrom);


                    if (vmPositionFrom != null) {
                        // read vm.positionFrom.getValue()
                        vmPositionFromGetValue = vmPositionFrom.getValue();
                    }
            }
            // isPause is read when drawableAnim, isPause or isRunning is dirty (mask 0xf200),
            // because both ivLoading and mboundView12 depend on it.
            if ((dirtyFlags & 0xf200L) != 0) {

                    if (vm != null) {
                        // read vm.isPause
                        vmIsPause = vm.isPause;
                    }
                    updateLiveDataRegistration(12, vmIsPause);


                    if (vmIsPause != null) {
                        // read vm.isPause.getValue()
                        vmIsPauseGetValue = vmIsPause.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPause.getValue())
                    vmIsPauseGetValueViewSafeUnboxVmIsPause = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPauseGetValue);
                // A pending mask of 0x1000 alone fails the 0xe000 test below, so the isRunning
                // block would not run. Bit 0x80000 on the local mask makes isRunning be read later
                // whenever the pause is true.
                if((dirtyFlags & 0xf000L) != 0) {
                    if(vmIsPauseGetValueViewSafeUnboxVmIsPause) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Computes isRunning and its negation together. A null value unboxes to false, so a
            // missing value counts as not running, which shows imgRecord and viewLinear.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (vm != null) {
                        // read vm.isRunning
                        vmIsRunning = vm.isRunning;
                    }
                    updateLiveDataRegistration(13, vmIsRunning);


                    if (vmIsRunning != null) {
                        // read vm.isRunning.getValue()
                        vmIsRunningGetValue = vmIsRunning.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRunning.getValue())
                    vmIsRunningGetValueViewSafeUnboxVmIsRunning = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRunningGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isRunning.getValue())
                    vmIsRunningGetValueViewSafeUnboxVmIsRunningGetValue = !vmIsRunningGetValueViewSafeUnboxVmIsRunning;
            }
        }
        // isRunning is also needed by the paused state of mboundView12
        if ((dirtyFlags & 0x80000L) != 0) {

                // Registers id 13 again with the LiveData the model holds, so observation stays in
                // place while the value is read for the paused-row result.
                if (vm != null) {
                    // read vm.isRunning
                    vmIsRunning = vm.isRunning;
                }
                updateLiveDataRegistration(13, vmIsRunning);


                if (vmIsRunning != null) {
                    // read vm.isRunning.getValue()
                    vmIsRunningGetValue = vmIsRunning.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRunning.getValue())
                vmIsRunningGetValueViewSafeUnboxVmIsRunning = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRunningGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xf000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPause.getValue()) ? vm.isRunning : false
                vmIsPauseGetValueViewSafeUnboxVmIsRunning = ((vmIsPauseGetValueViewSafeUnboxVmIsPause) ? (vmIsRunningGetValueViewSafeUnboxVmIsRunning) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmFromLanguageGetValue);
        }
        // Listeners are attached only on bit 0x8000 because the callback objects never change. A
        // model set later is still used, since each click reads mVm at the time of the click.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            this.exChange.setOnClickListener(mCallback108);
            this.formLanguage.setOnClickListener(mCallback109);
            this.imgFont.setOnClickListener(mCallback116);
            this.imgRecord.setOnClickListener(mCallback113);
            this.ivBack.setOnClickListener(mCallback107);
            this.ivChange.setOnClickListener(mCallback110);
            this.mboundView12.setOnClickListener(mCallback112);
            this.toLanguage.setOnClickListener(mCallback111);
            this.viewLinear.setOnClickListener(mCallback114);
            this.viewStop.setOnClickListener(mCallback115);
        }
        // Running state splits four views into opposite pairs. imgRecord and viewLinear get the
        // negated value, while mboundView14 and viewStop get the raw Boolean.
        if ((dirtyFlags & 0xe000L) != 0) {
            // api target 1

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.imgRecord, vmIsRunningGetValueViewSafeUnboxVmIsRunningGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView14, vmIsRunningGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLinear, vmIsRunningGetValueViewSafeUnboxVmIsRunningGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewStop, vmIsRunningGetValue);
        }
        // Passes the pause flag along with the animation value. Which image or animation results
        // is decided inside setSrcImgIng.
        if ((dirtyFlags & 0xd200L) != 0) {
            // api target 1

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setSrcImgIng(this.ivLoading, vmDrawableAnimGetValue, vmIsPauseGetValueViewSafeUnboxVmIsPause);
        }
        // The quality value may be null if the model or its LiveData is missing; setNetQuality
        // receives it as given.
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        // The tips row and the two lists are updated in the same pass, so they never show a mixed
        // state after one isShowTips change.
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView10, vmIsShowTipsGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.rvFrom, vmIsShowTipsGetValueViewSafeUnboxVmIsShowTipsGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.rvTo, vmIsShowTipsGetValueViewSafeUnboxVmIsShowTipsGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmTipsGetValue);
        }
        // Shows mboundView12 only when the model is both paused and running. For example, isPause
        // true with isRunning false gives false, and isPause false gives false without isRunning
        // being consulted.
        if ((dirtyFlags & 0xf000L) != 0) {
            // api target 1

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView12, vmIsPauseGetValueViewSafeUnboxVmIsRunning);
        }
        // In a full pass, rvFrom's adapter is attached before its scroll request below; rvTo
        // follows the same order further down.
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            this.rvFrom.setAdapter(vmFromAdapterGetValue);
        }
        // The position may be null when the model or its LiveData is missing;
        // smoothScrollToPosition receives it as given.
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            com.obleto.base.bindings.BaseViewBindingAdapter.smoothScrollToPosition(this.rvFrom, vmPositionFromGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            this.rvTo.setAdapter(vmToAdapterGetValue);
        }
        // Rotation is applied only when the reported build SDK level is 11 or above. Otherwise
        // rvTo keeps its current rotation.
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // The unboxed int angle is widened to the float that setRotation takes.
                this.rvTo.setRotation(vmRotationGetValueViewSafeUnboxVmRotation2);
            }
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            com.obleto.base.bindings.BaseViewBindingAdapter.smoothScrollToPosition(this.rvTo, vmPositionToGetValue);
        }
        // INVISIBLE keeps the wave view's layout space, so nearby views do not move when it hides.
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            this.siriWaveView.setVisibility(vmShowCWaveGetValueViewVISIBLEViewINVISIBLE);
        }
        // toLanguage's text may be set to null here when the model or its LiveData is missing.
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, vmToLanguageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mVm at click time and calls the listener only when both the model and
        // its listener are non-null. Clicks before setVm, or after a null model, therefore do
        // nothing.
        switch(sourceId) {
            // Source id 1 comes from ivBack.
            case 1: {
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.base.relax.OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            // Source id 2 comes from exChange.
            case 2: {
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.base.relax.OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onExchangeClick();
                    }
                }
                break;
            }
            // Source id 3 comes from formLanguage, which also shows the from-language text.
            case 3: {
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.base.relax.OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            // Source id 4 comes from ivChange.
            case 4: {
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.base.relax.OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onExchangeLanguageClick();
                    }
                }
                break;
            }
            // Source id 5 comes from toLanguage, which also shows the to-language text.
            case 5: {
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.base.relax.OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            // Source id 6 comes from mboundView12, the row shown only while paused and running.
            case 6: {
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.base.relax.OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onResumeClick();
                    }
                }
                break;
            }
            // Source id 7 comes from imgRecord, which is visible only while not running.
            case 7: {
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.base.relax.OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onRecordClick();
                    }
                }
                break;
            }
            // Source id 8 comes from viewLinear, which is visible only while not running.
            case 8: {
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.base.relax.OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onStartClick();
                    }
                }
                break;
            }
            // Source id 9 comes from viewStop, whose visibility follows the raw isRunning value.
            case 9: {
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.base.relax.OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onStopClick();
                    }
                }
                break;
            }
            // Source id 10 comes from imgFont.
            case 10: {
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                if (vm != null) {
                    com.obleto.speak.ui.base.relax.OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onSettingClick();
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
        flag 2 (0x4L): vm.tips
        flag 3 (0x8L): vm.quality
        flag 4 (0x10L): vm.showCWave
        flag 5 (0x20L): vm.isShowTips
        flag 6 (0x40L): vm.toAdapter
        flag 7 (0x80L): vm.positionTo
        flag 8 (0x100L): vm.fromAdapter
        flag 9 (0x200L): vm.drawableAnim
        flag 10 (0x400L): vm.rotation
        flag 11 (0x800L): vm.positionFrom
        flag 12 (0x1000L): vm.isPause
        flag 13 (0x2000L): vm.isRunning
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showCWave.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showCWave.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isPause.getValue()) ? vm.isRunning : false
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isPause.getValue()) ? vm.isRunning : false
    flag mapping end*/
}
