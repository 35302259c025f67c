/*
 * Binds a confirm dialog layout to a ConfirmViewModel. The view model's confirmHintLiveData
 * supplies a ConfirmHint whose title, content, cancel and confirm strings fill four text views.
 * Those strings also decide which of the views, plus the button divider, get a true visibility
 * flag. Three paths request work by setting a bit in mDirtyFlags and asking for a rebind:
 * setViewModel, a LiveData update observed in slot 0, and invalidateAll. executeBindings later
 * takes and clears those bits under the object lock, rereads the whole hint and pushes it to the
 * views, while clicks on cancel and confirm come back through _internalCallbackOnClick to the view
 * model's listener.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.BR;

/**
 * Implements the click Listener so both button callbacks share one dispatch method, told apart by
 * a source id.
 */
public class DialogConfirmBindingImpl extends DialogConfirmBinding implements com.obleto.speak.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so mapBindings finds every view in the
        // array by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mCallback11 is built with source id 2 and attached to tvConfirm, and mCallback10 with id 1
     * is attached to tvCancel. Those ids select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array, slots 0 to 5, with the tagged
        // views; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData slot 0 registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings used to find each view, leaving the views' tags free.
        this.buttonSpan.setTag(null);
        this.dialogBg.setTag(null);
        // The slot 2 view shows the content text and has no public field in DialogConfirmBinding,
        // so this class keeps its own reference.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.obleto.speak.common.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks are built, because the first executeBindings pass attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x4 is the
                // full-invalidation bit: it falls inside executeBindings' 0x7 refresh mask and is
                // the only bit that attaches click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a setViewModel, LiveData change or
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value of another type throws ClassCastException at the
        // cast.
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
            // 0x2 marks the view model as replaced; executeBindings then rereads
            // confirmHintLiveData, which may be a different LiveData, and re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered through updateLiveDataRegistration(0, ...), so
        // it is the only id that can report here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmHintLiveData((androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmHintLiveData(androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint> ViewModelConfirmHintLiveData, int fieldId) {
        // Only a whole-value change (BR._all), which is what a LiveData emission reports, sets
        // 0x1; returning true tells the caller a rebind is needed.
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.base.bean.ConfirmHint viewModelConfirmHint = null;
        boolean viewModelCancel = false;
        boolean viewModelTitle = false;
        java.lang.String viewModelCancel_ = null;
        java.lang.String viewModelConfirm = null;
        com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
        boolean viewModelConfirmEmpty = false;
        boolean viewModelCancelEmpty = false;
        boolean viewModelCancelViewModelConfirm1 = false;
        androidx.lifecycle.MutableLiveData<com.obleto.base.bean.ConfirmHint> viewModelConfirmHintLiveData = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTitle_ = null;
        boolean viewModelConfirm1 = false;
        boolean viewModelTitleEmpty = false;

        // Any of the three bits forces the whole hint to be reread; there is no per-field update.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmHintLiveData
                    viewModelConfirmHintLiveData = viewModel.confirmHintLiveData;
                }
                // Runs even when viewModel is null, so passing null drops observation of whatever
                // LiveData slot 0 held before.
                updateLiveDataRegistration(0, viewModelConfirmHintLiveData);


                if (viewModelConfirmHintLiveData != null) {
                    // read viewModel.confirmHintLiveData.getValue()
                    viewModelConfirmHint = viewModelConfirmHintLiveData.getValue();
                }


                // A null view model, LiveData or value leaves all four strings null.
                // TextUtils.isEmpty(null) is true, so every visibility flag below ends false and
                // each text view gets null.
                if (viewModelConfirmHint != null) {
                    // read viewModel.confirmHintLiveData.getValue().title
                    viewModelTitle_ = viewModelConfirmHint.getTitle();
                    // read viewModel.confirmHintLiveData.getValue().confirm
                    viewModelConfirm = viewModelConfirmHint.getConfirm();
                    // read viewModel.confirmHintLiveData.getValue().cancel
                    viewModelCancel_ = viewModelConfirmHint.getCancel();
                    // read viewModel.confirmHintLiveData.getValue().content
                    viewModelContent = viewModelConfirmHint.getContent();
                }


                // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().title)
                viewModelTitleEmpty = android.text.TextUtils.isEmpty(viewModelTitle_);
                // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().confirm)
                viewModelConfirmEmpty = android.text.TextUtils.isEmpty(viewModelConfirm);
                // read TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().cancel)
                viewModelCancelEmpty = android.text.TextUtils.isEmpty(viewModelCancel_);


                // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().title)
                viewModelTitle = !viewModelTitleEmpty;
                // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().confirm)
                viewModelConfirm1 = !viewModelConfirmEmpty;
                // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().cancel)
                viewModelCancel = !viewModelCancelEmpty;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCancel) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().cancel) || !TextUtils.isEmpty(viewModel.confirmHintLiveData.getValue().confirm)
                viewModelCancelViewModelConfirm1 = viewModelCancel || viewModelConfirm1;
        }


        // Example: title "", content "Sure?", cancel "" and confirm "OK" give tvHint false,
        // tvCancel false, tvConfirm true and buttonSpan true, since buttonSpan needs only one of
        // cancel or confirm to be non-empty.
        if ((dirtyFlags & 0x7L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.buttonSpan, viewModelCancelViewModelConfirm1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelCancel_);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCancel, viewModelCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelConfirm);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvConfirm, viewModelConfirm1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelTitle_);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvHint, viewModelTitle);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers.
        // setViewModel and LiveData changes do not reattach them, and the callbacks read
        // mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(mCallback10);
            this.tvConfirm.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel = mViewModel;
        // viewModel.listener != null
        boolean viewModelListenerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.listener
        com.obleto.speak.common.dialog.confirm.OnConfirmListener viewModelListener = null;



        // mViewModel is read once into a local so a concurrent setViewModel cannot null it between
        // the check and the call. Source id 1 (tvCancel) calls onCancelClick and 2 (tvConfirm)
        // calls onConfirmClick. With no view model or no listener the click is ignored.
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
