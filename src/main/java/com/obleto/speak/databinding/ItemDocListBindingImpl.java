/*
 * Concrete binding for item_doc_list. It finds the row's views, records which bindable values
 * changed in a bit mask, and writes only the affected views when the pending bind runs. Each
 * setter stores its value, sets its own bit (position 0x1, statusColor 0x2, listener 0x4,
 * textColor 0x8, statusVallue 0x10, data 0x20), notifies observers and requests a rebind.
 * invalidateAll sets 0x40, which every check in executeBindings includes, so it forces a full
 * refresh. Clicks on more, delete and itemView pass through three callbacks with source ids 1, 2
 * and 3 into _internalCallbackOnClick, which reads the current listener, position and data at
 * click time.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.common.bindings.ViewDataBindingAdapters;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.generated.callback.OnClickListener;
import com.obleto.speak.ui.doctrans.adapter.OnDocListClickListener;

public class ItemDocListBindingImpl extends ItemDocListBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids with no binding expression to slots of the bindings array: widget_view goes to
     * 8 and icon_loading to 9. Slots 0 to 7 are found through the binding tags that the
     * constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_view, 8);
        sViewsWithIds.put(R.id.icon_loading, 9);
    }

    /**
     * The root FrameLayout, held in slot 0, which has no field in the base class.
     */
    private final FrameLayout mboundView0;
    /**
     * The three click callbacks are created once per binding and installed only during a full
     * refresh.
     */
    private final View.OnClickListener mCallback168;
    private final View.OnClickListener mCallback169;
    private final View.OnClickListener mCallback170;
    /**
     * Bit mask of pending changes. It is read and written only while holding this instance's lock.
     */
    private long mDirtyFlags;

    public ItemDocListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, cover the eight tagged views plus the two ids from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemDocListBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The slot indices here are 7 autioStatus, 1 delete, 9 iconLoading, 3 itemView, 2 more, 6
        // tvTime, 4 tvTitle, 5 tvTitleName and 8 widgetView. A change to the layout's tagging must
        // be matched in this list.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[1],
                (ImageView) bindings[9], (View) bindings[3], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[8]);
        // Setting the mask to -1 marks every bit; the invalidateAll call below then replaces it
        // with 0x40.
        mDirtyFlags = -1;
        // Clearing the tags removes the binding markers from the views. setRootTag then ties this
        // binding to the root so that a later bind on the same view finds it.
        autioStatus.setTag(null);
        delete.setTag(null);
        itemView.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        more.setTag(null);
        tvTime.setTag(null);
        tvTitle.setTag(null);
        tvTitleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 1);
        mCallback169 = new OnClickListener(this, 2);
        mCallback170 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, not OR'd, so any pending bits are replaced by the full-refresh
            // bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id it does not handle and changes nothing. A known id with a value
        // of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.statusColor == variableId) {
            setStatusColor((Integer) variable);
        } else if (BR.listener == variableId) {
            setListener((OnDocListClickListener) variable);
        } else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        } else if (BR.statusVallue == variableId) {
            setStatusVallue((String) variable);
        } else if (BR.data == variableId) {
            setData((AiAudioTable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // No check in executeBindings tests 0x1, so setting position changes no view. The
            // value is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setStatusColor(@Nullable Integer StatusColor) {
        this.mStatusColor = StatusColor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable OnDocListClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // As with position, no check tests 0x4; the listener is read only inside
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public void setStatusVallue(@Nullable String StatusVallue) {
        this.mStatusVallue = StatusVallue;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statusVallue);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable AiAudioTable Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no observable fields, so a field-change event never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setter running during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        Integer statusColor = mStatusColor;
        OnDocListClickListener listener = mListener;
        Integer textColor = mTextColor;
        String statusVallue = mStatusVallue;
        AiAudioTable data = mData;
        String dataCallDuration = null;
        String dataRecordTitle = null;
        String dataCreateTime = null;

        // 0x60 matches a data change (0x20) or a full refresh (0x40). Null data leaves all three
        // strings null, which clears the time and title views. For example, after only setData the
        // mask is 0x20: this check and the one at 360 match, while 0x50, 0x42, 0x40 and 0x48 do
        // not, so the status text, colours and listeners are left alone.
        if ((dirtyFlags & 0x60L) != 0) {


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
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.autioStatus, statusVallue);
        }
        // 0x42 matches a statusColor change or a full refresh. The colour is handed to
        // ViewDataBindingAdapters.setTextColor as it is, null included.
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            ViewDataBindingAdapters.setTextColor(this.autioStatus, statusColor);
        }
        // The listeners never change, so they are installed only on a full refresh, which first
        // happens right after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.delete.setOnClickListener(mCallback169);
            this.itemView.setOnClickListener(mCallback170);
            this.more.setOnClickListener(mCallback168);
        }
        // tvTime receives createTime, tvTitle receives recordTitle and tvTitleName receives
        // callDuration.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
            TextViewBindingAdapter.setText(this.tvTitle, dataRecordTitle);
            TextViewBindingAdapter.setText(this.tvTitleName, dataCallDuration);
        }
        // 0x48 matches a textColor change or a full refresh, and applies only to tvTitle.
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            ViewDataBindingAdapters.setTextColor(this.tvTitle, textColor);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // data
        AiAudioTable data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        OnDocListClickListener listener = mListener;
        // position
        Integer position = mPosition;
        // Source id 1 comes from more and calls onItemEdit, 2 from delete calls onItemDelete, and
        // 3 from itemView calls onItemClick. With a null listener the click is ignored, and
        // position or data may be passed as null.
        if (sourceId == 1) {
            // inlined boolean for listener != null

            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {

                listener.onItemEdit(position, data);
            }
        } else if (sourceId == 2) {
            // inlined boolean for listener != null

            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {

                listener.onItemDelete(position, data);
            }
        } else if (sourceId == 3) {
            // inlined boolean for listener != null

            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {

                listener.onItemClick(position, data);
            }
        }
    }
}
