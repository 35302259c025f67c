/*
 * Concrete binding for item_tl_record that copies fields of a BalanceBean into four TextViews and
 * forwards itemView clicks to an OnItemClickListener. Each setter stores its value, sets its bit
 * in mDirtyFlags under the object lock, and requests a rebind. executeBindings later takes and
 * clears all bits in one step and only touches views whose inputs changed. The click handler is
 * created once in the constructor and reads position, data and listener at click time, so later
 * setter calls need no new handler. The bits are 0x1 position, 0x2 listener, 0x4 data and 0x8 full
 * refresh.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ItemTlRecordBindingImpl extends ItemTlRecordBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback474;

    public ItemTlRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTlRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices differ from field order: root 0, itemView 1, tvTitleName 2, payPrice 3,
        // tvPayStatus 4 and tvTime 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.itemView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payPrice.setTag(null);
        this.tvPayStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback474 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit. Both masks in executeBindings include it, so the next
                // pass attaches the click handler and rewrites all four texts.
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
        // Matches variableId against the three BR ids. Any other id returns false, so the caller
        // learns that the variable is not part of this layout.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obleto.base.listener.OnItemClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.common.bean.BalanceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in neither mask used by executeBindings, so no view changes. The new position is
     * read only when a click arrives.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is also in neither mask, so no view is rewritten. The click handler picks up the new
     * listener at the next click.
     */
    public void setListener(@Nullable com.obleto.base.listener.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in the 0xc mask, so the next pass rewrites all four texts.
     */
    public void setData(@Nullable com.obleto.speak.common.bean.BalanceBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copies and clears the flags under the lock, so a setter call that lands during the pass
        // sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obleto.base.listener.OnItemClickListener listener = mListener;
        com.obleto.speak.common.bean.BalanceBean data = mData;

        java.lang.String dataTypeName = null;
        java.lang.String stringValueOfDataPriceAndTvPayPriceAndBigDecimalNegate = null;
        java.lang.String contextStringPayNoIdAndTvTitleNameText = null;
        java.lang.String dataCreateTime = null;
        java.lang.Float dataPrice = null;
        java.lang.String dataId = null;

        // Texts are derived only when data changed (0x4) or a full refresh is pending (0x8). For
        // example, price 12.5 gives "-¥ 12.5". With data null every field stays null, so payPrice
        // reads "-¥ null" and the title ends in "null".
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.type
                    dataTypeName = data.type;
                    // read data.price
                    dataPrice = data.price;
                    // read data.id
                    dataId = data.id;
                    // read data.createTime
                    dataCreateTime = data.createTime;
                }


                // read ("-¥ ") + (data.price)
                stringValueOfDataPriceAndTvPayPriceAndBigDecimalNegate = ("-¥ ") + (dataPrice);
                // read ((tvTitleName.getResources()).getString(R.string.app_pay_no)) + (data.id)
                contextStringPayNoIdAndTvTitleNameText = ((tvTitleName.getResources()).getString(R.string.app_pay_no)) + (dataId);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The handler object never changes, so it is attached only on a full refresh and left
            // in place on other passes.
            this.itemView.setOnClickListener(mCallback474);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // tvPayStatus shows data.type and tvTime shows data.createTime exactly as stored, with
            // no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payPrice, stringValueOfDataPriceAndTvPayPriceAndBigDecimalNegate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayStatus, dataTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, contextStringPayNoIdAndTvTitleNameText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Reads the current fields at click time, not values captured at bind time. sourceId is
        // not checked here.
        com.obleto.base.listener.OnItemClickListener listener = mListener;
        // data
        com.obleto.speak.common.bean.BalanceBean data = mData;



        listenerJavaLangObjectNull = (listener) != (null);
        // When no listener is set, the click is dropped.
        if (listenerJavaLangObjectNull) {




            // position is null if setPosition was never called, and it is passed on as is.
            listener.onItemClick(position, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
