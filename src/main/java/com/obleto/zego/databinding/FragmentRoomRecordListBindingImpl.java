/*
 * Binds the room record list screen to its view model. executeBindings passes hasDataLiveData to
 * the visibility of the list and refresh container and its negation to mboundView5. It also tints
 * the back icon and colours the title from titleColor, sets mboundView5's top drawable from
 * notLocal, and installs the adapter from adapterLiveData. Each source owns a bit in mDirtyFlags,
 * set by its observer, by setVm or by invalidateAll, so a pass redoes only the affected views.
 * Clicks on ivBack and mboundView5 reach the model's listener through _internalCallbackOnClick.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.zego.BR;
import com.obleto.zego.generated.callback.OnClickListener;

public class FragmentRoomRecordListBindingImpl extends FragmentRoomRecordListBinding implements com.obleto.zego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is reached through a binding index from 0 to 5, so no id table
     * is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at index 5 with no public field. It receives the negated hasDataLiveData for
     * visibility, and its clicks call onClickAgain.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentRoomRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot view array, covering the root and the five other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRoomRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed model fields are slot 0 hasDataLiveData, slot 1 titleColor, slot 2
        // adapterLiveData and slot 3 notLocal.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clears the tags used during mapping, then setRootTag stores this binding on the root.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.myTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 1);
        // Schedules the first pass, so listeners and visibility are set even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 hasDataLiveData, 0x2 titleColor, 0x4 adapterLiveData, 0x8
                // notLocal, 0x10 new model, 0x20 everything. Assigning only 0x20 suffices because
                // every mask in executeBindings includes it.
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
        boolean variableSet = true;
        // vm is the only variable in this layout; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.obleto.zego.ui.fragment.ui.base.record.RoomRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.zego.ui.fragment.ui.base.record.RoomRecordViewModel Vm) {
        // Bit 0x10 is in every field mask, so a new model re-reads all four sources.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration. A true result marks the binding as
        // needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.zego.ui.fragment.ui.base.record.adapter.RecordAdapter>) object, fieldId);
            case 3 :
                return onChangeVmNotLocal((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        // Only a change reported as BR._all sets the bit. The same rule applies to the three
        // LiveData handlers below, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.zego.ui.fragment.ui.base.record.adapter.RecordAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotLocal(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmNotLocal, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes that arrive mid-pass set fresh bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable vmNotLocalGetValue = null;
        com.obleto.zego.ui.fragment.ui.base.record.RoomRecordViewModel vm = mVm;
        java.lang.Integer vmTitleColorValue = null;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        boolean vmHasDataLiveGet = false;
        boolean vmHasDataLiveNotvmHasDataLive = false;
        androidx.lifecycle.MutableLiveData<com.obleto.zego.ui.fragment.ui.base.record.adapter.RecordAdapter> vmAdapterLiveData = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmNotLocal = null;
        com.obleto.zego.ui.fragment.ui.base.record.adapter.RecordAdapter vmAdapterLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTitleColor = null;

        // Example: a model swap sets 0x10, which is in 0x31, 0x32, 0x34 and 0x38, so all four
        // sources are re-read. A titleColor change (0x2) passes only 0x32.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.hasDataLiveData
                    vmHasDataLiveData = vm.hasDataLiveData;
                }
                // hasDataLiveData is an ObservableBoolean, so it uses updateRegistration rather
                // than the LiveData form. Registering again moves the observer to the current
                // model's field.
                updateRegistration(0, vmHasDataLiveData);

                // With a null model or field the value stays false. mboundView5 then receives
                // true, and the list and refresh container receive false, for visibility.
                if (vmHasDataLiveData != null) {
                    // read vm.hasDataLiveData.get()
                    vmHasDataLiveGet = vmHasDataLiveData.get();
                }

                // read !vm.hasDataLiveData.get()
                vmHasDataLiveNotvmHasDataLive = !vmHasDataLiveGet;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.titleColor
                    vmTitleColor = vm.titleColor;
                }
                updateLiveDataRegistration(1, vmTitleColor);

                if (vmTitleColor != null) {
                    // read vm.titleColor.getValue()
                    vmTitleColorValue = vmTitleColor.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.adapterLiveData
                    vmAdapterLiveData = vm.adapterLiveData;
                }
                updateLiveDataRegistration(2, vmAdapterLiveData);

                if (vmAdapterLiveData != null) {
                    // read vm.adapterLiveData.getValue()
                    vmAdapterLiveDataValue = vmAdapterLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.notLocal
                    vmNotLocal = vm.notLocal;
                }
                updateLiveDataRegistration(3, vmNotLocal);

                if (vmNotLocal != null) {
                    // read vm.notLocal.getValue()
                    vmNotLocalGetValue = vmNotLocal.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One Integer drives both the icon tint and the title colour. It is null when the
            // model, its LiveData or its value is null.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTint(this.ivBack, vmTitleColorValue);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.myTitle, vmTitleColorValue);
        }
        // Listeners are attached only on a full invalidation. They read mVm at click time, so a
        // model change needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback42);
            this.mboundView5.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // vmNotLocalGetValue is null when the model, its LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView5, vmNotLocalGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView5, vmHasDataLiveNotvmHasDataLive);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.recyclerView, vmHasDataLiveGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, vmHasDataLiveGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter is set to null when the model, adapterLiveData or its value is null.
            this.recyclerView.setAdapter(vmAdapterLiveDataValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.zego.ui.fragment.ui.base.record.RoomRecordViewModel vm = mVm;
        // vm.getListener()
        com.obleto.zego.ui.fragment.ui.base.record.OnRoomRecordListener vmListener = null;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;



        // sourceId is the id given in the constructor. Each case ignores the click when the model
        // or its listener is null, and the listener is read at click time.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        // Source 1 is ivBack.
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {

                        // Source 2 is mboundView5.
                        vmListener.onClickAgain();
                    }
                }
                break;
            }
        }
    }
}
