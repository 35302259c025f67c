/*
 * Keeps the confirm dialog's views in step with a ConfirmViewModel. setViewModel, invalidateAll
 * and each change of confirmHintLiveData set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the current ConfirmHint and writes its
 * title, content, cancel and confirm strings into the text views, hiding each view whose string is
 * empty. Click listeners for tvCancel and tvSubmit are attached once, and _internalCallbackOnClick
 * looks up the view model's OnConfirmListener at click time. Every flag read or write happens
 * under synchronized(this), so a bit set on one thread while another takes the snapshot is not
 * lost.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;

public class DialogGujianSucBindingImpl extends DialogGujianSucBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has to place this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_view, 6);
        sViewsWithIds.put(R.id.layout_view, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Wraps tvCancel clicks with source id 1, which dispatches to onCancelClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGujianSucBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7: bound views are placed by their layout tags and
        // the two id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGujianSucBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is confirmHintLiveData. Slot map: 0
        // root, 1 tvHint, 2 content text, 3 vTipsSpan, 4 tvCancel, 5 tvSubmit, 6 dialogView, 7
        // layoutView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // mapBindings located each bound view through its tag; the tags are cleared once they have
        // been read.
        this.dialogBg.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel.setTag(null);
        this.tvHint.setTag(null);
        this.tvSubmit.setTag(null);
        this.vTipsSpan.setTag(null);
        // Marks the root with this binding, so a later bind on the same root returns this instance
        // instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback21 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x4, so the first pass attaches both listeners and, through the 0x7 mask,
        // fills every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending partial bits, since 0x4 alone
                // already runs every part of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the state before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false; a viewModel value of the
        // wrong type throws ClassCastException at the cast.
        if (com.obleto.speak.BR.viewModel == variableId) {
            setViewModel((com.obleto.speak.common.dialog.confirm.ConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obleto.speak.common.dialog.confirm.ConfirmViewModel ViewModel) {
        // There is no equality check, so setting the same view model again still forces a full
        // pass over every text and visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable viewModel property; the rebind request then leads to
        // executeBindings, which moves the slot 0 registration to the new view model's LiveData.
        notifyPropertyChanged(com.obleto.speak.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only slot 0 exists, so
        // every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmHintLiveData((MutableLiveData<ConfirmHint>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmHintLiveData(MutableLiveData<ConfirmHint> ViewModelConfirmHintLiveData, int fieldId) {
        // Only a change reported as BR._all sets 0x1 and returns true, which makes the caller
        // request a rebind; any other field id changes nothing.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // this pass sets a fresh bit and requests another pass instead of being wiped by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step of this pass works on the same view model even if
        // setViewModel runs meanwhile.
        com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
        MutableLiveData<ConfirmHint> viewModelConfirmHintLiveData = null;
        com.obleto.base.bean.ConfirmHint viewModelConfirmHintLiveDataGetValue = null;
        java.lang.String viewModelConfirmHintLiveDataGetValueConfirm = null;
        java.lang.String viewModelConfirmHintLiveDataGetValueContent = null;
        java.lang.String viewModelConfirmHintLiveDataGetValueCancel = null;
        java.lang.String viewModelConfirmHintLiveDataGetValueTitle = null;
        boolean viewModelConfirmHintLiveDataGetValueTitleIsEmptyBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmHintLiveDataGetValueConfirmIsEmptyBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmHintLiveDataGetValueCancelIsEmptyBoolean = false;
        boolean viewModelConfirmHintLiveDataGetValueCancelAndConfirmNotEmpty = false;

        // The 0x7 mask covers all three flags, so a new hint value, a new view model and a full
        // invalidation each recompute all four strings; there is no finer split.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmHintLiveData
                    viewModelConfirmHintLiveData = viewModel.confirmHintLiveData;
                }
                // Runs even when the LiveData is null, so switching to a null view model, or to
                // one whose confirmHintLiveData is null, drops the observer on the previous
                // LiveData.
                updateLiveDataRegistration(0, viewModelConfirmHintLiveData);


                if (viewModelConfirmHintLiveData != null) {
                    // read viewModel.confirmHintLiveData.getValue()
                    viewModelConfirmHintLiveDataGetValue = viewModelConfirmHintLiveData.getValue();
                }


                // With no view model, no LiveData or no value, all four strings stay null,
                // TextUtils.isEmpty reports true for each, and setViewVisibility below gets false
                // for tvHint, tvCancel, tvSubmit and vTipsSpan.
                if (viewModelConfirmHintLiveDataGetValue != null) {
                    // read viewModel.confirmHintLiveData.getValue().title
                    viewModelConfirmHintLiveDataGetValueTitle = viewModelConfirmHintLiveDataGetValue.getTitle();
                    // read viewModel.confirmHintLiveData.getValue().confirm
                    viewModelConfirmHintLiveDataGetValueConfirm = viewModelConfirmHintLiveDataGetValue.getConfirm();
                    // read viewModel.confirmHintLiveData.getValue().cancel
                    viewModelConfirmHintLiveDataGetValueCancel = viewModelConfirmHintLiveDataGetValue.getCancel();
                    // read viewModel.confirmHintLiveData.getValue().content
                    viewModelConfirmHintLiveDataGetValueContent = viewModelConfirmHintLiveDataGetValue.getContent();
                }


                // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().title)
                viewModelConfirmHintLiveDataGetValueTitleIsEmptyBoolean = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueTitle);
                // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().confirm)
                androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmHintLiveDataGetValueConfirmIsEmptyBoolean = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueConfirm);
                // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().cancel)
                androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmHintLiveDataGetValueCancelIsEmptyBoolean = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueCancel);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmHintLiveDataGetValueCancelIsEmptyBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().cancel) && !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().confirm)
                viewModelConfirmHintLiveDataGetValueCancelAndConfirmNotEmpty = !androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmHintLiveDataGetValueCancelIsEmptyBoolean && !androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmHintLiveDataGetValueConfirmIsEmptyBoolean;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Click listeners depend on no data, so they are set only on the 0x4 pass and stay
            // attached across later view model changes.
            this.tvCancel.setOnClickListener(mCallback20);
            this.tvSubmit.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The content view gets no visibility call, so an empty content only clears its text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelConfirmHintLiveDataGetValueContent);
            TextViewBindingAdapter.setText(this.tvCancel, viewModelConfirmHintLiveDataGetValueCancel);
            // Each button and the title is visible only when its string is non-empty; for example,
            // a hint with title and confirm set but cancel empty shows tvHint and tvSubmit and
            // hides tvCancel.
            BaseViewBindingAdapter.setViewVisibility(this.tvCancel, !androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmHintLiveDataGetValueCancelIsEmptyBoolean);
            TextViewBindingAdapter.setText(this.tvHint, viewModelConfirmHintLiveDataGetValueTitle);
            BaseViewBindingAdapter.setViewVisibility(this.tvHint, !viewModelConfirmHintLiveDataGetValueTitleIsEmptyBoolean);
            BaseViewBindingAdapter.setViewVisibility(this.tvSubmit, !androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmHintLiveDataGetValueConfirmIsEmptyBoolean);
            TextViewBindingAdapter.setText(this.tvSubmit, viewModelConfirmHintLiveDataGetValueConfirm);
            // The span is visible only when both cancel and confirm are non-empty, that is, only
            // when both buttons are visible; in the example above it is hidden.
            BaseViewBindingAdapter.setViewVisibility(this.vTipsSpan, viewModelConfirmHintLiveDataGetValueCancelAndConfirmNotEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener wrapper was built with: 1 for tvCancel and 2 for
        // tvSubmit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getListener()
                com.obleto.speak.common.dialog.confirm.OnConfirmListener viewModelGetListener = null;
                // viewModel.getListener() != null
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetListenerJavaLangObjectNull = false;



                // The view model and its listener are read at click time, so a listener set after
                // binding still gets clicks, and a click while either one is null does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetListener = viewModel.getListener();
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetListenerJavaLangObjectNull = (viewModelGetListener) != (null);
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelGetListenerJavaLangObjectNull) {

                        // The clicked view is passed on to the listener unchanged.
                        viewModelGetListener.onCancelClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getListener() != null
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetListenerJavaLangObjectNull = false;
                // viewModel.getListener()
                com.obleto.speak.common.dialog.confirm.OnConfirmListener viewModelGetListener = null;
                // viewModel
                com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;



                // Same guard as the cancel case: a missing view model or listener drops the
                // confirm click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetListener = viewModel.getListener();
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetListenerJavaLangObjectNull = (viewModelGetListener) != (null);
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelGetListenerJavaLangObjectNull) {

                        viewModelGetListener.onConfirmClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
