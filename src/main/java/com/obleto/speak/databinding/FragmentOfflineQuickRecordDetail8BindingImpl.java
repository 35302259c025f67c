/*
 * Keeps the quick-record detail layout in step with an OfflineQuickRecordDetailViewModel: the
 * titleTime and titleName text and the adapterLiveData for the list. Changes set bits in
 * mDirtyFlags and request a rebind: 0x1 for time, 0x2 for name, 0x4 for adapter, 0x8 for a new
 * view model and 0x10 for a full refresh. executeBindings copies and clears the mask, re-reads and
 * re-observes only the LiveData whose group is dirty, then writes the results to the views. Three
 * click callbacks on the back, share and share-video icons lead to _internalCallbackOnClick, which
 * calls the matching method on the view model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentOfflineQuickRecordDetail8BindingImpl extends FragmentOfflineQuickRecordDetail8Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_container, bottom_view and bottom_play are found by id and put in slots 7 to 9.
        // They take part in no expression and only reach the base class fields.
        sViewsWithIds.put(R.id.title_container, 7);
        sViewsWithIds.put(R.id.bottom_view, 8);
        sViewsWithIds.put(R.id.bottom_play, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * mCallback69 to mCallback71 carry ids 1 to 3, which return as sourceId when ivBack, ivShare
     * or ivShareVideo is clicked.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;

    public FragmentOfflineQuickRecordDetail8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineQuickRecordDetail8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for titleTime, 1 for titleName and 2 for adapterLiveData. These
        // match both onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.obleto.speak.common.widget.OpusRawPlayView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on each view that has an expression, and setRootTag then ties the root
        // to this binding.
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.ivShareVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitleName.setTag(null);
        this.tvTitleTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        // Called last, so the first pass attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested (0x19, 0x1a, 0x1c and 0x10), so plain
                // assignment loses no pending work.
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
        // BR.vm is the only variable this layout declares. Any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in 0x19, 0x1a and 0x1c, so a new view model re-reads and re-observes all
            // three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used during registration. Slots outside 0 to 2 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordDetailAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleTime, int fieldId) {
        // Only BR._all counts as a change. Any other field id returns false and leaves the mask
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordDetailAdapter> VmAdapterLiveData, int fieldId) {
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
        // The mask is copied and cleared under the lock, so updates made during this pass are
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleName = null;
        java.lang.String vmTitleNameGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordDetailAdapter> vmAdapterLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleTime = null;
        com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordDetailAdapter vmAdapterLiveDataGetValue = null;
        com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordDetailViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined. A title-time change alone leaves 0x1, and 0x1 &
            // 0x19 is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero. Only this block runs, and
            // later only tvTitleTime is written.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.titleTime
                        vmTitleTime = vm.titleTime;
                    }
                    // Registration runs even with null, so switching to a null view model stops
                    // observing the old LiveData.
                    updateLiveDataRegistration(0, vmTitleTime);


                    // A missing view model, LiveData or value leaves the text null, and null is
                    // passed to setText as is.
                    if (vmTitleTime != null) {
                        // read vm.titleTime.getValue()
                        vmTitleTimeGetValue = vmTitleTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.titleName
                        vmTitleName = vm.titleName;
                    }
                    updateLiveDataRegistration(1, vmTitleName);


                    if (vmTitleName != null) {
                        // read vm.titleName.getValue()
                        vmTitleNameGetValue = vmTitleName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.adapterLiveData
                        vmAdapterLiveData = vm.adapterLiveData;
                    }
                    updateLiveDataRegistration(2, vmAdapterLiveData);


                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                    }
            }
        }
        // The listeners are fixed objects, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback69);
            this.ivShare.setOnClickListener(mCallback70);
            this.ivShareVideo.setOnClickListener(mCallback71);
        }
        // The adapter can be null, which leaves the list with no adapter.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text and
            // leaves the view alone when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, vmTitleNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTime, vmTitleTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordDetailViewModel vm = mVm;
        // vm.listener
        com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordListener vmListener = null;
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull = false;



        // vm was read once into a local, so a single click sees one view model. Ids 1, 2 and 3
        // call onBackClick, onShareClick and onShareVideoClick. A null view model or listener
        // drops the click, and other ids do nothing.
        switch(sourceId) {
            case 1: {
                // vm
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    // vm.listener != null
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // vm
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    // vm.listener != null
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onShareClick();
                    }
                }
                break;
            }
            case 3: {
                // vm
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.listener
                    vmListener = vm.getListener();
                    // vm.listener != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    // vm.listener != null
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onShareVideoClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
