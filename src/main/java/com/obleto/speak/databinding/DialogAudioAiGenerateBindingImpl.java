/*
 * Concrete binding for dialog_audio_ai_generate. mapBindings walks the inflated tree once, placing
 * the LinearLayout root at slot 0 and the ten id-mapped views at slots 1 to 10. The private
 * constructor casts the slots in that order into the parent's fields. A single dirty flag is set
 * by invalidateAll, reported by hasPendingBindings and cleared by executeBindings; with no
 * variables or observed fields there is nothing else to evaluate.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

/**
 * Holds the views of dialog_audio_ai_generate. No bindings are evaluated, so a rebind only clears the dirty flags.
 */
public class DialogAudioAiGenerateBindingImpl extends DialogAudioAiGenerateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers follow the alphabetical order of the ids and must stay in step with the
        // constructor's casts; for example, switch_auto_speaker at slot 3 is cast to Switch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_generate, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.switch_auto_speaker, 3);
        sViewsWithIds.put(R.id.tv_language, 4);
        sViewsWithIds.put(R.id.tv_mode_auto, 5);
        sViewsWithIds.put(R.id.tv_mode_long, 6);
        sViewsWithIds.put(R.id.tv_mode_short, 7);
        sViewsWithIds.put(R.id.tv_model, 8);
        sViewsWithIds.put(R.id.tv_model_name, 9);
        sViewsWithIds.put(R.id.tv_template, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAudioAiGenerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: one root plus ten mapped views, so a slot number of 11 or more
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAudioAiGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding registers, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing finer-grained to recompute.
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
        // Accepts any id by returning true; no value is kept.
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
            // There is nothing to push to the views, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; it is read and written only while holding this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
