/*
 * Binds the permission dialog layout to a ConfirmViewModel. The constructor locates eight views,
 * creates two click callbacks and forces a first full pass. Setting the view model, or a change in
 * its confirmHintLiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, reads the current ConfirmHint and pushes its title, content,
 * confirm and cancel text and their presence flags onto the views. Clicks on the two text views
 * come back through _internalCallbackOnClick, which forwards them to the view model's listener as
 * read at click time.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.BR;
import com.obleto.speak.common.R;

/**
 * Implements the callback Listener so that each OnClickListener built with this object and a
 * source id routes its click back into _internalCallbackOnClick.
 */
public class DialogPermissionBindingImpl extends DialogPermissionBinding implements com.obleto.speak.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression of their own are found by id: the scroll view goes into
     * slot 6 and the spacer into slot 7 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permission_content_scroll, 6);
        sViewsWithIds.put(R.id.spacer, 7);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Bit 0x1 marks a confirmHintLiveData change, 0x2 a new view model and 0x4 a full
     * invalidation. The starting value of -1 has every bit set, and the constructor's
     * invalidateAll narrows it to 0x4, which still lies inside the 0x7 mask that executeBindings
     * tests.
     */
    private long mDirtyFlags = -1L;

    public DialogPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, matching slots 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one executeBindings registers for
        // confirmHintLiveData. Slots are passed in the base class's parameter order, not index
        // order, so slot 3 is the button row and slot 0 the root layout.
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
        // Each view that takes a binding expression has its tag reset to null now that it is held
        // in a field.
        this.buttonSpan.setTag(null);
        this.dialogBg.setTag(null);
        this.permissionContent.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 2);
        // Source id 1 goes to tvCancel and id 2 (mCallback23 above) to tvConfirm in
        // executeBindings; these ids must match the case labels in _internalCallbackOnClick.
        mCallback22 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 1);
        // Runs only after the callbacks exist, because the first pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 lies inside every mask executeBindings tests, so this
            // bit alone forces every value to be re-read and the listeners to be reattached.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including bits set by a change that arrived
            // after the last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than viewModel, so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obleto.speak.common.dialog.confirm.ConfirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obleto.speak.common.dialog.confirm.ConfirmViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the following pass reads the new
        // view model; a null view model leaves every text null and every presence flag false on
        // that pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id is reported as no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConfirmHintLiveData((androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelConfirmHintLiveData(androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint> ViewModelConfirmHintLiveData, int fieldId) {
        // Only the whole-object notification BR._all marks the data dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the dirty bits inside the lock, so a change arriving during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelConfirmHintLiveDataTitle = null;
        java.lang.String viewModelConfirmHintLiveDataConfirm = null;
        boolean viewModelConfirmHintLiveDataTitleIsEmpty = false;
        boolean viewModelConfirmHintLiveDataConfirmIsEmpty = false;
        java.lang.String viewModelConfirmHintLiveDataCancel = null;
        boolean viewModelConfirmHintLiveDataCancelIsEmpty = false;
        com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
        boolean viewModelConfirmHintLiveDataConfirmIsEmptyViewModelConfirmHintLiveDataCancelIsEmptyViewModelConfirmHintLiveDataCancelIsEmpty = false;
        com.obleto.base.bean.ConfirmHint viewModelConfirmHintLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint> viewModelConfirmHintLiveData = null;
        java.lang.String viewModelConfirmHintLiveDataContent = null;

        // 0x7 is the union of all three dirty bits, so any change re-reads the whole ConfirmHint.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.confirmHintLiveData
                viewModelConfirmHintLiveData = viewModel.confirmHintLiveData;
            }
            // Points observation slot 0 at the current LiveData, so a swapped view model is
            // tracked from now on and a null one ends the observation.
            updateLiveDataRegistration(0, viewModelConfirmHintLiveData);


            if (viewModelConfirmHintLiveData != null) {
                // read viewModel.confirmHintLiveData.getValue()
                viewModelConfirmHintLiveDataValue = viewModelConfirmHintLiveData.getValue();
            }

            // If the LiveData holds no value yet, all four strings stay null.
            if (viewModelConfirmHintLiveDataValue != null) {
                // read viewModel.confirmHintLiveData.getValue().title
                viewModelConfirmHintLiveDataTitle = viewModelConfirmHintLiveDataValue.getTitle();
                // read viewModel.confirmHintLiveData.getValue().confirm
                viewModelConfirmHintLiveDataConfirm = viewModelConfirmHintLiveDataValue.getConfirm();
                // read viewModel.confirmHintLiveData.getValue().cancel
                viewModelConfirmHintLiveDataCancel = viewModelConfirmHintLiveDataValue.getCancel();
                // read viewModel.confirmHintLiveData.getValue().content
                viewModelConfirmHintLiveDataContent = viewModelConfirmHintLiveDataValue.getContent();
            }


            // TextUtils.isEmpty is true for both null and zero-length text, so a missing view
            // model, value or field all count as empty. The three flags are inverted just below,
            // so from there on each IsEmpty variable actually means the text is present.
            viewModelConfirmHintLiveDataTitleIsEmpty = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataTitle);
            viewModelConfirmHintLiveDataConfirmIsEmpty = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataConfirm);
            viewModelConfirmHintLiveDataCancelIsEmpty = android.text.TextUtils.isEmpty(viewModelConfirmHintLiveDataCancel);


            // read !viewModel.confirmHintLiveData.getValue().title.isEmpty()
            viewModelConfirmHintLiveDataTitleIsEmpty = !viewModelConfirmHintLiveDataTitleIsEmpty;
            // read !viewModel.confirmHintLiveData.getValue().confirm.isEmpty()
            viewModelConfirmHintLiveDataConfirmIsEmpty = !viewModelConfirmHintLiveDataConfirmIsEmpty;
            // read !viewModel.confirmHintLiveData.getValue().cancel.isEmpty()
            viewModelConfirmHintLiveDataCancelIsEmpty = !viewModelConfirmHintLiveDataCancelIsEmpty;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelConfirmHintLiveDataCancelIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the button row is shown when either the cancel or the confirm text is present
            viewModelConfirmHintLiveDataConfirmIsEmptyViewModelConfirmHintLiveDataCancelIsEmptyViewModelConfirmHintLiveDataCancelIsEmpty = ((viewModelConfirmHintLiveDataCancelIsEmpty) ? (true) : (viewModelConfirmHintLiveDataConfirmIsEmpty));
        }

        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: title empty, confirm "OK", cancel empty gives tvHint false, tvConfirm true,
            // tvCancel false, and buttonSpan true through the confirm side.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.buttonSpan, viewModelConfirmHintLiveDataConfirmIsEmptyViewModelConfirmHintLiveDataCancelIsEmptyViewModelConfirmHintLiveDataCancelIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionContent, viewModelConfirmHintLiveDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelConfirmHintLiveDataCancel);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCancel, viewModelConfirmHintLiveDataCancelIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelConfirmHintLiveDataConfirm);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvConfirm, viewModelConfirmHintLiveDataConfirmIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelConfirmHintLiveDataTitle);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvHint, viewModelConfirmHintLiveDataTitleIsEmpty);
        }
        // Listeners are attached only on a full invalidation. The callbacks read mViewModel when
        // clicked, so replacing the view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(mCallback22);
            this.tvConfirm.setOnClickListener(mCallback23);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 2 belongs to tvConfirm and reaches onConfirmClick with the clicked view.
            case 2: {
                // localize variables for thread safety
                // viewModel.getListener()
                com.obleto.speak.common.dialog.confirm.OnConfirmListener viewModelListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;

                // mViewModel is read once into a local so the null check and the call use the same
                // object; with no view model or no listener the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListener = viewModel.getListener();

                    boolean viewModelListenerJavaLangObjectNull = false;

                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {


                        viewModelListener.onConfirmClick(callbackArg_0);
                    }
                }
                break;
            }
            // Id 1 belongs to tvCancel and reaches onCancelClick; its null handling matches the
            // confirm case.
            case 1: {
                // localize variables for thread safety
                // viewModel.getListener()
                com.obleto.speak.common.dialog.confirm.OnConfirmListener viewModelListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListener = viewModel.getListener();

                    boolean viewModelListenerJavaLangObjectNull = false;

                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {


                        viewModelListener.onCancelClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
