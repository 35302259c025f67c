/*
 * Connects fragment_audio_record_list to an AudioRecordViewModel. The back button forwards clicks
 * to the vm's listener, and the RecyclerView shows the adapter held in the vm's adapterLiveData.
 * setVm and changes to that LiveData each set a dirty bit and request a rebind. executeBindings
 * then re-applies both bindings in full, whichever bit was set. The LiveData is watched through
 * observed-field slot 0, which onFieldChange checks.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Holds the views of fragment_audio_record_list: the back button calls the listener and the list shows the vm's adapter, and again when it changes.
 */
public class FragmentAudioRecordListBindingImpl extends FragmentAudioRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and these four ids take slots 1 to 4, so mapBindings is given size 5.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.my_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAudioRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAudioRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings fills with
        // adapterLiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the adapter-LiveData bit; setVm adds 0x1, but executeBindings
                // re-applies everything regardless.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.audio.record.AudioRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.audio.record.AudioRecordViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the adapter LiveData registered in executeBindings. A LiveData change
        // arrives as BR._all, and returning true makes the library schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Copied to a final local so the click lambda keeps the vm seen at this bind, not one set
        // later.
        final com.obleto.speak.ui.audio.record.AudioRecordViewModel vm = mVm;
        // With no vm the click listener is removed. Otherwise getListener() is looked up on each
        // click, not at bind time.
        this.ivBack.setOnClickListener(vm == null ? null : v -> vm.getListener().onBackClick());
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.audio.record.RecordAudioAdapter> vmAdapterLiveData = vm == null ? null : vm.adapterLiveData;
        // Moves the observer from the previous LiveData to this one; with null, nothing is
        // watched. Updates reach the binding only once a lifecycle owner is set on it.
        updateLiveDataRegistration(0, vmAdapterLiveData);
        // Uses the value current at bind time, so a null vm, a null LiveData or an unset value
        // leaves the list with no adapter. Example: the vm sets adapter A, onFieldChange marks
        // 0x2, and the next pass here sets A on the list.
        this.recyclerView.setAdapter(vmAdapterLiveData == null ? null : vmAdapterLiveData.getValue());
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
