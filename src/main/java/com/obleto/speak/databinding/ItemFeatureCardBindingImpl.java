/*
 * Binds one feature card row: it maps the inflated layout's views, holds the showTitle, item and
 * listener variables, and on each rebind copies the item's texts and icon into the views and shows
 * or hides the section title. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views that
 * depend on a set bit. The listener bit changes no view, because the click handler reads mListener
 * and mItem when the click happens.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ItemFeatureCardBindingImpl extends ItemFeatureCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the root in slot 0, so these five ids fill slots 1 to 5 and the array
        // size passed below is 6.
        sViewsWithIds.put(R.id.feature_card_container, 1);
        sViewsWithIds.put(R.id.img_left_icon, 2);
        sViewsWithIds.put(R.id.tv_section_title, 3);
        sViewsWithIds.put(R.id.vt_content, 4);
        sViewsWithIds.put(R.id.vt_name, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 showTitle, 0x2 item, 0x4 listener, 0x8 full refresh; the all-ones start is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFeatureCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFeatureCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // the card reports its feature id to the listener when it is clicked
        this.featureCardContainer.setOnClickListener(v -> {
            if (mListener != null && mItem != null) {
                mListener.onFeatureClick(mItem.id);
            }
        });
        // Marks everything dirty so the first pass fills all views even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // An id other than these three returns false; a value of the wrong type for a known id
        // fails the cast.
        if (BR.showTitle == variableId) {
            setShowTitle((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.obleto.speak.ui.theme7.adapter.FeatureItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obleto.speak.ui.theme7.adapter.FeatureCardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowTitle(@Nullable java.lang.Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showTitle);
        super.requestRebind();
    }

    public void setItem(@Nullable com.obleto.speak.ui.theme7.adapter.FeatureItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setListener(@Nullable com.obleto.speak.ui.theme7.adapter.FeatureCardListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTitle = mShowTitle;
        com.obleto.speak.ui.theme7.adapter.FeatureItem item = mItem;
        // 0xa is item or full refresh. Example: setItem then setShowTitle before a rebind gives
        // 0x3; 0x3 & 0xa is 0x2, so texts and icon update, and 0x3 & 0x9 is 0x1, so the title
        // visibility updates. setListener alone gives 0x4, which matches neither mask.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTitle, item == null ? null : item.title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtName, item == null ? null : item.name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtContent, item == null ? null : item.content);
            // An icon value of 0 counts as no icon, and the image is cleared rather than kept from
            // an earlier bind.
            if (item != null && item.leftIcon != 0) {
                this.imgLeftIcon.setImageResource(item.leftIcon);
            } else {
                this.imgLeftIcon.setImageDrawable(null);
            }
        }
        // 0x9 is showTitle or full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvSectionTitle, showTitle);
        }
    }
}
