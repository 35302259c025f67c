/*
 * Fills a confirm dialog from ConfirmViewModel.confirmHintLiveData. The ConfirmHint's title,
 * content, cancel and confirm strings become the texts of tvHint, the private content view,
 * tvCancel and tvConfirm. Whether the title and button strings are empty decides the visibility
 * flags passed to setViewVisibility. mDirtyFlags collects changes from setViewModel, the LiveData
 * observer and invalidateAll, and executeBindings applies them all in one pass. Clicks on the two
 * button views reach the view model's OnConfirmListener through _internalCallbackOnClick.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.BR;
import com.obleto.speak.common.R;

public class DialogConfirm3BindingImpl extends DialogConfirm3Binding implements com.obleto.speak.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * view_line and view_line2 have ids but no binding expressions, so they take slots 6 and 7.
     * Slots 0 to 5 hold the root and the expression-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.view_line2, 7);
    }
    /**
     * Bits: 0x1 confirmHintLiveData changed, 0x2 viewModel replaced, 0x4 full refresh. The initial
     * -1 keeps everything pending until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public DialogConfirm3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogConfirm3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, which is used for confirmHintLiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.buttonSpan.setTag(null);
        this.dialogBg.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which also attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: the 0x7 mask covers it for the texts, and the listener
                // block tests it directly.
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
        // Returns false for any other variable id, so the caller knows the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.obleto.speak.common.dialog.confirm.ConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obleto.speak.common.dialog.confirm.ConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7, so a new view model causes the LiveData to be read again and
            // every text and visibility flag to be reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmHintLiveData((androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmHintLiveData(androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint> ViewModelConfirmHintLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true lets the base class
        // request the rebind.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmHintLiveDataValueCancel = null;
        java.lang.String viewModelConfirmHintLiveDataValueContent = null;
        java.lang.String viewModelConfirmHintLiveDataValueConfirm = null;
        java.lang.String viewModelConfirmHintLiveDataValueTitle = null;
        boolean androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueTitle1 = false;
        com.obleto.base.bean.ConfirmHint viewModelConfirmHintLiveDataValue = null;
        boolean androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueCancel1 = false;
        androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint> ViewModelConfirmHintLiveData = null;
        boolean viewModelConfirmHintLiveDataValueCancelOrConfirmNotEmpty = false;
        com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
        boolean androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueConfirm1 = false;
        boolean androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueTitle = false;
        boolean androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueCancel = false;
        boolean androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueConfirm = false;

        // Every data-driven view depends on the same LiveData, so the single mask 0x7 covers
        // view-model, LiveData and full-refresh changes together.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmHintLiveData
                        ViewModelConfirmHintLiveData = viewModel.confirmHintLiveData;
                    }
                    // Registering the current LiveData moves the observer when the view model is
                    // replaced. A null view model unregisters slot 0.
                    updateLiveDataRegistration(0, ViewModelConfirmHintLiveData);


                    if (ViewModelConfirmHintLiveData != null) {
                        // read viewModel.confirmHintLiveData.getValue()
                        viewModelConfirmHintLiveDataValue = ViewModelConfirmHintLiveData.getValue();
                    }


                    // With no ConfirmHint, all four strings stay null. TextUtils.isEmpty(null) is
                    // true, so the title, both buttons and buttonSpan all receive false.
                    if (viewModelConfirmHintLiveDataValue != null) {
                        // read viewModel.confirmHintLiveData.getValue().getTitle()
                        viewModelConfirmHintLiveDataValueTitle = viewModelConfirmHintLiveDataValue.getTitle();
                        // read viewModel.confirmHintLiveData.getValue().getConfirm()
                        viewModelConfirmHintLiveDataValueConfirm = viewModelConfirmHintLiveDataValue.getConfirm();
                        // read viewModel.confirmHintLiveData.getValue().getCancel()
                        viewModelConfirmHintLiveDataValueCancel = viewModelConfirmHintLiveDataValue.getCancel();
                        // read viewModel.confirmHintLiveData.getValue().getContent()
                        viewModelConfirmHintLiveDataValueContent = viewModelConfirmHintLiveDataValue.getContent();
                    }


                    // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().getTitle())
                    androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueTitle = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataValueTitle);
                    // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().getConfirm())
                    androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueConfirm = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataValueConfirm);
                    // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().getCancel())
                    androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueCancel = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataValueCancel);


                    // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().getTitle())
                    androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueTitle1 = !androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueTitle;
                    // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().getConfirm())
                    androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueConfirm1 = !androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueConfirm;
                    // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().getCancel())
                    androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueCancel1 = !androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueCancel;

                    // the button divider shows whenever at least one button is shown
                    viewModelConfirmHintLiveDataValueCancelOrConfirmNotEmpty = androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueCancel1 || androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueConfirm1;
        }

        // Worked case: title "", cancel null and confirm "OK" pass false for tvHint and tvCancel,
        // and true for tvConfirm and buttonSpan. The content view's text is set, but no visibility
        // flag is ever passed for it.
        if ((dirtyFlags & 0x7L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.buttonSpan, viewModelConfirmHintLiveDataValueCancelOrConfirmNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelConfirmHintLiveDataValueContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelConfirmHintLiveDataValueCancel);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCancel, androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueCancel1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelConfirmHintLiveDataValueConfirm);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvConfirm, androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueConfirm1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelConfirmHintLiveDataValueTitle);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvHint, androidTextTextUtilsIsEmptyViewModelConfirmHintLiveDataValueTitle1);
        }
        // Listeners are attached only on the full-refresh bit. The click path reads mViewModel at
        // click time, so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Case 1 is tvCancel and case 2 is tvConfirm, matching the listeners assigned in
            // executeBindings. The clicked view is forwarded as the argument.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is copied once so the checks and the call see the same object. A null
                // view model or a null listener makes the click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getListener()
                    com.obleto.speak.common.dialog.confirm.OnConfirmListener viewModelListener = viewModel.getListener();
                    // viewModel.getListener() != null
                    boolean viewModelListenerJavaLangObjectNull = false;

                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {

                        viewModelListener.onCancelClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same guard as the cancel branch, but it ends in onConfirmClick with the clicked
                // view.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getListener()
                    com.obleto.speak.common.dialog.confirm.OnConfirmListener viewModelListener = viewModel.getListener();
                    // viewModel.getListener() != null
                    boolean viewModelListenerJavaLangObjectNull = false;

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
