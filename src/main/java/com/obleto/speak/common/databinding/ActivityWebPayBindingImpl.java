/*
 * Binds a pay-page view model's progress LiveData to the progress bar. setVm or a progress change
 * sets a dirty bit under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits, moves the observer to the current view model's progress, and writes the bar's
 * value and visibility.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.BR;
import com.obleto.speak.common.R;

/**
 * Binds WebPayViewModel's progress to the progress bar. Dirty bits are 0x1 progress, 0x2 vm
 * replaced and 0x4 full rebind. The title and the back icon are set by WebPayActivity itself.
 */
public class ActivityWebPayBindingImpl extends ActivityWebPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id. Slots 0 and 1 are found through layout tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_icon, 2);
        sViewsWithIds.put(R.id.web_title, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.web_browser, 5);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count, indices 0 to 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, index 0 for progress, which must match the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.activityWebProgress.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask in executeBindings, so this bit alone recomputes
                // the progress value and its visibility.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and leaves the binding untouched.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.common.pay.WebPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.common.pay.WebPayViewModel Vm) {
        // Marks dirty even when the same instance is set again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgress, int fieldId) {
        // Only whole-value change notifications set the bit. Anything else returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgress = null;
        com.obleto.speak.common.pay.WebPayViewModel vm = mVm;
        java.lang.Integer vmProgressGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressGetValue = 0;
        boolean vmProgressGetValueBelow100 = false;

        // All three bits lead to the same work because progress is the only bound value. For
        // example, a setVm alone (0x2) still re-reads progress.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.progress
                    VmProgress = vm.progress;
                }
                // With a null vm nothing is observed, so a replaced view model no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, VmProgress);

                if (VmProgress != null) {
                    // read vm.progress.getValue()
                    vmProgressGetValue = VmProgress.getValue();
                }
                // safeUnbox turns a null progress into 0. A value of 100 gives false and the bar
                // is hidden, while null gives 0 and the bar stays visible.
                androidxDatabindingViewDataBindingSafeUnboxVmProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressGetValue);
                // the progress bar stays visible until loading reaches 100
                vmProgressGetValueBelow100 = androidxDatabindingViewDataBindingSafeUnboxVmProgressGetValue < 100;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.activityWebProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxVmProgressGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.activityWebProgress, vmProgressGetValueBelow100);
        }
    }
}
