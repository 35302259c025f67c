/*
 * Binds a DeviceViewModel's six LiveData fields to the device screen's views and sends five clicks
 * back to the model's listener. The constructor maps the inflated view tree into an array, passes
 * the views to the base class and calls invalidateAll. After that, setVm and the LiveData
 * observers set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, re-reads only the fields whose bits are set, re-registers their observers and pushes the
 * values to the views. Bits 0x1 to 0x20 belong to one LiveData each, 0x40 to the vm itself and
 * 0x80 to a full rebind; 0x100 to 0x800 exist only inside one executeBindings pass.
 */
package com.fenroria.mosstalk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenroria.mosstalk.R;
import com.fenroria.mosstalk.generated.callback.OnClickListener;
import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.common.bindings.ViewDataBindingAdapters;
import com.obleto.speak.device.DeviceViewModel;
import com.obleto.speak.device.OnDeviceListener;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_action_bg, 13);
        sViewsWithIds.put(R.id.iv_camera_circle_top, 14);
        sViewsWithIds.put(R.id.v_action_bg0, 15);
        sViewsWithIds.put(R.id.iv_device_bg, 16);
        sViewsWithIds.put(R.id.app_trans_one_hint, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // state
    private long mDirtyFlags = -1L;

    public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total number of view slots, 0 to 17, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, matching localFieldId 0 to 5 in
        // onFieldChange. Each slot index selects the view for the matching base-class parameter.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Bound views have their tags cleared once their slots are captured; the unbound views in
        // slots 13 to 17 are left as they are.
        this.buttonBleLogin.setTag(null);
        this.buttonPhoneLogin.setTag(null);
        this.ivBattery.setTag(null);
        this.ivDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toBlueBattery.setTag(null);
        this.toBlueSetting.setTag(null);
        this.tvBattery.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceSn.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.tvUserVideo.setTag(null);
        this.tvVersion.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // The listeners must exist before this call, because the 0x80 pass of executeBindings
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits rather than adding to them. 0x80 alone is enough
                // because every section mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Only variable id 37 is accepted and routed to setVm. The cast throws ClassCastException
        // for an object that is not a DeviceViewModel, and any other id returns false without
        // effect.
        if (37 == variableId) {
            setVm((com.obleto.speak.device.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.device.DeviceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every field mask, so a new model makes the next pass re-read all six
            // LiveData fields and re-register each observer against the new model's objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id handed to updateLiveDataRegistration in executeBindings, so cases
        // 0 to 5 must stay aligned with those calls. The return value tells the caller whether a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsConnected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmBlueMac((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBlueName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIconDevice((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersionName, int fieldId) {
        // Only fieldId 0, the id a LiveData value change arrives with, marks the field dirty; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers below follow the same fieldId 0 rule, setting 0x2 for isConnected, 0x4 for
     * battery, 0x8 for blueMac, 0x10 for blueName and 0x20 for iconDevice.
     */
    private boolean onChangeVmIsConnected(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A battery change also trips the isConnected section in executeBindings (mask 0xc6), because
     * battery visibility depends on both values.
     */
    private boolean onChangeVmBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlueMac(androidx.lifecycle.MutableLiveData<java.lang.String> VmBlueMac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlueName(androidx.lifecycle.MutableLiveData<java.lang.String> VmBlueName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconDevice(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmIconDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once for the whole pass; with a null model every value below stays null,
        // false or zero.
        DeviceViewModel vm = mVm;
        String vmVersionNameGetValue = null;
        Drawable vmIconDeviceGetValue = null;
        String vmBlueMacGetValue = null;
        String vmBlueNameGetValue = null;
        MutableLiveData<Integer> vmBattery = null;
        Integer vmBatteryGetValue = null;
        String vmBatteryText = null;
        boolean vmIsConnectedPositive = false;
        boolean vmIsConnectedZero = false;
        boolean vmIsConnectedNonZero = false;
        String vmDeviceStatusText = null;
        boolean vmBatteryVisible = false;

        // 0xff covers bits 0x1 to 0x80; the derived bits 0x100 to 0x800 can only be added inside
        // this block.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is the field's own bit plus 0x40 and 0x80. For example, 0xc1 is 0x80 |
            // 0x40 | 0x1, so versionName is re-read on its own change, on a new vm or on a full
            // rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read vm.versionName
                MutableLiveData<String> vmVersionName = (vm != null) ? vm.versionName : null;
                updateLiveDataRegistration(0, vmVersionName);
                if (vmVersionName != null) {
                    vmVersionNameGetValue = vmVersionName.getValue();
                }
            }
            if ((dirtyFlags & 0xc6L) != 0) {
                // read vm.isConnected
                MutableLiveData<Integer> vmIsConnected = (vm != null) ? vm.isConnected : null;
                updateLiveDataRegistration(1, vmIsConnected);
                // safeUnbox turns a null into 0, so a missing LiveData or an unset value counts as
                // 0.
                int vmIsConnectedGetValue = ViewDataBinding.safeUnbox(
                        (vmIsConnected != null) ? vmIsConnected.getValue() : null);
                vmIsConnectedPositive = vmIsConnectedGetValue > 0;
                // 0x800 records a positive value so that the battery-visibility step below runs.
                if (vmIsConnectedPositive) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // The status text and the two visibility flags depend only on isConnected, so a
                // battery-only change (0x4) skips them.
                if ((dirtyFlags & 0xc2L) != 0) {
                    // Zero and non-zero drive opposite views. With value 0, toBlueSetting gets
                    // true, ivDevice gets false and R.string.device_connected_blue is picked; with
                    // 1 or -1 it is the reverse, with R.string.device_connect_blue.
                    vmIsConnectedZero = vmIsConnectedGetValue == 0;
                    vmIsConnectedNonZero = vmIsConnectedGetValue != 0;
                    dirtyFlags |= vmIsConnectedZero ? 0x200L : 0x100L;
                    vmDeviceStatusText = this.tvDeviceStatus.getResources().getString(
                            vmIsConnectedZero ? R.string.device_connected_blue : R.string.device_connect_blue);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read vm.battery
                vmBattery = (vm != null) ? vm.battery : null;
                updateLiveDataRegistration(2, vmBattery);
                if (vmBattery != null) {
                    vmBatteryGetValue = vmBattery.getValue();
                }
                // For example, a stored value of 80 gives "80%".
                vmBatteryText = vmBatteryGetValue + "%";
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read vm.blueMac
                MutableLiveData<String> vmBlueMac = (vm != null) ? vm.blueMac : null;
                updateLiveDataRegistration(3, vmBlueMac);
                if (vmBlueMac != null) {
                    vmBlueMacGetValue = vmBlueMac.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read vm.blueName
                MutableLiveData<String> vmBlueName = (vm != null) ? vm.blueName : null;
                updateLiveDataRegistration(4, vmBlueName);
                if (vmBlueName != null) {
                    vmBlueNameGetValue = vmBlueName.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read vm.iconDevice
                MutableLiveData<Drawable> vmIconDevice = (vm != null) ? vm.iconDevice : null;
                updateLiveDataRegistration(5, vmIconDevice);
                if (vmIconDevice != null) {
                    vmIconDeviceGetValue = vmIconDevice.getValue();
                }
            }
        }
        // battery indicator is only read while connected
        if ((dirtyFlags & 0x800L) != 0) {
            // Battery is read again here because vmBattery is only assigned above when 0x4, 0x40
            // or 0x80 is set, whereas a change to isConnected alone can still reach this step.
            if (vm != null) {
                vmBattery = vm.battery;
            }
            updateLiveDataRegistration(2, vmBattery);
            if (vmBattery != null) {
                vmBatteryGetValue = vmBattery.getValue();
            }
            // The badge needs battery above 0, so a battery of 0 or null keeps it false even while
            // connected.
            vmBatteryVisible = ViewDataBinding.safeUnbox(vmBatteryGetValue) > 0;
        }
        // This forces false when isConnected was not evaluated this pass or is not positive. For
        // example, isConnected 1 with battery 50 gives true, while isConnected 0 with battery 50
        // gives false.
        if ((dirtyFlags & 0xc6L) == 0 || !vmIsConnectedPositive) {
            vmBatteryVisible = false;
        }
        // Listeners are attached only on a full rebind (0x80), because they never change; setVm
        // alone does not re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.buttonBleLogin.setOnClickListener(mCallback3);
            this.buttonPhoneLogin.setOnClickListener(mCallback4);
            this.toBlueSetting.setOnClickListener(mCallback1);
            this.tvUserVideo.setOnClickListener(mCallback2);
            this.tvVersion.setOnClickListener(mCallback5);
        }
        // The battery icon and text update on a battery change, a new vm or a full rebind, using
        // the value and text computed above.
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewDataBindingAdapters.setBlueBattery(this.ivBattery, vmBatteryGetValue);
            TextViewBindingAdapter.setText(this.tvBattery, vmBatteryText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivDevice, vmIconDeviceGetValue);
        }
        // The status text and both visibility toggles use values that are set only inside the 0xc2
        // branch, so they run under the same mask.
        if ((dirtyFlags & 0xc2L) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.ivDevice, vmIsConnectedNonZero);
            BaseViewBindingAdapter.setViewVisibility(this.toBlueSetting, vmIsConnectedZero);
            TextViewBindingAdapter.setText(this.tvDeviceStatus, vmDeviceStatusText);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.toBlueBattery, vmBatteryVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceName, vmBlueNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceSn, vmBlueMacGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvVersion, vmVersionNameGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model and its listener are looked up at click time, so a click with no model or no
        // listener does nothing.
        DeviceViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        OnDeviceListener listener = vm.getListener();
        if (listener == null) {
            return;
        }
        // sourceId is the id each OnClickListener was built with: 1 toBlueSetting, 2 tvUserVideo,
        // 3 buttonBleLogin, 4 buttonPhoneLogin and 5 tvVersion, per the setOnClickListener calls
        // in executeBindings. Any other id does nothing.
        switch (sourceId) {
            case 1:
                listener.onConnectedBle();
                break;
            case 2:
                listener.onClickUserVodeo();
                break;
            case 3:
                listener.onUser();
                break;
            case 4:
                listener.onPhone();
                break;
            case 5:
                listener.onLogout();
                break;
        }
    }
}
