/*
 * Binds the audio language dialog to an AudioLanguageViewModel. setVm or setVariable stores the
 * model and marks it dirty. executeBindings then shows its languageValue in tvLanguage and routes
 * the three clicks to the model's listener. A later change in languageValue comes back through
 * onFieldChange and triggers another pass. Bit 0x1 marks a new view model and 0x2 a full
 * invalidation.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Holds the views of dialog_audio_language. No bindings are evaluated, so a rebind only clears the dirty flags.
 */
public class DialogAudioLanguageBindingImpl extends DialogAudioLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_language, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAudioLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAudioLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings does not branch on the bits, so any nonzero value leads to a
                // full pass.
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted, and any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.audio.detail.dialog.AudioLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.audio.detail.dialog.AudioLanguageViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification that carries BR._all marks the whole binding dirty, and returning true
        // asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Copies mVm into a final local so the click lambdas below keep the model seen in this
        // pass, even if setVm runs later.
        final com.obleto.speak.ui.audio.detail.dialog.AudioLanguageViewModel vm = mVm;
        // Registers the LiveData in local slot 0. Passing null when vm is null drops the
        // registration, so an old model's LiveData no longer triggers rebinds.
        updateLiveDataRegistration(0, vm == null ? null : vm.languageValue);
        // A null value leaves tvLanguage showing whatever text it had. Otherwise String.valueOf
        // converts the value to text.
        if (vm != null && vm.languageValue.getValue() != null) {
            this.tvLanguage.setText(String.valueOf(vm.languageValue.getValue()));
        }
        // getListener is called at click time, not during this pass. A null vm removes all three
        // listeners, and tvSubmit always passes 0 to onSubmit.
        this.tvCancel.setOnClickListener(vm == null ? null : v -> vm.getListener().onCancel());
        this.tvLanguage.setOnClickListener(vm == null ? null : v -> vm.getListener().onLanguageClick());
        this.tvSubmit.setOnClickListener(vm == null ? null : v -> vm.getListener().onSubmit(0));
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
