/*
 * Concrete binding for the cross-app translate dialog. It finds the root and 24 id'd views in a
 * single tree walk and passes them to the superclass in its parameter order. The layout has no
 * bound expressions, so the update cycle reduces to setting, reporting and clearing one dirty bit.
 */
package com.obleto.speak.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.R;

public class DialogTheme8CrossAppTranslateBindingImpl extends DialogTheme8CrossAppTranslateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 ids map to slots 1 to 24, and slot 0 is the root, which is why mapBindings is
        // asked for 25 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_enable, 3);
        sViewsWithIds.put(R.id.switch_cross_app, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.tv_source_label, 6);
        sViewsWithIds.put(R.id.tv_source_language, 7);
        sViewsWithIds.put(R.id.iv_source_arrow, 8);
        sViewsWithIds.put(R.id.tv_target_label, 9);
        sViewsWithIds.put(R.id.tv_target_language, 10);
        sViewsWithIds.put(R.id.iv_target_arrow, 11);
        sViewsWithIds.put(R.id.tv_auto_translate, 12);
        sViewsWithIds.put(R.id.switch_auto_translate, 13);
        sViewsWithIds.put(R.id.tv_auto_play, 14);
        sViewsWithIds.put(R.id.switch_auto_play, 15);
        sViewsWithIds.put(R.id.tv_only_translate, 16);
        sViewsWithIds.put(R.id.switch_only_translate, 17);
        sViewsWithIds.put(R.id.v_share_left, 18);
        sViewsWithIds.put(R.id.tv_share_title, 19);
        sViewsWithIds.put(R.id.v_share_right, 20);
        sViewsWithIds.put(R.id.tv_wechat, 21);
        sViewsWithIds.put(R.id.tv_whatsapp, 22);
        sViewsWithIds.put(R.id.tv_line, 23);
        sViewsWithIds.put(R.id.tv_x, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1;

    public DialogTheme8CrossAppTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }
    private DialogTheme8CrossAppTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields. Casts follow the superclass parameters, not slot
        // order: slot 2 (iv_close) comes first, then slot 8 (iv_source_arrow). Swapping two
        // TextView slots here would compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit so that a first pass is scheduled; that pass only clears the
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x1; any non-zero value makes hasPendingBindings
                // true.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag so hasPendingBindings turns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
