/*
 * Binds a SimultaneousViewModel to a 27-view screen: two language labels, a source-text list and a
 * translation list, a wave view, and buttons for start, stop, record, font, earphone and screen
 * rotation. setVm and the live-data observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads only the live
 * data whose bits are set, and re-registers each one by its slot number. It then pushes derived
 * colours, drawables, visibility, adapters, scroll positions and rotation into the views. Fifteen
 * click listeners are attached once and route through _internalCallbackOnClick to the view model's
 * listener by numeric id.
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
import com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter;
import com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own numeric id.
 */
public class FragmentSimultaneous2BindingImpl extends FragmentSimultaneous2Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three views that have ids but no expressions to fixed slots 24, 25 and 26 of the
        // bindings array, so mapBindings can place them by id; the other 24 slots are found
        // through the binding tags that the constructor later clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_language_bg, 24);
        sViewsWithIds.put(R.id.view_trans, 25);
        sViewsWithIds.put(R.id.view_bottom_page, 26);
    }
    /**
     * Each mCallbackN field holds a listener whose numeric id is N minus 147 (148 gives 1, 162
     * gives 15); routing depends only on that id, which is passed in the constructor, not on the
     * field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    /**
     * Scans the inflated root into a 27-slot array covering indices 0 to 26, so the size must stay
     * one above the highest slot used, bindings[26].
     */
    public FragmentSimultaneous2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSimultaneous2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of live-data observation slots, 0 to 11, used by
        // updateLiveDataRegistration and onFieldChange; the views follow in the parent's field
        // order, so each cast relies on its slot holding a view of that type.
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.obleto.speak.view.WaveView) bindings[17]
            , (com.obleto.base.widget.MarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[25]
            );
        // Clears the binding tags on the 24 views that carry expressions or listeners once they
        // have been mapped; the three id-only views in sViewsWithIds are not touched.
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
        // Links the root view to this binding so the binding can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback148 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback152 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback149 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback158 = new com.obleto.speak.generated.callback.OnClickListener(this, 11);
        mCallback162 = new com.obleto.speak.generated.callback.OnClickListener(this, 15);
        mCallback150 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback159 = new com.obleto.speak.generated.callback.OnClickListener(this, 12);
        mCallback151 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback156 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback160 = new com.obleto.speak.generated.callback.OnClickListener(this, 13);
        mCallback157 = new com.obleto.speak.generated.callback.OnClickListener(this, 10);
        mCallback161 = new com.obleto.speak.generated.callback.OnClickListener(this, 14);
        mCallback154 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback155 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        // Schedules the first pass; without it no view would get a value or a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns exactly 0x2000 instead of OR-ing, which is enough because every block mask in
        // executeBindings contains 0x2000 (for example 0x3001 and 0x3880), so this single bit
        // recomputes every value and also reattaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The rebind is requested outside the lock, so the lock is held only while the flags
        // change.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x1000 set by setVm, counts as a pending change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout. A non-null object of the wrong type fails the cast with a
        // ClassCastException, while null passes through and clears the view model.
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
     * With a null view model every live-data read below yields null, booleans unbox to false and
     * ints to 0, and both adapters are removed from their lists.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1000 is part of every block mask, so a new view model makes each of its twelve
            // live-data fields be re-read and re-registered. Listeners are not reattached, since
            // each click reads mVm when it happens.
            mDirtyFlags |= 0x1000L;
        }
        // The binding is itself observable, so anything watching its vm property is told about the
        // change before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration, and slot N sets
     * dirty bit 1 << N: slot 5 (rotation) sets 0x20, and slot 11 (showEarphone) sets 0x800. A true
     * result makes the base class schedule a rebind; unknown slots return false and change
     * nothing.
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
    private boolean onChangeVmIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShow, int fieldId) {
        // Live-data changes are reported with fieldId BR._all; any other fieldId is ignored and
        // returns false, so no rebind follows. Bit 0x1 feeds two masks: 0x3001 for the shown or
        // hidden styling and 0x3081 for the centre hint colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowCWave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCWave, int fieldId) {
        // Bit 0x2 feeds mask 0x3002, which covers the wave, stop, font, record and start views,
        // and mask 0x3102, which covers the centre hint visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPositionSource(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPositionSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImgEarphone(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmImgEarphone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowScreenRotation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowScreenRotation, int fieldId) {
        // Bit 0x10 only affects the two screen-rotation buttons, through mask 0x3090.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRotation(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRotation, int fieldId) {
        // Bit 0x20 only affects the rotation of the translation list, through mask 0x3020.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPositionTrans(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPositionTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLand, int fieldId) {
        // Bit 0x80 appears in three masks: 0x3081 for the centre hint colour, 0x3090 for the
        // rotation buttons and 0x3880 for the earphone buttons, because each picks a portrait or
        // landscape variant.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterSource(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousSourceAdapter> VmAdapterSource, int fieldId) {
        // Bit 0x100 appears in mask 0x3100, which sets the adapter, and in mask 0x3102, because
        // the centre hint depends on whether the source list is empty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterTrans(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.simultaneous.adapter.BaseSimultaneousTransAdapter> VmAdapterTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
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
     * Works in two phases: it first reads the live data and derives values, adding private branch
     * bits to a local copy of the flags, then writes to the views under the same masks. The branch
     * bits never reach mDirtyFlags, so they only steer the rest of this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits in mDirtyFlags and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass uses the same instance even if setVm runs
        // at the same time.
        SimultaneousViewModel vm = mVm;
        MutableLiveData<Boolean> vmIsShow = null;
        Boolean vmIsShowValue = null;
        MutableLiveData<Boolean> vmIsLand = null;
        Boolean vmIsLandValue = null;
        boolean isLand = false;
        MutableLiveData<BaseSimultaneousSourceAdapter> vmAdapterSource = null;
        BaseSimultaneousSourceAdapter vmAdapterSourceValue = null;
        Boolean vmShowCWaveValue = null;
        boolean notShowCWave = false;
        int siriWaveVisibility = 0;
        Integer vmPositionSourceValue = null;
        Drawable vmImgEarphoneValue = null;
        boolean showScreenRotation = false;
        int rotation = 0;
        Integer vmPositionTransValue = null;
        BaseSimultaneousTransAdapter vmAdapterTransValue = null;
        Integer vmQualityValue = null;
        boolean showEarphone = false;
        int centerStartColor = 0;
        int tvStopHintColor = 0;
        Drawable viewLinearBackground = null;
        int imgHintColor = 0;

        // 0x3fff covers bits 0 to 13: the twelve live-data bits, the view-model bit and the
        // invalidate bit. When none are set, no live data is read at all.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Runs for a change in isShow, a new view model, or invalidateAll.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (vm != null) {
                    vmIsShow = vm.isShow;
                }
                // Subscribes slot 0 to the current live data and drops the subscription held for a
                // previous view model; passing null when there is no view model leaves the slot
                // unobserved.
                updateLiveDataRegistration(0, vmIsShow);
                if (vmIsShow != null) {
                    vmIsShowValue = vmIsShow.getValue();
                }
                // safeUnbox turns null into false, so a missing view model or an unset value is
                // styled as hidden.
                boolean isShow = ViewDataBinding.safeUnbox(vmIsShowValue);
                if (isShow) {
                    // These branch bits live only in the local copy and disappear when the pass
                    // ends.
                    dirtyFlags |= 0x800000L | 0x80000000L | 0x800000000L | 0x2000000000L;
                } else {
                    dirtyFlags |= 0x400000L | 0x40000000L | 0x400000000L | 0x1000000000L;
                }
                // Example: isShow true gives black start text, black hint tint, the colour_wave
                // stop-hint colour and the app_view_button_w background; false gives white, white,
                // app_color_475587 and view_pay_selector.
                centerStartColor = getColorFromResource(centerStart, isShow ? R.color.black : R.color.white);
                tvStopHintColor = getColorFromResource(tvStopHint, isShow ? R.color.color_wave : R.color.app_color_475587);
                viewLinearBackground = AppCompatResources.getDrawable(viewLinear.getContext(),
                        isShow ? R.drawable.app_view_button_w : R.drawable.view_pay_selector);
                imgHintColor = getColorFromResource(imgHint, isShow ? R.color.black : R.color.white);
            }
            // The adapter bit 0x100 is in this mask because the centre hint needs both the wave
            // state and the source list's item count.
            if ((dirtyFlags & 0x3102L) != 0) {
                MutableLiveData<Boolean> vmShowCWave = null;
                if (vm != null) {
                    vmShowCWave = vm.showCWave;
                }
                updateLiveDataRegistration(1, vmShowCWave);
                if (vmShowCWave != null) {
                    vmShowCWaveValue = vmShowCWave.getValue();
                }
                boolean showCWave = ViewDataBinding.safeUnbox(vmShowCWaveValue);
                if ((dirtyFlags & 0x3002L) != 0) {
                    dirtyFlags |= showCWave ? 0x8000L : 0x4000L;
                }
                // The mask test is always true when this value is applied under 0x3002, so the
                // wave ends up INVISIBLE, keeping its layout space, whenever showCWave is false or
                // null, and VISIBLE otherwise.
                siriWaveVisibility = (dirtyFlags & 0x3002L) != 0 && !showCWave ? View.INVISIBLE : View.VISIBLE;
                notShowCWave = !showCWave;
                // Only when the wave is off does bit 0x200000000 ask for the source-emptiness
                // check below; while the wave shows, the list is never inspected.
                if (notShowCWave) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                MutableLiveData<Integer> vmPositionSource = null;
                if (vm != null) {
                    vmPositionSource = vm.positionSource;
                }
                updateLiveDataRegistration(2, vmPositionSource);
                if (vmPositionSource != null) {
                    vmPositionSourceValue = vmPositionSource.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                MutableLiveData<Drawable> vmImgEarphone = null;
                if (vm != null) {
                    vmImgEarphone = vm.imgEarphone;
                }
                updateLiveDataRegistration(3, vmImgEarphone);
                if (vmImgEarphone != null) {
                    vmImgEarphoneValue = vmImgEarphone.getValue();
                }
            }
            // The orientation bit 0x80 is included because the rotation buttons choose a portrait
            // or landscape variant. A true value sets 0x8000000 and 0x20000000, which later ask
            // for isLand and notLand.
            if ((dirtyFlags & 0x3090L) != 0) {
                MutableLiveData<Boolean> vmShowScreenRotation = null;
                if (vm != null) {
                    vmShowScreenRotation = vm.showScreenRotation;
                }
                updateLiveDataRegistration(4, vmShowScreenRotation);
                showScreenRotation = ViewDataBinding.safeUnbox(vmShowScreenRotation != null ? vmShowScreenRotation.getValue() : null);
                if (showScreenRotation) {
                    dirtyFlags |= 0x8000000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x4000000L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                MutableLiveData<Integer> vmRotation = null;
                if (vm != null) {
                    vmRotation = vm.rotation;
                }
                updateLiveDataRegistration(5, vmRotation);
                // A null rotation unboxes to 0, which leaves the translation list unrotated.
                rotation = ViewDataBinding.safeUnbox(vmRotation != null ? vmRotation.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                MutableLiveData<Integer> vmPositionTrans = null;
                if (vm != null) {
                    vmPositionTrans = vm.positionTrans;
                }
                updateLiveDataRegistration(6, vmPositionTrans);
                if (vmPositionTrans != null) {
                    vmPositionTransValue = vmPositionTrans.getValue();
                }
            }
            // isLand is needed for the centre hint colour, which also depends on isShow, hence
            // 0x3081. Bit 0x1000000, set when not in landscape, is what later makes the isShow
            // lookup run to compute notShow.
            if ((dirtyFlags & 0x3081L) != 0) {
                if (vm != null) {
                    vmIsLand = vm.isLand;
                }
                updateLiveDataRegistration(7, vmIsLand);
                if (vmIsLand != null) {
                    vmIsLandValue = vmIsLand.getValue();
                }
                isLand = ViewDataBinding.safeUnbox(vmIsLandValue);
                // Example: isLand null unboxes to false, which sets 0x1000000, so the hint colour
                // then depends on isShow.
                dirtyFlags |= isLand ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (vm != null) {
                    vmAdapterSource = vm.adapterSource;
                }
                updateLiveDataRegistration(8, vmAdapterSource);
                if (vmAdapterSource != null) {
                    vmAdapterSourceValue = vmAdapterSource.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                MutableLiveData<BaseSimultaneousTransAdapter> vmAdapterTrans = null;
                if (vm != null) {
                    vmAdapterTrans = vm.adapterTrans;
                }
                updateLiveDataRegistration(9, vmAdapterTrans);
                if (vmAdapterTrans != null) {
                    vmAdapterTransValue = vmAdapterTrans.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveData<Integer> vmQuality = null;
                if (vm != null) {
                    vmQuality = vm.quality;
                }
                updateLiveDataRegistration(10, vmQuality);
                if (vmQuality != null) {
                    vmQualityValue = vmQuality.getValue();
                }
            }
            // The orientation bit is included because the two earphone buttons are portrait and
            // landscape variants. A true value sets 0x80000 and 0x200000, which request the
            // orientation step below.
            if ((dirtyFlags & 0x3880L) != 0) {
                MutableLiveData<Boolean> vmShowEarphone = null;
                if (vm != null) {
                    vmShowEarphone = vm.showEarphone;
                }
                updateLiveDataRegistration(11, vmShowEarphone);
                showEarphone = ViewDataBinding.safeUnbox(vmShowEarphone != null ? vmShowEarphone.getValue() : null);
                if (showEarphone) {
                    dirtyFlags |= 0x80000L | 0x200000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x100000L;
                }
            }
        }

        // isLand is needed again when the earphone or rotation buttons depend on it
        boolean notLand = false;
        // 0x28280000 is the union of 0x80000, 0x200000, 0x8000000 and 0x20000000, the bits set
        // when the earphone or rotation button is to be shown. When neither is shown, both
        // variants stay hidden whatever the orientation, so isLand is not read.
        if ((dirtyFlags & 0x28280000L) != 0) {
            if (vm != null) {
                vmIsLand = vm.isLand;
            }
            updateLiveDataRegistration(7, vmIsLand);
            // A null live data and a null value both unbox to false, which means portrait.
            isLand = ViewDataBinding.safeUnbox(vmIsLand != null ? vmIsLand.getValue() : vmIsLandValue);
            // Records the orientation branch again only when the isLand block above ran in this
            // pass.
            if ((dirtyFlags & 0x3081L) != 0) {
                dirtyFlags |= isLand ? 0x2000000L : 0x1000000L;
            }
            // notLand is computed only when the rotation button (0x20000000) or the earphone
            // button (0x80000) is shown; otherwise it stays false, which is harmless because the
            // matching AND below is already false.
            if ((dirtyFlags & 0x20080000L) != 0) {
                notLand = !isLand;
            }
        }

        boolean sourceEmpty = false;
        // Reached only when the wave is off.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (vm != null) {
                vmAdapterSource = vm.adapterSource;
            }
            updateLiveDataRegistration(8, vmAdapterSource);
            if (vmAdapterSource != null) {
                vmAdapterSourceValue = vmAdapterSource.getValue();
            }
            // A missing adapter counts as 0 items, so it is treated as empty. Example: a null
            // adapterSource gives 0, so sourceEmpty is true.
            sourceEmpty = (vmAdapterSourceValue != null ? vmAdapterSourceValue.getItemCount() : 0) == 0;
        }

        boolean showImgEarphone = false;
        boolean showImgEarphone2 = false;
        // At most one earphone button shows at a time. Example: showEarphone true and isLand false
        // make imgEarphone visible and hide imgEarphone2, and showEarphone false hides both.
        if ((dirtyFlags & 0x3880L) != 0) {
            showImgEarphone = showEarphone && notLand;
            showImgEarphone2 = showEarphone && isLand;
        }

        boolean showScreenRotationPortrait = false;
        boolean showScreenRotationLand = false;
        // Follows the same portrait and landscape split as the earphone buttons, for the two
        // rotation buttons.
        if ((dirtyFlags & 0x3090L) != 0) {
            showScreenRotationPortrait = showScreenRotation && notLand;
            showScreenRotationLand = showScreenRotation && isLand;
        }

        // Example: wave off and an empty source list give true; with the wave on it is false
        // whatever the list holds, because sourceEmpty is never computed.
        boolean centerHintVisible = (dirtyFlags & 0x3102L) != 0 && notShowCWave && sourceEmpty;

        boolean notShow = false;
        // notShow is computed only outside landscape, because in landscape the OR below is already
        // true.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (vm != null) {
                vmIsShow = vm.isShow;
            }
            updateLiveDataRegistration(0, vmIsShow);
            if (vmIsShow != null) {
                vmIsShowValue = vmIsShow.getValue();
            }
            boolean isShow = ViewDataBinding.safeUnbox(vmIsShowValue);
            // Records the isShow branch again only when the isShow block ran in this pass.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (isShow) {
                    dirtyFlags |= 0x800000L | 0x80000000L | 0x800000000L | 0x2000000000L;
                } else {
                    dirtyFlags |= 0x400000L | 0x40000000L | 0x400000000L | 0x1000000000L;
                }
            }
            notShow = !isShow;
        }

        int centerHintColor = 0;
        // darkHint equals isLand || !isShow. Portrait with content shown gives white hint text;
        // landscape, or hidden content, gives black.
        if ((dirtyFlags & 0x3081L) != 0) {
            boolean darkHint = isLand || notShow;
            dirtyFlags |= darkHint ? 0x20000L : 0x10000L;
            centerHintColor = getColorFromResource(centerHint, darkHint ? R.color.black : R.color.white);
        }

        // Each view write below is guarded by the mask, or a subset of the mask, under which its
        // value was computed, so a local left at its default is never written.
        if ((dirtyFlags & 0x3081L) != 0) {
            this.centerHint.setTextColor(centerHintColor);
        }
        if ((dirtyFlags & 0x3102L) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.centerHint, centerHintVisible);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            centerStart.setTextColor(centerStartColor);
            ViewDataBindingAdapters.setTint(imgHint, imgHintColor);
            // These three views get the raw Boolean rather than the unboxed value, so a missing
            // view model or value reaches BaseViewBindingAdapter.setViewVisibility as null.
            BaseViewBindingAdapter.setViewVisibility(rvSource, vmIsShowValue);
            tvStopHint.setTextColor(tvStopHintColor);
            BaseViewBindingAdapter.setViewVisibility(viewCenter, vmIsShowValue);
            ViewBindingAdapter.setBackground(viewLinear, viewLinearBackground);
            BaseViewBindingAdapter.setViewVisibility(viewSourceBg, vmIsShowValue);
        }
        // Listeners are attached only on an invalidateAll pass. Because each one reads mVm at
        // click time, a later setVm takes effect without attaching them again.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.exChange.setOnClickListener(mCallback149);
            this.formLanguage.setOnClickListener(mCallback151);
            this.imgEarphone.setOnClickListener(mCallback160);
            this.imgEarphone2.setOnClickListener(mCallback162);
            this.imgFont.setOnClickListener(mCallback157);
            this.imgRecord.setOnClickListener(mCallback155);
            this.ivBack.setOnClickListener(mCallback148);
            this.ivChange.setOnClickListener(mCallback152);
            this.ivVtStop.setOnClickListener(mCallback150);
            this.screenRotation.setOnClickListener(mCallback159);
            this.screenRotation2.setOnClickListener(mCallback161);
            this.siriWaveView.setOnClickListener(mCallback156);
            this.toLanguage.setOnClickListener(mCallback153);
            this.tvStopHint.setOnClickListener(mCallback158);
            this.viewLinear.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Both earphone variants get the same drawable, and the visibility block decides which
            // one is seen.
            ImageViewBindingAdapter.setImageDrawable(this.imgEarphone, vmImgEarphoneValue);
            ImageViewBindingAdapter.setImageDrawable(this.imgEarphone2, vmImgEarphoneValue);
        }
        if ((dirtyFlags & 0x3880L) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.imgEarphone, showImgEarphone);
            BaseViewBindingAdapter.setViewVisibility(this.imgEarphone2, showImgEarphone2);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // With the wave off, the font and record buttons are shown and viewLinear is handled
            // by setViewInVisibility; ivVtStop receives the raw, possibly null, showCWave value.
            BaseViewBindingAdapter.setViewVisibility(this.imgFont, notShowCWave);
            BaseViewBindingAdapter.setViewVisibility(this.imgRecord, notShowCWave);
            BaseViewBindingAdapter.setViewInVisibility(this.ivVtStop, vmShowCWaveValue);
            this.siriWaveView.setVisibility(siriWaveVisibility);
            BaseViewBindingAdapter.setViewInVisibility(this.viewLinear, notShowCWave);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // The quality value is passed on as an Integer and may be null when there is no view
            // model or value.
            ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Adapters are set before the scroll calls, so an adapter and a position that change
            // in the same pass scroll the new list.
            this.rvSource.setAdapter(vmAdapterSourceValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The position is passed as an Integer and may be null.
            BaseViewBindingAdapter.smoothScrollToPosition(this.rvSource, vmPositionSourceValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.rvTrans.setAdapter(vmAdapterTransValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            BaseViewBindingAdapter.smoothScrollToPosition(this.rvTrans, vmPositionTransValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // View.setRotation exists from API level 11, hence the guard. The value is in degrees:
            // 180 turns the translation list upside down, and 0 leaves it as laid out.
            if (getBuildSdkInt() >= 11) {
                this.rvTrans.setRotation(rotation);
            }
        }
        if ((dirtyFlags & 0x3090L) != 0) {
            // Shows at most one of the portrait and landscape rotation buttons, using the values
            // worked out above.
            BaseViewBindingAdapter.setViewVisibility(this.screenRotation, showScreenRotationPortrait);
            BaseViewBindingAdapter.setViewVisibility(this.screenRotation2, showScreenRotationLand);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the id of the listener that fired and forwards it to the view model's
        // OnSimultaneousListener. Several ids share a handler: 3, 9 and 11 call onStopClick, 12
        // and 14 call screenRotation, and 13 and 15 call onClickEarphone. An id outside 1 to 15
        // matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from ivBack.
            case 1: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



                // With no view model, or a view model without a listener, the click is ignored.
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
            // Id 2 comes from exChange.
            case 2: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 3 comes from ivVtStop.
            case 3: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 4 comes from the formLanguage label.
            case 4: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 5 comes from ivChange; it calls onExchangeLanguageClick, not the onExchangeClick
            // used by id 2.
            case 5: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 6 comes from the toLanguage label.
            case 6: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 7 comes from viewLinear, whose visibility follows the wave being off.
            case 7: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 8 comes from imgRecord.
            case 8: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 9 comes from siriWaveView, so tapping the wave also stops.
            case 9: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 10 comes from imgFont.
            case 10: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 11 comes from tvStopHint.
            case 11: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 12 comes from the portrait rotation button, screenRotation.
            case 12: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 13 comes from the portrait earphone button, imgEarphone.
            case 13: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 14 comes from the landscape rotation button, screenRotation2.
            case 14: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
            // Id 15 comes from the landscape earphone button, imgEarphone2.
            case 15: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.simultaneous.OnSimultaneousListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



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
        }
    }
    // dirty flag: bits 0-11 follow the view model's live data, 0x1000 the view model itself, 0x2000 the click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
