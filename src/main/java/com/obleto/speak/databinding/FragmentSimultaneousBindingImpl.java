/*
 * Binds the simultaneous-interpretation screen's layout to a SimultaneousViewModel: it copies
 * values held in the model's LiveData fields onto views, and routes view clicks to the model's
 * listener. Each LiveData change, a new view model, or a full invalidation sets a bit in a shared
 * dirty-flag word under the object lock. executeBindings later takes that word, reads and
 * re-observes only the LiveData its bits point to, and writes only the views that depend on them.
 * Some view states combine two LiveData values, so some blocks add temporary bits to a local copy
 * of the flags to pull in the second value. Clicks arrive through numbered callbacks in
 * _internalCallbackOnClick, which looks up the current view model at click time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Concrete binding for the layout. It also implements the click-callback listener interface, so
 * each numbered OnClickListener built in the constructor calls back into _internalCallbackOnClick
 * with its own id.
 */
public class FragmentSimultaneousBindingImpl extends FragmentSimultaneousBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Always null here, so mapBindings is given no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no binding expressions to their slots in the bindings
     * array. This lets mapBindings still find them, so the superclass can expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views get indices 24 through 27, which follow the slots 0 to 23 used by the
        // tagged, expression-bearing views. This keeps the array length of 28 passed by the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 24);
        sViewsWithIds.put(R.id.v_language_bg, 25);
        sViewsWithIds.put(R.id.view_trans, 26);
        sViewsWithIds.put(R.id.view_bottom_page, 27);
    }
    /**
     * Each callback field is one numbered click listener, created once in the constructor. The
     * number in its name minus 80 is the id it reports. For example, mCallback82 reports 2, which
     * _internalCallbackOnClick turns into onExchangeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated view tree and fills an array of 28 slots,
     * covering both the tagged views and the id-only views from sViewsWithIds. The private
     * constructor then casts those slots into the superclass fields.
     */
    public FragmentSimultaneousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. The order of the casts below must match the parameter
     * order of the superclass constructor exactly, because each slot is assigned to the field in
     * that position.
     */
    private FragmentSimultaneousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable local fields. It matches the LiveData ids
        // 0 to 11 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[12]
            , (com.obleto.base.widget.MarqueeTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.obleto.speak.view.WaveView) bindings[17]
            , (com.obleto.base.widget.MarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[26]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views' tags are
        // left empty for other uses after binding.
        this.centerHint.setTag(null);
        this.centerStart.setTag(null);
        this.constraintLayout.setTag(null);
        this.exChange.setTag(null);
        this.formLanguage.setTag(null);
        this.imgEarphone.setTag(null);
        this.imgEarphone2.setTag(null);
        this.imgFont.setTag(null);
        this.imgHint.setTag(null);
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
        // Marks the root view with this binding, so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback82 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // The ids run from 1 to 13 across the 13 listeners. They are only attached to views in
        // executeBindings, and only when flag 13 (0x2000) is set.
        mCallback83 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback89 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback92 = new com.obleto.speak.generated.callback.OnClickListener(this, 12);
        mCallback81 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.obleto.speak.generated.callback.OnClickListener(this, 13);
        mCallback87 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback86 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback90 = new com.obleto.speak.generated.callback.OnClickListener(this, 10);
        mCallback88 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback91 = new com.obleto.speak.generated.callback.OnClickListener(this, 11);
        mCallback84 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback85 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        // Runs last, after all views and listeners exist. It makes the first executeBindings read
        // every LiveData and attach every click listener.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 13 alone, rather than OR-ing it in. This is still a full
     * rebind: every per-LiveData block tests a mask containing 0x2000, and the listener block
     * tests 0x2000 by itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set, which includes right after construction and after
     * setVm, until executeBindings clears the word.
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
     * Accepts only the vm variable and returns false for any other id, which lets the caller
     * detect a variable this layout does not declare.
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

    /**
     * Stores the new model without registering any observers. Bit 12 (0x1000) is part of every
     * LiveData block's mask, so the next executeBindings reads every field of the new model and
     * re-registers each observer id against the new LiveData. If the model is null, each id is
     * registered with null.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration, and it equals the bit position
     * of that field in the flag mapping at the end of the class. Ids without a case return false,
     * so no rebind is requested for them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeVmIsLand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmAdapterSource((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter>) object, fieldId);
            case 9 :
                return onChangeVmAdapterTrans((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter>) object, fieldId);
            case 10 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmShowEarphone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets the bit; any other fieldId is ignored. Returning
     * true tells the base binding to schedule a rebind. Bit 0x1 feeds the isShow block, which
     * drives the text colours, the tint, the background and three visibilities, and feeds the
     * centerHint colour.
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
     * Bit 0x2 feeds the showCWave block. That block sets the visibility of imgFont, imgRecord,
     * ivVtStop, siriWaveView and viewLinear, and through the 0x3102 mask it also sets centerHint's
     * visibility.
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
     * Bit 0x4 only triggers the smooth scroll of rvSource to the new position.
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
     * Bit 0x8 refreshes the drawable shared by both earphone image views.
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
     * Bit 0x10 is tested by itself with bit 0x80 (mask 0x3090), because each screen-rotation
     * button's visibility depends on both values.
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
     * Bit 0x20 only updates the rotation applied to rvTrans.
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
     * Bit 0x40 only triggers the smooth scroll of rvTrans.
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
     * Bit 0x80 appears in four masks (0x3081, 0x3090, 0x3880 and the isLand block). It therefore
     * updates the centerHint colour, both rotation buttons and both earphone buttons.
     */
    private boolean onChangeVmIsLand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in both 0x3100 (the rvSource adapter) and 0x3102, so swapping the source
     * adapter also re-evaluates whether centerHint is shown.
     */
    private boolean onChangeVmAdapterSource(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter> VmAdapterSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 only swaps the adapter on rvTrans.
     */
    private boolean onChangeVmAdapterTrans(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter> VmAdapterTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 only updates the network-quality icon on ivNetState.
     */
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is tested by itself with bit 0x80 (mask 0x3880) for the two earphone buttons'
     * visibility.
     */
    private boolean onChangeVmShowEarphone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowEarphone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It works in three stages: compute values for each dirty LiveData,
     * resolve values that combine two fields, then write to the views. Each view write is guarded
     * by the same mask as the values it uses, so views whose inputs did not change are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        // The word is copied and zeroed under the lock. Any change that arrives during this pass
        // then sets fresh bits and causes another pass, instead of being wiped out at the end of
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one model even if setVm runs at the same time.
        com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
        // When vm is null, no LiveData is read and each value keeps its default here: null, false
        // or 0.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShow = null;
        java.lang.Boolean vmIsShowGetValue = null;
        boolean vmIsShowGetValueUnboxed = false;
        boolean notVmIsShowGetValue = false;
        int centerStartTextColor = 0;
        int tvStopHintTextColor = 0;
        int imgHintTint = 0;
        android.graphics.drawable.Drawable viewLinearBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowCWave = null;
        java.lang.Boolean vmShowCWaveGetValue = null;
        boolean vmShowCWaveGetValueUnboxed = false;
        boolean notVmShowCWaveGetValue = false;
        int siriWaveViewVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPositionSource = null;
        java.lang.Integer vmPositionSourceGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmImgEarphone = null;
        android.graphics.drawable.Drawable vmImgEarphoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowScreenRotation = null;
        boolean vmShowScreenRotationGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRotation = null;
        int vmRotationGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPositionTrans = null;
        java.lang.Integer vmPositionTransGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLand = null;
        java.lang.Boolean vmIsLandGetValue = null;
        boolean vmIsLandGetValueUnboxed = false;
        boolean notVmIsLandGetValue = false;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter> vmAdapterSource = null;
        com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter vmAdapterSourceGetValue = null;
        boolean vmAdapterSourceGetItemCountEmpty = false;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter> vmAdapterTrans = null;
        com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter vmAdapterTransGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        java.lang.Integer vmQualityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowEarphone = null;
        boolean vmShowEarphoneGetValue = false;
        boolean imgEarphoneVisible = false;
        boolean imgEarphone2Visible = false;
        boolean screenRotationVisible = false;
        boolean screenRotation2Visible = false;
        boolean centerHintBlack = false;
        int centerHintTextColor = 0;

        // 0x3fff covers bits 0 to 13. If none are set, none of the per-LiveData reads below run.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 means isShow itself changed, or the model was replaced (0x1000), or
            // everything was invalidated (0x2000). The same three-part pattern, 0x3000 plus the
            // field's own bit, is used for every field below.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.isShow
                        vmIsShow = vm.isShow;
                    }
                    // Points observer id 0 at the current LiveData. A null argument removes the
                    // observer, so a null model leaves nothing watched.
                    updateLiveDataRegistration(0, vmIsShow);


                    if (vmIsShow != null) {
                        // read vm.isShow.getValue()
                        vmIsShowGetValue = vmIsShow.getValue();
                    }
                    // safeUnbox turns a null or unset value into false. This means every isShow
                    // choice below takes its "false" branch until a value is posted.
                    vmIsShowGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsShowGetValue);
                // These bits above 13 exist only in the local copy and are never stored back into
                // mDirtyFlags. They record which side of the isShow choices was taken in this
                // pass.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(vmIsShowGetValueUnboxed) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read vm.isShow.getValue() ? @color/black : @color/white
                    centerStartTextColor = ((vmIsShowGetValueUnboxed) ? (getColorFromResource(centerStart, R.color.black)) : (getColorFromResource(centerStart, R.color.white)));
                    // read vm.isShow.getValue() ? @color/color_wave : @color/app_color_475587
                    tvStopHintTextColor = ((vmIsShowGetValueUnboxed) ? (getColorFromResource(tvStopHint, R.color.color_wave)) : (getColorFromResource(tvStopHint, R.color.app_color_475587)));
                    // read vm.isShow.getValue() ? @drawable/app_view_button_w : @drawable/view_pay_selector
                    viewLinearBackground = ((vmIsShowGetValueUnboxed) ? (AppCompatResources.getDrawable(viewLinear.getContext(), R.drawable.app_view_button_w)) : (AppCompatResources.getDrawable(viewLinear.getContext(), R.drawable.view_pay_selector)));
                    // read vm.isShow.getValue() ? @color/black : @color/white
                    imgHintTint = ((vmIsShowGetValueUnboxed) ? (getColorFromResource(imgHint, R.color.black)) : (getColorFromResource(imgHint, R.color.white)));
            }

            // The mask also includes the adapterSource bit (0x100). This block computes
            // notVmShowCWaveGetValue, which the centerHint visibility test needs whenever the
            // source adapter changes.
            if ((dirtyFlags & 0x3102L) != 0) {

                    if (vm != null) {
                        // read vm.showCWave
                        vmShowCWave = vm.showCWave;
                    }
                    updateLiveDataRegistration(1, vmShowCWave);


                    if (vmShowCWave != null) {
                        // read vm.showCWave.getValue()
                        vmShowCWaveGetValue = vmShowCWave.getValue();
                    }
                    vmShowCWaveGetValueUnboxed = ViewDataBinding.safeUnbox(vmShowCWaveGetValue);
                // Narrower than the block's mask. The VISIBLE/INVISIBLE branch bits are only
                // recorded when showCWave, the model or everything changed, not when only the
                // adapter changed.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(vmShowCWaveGetValueUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read vm.showCWave.getValue() ? View.VISIBLE : View.INVISIBLE
                    siriWaveViewVisibility = ((vmShowCWaveGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !vm.showCWave.getValue()
                    notVmShowCWaveGetValue = !vmShowCWaveGetValueUnboxed;
                // When the wave is hidden, bit 0x200000000 is set, and that bit is the only
                // trigger for the item-count check further down. When the wave is shown, that
                // check is skipped.
                if((dirtyFlags & 0x3102L) != 0) {
                    if(notVmShowCWaveGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }

            // The position stays a boxed Integer, possibly null, and is passed as it is to the
            // smooth-scroll adapter.
            if ((dirtyFlags & 0x3004L) != 0) {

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

            if ((dirtyFlags & 0x3008L) != 0) {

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

            // The mask includes the isLand bit (0x80). The branch bits set below decide whether
            // isLand must be read again for the rotation buttons.
            if ((dirtyFlags & 0x3090L) != 0) {

                    if (vm != null) {
                        // read vm.showScreenRotation
                        vmShowScreenRotation = vm.showScreenRotation;
                    }
                    updateLiveDataRegistration(4, vmShowScreenRotation);


                    // read vm.showScreenRotation.getValue()
                    vmShowScreenRotationGetValue = ViewDataBinding.safeUnbox(vmShowScreenRotation != null ? vmShowScreenRotation.getValue() : null);
                // When showScreenRotation is true, bits 0x8000000 and 0x20000000 are set. Both
                // fall inside 0x28280000, and the second also falls inside 0x20080000, so the
                // later block reads isLand and computes its negation.
                if((dirtyFlags & 0x3090L) != 0) {
                    if(vmShowScreenRotationGetValue) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }

            // A null rotation unboxes to 0, so rvTrans is set to 0 degrees until a value is
            // posted.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.rotation
                        vmRotation = vm.rotation;
                    }
                    updateLiveDataRegistration(5, vmRotation);


                    // read vm.rotation.getValue()
                    vmRotationGetValue = ViewDataBinding.safeUnbox(vmRotation != null ? vmRotation.getValue() : null);
            }

            // Like positionSource, this stays boxed and may be null when passed on.
            if ((dirtyFlags & 0x3040L) != 0) {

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

            // The mask includes the isShow bit (0x1). The centerHint colour combines isLand with
            // isShow, so a change to isShow also needs isLand's current value.
            if ((dirtyFlags & 0x3081L) != 0) {

                    if (vm != null) {
                        // read vm.isLand
                        vmIsLand = vm.isLand;
                    }
                    updateLiveDataRegistration(7, vmIsLand);


                    if (vmIsLand != null) {
                        // read vm.isLand.getValue()
                        vmIsLandGetValue = vmIsLand.getValue();
                    }
                    vmIsLandGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsLandGetValue);
                // A false isLand sets 0x1000000, which later makes isShow be read so that its
                // negation is available. When isLand is true, isShow is not needed, because isLand
                // alone makes centerHint black.
                if((dirtyFlags & 0x3081L) != 0) {
                    if(vmIsLandGetValueUnboxed) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }

            // The adapter is only read here. Its item count is computed later, and only when the
            // wave is hidden.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.adapterSource
                        vmAdapterSource = vm.adapterSource;
                    }
                    updateLiveDataRegistration(8, vmAdapterSource);


                    if (vmAdapterSource != null) {
                        // read vm.adapterSource.getValue()
                        vmAdapterSourceGetValue = vmAdapterSource.getValue();
                    }
            }

            // The value may be null, and it is passed to rvTrans.setAdapter as it is.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.adapterTrans
                        vmAdapterTrans = vm.adapterTrans;
                    }
                    updateLiveDataRegistration(9, vmAdapterTrans);


                    if (vmAdapterTrans != null) {
                        // read vm.adapterTrans.getValue()
                        vmAdapterTransGetValue = vmAdapterTrans.getValue();
                    }
            }

            // The value is kept boxed and may be null when passed to setNetQuality.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.quality
                        vmQuality = vm.quality;
                    }
                    updateLiveDataRegistration(10, vmQuality);


                    if (vmQuality != null) {
                        // read vm.quality.getValue()
                        vmQualityGetValue = vmQuality.getValue();
                    }
            }

            // The mask includes the isLand bit (0x80), because the earphone buttons' visibility
            // combines both values.
            if ((dirtyFlags & 0x3880L) != 0) {

                    if (vm != null) {
                        // read vm.showEarphone
                        vmShowEarphone = vm.showEarphone;
                    }
                    updateLiveDataRegistration(11, vmShowEarphone);


                    // read vm.showEarphone.getValue()
                    vmShowEarphoneGetValue = ViewDataBinding.safeUnbox(vmShowEarphone != null ? vmShowEarphone.getValue() : null);
                // When showEarphone is true, bits 0x80000 and 0x200000 are set, which pulls in
                // isLand below. When it is false, neither earphone button needs isLand, because
                // both ternaries resolve to false.
                if((dirtyFlags & 0x3880L) != 0) {
                    if(vmShowEarphoneGetValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // vm.isLand is needed for the earphone and screen rotation buttons
        if ((dirtyFlags & 0x28280000L) != 0) {

                // The 0x28280000 mask only matches bits set when showEarphone or
                // showScreenRotation is true. Example: showEarphone true and showScreenRotation
                // false sets 0x80000, so isLand is read here. If both were false, no bit matches
                // and isLand is skipped.
                if (vm != null) {
                    // read vm.isLand
                    vmIsLand = vm.isLand;
                }
                // Uses the same id 7 as the earlier isLand block, so a single observer slot serves
                // both places that read this field.
                updateLiveDataRegistration(7, vmIsLand);


                if (vmIsLand != null) {
                    // read vm.isLand.getValue()
                    vmIsLandGetValue = vmIsLand.getValue();
                }
                vmIsLandGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsLandGetValue);
            // Repeats the isLand branch-bit marking, so that the 0x1000000 trigger for reading
            // isShow is also set when isLand was reached only through this path.
            if((dirtyFlags & 0x3081L) != 0) {
                if(vmIsLandGetValueUnboxed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // 0x20080000 combines the "true" bits from showScreenRotation and showEarphone, the
            // only two ternaries that use !isLand. Example: showScreenRotation true sets
            // 0x20000000, so the negation is computed.
            if ((dirtyFlags & 0x20080000L) != 0) {
                    // read !vm.isLand.getValue()
                    notVmIsLandGetValue = !vmIsLandGetValueUnboxed;
            }
        }
        // centerHint is only shown when the wave is hidden and the source list is empty
        if ((dirtyFlags & 0x200000000L) != 0) {

                // Reached only when the wave is hidden. It uses the same observer id 8 as the
                // adapterSource block.
                if (vm != null) {
                    // read vm.adapterSource
                    vmAdapterSource = vm.adapterSource;
                }
                updateLiveDataRegistration(8, vmAdapterSource);


                // A null LiveData value leads to an item count of 0, so a missing adapter counts
                // as an empty list.
                if (vmAdapterSource != null) {
                    // read vm.adapterSource.getValue()
                    vmAdapterSourceGetValue = vmAdapterSource.getValue();
                }
                // read vm.adapterSource.getValue().getItemCount() == 0
                vmAdapterSourceGetItemCountEmpty = (vmAdapterSourceGetValue != null ? vmAdapterSourceGetValue.getItemCount() : 0) == 0;
        }
        // Example: showEarphone true and isLand false give imgEarphoneVisible true and
        // imgEarphone2Visible false. In landscape the two values swap. With showEarphone false,
        // both buttons get false.
        if ((dirtyFlags & 0x3880L) != 0) {
                // read vm.showEarphone.getValue() ? !vm.isLand.getValue() : false
                imgEarphoneVisible = ((vmShowEarphoneGetValue) ? (notVmIsLandGetValue) : (false));
                // read vm.showEarphone.getValue() ? vm.isLand.getValue() : false
                imgEarphone2Visible = ((vmShowEarphoneGetValue) ? (vmIsLandGetValueUnboxed) : (false));
        }
        // The same split as the earphone buttons: screenRotation is used when isLand is false,
        // screenRotation2 when isLand is true, and both get false when showScreenRotation is
        // false.
        if ((dirtyFlags & 0x3090L) != 0) {
                // read vm.showScreenRotation.getValue() ? vm.isLand.getValue() : false
                screenRotation2Visible = ((vmShowScreenRotationGetValue) ? (vmIsLandGetValueUnboxed) : (false));
                // read vm.showScreenRotation.getValue() ? !vm.isLand.getValue() : false
                screenRotationVisible = ((vmShowScreenRotationGetValue) ? (notVmIsLandGetValue) : (false));
        }
        // Forces the result to false when this pass did not touch the centerHint inputs, or when
        // the wave is showing. Example: showCWave false with an adapter holding 0 items leaves
        // true; showCWave true always gives false.
        if ((dirtyFlags & 0x3102L) == 0 || !notVmShowCWaveGetValue) {
            vmAdapterSourceGetItemCountEmpty = false;
        }
        // Bit 0x1000000 is set only when isLand is false. Only in that case is !isShow needed to
        // decide the centerHint colour.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (vm != null) {
                    // read vm.isShow
                    vmIsShow = vm.isShow;
                }
                updateLiveDataRegistration(0, vmIsShow);


                if (vmIsShow != null) {
                    // read vm.isShow.getValue()
                    vmIsShowGetValue = vmIsShow.getValue();
                }
                // A null isShow unboxes to false, so its negation below is true, and centerHint
                // goes black in portrait until isShow has a value.
                vmIsShowGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsShowGetValue);
            if((dirtyFlags & 0x3001L) != 0) {
                if(vmIsShowGetValueUnboxed) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }

                // read !vm.isShow.getValue()
                notVmIsShowGetValue = !vmIsShowGetValueUnboxed;
        }
        // With isLand true, notVmIsShowGetValue stays at its default false, but the ||
        // short-circuits. Example: isLand false and isShow false gives black; isLand false and
        // isShow true gives white.
        if ((dirtyFlags & 0x3081L) != 0) {

                // read vm.isLand.getValue() || !vm.isShow.getValue()
                centerHintBlack = vmIsLandGetValueUnboxed || notVmIsShowGetValue;
            // The bits 0x20000 and 0x10000 only record which colour branch was taken in this pass.
            if((dirtyFlags & 0x3081L) != 0) {
                if(centerHintBlack) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (vm.isLand.getValue() || !vm.isShow.getValue()) ? @color/black : @color/white
                centerHintTextColor = ((centerHintBlack) ? (getColorFromResource(centerHint, R.color.black)) : (getColorFromResource(centerHint, R.color.white)));
        }
        // batch finished
        if ((dirtyFlags & 0x3081L) != 0) {
            // api target 1

            this.centerHint.setTextColor(centerHintTextColor);
        }
        // Uses 0x3102 so that centerHint is updated on any change to showCWave or to the source
        // adapter. The boolean comes from the combined check above.
        if ((dirtyFlags & 0x3102L) != 0) {
            // api target 1

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.centerHint, vmAdapterSourceGetItemCountEmpty);
        }
        // Every value written in this block was computed in the isShow block under the same 0x3001
        // mask.
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            this.centerStart.setTextColor(centerStartTextColor);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTint(this.imgHint, imgHintTint);
            // Passes the boxed Boolean, which may be null, to the visibility adapter; the same
            // value is used for viewCenter and viewSourceBg.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.rvSource, vmIsShowGetValue);
            this.tvStopHint.setTextColor(tvStopHintTextColor);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewCenter, vmIsShowGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewLinear, viewLinearBackground);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewSourceBg, vmIsShowGetValue);
        }
        // Listeners are attached only after invalidateAll, not after setVm. Each callback reads
        // mVm when clicked, so a later model is still reached without attaching the listeners
        // again.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.exChange.setOnClickListener(mCallback82);
            this.formLanguage.setOnClickListener(mCallback84);
            this.imgEarphone.setOnClickListener(mCallback91);
            this.imgEarphone2.setOnClickListener(mCallback93);
            this.imgFont.setOnClickListener(mCallback89);
            this.imgRecord.setOnClickListener(mCallback88);
            this.ivBack.setOnClickListener(mCallback81);
            this.ivChange.setOnClickListener(mCallback85);
            this.ivVtStop.setOnClickListener(mCallback83);
            this.screenRotation.setOnClickListener(mCallback90);
            this.screenRotation2.setOnClickListener(mCallback92);
            this.toLanguage.setOnClickListener(mCallback86);
            this.viewLinear.setOnClickListener(mCallback87);
        }
        // Both earphone image views always show the same drawable. Only their visibility differs,
        // depending on orientation.
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEarphone, vmImgEarphoneGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEarphone2, vmImgEarphoneGetValue);
        }
        if ((dirtyFlags & 0x3880L) != 0) {
            // api target 1

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.imgEarphone, imgEarphoneVisible);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.imgEarphone2, imgEarphone2Visible);
        }
        // siriWaveView is set to VISIBLE or INVISIBLE directly. Around it, imgFont, imgRecord and
        // viewLinear follow the negated value and ivVtStop follows the raw value, each through a
        // binding adapter.
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.imgFont, notVmShowCWaveGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.imgRecord, notVmShowCWaveGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.ivVtStop, vmShowCWaveGetValue);
            this.siriWaveView.setVisibility(siriWaveViewVisibility);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.viewLinear, notVmShowCWaveGetValue);
        }
        // Passes the boxed quality value, possibly null, to the adapter that chooses ivNetState's
        // icon.
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        // This runs before the rvSource scroll write. When both are dirty, as on a new model, the
        // new adapter is attached before the scroll position is applied.
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            this.rvSource.setAdapter(vmAdapterSourceGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            com.obleto.base.bindings.BaseViewBindingAdapter.smoothScrollToPosition(this.rvSource, vmPositionSourceGetValue);
        }
        // As with rvSource, the adapter is set before the rvTrans scroll write that follows.
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            this.rvTrans.setAdapter(vmAdapterTransGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            com.obleto.base.bindings.BaseViewBindingAdapter.smoothScrollToPosition(this.rvTrans, vmPositionTransGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // View.setRotation exists only from API 11, so older builds skip it. The int value is
            // widened to float degrees.
            if (getBuildSdkInt() >= 11) {

                    // api target 11

                    this.rvTrans.setRotation(vmRotationGetValue);
            }
        }
        // Both buttons are written together from the ternaries above, so in any pass at most one
        // of the pair is true.
        if ((dirtyFlags & 0x3090L) != 0) {
            // api target 1

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.screenRotation, screenRotationVisible);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.screenRotation2, screenRotation2Visible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;



        // Each branch reads the model and its listener at click time. If either is null, the click
        // does nothing. Ids 10 and 12 both call screenRotation, and ids 11 and 13 both call
        // onClickEarphone, so each pair of portrait and landscape buttons behaves the same.
        switch(sourceId) {
            // Id 2 comes from mCallback82, which is attached to exChange.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onExchangeClick();
                    }
                }
                break;
            }
            // Id 3 comes from mCallback83, which is attached to ivVtStop.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onStopClick();
                    }
                }
                break;
            }
            // Id 9 comes from mCallback89, which is attached to imgFont.
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onFont();
                    }
                }
                break;
            }
            // Id 12 comes from mCallback92, which is attached to screenRotation2.
            case 12: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.screenRotation();
                    }
                }
                break;
            }
            // Id 1 comes from mCallback81, which is attached to ivBack.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
            // Id 13 comes from mCallback93, which is attached to imgEarphone2.
            case 13: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onClickEarphone();
                    }
                }
                break;
            }
            // Id 7 comes from mCallback87, which is attached to viewLinear.
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onStartClick();
                    }
                }
                break;
            }
            // Id 6 comes from mCallback86, which is attached to toLanguage.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            // Id 10 comes from mCallback90, which is attached to screenRotation.
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.screenRotation();
                    }
                }
                break;
            }
            // Id 8 comes from mCallback88, which is attached to imgRecord.
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onRecordClick();
                    }
                }
                break;
            }
            // Id 11 comes from mCallback91, which is attached to imgEarphone.
            case 11: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onClickEarphone();
                    }
                }
                break;
            }
            // Id 4 comes from mCallback84, which is attached to formLanguage.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            // Id 5 comes from mCallback85, which is attached to ivChange. It calls
            // onExchangeLanguageClick, which is a different method from exChange's onExchangeClick
            // under id 2.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.onExchangeLanguageClick();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isShow
        flag 1 (0x2L): vm.showCWave
        flag 2 (0x4L): vm.positionSource
        flag 3 (0x8L): vm.imgEarphone
        flag 4 (0x10L): vm.showScreenRotation
        flag 5 (0x20L): vm.rotation
        flag 6 (0x40L): vm.positionTrans
        flag 7 (0x80L): vm.isLand
        flag 8 (0x100L): vm.adapterSource
        flag 9 (0x200L): vm.adapterTrans
        flag 10 (0x400L): vm.quality
        flag 11 (0x800L): vm.showEarphone
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
    flag mapping end*/
}
