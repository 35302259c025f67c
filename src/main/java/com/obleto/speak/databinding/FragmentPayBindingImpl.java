/*
 * Connects a payment screen's views to a PayViewModel and keeps them in step with four of its
 * LiveData fields. Each LiveData is registered in its own observer slot, and a change sets one bit
 * in mDirtyFlags. Replacing the view model sets another bit, and invalidateAll sets a bit that
 * every update block tests. executeBindings takes a snapshot of those bits, reads only the values
 * whose bits are set, and then updates the clear icon's visibility, the pay button's enabled state
 * and text, and the list adapter. Three click callbacks share one dispatcher, which forwards each
 * tap to the view model's listener as it stands at tap time.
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

public class FragmentPayBindingImpl extends FragmentPayBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has an id but no binding expression to its slot in the bindings array;
     * slots 0 to 4 are left for the root and the four expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 5 to 23 fill the top of the 24-slot array that the public constructor asks
        // mapBindings for, so adding a view here means raising that count too.
        sViewsWithIds.put(R.id.view_top_bg, 5);
        sViewsWithIds.put(R.id.my_title, 6);
        sViewsWithIds.put(R.id.pay_accoun, 7);
        sViewsWithIds.put(R.id.pay_accoun_id, 8);
        sViewsWithIds.put(R.id.pay_accoun_time_title, 9);
        sViewsWithIds.put(R.id.pay_accoun_time, 10);
        sViewsWithIds.put(R.id.pay_money_title, 11);
        sViewsWithIds.put(R.id.v_trans_bg, 12);
        sViewsWithIds.put(R.id.et_text, 13);
        sViewsWithIds.put(R.id.pay_qy, 14);
        sViewsWithIds.put(R.id.pay_title1, 15);
        sViewsWithIds.put(R.id.pay_title2, 16);
        sViewsWithIds.put(R.id.pay_title3, 17);
        sViewsWithIds.put(R.id.pay_title4, 18);
        sViewsWithIds.put(R.id.pay_title5, 19);
        sViewsWithIds.put(R.id.pay_title6, 20);
        sViewsWithIds.put(R.id.pay_title7, 21);
        sViewsWithIds.put(R.id.pay_title8, 22);
        sViewsWithIds.put(R.id.pay_title9, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback304;
    private final android.view.View.OnClickListener mCallback305;
    private final android.view.View.OnClickListener mCallback303;

    /**
     * Builds the bindings array by walking the root's view tree, then hands it to the private
     * constructor.
     */
    public FragmentPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching localFieldId 0 to 3 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            );
        // Expression-bound views are located through tags, so each tag is cleared once its view
        // has been captured.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback304 = new OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 is
        // back, 2 is clear, 3 is pay.
        mCallback305 = new OnClickListener(this, 3);
        mCallback303 = new OnClickListener(this, 1);
        // Runs after the listeners exist because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is included in every mask tested by
                // executeBindings, so this one bit forces a full rebind, including attaching the
                // click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single LiveData change, a new view model or a full
            // invalidate, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false and leaves state
        // unchanged. A value of the wrong type throws ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.my.pay.PayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four data masks, so a new view model rereads every LiveData and
            // re-registers each observer slot.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateLiveDataRegistration in
        // executeBindings, and it routes the change to the matching bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMoneyValue((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.MoneyAdapter>) object, fieldId);
            case 2 :
                return onChangeVmShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMoneyValue(androidx.lifecycle.MutableLiveData<java.lang.Float> VmMoneyValue, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true reports that the binding is now
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.MoneyAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoney(androidx.lifecycle.MutableLiveData<java.lang.String> VmMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float vmMoneyValueGetValue = null;
        java.lang.String vmMoneyGetValue = null;
        java.lang.Boolean vmShowClearGetValue = null;
        com.obleto.speak.ui.base.my.adapter.MoneyAdapter vmAdapterLiveDataGetValue = null;
        com.obleto.speak.ui.base.my.pay.PayViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.MoneyAdapter> vmAdapterLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowClear = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmMoneyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMoney1 = null;
        boolean vmMoneyValueGetValueGreaterThanZero = false;

        // 0x3f is the union of all six bits, so this skips every read when only unrelated work is
        // pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is moneyValue, vm or full invalidate. Passing null to the registration when vm
            // is null drops the old observer from slot 0.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.moneyValue
                    vmMoneyValue = vm.moneyValue;
                }
                updateLiveDataRegistration(0, vmMoneyValue);
                if (vmMoneyValue != null) {
                    // read vm.moneyValue.getValue()
                    vmMoneyValueGetValue = vmMoneyValue.getValue();
                }
                // read vm.moneyValue.getValue() > 0f
                vmMoneyValueGetValueGreaterThanZero = androidx.databinding.ViewDataBinding.safeUnbox(vmMoneyValueGetValue) > 0f;
            }
            // 0x32 covers the adapter LiveData (0x2), vm and full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.adapterLiveData
                    vmAdapterLiveData1 = vm.adapterLiveData;
                }
                updateLiveDataRegistration(1, vmAdapterLiveData1);
                if (vmAdapterLiveData1 != null) {
                    // read vm.adapterLiveData.getValue()
                    vmAdapterLiveDataGetValue = vmAdapterLiveData1.getValue();
                }
            }
            // 0x34 covers showClear (0x4), vm and full invalidate; a null value is passed on to
            // the visibility adapter as is.
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.showClear
                    vmShowClear = vm.showClear;
                }
                updateLiveDataRegistration(2, vmShowClear);
                if (vmShowClear != null) {
                    // read vm.showClear.getValue()
                    vmShowClearGetValue = vmShowClear.getValue();
                }
            }
            // 0x38 covers the money text (0x8), vm and full invalidate.
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.money
                    vmMoney1 = vm.money;
                }
                updateLiveDataRegistration(3, vmMoney1);
                if (vmMoney1 != null) {
                    // read vm.money.getValue()
                    vmMoneyGetValue = vmMoney1.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners do not depend on view-model data, so they are attached only on a full
            // invalidate, not on each LiveData change.
            this.ivBack.setOnClickListener(mCallback303);
            this.mboundView2.setOnClickListener(mCallback304);
            this.mboundView4.setOnClickListener(mCallback305);
        }
        // Each view update reuses the same mask as the read that produced its value, so a view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x34L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView2, vmShowClearGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView4.setEnabled(vmMoneyValueGetValueGreaterThanZero);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMoneyGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null adapter value clears the list's adapter.
            this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Called by the three OnClickListener instances with their source id. mVm is read at tap time,
     * so swapping the view model redirects later taps; a null view model or a null listener makes
     * the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 3 is the button at bindings index 4.
            case 3:
            {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull3 = false;
                // vm.getListener()
                com.obleto.speak.ui.base.my.pay.OnPayListener vmListener = null;
                // vm
                com.obleto.speak.ui.base.my.pay.PayViewModel vm = mVm;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onClickPay();
                    }
                }
                break;
            }
            // Source 2 is the clear icon at bindings index 2.
            case 2:
            {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm.getListener()
                com.obleto.speak.ui.base.my.pay.OnPayListener vmListener = null;
                // vm
                com.obleto.speak.ui.base.my.pay.PayViewModel vm = mVm;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onClearInput();
                    }
                }
                break;
            }
            // Source 1 is ivBack.
            case 1:
            {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.my.pay.PayViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.my.pay.OnPayListener vmListener = null;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onBackClick();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.moneyValue
        flag 1 (0x2L): vm.adapterLiveData
        flag 2 (0x4L): vm.showClear
        flag 3 (0x8L): vm.money
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
