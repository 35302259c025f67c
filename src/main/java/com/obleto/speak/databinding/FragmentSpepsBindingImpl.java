/*
 * Binds a steps screen to a StepsViewModel: thirteen LiveData fields on the view model feed text
 * views and three seek bars, and two icons forward clicks to the view model's listener. Each
 * change sets a bit in mDirtyFlags, through setVm, invalidateAll or a LiveData notification routed
 * by onFieldChange, and requestRebind later leads to executeBindings. executeBindings takes a
 * snapshot of the bits and updates only the views whose bits are set. Clicks take a separate path:
 * each callback carries a numeric id, and _internalCallbackOnClick switches on that id to reach
 * the listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the callback Listener interface so both click callbacks, built with this object,
 * route back into _internalCallbackOnClick with their numeric id.
 */
public class FragmentSpepsBindingImpl extends FragmentSpepsBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed to mapBindings for this slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 14 through 33 of the bindings
     * array. The constructor casts those slots into the superclass fields, so each index here must
     * match the index read there. For example, R.id.v_action_bg1 goes to slot 16, which the
     * constructor passes on as a plain View.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_action_bg, 14);
        sViewsWithIds.put(R.id.v_action_bg0, 15);
        sViewsWithIds.put(R.id.v_action_bg1, 16);
        sViewsWithIds.put(R.id.iv_step_me, 17);
        sViewsWithIds.put(R.id.tv_step_title, 18);
        sViewsWithIds.put(R.id.tv_step_unit, 19);
        sViewsWithIds.put(R.id.view_center, 20);
        sViewsWithIds.put(R.id.v_action_bg2, 21);
        sViewsWithIds.put(R.id.iv_mileage, 22);
        sViewsWithIds.put(R.id.tv_mileage_title, 23);
        sViewsWithIds.put(R.id.tv_mileage_unit, 24);
        sViewsWithIds.put(R.id.v_action_bg3, 25);
        sViewsWithIds.put(R.id.iv_consume, 26);
        sViewsWithIds.put(R.id.tv_consume_title, 27);
        sViewsWithIds.put(R.id.tv_consume_unit, 28);
        sViewsWithIds.put(R.id.v_action_bg4, 29);
        sViewsWithIds.put(R.id.iv_time, 30);
        sViewsWithIds.put(R.id.tv_time_title, 31);
        sViewsWithIds.put(R.id.v_action_bg5, 32);
        sViewsWithIds.put(R.id.tv_steps_title, 33);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Both click callbacks are created in the constructor with ids 1 and 2. They are attached to
     * the icons only when the invalidate-all bit 0x4000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sizes the bindings array at 34 because slots 0 to 33 are all used: slot 0 is the
     * NestedScrollView root, slots 1 to 13 hold views with expressions, and slots 14 to 33 come
     * from sViewsWithIds.
     */
    public FragmentSpepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 13 as the local field count, one slot for each LiveData the view model exposes; this
     * matches localFieldId 0 to 12 in onFieldChange and the registration slots in executeBindings.
     * The cast arguments must follow the superclass constructor's parameter order, or views land
     * in the wrong fields or the casts fail.
     */
    private FragmentSpepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (com.github.mikephil.charting.charts.BarChart) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[20]
            );
        // Clears the tag on each view that carries a binding expression, once mapBindings has
        // located it through that tag.
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConsumeValue.setTag(null);
        this.tvMileageValue.setTag(null);
        this.tvPageTitle.setTag(null);
        this.tvStepValue.setTag(null);
        this.tvStepsProgress1.setTag(null);
        this.tvStepsProgress2.setTag(null);
        this.tvStepsProgress3.setTag(null);
        this.tvStepsProgressTitle1.setTag(null);
        this.tvStepsProgressTitle2.setTag(null);
        this.tvStepsProgressTitle3.setTag(null);
        this.tvTimeValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 is the
        // left icon (onLeftClick) and 2 is the right icon (onRightClick).
        mCallback38 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Ends construction by marking everything dirty, so the first executeBindings pass fills
        // every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 rather than OR-ing it in, which replaces any pending bits and the all-ones
     * start value. Dropping those bits loses nothing, because every view-update mask in
     * executeBindings includes 0x4000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which is the state between a change and the next
     * executeBindings pass that resets the field to 0.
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
     * Accepts only BR.vm. Any other id returns false and leaves the binding unchanged, and a vm of
     * another class fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.ring.steps.StepsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 marks a new view model, and every field mask in executeBindings includes it, so
     * swapping the view model re-reads and re-registers all thirteen LiveData fields. With null,
     * the int values become 0 and the plain string values null. The two Double texts and the step
     * text show the word null.
     */
    public void setVm(@Nullable com.obleto.speak.ui.ring.steps.StepsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Routes a LiveData notification, by the slot it was registered under in executeBindings, to
     * the handler that sets that slot's bit; the return value tells the base class whether a
     * rebind is needed. Slot n maps to bit 1<<n, so slot 5 (usageNumber) maps to 0x20 and slot 12
     * (mileageNumber) to 0x1000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMileageNumberShow((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeVmStepNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmMaxUsageNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmTimeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUsageNumberShow((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeVmUsageNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmMaxMileageNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmTimeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmKmAverage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmAverageConsumption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmStepAverage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmMaxStepNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmMileageNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot id returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id for a whole-value change. It ignores any other
     * field id and returns false, which leaves the flags untouched.
     */
    private boolean onChangeVmMileageNumberShow(androidx.lifecycle.MutableLiveData<java.lang.Double> VmMileageNumberShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStepNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxUsageNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMaxUsageNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsageNumberShow(androidx.lifecycle.MutableLiveData<java.lang.Double> VmUsageNumberShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsageNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUsageNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxMileageNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMaxMileageNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKmAverage(androidx.lifecycle.MutableLiveData<java.lang.String> VmKmAverage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAverageConsumption(androidx.lifecycle.MutableLiveData<java.lang.String> VmAverageConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepAverage(androidx.lifecycle.MutableLiveData<java.lang.String> VmStepAverage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxStepNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMaxStepNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 is the highest field bit. Combined with the vm bit 0x2000 and the invalidate bit
     * 0x4000, it forms the 0x7000 mask that drives the third seek bar's progress.
     */
    private boolean onChangeVmMileageNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMileageNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each block reads one view-model LiveData when its own bit, the vm
     * bit 0x2000 or the invalidate bit 0x4000 is set. Then the update blocks push the computed
     * values into views under the same masks. For example, when stepNumber changes, onFieldChange
     * sets 0x2, mask 0x6002 matches, and only the step text and the first seek bar's progress are
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass then
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never pushed to a view when their block is skipped, because the
        // matching update below checks the same mask.
        java.lang.String vmMileageNumberShowJavaLangObjectNullStringVmMileageNumberShowGetValue = null;
        java.lang.String vmStepValueOfVmStepNumberGetValue = null;
        int vmStepNumberUnboxed = 0;
        int vmMaxUsageNumberUnboxed = 0;
        java.lang.String vmTimeTitleGetValue = null;
        java.lang.String vmUsageNumberShowJavaLangObjectNullStringVmUsageNumberShowGetValue = null;
        int vmUsageNumberUnboxed = 0;
        int vmMaxMileageNumberUnboxed = 0;
        java.lang.String vmTimeNumberGetValue = null;
        java.lang.String vmKmAverageGetValue = null;
        java.lang.String vmAverageConsumptionGetValue = null;
        java.lang.String vmStepAverageGetValue = null;
        int vmMaxStepNumberUnboxed = 0;
        int vmMileageNumberUnboxed = 0;
        // Reads mVm once, so the whole pass uses one view model even if setVm runs meanwhile.
        com.obleto.speak.ui.ring.steps.StepsViewModel vm = mVm;

        // 0x7fff covers all fifteen bits. With none of them set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if (((dirtyFlags & 0x6001L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Double> vmMileageNumberShow = null;
                    if (vm != null) {
                        // read vm.mileageNumberShow
                        vmMileageNumberShow = vm.mileageNumberShow;
                    }
                    // Registers this LiveData under slot 0, or removes the slot's observer when it
                    // is null. Later changes then come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmMileageNumberShow);

                    // read vm.mileageNumberShow.getValue()
                    java.lang.Double vmMileageNumberShowGetValue = (vmMileageNumberShow != null) ? vmMileageNumberShow.getValue() : null;
                    // String.valueOf on the boxed Double gives, for example, 3.5 as the text 3.5,
                    // and a missing value as the text null.
                    vmMileageNumberShowJavaLangObjectNullStringVmMileageNumberShowGetValue = "" + java.lang.String.valueOf(vmMileageNumberShowGetValue);
            }
            if (((dirtyFlags & 0x6002L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStepNumber = null;
                    if (vm != null) {
                        // read vm.stepNumber
                        vmStepNumber = vm.stepNumber;
                    }
                    updateLiveDataRegistration(1, vmStepNumber);

                    // read vm.stepNumber.getValue()
                    java.lang.Integer vmStepNumberGetValue = (vmStepNumber != null) ? vmStepNumber.getValue() : null;
                    // safeUnbox turns a null Integer into 0 for the seek bar. The text on the next
                    // line uses the boxed value, so a null step count shows null as text but 0 as
                    // progress.
                    vmStepNumberUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmStepNumberGetValue);
                    vmStepValueOfVmStepNumberGetValue = "" + vmStepNumberGetValue;
            }
            if (((dirtyFlags & 0x6004L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxUsageNumber = null;
                    if (vm != null) {
                        // read vm.maxUsageNumber
                        vmMaxUsageNumber = vm.maxUsageNumber;
                    }
                    updateLiveDataRegistration(2, vmMaxUsageNumber);

                    // read vm.maxUsageNumber.getValue()
                    vmMaxUsageNumberUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((vmMaxUsageNumber != null) ? vmMaxUsageNumber.getValue() : null);
            }
            if (((dirtyFlags & 0x6008L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeTitle = null;
                    if (vm != null) {
                        // read vm.timeTitle
                        vmTimeTitle = vm.timeTitle;
                    }
                    updateLiveDataRegistration(3, vmTimeTitle);

                    // read vm.timeTitle.getValue()
                    vmTimeTitleGetValue = (vmTimeTitle != null) ? vmTimeTitle.getValue() : null;
            }
            if (((dirtyFlags & 0x6010L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Double> vmUsageNumberShow = null;
                    if (vm != null) {
                        // read vm.usageNumberShow
                        vmUsageNumberShow = vm.usageNumberShow;
                    }
                    updateLiveDataRegistration(4, vmUsageNumberShow);

                    // read vm.usageNumberShow.getValue()
                    java.lang.Double vmUsageNumberShowGetValue = (vmUsageNumberShow != null) ? vmUsageNumberShow.getValue() : null;
                    vmUsageNumberShowJavaLangObjectNullStringVmUsageNumberShowGetValue = "" + java.lang.String.valueOf(vmUsageNumberShowGetValue);
            }
            if (((dirtyFlags & 0x6020L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUsageNumber = null;
                    if (vm != null) {
                        // read vm.usageNumber
                        vmUsageNumber = vm.usageNumber;
                    }
                    updateLiveDataRegistration(5, vmUsageNumber);

                    // read vm.usageNumber.getValue()
                    vmUsageNumberUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((vmUsageNumber != null) ? vmUsageNumber.getValue() : null);
            }
            if (((dirtyFlags & 0x6040L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxMileageNumber = null;
                    if (vm != null) {
                        // read vm.maxMileageNumber
                        vmMaxMileageNumber = vm.maxMileageNumber;
                    }
                    updateLiveDataRegistration(6, vmMaxMileageNumber);

                    // read vm.maxMileageNumber.getValue()
                    vmMaxMileageNumberUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((vmMaxMileageNumber != null) ? vmMaxMileageNumber.getValue() : null);
            }
            if (((dirtyFlags & 0x6080L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeNumber = null;
                    if (vm != null) {
                        // read vm.timeNumber
                        vmTimeNumber = vm.timeNumber;
                    }
                    updateLiveDataRegistration(7, vmTimeNumber);

                    // read vm.timeNumber.getValue()
                    vmTimeNumberGetValue = (vmTimeNumber != null) ? vmTimeNumber.getValue() : null;
            }
            // The average strings, like the time strings, go to setText as they are, null
            // included.
            if (((dirtyFlags & 0x6100L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmKmAverage = null;
                    if (vm != null) {
                        // read vm.kmAverage
                        vmKmAverage = vm.kmAverage;
                    }
                    updateLiveDataRegistration(8, vmKmAverage);

                    // read vm.kmAverage.getValue()
                    vmKmAverageGetValue = (vmKmAverage != null) ? vmKmAverage.getValue() : null;
            }
            if (((dirtyFlags & 0x6200L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmAverageConsumption = null;
                    if (vm != null) {
                        // read vm.averageConsumption
                        vmAverageConsumption = vm.averageConsumption;
                    }
                    updateLiveDataRegistration(9, vmAverageConsumption);

                    // read vm.averageConsumption.getValue()
                    vmAverageConsumptionGetValue = (vmAverageConsumption != null) ? vmAverageConsumption.getValue() : null;
            }
            if (((dirtyFlags & 0x6400L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmStepAverage = null;
                    if (vm != null) {
                        // read vm.stepAverage
                        vmStepAverage = vm.stepAverage;
                    }
                    updateLiveDataRegistration(10, vmStepAverage);

                    // read vm.stepAverage.getValue()
                    vmStepAverageGetValue = (vmStepAverage != null) ? vmStepAverage.getValue() : null;
            }
            if (((dirtyFlags & 0x6800L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxStepNumber = null;
                    if (vm != null) {
                        // read vm.maxStepNumber
                        vmMaxStepNumber = vm.maxStepNumber;
                    }
                    updateLiveDataRegistration(11, vmMaxStepNumber);

                    // read vm.maxStepNumber.getValue()
                    vmMaxStepNumberUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((vmMaxStepNumber != null) ? vmMaxStepNumber.getValue() : null);
            }
            if (((dirtyFlags & 0x7000L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMileageNumber = null;
                    if (vm != null) {
                        // read vm.mileageNumber
                        vmMileageNumber = vm.mileageNumber;
                    }
                    updateLiveDataRegistration(12, vmMileageNumber);

                    // read vm.mileageNumber.getValue()
                    vmMileageNumberUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((vmMileageNumber != null) ? vmMileageNumber.getValue() : null);
            }
        }
        // Listeners depend on nothing in the view model, so they are attached only on
        // invalidate-all. A later setVm does not need to reattach them, because the callbacks read
        // mVm at click time.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.iconLeft.setOnClickListener(mCallback37);
            this.iconRight.setOnClickListener(mCallback38);
        }
        // The update blocks follow their own order, unrelated to the read order above. For each
        // seek bar, only the max-before-progress pairing matters.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumeValue, vmUsageNumberShowJavaLangObjectNullStringVmUsageNumberShowGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMileageValue, vmMileageNumberShowJavaLangObjectNullStringVmMileageNumberShowGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageTitle, vmTimeTitleGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // This runs before setProgress in the same pass. ProgressBar clamps progress to
            // whatever max is set at that moment, so the max must be in place first.
            this.tvStepsProgress1.setMax(vmMaxStepNumberUnboxed);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepValue, vmStepValueOfVmStepNumberGetValue);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.tvStepsProgress1, vmStepNumberUnboxed);
        }
        // Second seek bar: its max comes from maxUsageNumber under mask 0x6004, and its progress
        // from usageNumber under mask 0x6020 just below.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.tvStepsProgress2.setMax(vmMaxUsageNumberUnboxed);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.tvStepsProgress2, vmUsageNumberUnboxed);
        }
        // Third seek bar: its max comes from maxMileageNumber under mask 0x6040, and its progress
        // from mileageNumber under mask 0x7000.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.tvStepsProgress3.setMax(vmMaxMileageNumberUnboxed);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.tvStepsProgress3, vmMileageNumberUnboxed);
        }
        // The three title views receive stepAverage, averageConsumption and kmAverage in that
        // order, each under its own bit.
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepsProgressTitle1, vmStepAverageGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepsProgressTitle2, vmAverageConsumptionGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepsProgressTitle3, vmKmAverageGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeValue, vmTimeNumberGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with in the constructor. Any id other than 1
        // or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.obleto.speak.ui.ring.steps.StepsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // If the view model or its listener is null at click time, the click is dropped
                // without an error.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    com.obleto.speak.ui.ring.steps.OnStepsListener listener = vm.getListener();
                    // listener != null
                    boolean listenerJavaLangObjectNull = false;

                    listenerJavaLangObjectNull = (listener) != (null);
                    if (listenerJavaLangObjectNull) {

                        listener.onLeftClick();
                    }
                }
                break;
            }
            // Same as case 1, but calls onRightClick.
            case 2: {
                // vm
                com.obleto.speak.ui.ring.steps.StepsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    com.obleto.speak.ui.ring.steps.OnStepsListener listener = vm.getListener();
                    // listener != null
                    boolean listenerJavaLangObjectNull = false;

                    listenerJavaLangObjectNull = (listener) != (null);
                    if (listenerJavaLangObjectNull) {

                        listener.onRightClick();
                    }
                }
                break;
            }
        }
    }
}
