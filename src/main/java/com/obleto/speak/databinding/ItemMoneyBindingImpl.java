/*
 * Runs one top-up amount row: the root's click handler reports the position and data to the
 * listener, and each rebind writes the amount as text and sets the root's selected state from the
 * data's isSelect flag. The setters set dirty bits 0x1 position, 0x2 data and 0x4 listener and
 * request a rebind. executeBindings takes and clears the bits under the lock and acts only on data
 * or full refresh, 0x8.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ItemMoneyBindingImpl extends ItemMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so tv_money takes slot 1 and the array size is
        // 2.
        sViewsWithIds.put(R.id.tv_money, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // the click reads the variables when it happens, so it is attached once
        this.mboundView0.setOnClickListener(v -> {
            if (mListener != null) {
                // A null position is sent as 0.
                mListener.onItemClick(mPosition == null ? 0 : mPosition, mData);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches the 0xa mask, so every view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a wrong value type for a known id fails the cast.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.ui.base.my.bean.MoneyBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obleto.base.listener.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setData(@Nullable com.obleto.speak.ui.base.my.bean.MoneyBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setListener(@Nullable com.obleto.base.listener.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Clearing under the lock keeps a setter call made during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.base.my.bean.MoneyBean data = mData;
        // 0xa is data or full refresh; the position and listener bits alone update nothing.
        if ((dirtyFlags & 0xaL) != 0) {
            // The amount is shown exactly as String.valueOf prints it, with no formatting added;
            // null data clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, data == null ? null : String.valueOf(data.money));
            // Null data leaves the row unselected.
            this.mboundView0.setSelected(data != null && data.isSelect);
        }
    }
}
