/*
 * Keeps the room screen's views in step with a VroomViewModel. Setting the view model, or a change
 * in any of its nine observed LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads each dirty value and applies it through the visibility,
 * network-quality and drawable adapters. The AI summary icon takes one of two drawable LiveData
 * values depending on isGeneratingSummary, chosen with the extra local bits 0x800 and 0x1000.
 * Clicks on the rotation and summary buttons come back by numeric id through
 * _internalCallbackOnClick to the view model's listener.
 */
package com.obleto.volcengine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.volcengine.BR;
import com.obleto.volcengine.R;

/**
 * Implementing the callback Listener lets each click listener built in the constructor call back
 * into this binding with its own numeric id.
 */
public class FragmentVolcengineRoomBindingImpl extends FragmentVolcengineRoomBinding implements com.obleto.volcengine.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expressions to slots 9 to 13 of the
     * bindings array, so mapBindings can find them by id instead of by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_view_main, 9);
        sViewsWithIds.put(R.id.view_botton, 10);
        sViewsWithIds.put(R.id.top_bar2, 11);
        sViewsWithIds.put(R.id.im_chat_view, 12);
        sViewsWithIds.put(R.id.bottom_bar, 13);
    }

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Passes source id 1 to _internalCallbackOnClick and is attached to screenRotation; mCallback2
     * passes id 2 and is attached to aiSummar.
     */
    private final android.view.View.OnClickListener mCallback1;
    // local field ids of the observed view model LiveData
    private static final int BR_viewModelQuality = 0;

    /**
     * Each BR_ constant is a local field slot whose number n matches dirty bit 1 << n, e.g.
     * showCallView is slot 4 and sets 0x10; updateLiveDataRegistration uses the slot to route that
     * LiveData's changes into onFieldChange.
     */
    private static final int BR_viewModelShowUserView = 1;

    private static final int BR_viewModelIsLand = 2;

    private static final int BR_viewModelAiSiOpen = 3;

    private static final int BR_viewModelShowCallView = 4;

    private static final int BR_viewModelShowScreenRotation = 5;

    private static final int BR_viewModelIsGeneratingSummary = 6;

    private static final int BR_viewModelAiSiUn = 7;

    private static final int BR_viewModelAiSimultaneousMinutes = 8;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array: indices 0 to 8 come from
     * tagged views, 9 to 13 from sViewsWithIds.
     */
    public FragmentVolcengineRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVolcengineRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local field slots, one per BR_ constant; the cast order
        // must match the super constructor's parameters, so moving a view to another slot means
        // changing both.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[8]
            , (com.obleto.volcengine.widget.VbottomBarView) bindings[13]
            , (com.obleto.volcengine.widget.VideoView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.obleto.volcengine.widget.RTSChatView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.obleto.volcengine.widget.VtopBarView) bindings[1]
            , (com.obleto.volcengine.widget.VtopBarView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        // Clears the lookup tags that mapBindings used to find these nine views, leaving getTag
        // for other uses.
        this.aiSummar.setTag(null);
        this.callMainView.setTag(null);
        this.constraintLayout.setTag(null);
        this.constraintLayout2.setTag(null);
        this.ivNetState.setTag(null);
        this.ivNetState2.setTag(null);
        this.screenRotation.setTag(null);
        this.topBar.setTag(null);
        this.tvHintUserEnter.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.obleto.volcengine.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.obleto.volcengine.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks exist: it sets the full-refresh bit 0x400, and the first
        // executeBindings attaches mCallback1 and mCallback2 only under that bit.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x400, a bit that every section mask in executeBindings includes, so
     * the next pass reads and applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Uses the same lock as the setters; any set bit means a change has not yet been applied by
     * executeBindings.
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
     * Only BR.viewModel is accepted; any other id returns false and the value is ignored, and a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obleto.volcengine.ui.VroomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is in every section mask, so a new view model, or null, makes the next pass
     * re-read all nine LiveData fields and re-register them against the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.obleto.volcengine.ui.VroomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the BR_ slot a LiveData was registered under; returning true tells the base
     * class to schedule a rebind, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case BR_viewModelQuality :
                return onChangeViewModelQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case BR_viewModelShowUserView :
                return onChangeViewModelShowUserView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case BR_viewModelIsLand :
                return onChangeViewModelIsLand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case BR_viewModelAiSiOpen :
                return onChangeViewModelAiSiOpen((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case BR_viewModelShowCallView :
                return onChangeViewModelShowCallView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case BR_viewModelShowScreenRotation :
                return onChangeViewModelShowScreenRotation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case BR_viewModelIsGeneratingSummary :
                return onChangeViewModelIsGeneratingSummary((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case BR_viewModelAiSiUn :
                return onChangeViewModelAiSiUn((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case BR_viewModelAiSimultaneousMinutes :
                return onChangeViewModelAiSimultaneousMinutes((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to BR._all, the id that LiveData changes are reported with,
     * sets its own bit (0x1 here), and returns true; any other field id leaves the flags alone.
     */
    private boolean onChangeViewModelQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUserView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowUserView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * aiSiOpen's bit 0x8 is part of the summary-icon mask 0x6c8, so a change re-runs the
     * open/closed choice even while the aiSiUn drawable is the one shown.
     */
    private boolean onChangeViewModelAiSiOpen(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelAiSiOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCallView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCallView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScreenRotation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowScreenRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGeneratingSummary(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGeneratingSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAiSiUn(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelAiSiUn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAiSimultaneousMinutes(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAiSimultaneousMinutes, int fieldId) {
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
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single instance.
        com.obleto.volcengine.ui.VroomViewModel viewModel = mViewModel;
        java.lang.Integer viewModelQualityValue = null;
        java.lang.Boolean viewModelShowUserViewValue = null;
        java.lang.Boolean viewModelIsLandValue = null;
        boolean viewModelNotLand = false;
        java.lang.Boolean viewModelShowCallViewValue = null;
        java.lang.Boolean viewModelShowScreenRotationValue = null;
        boolean viewModelIsGeneratingSummaryValue = false;
        java.lang.Boolean viewModelAiSimultaneousMinutesValue = null;
        android.graphics.drawable.Drawable viewModelAiSiOpenValue = null;
        android.graphics.drawable.Drawable viewModelAiSiUnValue = null;
        android.graphics.drawable.Drawable aiSummarDrawable = null;

        // 0x7ff covers all eleven stored bits: the nine LiveData bits, 0x200 and 0x400. Each inner
        // mask is a field's own bit plus 0x600, e.g. 0x601 for quality.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuality = null;
                if (viewModel != null) {
                    viewModelQuality = viewModel.quality;
                }
                // Called before the null check so the slot is updated even when the view model or
                // its field is null.
                updateLiveDataRegistration(BR_viewModelQuality, viewModelQuality);

                if (viewModelQuality != null) {
                    viewModelQualityValue = viewModelQuality.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowUserView = null;
                if (viewModel != null) {
                    viewModelShowUserView = viewModel.showUserView;
                }
                updateLiveDataRegistration(BR_viewModelShowUserView, viewModelShowUserView);

                if (viewModelShowUserView != null) {
                    viewModelShowUserViewValue = viewModelShowUserView.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLand = null;
                if (viewModel != null) {
                    viewModelIsLand = viewModel.isLand;
                }
                updateLiveDataRegistration(BR_viewModelIsLand, viewModelIsLand);

                if (viewModelIsLand != null) {
                    viewModelIsLandValue = viewModelIsLand.getValue();
                }

                // read !viewModel.isLand.getValue()
                viewModelNotLand = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLandValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCallView = null;
                if (viewModel != null) {
                    viewModelShowCallView = viewModel.showCallView;
                }
                updateLiveDataRegistration(BR_viewModelShowCallView, viewModelShowCallView);

                if (viewModelShowCallView != null) {
                    viewModelShowCallViewValue = viewModelShowCallView.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowScreenRotation = null;
                if (viewModel != null) {
                    viewModelShowScreenRotation = viewModel.showScreenRotation;
                }
                updateLiveDataRegistration(BR_viewModelShowScreenRotation, viewModelShowScreenRotation);

                if (viewModelShowScreenRotation != null) {
                    viewModelShowScreenRotationValue = viewModelShowScreenRotation.getValue();
                }
            }
            // 0x6c8 combines the summary flag 0x40 with both drawable bits 0x8 and 0x80, because a
            // change in any of them can alter the icon.
            if ((dirtyFlags & 0x6c8L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGeneratingSummary = null;
                if (viewModel != null) {
                    viewModelIsGeneratingSummary = viewModel.isGeneratingSummary;
                }
                updateLiveDataRegistration(BR_viewModelIsGeneratingSummary, viewModelIsGeneratingSummary);

                // A null LiveData or a null value unboxes to false, which selects the aiSiUn
                // branch.
                viewModelIsGeneratingSummaryValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGeneratingSummary != null ? viewModelIsGeneratingSummary.getValue() : null);
                // choose which drawable LiveData is read below
                if (viewModelIsGeneratingSummaryValue) {
                        // These bits live only in the local copy and never reach mDirtyFlags; they
                        // decide which drawable LiveData is read below. Example:
                        // isGeneratingSummary true sets 0x1000, so only aiSiOpen is read and
                        // registered, and aiSummar shows its value.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x700 is aiSimultaneousMinutes' bit 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAiSimultaneousMinutes = null;
                if (viewModel != null) {
                    viewModelAiSimultaneousMinutes = viewModel.aiSimultaneousMinutes;
                }
                updateLiveDataRegistration(BR_viewModelAiSimultaneousMinutes, viewModelAiSimultaneousMinutes);

                if (viewModelAiSimultaneousMinutes != null) {
                    viewModelAiSimultaneousMinutesValue = viewModelAiSimultaneousMinutes.getValue();
                }
            }
        }
        // Sits outside the 0x7ff block because this bit comes only from the choice made above.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelAiSiOpen = null;
            if (viewModel != null) {
                viewModelAiSiOpen = viewModel.aiSiOpen;
            }
            updateLiveDataRegistration(BR_viewModelAiSiOpen, viewModelAiSiOpen);

            if (viewModelAiSiOpen != null) {
                viewModelAiSiOpenValue = viewModelAiSiOpen.getValue();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelAiSiUn = null;
            if (viewModel != null) {
                viewModelAiSiUn = viewModel.aiSiUn;
            }
            updateLiveDataRegistration(BR_viewModelAiSiUn, viewModelAiSiUn);

            if (viewModelAiSiUn != null) {
                viewModelAiSiUnValue = viewModelAiSiUn.getValue();
            }
        }
        // The drawable that was not chosen stays null, but the ternary never selects it.
        if ((dirtyFlags & 0x6c8L) != 0) {
                // read viewModel.isGeneratingSummary.getValue() ? viewModel.aiSiOpen.getValue() : viewModel.aiSiUn.getValue()
                aiSummarDrawable = viewModelIsGeneratingSummaryValue ? viewModelAiSiOpenValue : viewModelAiSiUnValue;
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The summary button's visibility follows aiSimultaneousMinutes, while its image
            // follows isGeneratingSummary further down.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.aiSummar, viewModelAiSimultaneousMinutesValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.callMainView, viewModelShowCallViewValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.constraintLayout2, viewModelIsLandValue);
            // ivNetState gets its visibility from the negated isLand here and its image from
            // quality below; ivNetState2 gets only the quality image.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivNetState, viewModelNotLand);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.topBar, viewModelNotLand);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Both network icons get the same quality value, and a null Integer is passed on
            // unchanged.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, viewModelQualityValue);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState2, viewModelQualityValue);
        }
        // Only a full refresh attaches the click listeners; they are final objects, so later
        // passes leave them in place.
        if ((dirtyFlags & 0x400L) != 0) {
            this.aiSummar.setOnClickListener(mCallback2);
            this.screenRotation.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.screenRotation, viewModelShowScreenRotationValue);
        }
        if ((dirtyFlags & 0x6c8L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.aiSummar, aiSummarDrawable);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvHintUserEnter, viewModelShowUserViewValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.listener
        com.obleto.volcengine.ui.OnVroomListener viewModelListener = null;
        // viewModel
        com.obleto.volcengine.ui.VroomViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.listener != null
        boolean viewModelListenerJavaLangObjectNull = false;

        // sourceId is the id each callback was built with: 2 starts the AI summary and 1 requests
        // screen rotation. A null view model or a null listener makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.listener
                    viewModelListener = viewModel.getListener();

                    // viewModel.listener != null
                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {
                        viewModelListener.onAiSummaryStart();
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.listener
                    viewModelListener = viewModel.getListener();

                    // viewModel.listener != null
                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {
                        viewModelListener.screenRotation();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
