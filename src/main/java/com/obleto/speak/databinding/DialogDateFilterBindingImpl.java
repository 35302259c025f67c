/*
 * Wires the views of dialog_date_filter into the fields of DialogDateFilterBinding: two TextViews,
 * an ImageView and six NumberPicker widgets. The constructor has mapBindings fill a ten-slot
 * array, casts slots 1 to 9 into the superclass fields and keeps slot 0, the root LinearLayout,
 * for itself. It then sets dirty bit 0x1 under this object's lock and schedules a rebind, and that
 * rebind only resets the bit.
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
 * Holds the views of dialog_date_filter. No bindings are evaluated, so a rebind only clears the dirty flags.
 */
public class DialogDateFilterBindingImpl extends DialogDateFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the array slot that mapBindings fills. These numbers must match
        // the indexes cast in the private constructor, or a view lands in the wrong field or fails
        // its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.btn_reset, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.picker_end_day, 4);
        sViewsWithIds.put(R.id.picker_end_month, 5);
        sViewsWithIds.put(R.id.picker_end_year, 6);
        sViewsWithIds.put(R.id.picker_start_day, 7);
        sViewsWithIds.put(R.id.picker_start_month, 8);
        sViewsWithIds.put(R.id.picker_start_year, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDateFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root plus one for each of the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogDateFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[4]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[5]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[6]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[7]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[8]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups of the binding for that root
        // return this instance.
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
        // No observable fields are registered, so no change can arrive here and nothing marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
     * any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
