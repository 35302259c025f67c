/*
 * Fills the photo translation result row from a PhotoResultBean. setBean records the bean, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings later copies fromText and toText into
 * the two content TextViews. Bit 0x2 marks a full invalidate; the constructor sets it so the first
 * pass fills both views even if no bean was given.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ItemPhotoTransResultListBindingImpl extends ItemPhotoTransResultListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0–2 hold the root and the two content TextViews, whose tags the constructor
        // clears, so with these three ids there are 6 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ym_photo_trans_title_from, 3);
        sViewsWithIds.put(R.id.tv_ym_photo_trans_title_to, 4);
        sViewsWithIds.put(R.id.view_ym_shorthand_title_span, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPhotoTransResultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPhotoTransResultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvYmPhotoTransContentFrom.setTag(null);
        this.tvYmPhotoTransContentTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false so a caller can tell the variable is not part of this layout;
        // a value of the wrong type makes the cast throw ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.obleto.speak.result.PhotoResultBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.obleto.speak.result.PhotoResultBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bits are ORed in, so a change queued before the next rebind is kept alongside any
            // others.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Snapshot and reset happen under one lock, so a setter running concurrently either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanToText = null;
        java.lang.String beanFromText = null;
        com.obleto.speak.result.PhotoResultBean bean = mBean;

        // 0x3 covers both the bean bit and the invalidate bit. For example, after setBean the
        // snapshot is 0x1 and 0x1 & 0x3 = 1, so the texts are read. A null bean leaves both
        // strings null and the views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.toText
                    beanToText = bean.toText;
                    // read bean.fromText
                    beanFromText = bean.fromText;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYmPhotoTransContentFrom, beanFromText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYmPhotoTransContentTo, beanToText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
