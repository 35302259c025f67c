/*
 * Keeps a list row's title text and selected state in step with an AiSummaryBean. setItem stores
 * the bean and sets a dirty bit, and the rebind that follows copies the bean's title and selected
 * flag onto tvTitle. Two dirty bits share one long, guarded by this object's lock: 0x1 means the
 * item changed and 0x2 means a full refresh was asked for. Both invalidateAll and setItem end by
 * asking for a rebind, so executeBindings reads and clears the bits in one place.
 */
package com.obleto.volcengine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.volcengine.BR;
import com.obleto.volcengine.R;

/**
 * Binds one choice of the AI summary selector: its title, marked when selected.
 */
public class ItemAiSummarySelectorBindingImpl extends ItemAiSummarySelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: tv_title goes to slot 1, and slot 0 is always
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAiSummarySelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once into an array of 2 slots, so the private constructor can
        // cast slot 0 to the root LinearLayout and slot 1 to the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAiSummarySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first rebind fills the views; this replaces the all-ones
        // value the field initializer left.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending item bit is dropped, but 0x2 still
                // matches the 0x3 mask in executeBindings, so the item is bound anyway.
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
        // Only the item variable is accepted; any other id returns false, and a value that is not
        // an AiSummaryBean fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.obleto.speak.common.bean.AiSummaryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obleto.speak.common.bean.AiSummaryBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty; a null bean is stored too, but the next rebind then
            // leaves the views as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made while binding sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.common.bean.AiSummaryBean item = mItem;
        // Runs for either bit: after setItem on a fresh binding the flags are 0x2 | 0x1 = 0x3, and
        // 0x3 & 0x3 is nonzero, so the title and selected state are copied; with a null item
        // nothing is written.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.tvTitle.setText(item.getTitle());
            this.tvTitle.setSelected(item.isSelected());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
