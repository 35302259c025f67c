/*
 * Binds the ring home screen's views to a RingHomeViewModel: fourteen LiveData fields of the view
 * model feed text views, a seek bar's progress and a device status line, and fourteen click
 * targets forward taps to the view model's listener. One long bit set, mDirtyFlags, is the shared
 * state: bits 0 to 13 mark a changed LiveData, bit 14 (0x4000) a new view model and bit 15
 * (0x8000) a full refresh. onFieldChange and setVm add bits, invalidateAll resets the set to the
 * full-refresh bit, and each of these asks for a rebind. executeBindings then takes and clears the
 * bits, reads only the dirty LiveData, re-registers their observers and writes the matching views.
 * Clicks travel through OnClickListener objects numbered 1 to 14 into _internalCallbackOnClick,
 * which reads mVm only when the tap arrives.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the Listener interface so that the click objects built in the constructor can hand
 * each tap back here with its number. Most view fields live in FragmentRingHomeBinding and arrive
 * through the super call; only mboundView5 and mboundView64 are kept in this class.
 */
public class FragmentRingHomeBindingImpl extends FragmentRingHomeBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No other layout is included here, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding tag are found by id. Each entry maps a resource id to
     * its slot in the bindings array, using slots 26 to 63.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_top lands in slot 26, which the private constructor casts to ConstraintLayout and
        // passes as the first view argument.
        sViewsWithIds.put(R.id.cl_top, 26);
        sViewsWithIds.put(R.id.tv_v1_title, 27);
        sViewsWithIds.put(R.id.iv_heartrate, 28);
        sViewsWithIds.put(R.id.tv_heartrate_unit, 29);
        sViewsWithIds.put(R.id.iv_heartrate_min, 30);
        sViewsWithIds.put(R.id.tv_heartrate_min_tips, 31);
        sViewsWithIds.put(R.id.tv_heartrate_min_unit, 32);
        sViewsWithIds.put(R.id.iv_heartrate_avg, 33);
        sViewsWithIds.put(R.id.tv_heartrate_avg_tips, 34);
        sViewsWithIds.put(R.id.tv_heartrate_avg_unit, 35);
        sViewsWithIds.put(R.id.iv_heartrate_max, 36);
        sViewsWithIds.put(R.id.tv_heartrate_max_tips, 37);
        sViewsWithIds.put(R.id.tv_heartrate_max_unit, 38);
        sViewsWithIds.put(R.id.tv_v2_title, 39);
        sViewsWithIds.put(R.id.iv_step, 40);
        sViewsWithIds.put(R.id.iv_step_me, 41);
        sViewsWithIds.put(R.id.tv_step_unit, 42);
        sViewsWithIds.put(R.id.iv_step_drain, 43);
        sViewsWithIds.put(R.id.tv_step_drain_unit, 44);
        sViewsWithIds.put(R.id.iv_step_far, 45);
        sViewsWithIds.put(R.id.tv_step_far_unit, 46);
        sViewsWithIds.put(R.id.iv_step_time, 47);
        sViewsWithIds.put(R.id.tv_v3_title, 48);
        sViewsWithIds.put(R.id.iv_oxygen, 49);
        sViewsWithIds.put(R.id.tv_oxygen_info, 50);
        sViewsWithIds.put(R.id.tv_oxygen_level1, 51);
        sViewsWithIds.put(R.id.tv_oxygen_level2, 52);
        sViewsWithIds.put(R.id.tv_oxygen_level3, 53);
        sViewsWithIds.put(R.id.iv_camera, 54);
        sViewsWithIds.put(R.id.tv_camera_title, 55);
        sViewsWithIds.put(R.id.tv_camera_info, 56);
        sViewsWithIds.put(R.id.iv_chat, 57);
        sViewsWithIds.put(R.id.tv_chat_title, 58);
        sViewsWithIds.put(R.id.iv_simultaneous, 59);
        sViewsWithIds.put(R.id.tv_simultaneous_title, 60);
        sViewsWithIds.put(R.id.iv_call, 61);
        sViewsWithIds.put(R.id.tv_call_title, 62);
        sViewsWithIds.put(R.id.tv_call_info, 63);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Read from bindings[64] and wired to click id 14. No view-model value is ever written to it.
     */
    @NonNull
    private final android.widget.TextView mboundView64;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each mCallbackN field holds the click object for id N minus 93. For example mCallback94
     * carries id 1 and is set on ivMy, which leads to onMyClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Id 8, set on v3, leads to onToOxygen.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Id 2, set on tvDeviceName, leads to onMyClick, the same action as ids 1 and 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    /**
     * Id 13, set on v7, leads to onCallVideo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Id 11, set on v5, leads to openTalkTrans.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Id 6, set on tvHeartrateCheck, leads to openHeartRate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Id 12, set on v6, leads to openSimultaneousTrans.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Id 9, set on tvOxygenCheck, leads to openOxygen.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Id 3, set on tvDeviceSn, leads to onMyClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Id 10, set on v4, leads to onCameraClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    /**
     * Id 5, set on v1, leads to onToHeartRate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Id 4, set on mboundView5, leads to onSettingsClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    /**
     * Id 14, set on mboundView64, leads to onSyncData.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    /**
     * mapBindings walks the inflated tree under root and fills one array. Tagged views sit at
     * their tag index and id-only views sit at the slots given in sViewsWithIds. The private
     * constructor then picks views out of that array by index.
     */
    public FragmentRingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 is the size of the bindings array and must exceed the highest index used. Tagged
        // views use 0 to 25 and 64 (sync), and id-only views use 26 to 63 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. Each cast below must match the real view type in that slot, or
     * construction fails with a ClassCastException.
     */
    private FragmentRingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observed local fields, which matches registration indices 0 to
        // 13 in executeBindings and the cases of onFieldChange. The view arguments follow the
        // parent constructor's parameter order, so swapping two of them would bind the wrong
        // views.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Clears the binding tags on the views that were found by tag, so those tags no longer
        // occupy the views. Views found only by id are not touched here.
        this.ivMy.setTag(null);
        this.mainLayout.setTag(null);
        // These two views go into this class's own final fields. Java requires final fields to be
        // assigned before the constructor ends.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView64 = (android.widget.TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.sbOxygenValue.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceSn.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.tvHeartrateAvgValue.setTag(null);
        this.tvHeartrateCheck.setTag(null);
        this.tvHeartrateMaxValue.setTag(null);
        this.tvHeartrateMinValue.setTag(null);
        this.tvHeartrateValue.setTag(null);
        this.tvOxygenCheck.setTag(null);
        this.tvOxygenValue.setTag(null);
        this.tvStepDrainValue.setTag(null);
        this.tvStepFarValue.setTag(null);
        this.tvStepTask.setTag(null);
        this.tvStepTimeValue.setTag(null);
        this.tvStepValue.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        this.v4.setTag(null);
        this.v5.setTag(null);
        this.v6.setTag(null);
        this.v7.setTag(null);
        // Attaches this binding to the root view so the root can lead back to it later.
        setRootTag(root);
        // listeners
        mCallback100 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback94 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback95 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback106 = new com.obleto.speak.generated.callback.OnClickListener(this, 13);
        mCallback104 = new com.obleto.speak.generated.callback.OnClickListener(this, 11);
        mCallback99 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback105 = new com.obleto.speak.generated.callback.OnClickListener(this, 12);
        mCallback102 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback96 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.obleto.speak.generated.callback.OnClickListener(this, 10);
        mCallback98 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback107 = new com.obleto.speak.generated.callback.OnClickListener(this, 14);
        // Starts the first pass. It sets mDirtyFlags to 0x8000 and requests a rebind, so the first
        // executeBindings attaches every click listener and reads whatever view model is set at
        // that moment. If no view model is set, the string texts become the word null and the
        // number views get 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which both the binding and LiveData change callbacks write.
        synchronized(this) {
                // Assigns rather than ORs, so any pending field bits are dropped. Nothing is lost,
                // because 0x8000 is part of every mask that executeBindings tests, so every view
                // is written again.
                mDirtyFlags = 0x8000L;
        }
        // Asks for executeBindings to run later rather than now, which lets several changes fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit left by the
            // constructor, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other variable id returns false and the object is ignored,
        // so a caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A non-null object that is not a RingHomeViewModel throws ClassCastException here.
            setVm((com.obleto.speak.ui.ring.RingHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.ring.RingHomeViewModel Vm) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 14 is part of every LiveData mask in executeBindings. A new view model therefore
            // forces all fourteen LiveData to be read again and their observers to be moved from
            // the old model's LiveData to the new one's.
            mDirtyFlags |= 0x4000L;
        }
        // Tells anyone observing this binding itself that vm changed. This is separate from the
        // rebind that follows.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, and each case sets bit 1
        // << localFieldId. For example, index 3 (heartMax) sets 0x8 and index 13 (oxygen) sets
        // 0x2000. Any index outside 0 to 13 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. The index alone fixes which LiveData type arrives here.
                return onChangeVmMileageNumberShow((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeVmStepNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmDeviceSn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHeartMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmOxygenProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmUsageNumberShow((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeVmIsConnected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmHeartResting((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmTimeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmHeartMin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmHeartAvg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmMaxStepNumberShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmOxygen((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMileageNumberShow(androidx.lifecycle.MutableLiveData<java.lang.Double> VmMileageNumberShow, int fieldId) {
        // Only a change reported as BR._all marks the bit. A change reported with any other field
        // id returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested with mask 0xc001 and drives only tvStepFarValue.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStepNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives tvStepValue through mask 0xc002.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceSn(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceSn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives tvDeviceSn through mask 0xc004.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeartMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeartMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOxygenProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOxygenProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives the seek bar progress through mask 0xc010.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsageNumberShow(androidx.lifecycle.MutableLiveData<java.lang.Double> VmUsageNumberShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both the text and the visibility of tvDeviceStatus in one block.
     */
    private boolean onChangeVmIsConnected(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeartResting(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeartResting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 feeds tvHeartrateValue, the main heart-rate figure.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeartMin(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeartMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeartAvg(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeartAvg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxStepNumberShow(androidx.lifecycle.MutableLiveData<java.lang.String> VmMaxStepNumberShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 is tested with mask 0xd000, which is 0x8000 | 0x4000 | 0x1000.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOxygen(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOxygen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2000 is tested with mask 0xe000 and drives the oxygen percentage text.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A LiveData change that arrives during
        // the pass then sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works against one view model even if setVm runs in
        // the meantime.
        com.obleto.speak.ui.ring.RingHomeViewModel vm = mVm;
        java.lang.String stringVmMileageNumberShow = null;
        java.lang.Double VmMileageNumberShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmMileageNumberShow = null;
        java.lang.String stringVmStepNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStepNumber = null;
        java.lang.Integer VmStepNumberGetValue = null;
        java.lang.String VmDeviceSnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceSn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeartMax = null;
        java.lang.Integer vmHeartMaxGetValue = null;
        int vmHeartMaxVm = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOxygenProgress = null;
        int vmOxygenProgressVm = 0;
        java.lang.Integer vmOxygenProgressGetValue = null;
        java.lang.String stringVmUsageNumberShow = null;
        java.lang.Double VmUsageNumberShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmUsageNumberShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsConnected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeartResting = null;
        int vmHeartRestingVm = 0;
        int vmIsConnectedVm = 0;
        boolean vmIsConnectedVmNotEquals2 = false;
        boolean vmIsConnectedVmEquals1 = false;
        java.lang.Integer vmHeartRestingGetValue = null;
        java.lang.Integer vmIsConnectedGetValue = null;
        java.lang.String stringVmTimeNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeNumber = null;
        java.lang.String VmTimeNumberGetValue = null;
        java.lang.String VmDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeartMin = null;
        int vmHeartMinVm = 0;
        java.lang.Integer vmHeartMinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeartAvg = null;
        int vmHeartAvgVm = 0;
        java.lang.Integer vmHeartAvgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMaxStepNumberShow = null;
        java.lang.String VmMaxStepNumberShowGetValue = null;
        java.lang.String stringVmOxygen = null;
        java.lang.Integer VmOxygenGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOxygen = null;

        // 0xffff covers bits 0 to 15. If none of them is set, nothing is read, and each write
        // below is skipped too, because every write mask lies inside 0xffff.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask joins one LiveData bit with bits 14 and 15. For example, 0xc001 is 0x8000
            // | 0x4000 | 0x1, so mileage is read again when it changes, when the view model
            // changes, or on a full refresh.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (vm != null) {
                        // read vm.mileageNumberShow
                        vmMileageNumberShow = vm.mileageNumberShow;
                    }
                    // Registration happens even when the LiveData is null. A missing or replaced
                    // LiveData therefore drops the old observer held in slot 0.
                    updateLiveDataRegistration(0, vmMileageNumberShow);


                    if (vmMileageNumberShow != null) {
                        // read vm.mileageNumberShow.getValue()
                        VmMileageNumberShowGetValue = vmMileageNumberShow.getValue();
                    }

                    // String concatenation turns the Double into text. A value of 3.5 shows as
                    // 3.5, and a null value shows as the text null.
                    stringVmMileageNumberShow = ("" + (VmMileageNumberShowGetValue));
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (vm != null) {
                        // read vm.stepNumber
                        vmStepNumber = vm.stepNumber;
                    }
                    // Slot 1 here matches case 1 of onFieldChange and bit 0x2.
                    updateLiveDataRegistration(1, vmStepNumber);


                    if (vmStepNumber != null) {
                        // read vm.stepNumber.getValue()
                        VmStepNumberGetValue = vmStepNumber.getValue();
                    }

                    // An Integer of 1200 becomes the text 1200, and a null value becomes the text
                    // null.
                    stringVmStepNumber = ("" + (VmStepNumberGetValue));
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (vm != null) {
                        // read vm.deviceSn
                        vmDeviceSn = vm.deviceSn;
                    }
                    updateLiveDataRegistration(2, vmDeviceSn);


                    // deviceSn is already a String and is passed on unchanged. It stays null when
                    // either the view model or the LiveData is missing.
                    if (vmDeviceSn != null) {
                        // read vm.deviceSn.getValue()
                        VmDeviceSnGetValue = vmDeviceSn.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (vm != null) {
                        // read vm.heartMax
                        vmHeartMax = vm.heartMax;
                    }
                    updateLiveDataRegistration(3, vmHeartMax);


                    if (vmHeartMax != null) {
                        // read vm.heartMax.getValue()
                        vmHeartMaxGetValue = vmHeartMax.getValue();
                    }

                    // safeUnbox gives 0 for a null Integer, so the int adapter below never
                    // receives null.
                    vmHeartMaxVm = androidx.databinding.ViewDataBinding.safeUnbox(vmHeartMaxGetValue);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (vm != null) {
                        // read vm.oxygenProgress
                        vmOxygenProgress = vm.oxygenProgress;
                    }
                    updateLiveDataRegistration(4, vmOxygenProgress);


                    if (vmOxygenProgress != null) {
                        // read vm.oxygenProgress.getValue()
                        vmOxygenProgressGetValue = vmOxygenProgress.getValue();
                    }

                    // With no oxygen progress value, the seek bar is set to 0.
                    vmOxygenProgressVm = androidx.databinding.ViewDataBinding.safeUnbox(vmOxygenProgressGetValue);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (vm != null) {
                        // read vm.usageNumberShow
                        vmUsageNumberShow = vm.usageNumberShow;
                    }
                    updateLiveDataRegistration(5, vmUsageNumberShow);


                    if (vmUsageNumberShow != null) {
                        // read vm.usageNumberShow.getValue()
                        VmUsageNumberShowGetValue = vmUsageNumberShow.getValue();
                    }

                    stringVmUsageNumberShow = ("" + (VmUsageNumberShowGetValue));
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (vm != null) {
                        // read vm.isConnected
                        vmIsConnected = vm.isConnected;
                    }
                    updateLiveDataRegistration(6, vmIsConnected);


                    if (vmIsConnected != null) {
                        // read vm.isConnected.getValue()
                        vmIsConnectedGetValue = vmIsConnected.getValue();
                    }

                    // Both flags come from one unboxed value. A value of 1 makes Equals1 and
                    // NotEquals2 both true. A value of 2 makes both false. A value of 0 or null
                    // makes Equals1 false and NotEquals2 true.
                    vmIsConnectedVm = androidx.databinding.ViewDataBinding.safeUnbox(vmIsConnectedGetValue);
                    // read vm.isConnected.getValue() != 2
                    vmIsConnectedVmNotEquals2 = vmIsConnectedVm != 2;
                    // read vm.isConnected.getValue() == 1
                    vmIsConnectedVmEquals1 = vmIsConnectedVm == 1;
                if((dirtyFlags & 0xc040L) != 0) {
                    if(vmIsConnectedVmEquals1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (vm != null) {
                        // read vm.heartResting
                        vmHeartResting = vm.heartResting;
                    }
                    updateLiveDataRegistration(7, vmHeartResting);


                    if (vmHeartResting != null) {
                        // read vm.heartResting.getValue()
                        vmHeartRestingGetValue = vmHeartResting.getValue();
                    }

                    // heartResting unboxes to 0 when it is null.
                    vmHeartRestingVm = androidx.databinding.ViewDataBinding.safeUnbox(vmHeartRestingGetValue);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (vm != null) {
                        // read vm.timeNumber
                        vmTimeNumber = vm.timeNumber;
                    }
                    updateLiveDataRegistration(8, vmTimeNumber);


                    if (vmTimeNumber != null) {
                        // read vm.timeNumber.getValue()
                        VmTimeNumberGetValue = vmTimeNumber.getValue();
                    }

                    // timeNumber is already a String. Concatenation passes a non-null value
                    // through unchanged and turns null into the text null.
                    stringVmTimeNumber = ("" + (VmTimeNumberGetValue));
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (vm != null) {
                        // read vm.deviceName
                        vmDeviceName = vm.deviceName;
                    }
                    updateLiveDataRegistration(9, vmDeviceName);


                    // The device name is passed on as-is and may be null.
                    if (vmDeviceName != null) {
                        // read vm.deviceName.getValue()
                        VmDeviceNameGetValue = vmDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (vm != null) {
                        // read vm.heartMin
                        vmHeartMin = vm.heartMin;
                    }
                    updateLiveDataRegistration(10, vmHeartMin);


                    if (vmHeartMin != null) {
                        // read vm.heartMin.getValue()
                        vmHeartMinGetValue = vmHeartMin.getValue();
                    }

                    // heartMin unboxes to 0 when it is null, for example before the view model has
                    // posted a value.
                    vmHeartMinVm = androidx.databinding.ViewDataBinding.safeUnbox(vmHeartMinGetValue);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (vm != null) {
                        // read vm.heartAvg
                        vmHeartAvg = vm.heartAvg;
                    }
                    updateLiveDataRegistration(11, vmHeartAvg);


                    if (vmHeartAvg != null) {
                        // read vm.heartAvg.getValue()
                        vmHeartAvgGetValue = vmHeartAvg.getValue();
                    }

                    // heartAvg unboxes to 0 when it is null.
                    vmHeartAvgVm = androidx.databinding.ViewDataBinding.safeUnbox(vmHeartAvgGetValue);
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (vm != null) {
                        // read vm.maxStepNumberShow
                        vmMaxStepNumberShow = vm.maxStepNumberShow;
                    }
                    updateLiveDataRegistration(12, vmMaxStepNumberShow);


                    // The value is passed as-is to tvStepTask, with no text conversion.
                    if (vmMaxStepNumberShow != null) {
                        // read vm.maxStepNumberShow.getValue()
                        VmMaxStepNumberShowGetValue = vmMaxStepNumberShow.getValue();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (vm != null) {
                        // read vm.oxygen
                        vmOxygen = vm.oxygen;
                    }
                    updateLiveDataRegistration(13, vmOxygen);


                    if (vmOxygen != null) {
                        // read vm.oxygen.getValue()
                        VmOxygenGetValue = vmOxygen.getValue();
                    }

                    // Appends a percent sign. A value of 97 shows as 97%, and null shows as null%.
                    stringVmOxygen = (String.valueOf(VmOxygenGetValue) + ("%"));
            }
        }
        // Listeners are attached only on a full refresh. The click objects are final and never
        // change, so setVm and LiveData changes do not need to touch them.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.ivMy.setOnClickListener(mCallback94);
            this.mboundView5.setOnClickListener(mCallback97);
            this.mboundView64.setOnClickListener(mCallback107);
            this.tvDeviceName.setOnClickListener(mCallback95);
            this.tvDeviceSn.setOnClickListener(mCallback96);
            this.tvHeartrateCheck.setOnClickListener(mCallback99);
            this.tvOxygenCheck.setOnClickListener(mCallback102);
            this.v1.setOnClickListener(mCallback98);
            this.v2.setOnClickListener(mCallback100);
            this.v3.setOnClickListener(mCallback101);
            this.v4.setOnClickListener(mCallback103);
            this.v5.setOnClickListener(mCallback104);
            this.v6.setOnClickListener(mCallback105);
            this.v7.setOnClickListener(mCallback106);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The seek bar takes the unboxed int, so a missing value moves it to 0.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbOxygenValue, vmOxygenProgressVm);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The device name text is written only when bit 0x200 or one of the two refresh bits
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, VmDeviceNameGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceSn, VmDeviceSnGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The text uses device_disconnect_status1 only when isConnected is exactly 1. Any
            // other value, null included, shows device_disconnect_status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceStatus, ((vmIsConnectedVmEquals1) ? (tvDeviceStatus.getResources().getString(R.string.device_disconnect_status1)) : (tvDeviceStatus.getResources().getString(R.string.device_disconnect_status))));
            // Passes whether isConnected differs from 2. For example, 2 passes false and 0 passes
            // true, and BaseViewBindingAdapter decides what each means for the view.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvDeviceStatus, vmIsConnectedVmNotEquals2);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // setTextRingValue receives the unboxed int, which is 0 when heartAvg or its value is
            // missing.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextRingValue(this.tvHeartrateAvgValue, vmHeartAvgVm);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The maximum heart rate goes through the same ring-value adapter as the average.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextRingValue(this.tvHeartrateMaxValue, vmHeartMaxVm);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The minimum heart rate goes through the same adapter, with 0 for a missing value.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextRingValue(this.tvHeartrateMinValue, vmHeartMinVm);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The main heart-rate view shows heartResting, not heartAvg.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextRingValue(this.tvHeartrateValue, vmHeartRestingVm);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Writes the percent text built above, for example 97%.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOxygenValue, stringVmOxygen);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The usage value is shown in tvStepDrainValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepDrainValue, stringVmUsageNumberShow);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The mileage value is shown in tvStepFarValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepFarValue, stringVmMileageNumberShow);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Shows maxStepNumberShow in tvStepTask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepTask, VmMaxStepNumberShowGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The time text is written when bit 0x100 or a refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepTimeValue, stringVmTimeNumber);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // The step count text is written last. The order of these writes does not matter,
            // because each one touches a different view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepValue, stringVmStepNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.ring.RingHomeViewModel vm = mVm;
        // vm.listener
        com.obleto.speak.ui.ring.OnRingHomeListener vmListener = null;
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The id tells which view was tapped. Because the view model and its listener are looked
        // up at tap time, a tap before a view model is set, or while its listener is null, does
        // nothing. Ids 1, 2 and 3 all call onMyClick.
        switch (sourceId) {
            // Id 1 comes from ivMy.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    // With a null listener the tap is dropped without any error.
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onMyClick();
                    }
                }
                break;
            }
            // Id 13 comes from v7.
            case 13: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onCallVideo();
                    }
                }
                break;
            }
            // Id 7 comes from v2.
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onSteps();
                    }
                }
                break;
            }
            // Id 4 comes from mboundView5.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onSettingsClick();
                    }
                }
                break;
            }
            // Id 2 comes from tvDeviceName.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onMyClick();
                    }
                }
                break;
            }
            // Id 11 comes from v5.
            case 11: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.openTalkTrans();
                    }
                }
                break;
            }
            // Id 3 comes from tvDeviceSn.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onMyClick();
                    }
                }
                break;
            }
            // Id 9 comes from tvOxygenCheck.
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.openOxygen();
                    }
                }
                break;
            }
            // Id 12 comes from v6.
            case 12: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.openSimultaneousTrans();
                    }
                }
                break;
            }
            // Id 10 comes from v4.
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onCameraClick();
                    }
                }
                break;
            }
            // Id 5 comes from v1, while id 6 from tvHeartrateCheck calls openHeartRate instead.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onToHeartRate();
                    }
                }
                break;
            }
            // Id 14 comes from mboundView64, the sync button.
            case 14: {
                // Applies the same guard as the other cases, written inline: nothing happens
                // without a view model and a listener.
                if (vm != null && vm.getListener() != null) {
                    vm.getListener().onSyncData();
                }
                break;
            }
            // Id 8 comes from v3, while id 9 from tvOxygenCheck calls openOxygen instead.
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onToOxygen();
                    }
                }
                break;
            }
            // Id 6 comes from tvHeartrateCheck.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.openHeartRate();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
