/*
 * Binds the agreement page. The constructor resolves the views and creates two click callbacks
 * with ids 1 and 2. invalidateAll marks bit 0x2, so the first executeBindings attaches callback 2
 * to tvAgree and callback 1 to tvExit. _internalCallbackOnClick is keyed by the same ids. It reads
 * mVm when called and invokes onExit or onAgree on the view model's listener, and does nothing
 * while either one is null. setVm only stores the view model; because clicks read mVm late,
 * changing it needs no rebind.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentSpeakAgreementBindingImpl extends FragmentSpeakAgreementBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_guide_title, 3);
        sViewsWithIds.put(R.id.tv_guide_content, 4);
        sViewsWithIds.put(R.id.cb_agreement, 5);
        // Only the four views that carry no bindings are looked up by id, at slots 3 to 6. tvExit
        // and tvAgree sit at slots 1 and 2 and are found by mapBindings through their binding
        // tags.
        sViewsWithIds.put(R.id.tv_agreement, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClickListeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback holds this binding as its Listener, plus a fixed id that
     * _internalCallbackOnClick switches on: 1 for exit, 2 for agree.
     */
    private final android.view.View.OnClickListener mCallback2;


    public FragmentSpeakAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0, the two bound text views at 1 and 2, and the four
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSpeakAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgree.setTag(null);
        // The tags of the two bound views are cleared once mapBindings has used them to locate the
        // views.
        this.tvExit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so that the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.obleto.speak.flash.AgrenmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.flash.AgrenmentViewModel Vm) {
        // Only the field is updated. No flag or rebind is needed, because executeBindings never
        // reads vm and the click handlers read it only at tap time.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The layout observes no fields, so the switch has no cases and no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAgree.setOnClickListener(mCallback2);
            this.tvExit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to tvExit. It reads the view model at click time and forwards to onExit
            // only when both the view model and its listener are non-null.
            case 1: {
                // vm
                com.obleto.speak.flash.AgrenmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    com.obleto.speak.flash.OnAgrenmentListener vmListener = vm.getListener();
                    boolean vmListenerJavaLangObjectNull = false;
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        vmListener.onExit();
                    }
                }
                break;
            }
            // Id 2 belongs to tvAgree; it applies the same two null checks and forwards to
            // onAgree.
            case 2: {
                // vm
                com.obleto.speak.flash.AgrenmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    com.obleto.speak.flash.OnAgrenmentListener vmListener = vm.getListener();
                    boolean vmListenerJavaLangObjectNull = false;
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        vmListener.onAgree();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
