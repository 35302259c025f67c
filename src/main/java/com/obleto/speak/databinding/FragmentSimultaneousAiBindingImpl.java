/*
 * Keeps the views of the simultaneous-AI screen in step with a SimultaneousAiViewModel. Seventeen
 * LiveData fields of the view model are observed, and each owns one bit of mDirtyFlags; a change
 * sets that bit through onFieldChange and asks for a rebind. executeBindings then takes and clears
 * the pending bits under the object lock, reads only the LiveData whose bits are set, derives
 * colors, drawables and visibilities from them and writes the results to the views. Fifteen click
 * wrappers are attached whenever a full invalidation runs, first from the constructor, and each
 * tap is routed by numeric id through _internalCallbackOnClick to the listener of whichever view
 * model is current at click time. Until setVm supplies a view model, every value reads as null,
 * false or 0.
 */
package com.obleto.speak.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.common.bindings.ViewDataBindingAdapters;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter;
import com.obleto.speak.ui.base.simultaneousAi.OnSimultaneousAiListener;
import com.obleto.speak.ui.base.simultaneousAi.SimultaneousAiViewModel;

/**
 * Implements the click Listener interface so that each of the fifteen click wrappers built below
 * can call back into this binding with its own id.
 */
public class FragmentSimultaneousAiBindingImpl extends FragmentSimultaneousAiBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, and mapBindings receives this null as
     * it stands.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and stored at the
        // array slot given here, which is why slots 26 to 29 follow the 26 tagged views at slots 0
        // to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 26);
        sViewsWithIds.put(R.id.v_language_bg, 27);
        sViewsWithIds.put(R.id.view_trans, 28);
        sViewsWithIds.put(R.id.view_bottom_page, 29);
    }
    /**
     * One click wrapper per clickable view. Each is built in the constructor with this binding and
     * a fixed id from 1 to 15, and the same final instances are reattached on every full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Entry point for inflating the layout: maps the view tree into an array and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentSimultaneousAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, slots 0 to 29: the 26 tagged views plus the four
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped view array; the order of casts passed to the superclass must match the
     * order of its view fields, so moving a view to another slot means changing both sides.
     */
    private FragmentSimultaneousAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of LiveData observer slots, matching the localFieldId values 0 to 16
        // handled in onFieldChange and passed to updateLiveDataRegistration; bindings[0] is the
        // root ConstraintLayout.
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[12]
            , (com.obleto.base.widget.MarqueeTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (com.obleto.speak.view.WaveView) bindings[19]
            , (com.obleto.base.widget.MarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[28]
            );
        // Tags on the 26 tagged views are cleared once mapping has used them; the four id-only
        // views at slots 26 to 29 are found by id and are not touched here.
        this.centerHint.setTag(null);
        this.centerStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.exChange.setTag(null);
        this.formLanguage.setTag(null);
        this.imgEarphone.setTag(null);
        this.imgEarphone2.setTag(null);
        this.imgFont.setTag(null);
        this.imgHint.setTag(null);
        this.imgOpenAi.setTag(null);
        this.imgOpenAi2.setTag(null);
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
        // Links the root view to this binding so that it can later be fetched from the root, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Each wrapper carries the id that _internalCallbackOnClick switches on; the pairing of
        // view to id is fixed by the listener block in executeBindings, for example ivBack with 1
        // and exChange with 2.
        mCallback10 = new com.obleto.speak.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.obleto.speak.generated.callback.OnClickListener(this, 14);
        mCallback6 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.obleto.speak.generated.callback.OnClickListener(this, 12);
        mCallback4 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback15 = new com.obleto.speak.generated.callback.OnClickListener(this, 15);
        mCallback5 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.obleto.speak.generated.callback.OnClickListener(this, 13);
        mCallback3 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.obleto.speak.generated.callback.OnClickListener(this, 11);
        mCallback1 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        // Must come last: the first binding pass attaches the mCallback wrappers to their views,
        // so they have to exist before the pass is scheduled.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, any pending bits with 0x40000 alone. Every section mask in
     * executeBindings contains 0x40000, so the next pass recomputes every view and also reattaches
     * the click listeners, which only this bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than running it inline, so several invalidations made
        // before the next pass share one pass.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including the full-invalidation bit set by the
     * constructor before the first pass runs.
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
     * Generic setter used with BR ids; only BR.vm is recognised, and any other id is ignored and
     * reported as not set by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast to SimultaneousAiViewModel, so an object of another type passed with
        // BR.vm throws ClassCastException; a null is accepted and leaves every bound value at its
        // null, false or 0 default.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.simultaneousAi.SimultaneousAiViewModel) variable);
        }
        else {
            // An unknown id changes nothing here: no dirty bit is set and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No comparison with the old value is made, so setting the same view model again still marks
     * 0x20000 and rebinds. Every section mask except the listener block contains 0x20000, so all
     * values are re-read from the new model.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.simultaneousAi.SimultaneousAiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that its vm property changed, before the rebind that
        // will pick up the new model's values.
        notifyPropertyChanged(BR.vm);
        // The new view model's LiveData are registered inside executeBindings when this rebind
        // runs, not here.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change; localFieldId is the slot number passed to
     * updateLiveDataRegistration, which maps each slot to one LiveData field of the view model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the flag mapping at the end of the class: slot n sets bit 1 << n,
        // for example slot 9 sets 0x200 for adapterSource.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowCWave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPositionSource((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmImgEarphone((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeVmShowScreenRotation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmRotation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmPositionTrans((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmAiSiOpen((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeVmIsLand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmAdapterSource((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter>) object, fieldId);
            case 10 :
                return onChangeVmAiSimultaneousMinutes((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsGeneratingSummary((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmAdapterTrans((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter>) object, fieldId);
            case 13 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmIsShowCenter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmShowEarphone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmAiSiUn((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Bit 0x1 is tested by masks 0x60001 and 0x60101, so a new isShow recolors centerStart,
     * tvStopHint, imgHint and centerHint and resets the background of viewLinear and the
     * visibility of rvSource, viewCenter and viewSourceBg.
     */
    private boolean onChangeVmIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of masks 0x60602, 0x60002, 0x60402 and 0x60202, which refresh imgRecord,
     * ivVtStop, siriWaveView and viewLinear visibility, the visibility of both AI buttons and the
     * visibility of centerHint.
     */
    private boolean onChangeVmShowCWave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCWave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only drives mask 0x60004, which scrolls rvSource to the new position.
     */
    private boolean onChangeVmPositionSource(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPositionSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only drives mask 0x60008, which sets the same drawable on imgEarphone and
     * imgEarphone2.
     */
    private boolean onChangeVmImgEarphone(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmImgEarphone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mask 0x64010, which recomputes the visibility of screenRotation and
     * screenRotation2.
     */
    private boolean onChangeVmShowScreenRotation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowScreenRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mask 0x60020, which sets the rotation of rvTrans.
     */
    private boolean onChangeVmRotation(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives mask 0x60040, which scrolls rvTrans.
     */
    private boolean onChangeVmPositionTrans(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPositionTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in mask 0x70880. aiSiOpen is only read while isGeneratingSummary is true, so a
     * change made while it is false reruns the section but still shows aiSiUn.
     */
    private boolean onChangeVmAiSiOpen(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmAiSiOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives mask 0x60101, which recomputes the text color of centerHint.
     */
    private boolean onChangeVmIsLand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in masks 0x60602, 0x60200 and 0x60202, so a new adapter is set on rvSource and
     * the centerHint visibility, which depends on that adapter's item count, is recomputed.
     */
    private boolean onChangeVmAdapterSource(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter> VmAdapterSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in masks 0x60602 and 0x60402, which decide whether imgOpenAi or imgOpenAi2 is
     * visible.
     */
    private boolean onChangeVmAiSimultaneousMinutes(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAiSimultaneousMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is in mask 0x70880, which picks the drawable shared by imgOpenAi and imgOpenAi2.
     */
    private boolean onChangeVmIsGeneratingSummary(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGeneratingSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives mask 0x61000, which sets a new adapter on rvTrans.
     */
    private boolean onChangeVmAdapterTrans(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter> VmAdapterTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives mask 0x62000, which passes the value to setNetQuality for ivNetState.
     */
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is in masks 0x64010 and 0x6c000, so isShowCenter decides which view of both the
     * earphone pair and the screen-rotation pair is visible.
     */
    private boolean onChangeVmIsShowCenter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives mask 0x6c000, the visibility of imgEarphone and imgEarphone2.
     */
    private boolean onChangeVmShowEarphone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowEarphone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is in mask 0x70880; aiSiUn is read only while isGeneratingSummary is false.
     */
    private boolean onChangeVmAiSiUn(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmAiSiUn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section below tests a mask of pending bits, reads only the LiveData that mask covers
     * and writes only the affected views. Bits above 0x40000 are added to the local copy on the
     * fly to record which branch a value took, and later sections test them to decide whether a
     * further LiveData needs reading.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means that a change arriving while views are
        // being written sets a fresh bit in mDirtyFlags and is picked up by a later pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so every section works from the same view model even if setVm runs
        // during the pass.
        SimultaneousAiViewModel vm = mVm;
        // Each local keeps its default when its section is skipped; the writes at the end test the
        // same masks that trigger these computations.
        MutableLiveData<Boolean> vmIsShow = null;
        Boolean vmIsShowGetValue = null;
        int centerStartTextColor = 0;
        int tvStopHintTextColor = 0;
        int imgHintTint = 0;
        Drawable viewLinearBackground = null;
        Boolean vmShowCWaveGetValue = null;
        boolean vmShowCWaveGetValueUnboxed = false;
        boolean vmShowCWaveGetValueInv = false;
        int siriWaveViewVisibility = 0;
        Integer vmPositionSourceGetValue = null;
        Drawable vmImgEarphoneGetValue = null;
        boolean vmShowScreenRotationGetValue = false;
        int vmRotationGetValue = 0;
        Integer vmPositionTransGetValue = null;
        boolean vmIsLandGetValue = false;
        MutableLiveData<BaseSimultaneousSourceAdapter> vmAdapterSource = null;
        BaseSimultaneousSourceAdapter vmAdapterSourceGetValue = null;
        boolean vmIsGeneratingSummaryGetValue = false;
        BaseSimultaneousTransAdapter vmAdapterTransGetValue = null;
        Integer vmQualityGetValue = null;
        boolean vmShowEarphoneGetValue = false;

        // 0x7ffff covers bits 0 to 18, every LiveData bit plus the new-vm and full-invalidation
        // bits; with none of them set there is nothing to read.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Every section mask joins 0x40000 (full invalidation) and 0x20000 (new vm) with the
            // section's own LiveData bit, here 0x1 for isShow.
            if ((dirtyFlags & 0x60001L) != 0) {
                if (vm != null) {
                    // read vm.isShow
                    vmIsShow = vm.isShow;
                }
                // Registering under slot 0 ties the observer to whichever isShow instance the
                // current vm holds; slot 0 is the number onFieldChange switches on for isShow.
                updateLiveDataRegistration(0, vmIsShow);
                if (vmIsShow != null) {
                    // read vm.isShow.getValue()
                    vmIsShowGetValue = vmIsShow.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset isShow takes the false
                // branch: centerStart text white, tvStopHint app_color_475587, viewLinear
                // background view_pay_selector, imgHint tint white.
                boolean vmIsShowGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsShowGetValue);
                if (vmIsShowGetValueUnboxed) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x80000000000L;
                }

                // read vm.isShow.getValue() ? @color/black : @color/white
                centerStartTextColor = getColorFromResource(centerStart, vmIsShowGetValueUnboxed ? R.color.black : R.color.white);
                // read vm.isShow.getValue() ? @color/color_wave : @color/app_color_475587
                tvStopHintTextColor = getColorFromResource(tvStopHint, vmIsShowGetValueUnboxed ? R.color.color_wave : R.color.app_color_475587);
                // read vm.isShow.getValue() ? @drawable/app_view_button_w : @drawable/view_pay_selector
                viewLinearBackground = AppCompatResources.getDrawable(viewLinear.getContext(), vmIsShowGetValueUnboxed
                    ? R.drawable.app_view_button_w
                    : R.drawable.view_pay_selector
                );
                // read vm.isShow.getValue() ? @color/black : @color/white
                imgHintTint = getColorFromResource(imgHint, vmIsShowGetValueUnboxed ? R.color.black : R.color.white);
            }

            // Entered for changes to showCWave, aiSimultaneousMinutes or adapterSource, because
            // the bits derived from showCWave below decide whether those two other values are read
            // further down.
            if ((dirtyFlags & 0x60602L) != 0) {
                MutableLiveData<Boolean> vmShowCWave = null;
                if (vm != null) {
                    // read vm.showCWave
                    vmShowCWave = vm.showCWave;
                }
                // Slot 1 belongs to showCWave; the unboxed value defaults to false when vm or the
                // value is null.
                updateLiveDataRegistration(1, vmShowCWave);
                if (vmShowCWave != null) {
                    // read vm.showCWave.getValue()
                    vmShowCWaveGetValue = vmShowCWave.getValue();
                }
                vmShowCWaveGetValueUnboxed = ViewDataBinding.safeUnbox(vmShowCWaveGetValue);
                // Next, the wave view becomes INVISIBLE, keeping its space, when showCWave is
                // false. When only adapterSource or aiSimultaneousMinutes changed (0x60002 clear),
                // the value stays VISIBLE but is not written, because the write also tests
                // 0x60002.
                if ((dirtyFlags & 0x60002L) != 0) {
                    dirtyFlags |= vmShowCWaveGetValueUnboxed ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x60402L) != 0) {
                    dirtyFlags |= vmShowCWaveGetValueUnboxed ? 0x400000000000L : 0x200000000000L;
                }

                // read vm.showCWave.getValue() ? View.VISIBLE : View.INVISIBLE
                siriWaveViewVisibility = ((dirtyFlags & 0x60002L) != 0 && !vmShowCWaveGetValueUnboxed) ? View.INVISIBLE : View.VISIBLE;
                // read !vm.showCWave.getValue()
                vmShowCWaveGetValueInv = !vmShowCWaveGetValueUnboxed;
                // Bit 0x100000 (showCWave false) and 0x400000000000 (showCWave true, set above)
                // together form mask 0x400000100000, so aiSimultaneousMinutes is read whenever
                // this section runs under 0x60402.
                if ((dirtyFlags & 0x60402L) != 0) {
                    dirtyFlags |= vmShowCWaveGetValueInv ? 0x100000L : 0x80000L;
                }
                // Bit 0x10000000000 is set only when showCWave is false, and it alone opens the
                // adapterSource item-count check, so while the wave shows, the center hint stays
                // hidden without touching the adapter.
                if ((dirtyFlags & 0x60202L) != 0) {
                    if (vmShowCWaveGetValueInv) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }

            // positionSource stays a boxed Integer and may be null; it is passed to
            // smoothScrollToPosition as it is.
            if ((dirtyFlags & 0x60004L) != 0) {
                MutableLiveData<Integer> vmPositionSource = null;
                if (vm != null) {
                    // read vm.positionSource
                    vmPositionSource = vm.positionSource;
                }
                updateLiveDataRegistration(2, vmPositionSource);
                if (vmPositionSource != null) {
                    // read vm.positionSource.getValue()
                    vmPositionSourceGetValue = vmPositionSource.getValue();
                }
            }

            // The earphone drawable may be null when vm or the LiveData value is null, and that
            // null is still written to both earphone views.
            if ((dirtyFlags & 0x60008L) != 0) {
                MutableLiveData<Drawable> vmImgEarphone = null;
                if (vm != null) {
                    // read vm.imgEarphone
                    vmImgEarphone = vm.imgEarphone;
                }
                updateLiveDataRegistration(3, vmImgEarphone);
                if (vmImgEarphone != null) {
                    // read vm.imgEarphone.getValue()
                    vmImgEarphoneGetValue = vmImgEarphone.getValue();
                }
            }

            // Also runs when isShowCenter changes (0x4000), because showScreenRotation decides
            // whether isShowCenter needs reading: bits 0x10000000 and 0x100000000 are set only
            // when it is true, and both are part of the masks that open the isShowCenter read and
            // its negation.
            if ((dirtyFlags & 0x64010L) != 0) {
                MutableLiveData<Boolean> vmShowScreenRotation = null;
                if (vm != null) {
                    // read vm.showScreenRotation
                    vmShowScreenRotation = vm.showScreenRotation;
                }
                updateLiveDataRegistration(4, vmShowScreenRotation);
                // read vm.showScreenRotation.getValue()
                vmShowScreenRotationGetValue = ViewDataBinding.safeUnbox(vmShowScreenRotation != null ? vmShowScreenRotation.getValue() : null);
                if (vmShowScreenRotationGetValue) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x80000000L;
                }
            }

            // A null rotation unboxes to 0, so rvTrans is set upright until the view model
            // supplies an angle.
            if ((dirtyFlags & 0x60020L) != 0) {
                MutableLiveData<Integer> vmRotation = null;
                if (vm != null) {
                    // read vm.rotation
                    vmRotation = vm.rotation;
                }
                updateLiveDataRegistration(5, vmRotation);
                // read vm.rotation.getValue()
                vmRotationGetValue = ViewDataBinding.safeUnbox(vmRotation != null ? vmRotation.getValue() : null);
            }

            // Like positionSource, positionTrans stays boxed and may reach the scroll helper as
            // null.
            if ((dirtyFlags & 0x60040L) != 0) {
                MutableLiveData<Integer> vmPositionTrans = null;
                if (vm != null) {
                    // read vm.positionTrans
                    vmPositionTrans = vm.positionTrans;
                }
                updateLiveDataRegistration(6, vmPositionTrans);
                if (vmPositionTrans != null) {
                    // read vm.positionTrans.getValue()
                    vmPositionTransGetValue = vmPositionTrans.getValue();
                }
            }

            // isShow's bit is in this mask too, since the centerHint color depends on both values.
            // A portrait result sets 0x200000000, which makes a later section fetch isShow again
            // to get its negation.
            if ((dirtyFlags & 0x60101L) != 0) {
                MutableLiveData<Boolean> vmIsLand = null;
                if (vm != null) {
                    // read vm.isLand
                    vmIsLand = vm.isLand;
                }
                updateLiveDataRegistration(8, vmIsLand);
                // read vm.isLand.getValue()
                vmIsLandGetValue = ViewDataBinding.safeUnbox(vmIsLand != null ? vmIsLand.getValue() : null);
                if (vmIsLandGetValue) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }

            // Reads the adapter for rvSource; the item-count section further down may read the
            // same LiveData again when this section was skipped.
            if ((dirtyFlags & 0x60200L) != 0) {
                if (vm != null) {
                    // read vm.adapterSource
                    vmAdapterSource = vm.adapterSource;
                }
                updateLiveDataRegistration(9, vmAdapterSource);
                if (vmAdapterSource != null) {
                    // read vm.adapterSource.getValue()
                    vmAdapterSourceGetValue = vmAdapterSource.getValue();
                }
            }

            // The result picks aiSiOpen (bit 0x1000000000) or aiSiUn (bit 0x800000000), so just
            // one of the two drawable LiveData is read in a pass.
            if ((dirtyFlags & 0x70880L) != 0) {
                MutableLiveData<Boolean> vmIsGeneratingSummary = null;
                if (vm != null) {
                    // read vm.isGeneratingSummary
                    vmIsGeneratingSummary = vm.isGeneratingSummary;
                }
                updateLiveDataRegistration(11, vmIsGeneratingSummary);
                // read vm.isGeneratingSummary.getValue()
                vmIsGeneratingSummaryGetValue = ViewDataBinding.safeUnbox(vmIsGeneratingSummary != null ? vmIsGeneratingSummary.getValue() : null);
                if (vmIsGeneratingSummaryGetValue) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }

            // A null adapter, from a null vm or an unset value, is still passed to
            // rvTrans.setAdapter.
            if ((dirtyFlags & 0x61000L) != 0) {
                MutableLiveData<BaseSimultaneousTransAdapter> vmAdapterTrans = null;
                if (vm != null) {
                    // read vm.adapterTrans
                    vmAdapterTrans = vm.adapterTrans;
                }
                updateLiveDataRegistration(12, vmAdapterTrans);
                if (vmAdapterTrans != null) {
                    // read vm.adapterTrans.getValue()
                    vmAdapterTransGetValue = vmAdapterTrans.getValue();
                }
            }

            // quality stays boxed and may reach setNetQuality as null.
            if ((dirtyFlags & 0x62000L) != 0) {
                MutableLiveData<Integer> vmQuality = null;
                if (vm != null) {
                    // read vm.quality
                    vmQuality = vm.quality;
                }
                updateLiveDataRegistration(13, vmQuality);
                if (vmQuality != null) {
                    // read vm.quality.getValue()
                    vmQualityGetValue = vmQuality.getValue();
                }
            }

            // Runs on isShowCenter changes as well. When showEarphone is true, bits 0x4000000 and
            // 0x1000000000000 are set, and these open the isShowCenter read and its negation
            // below.
            if ((dirtyFlags & 0x6c000L) != 0) {
                MutableLiveData<Boolean> vmShowEarphone = null;
                if (vm != null) {
                    // read vm.showEarphone
                    vmShowEarphone = vm.showEarphone;
                }
                updateLiveDataRegistration(15, vmShowEarphone);
                // read vm.showEarphone.getValue()
                vmShowEarphoneGetValue = ViewDataBinding.safeUnbox(vmShowEarphone != null ? vmShowEarphone.getValue() : null);
                if (vmShowEarphoneGetValue) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x1000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x800000000000L;
                }
            }
        }

        // center hint is black in landscape, otherwise when vm.isShow is false
        boolean centerHintBlack = true;
        // Holds !isShow and is computed only in portrait; in landscape it stays false and is not
        // consulted.
        boolean vmIsShowGetValueInv = false;
        // Reached only in portrait. isShow is fetched again because the first isShow section runs
        // only under 0x60001, so a pass caused by isLand alone would otherwise have no isShow
        // value.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (vm != null) {
                // read vm.isShow
                vmIsShow = vm.isShow;
            }
            updateLiveDataRegistration(0, vmIsShow);
            if (vmIsShow != null) {
                // read vm.isShow.getValue()
                vmIsShowGetValue = vmIsShow.getValue();
            }
            // null again counts as false, so in portrait an unset isShow gives a negation of true
            // and a black centerHint.
            boolean vmIsShowGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsShowGetValue);
            if ((dirtyFlags & 0x60001L) != 0) {
                if (vmIsShowGetValueUnboxed) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x80000000000L;
                }
            }
            // read !vm.isShow.getValue()
            vmIsShowGetValueInv = !vmIsShowGetValueUnboxed;
        }

        Drawable vmAiSiOpenGetValue = null;
        // aiSiOpen is read under slot 7 only when isGeneratingSummary was true.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            MutableLiveData<Drawable> vmAiSiOpen = null;
            if (vm != null) {
                // read vm.aiSiOpen
                vmAiSiOpen = vm.aiSiOpen;
            }
            updateLiveDataRegistration(7, vmAiSiOpen);
            if (vmAiSiOpen != null) {
                // read vm.aiSiOpen.getValue()
                vmAiSiOpenGetValue = vmAiSiOpen.getValue();
            }
        }

        boolean vmAdapterSourceEmpty = false;
        // A null adapter counts as 0 items and so as empty, which lets the hint show before any
        // adapter is set, provided the wave is off.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (vm != null) {
                // read vm.adapterSource
                vmAdapterSource = vm.adapterSource;
            }
            updateLiveDataRegistration(9, vmAdapterSource);
            if (vmAdapterSource != null) {
                // read vm.adapterSource.getValue()
                vmAdapterSourceGetValue = vmAdapterSource.getValue();
            }
            // read vm.adapterSource.getValue().getItemCount() == 0
            vmAdapterSourceEmpty = (vmAdapterSourceGetValue != null ? vmAdapterSourceGetValue.getItemCount() : 0) == 0;
        }

        boolean vmAiSimultaneousMinutesGetValue = false;
        // 0x400000100000 joins 0x400000000000 (showCWave true) and 0x100000 (showCWave false),
        // both of which are set only inside the 0x60402 path.
        if ((dirtyFlags & 0x400000100000L) != 0) {
            MutableLiveData<Boolean> vmAiSimultaneousMinutes = null;
            if (vm != null) {
                // read vm.aiSimultaneousMinutes
                vmAiSimultaneousMinutes = vm.aiSimultaneousMinutes;
            }
            updateLiveDataRegistration(10, vmAiSimultaneousMinutes);
            // read vm.aiSimultaneousMinutes.getValue()
            vmAiSimultaneousMinutesGetValue = ViewDataBinding.safeUnbox(vmAiSimultaneousMinutes != null ? vmAiSimultaneousMinutes.getValue() : null);
        }

        boolean vmIsShowCenterGetValue = false;
        boolean vmIsShowCenterGetValueInv = false;
        // 0x1000114000000 joins the bits that record showEarphone true (0x4000000,
        // 0x1000000000000) or showScreenRotation true (0x10000000, 0x100000000), so isShowCenter
        // is read only when one of the two pairs can be shown.
        if ((dirtyFlags & 0x1000114000000L) != 0) {
            MutableLiveData<Boolean> vmIsShowCenter = null;
            if (vm != null) {
                // read vm.isShowCenter
                vmIsShowCenter = vm.isShowCenter;
            }
            updateLiveDataRegistration(14, vmIsShowCenter);
            // read vm.isShowCenter.getValue()
            vmIsShowCenterGetValue = ViewDataBinding.safeUnbox(vmIsShowCenter != null ? vmIsShowCenter.getValue() : null);
            // The negation is needed only where a true feature flag selects !isShowCenter;
            // otherwise it stays false, which matches the false result the flag gives anyway.
            if ((dirtyFlags & 0x1000100000000L) != 0) {
                // read !vm.isShowCenter.getValue()
                vmIsShowCenterGetValueInv = !vmIsShowCenterGetValue;
            }
        }

        Drawable vmAiSiUnGetValue = null;
        // aiSiUn is read under slot 16 only when isGeneratingSummary was false.
        if ((dirtyFlags & 0x800000000L) != 0) {
            MutableLiveData<Drawable> vmAiSiUn = null;
            if (vm != null) {
                // read vm.aiSiUn
                vmAiSiUn = vm.aiSiUn;
            }
            updateLiveDataRegistration(16, vmAiSiUn);
            if (vmAiSiUn != null) {
                // read vm.aiSiUn.getValue()
                vmAiSiUnGetValue = vmAiSiUn.getValue();
            }
        }

        boolean imgOpenAiVisible = false;
        boolean imgOpenAi2Visible = false;
        // For example, with showCWave true and aiSimultaneousMinutes true, imgOpenAi is shown and
        // imgOpenAi2 hidden; with aiSimultaneousMinutes false, both are hidden whatever showCWave
        // is.
        if ((dirtyFlags & 0x60402L) != 0) {
            // read !vm.showCWave.getValue() ? vm.aiSimultaneousMinutes.getValue() : false
            imgOpenAi2Visible = vmShowCWaveGetValueInv ? vmAiSimultaneousMinutesGetValue : false;
            // read vm.showCWave.getValue() ? vm.aiSimultaneousMinutes.getValue() : false
            imgOpenAiVisible = vmShowCWaveGetValueUnboxed ? vmAiSimultaneousMinutesGetValue : false;
        }

        boolean imgEarphoneVisible = false;
        boolean imgEarphone2Visible = false;
        // For example, with showEarphone true and isShowCenter false, imgEarphone is shown and
        // imgEarphone2 hidden; with showEarphone false, both are hidden whatever isShowCenter is.
        if ((dirtyFlags & 0x6c000L) != 0) {
            // read vm.showEarphone.getValue() ? vm.isShowCenter.getValue() : false
            imgEarphone2Visible = vmShowEarphoneGetValue ? vmIsShowCenterGetValue : false;
            // read vm.showEarphone.getValue() ? !vm.isShowCenter.getValue() : false
            imgEarphoneVisible = vmShowEarphoneGetValue ? vmIsShowCenterGetValueInv : false;
        }

        boolean screenRotationVisible = false;
        boolean screenRotation2Visible = false;
        // Same rule as the earphone pair: screenRotation2 is shown with isShowCenter true,
        // screenRotation with it false, and both are hidden while showScreenRotation is false.
        if ((dirtyFlags & 0x64010L) != 0) {
            // read vm.showScreenRotation.getValue() ? vm.isShowCenter.getValue() : false
            screenRotation2Visible = vmShowScreenRotationGetValue ? vmIsShowCenterGetValue : false;
            // read vm.showScreenRotation.getValue() ? !vm.isShowCenter.getValue() : false
            screenRotationVisible = vmShowScreenRotationGetValue ? vmIsShowCenterGetValueInv : false;
        }

        int centerHintTextColor = 0;
        // For example, in landscape the color is black whatever isShow is; in portrait with isShow
        // true the negation is false and the text turns white.
        if ((dirtyFlags & 0x60101L) != 0) {
            if (!vmIsLandGetValue) {
                centerHintBlack = vmIsShowGetValueInv;
            }
            dirtyFlags |= centerHintBlack ? 0x1000000L : 0x800000L;
            centerHintTextColor = getColorFromResource(this.centerHint, centerHintBlack ? R.color.black : R.color.white);
        }

        // read vm.isGeneratingSummary.getValue() ? vm.aiSiOpen.getValue() : vm.aiSiUn.getValue()
        Drawable imgOpenAiDrawable = (dirtyFlags & 0x70880L) != 0
            ? (vmIsGeneratingSummaryGetValue ? vmAiSiOpenGetValue : vmAiSiUnGetValue)
            : null;
        // read !vm.showCWave.getValue() ? vm.adapterSource.getValue().getItemCount() == 0 : false
        boolean centerHintVisible = ((dirtyFlags & 0x60202L) != 0 && vmShowCWaveGetValueInv) ? vmAdapterSourceEmpty : false;

        // batch finished
        if ((dirtyFlags & 0x60101L) != 0) {
            // Text color only; the visibility of the same view is written under the separate mask
            // 0x60202.
            this.centerHint.setTextColor(centerHintTextColor);
        }
        // The center hint is visible only while the wave is off and the source adapter has zero
        // items; with showCWave false and an adapter holding 3 items it is hidden.
        if ((dirtyFlags & 0x60202L) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.centerHint, centerHintVisible);
        }
        // The three visibility calls receive the boxed isShow, which may be null when vm or the
        // value is unset.
        if ((dirtyFlags & 0x60001L) != 0) {
            this.centerStart.setTextColor(centerStartTextColor);
            ViewDataBindingAdapters.setTint(this.imgHint, imgHintTint);
            BaseViewBindingAdapter.setViewVisibility(this.rvSource, vmIsShowGetValue);
            this.tvStopHint.setTextColor(tvStopHintTextColor);
            BaseViewBindingAdapter.setViewVisibility(this.viewCenter, vmIsShowGetValue);
            ViewBindingAdapter.setBackground(this.viewLinear, viewLinearBackground);
            BaseViewBindingAdapter.setViewVisibility(this.viewSourceBg, vmIsShowGetValue);
        }
        // Runs only under the full-invalidation bit, so setVm does not reattach the listeners;
        // none is needed, because the wrappers read mVm at click time.
        if ((dirtyFlags & 0x40000L) != 0) {
            // Each id here must match a case in _internalCallbackOnClick; imgEarphone and
            // imgEarphone2 use 13 and 15 and both end in onClickEarphone, while screenRotation and
            // screenRotation2 use 12 and 14 and both end in screenRotation().
            this.exChange.setOnClickListener(mCallback2);
            this.formLanguage.setOnClickListener(mCallback4);
            this.imgEarphone.setOnClickListener(mCallback13);
            this.imgEarphone2.setOnClickListener(mCallback15);
            this.imgFont.setOnClickListener(mCallback11);
            this.imgOpenAi.setOnClickListener(mCallback10);
            this.imgOpenAi2.setOnClickListener(mCallback9);
            this.imgRecord.setOnClickListener(mCallback8);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivChange.setOnClickListener(mCallback5);
            this.ivVtStop.setOnClickListener(mCallback3);
            this.screenRotation.setOnClickListener(mCallback12);
            this.screenRotation2.setOnClickListener(mCallback14);
            this.toLanguage.setOnClickListener(mCallback6);
            this.viewLinear.setOnClickListener(mCallback7);
        }
        // Both earphone views show the same drawable; only their visibility differs.
        if ((dirtyFlags & 0x60008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgEarphone, vmImgEarphoneGetValue);
            ImageViewBindingAdapter.setImageDrawable(this.imgEarphone2, vmImgEarphoneGetValue);
        }
        if ((dirtyFlags & 0x6c000L) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.imgEarphone, imgEarphoneVisible);
            BaseViewBindingAdapter.setViewVisibility(this.imgEarphone2, imgEarphone2Visible);
        }
        // At most one of the two AI buttons is visible, since their flags require opposite values
        // of showCWave.
        if ((dirtyFlags & 0x60402L) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.imgOpenAi, imgOpenAiVisible);
            BaseViewBindingAdapter.setViewVisibility(this.imgOpenAi2, imgOpenAi2Visible);
        }
        // Both AI buttons get the same drawable; for example, with isGeneratingSummary true, both
        // show the aiSiOpen value.
        if ((dirtyFlags & 0x70880L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgOpenAi, imgOpenAiDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgOpenAi2, imgOpenAiDrawable);
        }
        // imgRecord is shown while the wave is off; ivVtStop receives the boxed showCWave, which
        // may be null, and viewLinear receives its negation through setViewInVisibility.
        if ((dirtyFlags & 0x60002L) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.imgRecord, vmShowCWaveGetValueInv);
            BaseViewBindingAdapter.setViewInVisibility(this.ivVtStop, vmShowCWaveGetValue);
            this.siriWaveView.setVisibility(siriWaveViewVisibility);
            BaseViewBindingAdapter.setViewInVisibility(this.viewLinear, vmShowCWaveGetValueInv);
        }
        // setNetQuality receives the boxed quality, null included.
        if ((dirtyFlags & 0x62000L) != 0) {
            ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        // Setting a new adapter before the scroll below means that when a new adapter and a new
        // position arrive in the same pass, the scroll applies to the new adapter.
        if ((dirtyFlags & 0x60200L) != 0) {
            this.rvSource.setAdapter(vmAdapterSourceGetValue);
        }
        // Scrolls rvSource to positionSource whenever that value, vm or a full invalidation is
        // pending, even if the position itself is unchanged.
        if ((dirtyFlags & 0x60004L) != 0) {
            BaseViewBindingAdapter.smoothScrollToPosition(this.rvSource, vmPositionSourceGetValue);
        }
        // Placed before the rvTrans scroll for the same reason as rvSource: the adapter must be in
        // place before the position is applied.
        if ((dirtyFlags & 0x61000L) != 0) {
            this.rvTrans.setAdapter(vmAdapterTransGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            BaseViewBindingAdapter.smoothScrollToPosition(this.rvTrans, vmPositionTransGetValue);
        }
        // The int rotation is widened to a float and applied as degrees around rvTrans's pivot.
        if ((dirtyFlags & 0x60020L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.rvTrans.setRotation(vmRotationGetValue);
            }
        }
        // Both screen-rotation views are written together so the pair never shows both at once
        // after a pass.
        if ((dirtyFlags & 0x64010L) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.screenRotation, screenRotationVisible);
            BaseViewBindingAdapter.setViewVisibility(this.screenRotation2, screenRotation2Visible);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with; an id outside 1 to 15 matches no case
        // and the click is dropped. Every case reads mVm once and calls the listener only if both
        // the view model and getListener() are non-null, otherwise the tap does nothing.
        switch(sourceId) {
            // Tap on ivBack.
            case 1: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                OnSimultaneousAiListener vmListener = null;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // getListener() is called at tap time, so a listener given to the view model
                    // after binding is still reached.
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onBackClick()
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            // Tap on imgOpenAi, the AI button shown while the wave is on; it passes true to
            // onShowAiSummary.
            case 10: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                OnSimultaneousAiListener vmListener = null;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onShowAiSummary(true)
                        vmListener.onShowAiSummary(true);
                    }
                }
                break;
            }
            // Tap on imgRecord, the button shown while the wave is off.
            case 8: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                OnSimultaneousAiListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onRecordClick()
                        vmListener.onRecordClick();
                    }
                }
                break;
            }
            // Tap on screenRotation2, the screen-rotation view shown while isShowCenter is true.
            case 14: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                OnSimultaneousAiListener vmListener = null;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.screenRotation()
                        vmListener.screenRotation();
                    }
                }
                break;
            }
            // Tap on toLanguage.
            case 6: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                OnSimultaneousAiListener vmListener = null;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onChangeToLanguageClick()
                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            // Tap on screenRotation, the variant shown while isShowCenter is false; it calls the
            // same listener method as id 14.
            case 12: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                OnSimultaneousAiListener vmListener = null;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.screenRotation()
                        vmListener.screenRotation();
                    }
                }
                break;
            }
            // Tap on formLanguage.
            case 4: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                OnSimultaneousAiListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onChangeFromLanguageClick()
                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            // Tap on viewLinear, whose background follows isShow.
            case 7: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                OnSimultaneousAiListener vmListener = null;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onStartClick()
                        vmListener.onStartClick();
                    }
                }
                break;
            }
            // Tap on imgEarphone2, the earphone view shown while isShowCenter is true.
            case 15: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                OnSimultaneousAiListener vmListener = null;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onClickEarphone()
                        vmListener.onClickEarphone();
                    }
                }
                break;
            }
            // Tap on ivVtStop.
            case 3: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                OnSimultaneousAiListener vmListener = null;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onStopClick()
                        vmListener.onStopClick();
                    }
                }
                break;
            }
            // Tap on imgEarphone; it calls the same listener method as id 15.
            case 13: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                OnSimultaneousAiListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onClickEarphone()
                        vmListener.onClickEarphone();
                    }
                }
                break;
            }
            // Tap on imgOpenAi2, the AI button shown while the wave is off; unlike id 10 it calls
            // onAiSummaryStart.
            case 9: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                OnSimultaneousAiListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onAiSummaryStart()
                        vmListener.onAiSummaryStart();
                    }
                }
                break;
            }
            // Tap on ivChange; it calls onExchangeLanguageClick, which differs from id 2's
            // onExchangeClick.
            case 5: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                OnSimultaneousAiListener vmListener = null;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onExchangeLanguageClick()
                        vmListener.onExchangeLanguageClick();
                    }
                }
                break;
            }
            // Tap on imgFont.
            case 11: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                OnSimultaneousAiListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onFont()
                        vmListener.onFont();
                    }
                }
                break;
            }
            // Tap on exChange.
            case 2: {
                // localize variables for thread safety
                SimultaneousAiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.listener != null
                boolean vmListenerJavaLangObjectNull = false;
                OnSimultaneousAiListener vmListener = null;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        // vm.listener.onExchangeClick()
                        vmListener.onExchangeClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.isShow
        flag 1 (0x2L): vm.showCWave
        flag 2 (0x4L): vm.positionSource
        flag 3 (0x8L): vm.imgEarphone
        flag 4 (0x10L): vm.showScreenRotation
        flag 5 (0x20L): vm.rotation
        flag 6 (0x40L): vm.positionTrans
        flag 7 (0x80L): vm.aiSiOpen
        flag 8 (0x100L): vm.isLand
        flag 9 (0x200L): vm.adapterSource
        flag 10 (0x400L): vm.aiSimultaneousMinutes
        flag 11 (0x800L): vm.isGeneratingSummary
        flag 12 (0x1000L): vm.adapterTrans
        flag 13 (0x2000L): vm.quality
        flag 14 (0x4000L): vm.isShowCenter
        flag 15 (0x8000L): vm.showEarphone
        flag 16 (0x10000L): vm.aiSiUn
        flag 17 (0x20000L): vm
        flag 18 (0x40000L): null
    flag mapping end*/
}
