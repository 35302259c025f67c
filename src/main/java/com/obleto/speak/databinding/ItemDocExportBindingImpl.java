/*
 * Shows one DocExportBean as a row, putting its language name in the text and showing the check
 * image only when the bean is selected. setItem stores the bean, sets bit 0 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, when either the item bit or the
 * full-refresh bit 1 is set, reads both values and applies them. The file icon is exposed to
 * callers but never changed here.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ItemDocExportBindingImpl extends ItemDocExportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_file_icon has no bound expression, so it gets slot 3, after the root at 0 and the two
        // bound views at 1 and 2. That gives the four slots requested below.
        sViewsWithIds.put(R.id.iv_file_icon, 3);
    }

    public ItemDocExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDocExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so the root serves directly as backgroundView instead of
        // being kept in a separate field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.backgroundView.setTag(null);
        this.ivCheck.setTag(null);
        this.tvLanguageName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask checked in executeBindings
                // contains it. The first pass therefore sets the name and the check visibility
                // even if setItem is never called.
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
        // Only the item id is accepted. Any other id returns false and leaves the binding
        // unchanged, while a value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.obleto.speak.ui.base.documentTranslation.bean.DocExportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obleto.speak.ui.base.documentTranslation.bean.DocExportBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item as changed. Repeated calls before a rebind merge into one pass
            // that uses the last bean stored.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means that a setItem during this
        // pass triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.base.documentTranslation.bean.DocExportBean item = mItem;

        java.lang.String itemLanguageName = null;
        int ivCheckAndroidVisibilityItemSelectedVISIBLEGONE = 0;
        boolean itemSelected = false;

        // For a bean with selected true the check image becomes VISIBLE and the name is shown. A
        // null item leaves the name null and hides the check image with GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.languageName
                itemLanguageName = item.getLanguageName();
                // read item.selected
                itemSelected = item.isSelected();
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemSelected ? 0x8L : 0x4L;
            }

                // read item.selected ? View.VISIBLE : View.GONE
                ivCheckAndroidVisibilityItemSelectedVISIBLEGONE = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are set together under one mask, so the text and the visibility always
            // come from the same bean.
            this.ivCheck.setVisibility(ivCheckAndroidVisibilityItemSelectedVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguageName, itemLanguageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // flag mapping
    //         flag 0 (0x1L): item
    //         flag 1 (0x2L): null
    //         flag 2 (0x4L): item.selected ? View.VISIBLE : View.GONE
    //         flag 3 (0x8L): item.selected ? View.VISIBLE : View.GONE
    // flag mapping end
}
