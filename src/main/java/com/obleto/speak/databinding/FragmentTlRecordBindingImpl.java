/*
 * Keeps the record list screen in step with a TlRecordViewModel. It watches the view model's
 * hasDataLiveData flag and adapterLiveData, and on each rebind it flags either the refresh
 * container or a retry text as visible and sets the list's adapter. Four dirty bits split the
 * work: 0x1 for the data flag, 0x2 for the adapter, 0x4 for a new view model and 0x8 for a full
 * invalidate, so executeBindings redoes only what a change touches. Clicks on the back icon and
 * the retry text reach _internalCallbackOnClick through numbered listeners and are forwarded to
 * the view model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentTlRecordBindingImpl extends FragmentTlRecordBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // myTitle has an id but no binding expression, so it takes slot 5 after the tagged views
        // in slots 0 to 4.
        sViewsWithIds.put(R.id.my_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows the inverse of the data flag, and its click uses id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    // OnClickListeners
    private final android.view.View.OnClickListener mCallback133;
    /**
     * mCallback133 carries click id 1 and mCallback134 carries id 2.
     */
    private final android.view.View.OnClickListener mCallback134;


    /**
     * mapBindings fills a six-slot array that the private constructor unpacks into fields.
     */
    public FragmentTlRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTlRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for hasDataLiveData and 1 for adapterLiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback134 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // The closing invalidate makes the first pass attach listeners and read both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches click listeners, and it lies in both masks 0xd
                // and 0xe.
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

    /**
     * Unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.tlrecord.TlRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.my.tlrecord.TlRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes both the
            // visibility and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot 0 holds an ObservableBoolean and slot 1 a LiveData; each handler sets the bit for its
     * own value only.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.TlRecordAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        // Only a whole-object change sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.TlRecordAdapter> VmAdapterLiveData, int fieldId) {
        // Same rule for the adapter, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so updates that arrive mid-pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a null vm: mboundView4 then gets true, refreshLayout gets false and
        // the list gets setAdapter(null).
        boolean vmHasDataLiveDataGet = false;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.my.adapter.TlRecordAdapter> vmAdapterLiveData = null;
        com.obleto.speak.ui.base.my.adapter.TlRecordAdapter vmAdapterLiveDataGetValue = null;
        com.obleto.speak.ui.base.my.tlrecord.TlRecordViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1, 0x4 and 0x8 together. Example: if only the adapter changed, the
            // flags are 0x2, 0x2 & 0xd is 0, and the data flag is neither re-read nor re-applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.hasDataLiveData
                        vmHasDataLiveData = vm.hasDataLiveData;
                    }
                    // Watches the ObservableBoolean in slot 0, or drops the watch when it is null.
                    updateRegistration(0, vmHasDataLiveData);


                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasDataLiveDataGet = vmHasDataLiveData.get();
                    }
                }
            // Mask 0xe is 0x2, 0x4 and 0x8 together.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.adapterLiveData
                        vmAdapterLiveData = vm.adapterLiveData;
                    }
                    // Watches the adapter LiveData in slot 1, or drops the watch when vm is null.
                    updateLiveDataRegistration(1, vmAdapterLiveData);


                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback133);
            this.mboundView4.setOnClickListener(mCallback134);
        }
        // The two views receive opposite flags, so exactly one of them gets true on each pass.
        if ((dirtyFlags & 0xdL) != 0) {

            // the retry text shows only while there is no data
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView4, !vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, vmHasDataLiveDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value clears the list's adapter.
            this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mVm at click time; a null vm or listener makes the click do nothing.
        switch(sourceId) {
            // Id 1, the back icon, calls onBackClick.
            case 1: {
                // vm
                com.obleto.speak.ui.base.my.tlrecord.TlRecordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.my.tlrecord.OnTlRecordListener vmListener = vm.getListener();

                    boolean vmListenerJavaLangObjectNull = false;


                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onBackClick();
                    }
                }
                break;
            }
            // Id 2, the retry text, calls onClickAgain.
            case 2: {
                // vm
                com.obleto.speak.ui.base.my.tlrecord.TlRecordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.my.tlrecord.OnTlRecordListener vmListener = vm.getListener();

                    boolean vmListenerJavaLangObjectNull = false;


                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onClickAgain();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
