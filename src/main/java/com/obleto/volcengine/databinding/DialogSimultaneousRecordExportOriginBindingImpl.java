/*
 * Constructs the concrete origin export dialog binding: the static id table assigns slots 1 to 12,
 * mapBindings fills a thirteen-slot array from the inflated tree, and the private constructor
 * casts the slots into the parent's view fields. Slot numbers in the table and in the casts must
 * agree. Since no expressions are bound, the overrides only manage a single pending-rebind flag
 * under the object's lock.
 */
package com.obleto.volcengine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

public class DialogSimultaneousRecordExportOriginBindingImpl extends DialogSimultaneousRecordExportOriginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout carries its own binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root LinearLayout; 12 ids plus the root make the 13 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.item_format_txt, 3);
        sViewsWithIds.put(R.id.iv_check_img, 4);
        sViewsWithIds.put(R.id.iv_check_txt, 5);
        sViewsWithIds.put(R.id.item_format_word, 6);
        sViewsWithIds.put(R.id.img_check_word, 7);
        sViewsWithIds.put(R.id.iv_check_word, 8);
        sViewsWithIds.put(R.id.item_format_pdf, 9);
        sViewsWithIds.put(R.id.img_check_pdf, 10);
        sViewsWithIds.put(R.id.iv_check_pdf, 11);
        sViewsWithIds.put(R.id.btn_export, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSimultaneousRecordExportOriginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSimultaneousRecordExportOriginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btn_export maps to 12, so bindings[12] is cast to TextView and becomes
        // btnExport.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's inflation tag is cleared before setRootTag stores this binding on the view
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so a thread setting the flag and the pass clearing it do not race.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since invalidateAll in the
            // constructor leaves the flag at 1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
