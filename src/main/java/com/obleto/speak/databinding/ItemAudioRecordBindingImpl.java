/*
 * Concrete binding that maps six variables onto the item_audio_record row and routes three clicks
 * back to an OnAudioClickListener. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the lock and updates
 * only the views whose mask matches, with bit 0x40 standing for a full refresh. Clicks go through
 * three callback objects, one per source id, into _internalCallbackOnClick, which reads the
 * current listener, position and data at click time rather than at bind time.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.common.bindings.ViewDataBindingAdapters;

public class ItemAudioRecordBindingImpl extends ItemAudioRecordBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_view, 8);
        sViewsWithIds.put(R.id.icon_loading, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback385;
    @Nullable
    private final android.view.View.OnClickListener mCallback384;
    @Nullable
    private final android.view.View.OnClickListener mCallback386;

    public ItemAudioRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots. Indices 8 and 9 come from the widget_view and icon_loading ids in
        // sViewsWithIds; the rest hold the root and the bound views, as the casts in the private
        // constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAudioRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (ImageView) bindings[9]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[8]
            );
        // Only the views that carry bindings have their tags cleared here; widgetView and
        // iconLoading, found by id, are left untouched.
        this.autioStatus.setTag(null);
        this.delete.setTag(null);
        this.itemView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback385 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback384 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback386 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        // Must follow the callback assignments, because the full-refresh pass under 0x40 attaches
        // these callbacks to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. Every view mask in executeBindings includes
                // 0x40, so one pass sets all texts, colours and click listeners.
                mDirtyFlags = 0x40L;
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
        // The chain checks one id per variable; an id not listed returns false and the value is
        // not stored.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.statusColor == variableId) {
            setStatusColor((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obleto.speak.ui.audio.record.OnAudioClickListener) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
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

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is set, but no mask in executeBindings tests it, so a position change alone
            // updates no view; the new value is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setStatusColor(@Nullable java.lang.Integer StatusColor) {
        this.mStatusColor = StatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }
    public void setListener(@Nullable com.obleto.speak.ui.audio.record.OnAudioClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 likewise drives no view update, because the callbacks read mListener only
            // when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    public void setStatusVallue(@Nullable java.lang.String StatusVallue) {
        this.mStatusVallue = StatusVallue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statusVallue);
        super.requestRebind();
    }
    public void setData(@Nullable com.obleto.speak.common.db.table.AiAudioTable Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 feeds the 0x60 mask, which refreshes the time, title and duration texts
            // together.
            mDirtyFlags |= 0x20L;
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
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock, so a setter called during this pass marks work
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Integer statusColor = mStatusColor;
        com.obleto.speak.ui.audio.record.OnAudioClickListener listener = mListener;
        java.lang.Integer textColor = mTextColor;
        java.lang.String statusVallue = mStatusVallue;
        com.obleto.speak.common.db.table.AiAudioTable data = mData;
        java.lang.String dataCallDuration = null;
        java.lang.String dataRecordTitle = null;
        java.lang.String dataCreateTime = null;

        // Example: after setData alone, dirtyFlags is 0x20, and 0x20 & 0x60 is non-zero, so the
        // three fields are read and written. The 0x50, 0x42 and 0x48 tests fail, so the status
        // text and colours keep their earlier values.
        if ((dirtyFlags & 0x60L) != 0) {



                // A null data row leaves the three strings null, which clears the time, title and
                // duration texts.
                if (data != null) {
                    // read data.callDuration
                    dataCallDuration = data.callDuration;
                    // read data.recordTitle
                    dataRecordTitle = data.recordTitle;
                    // read data.createTime
                    dataCreateTime = data.createTime;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autioStatus, statusVallue);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            ViewDataBindingAdapters.setTextColor(this.autioStatus, statusColor);
        }
        // Listeners are attached only on a full refresh because the callback objects never change,
        // so a later setListener needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.delete.setOnClickListener(mCallback384);
            this.itemView.setOnClickListener(mCallback386);
            this.more.setOnClickListener(mCallback385);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataRecordTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, dataCallDuration);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // textColor colours only the title, while statusColor above colours only the status
            // text.
            ViewDataBindingAdapters.setTextColor(this.tvTitle, textColor);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies the fields into locals first, so the null check and the call use one
        // read even if setters run concurrently. A null listener turns the click into a no-op, and
        // a null position or data is passed on unchanged.
        switch(sourceId) {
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



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Source id 2 is the more view, which maps to onItemEdit.
                    listener.onItemEdit(position, data);
                }
                break;
            }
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



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemDelete(position, data);
                }
                break;
            }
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



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Source id 3 is the whole item area.
                    listener.onItemClick(position, data);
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
        flag 3 (0x8L): textColor
        flag 4 (0x10L): statusVallue
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
