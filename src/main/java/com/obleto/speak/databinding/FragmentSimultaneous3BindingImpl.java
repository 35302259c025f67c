/*
 * Binds a screen with two RecyclerViews, language selectors, earphone and rotation buttons and a
 * wave view to a SimultaneousViewModel, reading twelve of its MutableLiveData fields. Setting the
 * view model, or a change in any observed LiveData, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots those bits, reads only the affected LiveData values,
 * re-registers observation of them and pushes the results into the views. Fourteen click listeners
 * share one dispatch method, _internalCallbackOnClick, which forwards each tap to the view model's
 * listener as read at click time. Every read and write of mDirtyFlags happens under this object's
 * monitor, so change notices and a running bind cannot lose each other's bits.
 */
package com.obleto.speak.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter;

/**
 * Implementing OnClickListener.Listener lets each wrapped click listener report its numeric id
 * back to this binding, so a single method handles all fourteen clickable views.
 */
public class FragmentSimultaneous3BindingImpl extends FragmentSimultaneous3Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts take part, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but have no binding expression. Each id maps to the slot in the
     * bindings array where mapBindings stores that view: slots 23 to 27 follow the tagged views in
     * slots 0 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 23);
        sViewsWithIds.put(R.id.v_language_bg, 24);
        sViewsWithIds.put(R.id.view_trans, 25);
        sViewsWithIds.put(R.id.img_hint, 26);
        sViewsWithIds.put(R.id.view_bottom_page, 27);
    }
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each mCallbackN field wraps this binding with the click id N minus 38 (mCallback39 carries
     * id 1, mCallback47 id 9), and that id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * mCallback50 (id 12) and mCallback52 (id 14) both end in onClickEarphone, one for each
     * earphone image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    /**
     * mCallback49 (id 11) and mCallback51 (id 13) both end in the listener's screenRotation(), one
     * for each rotation button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 28-slot array with every tagged or id-bearing view,
     * and the private constructor then hands that array to the superclass.
     */
    public FragmentSimultaneous3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSimultaneous3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of LiveData slots this binding can observe, matching
        // localFieldId 0 to 11 in onFieldChange and the slot numbers given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[12]
            , (com.obleto.base.widget.MarqueeTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.obleto.speak.view.WaveView) bindings[16]
            , (com.obleto.base.widget.MarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[25]
            );
        // Once the views are held in fields, the tags the layout used to mark bound views are
        // cleared.
        this.centerHint.setTag(null);
        this.centerStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.exChange.setTag(null);
        this.formLanguage.setTag(null);
        this.imgEarphone.setTag(null);
        this.imgEarphone2.setTag(null);
        this.imgFont.setTag(null);
        this.imgRecord.setTag(null);
        this.ivBack.setTag(null);
        this.ivChange.setTag(null);
        this.ivNetState.setTag(null);
        this.ivVtStop.setTag(null);
        this.rvSource.setTag(null);
        this.rvTrans.setTag(null);
        this.screenRotation.setTag(null);
        this.screenRotation2.setTag(null);
        this.siriWaveView.setTag(null);
        this.toLanguage.setTag(null);
        this.tvStopHint.setTag(null);
        this.viewCenter.setTag(null);
        this.viewLinear.setTag(null);
        this.viewSourceBg.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to its binding.
        setRootTag(root);
        // listeners
        mCallback39 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 14 created here must match the case labels in _internalCallbackOnClick. The
        // listeners are attached to views only inside executeBindings, when bit 0x2000 is set.
        mCallback47 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback43 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.obleto.speak.generated.callback.OnClickListener(this, 12);
        mCallback48 = new com.obleto.speak.generated.callback.OnClickListener(this, 10);
        mCallback44 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback51 = new com.obleto.speak.generated.callback.OnClickListener(this, 13);
        mCallback49 = new com.obleto.speak.generated.callback.OnClickListener(this, 11);
        mCallback45 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback52 = new com.obleto.speak.generated.callback.OnClickListener(this, 14);
        mCallback40 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback41 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, setting only 0x2000. Every mask that guards a
     * view-model field in executeBindings contains that bit, so the next pass recomputes all
     * values and also attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while executeBindings has left any bit unconsumed. The check reads the flags
     * under the same lock the writers use.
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
     * Accepts only BR.vm; any other id returns false and leaves the binding unchanged. Passing an
     * object that is not a SimultaneousViewModel for BR.vm fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of the binding's own vm property are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, and slot n sets bit 1 << n; for example, slot
     * 5 (positionSource) sets 0x20. Returning true tells the superclass that a rebind is needed,
     * while an unknown slot returns false. The casts are unchecked, so each slot must stay
     * registered with a LiveData of the matching element type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapterSource((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter>) object, fieldId);
            case 1 :
                return onChangeVmIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAdapterTrans((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter>) object, fieldId);
            case 3 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmShowCWave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmPositionSource((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmShowEarphone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmImgEarphone((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeVmShowScreenRotation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmRotation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmPositionTrans((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmIsLand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler reacts only to BR._all, ORing in its own bit under the lock. Any other
     * fieldId is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeVmAdapterSource(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter> VmAdapterSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes centerStart's text colour, viewLinear's background and the visibility
     * values of rvSource, viewCenter and viewSourceBg.
     */
    private boolean onChangeVmIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterTrans(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter> VmAdapterTrans, int fieldId) {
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
    /**
     * Bit 0x10 drives the wave view and the record, font, stop and start controls. The centerHint
     * mask 0x3011 pairs this bit with the adapterSource bit 0x1, so a change to either one
     * re-evaluates the empty-list hint.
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
    private boolean onChangeVmPositionSource(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPositionSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEarphone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowEarphone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImgEarphone(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmImgEarphone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowScreenRotation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowScreenRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 affects only the rotation of rvTrans.
     */
    private boolean onChangeVmRotation(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPositionTrans(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPositionTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 appears in the showEarphone mask 0x3840 and in the showScreenRotation mask 0x3900,
     * so an orientation change recomputes both the earphone pair and the rotation-button pair.
     */
    private boolean onChangeVmIsLand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change that arrives mid-pass sets a
     * fresh bit and triggers another pass instead of being lost. Bits 0x1 to 0x800 are the twelve
     * LiveData slots, 0x1000 is a new vm and 0x2000 a full invalidation. Bits from 0x4000 up are
     * ORed only into the local copy, to record which branch of a boolean was taken so that later
     * steps know which dependent values to compute.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so every step in this pass uses the same view model even if setVm runs
        // meanwhile.
        com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
        // Each local keeps its default (null, false or 0) when its block is skipped or vm is null.
        // Each view write further down is guarded by the same mask as the block that computes its
        // value, or by a narrower one, and any change to these masks must keep that relation.
        MutableLiveData<BaseSimultaneousSourceAdapter> vmAdapterSource = null;
        BaseSimultaneousSourceAdapter vmAdapterSourceGetValue = null;
        MutableLiveData<java.lang.Boolean> vmIsShow = null;
        java.lang.Boolean vmIsShowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShow = false;
        int viewviewViewTextColorVmIsShowGetViewR1Color = 0;
        Drawable viewLinearBackground = null;
        MutableLiveData<BaseSimultaneousTransAdapter> vmAdapterTrans = null;
        BaseSimultaneousTransAdapter vmAdapterTransGetValue = null;
        MutableLiveData<java.lang.Integer> vmQuality = null;
        java.lang.Integer vmQualityGetValue = null;
        MutableLiveData<java.lang.Boolean> vmShowCWave = null;
        java.lang.Boolean vmShowCWaveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowCWave = false;
        boolean notVmShowCWave = false;
        int siriWaveViewVisibility = 0;
        MutableLiveData<java.lang.Integer> vmPositionSource = null;
        java.lang.Integer vmPositionSourceGetValue = null;
        MutableLiveData<java.lang.Boolean> vmShowEarphone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowEarphone = false;
        MutableLiveData<Drawable> vmImgEarphone = null;
        Drawable vmImgEarphoneGetValue = null;
        MutableLiveData<java.lang.Boolean> vmShowScreenRotation = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowScreenRotation = false;
        MutableLiveData<java.lang.Integer> vmRotation = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmRotation = 0;
        MutableLiveData<java.lang.Integer> vmPositionTrans = null;
        java.lang.Integer vmPositionTransGetValue = null;
        MutableLiveData<java.lang.Boolean> vmIsLand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLand = false;
        boolean notVmIsLand = false;
        boolean vmAdapterSourceGetValueGetItemCountInt0 = false;

        // 0x3fff covers every input bit. The steps after this block are reached only through the
        // branch bits set inside it.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // updateLiveDataRegistration runs even when vm is null, so slot 0 is switched to
            // whatever LiveData the current vm supplies, or to null. The same pattern repeats for
            // slots 1 to 10.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (vm != null) {
                        // read vm.adapterSource
                        vmAdapterSource = vm.adapterSource;
                    }
                updateLiveDataRegistration(0, vmAdapterSource);


                    if (vmAdapterSource != null) {
                        // read vm.adapterSource.getValue()
                        vmAdapterSourceGetValue = vmAdapterSource.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. Example: isShow holding true gives
            // viewLinear the app_view_button_w background and centerStart black text; false or
            // null gives view_pay_selector and white text.
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (vm != null) {
                        // read vm.isShow
                        vmIsShow = vm.isShow;
                    }
                updateLiveDataRegistration(1, vmIsShow);


                    if (vmIsShow != null) {
                        // read vm.isShow.getValue()
                        vmIsShowGetValue = vmIsShow.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShow = ViewDataBinding.safeUnbox(vmIsShowGetValue);
                // The unboxed value is recorded as branch bits 0x2000000/0x8000000 when true or
                // 0x1000000/0x4000000 when false, in the local copy only.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShow) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShow.getValue()) ? @drawable/app_view_button_w : @drawable/view_pay_selector
                    viewLinearBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewLinear.getContext(), androidxDatabindingViewDataBindingSafeUnboxVmIsShow ? R.drawable.app_view_button_w : R.drawable.view_pay_selector);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShow.getValue()) ? @color/black : @color/white
                    viewviewViewTextColorVmIsShowGetViewR1Color = getColorFromResource(centerStart, androidxDatabindingViewDataBindingSafeUnboxVmIsShow ? R.color.black : R.color.white);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (vm != null) {
                        // read vm.adapterTrans
                        vmAdapterTrans = vm.adapterTrans;
                    }
                updateLiveDataRegistration(2, vmAdapterTrans);


                    if (vmAdapterTrans != null) {
                        // read vm.adapterTrans.getValue()
                        vmAdapterTransGetValue = vmAdapterTrans.getValue();
                    }
            }
            // The quality value is handed to setNetQuality as a possibly null Integer, without
            // unboxing.
            if ((dirtyFlags & 0x3008L) != 0) {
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
            // Mask 0x3011 also fires on an adapterSource change, so notVmShowCWave is available to
            // the centerHint step. The siriWaveView visibility is computed only when the
            // showCWave, vm or full-invalidation bits changed (mask 0x3010).
            if ((dirtyFlags & 0x3011L) != 0) {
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
                    androidxDatabindingViewDataBindingSafeUnboxVmShowCWave = ViewDataBinding.safeUnbox(vmShowCWaveGetValue);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowCWave) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showCWave.getValue())
                    notVmShowCWave = !androidxDatabindingViewDataBindingSafeUnboxVmShowCWave;
                // When showCWave is false or null, bit 0x800000 is set so the step after this
                // block reads the source adapter's item count. When showCWave is true the count is
                // skipped, because centerHint then receives false whatever the count is.
                if((dirtyFlags & 0x3011L) != 0) {
                    if(notVmShowCWave) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Example: showCWave true gives VISIBLE; false or null gives INVISIBLE, which
                // keeps the wave view's space in the layout.
                if((dirtyFlags & 0x3010L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCWave.getValue()) ? View.VISIBLE : View.INVISIBLE
                    siriWaveViewVisibility = androidxDatabindingViewDataBindingSafeUnboxVmShowCWave ? View.VISIBLE : View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (vm != null) {
                        // read vm.positionSource
                        vmPositionSource = vm.positionSource;
                    }
                updateLiveDataRegistration(5, vmPositionSource);


                    if (vmPositionSource != null) {
                        // read vm.positionSource.getValue()
                        vmPositionSourceGetValue = vmPositionSource.getValue();
                    }
            }
            // Mask 0x3840 includes the isLand bit 0x800, because both earphone images depend on
            // orientation too. A true value sets 0x20000 and 0x200000, a false or null value sets
            // 0x10000 and 0x100000, and only the true bits lead to isLand being read below.
            if ((dirtyFlags & 0x3840L) != 0) {
                    if (vm != null) {
                        // read vm.showEarphone
                        vmShowEarphone = vm.showEarphone;
                    }
                updateLiveDataRegistration(6, vmShowEarphone);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showEarphone.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowEarphone = ViewDataBinding.safeUnbox(vmShowEarphone != null ? vmShowEarphone.getValue() : null);
                if((dirtyFlags & 0x3840L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowEarphone) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (vm != null) {
                        // read vm.imgEarphone
                        vmImgEarphone = vm.imgEarphone;
                    }
                updateLiveDataRegistration(7, vmImgEarphone);


                    if (vmImgEarphone != null) {
                        // read vm.imgEarphone.getValue()
                        vmImgEarphoneGetValue = vmImgEarphone.getValue();
                    }
            }
            // Follows the showEarphone scheme: mask 0x3900 includes isLand, and a true value sets
            // 0x80000 and 0x20000000 so that isLand is read below.
            if ((dirtyFlags & 0x3900L) != 0) {
                    if (vm != null) {
                        // read vm.showScreenRotation
                        vmShowScreenRotation = vm.showScreenRotation;
                    }
                updateLiveDataRegistration(8, vmShowScreenRotation);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showScreenRotation.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowScreenRotation = ViewDataBinding.safeUnbox(vmShowScreenRotation != null ? vmShowScreenRotation.getValue() : null);
                if((dirtyFlags & 0x3900L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowScreenRotation) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // A null rotation, or a missing vm, unboxes to 0.
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (vm != null) {
                        // read vm.rotation
                        vmRotation = vm.rotation;
                    }
                updateLiveDataRegistration(9, vmRotation);


                    androidxDatabindingViewDataBindingSafeUnboxVmRotation = androidx.databinding.ViewDataBinding.safeUnbox(vmRotation != null ? vmRotation.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (vm != null) {
                        // read vm.positionTrans
                        vmPositionTrans = vm.positionTrans;
                    }
                updateLiveDataRegistration(10, vmPositionTrans);


                    if (vmPositionTrans != null) {
                        // read vm.positionTrans.getValue()
                        vmPositionTransGetValue = vmPositionTrans.getValue();
                    }
            }
        }

            // This step sits outside the 0x3fff block but can be reached only through bit 0x800000
            // set inside it. It re-reads adapterSource and re-registers slot 0 because the 0x3001
            // block is skipped when only showCWave changed. A null adapter counts as empty.
            // Example: showCWave false with an adapter of 0 items gives centerHint true; with 3
            // items it gives false.
            if ((dirtyFlags & 0x800000L) != 0) {

                    if (vm != null) {
                        // read vm.adapterSource
                        vmAdapterSource = vm.adapterSource;
                    }
                updateLiveDataRegistration(0, vmAdapterSource);


                    if (vmAdapterSource != null) {
                        // read vm.adapterSource.getValue()
                        vmAdapterSourceGetValue = vmAdapterSource.getValue();
                    }

                    // read vm.adapterSource.getValue().getItemCount() == 0
                    vmAdapterSourceGetValueGetItemCountInt0 = (vmAdapterSourceGetValue != null ? vmAdapterSourceGetValue.getItemCount() : 0) == 0;
            }

            // Mask 0x202a0000 is the union of the four true-branch bits from showEarphone and
            // showScreenRotation. isLand is therefore read, and slot 11 registered, only in a pass
            // where at least one of those flags is true. When both are false, isLand stays false
            // and slot 11 is not touched in that pass.
            if ((dirtyFlags & 0x202a0000L) != 0) {
                    if (vm != null) {
                        // read vm.isLand
                        vmIsLand = vm.isLand;
                    }
                updateLiveDataRegistration(11, vmIsLand);


                    androidxDatabindingViewDataBindingSafeUnboxVmIsLand = ViewDataBinding.safeUnbox(vmIsLand != null ? vmIsLand.getValue() : null);
                // 0xa0000 holds the first true-branch bit of each flag. The negated value is
                // needed only by imgEarphone and screenRotation.
                if((dirtyFlags & 0xa0000L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isLand.getValue())
                    notVmIsLand = !androidxDatabindingViewDataBindingSafeUnboxVmIsLand;
                }
            }

        // Example: with showEarphone true and isLand false, imgEarphone's visibility setter
        // receives true and imgEarphone2's receives false; with isLand true the values swap. With
        // showEarphone false both receive false, without isLand being consulted.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowEarphoneVmIsLand = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowEarphoneVmIsLand2 = false;
        if ((dirtyFlags & 0x3840L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showEarphone.getValue()) ? !androidx.databinding.ViewDataBinding.safeUnbox(vm.isLand.getValue()) : false
                    androidxDatabindingViewDataBindingSafeUnboxVmShowEarphoneVmIsLand = (androidxDatabindingViewDataBindingSafeUnboxVmShowEarphone) ? notVmIsLand : false;

                    androidxDatabindingViewDataBindingSafeUnboxVmShowEarphoneVmIsLand2 = (androidxDatabindingViewDataBindingSafeUnboxVmShowEarphone) ? androidxDatabindingViewDataBindingSafeUnboxVmIsLand : false;
        }
        // The names are swapped relative to the earphone pair. The ...VmIsLand2 value,
        // showScreenRotation && !isLand, goes to screenRotation, and the other value,
        // showScreenRotation && isLand, goes to screenRotation2.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowScreenRotationVmIsLand = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowScreenRotationVmIsLand2 = false;
        if ((dirtyFlags & 0x3900L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showScreenRotation.getValue()) ? !androidx.databinding.ViewDataBinding.safeUnbox(vm.isLand.getValue()) : false
                    androidxDatabindingViewDataBindingSafeUnboxVmShowScreenRotationVmIsLand2 = (androidxDatabindingViewDataBindingSafeUnboxVmShowScreenRotation) ? notVmIsLand : false;

                    androidxDatabindingViewDataBindingSafeUnboxVmShowScreenRotationVmIsLand = (androidxDatabindingViewDataBindingSafeUnboxVmShowScreenRotation) ? androidxDatabindingViewDataBindingSafeUnboxVmIsLand : false;
        }
        // The hint value is true only when showCWave is false or null and the source list is
        // empty; it is false otherwise.
        boolean centerHintVisible = false;
        if ((dirtyFlags & 0x3011L) != 0) {
            // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showCWave.getValue()) ? vm.adapterSource.getValue().getItemCount() == 0 : false
            centerHintVisible = notVmShowCWave ? vmAdapterSourceGetValueGetItemCountInt0 : false;
        }

        if ((dirtyFlags & 0x3011L) != 0) {

            BaseViewBindingAdapter.setViewVisibility(this.centerHint, centerHintVisible);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.centerStart.setTextColor(viewviewViewTextColorVmIsShowGetViewR1Color);
            // rvSource, viewCenter and viewSourceBg receive the raw isShow Boolean, which may be
            // null, while the colour and background were computed from its unboxed value.
            BaseViewBindingAdapter.setViewVisibility(this.rvSource, vmIsShowGetValue);
            BaseViewBindingAdapter.setViewVisibility(this.viewCenter, vmIsShowGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewLinear, viewLinearBackground);
            BaseViewBindingAdapter.setViewVisibility(this.viewSourceBg, vmIsShowGetValue);
        }
        // Listeners are attached only on a full invalidation. They read mVm at click time, so a
        // later setVm needs no re-attachment.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.exChange.setOnClickListener(mCallback40);
            this.formLanguage.setOnClickListener(mCallback42);
            this.imgEarphone.setOnClickListener(mCallback50);
            this.imgEarphone2.setOnClickListener(mCallback52);
            this.imgFont.setOnClickListener(mCallback47);
            this.imgRecord.setOnClickListener(mCallback46);
            this.ivBack.setOnClickListener(mCallback39);
            this.ivChange.setOnClickListener(mCallback43);
            this.ivVtStop.setOnClickListener(mCallback41);
            this.screenRotation.setOnClickListener(mCallback49);
            this.screenRotation2.setOnClickListener(mCallback51);
            this.toLanguage.setOnClickListener(mCallback44);
            this.tvStopHint.setOnClickListener(mCallback48);
            this.viewLinear.setOnClickListener(mCallback45);
        }
        // Both earphone images receive the same drawable, and a null value is passed on unchanged.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEarphone, vmImgEarphoneGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEarphone2, vmImgEarphoneGetValue);
        }
        if ((dirtyFlags & 0x3840L) != 0) {

            BaseViewBindingAdapter.setViewVisibility(this.imgEarphone, androidxDatabindingViewDataBindingSafeUnboxVmShowEarphoneVmIsLand);
            BaseViewBindingAdapter.setViewVisibility(this.imgEarphone2, androidxDatabindingViewDataBindingSafeUnboxVmShowEarphoneVmIsLand2);
        }
        // imgFont and imgRecord receive !showCWave through setViewVisibility. ivVtStop receives
        // the raw, possibly null, showCWave Boolean through setViewInVisibility, and viewLinear
        // the negated value through the same method.
        if ((dirtyFlags & 0x3010L) != 0) {

            BaseViewBindingAdapter.setViewVisibility(this.imgFont, notVmShowCWave);
            BaseViewBindingAdapter.setViewVisibility(this.imgRecord, notVmShowCWave);
            BaseViewBindingAdapter.setViewInVisibility(this.ivVtStop, vmShowCWaveGetValue);
            this.siriWaveView.setVisibility(siriWaveViewVisibility);
            BaseViewBindingAdapter.setViewInVisibility(this.viewLinear, notVmShowCWave);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        // Each list's adapter is written before its scroll position, so a pass that changes both
        // scrolls the newly set adapter.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.rvSource.setAdapter(vmAdapterSourceGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.smoothScrollToPosition(this.rvSource, vmPositionSourceGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.rvTrans.setAdapter(vmAdapterTransGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.smoothScrollToPosition(this.rvTrans, vmPositionTransGetValue);
        }
        // View.setRotation exists only from API 11, so the write is skipped on older builds. Only
        // rvTrans is rotated, never rvSource.
        if ((dirtyFlags & 0x3200L) != 0 && getBuildSdkInt() >= 11) {

            this.rvTrans.setRotation(androidxDatabindingViewDataBindingSafeUnboxVmRotation);
        }
        if ((dirtyFlags & 0x3900L) != 0) {

            BaseViewBindingAdapter.setViewVisibility(this.screenRotation, androidxDatabindingViewDataBindingSafeUnboxVmShowScreenRotationVmIsLand2);
            BaseViewBindingAdapter.setViewVisibility(this.screenRotation2, androidxDatabindingViewDataBindingSafeUnboxVmShowScreenRotationVmIsLand);
        }
    }
    /**
     * Every wrapped listener reaches this method with its id. Each case reads mVm and its listener
     * at click time and does nothing if either is null, so taps before setVm, or while no listener
     * is set, are dropped. Ids 3 and 10 both call onStopClick, 11 and 13 call screenRotation, and
     * 12 and 14 call onClickEarphone.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
        // vm.listener
        com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmListener = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull = false;



        // Ids map to views as follows: 1 ivBack, 2 exChange, 3 ivVtStop, 4 formLanguage, 5
        // ivChange, 6 toLanguage, 7 viewLinear, 8 imgRecord, 9 imgFont, 10 tvStopHint, 11
        // screenRotation, 12 imgEarphone, 13 screenRotation2, 14 imgEarphone2.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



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
            // exChange (id 2) reaches onExchangeClick, while ivChange (id 5) reaches the separate
            // onExchangeLanguageClick.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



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
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onStopClick();
                    }
                }
                break;
            }
            // formLanguage (id 4) and toLanguage (id 6) each reach their own language-picker
            // callback.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onExchangeLanguageClick();
                    }
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            // A tap on viewLinear reaches onStartClick; viewLinear's background and visibility are
            // the ones set from isShow and showCWave in executeBindings.
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onStartClick();
                    }
                }
                break;
            }
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onRecordClick();
                    }
                }
                break;
            }
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onFont();
                    }
                }
                break;
            }
            // tvStopHint shares onStopClick with ivVtStop (id 3), so both views trigger the same
            // listener call.
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onStopClick();
                    }
                }
                break;
            }
            case 11: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.screenRotation();
                    }
                }
                break;
            }
            case 12: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onClickEarphone();
                    }
                }
                break;
            }
            case 13: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.screenRotation();
                    }
                }
                break;
            }
            // imgEarphone2 mirrors imgEarphone (id 12). Which of the two is active depends on the
            // orientation values computed in executeBindings, but both call onClickEarphone.
            case 14: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onClickEarphone();
                    }
                }
                break;
            }
        }
    }

}
