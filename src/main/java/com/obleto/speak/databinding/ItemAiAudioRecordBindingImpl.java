/*
 * Implements the audio record item binding. The seven variables are plain fields with no
 * observable children. Each setter sets its own bit in mDirtyFlags and requests a rebind, and
 * executeBindings then updates only the views whose bits are set. Three clickable views pass the
 * current position and data to OnAiAudioClickListener, read when the click happens. The bits are
 * position 0x1, statusColor 0x2, displaySummary 0x4, listener 0x8, statusVallue 0x10, data 0x20
 * and displayTitle 0x40, with 0x80 for a full refresh.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;

public class ItemAiAudioRecordBindingImpl extends ItemAiAudioRecordBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so only this layout's own views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 18 hold views that have ids but no binding expressions, among them the whole
        // import section and the language views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.import_content, 9);
        sViewsWithIds.put(R.id.tv_import_title, 10);
        sViewsWithIds.put(R.id.tv_import_percent, 11);
        sViewsWithIds.put(R.id.tv_import_file_name, 12);
        sViewsWithIds.put(R.id.progress_import, 13);
        sViewsWithIds.put(R.id.normal_content, 14);
        sViewsWithIds.put(R.id.tv_status_tag, 15);
        sViewsWithIds.put(R.id.iv_language_icon, 16);
        sViewsWithIds.put(R.id.tv_language, 17);
        sViewsWithIds.put(R.id.icon_loading, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback320;
    /**
     * Each callback wraps this binding with a source id: 1 on delete, 2 on more and 3 on
     * widgetView. Each id selects one case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback321;
    private final android.view.View.OnClickListener mCallback319;

    public ItemAiAudioRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nineteen slots: 0 to 8 for marked views and 9 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemAiAudioRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has work to do. The index on each
        // cast decides which base-class field it fills; for example, widgetView takes bindings[3]
        // and tvTitle takes bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Each view found through its binding tag has that tag cleared once it is mapped.
        this.autioStatus.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.tvDuration.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.widgetView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback320 = new OnClickListener(this, 2);
        mCallback321 = new OnClickListener(this, 3);
        mCallback319 = new OnClickListener(this, 1);
        // Runs after the callbacks are assigned, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone refreshes everything, because every block in executeBindings tests a
                // mask that includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type for a known id fails at its cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.statusColor == variableId) {
            setStatusColor((java.lang.Integer) variable);
        }
        else if (BR.displaySummary == variableId) {
            setDisplaySummary((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obleto.speak.ui.base.aiAudio.adapter.OnAiAudioClickListener) variable);
        }
        else if (BR.statusVallue == variableId) {
            setStatusVallue((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.common.db.table.AiAudioNewTable) variable);
        }
        else if (BR.displayTitle == variableId) {
            setDisplayTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1, so a new position changes no view. It
            // matters only to the click cases, which read mPosition when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setStatusColor(@Nullable java.lang.Integer StatusColor) {
        this.mStatusColor = StatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }
    @Override
    public void setDisplaySummary(@Nullable java.lang.String DisplaySummary) {
        this.mDisplaySummary = DisplaySummary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.displaySummary);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.obleto.speak.ui.base.aiAudio.adapter.OnAiAudioClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 likewise updates no view; the click cases read mListener directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setStatusVallue(@Nullable java.lang.String StatusVallue) {
        this.mStatusVallue = StatusVallue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statusVallue);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obleto.speak.common.db.table.AiAudioNewTable Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 makes executeBindings read callDuration and createTime from the new record.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setDisplayTitle(@Nullable java.lang.String DisplayTitle) {
        this.mDisplayTitle = DisplayTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.displayTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps any change made during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Integer statusColor = mStatusColor;
        java.lang.String displaySummary = mDisplaySummary;
        com.obleto.speak.ui.base.aiAudio.adapter.OnAiAudioClickListener listener = mListener;
        java.lang.String statusVallue = mStatusVallue;
        com.obleto.speak.common.db.table.AiAudioNewTable data = mData;
        java.lang.String displayTitle = mDisplayTitle;
        java.lang.String dataCallDuration = null;
        java.lang.String dataCreateTime = null;

        // Example: after only setData, dirtyFlags is 0x20. Because 0x20 & 0xa0 is non-zero, both
        // fields are read, while 0x20 & 0x90 is zero and the status text is left alone. A null
        // data leaves both strings null.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (data != null) {
                    // read data.callDuration
                    dataCallDuration = data.callDuration;
                    // read data.createTime
                    dataCreateTime = data.createTime;
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autioStatus, statusVallue);
        }
        // Runs on a statusColor change (0x2) or a full refresh; the colour is applied through
        // ViewDataBindingAdapters.setTextColor.
        if ((dirtyFlags & 0x82L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.autioStatus, statusColor);
        }
        // Listeners are attached only on a full refresh. They need no later update, since each one
        // reads the fields when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.delete.setOnClickListener(mCallback319);
            this.more.setOnClickListener(mCallback320);
            this.widgetView.setOnClickListener(mCallback321);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, dataCallDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
        }
        // 0x84 is displaySummary (0x4) or a full refresh (0x80).
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, displaySummary);
        }
        // 0xc0 is displayTitle (0x40) or a full refresh (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, displayTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case first copies position, listener and data into locals. A null listener drops
        // the click, but a null position or data is passed through unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.obleto.speak.ui.base.aiAudio.adapter.OnAiAudioClickListener listener = mListener;
                // data
                com.obleto.speak.common.db.table.AiAudioNewTable data = mData;



                // listener.onItemEdit(position, data)
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Source id 1 calls onItemEdit.
                    listener.onItemEdit(position, data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.obleto.speak.ui.base.aiAudio.adapter.OnAiAudioClickListener listener = mListener;
                // data
                com.obleto.speak.common.db.table.AiAudioNewTable data = mData;



                // listener.onItemDelete(position, data)
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Source id 2 calls onItemDelete.
                    listener.onItemDelete(position, data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.obleto.speak.ui.base.aiAudio.adapter.OnAiAudioClickListener listener = mListener;
                // data
                com.obleto.speak.common.db.table.AiAudioNewTable data = mData;



                // listener.onItemClick(position, data)
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Source id 3 calls onItemClick.
                    listener.onItemClick(position, data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
