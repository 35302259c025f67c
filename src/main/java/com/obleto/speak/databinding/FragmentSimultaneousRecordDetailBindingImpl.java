/*
 * Keeps the record detail header in step with a SimultaneousRecordDetailViewModel. setVm,
 * invalidateAll and changes of the vm's titleTime and titleName LiveData each set one bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and re-reads and writes only the parts whose bits are set. Four click wrappers are attached once
 * and pass their source ids to _internalCallbackOnClick, which looks up the vm's listener at click
 * time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;
import com.obleto.speak.ui.base.simultaneousAi.detail.SimultaneousRecordDetailViewModel;
import com.obleto.speak.ui.base.simultaneousAi.detail.OnSimultaneousRecordListener;

public class FragmentSimultaneousRecordDetailBindingImpl extends FragmentSimultaneousRecordDetailBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.vp_viewpager2, 8);
        sViewsWithIds.put(R.id.player_bar, 9);
        sViewsWithIds.put(R.id.bottomPlay, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    // listeners
    private final View.OnClickListener mCallback300;
    /**
     * Source id 2, attached to ivLeftShare.
     */
    private final View.OnClickListener mCallback298;
    /**
     * Source id 3, attached to the title container mboundView3.
     */
    private final View.OnClickListener mCallback299;
    /**
     * Source id 1, attached to ivBack.
     */
    private final View.OnClickListener mCallback297;

    public FragmentSimultaneousRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, filled by layout tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSimultaneousRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for vm.titleTime and 1 for vm.titleName. Slot map: 1 ivBack, 2
        // ivLeftShare, 3 title container, 4 tvTitle, 5 tvSubTime, 6 ivSetting.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.obleto.speak.common.widget.OpusRawPlayView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.ivBack.setTag(null);
        this.ivLeftShare.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSubTime.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root with this binding, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback300 = new OnClickListener(this, 4);
        mCallback298 = new OnClickListener(this, 2);
        mCallback299 = new OnClickListener(this, 3);
        mCallback297 = new OnClickListener(this, 1);
        // Sets only 0x8; the first pass reads both titles through the 0xd and 0xe masks and
        // attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending bits, since 0x8 alone runs every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.simultaneousAi.detail.SimultaneousRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.simultaneousAi.detail.SimultaneousRecordDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside both the 0xd and 0xe masks, so a new vm re-registers and re-reads
            // both titles but does not re-attach listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is titleTime and 1 is
        // titleName.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleTime, int fieldId) {
        // Only a BR._all change sets 0x1, so tvSubTime alone is refreshed on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleName, int fieldId) {
        // Only a BR._all change sets 0x2, so tvTitle alone is refreshed on the next pass.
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
            // Taking and clearing the flags together means a change arriving mid-pass sets a fresh
            // bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleNameGetValue = null;
        java.lang.String vmTitleTimeGetValue = null;
        // Read once so both title blocks and the writes below use the same vm.
        com.obleto.speak.ui.base.simultaneousAi.detail.SimultaneousRecordDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined; a titleName change alone (0x2) gives 0x2 & 0xd =
            // 0, so titleTime is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.titleTime
                        vmTitleTime = vm.titleTime;
                    }
                    // A null argument, for a null vm or a null titleTime, drops the observer on
                    // the previous LiveData.
                    updateLiveDataRegistration(0, vmTitleTime);

                if (vmTitleTime != null) {
                    // read vm.titleTime.getValue()
                    vmTitleTimeGetValue = vmTitleTime.getValue();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined; a titleTime change alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.titleName
                        vmTitleName = vm.titleName;
                    }
                    updateLiveDataRegistration(1, vmTitleName);

                if (vmTitleName != null) {
                    // read vm.titleName.getValue()
                    vmTitleNameGetValue = vmTitleName.getValue();
                }
            }
        }
        // Listeners depend on no data, so they are attached only on an invalidation pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback297);
            this.ivLeftShare.setOnClickListener(mCallback298);
            this.ivSetting.setOnClickListener(mCallback300);
            this.mboundView3.setOnClickListener(mCallback299);
        }
        // Uses the same mask as the read above; writing under any other mask would pass the
        // still-null local and blank the text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTime, vmTitleTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleNameGetValue);
        }
    }
    // Callback dispatch: every click is forwarded to the view model's listener, if both are set
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids: 1 back, 2 share, 3 title container, 4 setting.
        switch (sourceId) {
            case 1: {
                SimultaneousRecordDetailViewModel vm = mVm;
                if (vm != null) {
                    OnSimultaneousRecordListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        // These listener methods take no arguments, so the clicked view is not
                        // passed on.
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                SimultaneousRecordDetailViewModel vm = mVm;
                if (vm != null) {
                    OnSimultaneousRecordListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onShareClick();
                    }
                }
                break;
            }
            case 3: {
                SimultaneousRecordDetailViewModel vm = mVm;
                if (vm != null) {
                    OnSimultaneousRecordListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onClickTitle();
                    }
                }
                break;
            }
            case 4: {
                SimultaneousRecordDetailViewModel vm = mVm;
                if (vm != null) {
                    OnSimultaneousRecordListener vmListener = vm.getListener();
                    if (vmListener != null) {
                        vmListener.onSettingClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleTime
        flag 1 (0x2L): vm.titleName
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
