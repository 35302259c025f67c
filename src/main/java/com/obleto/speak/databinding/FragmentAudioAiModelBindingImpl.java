/*
 * Binds the AI model screen to an AudioAiModelViewModel. The view model's loading LiveData shows
 * or hides layoutLoading and drives a loading animation on the image in slot 3, and a single click
 * listener on the back button calls the view model's listener. Changes reach mDirtyFlags through
 * onFieldChange or setVm, and executeBindings applies them to the views.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentAudioAiModelBindingImpl extends FragmentAudioAiModelBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are mapped to slots 4 to 6 of the 7-slot
        // array. The image in slot 3 is found by its binding tag and kept privately as
        // mboundView3.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_models, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback80;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAudioAiModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAudioAiModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the loading LiveData, which is case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.layoutLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // The listener built above is the only one, so _internalCallbackOnClick ignores its source
        // id. The first full bind is requested here.
        invalidateAll();
    }

    /**
     * Bits: 0x1 loading changed, 0x2 view model replaced, 0x4 full invalidate. The last is set on
     * its own here, and it is the only bit that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.obleto.speak.ui.base.aiAudio.setting.agent.AudioAiModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass reads loading from the new view model and moves the
     * registration onto it; a null Vm hides the loading layout.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.aiAudio.setting.agent.AudioAiModelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other id returns false.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so changes arriving during the pass schedule
     * another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmLoadingGetValue = null;
        boolean vmLoadingGetValue1 = false;
        int vmLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        com.obleto.speak.ui.base.aiAudio.setting.agent.AudioAiModelViewModel vm = mVm;

        // Any of the three bits rereads loading. A true value unboxes to true and gives
        // View.VISIBLE, while null or false give View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                updateLiveDataRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                vmLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingGetValue1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((vmLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate.
            this.ivBack.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutLoading.setVisibility(vmLoadingViewVISIBLEViewGONE);
            // Receives the boxed value as read, which is null when vm or its value is null, unlike
            // the unboxed value used for visibility on the line above.
            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnimLoding(this.mboundView3, vmLoadingGetValue);
        }
    }
    /**
     * Ignores sourceId and callbackArg_0. Reads mVm at click time and calls onBackClick only when
     * both the view model and its listener are non-null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.aiAudio.setting.agent.AudioAiModelViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // vm.getListener()
            com.obleto.speak.ui.base.aiAudio.setting.agent.OnAudioAiModelListener vmGetListener = vm.getListener();
            // vm.getListener() != null
            boolean vmGetListenerJavaLangObjectNull = false;
            // vm.getListener() != null
            vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
            if (vmGetListenerJavaLangObjectNull) {


                vmGetListener.onBackClick();
            }
        }
    }
}
