/*
 * Binds the room fragment's layout to a RoomViewModel: views are pulled out of the inflated tree
 * once, then each rebind reads only the view-model LiveData whose dirty bits are set and pushes
 * their values into the views. Each LiveData is observed under a fixed local index from 0 to 6.
 * When one emits, onFieldChange turns that index into a bit in mDirtyFlags, and executeBindings
 * later snapshots and clears those bits. Bit 0x80 marks a new view model and 0x100 a full
 * invalidation; every update mask includes both, so either one refreshes all views. Clicks on two
 * image views go through _internalCallbackOnClick to the view model's listener.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.BR;
import com.obleto.zego.R;

public class FragmentRoomBindingImpl extends FragmentRoomBinding implements com.obleto.zego.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: these six views (slots 5 to 10) are found
        // by id, while slots 0 to 4 are the tagged views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.room_view_main, 6);
        sViewsWithIds.put(R.id.im_chat_view, 7);
        sViewsWithIds.put(R.id.tv_hint_user_enter, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
        sViewsWithIds.put(R.id.bottom_bar, 10);
    }
    /**
     * Click handler with source id 2, attached to aiSummar; the id comes back to
     * _internalCallbackOnClick to pick the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Same for screenRotation, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view tree and fills an 11-slot array (slots 0 to 10) before the
     * private constructor casts each slot into its typed field.
     */
    public FragmentRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed LiveData slots, matching the registration indices 0 to 6
        // used in executeBindings and onFieldChange. The view arguments must follow the superclass
        // parameter order, so these slot numbers and those in sViewsWithIds have to stay in step.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (com.obleto.zego.ui.view.ZegoBottomBarView) bindings[10]
            , (com.obleto.zego.ui.view.CallMainView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obleto.zego.libimchat.view.IMChatView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.obleto.zego.ui.view.ZegoTopBarView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // These five views were found by tag rather than id; their tags are reset to null once the
        // lookup is done.
        this.aiSummar.setTag(null);
        this.callMainView.setTag(null);
        this.constraintLayout.setTag(null);
        this.ivNetState.setTag(null);
        this.screenRotation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obleto.zego.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.obleto.zego.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with every block enabled.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x100 alone rather than OR-ing. Every mask tested in
     * executeBindings contains 0x100, so the next pass reads all LiveData and also re-attaches the
     * click listeners, which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings, which resets the field to 0.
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
     * Accepts only BR.viewModel. For any other id it returns false and changes nothing; a non-null
     * value that is not a RoomViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obleto.zego.ui.fragment.room.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 re-runs every data block against the new view model, and with a null model all read
     * values become null. The click listeners are left alone because they hang off 0x100 and read
     * mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.obleto.zego.ui.fragment.room.RoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    /**
     * Called when an observed LiveData emits. localFieldId is the index given to
     * updateLiveDataRegistration, and index n sets bit 1 << n; for example, index 4
     * (isGeneratingSummary) sets 0x10. Unknown indices return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAiSiOpen((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCallView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowScreenRotation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGeneratingSummary((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAiSiUn((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelAiSimultaneousMinutes((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only when fieldId is BR._all and returns true to ask for a
     * rebind; any other field id is ignored and returns false.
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
    private boolean onChangeViewModelAiSiOpen(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelAiSiOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCallView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCallView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScreenRotation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowScreenRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGeneratingSummary(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGeneratingSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAiSiUn(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelAiSiUn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAiSimultaneousMinutes(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAiSimultaneousMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending-update bits: 0x1 to 0x40 are the seven LiveData (indices 0 to 6), 0x80 the view
     * model and 0x100 full invalidation. The all-ones start value is replaced by invalidateAll in
     * the constructor. Bits 0x200 and 0x400 are only ever set on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Copies and clears the bits under the lock, so a change arriving while views are being
     * written sets fresh bits for the next pass instead of being lost. Each block reads and
     * re-registers its LiveData only when its mask overlaps the copy, and the view writes at the
     * end test the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelQualityGetValue = null;
        com.obleto.zego.ui.fragment.room.RoomViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowCallViewGetValue = null;
        java.lang.Boolean viewModelShowScreenRotationGetValue = null;
        boolean viewModelIsGeneratingSummaryGetValue = false;
        android.graphics.drawable.Drawable viewModelAiSiOpenGetValue = null;
        android.graphics.drawable.Drawable viewModelAiSiUnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuality = null;
        java.lang.Boolean viewModelAiSimultaneousMinutesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAiSimultaneousMinutes = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelAiSiOpen = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowScreenRotation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGeneratingSummary = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelAiSiUn = null;
        android.graphics.drawable.Drawable viewModelIsGeneratingSummaryAiSiOpenViewModelAiSiUnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCallView = null;

        // 0x1ff covers every bit from 0x1 through 0x100, i.e. any reason to read view-model data.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = 0x100 | 0x80 | 0x1: quality is re-read on full invalidation, on a new view
            // model, or when it emits itself.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With no view model, the LiveData and its value both stay null.
                    if (viewModel != null) {
                        // read viewModel.quality
                        viewModelQuality = viewModel.quality;
                    }
                    // Points observer index 0 at the current LiveData so later emits reach
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelQuality);


                    if (viewModelQuality != null) {
                        // read viewModel.quality.getValue()
                        viewModelQualityGetValue = viewModelQuality.getValue();
                    }
            }
            // 0x184 pairs showCallView's own bit 0x4 with the same 0x100 and 0x80.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCallView
                        viewModelShowCallView = viewModel.showCallView;
                    }
                    updateLiveDataRegistration(2, viewModelShowCallView);


                    if (viewModelShowCallView != null) {
                        // read viewModel.showCallView.getValue()
                        viewModelShowCallViewGetValue = viewModelShowCallView.getValue();
                    }
            }
            // 0x188 does the same for showScreenRotation's bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showScreenRotation
                        viewModelShowScreenRotation = viewModel.showScreenRotation;
                    }
                    updateLiveDataRegistration(3, viewModelShowScreenRotation);


                    if (viewModelShowScreenRotation != null) {
                        // read viewModel.showScreenRotation.getValue()
                        viewModelShowScreenRotationGetValue = viewModelShowScreenRotation.getValue();
                    }
            }
            // 0x1b2 = 0x100 | 0x80 | 0x20 | 0x10 | 0x2. Besides isGeneratingSummary, an emit from
            // aiSiOpen or aiSiUn also lands here, because the flag decides which of the two
            // drawables is shown.
            if ((dirtyFlags & 0x1b2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGeneratingSummary
                        viewModelIsGeneratingSummary = viewModel.isGeneratingSummary;
                    }
                    updateLiveDataRegistration(4, viewModelIsGeneratingSummary);


                    // safeUnbox turns a null Boolean into false, so an unset flag takes the aiSiUn
                    // branch.
                    if (viewModelIsGeneratingSummary != null) {
                        // read viewModel.isGeneratingSummary.getValue()
                        viewModelIsGeneratingSummaryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGeneratingSummary.getValue());
                    }
                // Records the branch in bits above 0x100 on the local copy only: 0x400 for true
                // selects aiSiOpen, and 0x200 for false selects aiSiUn. For example, if aiSiUn
                // emits while the flag is false, 0x20 becomes 0x220 and only aiSiUn's value is
                // read below.
                if((dirtyFlags & 0x1b2L) != 0) {
                    if(viewModelIsGeneratingSummaryGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x1c0 = 0x100 | 0x80 | 0x40 for aiSimultaneousMinutes, which drives aiSummar's
            // visibility.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aiSimultaneousMinutes
                        viewModelAiSimultaneousMinutes = viewModel.aiSimultaneousMinutes;
                    }
                    updateLiveDataRegistration(6, viewModelAiSimultaneousMinutes);


                    if (viewModelAiSimultaneousMinutes != null) {
                        // read viewModel.aiSimultaneousMinutes.getValue()
                        viewModelAiSimultaneousMinutesGetValue = viewModelAiSimultaneousMinutes.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aiSiOpen
                    viewModelAiSiOpen = viewModel.aiSiOpen;
                }
                // Observer index 1 is only registered on passes that take the true branch.
                updateLiveDataRegistration(1, viewModelAiSiOpen);


                if (viewModelAiSiOpen != null) {
                    // read viewModel.aiSiOpen.getValue()
                    viewModelAiSiOpenGetValue = viewModelAiSiOpen.getValue();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aiSiUn
                    viewModelAiSiUn = viewModel.aiSiUn;
                }
                // Observer index 5 is only registered on passes that take the false branch.
                updateLiveDataRegistration(5, viewModelAiSiUn);


                if (viewModelAiSiUn != null) {
                    // read viewModel.aiSiUn.getValue()
                    viewModelAiSiUnGetValue = viewModelAiSiUn.getValue();
                }
        }

        // Picks aiSummar's drawable. The value from the branch not taken was never read and stays
        // null, so it cannot be chosen.
        if ((dirtyFlags & 0x1b2L) != 0) {

                // read viewModelIsGeneratingSummaryGetValue ? viewModel.aiSiOpen.getValue() : viewModel.aiSiUn.getValue()
                viewModelIsGeneratingSummaryAiSiOpenViewModelAiSiUnGetValue = ((viewModelIsGeneratingSummaryGetValue) ? (viewModelAiSiOpenGetValue) : (viewModelAiSiUnGetValue));
        }

        if ((dirtyFlags & 0x1b2L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.aiSummar, viewModelIsGeneratingSummaryAiSiOpenViewModelAiSiUnGetValue);
        }
        // Click listeners are attached only on 0x100, i.e. after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.aiSummar.setOnClickListener(mCallback2);
            this.screenRotation.setOnClickListener(mCallback1);
        }
        // aiSummar takes its image (mask 0x1b2) and its visibility (mask 0x1c0) from different
        // LiveData, so each is updated on its own.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.aiSummar, viewModelAiSimultaneousMinutesGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.callMainView, viewModelShowCallViewGetValue);
        }
        // Passes the network quality value, possibly null, to ivNetState through setNetQuality.
        if ((dirtyFlags & 0x181L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, viewModelQualityGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.screenRotation, viewModelShowScreenRotationGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each OnClickListener was built with. mViewModel and then its
        // listener are read at click time, and a null at either step makes the click do nothing;
        // ids other than 1 and 2 do nothing.
        switch(sourceId) {
            // Id 2 comes from aiSummar.
            case 2: {
                // localize variables for thread safety
                // viewModel.listener
                com.obleto.zego.ui.fragment.room.OnRoomListener viewModelListener = null;
                // viewModel
                com.obleto.zego.ui.fragment.room.RoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.listener != null
                boolean viewModelListenerJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelListener = viewModel.getListener();

                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {




                        viewModelListener.onAiSummaryStart();
                    }
                }
                break;
            }
            // Id 1 comes from screenRotation.
            case 1: {
                // localize variables for thread safety
                // viewModel.listener
                com.obleto.zego.ui.fragment.room.OnRoomListener viewModelListener_1 = null;
                // viewModel
                com.obleto.zego.ui.fragment.room.RoomViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel.listener != null
                boolean viewModelListenerJavaLangObjectNull_1 = false;



                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModelListener_1 = viewModel_1.getListener();

                    viewModelListenerJavaLangObjectNull_1 = (viewModelListener_1) != (null);
                    if (viewModelListenerJavaLangObjectNull_1) {




                        viewModelListener_1.screenRotation();
                    }
                }
                break;
            }
        }
    }
}
