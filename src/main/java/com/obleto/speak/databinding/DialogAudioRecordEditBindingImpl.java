/*
 * Connects the root and the five id-bearing rows of the record edit dialog to the abstract
 * binding. mapBindings fills a six-slot array using sViewsWithIds, and the private constructor
 * casts slots 1 to 5 into the parent's fields. With no variables, the dirty flags only record
 * whether executeBindings still has to run.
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
 * Holds the views of dialog_audio_record_edit. No bindings are evaluated, so a rebind only clears the dirty flags.
 */
public class DialogAudioRecordEditBindingImpl extends DialogAudioRecordEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots follow this order. For example, R.id.item_delete takes 2, and bindings[2]
        // becomes the itemDelete field.
        sViewsWithIds.put(R.id.item_audio_ai_translated, 1);
        sViewsWithIds.put(R.id.item_delete, 2);
        sViewsWithIds.put(R.id.item_edit_origin, 3);
        sViewsWithIds.put(R.id.item_regenerate_ai_again, 4);
        sViewsWithIds.put(R.id.item_regenerate_ai_conclusion, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAudioRecordEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAudioRecordEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slot 0 is the root. After its tag is cleared, setRootTag links this binding to the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and queues a pass, so hasPendingBindings is true right after
        // construction.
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
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the constructor declares zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all bits at declaration, then narrowed to 0x1 by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
