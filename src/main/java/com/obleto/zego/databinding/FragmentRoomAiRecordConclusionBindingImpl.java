/*
 * Binds the AI summary views to three LiveData fields of AiRoomDetailViewModel: isSummaryErr,
 * isGenerating and aiSummary. A call to setVm or a LiveData update ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * the values whose bits are set, and pushes the results into the views. The text of btnGenerate
 * follows the error flag. The visibility of btnGenerate, markdownContainer, the LinearLayout in
 * slot 5, ivEmpty and tvGenerating follows the generating flag, whether the summary is empty, or
 * both.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.zego.BR;
import com.obleto.zego.R;

public class FragmentRoomAiRecordConclusionBindingImpl extends FragmentRoomAiRecordConclusionBinding  {

    /**
     * Stays null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that carry no binding expression to slots 7 and 8, so mapBindings can
        // find them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.button_audio_ing, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the LinearLayout in slot 5, whose visibility executeBindings sets from the generating
     * flag and the summary; it has no public field in the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings fills 9 slots from root: slots 0 to 6 come from the views tagged for binding,
     * and slots 7 and 8 come from sViewsWithIds.
     */
    public FragmentRoomAiRecordConclusionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRoomAiRecordConclusionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0, 1 and 2 in
        // onFieldChange; each view is cast from its slot index.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fluid.afm.markdown.widget.PrinterMarkDownTextView) bindings[7]
            );
        // mapBindings found these views through their tags, so the tags are reset to null once the
        // views are held in fields.
        this.btnGenerate.setTag(null);
        this.iconLoading.setTag(null);
        this.ivEmpty.setTag(null);
        this.markdownContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGenerating.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same view
        // returns it.
        setRootTag(root);
        // Sets bit 0x10 so that the first executeBindings pass evaluates every expression.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10. That bit is in each of the four view-updating masks (0x19,
     * 0x1e, 0x1a and 0x1c), so the next pass refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit, original or derived, is still set.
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
     * Only BR.vm is accepted, and a value of another type fails the cast. Any other id returns
     * false, so the caller can tell the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all four view masks, so every LiveData is read again from the new view model
     * and its observation re-registered. notifyPropertyChanged tells observers of BR.vm about the
     * swap.
     */
    public void setVm(@Nullable com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The slot numbers 0 to 2 must match the updateLiveDataRegistration calls in executeBindings.
     * An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all). Returning true lets the framework
     * schedule a rebind.
     */
    private boolean onChangeVmIsSummaryErr(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSummaryErr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the error flag, using bit 0x2 for isGenerating in slot 1.
     */
    private boolean onChangeVmIsGenerating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGenerating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4 for aiSummary in slot 2.
     */
    private boolean onChangeVmAiSummary(androidx.lifecycle.MutableLiveData<java.lang.String> VmAiSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsGeneratingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAiSummary = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSummaryErr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGenerating = null;
        java.lang.String vmAiSummaryGetValue = null;
        // Holds the text for btnGenerate, picked from one of two string resources by the error
        // flag.
        java.lang.String vmIsSummaryErrGetValueBtnGenerateAndroidStringAppTransSimultaneouslyAiSummarizeStartErrVmIsSummaryErrBtnGenerateAndroidStringAppTransSimultaneouslyAiSummarizeStart = null;
        java.lang.Boolean vmIsSummaryErrGetValue = null;
        boolean vmIsGeneratingGetValueVmIsGenerating = false;
        boolean javaLangStringVmAiSummaryIsEmpty = false;
        boolean vmAiSummaryIsNotEmpty = false;
        boolean vmIsGeneratingNotAndAiSummaryIsEmpty = false;
        boolean vmIsGeneratingNotAndAiSummaryIsNotEmpty = false;
        boolean vmIsGeneratingAndAiSummaryIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSummaryErrGetValue = false;
        com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsGeneratingGetValue = false;

        // Runs when the error flag, the view model or a full refresh is dirty (0x1, 0x8 or 0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                // When vm is null the LiveData stays null and registration slot 0 is cleared.
                // safeUnbox then turns the missing value into false, so the button shows the start
                // string.
                if (vm != null) {
                    // read vm.isSummaryErr
                    vmIsSummaryErr = vm.isSummaryErr;
                }
                // Observes this LiveData in slot 0, so its later changes come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, vmIsSummaryErr);


                if (vmIsSummaryErr != null) {
                    // read vm.isSummaryErr.getValue()
                    vmIsSummaryErrGetValue = vmIsSummaryErr.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSummaryErr.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSummaryErrGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSummaryErrGetValue);
            // Records which branch the error flag took, as bit 0x400 for true and 0x200 for false,
            // in the local copy for this pass only.
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsSummaryErrGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSummaryErr.getValue()) ? @string/app_trans_simultaneously_ai_summarize_start_err : @string/app_trans_simultaneously_ai_summarize_start
                vmIsSummaryErrGetValueBtnGenerateAndroidStringAppTransSimultaneouslyAiSummarizeStartErrVmIsSummaryErrBtnGenerateAndroidStringAppTransSimultaneouslyAiSummarizeStart = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSummaryErrGetValue) ? (btnGenerate.getResources().getString(R.string.app_trans_simultaneously_ai_summarize_start_err)) : (btnGenerate.getResources().getString(R.string.app_trans_simultaneously_ai_summarize_start)));
        }
        // Mask 0x1e also covers the summary bit 0x4, because the three visibility results below
        // combine the generating flag with the emptiness of the summary.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (vm != null) {
                    // read vm.isGenerating
                    vmIsGenerating = vm.isGenerating;
                }
                updateLiveDataRegistration(1, vmIsGenerating);


                if (vmIsGenerating != null) {
                    // read vm.isGenerating.getValue()
                    vmIsGeneratingGetValue = vmIsGenerating.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isGenerating.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsGeneratingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGeneratingGetValue);
            // Bit 0x1000 marks a generating state and 0x800 marks a non-generating one.
            if((dirtyFlags & 0x1eL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsGeneratingGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isGenerating.getValue())
                vmIsGeneratingGetValueVmIsGenerating = !androidxDatabindingViewDataBindingSafeUnboxVmIsGeneratingGetValue;
            // When not generating, bits 0x40 and 0x100 record that both the emptiness and the
            // non-emptiness of the summary are needed. The later 0x1140 test covers 0x40, 0x100
            // and 0x1000, so it runs whenever this block runs, in either state.
            if((dirtyFlags & 0x1eL) != 0) {
                if(vmIsGeneratingGetValueVmIsGenerating) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs when the summary, the view model or a full refresh is dirty. TextUtils.isEmpty is
        // true for both null and "", so a missing view model also counts as an empty summary.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.aiSummary
                    vmAiSummary = vm.aiSummary;
                }
                updateLiveDataRegistration(2, vmAiSummary);


                if (vmAiSummary != null) {
                    // read vm.aiSummary.getValue()
                    vmAiSummaryGetValue = vmAiSummary.getValue();
                }


                // read TextUtils.isEmpty(vm.aiSummary.getValue())
                javaLangStringVmAiSummaryIsEmpty = android.text.TextUtils.isEmpty(vmAiSummaryGetValue);
        }
        // the summary is needed for the visibilities below whenever the generating state changes
        if ((dirtyFlags & 0x1140L) != 0) {

                // Reads the same field and registers the same slot 2 as the 0x1c block, so both
                // paths leave the summary observed.
                if (vm != null) {
                    // read vm.aiSummary
                    vmAiSummary = vm.aiSummary;
                }
                updateLiveDataRegistration(2, vmAiSummary);


                if (vmAiSummary != null) {
                    // read vm.aiSummary.getValue()
                    vmAiSummaryGetValue = vmAiSummary.getValue();
                }


                // read TextUtils.isEmpty(vm.aiSummary.getValue())
                javaLangStringVmAiSummaryIsEmpty = android.text.TextUtils.isEmpty(vmAiSummaryGetValue);
            // The non-empty value is computed only when 0x100 is set, which means not generating,
            // the only case in which markdownContainer's expression uses it.
            if ((dirtyFlags & 0x100L) != 0) {

                    // read !TextUtils.isEmpty(vm.aiSummary.getValue())
                    vmAiSummaryIsNotEmpty = !javaLangStringVmAiSummaryIsEmpty;
            }
        }
        // Example: with isGenerating false and aiSummary "abc", btnGenerate gets false,
        // markdownContainer gets true and slot 5 gets false. With isGenerating true and a null
        // summary, the three get false, false and true.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !generating && TextUtils.isEmpty(vm.aiSummary.getValue())
                vmIsGeneratingNotAndAiSummaryIsEmpty = ((vmIsGeneratingGetValueVmIsGenerating) ? (javaLangStringVmAiSummaryIsEmpty) : (false));
                // read !generating && !TextUtils.isEmpty(vm.aiSummary.getValue())
                vmIsGeneratingNotAndAiSummaryIsNotEmpty = ((vmIsGeneratingGetValueVmIsGenerating) ? (vmAiSummaryIsNotEmpty) : (false));
                // read generating && TextUtils.isEmpty(vm.aiSummary.getValue())
                vmIsGeneratingAndAiSummaryIsEmpty = ((androidxDatabindingViewDataBindingSafeUnboxVmIsGeneratingGetValue) ? (javaLangStringVmAiSummaryIsEmpty) : (false));
        }

        // The button text is rewritten only on its own mask, so a change to the summary or the
        // generating flag does not read the string resources again.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGenerate, vmIsSummaryErrGetValueBtnGenerateAndroidStringAppTransSimultaneouslyAiSummarizeStartErrVmIsSummaryErrBtnGenerateAndroidStringAppTransSimultaneouslyAiSummarizeStart);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.btnGenerate, vmIsGeneratingNotAndAiSummaryIsEmpty);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.markdownContainer, vmIsGeneratingNotAndAiSummaryIsNotEmpty);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView5, vmIsGeneratingAndAiSummaryIsEmpty);
        }
        // Mask 0x1a covers the generating flag, the view model and a full refresh. The raw
        // Boolean, possibly null, is passed here instead of the unboxed value.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnimLoding(this.iconLoading, vmIsGeneratingGetValue);
        }
        // ivEmpty and tvGenerating both take the emptiness of the summary directly, whatever the
        // generating flag is.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivEmpty, javaLangStringVmAiSummaryIsEmpty);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvGenerating, javaLangStringVmAiSummaryIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSummaryErr
        flag 1 (0x2L): vm.isGenerating
        flag 2 (0x4L): vm.aiSummary
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
