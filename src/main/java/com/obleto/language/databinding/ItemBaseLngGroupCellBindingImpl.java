/*
 * Binds the cell row's single TextView to a LanguageBean. setData, or setVariable with BR.data,
 * stores the bean and sets a dirty bit; executeBindings later turns data.lng into a name through
 * LanguageUtils.getLngStr and writes it to the TextView, which is also the root.
 */
package com.obleto.language.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.language.BR;
import com.obleto.language.bean.LanguageBean;
import com.obleto.language.utils.LanguageUtils;

public class ItemBaseLngGroupCellBindingImpl extends ItemBaseLngGroupCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    /**
     * mapBindings collects one bound view, the root, at index 0; the layout has no includes and no
     * views with ids.
     */
    public ItemBaseLngGroupCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBaseLngGroupCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here makes the first executeBindings write the text even before any bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just 0x2; since executeBindings tests 0x3, either bit
                // causes a full rebind.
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
        // Only BR.data is known; any other id returns false and changes nothing, and a
        // non-LanguageBean value throws ClassCastException.
        if (BR.data == variableId) {
            setData((LanguageBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable LanguageBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the bean changed; requestRebind schedules executeBindings instead of
            // running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the bean shows only after setData
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setData arriving mid-bind sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageBean data = mData;
        java.lang.String languageUtilsGetLngStrContextDataLng = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the string null, so setText clears the TextView.
                if (data != null) {
                    // read LanguageUtils.getLngStr(context, data.lng)
                    languageUtilsGetLngStrContextDataLng = LanguageUtils.getLngStr(getRoot().getContext(), data.lng);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, languageUtilsGetLngStrContextDataLng);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
