/*
 * Renders one audio record row and routes its three clicks to an OnAudioClickListener. Each of the
 * five setters stores its value, sets its own dirty bit (0x1 for position up to 0x10 for data) and
 * requests a rebind. executeBindings snapshots the bits and updates only the views whose mask
 * matches, with bit 0x20 standing for a full invalidate. Clicks go the other way: three callback
 * objects created in the constructor carry ids 1–3. _internalCallbackOnClick reads the current
 * position, listener and data at click time and calls onItemEdit, onItemDelete or onItemClick.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.ui.audio.record.OnAudioClickListener;

public class ItemRealAudioRecordBindingImpl extends ItemRealAudioRecordBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8–12 hold the views with no expression or listener; slots 1–7 and the root at slot
        // 0 are the views whose tags the constructor clears, for 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status_tag, 8);
        sViewsWithIds.put(R.id.iv_language_icon, 9);
        sViewsWithIds.put(R.id.tv_language, 10);
        sViewsWithIds.put(R.id.view_center, 11);
        sViewsWithIds.put(R.id.icon_loading, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRealAudioRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRealAudioRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.autioStatus.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.widgetView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        // The id given to each callback picks its case in _internalCallbackOnClick: 1 is wired to
        // more (edit), 2 to delete and 3 to widgetView (item click).
        mCallback11 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x20, which every mask in executeBindings includes, so the first pass attaches
        // the click listeners and fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids are checked in turn and the matching setter is called; an unknown id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.statusColor == variableId) {
            setStatusColor((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obleto.speak.ui.audio.record.OnAudioClickListener) variable);
        }
        else if (BR.statusVallue == variableId) {
            setStatusVallue((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.common.db.table.AiAudioTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The position and listener bits (0x1, 0x4) appear in no mask of executeBindings, so
            // these setters trigger a pass that changes no view. For example, a snapshot of 0x1
            // ANDed with 0x30, 0x28, 0x22 and 0x20 gives 0 each time. Their values matter only
            // when a click reads them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setStatusColor(@Nullable Integer StatusColor) {
        this.mStatusColor = StatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnAudioClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setStatusVallue(@Nullable String StatusVallue) {
        this.mStatusVallue = StatusVallue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.statusVallue);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AiAudioTable Data) {
        this.mData = Data;
        synchronized(this) {
            // Data bit 0x10 is inside mask 0x30, so a new row refreshes duration, time and title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copy and reset share one lock, so a bit set by a setter during this pass survives to
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so every view in this pass sees the same values even if a
        // setter runs meanwhile.
        java.lang.Integer statusColor = mStatusColor;
        java.lang.String statusVallue = mStatusVallue;
        com.obleto.speak.common.db.table.AiAudioTable data = mData;
        java.lang.String dataCallDuration = null;
        java.lang.String dataRecordTitle = null;
        java.lang.String dataCreateTime = null;

        if ((dirtyFlags & 0x30L) != 0) {



                // A null row leaves all three strings null, so the duration, time and title views
                // are set to null text rather than skipped.
                if (data != null) {
                    // read data.callDuration
                    dataCallDuration = data.callDuration;
                    // read data.recordTitle
                    dataRecordTitle = data.recordTitle;
                    // read data.createTime
                    dataCreateTime = data.createTime;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // Mask 0x28 is statusVallue (0x8) or full invalidate (0x20). For example, after
            // setStatusVallue alone the snapshot 0x8 gives 0x8 & 0x28 = 0x8, so only this text is
            // refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autioStatus, statusVallue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Mask 0x22 pairs the statusColor bit 0x2 with the invalidate bit; the Integer may be
            // null and is handed on unchanged to the project adapter.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.autioStatus, statusColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the invalidate bit reaches here, since the callbacks are final objects that
            // never need replacing; later setter calls do not reattach them.
            this.delete.setOnClickListener(mCallback12);
            this.more.setOnClickListener(mCallback11);
            this.widgetView.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, dataCallDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataRecordTitle);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Click on widgetView (id 3): the fields are copied to locals first, so the null check
            // and the call use the same listener even if setListener runs in between.
            case 3: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.obleto.speak.ui.audio.record.OnAudioClickListener listener = mListener;
                // data
                com.obleto.speak.common.db.table.AiAudioTable data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onItemClick(position, data)
                listenerJavaLangObjectNull = (listener) != (null);
                // A null listener means the click is dropped; position and data are passed as they
                // are, possibly null.
                if (listenerJavaLangObjectNull) {


                    listener.onItemClick(position, data);
                }
                break;
            }
            // Id 1 comes from the more view and calls onItemEdit with the same position and data
            // as the other cases.
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.obleto.speak.ui.audio.record.OnAudioClickListener listener = mListener;
                // data
                com.obleto.speak.common.db.table.AiAudioTable data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onItemEdit(position, data)
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemEdit(position, data);
                }
                break;
            }
            // Id 2 comes from delete; an id outside 1–3 matches no case and does nothing.
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.obleto.speak.ui.audio.record.OnAudioClickListener listener = mListener;
                // data
                com.obleto.speak.common.db.table.AiAudioTable data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onItemDelete(position, data)
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemDelete(position, data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): statusColor
        flag 2 (0x4L): listener
        flag 3 (0x8L): statusVallue
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
