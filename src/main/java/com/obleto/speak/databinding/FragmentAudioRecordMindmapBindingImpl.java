/*
 * Concrete binding for fragment_audio_record_mindmap. The public constructor maps the tree into a
 * 3-slot array, and the private one casts slots 1 and 2 into btnFull and webView, tags the root
 * and schedules a first rebind. setVariable routes BR.vm to setVm, which stores the vm, sets bit
 * 0x1, notifies observers of the vm property and requests a rebind. executeBindings only clears
 * the flags, so neither view is written from the vm.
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
 * Holds the views of fragment_audio_record_mindmap. No bindings are evaluated, so a rebind only clears the dirty flags.
 */
public class FragmentAudioRecordMindmapBindingImpl extends FragmentAudioRecordMindmapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and these two ids take slots 1 and 2, so mapBindings is given size 3.
        sViewsWithIds.put(R.id.btn_full, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAudioRecordMindmapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAudioRecordMindmapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; each cast must match the layout's view
        // type or construction throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones once super returns; invalidateAll sets it to 0x2 and requests
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.obleto.speak.ui.base.aiAudio.detail.AudioRecordDetailViewModel) variable);
        }
        else {
            // An id other than BR.vm is refused with false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.aiAudio.detail.AudioRecordDetailViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Set under the instance lock, like every other access to mDirtyFlags, so
            // hasPendingBindings reports true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit at once, so any number of setVm calls before a pass collapse into this
        // single pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
