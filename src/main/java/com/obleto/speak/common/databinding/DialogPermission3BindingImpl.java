/*
 * Fills a confirm dialog from a ConfirmViewModel, whose confirmHintLiveData holds a ConfirmHint.
 * Its title, content, confirm and cancel strings become the texts of four text views, and the
 * title and the two buttons are shown only when their strings are non-empty. Setting the view
 * model, or a change in the observed LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then reads the bits, re-registers the LiveData observation and writes the views.
 * Button clicks reach _internalCallbackOnClick through numbered listeners and are forwarded to the
 * model's OnConfirmListener at click time.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.BR;
import com.obleto.speak.common.R;
import com.obleto.speak.common.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets both button listeners route into one method, keyed by
 * a source id.
 */
public class DialogPermission3BindingImpl extends DialogPermission3Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view and the spacer are found by id, at slots 6 and 7. Slots 0 to 5 hold
        // the tagged views that get texts, visibility or listeners.
        sViewsWithIds.put(R.id.permission_content_scroll, 6);
        sViewsWithIds.put(R.id.spacer, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener carries a source id: mCallback14 uses 1 for cancel and mCallback15 uses 2 for
     * confirm, matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback14;

    public DialogPermission3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPermission3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 is the confirmHintLiveData observation registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.ButtonBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonSpan.setTag(null);
        this.dialogBg.setTag(null);
        this.permissionContent.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // Both listeners exist before invalidateAll requests the first pass, and that pass
        // attaches them under bit 0x4.
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x4 marks everything, because 0x4 falls inside both the
                // 0x7 mask for texts and visibility and the 0x4 mask for listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A LiveData change counts as pending as well, because
            // onChangeViewModelConfirmHintLiveData sets bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obleto.speak.common.dialog.confirm.ConfirmViewModel) variable);
        }
        else {
            // Any id other than viewModel is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obleto.speak.common.dialog.confirm.ConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. The next pass re-reads confirmHintLiveData from the
            // new model, so swapping models also moves the observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the hint LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmHintLiveData((androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmHintLiveData(androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint> ViewModelConfirmHintLiveData, int fieldId) {
        // Only a whole-value change (BR._all) counts: it sets bit 0x1 and returns true to report
        // that a rebind is needed. Other field ids return false and leave the bits alone.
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
            // The bits are snapshotted and cleared under the lock, so bits set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.confirmHintLiveData.getValue().cancel
        java.lang.String viewModelConfirmHintLiveDataGetValueCancel = null;
        // viewModel.confirmHintLiveData.getValue()
        com.obleto.base.bean.ConfirmHint viewModelConfirmHintLiveDataGetValue = null;
        // TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueTitle)
        boolean viewModelConfirmHintLiveDataGetValueTitleTextUtilsIsEmptyViewModelConfirmHintLiveDataGetValueTitle = false;
        // viewModel.confirmHintLiveData
        androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint> viewModelConfirmHintLiveData = null;
        // TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueCancel)
        boolean viewModelConfirmHintLiveDataGetValueCancelTextUtilsIsEmptyViewModelConfirmHintLiveDataGetValueCancel = false;
        // viewModel.confirmHintLiveData.getValue().title
        java.lang.String viewModelConfirmHintLiveDataGetValueTitle = null;
        // viewModel
        com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
        // !TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueTitle)
        boolean tvHintVisible = false;
        // !TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueConfirm)
        boolean tvConfirmVisible = false;
        // !TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueCancel)
        boolean tvCancelVisible = false;
        // tvCancelVisible ? true : tvConfirmVisible
        boolean buttonSpanVisible = false;
        // viewModel.confirmHintLiveData.getValue().content
        java.lang.String viewModelConfirmHintLiveDataGetValueContent = null;
        // TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueConfirm)
        boolean viewModelConfirmHintLiveDataGetValueConfirmTextUtilsIsEmptyViewModelConfirmHintLiveDataGetValueConfirm = false;
        // viewModel.confirmHintLiveData.getValue().confirm
        java.lang.String viewModelConfirmHintLiveDataGetValueConfirm = null;

        // Mask 0x7 covers the hint LiveData, the view model and invalidate-all. Each string
        // depends on the whole chain, so any of the three re-reads all of it.
        if ((dirtyFlags & 0x7L) != 0) {


                // viewModel.confirmHintLiveData
                viewModelConfirmHintLiveData = null;
                // A null view model leaves the LiveData null. Every text then becomes null and
                // every view whose visibility depends on a string is hidden.
                if (viewModel != null) {
                    // read viewModel.confirmHintLiveData
                    viewModelConfirmHintLiveData = viewModel.confirmHintLiveData;
                }
            // Re-registering on every pass points slot 0 at the current model's LiveData. Changes
            // on a LiveData that a new model replaced no longer reach onFieldChange.
            updateLiveDataRegistration(0, viewModelConfirmHintLiveData);


                // viewModel.confirmHintLiveData.getValue()
                viewModelConfirmHintLiveDataGetValue = null;
                // getValue can be null before the LiveData holds a value, and then all four
                // strings stay null.
                if (viewModelConfirmHintLiveData != null) {
                    // read viewModel.confirmHintLiveData.getValue()
                    viewModelConfirmHintLiveDataGetValue = viewModelConfirmHintLiveData.getValue();
                }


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


                // TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueTitle)
                viewModelConfirmHintLiveDataGetValueTitleTextUtilsIsEmptyViewModelConfirmHintLiveDataGetValueTitle = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueTitle);
                // TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueConfirm)
                viewModelConfirmHintLiveDataGetValueConfirmTextUtilsIsEmptyViewModelConfirmHintLiveDataGetValueConfirm = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueConfirm);
                // TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueCancel)
                viewModelConfirmHintLiveDataGetValueCancelTextUtilsIsEmptyViewModelConfirmHintLiveDataGetValueCancel = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataGetValueCancel);

                // TextUtils.isEmpty is true for both null and "", so a title of either kind hides
                // tvHint.
                tvHintVisible = !viewModelConfirmHintLiveDataGetValueTitleTextUtilsIsEmptyViewModelConfirmHintLiveDataGetValueTitle;
                tvConfirmVisible = !viewModelConfirmHintLiveDataGetValueConfirmTextUtilsIsEmptyViewModelConfirmHintLiveDataGetValueConfirm;
                tvCancelVisible = !viewModelConfirmHintLiveDataGetValueCancelTextUtilsIsEmptyViewModelConfirmHintLiveDataGetValueCancel;
            if((dirtyFlags & 0x7L) != 0) {
                if(tvCancelVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the button row shows when either button has a text
            buttonSpanVisible = ((tvCancelVisible) ? (true) : (tvConfirmVisible));
        }
        // For example, cancel "" and confirm "OK" give tvCancelVisible false and tvConfirmVisible
        // true. The cancel view is hidden, the confirm view shows "OK" and the button row stays
        // visible. Content is set without any visibility check.
        if ((dirtyFlags & 0x7L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.buttonSpan, buttonSpanVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionContent, viewModelConfirmHintLiveDataGetValueContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelConfirmHintLiveDataGetValueCancel);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCancel, tvCancelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelConfirmHintLiveDataGetValueConfirm);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvConfirm, tvConfirmVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelConfirmHintLiveDataGetValueTitle);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvHint, tvHintVisible);
        }
        // Listeners are attached only on an invalidate-all pass. They read the view model at click
        // time, so they need no rebinding when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCancel.setOnClickListener(mCallback14);
            this.tvConfirm.setOnClickListener(mCallback15);
        }
    }
    /**
     * Reads mViewModel when the click happens, so a listener set on the model after binding is
     * still used. A null model or a null listener makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null ? viewModel.getListener() : null
        com.obleto.speak.common.dialog.confirm.OnConfirmListener viewModelGetListener = null;
        // viewModel
        com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
        // viewModel.getListener()
        com.obleto.speak.common.dialog.confirm.OnConfirmListener viewModelGetListener1 = null;
        // viewModel != null ? viewModel.getListener() : null
        com.obleto.speak.common.dialog.confirm.OnConfirmListener viewModelGetListener2 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Any source id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            // Source id 1 comes from tvCancel and calls onCancelClick with the clicked view.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getListener()
                    viewModelGetListener1 = viewModel.getListener();


                    // viewModel != null ? viewModel.getListener() : null
                    viewModelGetListener2 = (viewModelGetListener1);

                    if (viewModelGetListener2 != null) {
                        viewModelGetListener2.onCancelClick(callbackArg_0);
                    }
                }
                break;
            }
            // Source id 2 comes from tvConfirm and calls onConfirmClick with the clicked view.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getListener()
                    viewModelGetListener = viewModel.getListener();

                    if (viewModelGetListener != null) {
                        viewModelGetListener.onConfirmClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmHintLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().cancel) is true
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().cancel) is false
    flag mapping end*/
}
