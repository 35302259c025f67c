/*
 * Binds a heart-rate screen layout to a HeartRateViewModel and keeps its text views in step with
 * five LiveData values: the maximum, minimum, resting and average heart rate, and a time title.
 * Each change is stored as a bit in mDirtyFlags under a lock on this object. The bits come from
 * setVm, invalidateAll or the onChange handlers, and each is followed by a rebind request.
 * executeBindings then takes and clears the bits, re-reads only the values whose bits are set and
 * writes them into their views. Clicks on the left and right icons pass through two click
 * callbacks into _internalCallbackOnClick, which forwards them to the view model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the callback Listener so that the two click callbacks built in the constructor can
 * route a click back here by its source id.
 */
public class FragmentRingHeartRateBindingImpl extends FragmentRingHeartRateBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Only slots 8 to
     * 53 are listed here. Slots 0 to 7 are the root scroll view and the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_action_bg, 8);
        sViewsWithIds.put(R.id.v_action_bg0, 9);
        sViewsWithIds.put(R.id.v_action_bg1, 10);
        sViewsWithIds.put(R.id.max_heart_rate_img, 11);
        sViewsWithIds.put(R.id.max_heart_rate_title, 12);
        sViewsWithIds.put(R.id.max_heart_rate_unit, 13);
        sViewsWithIds.put(R.id.view_center, 14);
        sViewsWithIds.put(R.id.v_action_bg2, 15);
        sViewsWithIds.put(R.id.min_heart_rate_img, 16);
        sViewsWithIds.put(R.id.tv_mileage_title, 17);
        sViewsWithIds.put(R.id.min_heart_rate_unit, 18);
        sViewsWithIds.put(R.id.v_action_bg3, 19);
        sViewsWithIds.put(R.id.average_heart_rate_img, 20);
        sViewsWithIds.put(R.id.average_heart_rate_title, 21);
        sViewsWithIds.put(R.id.average_heart_rate_unit, 22);
        sViewsWithIds.put(R.id.v_action_bg4, 23);
        sViewsWithIds.put(R.id.resting_heart_rate_img, 24);
        sViewsWithIds.put(R.id.resting_heart_rate_title, 25);
        sViewsWithIds.put(R.id.resting_heart_rate_unit, 26);
        sViewsWithIds.put(R.id.v_action_bg5, 27);
        sViewsWithIds.put(R.id.tv_heart_range_title, 28);
        sViewsWithIds.put(R.id.heart_range_img1, 29);
        sViewsWithIds.put(R.id.tv_heart_range_title1, 30);
        sViewsWithIds.put(R.id.tv_heart_range_value1, 31);
        sViewsWithIds.put(R.id.tv_heart_range_right1, 32);
        sViewsWithIds.put(R.id.tv_heart_range_right1_unit, 33);
        sViewsWithIds.put(R.id.heart_range_img2, 34);
        sViewsWithIds.put(R.id.tv_heart_range_title2, 35);
        sViewsWithIds.put(R.id.tv_heart_range_value2, 36);
        sViewsWithIds.put(R.id.tv_heart_range_right2, 37);
        sViewsWithIds.put(R.id.tv_heart_range_right2_unit, 38);
        sViewsWithIds.put(R.id.heart_range_img3, 39);
        sViewsWithIds.put(R.id.tv_heart_range_title3, 40);
        sViewsWithIds.put(R.id.tv_heart_range_value3, 41);
        sViewsWithIds.put(R.id.tv_heart_range_right3, 42);
        sViewsWithIds.put(R.id.tv_heart_range_right3_unit, 43);
        sViewsWithIds.put(R.id.heart_range_img4, 44);
        sViewsWithIds.put(R.id.tv_heart_range_title4, 45);
        sViewsWithIds.put(R.id.tv_heart_range_value4, 46);
        sViewsWithIds.put(R.id.tv_heart_range_right4, 47);
        sViewsWithIds.put(R.id.tv_heart_range_right4_unit, 48);
        sViewsWithIds.put(R.id.heart_range_img5, 49);
        sViewsWithIds.put(R.id.tv_heart_range_title5, 50);
        sViewsWithIds.put(R.id.tv_heart_range_value5, 51);
        sViewsWithIds.put(R.id.tv_heart_range_right5, 52);
        sViewsWithIds.put(R.id.tv_heart_range_right5_unit, 53);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree under root into an array of 54 slots, enough for indices 0
     * to 53, and the private constructor casts each slot to its view type.
     */
    public FragmentRingHeartRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of LiveData observer slots, 0 to 4, used by
     * updateLiveDataRegistration in executeBindings. Each bindings index must stay in the order of
     * the base binding's constructor parameters, or a view lands in the wrong field or fails its
     * cast.
     */
    private FragmentRingHeartRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[14]
            );
        // These views were found by their tags during mapBindings, and the tags are cleared once
        // each view is held in a field.
        this.averageHeartRateValue.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.maxHeartRateValue.setTag(null);
        // Slot 0 is the root scroll view. It is not handed to the base binding, so it is kept in a
        // field of this class.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.minHeartRateValue.setTag(null);
        this.restingHeartRateValue.setTag(null);
        this.tvPageTitle.setTag(null);
        // Ties this binding to the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick. The callbacks are
        // created before invalidateAll so that the first executeBindings can attach them.
        mCallback2 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // The first pass runs with flag 0x40, which reads every value and attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40 into the flags. Because 0x40 is part of every mask tested in
     * executeBindings, this one bit is enough to refresh every view and reattach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings takes and clears the flags.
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
     * Only BR.vm is accepted; for any other id the object is ignored and false is returned. A vm
     * value that is not a HeartRateViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.ring.heart.HeartRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x20, which is in all five value masks, so the next pass re-reads every LiveData
     * from the new view model and moves each observer registration onto it. A null view model is
     * accepted: all four heart-rate values then show as 0 and the title as null.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.ui.ring.heart.HeartRateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number used in updateLiveDataRegistration: 0 max, 1 title, 2 min, 3
     * resting, 4 average. The return value tells the caller whether a rebind is needed, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHeartMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmTimeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHeartMin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmHeartResting((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmHeartAvg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks flag 0x1 and asks for a rebind. Any other field id returns false
     * and leaves the flags unchanged.
     */
    private boolean onChangeVmHeartMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeartMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, for flag 0x2, the time title.
     */
    private boolean onChangeVmTimeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for flag 0x4, the minimum.
     */
    private boolean onChangeVmHeartMin(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeartMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for flag 0x8, the resting value.
     */
    private boolean onChangeVmHeartResting(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeartResting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for flag 0x10, the average.
     */
    private boolean onChangeVmHeartAvg(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeartAvg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock in one step. A change that arrives during
        // this pass sets a new bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null and 0, are what a view receives when the view model or its LiveData
        // is missing.
        java.lang.Integer vmHeartMaxGetValue = null;
        int vmHeartAvgGetValueUnboxVmHeartAvg = 0;
        java.lang.String vmTimeTitleGetValue = null;
        java.lang.Integer vmHeartMinGetValue = null;
        java.lang.Integer vmHeartRestingGetValue = null;
        int vmHeartMinGetValueUnboxVmHeartMin = 0;
        com.obleto.speak.ui.ring.heart.HeartRateViewModel vm = mVm;
        java.lang.Integer vmHeartAvgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeartMax = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeTitle = null;
        int vmHeartMaxGetValueUnboxVmHeartMax = 0;
        int vmHeartRestingGetValueUnboxVmHeartResting = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeartResting = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeartAvg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeartMin = null;

        // 0x7f covers all seven flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is heartMax 0x1, vm 0x20 and invalidateAll 0x40. For example, setVm alone gives
            // 0x20 & 0x61 = 0x20, so the max value is re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.heartMax
                        vmHeartMax = vm.heartMax;
                    }
                    // Moves observer slot 0 onto the current LiveData, or drops it when that
                    // LiveData is null. Later changes then arrive in onFieldChange with id 0.
                    updateLiveDataRegistration(0, vmHeartMax);


                    if (vmHeartMax != null) {
                        // read vm.heartMax.getValue()
                        vmHeartMaxGetValue = vmHeartMax.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.heartMax.getValue())
                    vmHeartMaxGetValueUnboxVmHeartMax = ViewDataBinding.safeUnbox(vmHeartMaxGetValue);
            }
            // 0x62 is timeTitle 0x2 with vm and invalidateAll. The title is a String, so it is not
            // unboxed and a null value stays null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.timeTitle
                        vmTimeTitle = vm.timeTitle;
                    }
                    updateLiveDataRegistration(1, vmTimeTitle);


                    if (vmTimeTitle != null) {
                        // read vm.timeTitle.getValue()
                        vmTimeTitleGetValue = vmTimeTitle.getValue();
                    }
            }
            // 0x64 is heartMin 0x4 with vm and invalidateAll, and it uses observer slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.heartMin
                        vmHeartMin = vm.heartMin;
                    }
                    updateLiveDataRegistration(2, vmHeartMin);


                    if (vmHeartMin != null) {
                        // read vm.heartMin.getValue()
                        vmHeartMinGetValue = vmHeartMin.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.heartMin.getValue())
                    vmHeartMinGetValueUnboxVmHeartMin = ViewDataBinding.safeUnbox(vmHeartMinGetValue);
            }
            // 0x68 is heartResting 0x8 with vm and invalidateAll, and it uses observer slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.heartResting
                        vmHeartResting = vm.heartResting;
                    }
                    updateLiveDataRegistration(3, vmHeartResting);


                    if (vmHeartResting != null) {
                        // read vm.heartResting.getValue()
                        vmHeartRestingGetValue = vmHeartResting.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.heartResting.getValue())
                    vmHeartRestingGetValueUnboxVmHeartResting = ViewDataBinding.safeUnbox(vmHeartRestingGetValue);
            }
            // 0x70 is heartAvg 0x10 with vm and invalidateAll, and it uses observer slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.heartAvg
                        vmHeartAvg = vm.heartAvg;
                    }
                    updateLiveDataRegistration(4, vmHeartAvg);


                    if (vmHeartAvg != null) {
                        // read vm.heartAvg.getValue()
                        vmHeartAvgGetValue = vmHeartAvg.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.heartAvg.getValue())
                    vmHeartAvgGetValueUnboxVmHeartAvg = ViewDataBinding.safeUnbox(vmHeartAvgGetValue);
            }
        }
        // The write phase uses the same masks as the read phase, so a view is only written when
        // its value was read above, and views with clear bits keep their current text.
        if ((dirtyFlags & 0x70L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextRingValue(this.averageHeartRateValue, vmHeartAvgGetValueUnboxVmHeartAvg);
        }
        // The listeners are attached only on invalidateAll. The callback objects never change, so
        // a new view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.iconLeft.setOnClickListener(mCallback1);
            this.iconRight.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextRingValue(this.maxHeartRateValue, vmHeartMaxGetValueUnboxVmHeartMax);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextRingValue(this.minHeartRateValue, vmHeartMinGetValueUnboxVmHeartMin);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextRingValue(this.restingHeartRateValue, vmHeartRestingGetValueUnboxVmHeartResting);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null title is passed through to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageTitle, vmTimeTitleGetValue);
        }
    }
    /**
     * Reads mVm at click time, so a click goes to whichever view model is set at that moment.
     * Source 1, the left icon, calls onLeftClick and source 2, the right icon, calls onRightClick.
     * The click is dropped when the view model or its listener is null, and other ids do nothing.
     */
    @Override

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.obleto.speak.ui.ring.heart.HeartRateViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.listener
        com.obleto.speak.ui.ring.heart.OnHeartRateListener vmListener = null;
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onLeftClick();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onRightClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.heartMax
        flag 1 (0x2L): vm.timeTitle
        flag 2 (0x4L): vm.heartMin
        flag 3 (0x8L): vm.heartResting
        flag 4 (0x10L): vm.heartAvg
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
