/*
 * Keeps a dialog's views in step with the AiSummaryViewModel held in mVm. setVm and each observed
 * LiveData change only set bits in mDirtyFlags and request a rebind. The later executeBindings
 * call takes and clears those bits under the object lock, re-reads only the view-model fields
 * whose bits are set, and re-registers their LiveData observers. It then writes only the affected
 * views. Bits 0x1 to 0x100 stand for the nine LiveData fields, 0x200 for a new view model and
 * 0x400 for invalidateAll, so either of the last two refreshes every field group.
 */
package com.obleto.volcengine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.volcengine.BR;
import com.obleto.volcengine.R;

/**
 * Adds the view-model state, the dirty-flag bookkeeping and the refresh logic to the view fields
 * held by DialogAiSummaryBinding.
 */
public class DialogAiSummaryBindingImpl extends DialogAiSummaryBinding  {

    /**
     * Null because no included layouts are mapped, so there are no child bindings and
     * hasPendingBindings only needs to check this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the bindings array. Slots 9 to 17 hold views with no
     * binding expression and are found by id, while slots 0 to 8 are found through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.content_container, 12);
        sViewsWithIds.put(R.id.card_overview, 13);
        sViewsWithIds.put(R.id.scroll_overview, 14);
        sViewsWithIds.put(R.id.rv_summary_items, 15);
        sViewsWithIds.put(R.id.tv_ai_message, 16);
        sViewsWithIds.put(R.id.bottom_area, 17);
    }
    /**
     * Root ConstraintLayout from slot 0; in this class it is used only to clear its tag in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAiSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots, one for the root plus 17 child views, matching the
        // highest slot index 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogAiSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, one per LiveData id 0 to 8 handled in
        // onFieldChange. Each cast must match the view type found at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.obleto.speak.common.widget.MaxHeightScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.fluid.afm.markdown.widget.PrinterMarkDownTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Tags on slots 0 to 8 were needed only to locate those views in mapBindings, so they are
        // cleared once each view is stored.
        this.cardAiMessage.setTag(null);
        this.imgMoveNewMsg.setTag(null);
        this.ivExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbStatus.setTag(null);
        this.tvOverview.setTag(null);
        this.tvStartLink.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStoppedBadge.setTag(null);
        // setRootTag links the root view to this binding so it can be found from that view later;
        // invalidateAll then schedules the first full refresh.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
            setVm((com.obleto.volcengine.dialog.ai.viewModel.AiSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.volcengine.dialog.ai.viewModel.AiSummaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHasStopped((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmOverviewContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStartLinkText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsGeneratingSummary((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmShowScrollToBottomButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmShowAiCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmMarkdownShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> VmStatusText, int fieldId) {
        // Only a whole-value notification (BR._all), which is what a LiveData change delivers,
        // marks bit 0x1. Returning true tells the base class to schedule a rebind. The other
        // onChange methods follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasStopped(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasStopped, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOverviewContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmOverviewContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartLinkText(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartLinkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGeneratingSummary(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGeneratingSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowScrollToBottomButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowScrollToBottomButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAiCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAiCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarkdownShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMarkdownShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.volcengine.dialog.ai.viewModel.AiSummaryViewModel vm = mVm;
        java.lang.String vmStatusTextGetValue = null;
        java.lang.Boolean vmHasStoppedGetValue = null;
        java.lang.String vmOverviewContentGetValue = null;
        int vmIsExpandedRotation = 0;
        java.lang.String vmStartLinkTextGetValue = null;
        java.lang.Boolean vmIsGeneratingSummaryGetValueBoxed = null;
        boolean vmIsGeneratingSummaryGetValue = false;
        int vmIsGeneratingSummaryVisibility = 0;
        java.lang.Boolean vmShowScrollToBottomButtonGetValueBoxed = null;
        boolean vmShowScrollToBottomButtonGetValue = false;
        int vmShowScrollToBottomButtonVisibility = 0;
        java.lang.Boolean vmIsExpandedGetValueBoxed = null;
        boolean vmIsExpandedGetValue = false;
        java.lang.Boolean vmShowAiCardGetValueBoxed = null;
        boolean vmShowAiCardGetValue = false;
        int vmShowAiCardVisibility = 0;
        java.lang.Boolean vmMarkdownShowGetValue = null;
        boolean vmContentBuilderNotEmpty = false;
        java.lang.CharSequence vmContentBuilderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStatusText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasStopped = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOverviewContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsExpanded = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStartLinkText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGeneratingSummary = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowScrollToBottomButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAiCard = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMarkdownShow = null;

        // 0x7ff covers every bit from 0x1 to 0x400. If none is set, nothing is read, and every
        // view write below is skipped too, since each write mask lies within it.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is statusText 0x1, vm 0x200 and invalidateAll 0x400. Example: only
            // statusText changed, so the flags are 0x1. This group runs and tvStatus gets the new
            // text, while every other group, lacking 0x200 and 0x400, is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.statusText
                        vmStatusText = vm.statusText;
                    }
                    // Called even when vm is null. Passing null drops any observer left on the
                    // previous view model's LiveData, and passing a LiveData observes it under id
                    // 0.
                    updateLiveDataRegistration(0, vmStatusText);


                    if (vmStatusText != null) {
                        // read vm.statusText.getValue()
                        vmStatusTextGetValue = vmStatusText.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.hasStopped
                        vmHasStopped = vm.hasStopped;
                    }
                    updateLiveDataRegistration(1, vmHasStopped);


                    if (vmHasStopped != null) {
                        // read vm.hasStopped.getValue()
                        vmHasStoppedGetValue = vmHasStopped.getValue();
                    }
            }
            // contentBuilder is a plain field with no observer. This group, and with it
            // tvStartLink's visibility, refreshes only on a new view model or invalidateAll, not
            // when contentBuilder's text changes. TextUtils.isEmpty counts null as empty, so a
            // null vm gives false.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (vm != null) {
                        // read vm.contentBuilder
                        vmContentBuilderGetValue = vm.contentBuilder;
                    }


                    // read !TextUtils.isEmpty(vm.contentBuilder)
                    vmContentBuilderNotEmpty = !android.text.TextUtils.isEmpty(vmContentBuilderGetValue);
            }
            // overviewContent and isExpanded share one group because tvOverview needs both values.
            // A change to either (0x4 or 0x40) re-reads both and re-registers both observers.
            if ((dirtyFlags & 0x644L) != 0) {

                    if (vm != null) {
                        // read vm.overviewContent
                        vmOverviewContent = vm.overviewContent;
                        // read vm.isExpanded
                        vmIsExpanded = vm.isExpanded;
                    }
                    updateLiveDataRegistration(2, vmOverviewContent);
                    updateLiveDataRegistration(6, vmIsExpanded);


                    if (vmOverviewContent != null) {
                        // read vm.overviewContent.getValue()
                        vmOverviewContentGetValue = vmOverviewContent.getValue();
                    }
                    if (vmIsExpanded != null) {
                        // read vm.isExpanded.getValue()
                        vmIsExpandedGetValueBoxed = vmIsExpanded.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isExpanded.getValue())
                    vmIsExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsExpandedGetValueBoxed);
                if((dirtyFlags & 0x640L) != 0) {
                    if(vmIsExpandedGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The rotation depends only on isExpanded, so it is recomputed only under 0x640:
                // expanded gives 180 degrees, while collapsed or null gives 0. Example: the flags
                // are 0x4 (only overviewContent changed). The rotation stays 0, but ivExpand is
                // not written, since its write also uses 0x640.
                if((dirtyFlags & 0x640L) != 0) {
                        // read vm.isExpanded.getValue() ? 180 : 0
                        vmIsExpandedRotation = (vmIsExpandedGetValue) ? 180 : 0;
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.startLinkText
                        vmStartLinkText = vm.startLinkText;
                    }
                    updateLiveDataRegistration(3, vmStartLinkText);


                    if (vmStartLinkText != null) {
                        // read vm.startLinkText.getValue()
                        vmStartLinkTextGetValue = vmStartLinkText.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so pbStatus stays View.GONE until
            // isGeneratingSummary holds true.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.isGeneratingSummary
                        vmIsGeneratingSummary = vm.isGeneratingSummary;
                    }
                    updateLiveDataRegistration(4, vmIsGeneratingSummary);


                    if (vmIsGeneratingSummary != null) {
                        // read vm.isGeneratingSummary.getValue()
                        vmIsGeneratingSummaryGetValueBoxed = vmIsGeneratingSummary.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isGeneratingSummary.getValue())
                    vmIsGeneratingSummaryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGeneratingSummaryGetValueBoxed);
                if((dirtyFlags & 0x610L) != 0) {
                    if(vmIsGeneratingSummaryGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read vm.isGeneratingSummary.getValue() ? View.VISIBLE : View.GONE
                vmIsGeneratingSummaryVisibility = (vmIsGeneratingSummaryGetValue) ? View.VISIBLE : View.GONE;
            }
            // Same pattern: true shows imgMoveNewMsg, while false or null gives View.GONE.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.showScrollToBottomButton
                        vmShowScrollToBottomButton = vm.showScrollToBottomButton;
                    }
                    updateLiveDataRegistration(5, vmShowScrollToBottomButton);


                    if (vmShowScrollToBottomButton != null) {
                        // read vm.showScrollToBottomButton.getValue()
                        vmShowScrollToBottomButtonGetValueBoxed = vmShowScrollToBottomButton.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showScrollToBottomButton.getValue())
                    vmShowScrollToBottomButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowScrollToBottomButtonGetValueBoxed);
                if((dirtyFlags & 0x620L) != 0) {
                    if(vmShowScrollToBottomButtonGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read vm.showScrollToBottomButton.getValue() ? View.VISIBLE : View.GONE
                vmShowScrollToBottomButtonVisibility = (vmShowScrollToBottomButtonGetValue) ? View.VISIBLE : View.GONE;
            }
            // showAiCard drives cardAiMessage's visibility, with null counted as false after
            // safeUnbox.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.showAiCard
                        vmShowAiCard = vm.showAiCard;
                    }
                    updateLiveDataRegistration(7, vmShowAiCard);


                    if (vmShowAiCard != null) {
                        // read vm.showAiCard.getValue()
                        vmShowAiCardGetValueBoxed = vmShowAiCard.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showAiCard.getValue())
                    vmShowAiCardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAiCardGetValueBoxed);
                if((dirtyFlags & 0x680L) != 0) {
                    if(vmShowAiCardGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read vm.showAiCard.getValue() ? View.VISIBLE : View.GONE
                vmShowAiCardVisibility = (vmShowAiCardGetValue) ? View.VISIBLE : View.GONE;
            }
            // markdownShow stays a boxed Boolean, possibly null, and is passed as-is to
            // BaseViewBindingAdapter.setViewVisibility for ivExpand.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.markdownShow
                        vmMarkdownShow = vm.markdownShow;
                    }
                    updateLiveDataRegistration(8, vmMarkdownShow);


                    if (vmMarkdownShow != null) {
                        // read vm.markdownShow.getValue()
                        vmMarkdownShowGetValue = vmMarkdownShow.getValue();
                    }
            }
        }
        // Each view write uses the same mask as the group that computed its value. A view is
        // therefore touched only when one of its inputs, the view model or invalidateAll has
        // changed.
        if ((dirtyFlags & 0x680L) != 0) {

            this.cardAiMessage.setVisibility(vmShowAiCardVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.imgMoveNewMsg.setVisibility(vmShowScrollToBottomButtonVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // setRotation is called only when the build SDK is 11 or later; on older builds
            // ivExpand keeps its current rotation.
            if(getBuildSdkInt() >= 11) {
                this.ivExpand.setRotation(vmIsExpandedRotation);
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // ivExpand takes its rotation from isExpanded and its visibility from markdownShow
            // under separate masks, so either one can change without the other being rewritten.
            BaseViewBindingAdapter.setViewVisibility(this.ivExpand, vmMarkdownShowGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.pbStatus.setVisibility(vmIsGeneratingSummaryVisibility);
        }
        if ((dirtyFlags & 0x644L) != 0) {

            // Passes the overview text and the unboxed isExpanded flag together in one call, which
            // is why the group mask 0x644 merges both bits.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setMarkdownWithCollapse(this.tvOverview, vmOverviewContentGetValue, vmIsExpandedGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind with the same string leaves tvStartLink alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartLink, vmStartLinkTextGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Visibility comes from contentBuilder, not from startLinkText, so it follows the
            // 0x600 mask rather than 0x608.
            BaseViewBindingAdapter.setViewVisibility(this.tvStartLink, vmContentBuilderNotEmpty);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmStatusTextGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // hasStopped is passed as a possibly null Boolean; its value drives tvStoppedBadge's
            // visibility.
            BaseViewBindingAdapter.setViewVisibility(this.tvStoppedBadge, vmHasStoppedGetValue);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x400.
     * Every read and every write of it happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits:
        0x1L: vm.statusText
        0x2L: vm.hasStopped
        0x4L: vm.overviewContent
        0x8L: vm.startLinkText
        0x10L: vm.isGeneratingSummary
        0x20L: vm.showScrollToBottomButton
        0x40L: vm.isExpanded
        0x80L: vm.showAiCard
        0x100L: vm.markdownShow
        0x200L: vm
        0x400L: invalidateAll
    */
}
