/*
 * Connects an app-update dialog layout to a view model that exposes five LiveData values: a
 * version response, a float download progress, a has-download flag, an integer download status and
 * a progress text. Each LiveData change arrives through onFieldChange and sets one bit in
 * mDirtyFlags. setVm sets the view-model bit and invalidateAll sets the listener bit.
 * executeBindings takes and clears those bits, reads and observes only the values whose bits are
 * set, then pushes text, visibility and progress into the views. Clicks on the two clickable views
 * reach the view model's listener through _internalCallbackOnClick.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import com.obleto.speak.common.BR;
import com.obleto.speak.common.R;
import com.obleto.speak.common.generated.callback.OnClickListener;

public class DialogUpdateAppBindingImpl extends DialogUpdateAppBinding implements com.obleto.speak.common.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the slots after the tagged views:
        // slots 0 to 5 are tagged views and slots 6 to 8 are these three.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 6);
        sViewsWithIds.put(R.id.ly_content, 7);
        sViewsWithIds.put(R.id.tv_update_title, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 shows the bean content and mboundView4 shows the progress text. mboundView5 is
     * hidden when the bean is forced and calls onBackClick when clicked.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;

    public DialogUpdateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 slots are the six tagged views (0 to 5) plus the three id-only views (6 to 8) from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUpdateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observed local fields, one per LiveData slot 0 to 4 used
        // with updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clearing the tags that mapBindings used to locate each view leaves those tags free for
        // other use once binding is set up.
        this.btnDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.vProgress.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        // Forces the first executeBindings to read every value and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x40 rather than OR-ing is enough: every read and apply mask (0x61,
                // 0x62, 0x64, 0x68, 0x70) contains 0x40, so all five values are re-read and the
                // click listeners reattached.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work. The field starts as all ones, so
            // this is true before the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.common.dialog.update.UpdateAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.obleto.speak.common.dialog.update.UpdateAppViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 sits in every read mask, so a new view model re-reads all five LiveData and
            // moves the observers onto its instances. The click listeners are not reattached,
            // because that needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's vm property know it was replaced.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 bean, 1
        // downloadProgress, 2 hasDownload, 3 downStatus, 4 progressText. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBean((androidx.lifecycle.MutableLiveData<com.obleto.speak.common.api.respone.VersionResponse>) object, fieldId);
            case 1 :
                return onChangeVmDownloadProgress((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeVmHasDownload((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDownStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmProgressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBean(androidx.lifecycle.MutableLiveData<com.obleto.speak.common.api.respone.VersionResponse> VmBean, int fieldId) {
        // Only a whole-value change (BR._all) marks the bean bit 0x1. Returning true makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so the next pass re-reads and applies the progress bar value.
     */
    private boolean onChangeVmDownloadProgress(androidx.lifecycle.MutableLiveData<java.lang.Float> VmDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 so the next pass re-chooses the button text.
     */
    private boolean onChangeVmHasDownload(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 so the next pass recomputes the status-based visibilities.
     */
    private boolean onChangeVmDownStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDownStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 so the next pass re-reads the progress text.
     */
    private boolean onChangeVmProgressText(androidx.lifecycle.MutableLiveData<java.lang.String> VmProgressText, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change arriving while views are updated
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmDownloadProgress = null;
        boolean vmDownStatusEqual1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProgressText = null;
        boolean vmDownStatusNotEqual1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmBeanValueIsForce = false;
        com.obleto.speak.common.dialog.update.UpdateAppViewModel vm = mVm;
        java.lang.Integer vmDownStatusValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmHasDownloadValueBtnDownAndroidStringAppUpdateInstallBtnDownAndroidStringMyAboutVersion = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.common.api.respone.VersionResponse> vmBean = null;
        java.lang.Boolean vmBeanIsForce = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasDownload = null;
        java.lang.String vmBeanValueContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDownStatus = null;
        com.obleto.speak.common.api.respone.VersionResponse vmBeanValue = null;
        java.lang.Float vmDownloadProgressValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasDownloadValue = false;
        java.lang.String vmProgressTextValue = null;
        java.lang.Boolean vmHasDownloadValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmDownStatusValue = 0;
        int vmDownloadProgressValueInt = 0;

        // 0x7f covers bits 0 to 6. Bits 7 and 8 are only ever set on the local copy further down.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is the bean bit 0x1 plus the view-model bit 0x20 plus the invalidate bit
                // 0x40.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (vm != null) {
                            // read vm.bean
                            vmBean = vm.bean;
                        }
                        // Registering again on each pass ties slot 0 to whatever LiveData the
                        // current view model holds, including none when vm is null.
                        updateLiveDataRegistration(0, vmBean);


                        if (vmBean != null) {
                            // read vm.bean.getValue()
                            vmBeanValue = vmBean.getValue();
                        }


                        // A missing bean or view model leaves the content text null and isForce
                        // null; safeUnbox then turns null into false before the negation.
                        if (vmBeanValue != null) {
                            // read vm.bean.getValue().content
                            vmBeanValueContent = vmBeanValue.content;
                            // read vm.bean.getValue().isForce
                            vmBeanIsForce = vmBeanValue.isForce;
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bean.getValue().isForce)
                        androidxDatabindingViewDataBindingSafeUnboxVmBeanValueIsForce = androidx.databinding.ViewDataBinding.safeUnbox(vmBeanIsForce);


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.bean.getValue().isForce)
                        androidxDatabindingViewDataBindingSafeUnboxVmBeanValueIsForce = !androidxDatabindingViewDataBindingSafeUnboxVmBeanValueIsForce;
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vm != null) {
                            // read vm.downloadProgress
                            vmDownloadProgress = vm.downloadProgress;
                        }
                        updateLiveDataRegistration(1, vmDownloadProgress);


                        if (vmDownloadProgress != null) {
                            // read vm.downloadProgress.getValue()
                            vmDownloadProgressValue = vmDownloadProgress.getValue();
                        }


                        // intValue truncates, so 42.9f becomes 42. A null progress leaves 0.
                        if (vmDownloadProgressValue != null) {
                            // read vm.downloadProgress.getValue().intValue()
                            vmDownloadProgressValueInt = vmDownloadProgressValue.intValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.hasDownload
                            vmHasDownload = vm.hasDownload;
                        }
                        updateLiveDataRegistration(2, vmHasDownload);


                        if (vmHasDownload != null) {
                            // read vm.hasDownload.getValue()
                            vmHasDownloadValue = vmHasDownload.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDownload.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmHasDownloadValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasDownloadValue);
                    // Records on the local copy which branch hasDownload took (0x100 for true,
                    // 0x80 for false), matching flags 8 and 7 of the mapping. mDirtyFlags itself
                    // is not touched.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmHasDownloadValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDownload.getValue()) ? @string/app_update_install : @string/my_about_version
                        androidxDatabindingViewDataBindingSafeUnboxVmHasDownloadValueBtnDownAndroidStringAppUpdateInstallBtnDownAndroidStringMyAboutVersion = ((androidxDatabindingViewDataBindingSafeUnboxVmHasDownloadValue) ? (btnDown.getResources().getString(R.string.app_update_install)) : (btnDown.getResources().getString(R.string.my_about_version)));
                }
                // The status check only distinguishes 1 from everything else. A null status
                // unboxes to 0 and so counts as not 1.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vm != null) {
                            // read vm.downStatus
                            vmDownStatus = vm.downStatus;
                        }
                        updateLiveDataRegistration(3, vmDownStatus);


                        if (vmDownStatus != null) {
                            // read vm.downStatus.getValue()
                            vmDownStatusValue = vmDownStatus.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.downStatus.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmDownStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDownStatusValue);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.downStatus.getValue()) != 1
                        vmDownStatusNotEqual1 = (androidxDatabindingViewDataBindingSafeUnboxVmDownStatusValue) != (1);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.downStatus.getValue()) == 1
                        vmDownStatusEqual1 = (androidxDatabindingViewDataBindingSafeUnboxVmDownStatusValue) == (1);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vm != null) {
                            // read vm.progressText
                            vmProgressText = vm.progressText;
                        }
                        // Only the text is read here. The apply step under 0x70 writes it
                        // directly, and a null value is passed through to setText.
                        updateLiveDataRegistration(4, vmProgressText);


                        if (vmProgressText != null) {
                            // read vm.progressText.getValue()
                            vmProgressTextValue = vmProgressText.getValue();
                        }
                }
        }
        // Listeners are set only on passes carrying 0x40, which are the ones after invalidateAll.
        // Each click reads mVm at click time, so after setVm it still reaches the current view
        // model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDown.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        // Each apply block uses the same mask as its read block, so it only uses local values that
        // were computed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            // hasDownload true shows the app_update_install string. False or null shows
            // my_about_version.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDown, androidxDatabindingViewDataBindingSafeUnboxVmHasDownloadValueBtnDownAndroidStringAppUpdateInstallBtnDownAndroidStringMyAboutVersion);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Status 1 hides btnDown and shows both mboundView4 and vProgress. Any other status,
            // e.g. 0 or null, shows btnDown and hides the progress views.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.btnDown, vmDownStatusNotEqual1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView4, vmDownStatusEqual1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.vProgress, vmDownStatusEqual1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBeanValueContent);
            // Visibility uses the negated isForce: isForce true hides mboundView5, while false, a
            // null isForce or a missing bean shows it.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmBeanValueIsForce);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmProgressTextValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the truncated whole number from the downloadProgress read, e.g. 42 for
            // 42.9f.
            this.vProgress.setProgress(vmDownloadProgressValueInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.speak.common.dialog.update.UpdateAppViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.common.dialog.update.OnUpdateAppListener vmListener = null;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;



        // Source 1 comes from mCallback5 on btnDown and calls onConfirm. Source 2 comes from
        // mCallback6 on mboundView5 and calls onBackClick.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // A null view model or a null listener makes the click do nothing.
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onConfirm();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // Same null guards as case 1, so a back click before setVm or without a listener
                // is dropped.
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onBackClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bean
        flag 1 (0x2L): vm.downloadProgress
        flag 2 (0x4L): vm.hasDownload
        flag 3 (0x8L): vm.downStatus
        flag 4 (0x10L): vm.progressText
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDownload.getValue()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDownload.getValue()) is true
    flag mapping end*/
}
