/*
 * Binds a translation screen layout to a RelaxTransViewModel. The view model supplies language
 * labels, tips text, a network quality icon, a loading animation, a wave view, and two
 * RecyclerViews with their adapters, scroll positions and rotation. It also drives the visibility
 * of the record, stop and pause controls. Each of fourteen LiveData fields owns one bit in
 * mDirtyFlags, from 0x1 for field 0 up to 0x2000 for field 13, and a change handler sets that bit.
 * executeBindings then takes a snapshot of the flags, re-reads only the LiveData the set bits
 * cover, and pushes the values into the views. Nine click wrappers, with ids 1 to 9, route into
 * _internalCallbackOnClick, which forwards each click to the view model's OnRelaxTransListener
 * when both exist at that moment.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.relax.OnRelaxTransListener;

/**
 * Implements the callback Listener so that each click wrapper built in the constructor can call
 * back into this binding with its own numeric source id.
 */
public class FragmentRelaxTrans5BindingImpl extends FragmentRelaxTrans5Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that are reached by id but bound to
     * no expression. Their slots, 18 to 22, follow the expression-bound views in slots 0 to 17,
     * which gives the 23 slots asked of mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mypage, 18);
        sViewsWithIds.put(R.id.v_language_bg, 19);
        sViewsWithIds.put(R.id.bottom_layout, 20);
        sViewsWithIds.put(R.id.img_hint, 21);
        sViewsWithIds.put(R.id.img_stop, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no field in the base class, so this class keeps them, cast from fixed
     * slots in the constructor. mboundView10 shows the tips text, mboundView11 takes a click and
     * the pause visibility, and mboundView9 and mboundView13 only take visibility.
     */
    private final android.widget.TextView mboundView10;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
    private final android.widget.TextView mboundView13;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback334;
    /**
     * The numeric suffix of each listener field does not match the source id it carries. For
     * example, mCallback328 carries id 1 and mCallback336 carries id 9. Only the id passed in the
     * constructor decides which branch of _internalCallbackOnClick runs.
     */
    private final android.view.View.OnClickListener mCallback330;
    private final android.view.View.OnClickListener mCallback335;
    private final android.view.View.OnClickListener mCallback331;
    private final android.view.View.OnClickListener mCallback336;
    private final android.view.View.OnClickListener mCallback332;
    private final android.view.View.OnClickListener mCallback328;
    private final android.view.View.OnClickListener mCallback333;
    private final android.view.View.OnClickListener mCallback329;

    /**
     * mapBindings walks the root view tree and fills an array of 23 slots, using sViewsWithIds for
     * the id-only views. The private constructor then casts each slot to its view type.
     */
    public FragmentRelaxTrans5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to super is the number of observed local fields, matching ids 0 to 13 in
     * onFieldChange and in the updateLiveDataRegistration calls. Each cast must match the view
     * type in that slot, or construction fails with a ClassCastException.
     */
    private FragmentRelaxTrans5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (com.obleto.base.widget.MarqueeTextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obleto.speak.view.WaveView) bindings[8]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the tags on the bound views once they have been located in the bindings array, so
        // the views end up with no tag from the layout.
        this.exChange.setTag(null);
        this.formLanguage.setTag(null);
        this.imgFont.setTag(null);
        this.imgRecord.setTag(null);
        this.ivChange.setTag(null);
        this.ivLoading.setTag(null);
        this.ivNetState.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.rvFrom.setTag(null);
        this.rvTo.setTag(null);
        this.siriWaveView.setTag(null);
        this.toLanguage.setTag(null);
        this.viewLinear.setTag(null);
        this.viewStop.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback334 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback330 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback335 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback331 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback336 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback332 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback328 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback333 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback329 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind. Until it runs, no view shows view-model data and no click
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed. Every update mask below contains 0x8000
        // (0xc0xx, 0xd200, 0xe000, 0xf000, 0xffff and 0x8000 itself), so this one bit refreshes
        // every view and re-attaches the listeners, and it covers any bit it overwrites.
        synchronized(this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any set bit counts as pending, whether it
        // comes from a field handler, setVm or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares only the vm variable. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not applied.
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
    public void setVm(com.obleto.speak.ui.base.relax.RelaxTransViewModel Vm) {
        // The reference is stored outside the lock, while the dirty bit is set inside it.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4000 is part of every per-field mask, so the next pass re-reads every LiveData
            // from the new model and calls updateLiveDataRegistration with it. Because 0x8000 is
            // not set, click listeners are not re-attached, but they read mVm at click time
            // anyway.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that its vm property changed, and the following call
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, and case
        // n sets bit 1<<n. For example, case 9 for drawableAnim sets 0x200, and case 13 for
        // isRunning sets 0x2000. An id outside 0 to 13 returns false and nothing is rebound.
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
    private boolean onChangeVmToLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmToLanguage, int fieldId) {
        // Reacts only to BR._all, the field id that LiveData changes arrive with. A true result
        // tells the base binding to schedule a rebind. For example, when toLanguage gets a new
        // value, bit 0x1 is set, and the next pass matches only the 0xc001 masks, refreshing just
        // the toLanguage text.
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
     * Bit 0x8 covers the network quality icon only; mask 0xc008 both reads the value and updates
     * ivNetState.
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
     * Bit 0x10 covers the wave view's visibility under mask 0xc010.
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
     * Bit 0x20 drives three views at once: the tips container and both RecyclerViews.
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
    private boolean onChangeVmToAdapter(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter> VmToAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPositionTo(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPositionTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x200 is part of 0xd200 and 0xf200. A drawableAnim change therefore also re-reads
     * isPause, because the loading image setter needs both values.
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
    private boolean onChangeVmRotation(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x1000 matches 0xf200, 0xd200 and 0xf000 but not 0xe000. A pause change alone re-reads
     * isPause and drawableAnim and updates the pause layout, and the isRunning block is skipped.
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
     * Bit 0x2000 matches 0xe000, 0xf200 and 0xf000. A running change re-reads isRunning, the
     * record and stop visibilities, and also isPause for the combined pause visibility.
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
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A value is only used by a view update whose mask is
        // the same as, or contained in, the mask of the branch that computes it, so the defaults
        // are never written to a view.
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToLanguage = null;
        java.lang.String vmToLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromLanguage = null;
        java.lang.String vmFromLanguageGetValue = null;
        // vm is read once, so all branches in this pass see the same model even if setVm runs
        // meanwhile.
        com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTips = null;
        java.lang.String vmTipsGetValue = null;
        boolean vmIsPauseGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        java.lang.Integer vmQualityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowCWave = null;
        java.lang.Boolean vmShowCWaveGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter> vmToAdapter = null;
        com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter vmToAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPositionTo = null;
        java.lang.Integer vmPositionToGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter> vmFromAdapter = null;
        com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter vmFromAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDrawableAnim = null;
        java.lang.Integer vmDrawableAnimGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmRotationGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRotation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPositionFrom = null;
        java.lang.Integer vmPositionFromGetValue = null;
        java.lang.Boolean vmIsPauseGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPause = null;
        boolean vmIsPauseAndVmIsRunning = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRunning = null;
        java.lang.Boolean vmIsRunningGetValue = null;
        java.lang.Boolean vmIsShowTipsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowCWaveGetValue = false;
        int vmShowCWaveVisibility = 0;
        boolean notVmIsShowTips = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRunningGetValue = false;
        boolean notVmIsRunning = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTips = null;

        // 0xffff spans the fourteen field bits plus 0x4000 and 0x8000. The higher bits 0x10000 and
        // up are only added inside this block.
        if ((dirtyFlags & 0xffffL) != 0) {


                // Each block follows the same pattern: its mask is the field's bit plus 0x4000
                // (new vm) plus 0x8000 (full refresh), and it registers the field even when vm is
                // null.
                if ((dirtyFlags & 0xc001L) != 0) {
                        if (vm != null) {
                            // read vm.toLanguage
                            vmToLanguage = vm.toLanguage;
                        }
                        // Registering under id 0 routes later changes of this LiveData through
                        // onFieldChange case 0 to onChangeVmToLanguage. When vm is null, null is
                        // registered here.
                        updateLiveDataRegistration(0, vmToLanguage);


                        // A null vm or null LiveData leaves the value null, and that null goes on
                        // to setText.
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
                // safeUnbox maps null to false, so a missing showCWave value makes the wave view
                // INVISIBLE. INVISIBLE rather than GONE keeps its space in the layout.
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
                        vmShowCWaveVisibility = androidxDatabindingViewDataBindingSafeUnboxVmShowCWaveGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                // notVmIsShowTips is true when the value is null or false. For example, a value of
                // true gives false to both RecyclerViews and true to the tips container.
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
                        notVmIsShowTips = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowTipsGetValue);
                }
                // The adapter object is read as is; null reaches setAdapter on rvTo.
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
                // The target position is kept boxed, so a null value is passed on to
                // smoothScrollToPosition.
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
                // Mask 0xd200 adds isPause (0x1000) to drawableAnim's own bit. For example, when
                // dirty is 0x1000 alone, drawableAnim is re-read so setSrcImgIng receives both
                // current values.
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
                // safeUnbox turns a null rotation, or a null LiveData, into 0 degrees.
                if ((dirtyFlags & 0xc400L) != 0) {
                        if (vm != null) {
                            // read vm.rotation
                            vmRotation = vm.rotation;
                        }
                        updateLiveDataRegistration(10, vmRotation);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.rotation.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmRotationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRotation != null ? vmRotation.getValue() : null);
                }
                // Bit 0x800 covers the scroll position of rvFrom only.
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
                // isPause is read under mask 0xf200 because two consumers need it: the loading
                // image (0xd200) and the pause layout (0xf000). For example, dirty 0x2000 alone
                // still re-reads isPause here.
                if ((dirtyFlags & 0xf200L) != 0) {
                        if (vm != null) {
                            // read vm.isPause
                            vmIsPause = vm.isPause;
                        }
                        updateLiveDataRegistration(12, vmIsPause);


                        if (vmIsPause != null) {
                            // read vm.isPause.getValue()
                            vmIsPauseGetValue1 = vmIsPause.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPause.getValue())
                        vmIsPauseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPauseGetValue1);
                    // Only when the pause layout must be updated does this record the pause value,
                    // as 0x80000 for true or 0x40000 for false. The 0x80000 bit triggers the extra
                    // isRunning read below.
                    if((dirtyFlags & 0xf000L) != 0) {
                        if(vmIsPauseGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
                // notVmIsRunning negates the unboxed value, so a null isRunning counts as not
                // running.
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
                        androidxDatabindingViewDataBindingSafeUnboxVmIsRunningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRunningGetValue);


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isRunning.getValue())
                        notVmIsRunning = !androidxDatabindingViewDataBindingSafeUnboxVmIsRunningGetValue;
                }
        }

            // vm.isRunning is still needed for the pause layout when only vm.isPause changed
            if ((dirtyFlags & 0x80000L) != 0) {

                        // Trace for dirty 0x1000 with isPause true: the 0xe000 block was skipped,
                        // 0x80000 was set, so isRunning is read here. With isPause false the read
                        // is skipped, because the && below is false without it.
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
                        androidxDatabindingViewDataBindingSafeUnboxVmIsRunningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRunningGetValue);
            }
            // Trace: isPause true and isRunning true gives true. isPause true with isRunning null
            // gives false, because safeUnbox turns null into false.
            if ((dirtyFlags & 0xf000L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPause.getValue()) && androidx.databinding.ViewDataBinding.safeUnbox(vm.isRunning.getValue())
                    vmIsPauseAndVmIsRunning = vmIsPauseGetValue && androidxDatabindingViewDataBindingSafeUnboxVmIsRunningGetValue;
            }

                // Listeners are attached only on a full refresh. setVm alone (0x4000) leaves them
                // in place, which works because each click reads mVm when it happens.
                if ((dirtyFlags & 0x8000L) != 0) {

                    // The view-to-id pairs are: exChange 1, formLanguage 2, imgFont 9, imgRecord
                    // 6, ivChange 3, mboundView11 5, toLanguage 4, viewLinear 7, viewStop 8.
                    this.exChange.setOnClickListener(mCallback328);
                    this.formLanguage.setOnClickListener(mCallback329);
                    this.imgFont.setOnClickListener(mCallback336);
                    this.imgRecord.setOnClickListener(mCallback333);
                    this.ivChange.setOnClickListener(mCallback330);
                    this.mboundView11.setOnClickListener(mCallback332);
                    this.toLanguage.setOnClickListener(mCallback331);
                    this.viewLinear.setOnClickListener(mCallback334);
                    this.viewStop.setOnClickListener(mCallback335);
                }
                if ((dirtyFlags & 0xc002L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmFromLanguageGetValue);
                }
                // imgRecord and viewLinear get notVmIsRunning, while mboundView13 and viewStop get
                // the boxed value. For a non-null value the two pairs always receive opposite
                // flags.
                if ((dirtyFlags & 0xe000L) != 0) {

                    com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.imgRecord, notVmIsRunning);
                    com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView13, vmIsRunningGetValue);
                    com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLinear, notVmIsRunning);
                    com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewStop, vmIsRunningGetValue);
                }
                // Passes the animation value and the unboxed pause flag together; a null pause
                // value arrives as false.
                if ((dirtyFlags & 0xd200L) != 0) {

                    com.obleto.speak.common.bindings.ViewDataBindingAdapters.setSrcImgIng(this.ivLoading, vmDrawableAnimGetValue, vmIsPauseGetValue);
                }
                // The quality is passed boxed, so null reaches setNetQuality.
                if ((dirtyFlags & 0xc008L) != 0) {

                    com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
                }
                if ((dirtyFlags & 0xc004L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmTipsGetValue);
                }
                // mboundView11, the view that sends the resume click, is driven only by the
                // combined pause-and-running flag.
                if ((dirtyFlags & 0xf000L) != 0) {

                    com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView11, vmIsPauseAndVmIsRunning);
                }
                // The tips container gets the boxed flag, and both lists get its unboxed negation.
                if ((dirtyFlags & 0xc020L) != 0) {

                    com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView9, vmIsShowTipsGetValue);
                    com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.rvFrom, notVmIsShowTips);
                    com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.rvTo, notVmIsShowTips);
                }
                // Each adapter is set before the matching scroll call in the same pass, so a
                // position that changes together with its adapter applies to the new adapter.
                if ((dirtyFlags & 0xc100L) != 0) {

                    this.rvFrom.setAdapter(vmFromAdapterGetValue);
                }
                if ((dirtyFlags & 0xc800L) != 0) {

                    com.obleto.base.bindings.BaseViewBindingAdapter.smoothScrollToPosition(this.rvFrom, vmPositionFromGetValue);
                }
                if ((dirtyFlags & 0xc040L) != 0) {

                    this.rvTo.setAdapter(vmToAdapterGetValue);
                }
                if ((dirtyFlags & 0xc400L) != 0) {

                            // View.setRotation exists from SDK 11 on. On older builds the rotation
                            // value is read but not applied.
                            if (getBuildSdkInt() >= 11) {

                                this.rvTo.setRotation(androidxDatabindingViewDataBindingSafeUnboxVmRotationGetValue);
                            }
                }
                if ((dirtyFlags & 0xc080L) != 0) {

                    com.obleto.base.bindings.BaseViewBindingAdapter.smoothScrollToPosition(this.rvTo, vmPositionToGetValue);
                }
                // The visibility value was computed under the same mask.
                if ((dirtyFlags & 0xc010L) != 0) {

                    this.siriWaveView.setVisibility(vmShowCWaveVisibility);
                }
                if ((dirtyFlags & 0xc001L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, vmToLanguageGetValue);
                }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each click wrapper was built with in the constructor; ids outside 1
        // to 9 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // A click is dropped when no view model is set yet or the view model has no
                // listener.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // The listener is looked up at click time, so changes to it take effect on the
                    // next click without rebinding.
                    OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onExchangeClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Id 2 comes from formLanguage.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Id 3 comes from ivChange.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onExchangeLanguageClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Id 4 comes from toLanguage.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Id 5 comes from mboundView11, the view shown while both paused and running.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onResumeClick();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Id 6 comes from imgRecord.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onRecordClick();
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Id 7 comes from viewLinear.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onStartClick();
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Id 8 comes from viewStop.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRelaxTransListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onStopClick();
                    }
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.obleto.speak.ui.base.relax.RelaxTransViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Id 9 comes from imgFont.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnRelaxTransListener vmListener = vm.getListener();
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
}
