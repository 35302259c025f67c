/*
 * Concrete binding for item_trans_audio that shows a TranscriptionItem's speaker label, timestamp,
 * content and translation, and sets the selected state of an inner LinearLayout. Setters record a
 * bit in mDirtyFlags (0x1 data, 0x2 selected, 0x4 full refresh) and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views tied to the
 * bits that were set. The speaker header, label and timestamp share one visibility flag, which is
 * true only when the label is non-empty.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ItemTransAudioBindingImpl extends ItemTransAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider is found by id, at slot 7. The other views are found by binding tags at
        // slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner layout whose selected state follows the selected variable. It has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ItemTransAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, speakerHeader 1, tvSpeakerLabel 2, tvTimestamp 3, inner layout 4,
        // tvContent 5, tvTarget 6 and viewLine 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTransAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.speakerHeader.setTag(null);
        this.tvContent.setTag(null);
        this.tvSpeakerLabel.setTag(null);
        this.tvTarget.setTag(null);
        this.tvTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x5 and 0x6 masks, so a full refresh rewrites texts,
                // visibility and selection together.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than data or selected returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((com.obleto.speak.common.bean.TranscriptionItem) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers only the text and visibility block in executeBindings.
     */
    public void setData(@Nullable com.obleto.speak.common.bean.TranscriptionItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers only the selection update.
     */
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during the pass sets a
        // fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.common.bean.TranscriptionItem data = mData;
        java.lang.Boolean selected = mSelected;

        java.lang.String dataTimestamp = null;
        boolean dataSpeakerLabelNotEmpty = false;
        java.lang.String dataContent = null;
        java.lang.String dataSpeakerLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        java.lang.String dataTranslate = null;

        // For example, speakerLabel "A" gives true, so the header, label and timestamp all receive
        // true. A null or empty label, or null data, gives false, and with null data all four
        // texts are null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.timestamp
                    dataTimestamp = data.timestamp;
                    // read data.speakerLabel
                    dataSpeakerLabel = data.speakerLabel;
                    // read data.translate
                    dataTranslate = data.translate;
                    // read data.content
                    dataContent = data.content;
                }


                // read !TextUtils.isEmpty(data.speakerLabel)
                dataSpeakerLabelNotEmpty = !android.text.TextUtils.isEmpty(dataSpeakerLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setSelected(androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One flag drives three views, so the timestamp's visibility follows the speaker
            // label, not whether the timestamp itself is empty.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.speakerHeader, dataSpeakerLabelNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeakerLabel, dataSpeakerLabel);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvSpeakerLabel, dataSpeakerLabelNotEmpty);
            // tvContent and tvTarget are written even when empty, and their visibility is not
            // changed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, dataTranslate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimestamp, dataTimestamp);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvTimestamp, dataSpeakerLabelNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
