/*
 * Implements DialogFontSizeBinding for dialog_font_size. The constructor maps the root and three
 * id-bearing views into a four-slot array and hands slots 1 to 3 to the superclass. fontSize
 * arrives through setFontSize or setVariable: setting it stores the int, raises dirty bit 0x1,
 * notifies property observers and asks for a rebind, while invalidateAll uses bit 0x2.
 * executeBindings reads neither bit nor mFontSize, so a rebind changes no view.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Holds the views of dialog_font_size. No bindings are evaluated, so a rebind only clears the dirty flags.
 */
public class DialogFontSizeBindingImpl extends DialogFontSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.seekbar_font_size, 2);
        sViewsWithIds.put(R.id.tv_font_size, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFontSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFontSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-invalidation bit; 0x1 is reserved
                // for fontSize.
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
        // Only BR.fontSize is accepted; other ids return false. The value must be a non-null
        // Integer, since it is unboxed for the int setter.
        if (BR.fontSize == variableId) {
            setFontSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFontSize(@Nullable int fontSize) {
        this.mFontSize = fontSize;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added through addOnPropertyChangedCallback that fontSize changed.
        notifyPropertyChanged(BR.fontSize);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing writes mFontSize into tvFontSize or seekbarFontSize here, so those views
            // show the value only if other code sets them.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
