/*
 * Binds layout fragment_speak_main7: it collects nine views, watches the view model's quality
 * LiveData and passes its current Integer value to ViewDataBindingAdapters.setNetQuality for
 * ivNetState. setVm and changes to the LiveData set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the object's lock, re-registers the observer on vm.quality and calls the
 * adapter whenever any of the three bits is set.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.common.bindings.ViewDataBindingAdapters;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public class FragmentSpeakMain7BindingImpl extends FragmentSpeakMain7Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these seven views are found by id, in slots 2 to 8; slot 0 (the root) and slot 1
        // (ivNetState) have no entry here and are picked up by mapBindings another way.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tab_daily, 3);
        sViewsWithIds.put(R.id.tab_daily_indicator, 4);
        sViewsWithIds.put(R.id.tab_more, 5);
        sViewsWithIds.put(R.id.tab_more_indicator, 6);
        sViewsWithIds.put(R.id.iv_img_about, 7);
        sViewsWithIds.put(R.id.vp_main, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpeakMain7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 sizes the bindings array for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSpeakMain7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings fills with
        // vm.quality. The casts below map slots to fields: for example, slot 7 becomes ivImgAbout
        // and slot 1 becomes ivNetState.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.ivNetState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the tags on ivNetState and the root are cleared, setRootTag links root to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable; it only gets the next executeBindings past its
                // 0x7 mask, so the adapter runs even when no model is set.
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
            setVm((SpeakMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SpeakMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records a new model, so the next bind re-reads vm.quality and moves the
            // observer to that model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings registers with
                // updateLiveDataRegistration(0, ...), so the object is that LiveData.
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field id is ignored and reported as
        // not handled.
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
        SpeakMainViewModel vm = mVm;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vm_quality = null;
        java.lang.Integer vmQualityGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.quality
                    vm_quality = vm.quality;
                }
                // Registering null when vm is null drops any observer still attached to the
                // previous model's LiveData.
                updateLiveDataRegistration(0, vm_quality);

                if (vm_quality != null) {
                    // read vm.quality.getValue()
                    vmQualityGetValue = vm_quality.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives null when no model is set or the LiveData holds no value. For
            // example, after setVm(null) the flags are 0x2, 0x2 & 0x7 is nonzero, and the adapter
            // is called with null.
            ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue
            );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.quality
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
