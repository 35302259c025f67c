/*
 * Builds the concrete AI summary export dialog binding by walking the inflated tree once, dropping
 * each id-bearing view into a numbered array slot, and handing those slots to the parent
 * constructor. The static id table decides each view's slot and the constructor's casts read the
 * same slots, so both must change together. With no expressions bound, the remaining overrides
 * only set and clear a single pending-rebind flag.
 */
package com.obleto.volcengine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

public class DialogSimultaneousRecordExportAiSummaryBindingImpl extends DialogSimultaneousRecordExportAiSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry bindings, so mapBindings gets null and skips include handling.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so ids start at 1; these 15 ids plus the root
        // give the 16 slots requested in the public constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.layoutLanguageSelect, 3);
        sViewsWithIds.put(R.id.tvSelectedLanguage, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.item_format_txt, 6);
        sViewsWithIds.put(R.id.iv_check_img, 7);
        sViewsWithIds.put(R.id.iv_check_txt, 8);
        sViewsWithIds.put(R.id.item_format_word, 9);
        sViewsWithIds.put(R.id.img_check_word, 10);
        sViewsWithIds.put(R.id.iv_check_word, 11);
        sViewsWithIds.put(R.id.item_format_pdf, 12);
        sViewsWithIds.put(R.id.img_check_pdf, 13);
        sViewsWithIds.put(R.id.iv_check_pdf, 14);
        sViewsWithIds.put(R.id.btn_export, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Example: R.id.btn_export maps to 15, so bindings[15] becomes btnExport, the first view
     * argument of the super call.
     */
    public DialogSimultaneousRecordExportAiSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSimultaneousRecordExportAiSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero local field count means no observable fields are tracked; each cast throws
        // ClassCastException if the XML changes that view's type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag inflation leaves on the root, then setRootTag records this binding
        // on the root so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; one bit suffices because nothing is
                // tracked separately, and this replaces the all-ones initial value during
                // construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate, so a pass just clears the flag that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
