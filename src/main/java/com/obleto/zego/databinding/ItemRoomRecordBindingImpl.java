/*
 * Android data binding for one record row. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the lock and asks for a rebind. executeBindings later reads and clears those
 * bits and pushes only the affected values into the views. The views are found by id through
 * sViewsWithIds and mapBindings and handed to the base class in the constructor. The click
 * handlers are rebuilt whenever the position, record or listener changes, so each tap reports the
 * values from the latest bind.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.zego.BR;
import com.obleto.zego.R;

/**
 * Binds one call record: its title and time in the given colour; tapping the row opens it, and the swipe menu edits or deletes it through the listener.
 */
public class ItemRoomRecordBindingImpl extends ItemRoomRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 6 slots for these 5 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widget_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.more, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRoomRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRoomRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's order, not slot order: slot 5 (the delete
        // id) comes first and slot 1 (the row) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then stores this binding on the root
        // so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Every condition in executeBindings includes
                // it, so a full invalidation rebinds the text, the colour and the clicks.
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
        // Returns false for an id this layout does not declare, so the caller learns the value was
        // ignored. A value of the wrong type throws ClassCastException at the cast.
        if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.common.db.table.RecordTable) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obleto.volcengine.listing.OnImRecordClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value and sets its own bit under the lock: colour 0x1, position 0x2,
     * data 0x4, listener 0x8. It then notifies observers and schedules a rebind; the views change
     * only when executeBindings runs.
     */
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setData(@Nullable com.obleto.speak.common.db.table.RecordTable Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setListener(@Nullable com.obleto.volcengine.listing.OnImRecordClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // The flags are copied and zeroed inside the lock. A setter that runs during this bind
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer textColor = mTextColor;
        // A null position unboxes to 0, so clicks report position 0 until a position is set.
        int position = androidx.databinding.ViewDataBinding.safeUnbox(mPosition);
        com.obleto.speak.common.db.table.RecordTable data = mData;
        com.obleto.volcengine.listing.OnImRecordClickListener listener = mListener;
        // 0x15 covers colour, data and full invalidation. Example: setData alone sets 0x4, and 0x4
        // & 0x15 is non-zero, so both texts are rewritten. A null record leaves the old text on
        // screen.
        if ((dirtyFlags & 0x15L) != 0 && data != null) {
            this.tvTitle.setText(data.recordTitle);
            this.tvTime.setText(data.createTime);
        }
        // 0x11 covers colour and full invalidation. A null colour keeps whatever colour the views
        // already have.
        if ((dirtyFlags & 0x11L) != 0 && textColor != null) {
            this.tvTitle.setTextColor(textColor);
            this.tvTime.setTextColor(textColor);
        }
        // 0x1e covers position 0x2, data 0x4, listener 0x8 and full 0x10. A colour-only change
        // gives 0x1 & 0x1e = 0, so the existing handlers stay in place.
        if ((dirtyFlags & 0x1eL) != 0) {
            // The lambdas capture this bind's position, record and listener. With a null listener,
            // every tap does nothing.
            this.widgetView.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(position, data);
            });
            this.more.setOnClickListener(v -> {
                if (listener != null) listener.onItemEdit(position, data);
            });
            this.delete.setOnClickListener(v -> {
                if (listener != null) listener.onItemDelete(position, data);
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
