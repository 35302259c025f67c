/*
 * Connects a version-info layout to a GujianViewModel. An image's visibility follows isLoding, one
 * text shows versionName through a string resource, and two texts show the content and version of
 * a VersionResponse. A button click is forwarded to the view model's listener. A change arrives
 * either through setVm or through one of the three observed MutableLiveData fields; each sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose bits are set. The constructor must
 * capture the views and create the click callback before invalidateAll schedules the first full
 * pass.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.common.api.respone.VersionResponse;
import com.obleto.speak.ui.base.my.gujian.OnGujianListener;

public class LayoutGujianVersionBindingImpl extends LayoutGujianVersionBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of three views that carry no binding expression to slots 6, 7 and
        // 8 of the bindings array; slots 0 to 5 hold the root and the views that do have bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 6);
        sViewsWithIds.put(R.id.v_setting_bg, 7);
        sViewsWithIds.put(R.id.tv_version_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback257;

    /**
     * mapBindings walks the root view and fills a 9-slot array, indices 0 through 8, which the
     * private constructor then unpacks into typed fields.
     */
    public LayoutGujianVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutGujianVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData slots 0, 1 and 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.cloneSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVersion.setTag(null);
        this.tvVersionContent.setTag(null);
        this.tvVersionNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback257 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback257 is created, because the first pass attaches that callback
        // to cloneSubmit.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask in executeBindings includes. The next pass therefore
     * recomputes all values and reattaches the click listener, so any bits set earlier no longer
     * matter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts only BR.vm; any other id leaves the binding unchanged and returns false.
     */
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

    /**
     * Bit 0x8 belongs to the 0x19, 0x1a and 0x1c masks, so a new view model recomputes all three
     * display values on the next pass. It does not reattach the click listener, which only 0x10
     * does.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.my.gujian.GujianViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for isLoding, 1 for
     * versionName and 2 for versionInfo. An unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmVersionInfo((androidx.lifecycle.MutableLiveData<com.obleto.speak.common.api.respone.VersionResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true; any other field id is
     * ignored. The next two methods do the same for bits 0x2 and 0x4.
     */
    private boolean onChangeVmIsLoding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionInfo(androidx.lifecycle.MutableLiveData<com.obleto.speak.common.api.respone.VersionResponse> VmVersionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset together under the lock, so a change that lands while views
        // are being updated sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mboundView1Visible = false;
        java.lang.String tvVersionText = null;
        java.lang.String tvVersionContentText = null;
        java.lang.String tvVersionNewText = null;
        com.obleto.speak.ui.base.my.gujian.GujianViewModel vm = mVm;

        // 0x1f covers all five bits. Each inner mask pairs one LiveData bit with the vm bit 0x8
        // and the full-refresh bit 0x10; for example, setVm alone leaves 0x8, which matches all
        // three inner checks.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // safeUnbox turns a null Boolean into false. The image flag is therefore true when
                // vm, isLoding or its value is null, and false only when isLoding holds true.
                MutableLiveData<java.lang.Boolean> vmIsLoding = null;
                if (vm != null) {
                    // read vm.isLoding
                    vmIsLoding = vm.isLoding;
                }
                // Points slot 0 at the current LiveData, or drops the earlier observation when vm
                // is null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, vmIsLoding);

                // read !safeUnbox(vm.isLoding.getValue())
                mboundView1Visible = !ViewDataBinding.safeUnbox(vmIsLoding != null ? vmIsLoding.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<java.lang.String> vmVersionName = null;
                if (vm != null) {
                    // read vm.versionName
                    vmVersionName = vm.versionName;
                }
                updateLiveDataRegistration(1, vmVersionName);

                // A null versionName is still passed as the format argument to app_gujian_version.
                java.lang.String vmVersionNameGetValue = vmVersionName != null ? vmVersionName.getValue() : null;
                // read @string/app_gujian_version(vm.versionName.getValue())
                tvVersionText = tvVersion.getResources().getString(R.string.app_gujian_version, vmVersionNameGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<VersionResponse> vmVersionInfo = null;
                if (vm != null) {
                    // read vm.versionInfo
                    vmVersionInfo = vm.versionInfo;
                }
                updateLiveDataRegistration(2, vmVersionInfo);

                // When the LiveData or its value is null, both the content and the version stay
                // null, so tvVersionContent gets null text. The version is prefixed with "V"
                // before formatting; for example, version "2.1" becomes the argument "V2.1".
                VersionResponse vmVersionInfoGetValue = vmVersionInfo != null ? vmVersionInfo.getValue() : null;
                java.lang.String vmVersionInfoVersion = null;
                if (vmVersionInfoGetValue != null) {
                    // read vm.versionInfo.getValue().content
                    tvVersionContentText = vmVersionInfoGetValue.content;
                    // read vm.versionInfo.getValue().version
                    vmVersionInfoVersion = vmVersionInfoGetValue.version;
                }
                // read @string/app_gujian_version_new("V" + vm.versionInfo.getValue().version)
                tvVersionNewText = tvVersionNew.getResources().getString(R.string.app_gujian_version_new, "V" + vmVersionInfoVersion);
            }
        }
        // Only the full-refresh bit sets the listener, so this runs after construction or after a
        // later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cloneSubmit.setOnClickListener(mCallback257);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the negated isLoding value computed above.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView1, mboundView1Visible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, tvVersionText);
        }
        // Both texts come from the same VersionResponse read, so they are always updated together.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionContent, tvVersionContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionNew, tvVersionNewText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.my.gujian.GujianViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback257 is the only callback here; nothing happens
        // when vm or its listener is null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            OnGujianListener listener = vm.getListener();
            if (listener != null) {
                listener.onSubmitClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoding
        flag 1 (0x2L): vm.versionName
        flag 2 (0x4L): vm.versionInfo
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
