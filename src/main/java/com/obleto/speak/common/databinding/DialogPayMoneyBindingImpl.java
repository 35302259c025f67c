/*
 * Binds a payment dialog layout to two values, an integer type and a money string. Each setter
 * records a dirty bit and requests a rebind, and executeBindings later turns the collected bits
 * into view updates. Type 1 checks the ivCheckAliapy image and type 2 the ivCheckWechat image
 * through setPayCheck, while money goes to the tagged text view through setActualPrice. The only
 * shared state is mDirtyFlags, which is read and written under the object's lock.
 */
package com.obleto.speak.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.BR;
import com.obleto.speak.common.R;

public class DialogPayMoneyBindingImpl extends DialogPayMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve views that are found only by id go to slots 4 to 15. Slots 0 to 3 hold the tagged
        // views that executeBindings updates: the root, the price text and the two check images.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bac, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.lin_money, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.v_1, 8);
        sViewsWithIds.put(R.id.const_wechat, 9);
        sViewsWithIds.put(R.id.iv_wechat, 10);
        sViewsWithIds.put(R.id.v_2, 11);
        sViewsWithIds.put(R.id.const_alipay, 12);
        sViewsWithIds.put(R.id.iv_alipay, 13);
        sViewsWithIds.put(R.id.v_3, 14);
        sViewsWithIds.put(R.id.tv_pay, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogPayMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the 12 id views from sViewsWithIds plus the 4 tagged views at
        // slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogPayMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[4]
            );
        // The bound views' tags are cleared once they have been mapped into the array.
        this.ivCheckAliapy.setTag(null);
        this.ivCheckWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts from bit 0x4 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4. That bit
                // falls inside both the 0x5 and 0x6 masks, so everything is rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            // The Integer cast is unboxed for setType, so a null type throws NullPointerException
            // instead of being stored.
            setType((Integer) variable);
        }
        else if (BR.money == variableId) {
            setMoney((String) variable);
        }
        else {
            // Any other variable id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 marks type. notifyPropertyChanged informs observers of this binding, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            // Bit 0x2 marks money.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.money);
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
            // The bits are snapshotted and cleared under the lock, so any bit set by a setter
            // after this point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // type
        int type = 0;
        // type == 2
        boolean typeInt2 = false;
        // money
        java.lang.String money = null;
        // type == 1
        boolean typeInt1 = false;

        type = mType;
        money = mMoney;

        // Mask 0x5 is type or invalidate-all; money alone does not recompute the check states.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read type == 2
                    typeInt2 = (type) == (2);
                    // read type == 1
                    typeInt1 = (type) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(typeInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // For example, type 2 gives typeInt1 false and typeInt2 true, so the alipay check is off
        // and the wechat check is on. Any type other than 1 or 2, including the default 0, leaves
        // both off.
        if ((dirtyFlags & 0x5L) != 0) {
                com.obleto.speak.common.bindings.ViewDataBindingAdapters.setPayCheck(this.ivCheckAliapy, typeInt1);
                com.obleto.speak.common.bindings.ViewDataBindingAdapters.setPayCheck(this.ivCheckWechat, typeInt2);
        }
        // Mask 0x6 is money or invalidate-all. A null money is passed to setActualPrice as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setActualPrice(this.mboundView1, money);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): money
        flag 2 (0x4L): null
        flag 3 (0x8L): type == 2 is false
        flag 4 (0x10L): type == 2 is true
        flag 5 (0x20L): type == 1 is false
        flag 6 (0x40L): type == 1 is true
    flag mapping end*/
}
