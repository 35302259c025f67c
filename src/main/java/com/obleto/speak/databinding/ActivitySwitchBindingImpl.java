/*
 * Binds the switch screen to a SwitchViewModel. vm.isTest drives two switches with opposite
 * meanings, and the back icon and add-room button call the model's listener. setVm and the isTest
 * LiveData mark dirty bits. executeBindings takes and clears them under the lock, re-registers
 * slot 0 on isTest, then checks switchTest when isTest is true and switchOnline when it is false.
 * User toggles flow back into isTest through two inverse listeners, and clicks reach
 * _internalCallbackOnClick with source id 1 or 2.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ActivitySwitchBindingImpl extends ActivitySwitchBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views land at indices 5 to 7 of the bindings array.
        sViewsWithIds.put(R.id.my_title, 5);
        sViewsWithIds.put(R.id.v_action_bg1, 6);
        sViewsWithIds.put(R.id.view_line1, 7);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchOnlineandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // switchOnline shows the negation of isTest, so checking it stores false. For example,
        // with isTest true, the user checks switchOnline, isTest becomes false, and the next pass
        // unchecks switchTest.
        @Override
        public void onChange() {
            // Inverse of !vm.isTest
            //         is vm.isTest.setValue((boolean) !callbackArg_0)
            boolean callbackArg_0 = switchOnline.isChecked();
            // localize variables for thread safety
            // vm.isTest
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTest = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.obleto.speak.ui.environment.SwitchViewModel vm = mVm;
            // !callbackArg_0
            boolean callbackArg_0Right = false;



            // Without a model, or without its isTest LiveData, the toggle is not written anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                callbackArg_0Right = !callbackArg_0;
                vmIsTest = vm.isTest;

                if (vmIsTest != null) {



                    vmIsTest.setValue(callbackArg_0Right);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchTestandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // switchTest maps directly: checked stores true and unchecked stores false.
        @Override
        public void onChange() {
            // Inverse of vm.isTest
            //         is vm.isTest.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchTest.isChecked();
            // localize variables for thread safety
            // vm.isTest
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTest = null;
            // vm
            com.obleto.speak.ui.environment.SwitchViewModel vm = mVm;
            // vm.isTest != null
            boolean vmIsTestJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsTest = vm.isTest;

                vmIsTestJavaLangObjectNull = (vmIsTest) != (null);
                if (vmIsTestJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which is where the
                    // switch delivers its checked-change callback.
                    vmIsTest.setValue(callbackArg_0);
                }
            }
        }
    };
    // 1
    @NonNull
    private final android.view.View.OnClickListener mCallback258;
    // 2
    @NonNull
    private final android.view.View.OnClickListener mCallback259;

    /**
     * 8 slots: 0 is the root, 1 to 4 are the tagged ivBack, switchTest, switchOnline and addRoom,
     * and 5 to 7 are the id-only views.
     */
    public ActivitySwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used for vm.isTest.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.addRoom.setTag(null);
        this.ivBack.setTag(null);
        this.mainLayout.setTag(null);
        this.switchOnline.setTag(null);
        this.switchTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback258 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Source id 2 sends addRoom clicks to case 2 of _internalCallbackOnClick, as id 1 does for
        // the back icon.
        mCallback259 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Called after the click listeners exist, because the first full pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested in executeBindings (0x7 and 0x4), so every
                // listener and checked state is set.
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
        // Only the vm variable is accepted; other ids return false. A wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.environment.SwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.environment.SwitchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside 0x7 but not 0x4, so a new model causes isTest to be re-read while
            // the listeners stay attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isTest LiveData registered in executeBindings; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTest((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsTest(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsTest, int fieldId) {
        // Only BR._all counts. Returning true makes the base class schedule a rebind.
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
        // Taking and clearing the bits under the lock means a change during the pass triggers a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.isTest.getValue()
        java.lang.Boolean vmIsTestGetValue1 = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(vm.isTest.getValue())
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsTest = false;
        // !androidx.databinding.ViewDataBinding.safeUnbox(vm.isTest.getValue())
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsTestGetValue = false;
        // vm
        com.obleto.speak.ui.environment.SwitchViewModel vm = mVm;
        // vm.isTest
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTest = null;

        // 0x7 is isTest (0x1), vm (0x2) or a full pass (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.isTest
                vmIsTest = vm.isTest;
            }
            // Replaces the LiveData observed in slot 0, so the previous model's isTest stops
            // triggering rebinds.
            updateLiveDataRegistration(0, vmIsTest);

            // A null LiveData or value unboxes to false, which leaves switchTest unchecked and
            // switchOnline checked.
            if (vmIsTest != null) {
                // read vm.isTest.getValue()
                vmIsTestGetValue1 = vmIsTest.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTest.getValue())
            androidDatabindingViewDataBindingSafeUnboxVmIsTest = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTestGetValue1);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isTest.getValue())
            androidDatabindingViewDataBindingSafeUnboxVmIsTestGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidDatabindingViewDataBindingSafeUnboxVmIsTest));
        }
        // The listeners read mVm only when an event arrives, so they are attached once per full
        // invalidation and a new model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addRoom.setOnClickListener(mCallback259);
            this.ivBack.setOnClickListener(mCallback258);
            // No plain checked-change listener is passed; the inverse listener receives every
            // checked change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOnline, null, switchOnlineandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTest, null, switchTestandroidCheckedAttrChanged);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter calls setChecked only when the state differs, so a value just written
            // back by an inverse listener does not start a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOnline, androidDatabindingViewDataBindingSafeUnboxVmIsTestGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTest, androidDatabindingViewDataBindingSafeUnboxVmIsTest);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.getListener()
        com.obleto.speak.ui.environment.OnSwitchListener vmGetListener1 = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.environment.SwitchViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.environment.OnSwitchListener vmGetListener = null;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;



        // sourceId matches the id given to each click listener in the constructor; other ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                // A null model or a null listener makes the click a no-op.
                if (vmJavaLangObjectNull) {



                    // read vm.getListener()
                    vmGetListener = vm.getListener();
                    // read vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);


                    if (vmGetListenerJavaLangObjectNull) {




                        // Back icon, source id 1.
                        vmGetListener.onBackClick();
                    }
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {



                    // read vm.getListener()
                    vmGetListener1 = vm.getListener();
                    // read vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener1) != (null);


                    if (vmGetListenerJavaLangObjectNull) {




                        // Add-room button, source id 2.
                        vmGetListener1.toSubmit();
                    }
                }
            }
            break;
        }
        return ;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isTest
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
