/*
 * Keeps the AI conclusion views in step with a SimultaneousRecordDetailViewModel by observing
 * three of its LiveData fields: isSummaryErr, isGenerating and aiSummary. A call to setVm, a
 * LiveData change or invalidateAll sets bits in mDirtyFlags. executeBindings then takes and clears
 * those bits and refreshes only the views that depend on them. The generate button's text follows
 * isSummaryErr, while view visibility comes from isGenerating and whether aiSummary is empty.
 * Every access to mDirtyFlags inside a method is made while synchronized on this binding.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentSimultaneousRecordAiConclusionBindingImpl extends FragmentSimultaneousRecordAiConclusionBinding {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // webView and button_audio_ing are located by id and placed in slots 7 and 8 of the
        // nine-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.button_audio_ing, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two layout views have no public field. Slot 0 is the root ConstraintLayout, and slot 5
     * is the LinearLayout whose visibility executeBindings controls.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings fills a nine-slot array of views from root, which the private constructor then
     * casts.
     */
    public FragmentSimultaneousRecordAiConclusionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSimultaneousRecordAiConclusionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of LiveData slots, numbered 0 to 2 in onFieldChange and
        // updateLiveDataRegistration. The slots map as follows: btnGenerate 4, buttonAudioIng 8,
        // iconLoading 6, ivEmpty 1, markdownContainer 3, tvGenerating 2, webView 7.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fluid.afm.markdown.widget.PrinterMarkDownTextView) bindings[7]
            );
        // Resets the tag of each view taken from the bindings array. buttonAudioIng and webView,
        // found by id, are left untouched.
        this.btnGenerate.setTag(null);
        this.iconLoading.setTag(null);
        this.ivEmpty.setTag(null);
        this.markdownContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGenerating.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first pass by replacing the all-ones starting value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Each mask tested in executeBindings (0x19, 0x1e,
                // 0x1c, 0x1a and 0x1f) includes it, so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because it has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id returns false, telling the caller nothing
        // was applied.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.simultaneousAi.detail.SimultaneousRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.simultaneousAi.detail.SimultaneousRecordDetailViewModel Vm) {
        // Bit 0x8 belongs to every executeBindings mask. Swapping models therefore re-reads all
        // three LiveData fields and moves the observers to the new ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is isSummaryErr, 1 is
        // isGenerating, 2 is aiSummary. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSummaryErr((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsGenerating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAiSummary((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSummaryErr(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSummaryErr, int fieldId) {
        // LiveData updates arrive with BR._all. Any other fieldId returns false and leaves the
        // dirty bits untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested only through the 0x19 and 0x1f masks, so an error change
                    // refreshes just the button text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGenerating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGenerating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds the 0x1e and 0x1a masks, covering visibility and the loading
                    // icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAiSummary(androidx.lifecycle.MutableLiveData<java.lang.String> VmAiSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds the 0x1e and 0x1c masks.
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
            // Snapshot and clear happen under the lock. A change arriving while views are being
            // updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.base.simultaneousAi.detail.SimultaneousRecordDetailViewModel vm = mVm;
        boolean vmIsSummaryErrValue = false;
        boolean vmAiSummaryEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAiSummary = null;
        java.lang.String vmAiSummaryValue = null;
        java.lang.String btnGenerateText = null;
        java.lang.Boolean vmIsGeneratingValue = null;
        boolean vmIsGeneratingUnboxed = false;
        boolean notGenerating = false;
        boolean markdownContainerVisible = false;
        boolean btnGenerateVisible = false;
        boolean mboundView5Visible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGenerating = null;
        java.lang.Boolean vmIsSummaryErrBoxed = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSummaryErr = null;

        // The view model is read only when at least one of the five source bits is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isSummaryErr
                        vmIsSummaryErr = vm.isSummaryErr;
                    }
                    // Registration runs even when vmIsSummaryErr is null, so an observer left on a
                    // previous model's LiveData is dropped.
                    updateLiveDataRegistration(0, vmIsSummaryErr);


                    if (vmIsSummaryErr != null) {
                        // read vm.isSummaryErr.getValue()
                        vmIsSummaryErrBoxed = vmIsSummaryErr.getValue();
                    }
                    // safeUnbox turns a null value into false, so a missing model or value reads
                    // as no error.
                    vmIsSummaryErrValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSummaryErrBoxed);
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmIsSummaryErrValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // button text depends on whether the last summary attempt failed
                    btnGenerateText = btnGenerate.getResources().getString(vmIsSummaryErrValue ? R.string.app_trans_simultaneously_ai_summarize_start_err : R.string.app_trans_simultaneously_ai_summarize_start);
            }
            // Example: isGenerating false gives notGenerating true, which adds branch bits 0x40
            // and 0x100, while true adds 0x1000. Either way a bit of 0x1140 is set, so the
            // aiSummary block below runs whenever this block does.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.isGenerating
                        vmIsGenerating = vm.isGenerating;
                    }
                    updateLiveDataRegistration(1, vmIsGenerating);


                    if (vmIsGenerating != null) {
                        // read vm.isGenerating.getValue()
                        vmIsGeneratingValue = vmIsGenerating.getValue();
                    }
                    // The unboxed copy drives visibility. iconLoading receives the boxed
                    // vmIsGeneratingValue, which can still be null.
                    vmIsGeneratingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGeneratingValue);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(vmIsGeneratingUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !vm.isGenerating.getValue()
                    notGenerating = !vmIsGeneratingUnboxed;
                if((dirtyFlags & 0x1eL) != 0) {
                    if(notGenerating) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Runs for aiSummary, vm or full-refresh bits. TextUtils.isEmpty treats null and
            // zero-length strings as empty.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.aiSummary
                        vmAiSummary = vm.aiSummary;
                    }
                    updateLiveDataRegistration(2, vmAiSummary);


                    if (vmAiSummary != null) {
                        // read vm.aiSummary.getValue()
                        vmAiSummaryValue = vmAiSummary.getValue();
                    }


                    // read TextUtils.isEmpty(vm.aiSummary.getValue())
                    vmAiSummaryEmpty = android.text.TextUtils.isEmpty(vmAiSummaryValue);
            }
        }
        // This block is reached through the branch bits, so emptiness is recomputed even when only
        // isGenerating changed and the 0x1c block was skipped.
        if ((dirtyFlags & 0x1140L) != 0) {

                if (vm != null) {
                    // read vm.aiSummary
                    vmAiSummary = vm.aiSummary;
                }
                updateLiveDataRegistration(2, vmAiSummary);

                // read TextUtils.isEmpty(vm.aiSummary.getValue())
                vmAiSummaryEmpty = android.text.TextUtils.isEmpty(vmAiSummary != null ? vmAiSummary.getValue() : vmAiSummaryValue);
            // The markdown container can become visible only on the idle branch (0x100), and only
            // with a non-empty summary.
            if((dirtyFlags & 0x100L) != 0) {

                    markdownContainerVisible = !vmAiSummaryEmpty;
            }
        }
        // Example: idle with summary "abc" hides btnGenerate and mboundView5 and shows
        // markdownContainer. Generating with an empty summary hides btnGenerate and
        // markdownContainer and shows mboundView5.
        if ((dirtyFlags & 0x1eL) != 0) {

                // generate button only while idle with no summary, markdown only while idle with a summary
                btnGenerateVisible = notGenerating ? vmAiSummaryEmpty : false;
                if (!notGenerating) {
                    markdownContainerVisible = false;
                }
                mboundView5Visible = vmIsGeneratingUnboxed ? vmAiSummaryEmpty : false;
        }
        else {
                markdownContainerVisible = false;
        }
        // The text is applied only when the error flag, vm or a full refresh is pending.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGenerate, btnGenerateText);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.btnGenerate, btnGenerateVisible);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.markdownContainer, markdownContainerVisible);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView5, mboundView5Visible);
        }
        // The 0x1a mask covers isGenerating, vm and full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnimLoding(this.iconLoading, vmIsGeneratingValue);
        }
        // ivEmpty and tvGenerating share one value and are shown exactly when the summary is
        // empty. They are refreshed only on the 0x1c bits, not when isGenerating alone changes.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivEmpty, vmAiSummaryEmpty);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvGenerating, vmAiSummaryEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
