/*
 * Keeps the update screen in step with a GujianViewModel. Four LiveData fields of the model drive
 * a progress bar's visibility and value, a percentage text and the version name, and the update
 * caption is read once from string resources. Setting the model or a LiveData change sets a bit in
 * mDirtyFlags, and executeBindings then reads each changed LiveData, re-registers its observer and
 * writes only the views that depend on it. Bits 0x1, 0x2, 0x4 and 0x8 stand for isLoding,
 * progress, progressValue and versionInfo, 0x10 for the model itself and 0x20 for a full refresh,
 * which is why each mask pairs a field bit with 0x30.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class LayoutGujianUpdateBindingImpl extends LayoutGujianUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id go into slots 5 to 10, after slots 0 to 4, which hold the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_gujian_update, 5);
        sViewsWithIds.put(R.id.tv_version_size, 6);
        sViewsWithIds.put(R.id.v_update_bg, 7);
        sViewsWithIds.put(R.id.tv_help_title, 8);
        sViewsWithIds.put(R.id.tv_help_content, 9);
        sViewsWithIds.put(R.id.tv_help_content2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutGujianUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutGujianUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData that executeBindings registers under ids 0 to
        // 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVersionName.setTag(null);
        this.tvVersionUpdate.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone matches every mask in executeBindings, including the one that
                // sets the update caption, which no other bit reaches.
                mDirtyFlags = 0x20L;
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
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.gujian.GujianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.my.gujian.GujianViewModel Vm) {
        // A new model, or null, only sets bit 0x10. The LiveData observers move to the new model's
        // fields during the next executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so cases 0 to 3 match
        // isLoding, progress, progressValue and versionInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmProgressValue((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmVersionInfo((androidx.lifecycle.MutableLiveData<com.obleto.speak.common.api.respone.VersionResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoding, int fieldId) {
        // LiveData changes arrive as BR._all, and returning true marks the change as one that
        // needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressValue(androidx.lifecycle.MutableLiveData<java.lang.Float> VmProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionInfo(androidx.lifecycle.MutableLiveData<com.obleto.speak.common.api.respone.VersionResponse> VmVersionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so changes that arrive mid-bind set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmProgress = null;
        java.lang.Integer vmProgressGetValue = null;
        java.lang.String vmVersionInfoVersionJavaLangStringVInt0StringBuilder = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoding = null;
        java.lang.String vmProgressValueFloatJavaLangStringVInt0StringBuilder = null;
        com.obleto.speak.common.api.respone.VersionResponse vmVersionInfoVersionResponse = null;
        java.lang.String vmVersionInfoVersionResponseVersion = null;
        com.obleto.speak.ui.base.my.gujian.GujianViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmProgressValue = null;
        java.lang.Float vmProgressValueGetValue = null;
        int androidDatabindingViewDataBindingSafeUnboxVmProgressGetValue = 0;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.common.api.respone.VersionResponse> vmVersionInfo = null;
        java.lang.Boolean vmIsLodingGetValue = null;

        // 0x3f covers all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isLoding
                        vmIsLoding = vm.isLoding;
                    }
                    // This registration runs even when vmIsLoding is null, which drops the
                    // observer on the previous field. A non-null field is observed under id 0, so
                    // its changes reach onFieldChange.
                    updateLiveDataRegistration(0, vmIsLoding);


                // The value is read after registration. A null model or field leaves
                // vmIsLodingGetValue null, and that null is what the visibility calls receive.
                if (vmIsLoding != null) {
                    // read vm.isLoding.getValue()
                    vmIsLodingGetValue = vmIsLoding.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.progress
                        vmProgress = vm.progress;
                    }
                    updateLiveDataRegistration(1, vmProgress);


                // A missing model, field or value leaves the Integer null, and safeUnbox then
                // gives 0 for the progress bar.
                if (vmProgress != null) {
                    // read vm.progress.getValue()
                    vmProgressGetValue = vmProgress.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.progress.getValue())
                androidDatabindingViewDataBindingSafeUnboxVmProgressGetValue = ViewDataBinding.safeUnbox(vmProgressGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.progressValue
                        vmProgressValue = vm.progressValue;
                    }
                    updateLiveDataRegistration(2, vmProgressValue);


                if (vmProgressValue != null) {
                    // read vm.progressValue.getValue()
                    vmProgressValueGetValue = vmProgressValue.getValue();
                }


                // Example: a value of 42.5 gives "42.5%".
                vmProgressValueFloatJavaLangStringVInt0StringBuilder = (new java.lang.StringBuilder()).append(vmProgressValueGetValue).append("%").toString();
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.versionInfo
                        vmVersionInfo = vm.versionInfo;
                    }
                    updateLiveDataRegistration(3, vmVersionInfo);


                if (vmVersionInfo != null) {
                    // read vm.versionInfo.getValue()
                    vmVersionInfoVersionResponse = vmVersionInfo.getValue();
                }


                if (vmVersionInfoVersionResponse != null) {
                    // read vm.versionInfo.getValue().version
                    vmVersionInfoVersionResponseVersion = vmVersionInfoVersionResponse.version;
                }


                // Example: version "1.2.0" gives "V1.2.0".
                vmVersionInfoVersionJavaLangStringVInt0StringBuilder = (new java.lang.StringBuilder()).append("V").append(vmVersionInfoVersionResponseVersion).toString();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs when the progress, the model or a full refresh is flagged (mask 0x32).
            this.mboundView1.setProgress(androidDatabindingViewDataBindingSafeUnboxVmProgressGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The progress bar and the percentage text receive the same isLoding value.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView1, vmIsLodingGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView2, vmIsLodingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmProgressValueFloatJavaLangStringVInt0StringBuilder);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionName, vmVersionInfoVersionJavaLangStringVInt0StringBuilder);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full refresh, because the caption depends on no variable. It reads the
            // current string resource through the view's Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionUpdate, tvVersionUpdate.getResources().getString(R.string.my_ota_value_ing));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
