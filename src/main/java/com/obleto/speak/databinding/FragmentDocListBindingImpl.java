/*
 * Connects the document list screen's views to a DocListViewModel. The no-data text, the list and
 * the refresh layout follow the model's hasDataLiveData flag, the clear icon follows showClear,
 * and the list gets whatever adapter adapterLiveData holds. Model changes arrive through
 * onFieldChange or setVm, which only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears those bits and re-reads just the sections whose mask they hit. Clicks on
 * the back icon, the clear icon and the no-data text go through shared listener objects numbered 1
 * to 3 into _internalCallbackOnClick, which passes them to the model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentDocListBindingImpl extends FragmentDocListBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by layout tag, each mapped to its slot in the
     * bindings array: the title goes to slot 6 and the search input to slot 7, and the constructor
     * hands both slots to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 6);
        sViewsWithIds.put(R.id.et_find_input, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The clear icon: its visibility follows showClear and its click is source id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * The no-data text: it gets the inverse of hasDataLiveData and its click is source id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback325;
    /**
     * The three listeners are built once in the constructor: mCallback325 carries source id 1,
     * mCallback326 id 2 and mCallback327 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback327;
    @Nullable
    private final android.view.View.OnClickListener mCallback326;

    /**
     * mapBindings walks the root view and fills an array of 8 slots: slots 0 to 5 come from views
     * tagged in the layout, and slots 6 and 7 come from sViewsWithIds.
     */
    public FragmentDocListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDocListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, ids 0 to 2, and it must match the cases in
        // onFieldChange and the registration slots used in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Only views located through layout tags have their tags cleared once they are mapped; the
        // two views located by id, in slots 6 and 7, are left as they are.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so later binding lookups for that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback325 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback327 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback326 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Sets the initial-pass flag, so the first executeBindings reads every model value and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone passes every mask in executeBindings (0x19,
                // 0x1a, 0x1c and 0x10), so no narrower pending bit is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a field change that has not yet been bound,
            // means the views lag the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id returns false and leaves the binding unchanged,
        // while a vm value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.doctrans.list.DocListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 0x8 and notifies observers of the bindable vm property before
     * asking for a rebind.
     */
    public void setVm(@Nullable com.obleto.speak.ui.doctrans.list.DocListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c but not in 0x10, so a new model re-reads all
            // three observables without attaching the click listeners again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // hasDataLiveData, 1 is adapterLiveData and 2 is showClear. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.doctrans.adapter.DocListAdapter>) object, fieldId);
            case 2 :
                return onChangeVmShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        // Only whole-object change notices (BR._all) mark the bit. Returning true lets the base
        // class schedule a rebind; returning false ignores the notice.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.doctrans.adapter.DocListAdapter> VmAdapterLiveData, int fieldId) {
        // Same rule, marking bit 0x2, which only the adapter mask 0x1a includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClear, int fieldId) {
        // Same rule, marking bit 0x4, which only the showClear mask 0x1c includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that lands while views are
        // being set raises a fresh bit and a fresh pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean VmHasDataLiveData = null;
        java.lang.Boolean VmShowClearGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.doctrans.adapter.DocListAdapter> VmAdapterLiveData = null;
        boolean VmHasDataLiveDataGetAndroidxDatabindingObservableGetNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClear = null;
        com.obleto.speak.ui.doctrans.adapter.DocListAdapter VmAdapterLiveDataGetValue = null;
        com.obleto.speak.ui.doctrans.list.DocListViewModel Vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveDataNotVmHasDataLiveData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveData = false;

        // Mask 0x19 covers hasData (0x1), vm (0x8) and the initial pass (0x10). For example, a new
        // model gives dirtyFlags 0x8; 0x8 & 0x19 is 0x8, so this block runs, while the 0x10
        // listener block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {


                if (Vm != null) {
                    // read Vm.hasDataLiveData
                    VmHasDataLiveData = Vm.hasDataLiveData;
                }
                // Registering slot 0 on every pass moves the observer onto the current model's
                // field; when the model is null, null is registered and any earlier observer is
                // dropped.
                updateRegistration(0, VmHasDataLiveData);


                // A null model or field leaves the raw value false, so the list and the refresh
                // layout receive false and the no-data text receives true.
                if (VmHasDataLiveData != null) {
                    // read Vm.hasDataLiveData.get()
                    VmHasDataLiveDataGetAndroidxDatabindingObservableGetNull = VmHasDataLiveData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.hasDataLiveData.get())
                androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveData = androidx.databinding.ViewDataBinding.safeUnbox(VmHasDataLiveDataGetAndroidxDatabindingObservableGetNull);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(Vm.hasDataLiveData.get())
                androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveDataNotVmHasDataLiveData = !androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveData;
        }

        if ((dirtyFlags & 0x1cL) != 0) {

                if (Vm != null) {
                    // read Vm.showClear
                    VmShowClear = Vm.showClear;
                }
                // LiveData is observed only once the binding has a lifecycle owner; until then,
                // the value read below is just the value at bind time.
                updateLiveDataRegistration(2, VmShowClear);


                // getValue can be null before any value is posted, and that null Boolean is passed
                // unchanged to the visibility adapter.
                if (VmShowClear != null) {
                    // read Vm.showClear.getValue()
                    VmShowClearGetValue = VmShowClear.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (Vm != null) {
                    // read Vm.adapterLiveData
                    VmAdapterLiveData = Vm.adapterLiveData;
                }
                updateLiveDataRegistration(1, VmAdapterLiveData);


                // A null adapter value, or a missing model, sets the list's adapter to null below.
                if (VmAdapterLiveData != null) {
                    // read Vm.adapterLiveData.getValue()
                    VmAdapterLiveDataGetValue = VmAdapterLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The no-data text and the list pair receive opposite flags.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveDataNotVmHasDataLiveData);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveData);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmHasDataLiveData);
        }
        // Only the initial pass attaches listeners. They read mVm at click time, so a later model
        // needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback325);
            this.mboundView2.setOnClickListener(mCallback326);
            this.mboundView5.setOnClickListener(mCallback327);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recyclerView.setAdapter(VmAdapterLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView2, VmShowClearGetValue);
        }
    }
    /**
     * Routes by the source id each listener was built with: 2 goes to the clear handler, 3 goes to
     * the onClickAgain handler, 1 is handled here, and any other id is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 2) {
            _internalCallbackOnClick1(sourceId, callbackArg_0);
            return;
        }
        if (sourceId == 3) {
            _internalCallbackOnClick2(sourceId, callbackArg_0);
            return;
        }
        if (sourceId != 1) {
            return;
        }
        // Vm
        com.obleto.speak.ui.doctrans.list.DocListViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // Reads mVm at click time; with no model, or a model with no listener, the click does
        // nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {

                // Vm.getListener()
                com.obleto.speak.ui.doctrans.list.OnDocListListener VmGetListener = Vm.getListener();
                if (VmGetListener != null) {
                    // Vm.getListener().onBackClick()
                    VmGetListener.onBackClick();
                }
        }

    }
    /**
     * Clear icon click: calls onClearInput only when both the model and its listener exist.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // Vm
        com.obleto.speak.ui.doctrans.list.DocListViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {

                // Vm.getListener()
                com.obleto.speak.ui.doctrans.list.OnDocListListener VmGetListener = Vm.getListener();
                if (VmGetListener != null) {
                    // Vm.getListener().onClearInput()
                    VmGetListener.onClearInput();
                }
        }

    }
    /**
     * No-data text click: calls onClickAgain under the same two null checks.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // Vm
        com.obleto.speak.ui.doctrans.list.DocListViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {

                // Vm.getListener()
                com.obleto.speak.ui.doctrans.list.OnDocListListener VmGetListener = Vm.getListener();
                if (VmGetListener != null) {
                    // Vm.getListener().onClickAgain()
                    VmGetListener.onClickAgain();
                }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasDataLiveData
        flag 1 (0x2L): vm.adapterLiveData
        flag 2 (0x4L): vm.showClear
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
