/*
 * Binds one transcription entry to its row: a TranscriptionItem supplies the content, speaker
 * label and timestamp texts, and a Boolean drives the content view's selected state. Setters and
 * invalidateAll record work as bits in mDirtyFlags and ask for a rebind, and executeBindings later
 * takes and clears those bits and writes only the affected values to the views. Bit 0x1 stands for
 * the selection, 0x2 for the item and 0x4 for a full refresh, so the masks 0x5 and 0x6 each mean
 * "this value or everything".
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;

public class ItemTranscriptionBindingImpl extends ItemTranscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects the layout's tagged views into a five-slot array. It resolves no ids or
     * included layouts, since both static tables are null.
     */
    public ItemTranscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTranscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to find the views, and the closing
        // invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.speakerHeader.setTag(null);
        this.tvContent.setTag(null);
        this.tvSpeakerLabel.setTag(null);
        this.tvTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing because the single full-refresh bit already
                // matches every mask in executeBindings, so the older bits need not be kept.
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
     * Routes the value by its BR id. A value of the wrong type fails the cast with
     * ClassCastException, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.common.bean.TranscriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // A null Boolean is stored as it is, and executeBindings reads it as false.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obleto.speak.common.bean.TranscriptionItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * The local field count passed up is 0, so no observable field is registered and no field
     * change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setter that runs while the views
        // are being updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        boolean selected = false;
        java.lang.Boolean selected_ = null;
        boolean dataTimestampIsEmpty = false;
        java.lang.String dataSpeakerLabel = null;
        boolean dataSpeakerLabelIsEmpty = false;
        boolean headerVisibility = false;
        java.lang.String dataTimestamp = null;
        com.obleto.speak.common.bean.TranscriptionItem data = mData;

        if ((dirtyFlags & 0x5L) != 0) {
                selected_ = mSelected;
            if (selected_ != null) {
                // read selected_
                selected = selected_;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves all three strings null, so both emptiness checks below come
                // out true and every text is set to null.
                if (data != null) {
                    // read data.timestamp
                    dataTimestamp = data.timestamp;
                    // read data.speakerLabel
                    dataSpeakerLabel = data.speakerLabel;
                    // read data.content
                    dataContent = data.content;
                }


                // read TextUtils.isEmpty(data.timestamp)
                dataTimestampIsEmpty = android.text.TextUtils.isEmpty(dataTimestamp);
                // read TextUtils.isEmpty(data.speakerLabel)
                dataSpeakerLabelIsEmpty = android.text.TextUtils.isEmpty(dataSpeakerLabel);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSpeakerLabelIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(data.timestamp)
                dataTimestampIsEmpty = !dataTimestampIsEmpty;
                // read !TextUtils.isEmpty(data.speakerLabel)
                dataSpeakerLabelIsEmpty = !dataSpeakerLabelIsEmpty;
        }

        // From here the two "IsEmpty" variables hold the negated result, which is true when the
        // text is present, and the header flag is true when either text is present. For example,
        // speaker label "A" and timestamp "" give label true, timestamp false and header true.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !TextUtils.isEmpty(data.timestamp) || !TextUtils.isEmpty(data.speakerLabel)
                headerVisibility = dataSpeakerLabelIsEmpty || dataTimestampIsEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each setViewVisibility call receives the text-present flag computed above for that
            // view.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.speakerHeader, headerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeakerLabel, dataSpeakerLabel);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvSpeakerLabel, dataSpeakerLabelIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimestamp, dataTimestamp);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvTimestamp, dataTimestampIsEmpty);
        }
        // This runs only on a selection change or a full refresh, so changing the item alone
        // leaves the selected state as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvContent.setSelected(selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
