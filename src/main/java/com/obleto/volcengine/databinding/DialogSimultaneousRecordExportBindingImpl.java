/*
 * Creates the concrete binding for the export option dialog: mapBindings walks the inflated tree
 * into a six-slot array, the private constructor casts slots into the parent's row fields, and a
 * dirty flag reports pending work. The id table and the casts share slot numbers, so they must be
 * edited together. No expressions exist, so a rebind pass only resets the flag.
 */
package com.obleto.volcengine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

public class DialogSimultaneousRecordExportBindingImpl extends DialogSimultaneousRecordExportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Root takes slot 0; for example item_export_audio goes to slot 1, which the constructor
        // passes as itemExportAudio, the third row argument.
        sViewsWithIds.put(R.id.item_export_audio, 1);
        sViewsWithIds.put(R.id.item_export_origin, 2);
        sViewsWithIds.put(R.id.item_export_ai_summary, 3);
        sViewsWithIds.put(R.id.item_export_ai_conclusion, 4);
        sViewsWithIds.put(R.id.item_export_mindmap, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSimultaneousRecordExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSimultaneousRecordExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field-name order, so bindings[4], the ai conclusion row, comes first
        // though it sits fourth in the id table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the inflation marker tag on the root before setRootTag links this binding to the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it here.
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

    /**
     * No observable fields are registered, so no field change asks for a rebind.
     */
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
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
