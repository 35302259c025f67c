/*
 * Binds the dialog_confirm_free layout to a ConfirmViewModel, filling title, content, copy, cancel
 * and submit text views from the ConfirmHint held in confirmHintLiveData. Three sources set dirty
 * bits and request a rebind: the LiveData observer in slot 0 (0x1), setViewModel (0x2) and
 * invalidateAll (0x4). executeBindings takes those bits, rereads the hint, sets texts and
 * visibility flags, and attaches click listeners on full invalidation. The divider vTipsSpan gets
 * a true flag only when both cancel and confirm text are present. Cancel and submit clicks route
 * through _internalCallbackOnClick to the view model's listener.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.BR;
import com.obleto.speak.common.R;

/**
 * Acts as the shared Listener for both button callbacks, which are told apart by source id.
 */
public class DialogConfirmFreeBindingImpl extends DialogConfirmFreeBinding implements com.obleto.speak.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // dialog_view and layout_view carry no binding expressions, so mapBindings locates them by
        // resource id into slots 7 and 8 instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_view, 7);
        sViewsWithIds.put(R.id.layout_view, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback17 (source id 2) is attached to tvSubmit and mCallback16 (source id 1) to tvCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConfirmFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 are found by tag, and 7 and 8 by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogConfirmFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order; for example, slot 4 is
        // vTipsSpan and slot 6 is tvSubmit. The 1 is the single observed LiveData slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Only tagged views have a tag to clear; dialogView and layoutView were found by id and
        // are left alone.
        this.dialogBg.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContent.setTag(null);
        this.tvCopy.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTitle.setTag(null);
        this.vTipsSpan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 1);
        // Comes after the callbacks are created, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which both refreshes all views and attaches
                // the listeners in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, leaving the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.obleto.speak.common.dialog.confirm.ConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obleto.speak.common.dialog.confirm.ConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread confirmHintLiveData from the new model and move the
            // slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmHintLiveData((androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmHintLiveData(androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint> ViewModelConfirmHintLiveData, int fieldId) {
        // A LiveData emission reports BR._all; only that sets 0x1 and returns true so a rebind
        // follows.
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
            // Snapshot-and-clear under the lock means bits set during this pass start a new one
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCancel = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTitle = null;
        com.obleto.base.bean.ConfirmHint viewModelConfirmHint = null;
        java.lang.String viewModelCopyDevelop = null;
        boolean viewModelConfirm1 = false;
        boolean viewModelCancel1 = false;
        boolean viewModelTitle1 = false;
        java.lang.String viewModelConfirm = null;
        boolean viewModelCancel_ = false;
        com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
        boolean viewModelCopyDevelopEmpty = false;
        boolean viewModelCopyDevelop_ = false;
        boolean viewModelConfirm_ = false;
        androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint> viewModelConfirmHintLiveData = null;
        boolean viewModelTitle_ = false;
        boolean viewModelConfirmViewModelCancel = false;

        // All three bits share one refresh path that rereads the entire hint.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmHintLiveData
                    viewModelConfirmHintLiveData = viewModel.confirmHintLiveData;
                }
                // Called even when viewModel is null, so slot 0 stops observing any earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelConfirmHintLiveData);


                if (viewModelConfirmHintLiveData != null) {
                    // read viewModel.confirmHintLiveData.getValue()
                    viewModelConfirmHint = viewModelConfirmHintLiveData.getValue();
                }


                // With no view model, LiveData or value, all five strings stay null,
                // TextUtils.isEmpty reports true for each, and every visibility flag, tvCopy's
                // included, ends false.
                if (viewModelConfirmHint != null) {
                    // read viewModel.confirmHintLiveData.getValue().title
                    viewModelTitle = viewModelConfirmHint.getTitle();
                    // read viewModel.confirmHintLiveData.getValue().confirm
                    viewModelConfirm = viewModelConfirmHint.getConfirm();
                    // read viewModel.confirmHintLiveData.getValue().cancel
                    viewModelCancel = viewModelConfirmHint.getCancel();
                    // read viewModel.confirmHintLiveData.getValue().copyDevelop
                    viewModelCopyDevelop = viewModelConfirmHint.getCopyDevelop();
                    // read viewModel.confirmHintLiveData.getValue().content
                    viewModelContent = viewModelConfirmHint.getContent();
                }


                // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().title)
                viewModelTitle1 = android.text.TextUtils.isEmpty(viewModelTitle);
                // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().title)
                viewModelTitle_ = !viewModelTitle1;
                // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().confirm)
                viewModelConfirm1 = android.text.TextUtils.isEmpty(viewModelConfirm);
                // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().cancel)
                viewModelCancel1 = android.text.TextUtils.isEmpty(viewModelCancel);
                // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().copyDevelop)
                viewModelCopyDevelopEmpty = android.text.TextUtils.isEmpty(viewModelCopyDevelop);


                // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().confirm)
                viewModelConfirm_ = !viewModelConfirm1;
                // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().cancel)
                viewModelCancel_ = !viewModelCancel1;
                // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().copyDevelop)
                viewModelCopyDevelop_ = !viewModelCopyDevelopEmpty;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCancel_) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().confirm) && !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().cancel)
                viewModelConfirmViewModelCancel = viewModelConfirm_ && viewModelCancel_;
        }


        // Example: cancel "No", confirm "Yes" and copyDevelop "" give tvCancel true, tvSubmit
        // true, tvCopy false and vTipsSpan true. With cancel "" instead, vTipsSpan becomes false
        // because both buttons must have text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelCancel);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCancel, viewModelCancel_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopy, viewModelCopyDevelop);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCopy, viewModelCopyDevelop_);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvSubmit, viewModelConfirm_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, viewModelConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvTitle, viewModelTitle_);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.vTipsSpan, viewModelConfirmViewModelCancel);
        }
        // Only full invalidation attaches listeners; they read mViewModel at click time, so
        // replacing the model needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(mCallback16);
            this.tvSubmit.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.listener != null
        boolean viewModelListenerJavaLangObjectNull = false;
        // viewModel.listener
        com.obleto.speak.common.dialog.confirm.OnConfirmListener viewModelListener = null;



        // The view model is copied to a local before checking it, so a concurrent change cannot
        // null it mid-call. Source id 1 (tvCancel) calls onCancelClick and 2 (tvSubmit) calls
        // onConfirmClick. A null model or listener makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.listener
                    viewModelListener = viewModel.getListener();

                    // viewModel.listener != null
                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {


                        viewModelListener.onCancelClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.listener
                    viewModelListener = viewModel.getListener();

                    // viewModel.listener != null
                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {


                        viewModelListener.onConfirmClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
