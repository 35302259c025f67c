/*
 * Binding implementation for the subtitle layout that only locates views and has no variables or
 * expressions. The static map gives each of 16 view ids a slot from 1 to 16, and mapBindings fills
 * an array with the root at slot 0. The constructor passes the slots to the superclass in its
 * field order. mDirtyFlags is the only state: it is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import com.obleto.speak.common.R;

public class LayoutFloatSubtitleTransBindingImpl extends LayoutFloatSubtitleTransBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 16. Slot 0 is reserved for the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_show, 1);
        sViewsWithIds.put(R.id.tv_subtitle_small, 2);
        sViewsWithIds.put(R.id.img_subtitle_expand, 3);
        sViewsWithIds.put(R.id.tv_subtitle_only_trans, 4);
        sViewsWithIds.put(R.id.layout_language, 5);
        sViewsWithIds.put(R.id.tv_from_language, 6);
        sViewsWithIds.put(R.id.tv_to_language, 7);
        sViewsWithIds.put(R.id.layout_subtitle_content, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
        sViewsWithIds.put(R.id.layout_subtitle_trans, 10);
        sViewsWithIds.put(R.id.tv_trans, 11);
        sViewsWithIds.put(R.id.iv_subtitle_stop, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.cl_hide, 14);
        sViewsWithIds.put(R.id.tv_subtitle_expand, 15);
        sViewsWithIds.put(R.id.cl_aside, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFloatSubtitleTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus the 16 mapped views. Adding a view to the map needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutFloatSubtitleTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example, the first
        // argument is clAside from slot 16 and the third is clShow from slot 1. A slot matched to
        // the wrong position gives a wrong field or a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root so it is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so one binding pass runs; that pass only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single flag bit, since there are no per-field changes to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are written; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
