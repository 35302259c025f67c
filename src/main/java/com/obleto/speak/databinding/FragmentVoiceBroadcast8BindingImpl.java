/*
 * Binds a voice-broadcast settings screen to a VoiceBroadcastViewModel8 using Android data
 * binding. Four dirty bits in mDirtyFlags track what must be refreshed: 0x1 when the soundType
 * LiveData changes, 0x2 when showClone changes, 0x4 when a new view model is set, and 0x8 on full
 * invalidation. setVm and the LiveData observers set bits and request a rebind. executeBindings
 * then takes and clears the bits, reads the current values, re-registers observers and updates the
 * switch, the male/female selection and the clone card's visibility. Clicks on four views come
 * back through _internalCallbackOnClick by number and are forwarded to the view model's listener.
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
import com.obleto.speak.generated.callback.OnClickListener;

public class FragmentVoiceBroadcast8BindingImpl extends FragmentVoiceBroadcast8Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the remaining view ids to their slots in the bindings array, slots 6 to 18. Slots 0
        // to 5 are not listed here; those views (root, ivBack, cardClone, the switch, tvMale and
        // tvFemale) carry expressions and are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.card_tone, 7);
        sViewsWithIds.put(R.id.clong_img, 8);
        sViewsWithIds.put(R.id.tv_clone_title, 9);
        sViewsWithIds.put(R.id.tv_clone_hint, 10);
        sViewsWithIds.put(R.id.img_clone_state, 11);
        sViewsWithIds.put(R.id.tv_tone_title, 12);
        sViewsWithIds.put(R.id.card_speed, 13);
        sViewsWithIds.put(R.id.tv_speed_title, 14);
        sViewsWithIds.put(R.id.seek_speed, 15);
        sViewsWithIds.put(R.id.tv_speed_slow, 16);
        sViewsWithIds.put(R.id.tv_speed_normal, 17);
        sViewsWithIds.put(R.id.tv_speed_fast, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback493;
    @Nullable
    private final View.OnClickListener mCallback495;
    @Nullable
    private final View.OnClickListener mCallback496;
    @Nullable
    private final View.OnClickListener mCallback494;

    public FragmentVoiceBroadcast8BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array that mapBindings fills: 6 tagged slots (0–5) plus
        // the 13 id slots (6–18) listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceBroadcast8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: soundType at index 0 and showClone at index 1,
        // matching the onFieldChange cases and the updateLiveDataRegistration indices.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.obleto.speak.ui.theme8.my.Theme8SpeedSelectorView) bindings[15]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags once the views are mapped, so the tags no longer hold layout
        // markers.
        this.cardClone.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchCloneState.setTag(null);
        this.tvFemale.setTag(null);
        this.tvMale.setTag(null);
        setRootTag(root);
        // listeners
        mCallback493 = new OnClickListener(this, 1);
        mCallback495 = new OnClickListener(this, 3);
        mCallback496 = new OnClickListener(this, 4);
        mCallback494 = new OnClickListener(this, 2);
        // Runs a first full binding pass, so click listeners and initial values are applied even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because each mask in executeBindings (0xd,
                // 0xe, 0x8) contains bit 0x8, so this single bit refreshes every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean executeBindings has not yet consumed a change. There are no
            // included layouts, so nothing else needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout declares; any other id returns false so the caller
        // knows it was not applied.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.theme8.my.VoiceBroadcastViewModel8) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.theme8.my.VoiceBroadcastViewModel8 Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads soundType and
            // showClone and moves the observers to its LiveData, but does not reinstall click
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; a true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSoundType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmShowClone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSoundType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSoundType, int fieldId) {
        // LiveData reports its changes as BR._all, so only that id marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClone, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.theme8.my.VoiceBroadcastViewModel8 vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSoundType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowClone = null;
        boolean vmSoundTypeInt3 = false;
        java.lang.Integer vmSoundTypeGetValue = null;
        java.lang.Boolean vmShowCloneGetValue = null;
        int vmSoundTypeInt = 0;
        boolean vmSoundTypeInt2 = false;
        boolean vmSoundTypeInt1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8: a soundType change, a new vm or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.soundType
                        vmSoundType = vm.soundType;
                    }
                    // Registration runs even when vmSoundType is null, which detaches the observer
                    // from a previous view model's LiveData.
                    updateLiveDataRegistration(0, vmSoundType);


                    if (vmSoundType != null) {
                        // read vm.soundType.getValue()
                        vmSoundTypeGetValue = vmSoundType.getValue();
                    }


                    // read safeUnbox(vm.soundType.getValue())
                    vmSoundTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(vmSoundTypeGetValue);


                    // read safeUnbox(vm.soundType.getValue()) == 2
                    vmSoundTypeInt3 = (vmSoundTypeInt) == (2);
                    // read safeUnbox(vm.soundType.getValue()) == 1
                    vmSoundTypeInt2 = (vmSoundTypeInt) == (1);
                    // read safeUnbox(vm.soundType.getValue()) == 3
                    vmSoundTypeInt1 = (vmSoundTypeInt) == (3);
            }
            // 0xe is bits 0x2, 0x4 and 0x8: a showClone change, a new vm or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.showClone
                        vmShowClone = vm.showClone;
                    }
                    updateLiveDataRegistration(1, vmShowClone);


                    if (vmShowClone != null) {
                        // read vm.showClone.getValue()
                        vmShowCloneGetValue = vmShowClone.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The Boolean is passed through unboxed, so it is null whenever vm, showClone or its
            // value is null.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.cardClone, vmShowCloneGetValue);
        }
        // Click listeners never change, so they are attached only on full invalidation, which is
        // the constructor's pass unless invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardClone.setOnClickListener(mCallback494);
            this.ivBack.setOnClickListener(mCallback493);
            this.tvFemale.setOnClickListener(mCallback496);
            this.tvMale.setOnClickListener(mCallback495);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCloneState, vmSoundTypeInt1);
            this.tvFemale.setSelected(vmSoundTypeInt2);
            this.tvMale.setSelected(vmSoundTypeInt3);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm into a local once and does nothing if the view model or its listener
        // is null at click time.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.ui.theme8.my.VoiceBroadcastViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.my.OnVoiceBroadcastListener8 vmListenerAndroidDatabindingCollectionDynami1 = null;
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {


                    vmListenerAndroidDatabindingCollectionDynami1 = vm.getListener();

                    if (vmListenerAndroidDatabindingCollectionDynami1 != null) {
                        vmListenerAndroidDatabindingCollectionDynami1.onMaleClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.ui.theme8.my.VoiceBroadcastViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.my.OnVoiceBroadcastListener8 vmListenerAndroidDatabindingCollectionDynami1 = null;
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {


                    vmListenerAndroidDatabindingCollectionDynami1 = vm.getListener();

                    if (vmListenerAndroidDatabindingCollectionDynami1 != null) {
                        vmListenerAndroidDatabindingCollectionDynami1.onFemaleClick();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.ui.theme8.my.VoiceBroadcastViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.my.OnVoiceBroadcastListener8 vmListenerAndroidDatabindingCollectionDynami1 = null;
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {


                    vmListenerAndroidDatabindingCollectionDynami1 = vm.getListener();

                    if (vmListenerAndroidDatabindingCollectionDynami1 != null) {
                        vmListenerAndroidDatabindingCollectionDynami1.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.ui.theme8.my.VoiceBroadcastViewModel8 vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.theme8.my.OnVoiceBroadcastListener8 vmListenerAndroidDatabindingCollectionDynami1 = null;
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {


                    vmListenerAndroidDatabindingCollectionDynami1 = vm.getListener();

                    if (vmListenerAndroidDatabindingCollectionDynami1 != null) {
                        vmListenerAndroidDatabindingCollectionDynami1.onCloneClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
