/*
 * Connects the twelve views of the conclusion export dialog to the fields of its abstract binding.
 * A static table maps each view id to a slot in the array that mapBindings fills, the private
 * constructor casts each slot into place, and the dirty-flag methods decide when a rebind pass is
 * still owed. The layout declares no variables, so the one dirty bit that invalidateAll sets is
 * the only state.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

/**
 * Holds the views of dialog_audio_export_ai_conclusion. No bindings are evaluated, so a rebind only clears the dirty flags.
 */
public class DialogAudioExportAiConclusionBindingImpl extends DialogAudioExportAiConclusionBinding {

    /**
     * Passed as null to mapBindings, so no included layouts are resolved when the views are
     * collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. Index 0 is the root, so the ids
        // take 1 to 11, which is why the array size passed to mapBindings is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_export, 1);
        sViewsWithIds.put(R.id.item_format_pdf, 2);
        sViewsWithIds.put(R.id.item_format_txt, 3);
        sViewsWithIds.put(R.id.item_format_word, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.iv_check_pdf, 6);
        sViewsWithIds.put(R.id.iv_check_txt, 7);
        sViewsWithIds.put(R.id.iv_check_word, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.layout_language_select, 10);
        sViewsWithIds.put(R.id.tv_selected_language, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAudioExportAiConclusionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as the argument to this(...), so the views exist before the
        // super call needs them. For example, R.id.btn_export maps to 1, so bindings[1] becomes
        // the TextView passed first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAudioExportAiConclusionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so nothing is registered and
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        // invalidateAll then schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set once the super call returns, and the constructor body then narrows
     * it to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
