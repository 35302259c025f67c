/*
 * Binds fragment_room_ai_record_edit_origin. First, mapBindings fills an eight-slot array from the
 * id table. Next, the private constructor hands seven views to the superclass and keeps the root
 * ConstraintLayout, and invalidateAll queues the first pass. The single variable, vm, arrives
 * through setVariable or setVm, which store it, set its dirty bit and request a rebind.
 * executeBindings takes and resets the mask under the lock but writes no view, so the stored model
 * affects the screen only through code that reads it back.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.zego.BR;
import com.obleto.zego.R;

/**
 * Binds the fragment_room_ai_record_edit_origin layout. Its views are found by id; the variables are kept for the fragment to read.
 */
public class FragmentRoomAiRecordEditOriginBindingImpl extends FragmentRoomAiRecordEditOriginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this put order; the root is slot 0, so seven ids need an array of
        // eight.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
        sViewsWithIds.put(R.id.player_bar, 6);
        sViewsWithIds.put(R.id.bottom_play, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoomAiRecordEditOriginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRoomAiRecordEditOriginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by id name (bottom_play, player_bar, rv_content, title_bar,
        // tv_cancel, tv_save, tv_title), not by slot, so each index must match the slot set in the
        // static table.
        super(bindingComponent, root, 0
            , (com.obleto.speak.common.widget.Mp3PlayView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root; construction fails with ClassCastException if the layout's root, or
        // any view above, is not of the cast type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to vm and 0x2 marks invalidate-all, so a full invalidation
                // replaces the mask with only the higher bit.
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
        if (BR.vm == variableId) {
            // Throws ClassCastException if another type is passed under the vm id; null passes
            // through and clears the model.
            setVm((com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomEditlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomEditlViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed so that a pending invalidate-all bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the vm property are told before the rebind is queued.
        notifyPropertyChanged(BR.vm);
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
            // Reading and zeroing together under the lock means a bit set by a concurrent setVm
            // lands either before the read or after the reset, never in between.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
