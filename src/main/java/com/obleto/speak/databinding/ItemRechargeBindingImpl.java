/*
 * Binds one recharge list row by locating its views once, letting each typed setter store a
 * variable and set a dirty bit, and having executeBindings write only the views whose bits are
 * set. The balance record supplies the price, time and title texts, and two plain strings fill the
 * pay type and status views. Position and listener never reach a view; they are read only when
 * itemView is tapped, and _internalCallbackOnClick then passes them with the current record to the
 * item listener. Every read and write of the dirty bits happens under the instance lock.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ItemRechargeBindingImpl extends ItemRechargeBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback218;

    /**
     * The 7 is the size of the slot array mapBindings fills: index 0 is the root ConstraintLayout
     * and 1 to 6 are the views handed to the superclass.
     */
    public ItemRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not index order; for example, slot 1
        // becomes itemView and slot 2 tvTitleName. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.itemView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payPrice.setTag(null);
        this.payType.setTag(null);
        this.tvPayStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback218 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field default with just 0x20. Every view-writing branch of
        // executeBindings tests that bit, so the first pass fills all views and attaches the click
        // listener.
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
        // Unknown ids return false so callers can tell the variable is not in this layout. A known
        // id with a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.paytype == variableId) {
            setPaytype((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obleto.base.listener.OnItemClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.common.bean.BalanceBean) variable);
        }
        else if (BR.paystatus == variableId) {
            setPaystatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Each setter stores its value, sets its own bit and schedules a rebind. The position bit
        // 0x1 and the listener bit 0x4 are tested by no branch of executeBindings, so those two
        // only affect what a later click reports.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setPaytype(@Nullable java.lang.String Paytype) {
        this.mPaytype = Paytype;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paytype);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.obleto.base.listener.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obleto.speak.common.bean.BalanceBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPaystatus(@Nullable java.lang.String Paystatus) {
        this.mPaystatus = Paystatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paystatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String paytype = mPaytype;
        com.obleto.base.listener.OnItemClickListener listener = mListener;
        com.obleto.speak.common.bean.BalanceBean data = mData;
        java.lang.String paystatus = mPaystatus;
        java.lang.String priceText = null;
        java.lang.String createTime = null;
        java.lang.String titleText = null;

        // 0x28 is data (0x8) or the full-rebind bit (0x20). For example, after setData alone
        // dirtyFlags is 0x8, so this block and the text block below run while the click, pay type
        // and status branches are skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            java.lang.Object price = null;
            java.lang.String id = null;
            if (data != null) {
                price = data.price;
                id = data.id;
                createTime = data.createTime;
            }
            // With null data, price and id stay null, and string concatenation writes them as the
            // word null.
            priceText = "\u00a5 " + price;
            titleText = tvTitleName.getResources().getString(R.string.app_pay_no) + id;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, because the listener object never changes and reads
            // the variables at click time.
            this.itemView.setOnClickListener(mCallback218);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payPrice, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, titleText);
        }
        // 0x22 is paytype or full rebind; the next test, 0x30, is paystatus or full rebind.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payType, paytype);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayStatus, paystatus);
        }
    }

    /**
     * Reads the fields at the moment of the click, so the latest position, record and listener are
     * used, and nothing happens while no listener is set. sourceId is not checked because only one
     * callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.obleto.base.listener.OnItemClickListener listener = mListener;
        // data
        com.obleto.speak.common.bean.BalanceBean data = mData;



        boolean listenerNull = (listener) != (null);
        if (listenerNull) {

            listener.onItemClick(position, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): paytype
        flag 2 (0x4L): listener
        flag 3 (0x8L): data
        flag 4 (0x10L): paystatus
        flag 5 (0x20L): null
    flag mapping end*/
}
