/*
 * Keeps a record-list screen in step with a RelaxRecordViewModel by observing the model's
 * hasDataLiveData flag and adapterLiveData holder, and routes two clicks to the model's listener.
 * setVm and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock and updates just the views that depend on
 * them. Until a model is set, the bound values stay false and null, so the screen shows its
 * no-data state.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;
import com.obleto.speak.ui.base.relax.record.RecordRelaxAdapter;
import com.obleto.speak.ui.base.relax.record.RelaxRecordViewModel;
import com.obleto.speak.ui.base.simultaneous.record.OnRecordListener;

/**
 * Serves as the target for both click callbacks; _internalCallbackOnClick tells them apart by the
 * source id each OnClickListener was built with.
 */
public class FragmentRelaxRecordListBindingImpl extends FragmentRelaxRecordListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 5 is the title view, which has an id but no bound expression, so mapBindings
        // places it by id and the super constructor receives it as bindings[5].
        sViewsWithIds.put(R.id.my_title, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View.OnClickListener mCallback269;
    @NonNull
    private final View.OnClickListener mCallback270;
    /**
     * Pending work, guarded by synchronized(this): 0x1 means hasDataLiveData changed, 0x2 means
     * adapterLiveData changed, 0x4 means a new view model, and 0x8 means a full refresh including
     * click listeners.
     */
    private long mDirtyFlags;

    public FragmentRelaxRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, cover the root, the four bound views and the id-only title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRelaxRecordListBindingImpl(DataBindingComponent bindingComponent, View root,
                                               @NonNull Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        mDirtyFlags = -1L;
        // Clearing each bound view's tag removes the lookup tag mapBindings used to find it.
        ivBack.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new OnClickListener(this, 1);
        mCallback270 = new OnClickListener(this, 2);
        // invalidateAll overwrites the -1 with 0x8, and 0x8 falls inside every mask, so the first
        // pass runs every branch of executeBindings, including the listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops earlier bits, which loses nothing because 0x8 is
            // part of every mask executeBindings tests.
            mDirtyFlags = 8L;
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
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows it was not handled.
        if (BR.vm == variableId) {
            setVm((RelaxRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable RelaxRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 reruns both the flag and adapter branches against the new model but does not
            // reattach click listeners, which read mVm only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the ObservableBoolean registered in slot 0 and 1 is the
        // MutableLiveData in slot 1; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmHasDataLiveData((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmAdapterLiveData((MutableLiveData<RecordRelaxAdapter>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmHasDataLiveData(ObservableBoolean VmHasDataLiveData, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other fieldId is ignored
        // and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAdapterLiveData(MutableLiveData<RecordRelaxAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting in one locked step means a change that arrives while views
            // update sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelaxRecordViewModel Vm = mVm;
        boolean vmHasDataLiveDataGetInverse = false;
        RecordRelaxAdapter vmAdapterLiveDataGetValue = null;
        boolean androidBooleanVmHasDataLiveDataGet = false;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so this reruns on a flag change, a model swap or a full
            // refresh; an adapter-only change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                ObservableBoolean vmHasDataLiveData = null;
                if (Vm != null) {
                    // read Vm.hasDataLiveData
                    vmHasDataLiveData = Vm.hasDataLiveData;
                }
                // Called even with null so slot 0 follows the current model's flag; with no model
                // the flag stays false.
                updateRegistration(0, vmHasDataLiveData);

                if (vmHasDataLiveData != null) {
                    // read Vm.hasDataLiveData.get()
                    androidBooleanVmHasDataLiveDataGet = vmHasDataLiveData.get();
                }
                // read !Vm.hasDataLiveData.get()
                vmHasDataLiveDataGetInverse = !androidBooleanVmHasDataLiveDataGet;
            }
            // 0xe is 0x2 | 0x4 | 0x8, the adapter counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                MutableLiveData<RecordRelaxAdapter> vmAdapterLiveData = null;
                if (Vm != null) {
                    // read Vm.adapterLiveData
                    vmAdapterLiveData = Vm.adapterLiveData;
                }
                // Slot 1 matches case 1 of onFieldChange, so later values posted to this LiveData
                // mark bit 0x2.
                updateLiveDataRegistration(1, vmAdapterLiveData);

                if (vmAdapterLiveData != null) {
                    // read Vm.adapterLiveData.getValue()
                    vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                }
            }
        }
        // The callback objects never change, so they are attached only on a full refresh (0x8),
        // not on a model swap.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback269);
            this.mboundView4.setOnClickListener(mCallback270);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: with hasDataLiveData true the message view gets false while the list and
            // refresh layout get true; with no model the flag reads false, so only the message
            // view gets true.
            BaseViewBindingAdapter.setViewVisibility(this.mboundView4, vmHasDataLiveDataGetInverse);
            BaseViewBindingAdapter.setViewVisibility(this.recyclerView, androidBooleanVmHasDataLiveDataGet);
            BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, androidBooleanVmHasDataLiveDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value, from a missing model or an unset LiveData, is passed straight to
            // setAdapter.
            this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        // localize variables for thread safety
        RelaxRecordViewModel Vm = mVm;
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm.getListener()
        OnRecordListener vmListener = null;
        // Vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;


        // Source 1 is mCallback269 on ivBack and source 2 is mCallback270 on the message view;
        // either does nothing when the model or its listener is null.
        switch (sourceId) {
            case 1: {
                // Vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Vm.getListener()
                    vmListener = Vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {




                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // Vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Vm.getListener()
                    vmListener = Vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {




                        vmListener.onClickAgain();
                    }
                }
                break;
            }
        }
    }
}
