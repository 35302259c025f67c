/*
 * Concrete binding for one scene row. The constructor maps the root and the id lookups into a
 * four-slot array, then requests a full rebind. Each setter stores its value, ORs in its dirty
 * bit, notifies, and requests a rebind. executeBindings snapshots and clears the bits, then
 * applies only the groups whose bits are set. Bits: 0x1 is selected, 0x2 is data and 0x4 is full
 * rebind.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ItemSceneSwitchBindingImpl extends ItemSceneSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three child views are found by id into slots 1 to 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSceneSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSceneSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's tag on the root is cleared after lookup, and setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. Both masks, 0x6 and 0x5, include it, so the
                // first pass applies everything.
                mDirtyFlags = 0x4L;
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
        // Returns false for variable ids this layout does not declare.
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.ui.scene.SceneSwitchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x1 falls only in mask 0x5, so changing the selected flag never reapplies the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setData(@Nullable com.obleto.speak.ui.scene.SceneSwitchBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls only in mask 0x6, so new data touches only the two texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets its bit for
            // the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        com.obleto.speak.ui.scene.SceneSwitchBean data = mData;
        // With null data, both texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, data == null ? null : data.title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, data == null ? null : data.content);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false. For example, setSelected(null) sets 0x1, 0x1 & 0x5
            // is nonzero, and isSelected is false, so the tick is hidden and the root is not
            // selected.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivSelect, isSelected);
            this.mboundView0.setSelected(isSelected);
        }
    }
}
