/*
 * Implements the activity_web_aichat binding: it maps the layout's views into six slots and
 * observes three LiveData fields of WebBrowserViewModel (isShowTitle, webTitle and progress).
 * Their values are pushed into the back icon, the title text and the progress bar. setVm,
 * invalidateAll and the LiveData callbacks record changes as bits in mDirtyFlags. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. Clicks on the
 * back icon come back through _internalCallbackOnClick and reach the view model's listener.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.BR;
import com.obleto.speak.common.R;

public class ActivityWebAichatBindingImpl extends ActivityWebAichatBinding implements com.obleto.speak.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are found by id. Slots 0 to 3 are found through layout tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.web_browser, 5);
    }
    /**
     * Bits: 0x1 means isShowTitle changed, 0x2 webTitle, 0x4 progress, 0x8 vm replaced and 0x10
     * full invalidate. The starting -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityWebAichatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count, indices 0 to 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebAichatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed: 0 is isShowTitle, 1 is webTitle and 2 is
        // progress, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these four views. viewTop and webBrowser
        // were found by id and are not touched here.
        this.activityWebProgress.setTag(null);
        this.ivBackIcon.setTag(null);
        this.mainLayout.setTag(null);
        this.webTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 1);
        // Marks a full invalidate, so the first executeBindings attaches the click listener and
        // reads all three LiveData values.
        invalidateAll();
    }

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
            // Any bit still set, for example after setVm or a LiveData change, means
            // executeBindings has not yet handled it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.common.web.WebBrowserViewModel) variable);
        }
        else {
            // Unknown variable ids change nothing and are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.common.web.WebBrowserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 forces all three LiveData fields to be re-read and re-registered from the new
            // view model, even when Vm is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmWebTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the title visibility dirty. Any other field id
        // is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmWebTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgress, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are updating sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgress = null;
        java.lang.String vmWebTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmWebTitle = null;
        com.obleto.speak.common.web.WebBrowserViewModel vm = mVm;
        boolean vmProgressGetValueBelow100 = false;
        java.lang.Boolean vmIsShowTitleGetValue = null;
        java.lang.Integer vmProgressGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTitle = null;

        // 0x1f is the union of all bits. The masks below are 0x19 for isShowTitle, 0x1a for
        // webTitle and 0x1c for progress. Each includes 0x8 and 0x10, so a new vm or a full
        // invalidate refreshes every field.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.isShowTitle
                        VmIsShowTitle = vm.isShowTitle;
                    }
                    // When vm is null this passes null, which drops the observer on the old view
                    // model's LiveData.
                    updateLiveDataRegistration(0, VmIsShowTitle);


                    if (VmIsShowTitle != null) {
                        // read vm.isShowTitle.getValue()
                        vmIsShowTitleGetValue = VmIsShowTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.webTitle
                        VmWebTitle = vm.webTitle;
                    }
                    updateLiveDataRegistration(1, VmWebTitle);


                    if (VmWebTitle != null) {
                        // read vm.webTitle.getValue()
                        vmWebTitleGetValue = VmWebTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.progress
                        VmProgress = vm.progress;
                    }
                    updateLiveDataRegistration(2, VmProgress);


                    if (VmProgress != null) {
                        // read vm.progress.getValue()
                        vmProgressGetValue = VmProgress.getValue();
                    }


                // A null value unboxes to 0, so the bar gets progress 0 and the flag is true. A
                // value of 45 also gives true, while 100 gives false.
                androidxDatabindingViewDataBindingSafeUnboxVmProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressGetValue);

                    // the progress bar stays visible until loading reaches 100
                    vmProgressGetValueBelow100 = androidxDatabindingViewDataBindingSafeUnboxVmProgressGetValue < 100;
            }
        }

        // The click listener is attached only on a full invalidate, which the constructor
        // performs. It reads mVm at click time, so setVm needs no rebind for it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBackIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the Boolean as read, which is null when vm or its isShowTitle value is null.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivBackIcon, vmIsShowTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.activityWebProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxVmProgressGetValue);
            // Progress and visibility come from the same unboxed value, so they never disagree
            // within one pass.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.activityWebProgress, vmProgressGetValueBelow100);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is null when vm or its webTitle value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webTitle, vmWebTitleGetValue);
        }
    }

    /**
     * The back icon leads to onBackClick. A click is dropped when vm or its listener is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id that the constructor gave mCallback1. It is the only callback, so
        // any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.common.web.WebBrowserViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // vm.getListener()
                    com.obleto.speak.common.web.OnWebBrowserListener vmListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmListenerJavaLangObjectNull = false;

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        vmListener.onBackClick();
                    }
                }
                break;
            }
        }
    }
}
