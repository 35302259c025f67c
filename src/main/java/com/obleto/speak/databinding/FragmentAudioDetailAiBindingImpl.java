/*
 * Binds an AudioDetailViewModel to the AI detail layout. The model's hasDataLiveData flag toggles
 * between a scroll view holding the result and a text view that, when clicked, asks the model's
 * listener to try again. Changes set bits in mDirtyFlags (0x1 the flag, 0x2 a new model, 0x4 a
 * full refresh) and request a rebind. executeBindings takes and clears the bits and updates both
 * views together.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;

@SuppressWarnings("unchecked")
public class FragmentAudioDetailAiBindingImpl extends FragmentAudioDetailAiBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps tv_result_value, which has an id but no expression, to slot 3; slots 0 to 2 are the
     * tagged root, scroll view and text view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_result_value, 3);
    }
    /**
     * The initial -1 is overwritten with 0x4 by invalidateAll at the end of the constructor, which
     * still marks a full first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Source id 1 is the only click source, so _internalCallbackOnClick does not switch on it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentAudioDetailAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioDetailAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed values, matching local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.fluid.afm.markdown.widget.PrinterMarkDownTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4, so replacing pending bits with it
                // alone still refreshes both views and sets the click listener.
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
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.audio.detail.AudioDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.audio.detail.AudioDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new model re-reads the flag and moves the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        // Only a whole-value notification marks the flag dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        boolean vmHasDataLiveDataGet = false;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        com.obleto.speak.ui.audio.detail.AudioDetailViewModel vm = mVm;
        boolean vmHasDataLiveDataGetNot = false;

        // Mask 0x7 covers all three bits, so any change recomputes the flag and both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read Vm.hasDataLiveData
                        vmHasDataLiveData = vm.hasDataLiveData;
                    }
                    // Uses updateRegistration rather than the LiveData variant because the flag is
                    // an ObservableBoolean; a null model passes null and leaves slot 0 unobserved.
                    updateRegistration(0, vmHasDataLiveData);


                    if (vmHasDataLiveData != null) {
                        // read Vm.hasDataLiveData.get()
                        vmHasDataLiveDataGet = vmHasDataLiveData.get();
                    }


                    // read !Vm.hasDataLiveData.get()
                    vmHasDataLiveDataGetNot = !(vmHasDataLiveDataGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            BaseViewBindingAdapter.setViewVisibility(this.mboundView1, vmHasDataLiveDataGet);
            // Worked case: with a null model the flag stays false, so the scroll view gets false
            // and the retry text gets true.
            BaseViewBindingAdapter.setViewVisibility(this.mboundView2, vmHasDataLiveDataGetNot);
        }
        // The click listener is set only on a full refresh; the callback reads mVm when clicked,
        // so a new model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;



        // Vm
        com.obleto.speak.ui.audio.detail.AudioDetailViewModel Vm = mVm;
        // Vm.getListener()
        com.obleto.speak.ui.audio.detail.OnAudioDetailListener VmGetListener = null;
        // Vm != null
        vmJavaLangObjectNull = (Vm) != (null);
        // A click is dropped when the model or its listener is null at that moment.
        if (vmJavaLangObjectNull) {



            VmGetListener = Vm.getListener();

            vmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
            if (vmGetListenerJavaLangObjectNull) {




                VmGetListener.onClickAgain();
            }
        }
    }
}
