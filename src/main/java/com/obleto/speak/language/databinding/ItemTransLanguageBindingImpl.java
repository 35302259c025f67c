/*
 * Shows one language row. The showBox number selects which of four box views is made visible and
 * whether the divider line shows, and textColor colors the catalog and name texts. Each setter
 * stores its value, sets its dirty bit and requests a rebind. executeBindings takes and clears the
 * bits, then updates only the views tied to the bits it found. Nothing here observes LiveData, so
 * changes arrive only through the setters or setVariable.
 */
package com.obleto.speak.language.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.language.BR;
import com.obleto.speak.language.R;

public class ItemTransLanguageBindingImpl extends ItemTransLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Two views are found only by id, view_box at slot 8 and the icon at slot 9; no binding in
     * this class updates them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_box, 8);
        sViewsWithIds.put(R.id.iv_language_icon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a ten-slot array; slot 0 is the root layout and slots 1 to 7 are bound
     * views.
     */
    public ItemTransLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTransLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable slot count is 0 because nothing is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLanguageCatalog.setTag(null);
        this.tvLanguageName.setTag(null);
        this.viewBox1.setTag(null);
        this.viewBox2.setTag(null);
        this.viewBox3.setTag(null);
        this.viewBox4.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit 0x4, which both masks 0x5 and 0x6 include, so the
        // first pass applies showBox and textColor even when they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts BR.showBox and BR.textColor; any other id returns false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showBox == variableId) {
            setShowBox((java.lang.Integer) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which mask 0x5 picks up (showBox or full rebind).
     */
    @Override
    public void setShowBox(@Nullable java.lang.Integer ShowBox) {
        this.mShowBox = ShowBox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBox);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which mask 0x6 picks up (textColor or full rebind).
     */
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textColor);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied into locals once, so the pass works with one consistent pair of
        // values.
        java.lang.Integer showBox = mShowBox;
        boolean showBoxLangdex = false;
        boolean javaLangObjectNullShowBox2 = false;
        boolean showBoxLangdex3 = false;
        boolean javaLangObjectNullShowBox4 = false;
        boolean viewLineVisible = false;
        java.lang.Integer textColor = mTextColor;

        // safeUnbox maps a null showBox to 0, which matches none of 1 to 4, so every box and the
        // line receive false. For example, showBox 3 gives viewBox3 and the line true; showBox 4
        // gives viewBox4 and the line true; showBox 1 gives viewBox1 true and the line false.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read safeUnbox(showBox)
                    int showBoxValue = ViewDataBinding.safeUnbox(showBox);

                    // read showBox == 1
                    javaLangObjectNullShowBox2 = showBoxValue == 1;
                    // read showBox == 2
                    javaLangObjectNullShowBox4 = showBoxValue == 2;
                    // read showBox == 3
                    showBoxLangdex = showBoxValue == 3;
                    // read showBox == 4
                    showBoxLangdex3 = showBoxValue == 4;
                if((dirtyFlags & 0x5L) != 0) {
                    if(showBoxLangdex) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read showBox == 3 ? true : showBox == 4
                    viewLineVisible = !showBoxLangdex ? showBoxLangdex3 : true;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Both row texts share the same color value, null included.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvLanguageCatalog, textColor);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvLanguageName, textColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For showBox 1 to 4, exactly one of the four boxes receives true, and the line also
            // receives true for 3 or 4.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewBox1, javaLangObjectNullShowBox2);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewBox2, javaLangObjectNullShowBox4);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewBox3, showBoxLangdex);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewBox4, showBoxLangdex3);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine, viewLineVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBox
        flag 1 (0x2L): textColor
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): showBox != 3
        flag 4 (0x10L): showBox == 3
    flag mapping end*/
}
