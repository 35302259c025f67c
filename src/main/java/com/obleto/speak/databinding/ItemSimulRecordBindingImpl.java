/*
 * Binds one record row. data supplies the four texts, textColor colors three of them, and three
 * click sources forward to the listener. Each setter stores its value, sets a bit, notifies
 * observers and requests a rebind; executeBindings takes and clears the bits under the lock and
 * updates only the affected views. Clicks on delete, more and itemView reach
 * _internalCallbackOnClick with ids 1, 2 and 3, which reads mPosition, mListener and mData at
 * click time. For that reason the position and listener bits are never tested in executeBindings.
 */
package com.obleto.speak.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ItemSimulRecordBindingImpl extends ItemSimulRecordBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // widget_view, the only view registered by id, sits in slot 8. Slots 1 to 7 hold the bound
        // views and slot 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.widget_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    public ItemSimulRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, seven bound views and widget_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSimulRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 delete, 3 itemView, 2 more, 6 payPrice, 7 tvTime, 4 tvTitle, 5 tvTitleName
        // and 8 widgetView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Each bound view's tag is cleared before setRootTag attaches this binding to the root.
        this.delete.setTag(null);
        this.itemView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.payPrice.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback207 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback206 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback208 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null bit. It is the only bit that attaches the click listeners, and
                // it is part of the data and textColor masks.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, so a generic caller can tell the variable was ignored.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.common.db.table.RecordTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same steps: store the value, OR in its bit from the flag
     * mapping, notify observers and request a rebind.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obleto.speak.common.db.table.RecordTable Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // The snapshot and the reset happen under the lock, so a bit that a setter sets during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener listener = mListener;
        java.lang.Integer textColor = mTextColor;
        com.obleto.speak.common.db.table.RecordTable data = mData;
        java.lang.String payPriceText = null;
        java.lang.String createTime = null;
        java.lang.String recordTitle = null;
        java.lang.String titleNameText = null;
        boolean describeNotEmpty = false;

        // Runs when data changed or on a full invalidate, because 0x18 is data (0x8) plus
        // invalidate (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            java.lang.String languageTo = null;
            java.lang.String nikeName = null;
            java.lang.String describe = null;
            java.lang.String languageFrom = null;
            // With data null, every one of these strings stays null.
            if (data != null) {
                languageTo = data.languageTo;
                nikeName = data.nikeName;
                recordTitle = data.recordTitle;
                describe = data.describe;
                languageFrom = data.languageFrom;
                createTime = data.createTime;
            }
            // With languageTo "en" and describe "hi" the text is "en：hi", and the separator is a
            // full-width colon.
            payPriceText = languageTo + "：" + describe;
            // payPrice's visibility depends only on describe, not on languageTo.
            describeNotEmpty = !TextUtils.isEmpty(describe);
            titleNameText = languageFrom + "：" + nikeName;
        }
        // The listeners are attached only when the invalidate bit is set, so a setter call alone
        // does not re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.delete.setOnClickListener(mCallback206);
            this.itemView.setOnClickListener(mCallback208);
            this.more.setOnClickListener(mCallback207);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payPrice, payPriceText);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.payPrice, describeNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recordTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, titleNameText);
        }
        // 0x14 is textColor (0x4) plus invalidate (0x10), and tvTime is not recolored.
        if ((dirtyFlags & 0x14L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.payPrice, textColor);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvTitle, textColor);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvTitleName, textColor);
        }
    }

    /**
     * sourceId is the id given to each click wrapper in the constructor. Each case reads the
     * current fields, so a click uses the latest position, listener and data even while a rebind
     * is still pending.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener listener = mListener;
                // data
                com.obleto.speak.common.db.table.RecordTable data = mData;



                // True when a listener is set; with no listener the click is ignored.
                boolean listenerNull = (listener) != (null);
                if (listenerNull) {


                    // Source id 2 is the more button.
                    listener.onItemEdit(position, data);
                }
                break;
            }
            case 1: {
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener listener = mListener;
                // data
                com.obleto.speak.common.db.table.RecordTable data = mData;



                boolean listenerNull = (listener) != (null);
                if (listenerNull) {


                    // Source id 1 is the delete button.
                    listener.onItemDelete(position, data);
                }
                break;
            }
            case 3: {
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener listener = mListener;
                // data
                com.obleto.speak.common.db.table.RecordTable data = mData;



                boolean listenerNull = (listener) != (null);
                if (listenerNull) {

                    // Source id 3 is the row's itemView.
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
        flag 1 (0x2L): listener
        flag 2 (0x4L): textColor
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
