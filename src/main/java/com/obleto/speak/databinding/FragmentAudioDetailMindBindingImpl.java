/*
 * Binds an AudioDetailViewModel to the fragment_audio_detail_mind views: the hasDataLiveData flag
 * decides between the WebView and the other TextView, and clicks on that TextView reach the
 * model's listener. setVm, invalidateAll and the observable callback each record their change as a
 * bit in mDirtyFlags under a lock and request a rebind. Each later executeBindings pass takes and
 * clears those bits and reapplies only what they cover. The constructor's invalidateAll call
 * schedules the first full pass, which also attaches the click listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;

public class FragmentAudioDetailMindBindingImpl extends FragmentAudioDetailMindBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Routes clicks to _internalCallbackOnClick with source id 1; it is attached to mboundView2
     * only on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback231;

    public FragmentAudioDetailMindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of indexed views: root ConstraintLayout at 0, WebView at 1, TextView
        // at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAudioDetailMindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 1 reserves one observable slot, used for hasDataLiveData in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback231 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits 0x1 and 0x2 are replaced by 0x4;
                // executeBindings treats 0x4 as covering everything, so no update is lost.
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
            // Bit 0x2 makes the next pass re-read hasDataLiveData from the new model and move the
            // observer registration to it.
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
        // Only whole-object notifications set bit 0x1; a change reported for any single field id
        // returns false and schedules nothing.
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
        // Copying and zeroing under the lock means a change flagged while the views update stays
        // in mDirtyFlags for the following pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.audio.detail.AudioDetailViewModel vm = mVm;
        boolean vmHasDataLiveGetValue = false;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        boolean vmHasDataLiveGetValueNot = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.hasDataLiveData
                    vmHasDataLiveData = vm.hasDataLiveData;
                }
                // Runs even when the flag is null, so clearing or replacing the model also
                // detaches the observer from the old model's flag.
                updateRegistration(0, vmHasDataLiveData);


                if (vmHasDataLiveData != null) {
                    // read vm.hasDataLiveData.get()
                    vmHasDataLiveGetValue = vmHasDataLiveData.get();
                }
                // read !vm.hasDataLiveData.get()
                vmHasDataLiveGetValueNot = !vmHasDataLiveGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView2, vmHasDataLiveGetValueNot);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.webView, vmHasDataLiveGetValue);
        }
        // Bit 0x4 is set only by invalidateAll; the callback reads mVm at click time, so a model
        // swap needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback231);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm.getListener()
        com.obleto.speak.ui.audio.detail.OnAudioDetailListener vmListener = null;
        // vm
        com.obleto.speak.ui.audio.detail.AudioDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;



        // sourceId is not checked because this binding registers one callback; a null model or
        // null listener makes the click do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmListener = vm.getListener();

            vmListenerJavaLangObjectNull = (vmListener) != (null);
            if (vmListenerJavaLangObjectNull) {





                vmListener.onClickAgain();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
