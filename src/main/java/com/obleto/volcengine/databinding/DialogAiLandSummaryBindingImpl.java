/*
 * Connects an AiSummaryViewModel to the dialog's views. It finds twenty views through mapBindings,
 * watches seven LiveData fields of the model, and writes their values into the visibility,
 * rotation, text and markdown of eight views. setVm, invalidateAll and the onChange handlers
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose masks match. The observer indices 0 to 6
 * given to updateLiveDataRegistration must match the cases in onFieldChange and the flag mapping
 * at the end.
 */
package com.obleto.volcengine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.BR;
import com.obleto.volcengine.R;

public class DialogAiLandSummaryBindingImpl extends DialogAiLandSummaryBinding {

    /**
     * Null because mapBindings is told there are no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry an id but no binding expression the slots 9 to 19 in the bindings
     * array. mapBindings fills slots 0 to 8 from tagged views, so the array size passed is 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.view_center, 12);
        sViewsWithIds.put(R.id.content_container, 13);
        sViewsWithIds.put(R.id.card_overview, 14);
        sViewsWithIds.put(R.id.scroll_overview, 15);
        sViewsWithIds.put(R.id.rv_summary_items, 16);
        sViewsWithIds.put(R.id.card_ai_message, 17);
        sViewsWithIds.put(R.id.tv_ai_message, 18);
        sViewsWithIds.put(R.id.bottom_area, 19);
    }
    /**
     * Root layout taken from slot 0; it is held here only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree and returns the 20-slot array that the private
     * constructor casts into typed view fields.
     */
    public DialogAiLandSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogAiLandSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many observer slots to allocate, one for each LiveData
        // index 0 to 6 used in executeBindings. Each cast must match the actual view type at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.obleto.speak.common.widget.MaxHeightScrollView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.fluid.afm.markdown.widget.PrinterMarkDownTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find the bound views, so they don't stay on the
        // views after binding.
        this.cardAiView.setTag(null);
        this.imgMoveNewMsg.setTag(null);
        this.ivExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbStatus.setTag(null);
        this.tvOverview.setTag(null);
        this.tvStartLink.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStoppedBadge.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a full first pass, so every bound view is filled even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x100 alone is enough, because every mask
                // tested in executeBindings contains 0x100. For example, 0x100 & 0x181 is nonzero,
                // so the status text is reread.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from vm, a LiveData change or a full invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller learns that this layout has no such variable.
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
        // Bit 0x80 is part of every group mask, so a new model makes executeBindings reread all
        // seven LiveData fields and contentBuilder, and move each observer to the new instances.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Announces the vm property change, then schedules executeBindings on this binding.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so case 0 is statusText,
        // 1 is hasStopped, and so on through 6 for showAiCard. An unknown index returns false and
        // schedules nothing.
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
                return onChangeVmShowScrollToBottomButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmShowAiCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> VmStatusText, int fieldId) {
        // LiveData changes arrive with BR._all, so any other id is ignored. Returning true lets
        // the base class schedule a rebind, with bit 0x1 now selecting the tvStatus text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasStopped(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasStopped, int fieldId) {
        // Bit 0x2 reselects the visibility of both pbStatus and tvStoppedBadge.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOverviewContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmOverviewContent, int fieldId) {
        // Bit 0x4 resends the markdown to tvOverview.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartLinkText(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartLinkText, int fieldId) {
        // Bit 0x8 refreshes the text of tvStartLink only. Its visibility depends on
        // contentBuilder, which is checked only under 0x180.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowScrollToBottomButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowScrollToBottomButton, int fieldId) {
        // Bit 0x10 reselects VISIBLE or GONE for imgMoveNewMsg.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsExpanded, int fieldId) {
        // Bit 0x20 recomputes the rotation of ivExpand.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAiCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAiCard, int fieldId) {
        // Bit 0x40 reselects the visibility of cardAiView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStatusText = null;
        int vmShowScrollToBottomButtonViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsExpanded = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStartLinkText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOverviewContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowScrollToBottomButton = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsExpanded = null;
        boolean notTextUtilsIsEmptyVmContentBuilder = false;
        boolean notVmHasStopped = false;
        // mVm is read once. Every value below comes from this snapshot, and a null vm leaves each
        // LiveData reference and value null.
        com.obleto.volcengine.dialog.ai.viewModel.AiSummaryViewModel vm = mVm;
        java.lang.String vmStatusTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasStopped = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowScrollToBottomButton = null;
        java.lang.Boolean vmShowAiCardGetValue = null;
        java.lang.Boolean vmHasStoppedGetValue = null;
        int cardAiViewAndroidVisibilityVISIBLEVISIBLEGONE = 0;
        java.lang.String vmOverviewContentGetValue = null;
        java.lang.Boolean vmIsExpandedGetValue = null;
        int vmIsExpandedBoolean1800 = 0;
        java.lang.CharSequence vmContentBuilder = null;
        java.lang.String vmStartLinkTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAiCard = null;
        java.lang.Boolean vmShowScrollToBottomButtonGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowAiCard = false;

        // 0x1ff covers the seven LiveData bits plus vm (0x80) and full invalidation (0x100).
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group mask is one LiveData bit plus 0x180. It reruns when that LiveData fires,
            // when vm changes, or on invalidateAll; 0x181 here is for statusText.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.statusText
                        vmStatusText = vm.statusText;
                    }
                    // Moves observer slot 0 to the current LiveData. A new instance after setVm
                    // replaces the old observation, and null, when vm is null, drops it.
                    updateLiveDataRegistration(0, vmStatusText);


                    if (vmStatusText != null) {
                        // read vm.statusText.getValue()
                        vmStatusTextGetValue = vmStatusText.getValue();
                    }
            }
            // hasStopped feeds two views. For example, a null value gives safeUnbox false, so
            // notVmHasStopped is true, while tvStoppedBadge still receives the raw Boolean, which
            // stays null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.hasStopped
                        vmHasStopped = vm.hasStopped;
                    }
                    // Slot 1 must match case 1 in onFieldChange, or changes to hasStopped would
                    // set the wrong bit.
                    updateLiveDataRegistration(1, vmHasStopped);


                    if (vmHasStopped != null) {
                        // read vm.hasStopped.getValue()
                        vmHasStoppedGetValue = vmHasStopped.getValue();
                    }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasStopped.getValue())
                    notVmHasStopped = !androidx.databinding.ViewDataBinding.safeUnbox(vmHasStoppedGetValue);
            }
            // contentBuilder has no observer, so it is reread only on a vm change or invalidateAll
            // (0x180). Edits to it alone never reach tvStartLink. TextUtils.isEmpty treats null as
            // empty, so a null vm gives false here.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (vm != null) {
                        // read vm.contentBuilder
                        vmContentBuilder = vm.contentBuilder;
                    }


                    // read !android.text.TextUtils.isEmpty(vm.contentBuilder)
                    notTextUtilsIsEmptyVmContentBuilder = !android.text.TextUtils.isEmpty(vmContentBuilder);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.overviewContent
                        vmOverviewContent = vm.overviewContent;
                    }
                    // Slot 2 watches overviewContent; its value reaches tvOverview as a String,
                    // null when unset.
                    updateLiveDataRegistration(2, vmOverviewContent);


                    if (vmOverviewContent != null) {
                        // read vm.overviewContent.getValue()
                        vmOverviewContentGetValue = vmOverviewContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.startLinkText
                        vmStartLinkText = vm.startLinkText;
                    }
                    // Slot 3 watches startLinkText, which is used only as the text of tvStartLink.
                    updateLiveDataRegistration(3, vmStartLinkText);


                    if (vmStartLinkText != null) {
                        // read vm.startLinkText.getValue()
                        vmStartLinkTextGetValue = vmStartLinkText.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing value hides imgMoveNewMsg
            // with GONE instead of throwing on unboxing.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.showScrollToBottomButton
                        vmShowScrollToBottomButton = vm.showScrollToBottomButton;
                    }
                    updateLiveDataRegistration(4, vmShowScrollToBottomButton);


                    if (vmShowScrollToBottomButton != null) {
                        // read vm.showScrollToBottomButton.getValue()
                        vmShowScrollToBottomButtonGetValue = vmShowScrollToBottomButton.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showScrollToBottomButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowScrollToBottomButton = androidx.databinding.ViewDataBinding.safeUnbox(vmShowScrollToBottomButtonGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowScrollToBottomButton) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showScrollToBottomButton.getValue()) ? View.VISIBLE : View.GONE
                    vmShowScrollToBottomButtonViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmShowScrollToBottomButton ? View.VISIBLE : View.GONE;
            }
            // isExpanded picks the rotation of ivExpand: true gives 180 degrees, while false or
            // null gives 0.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.isExpanded
                        vmIsExpanded = vm.isExpanded;
                    }
                    updateLiveDataRegistration(5, vmIsExpanded);


                    if (vmIsExpanded != null) {
                        // read vm.isExpanded.getValue()
                        vmIsExpandedGetValue = vmIsExpanded.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isExpanded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(vmIsExpandedGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsExpanded) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isExpanded.getValue()) ? 180 : 0
                    vmIsExpandedBoolean1800 = androidxDatabindingViewDataBindingSafeUnboxVmIsExpanded ? 180 : 0;
            }
            // showAiCard works the same way for cardAiView: true gives VISIBLE, while false or
            // null gives GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.showAiCard
                        vmShowAiCard = vm.showAiCard;
                    }
                    updateLiveDataRegistration(6, vmShowAiCard);


                    if (vmShowAiCard != null) {
                        // read vm.showAiCard.getValue()
                        vmShowAiCardGetValue = vmShowAiCard.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAiCard.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowAiCard = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAiCardGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowAiCard) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAiCard.getValue()) ? View.VISIBLE : View.GONE
                    cardAiViewAndroidVisibilityVISIBLEVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxVmShowAiCard ? View.VISIBLE : View.GONE;
            }
        }

        // Each view write below is guarded by the same mask that computed its value, so views
        // whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.cardAiView.setVisibility(cardAiViewAndroidVisibilityVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.imgMoveNewMsg.setVisibility(vmShowScrollToBottomButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // setRotation needs API 11

            if (getBuildSdkInt() >= 11) {

                this.ivExpand.setRotation(((float) vmIsExpandedBoolean1800));
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Both calls go through the project's setViewVisibility adapter. pbStatus receives the
            // inverse of hasStopped, and tvStoppedBadge receives its raw, possibly null, value.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.pbStatus, notVmHasStopped);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvStoppedBadge, vmHasStoppedGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // setMarkdown receives overviewContent's current String, which is null when vm or the
            // value is unset.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setMarkdown(this.tvOverview, vmOverviewContentGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Text comes from startLinkText under bit 0x8, while the visibility below comes from
            // contentBuilder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartLink, vmStartLinkTextGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // This depends only on the vm and full-invalidation bits, as explained where
            // contentBuilder is read.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvStartLink, notTextUtilsIsEmptyVmContentBuilder);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // tvStatus gets null text when vm or statusText's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmStatusTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.statusText
        flag 1 (0x2L): vm.hasStopped
        flag 2 (0x4L): vm.overviewContent
        flag 3 (0x8L): vm.startLinkText
        flag 4 (0x10L): vm.showScrollToBottomButton
        flag 5 (0x20L): vm.isExpanded
        flag 6 (0x40L): vm.showAiCard
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isExpanded.getValue()) ? 180 : 0
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isExpanded.getValue()) ? 180 : 0
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showAiCard.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showAiCard.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showScrollToBottomButton.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showScrollToBottomButton.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
