/*
 * Concrete binding for dialog_ai_conclusion_template that finds its views once and tracks pending
 * rebinds in one dirty-flag word. mapBindings walks the root and fills a 13-slot array using
 * sViewsWithIds: slot 0 is the root ConstraintLayout and slots 1 to 12 are the views with ids. The
 * private constructor hands those slots to the superclass.
 */
package com.obleto.volcengine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

public class DialogAiConclusionTemplateBindingImpl extends DialogAiConclusionTemplateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indices the private constructor reads. Adding a view means
        // adding an entry here, raising the 13 passed to mapBindings and passing the new slot to
        // the superclass.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvLanguageLabel, 3);
        sViewsWithIds.put(R.id.layoutLanguageSelect, 4);
        sViewsWithIds.put(R.id.tvSelectedLanguage, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.tvLanguageHintStar, 7);
        sViewsWithIds.put(R.id.tvLanguageHint, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.rvTemplates, 10);
        sViewsWithIds.put(R.id.layoutEmpty, 11);
        sViewsWithIds.put(R.id.btnGenerate, 12);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAiConclusionTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogAiConclusionTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is chosen to match the superclass parameter order; for example, btnGenerate is
        // slot 12 and ivArrow is slot 6, so a slot and its position must change together.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with all bits set, and the constructor's invalidateAll lowers it to
        // 0x1, the only flag. executeBindings resets it to 0, after which this returns false until
        // the next invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing anything, since this layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
