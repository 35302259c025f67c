/*
 * Binds the title and subtitle texts of the detail screen to the titleName and titleTime LiveData
 * of AiRoomDetailViewModel, and routes clicks on the back, share, title and settings views to the
 * view model's listener. A call to setVm or a LiveData update sets a bit in mDirtyFlags and
 * requests a rebind, and executeBindings consumes the bits to refresh only the affected texts. The
 * click listeners are attached only on a full refresh and read mVm at click time, so swapping the
 * view model needs no reattachment.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.zego.BR;
import com.obleto.zego.R;
import com.obleto.zego.generated.callback.OnClickListener;

public class FragmentRoomAiRecordDetailBindingImpl extends FragmentRoomAiRecordDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 hold views with no binding expression, found by id rather than by tag.
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.vp_viewpager2, 8);
        sViewsWithIds.put(R.id.player_bar, 9);
        sViewsWithIds.put(R.id.bottom_play, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * The number in each callback field name differs from its source id; the ids passed in the
     * constructor decide which branch handles the click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings fills 11 slots: slots 0 to 6 come from the tagged views, and slots 7 to 10 come
     * from sViewsWithIds.
     */
    public FragmentRoomAiRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRoomAiRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the LiveData slots: 0 for titleTime and 1 for titleName.
        super(bindingComponent, root, 2
            , (com.obleto.speak.common.widget.OpusRawPlayView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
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
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 4);
        // Source ids pick the branch in _internalCallbackOnClick: 1 is back, 2 is share, 3 is the
        // title and 4 is settings. executeBindings attaches each listener to its view.
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        // Sets bit 0x8 so that the first pass attaches the listeners and sets both texts.
        invalidateAll();
    }

    /**
     * Bit 0x8 is part of masks 0xd and 0xe and is the only bit in the listener mask, so this alone
     * reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm and returns false for any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in masks 0xd and 0xe but not in 0x8, so a new view model refreshes both texts and
     * leaves the listeners in place.
     */
    public void setVm(@Nullable com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The slot numbers must match the updateLiveDataRegistration calls in executeBindings; any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a BR._all change, which schedules a rebind of tvSubTime.
     */
    private boolean onChangeVmTitleTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which schedules a rebind of tvTitle.
     */
    private boolean onChangeVmTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so updates that land during the pass start a
     * new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleTimeGetValue = null;
        java.lang.String vmTitleNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleTime = null;
        com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel vm = mVm;

        // Mask 0xd covers titleTime, the view model and a full refresh. A null vm leaves the text
        // value null and clears slot 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.titleTime
                    vmTitleTime = vm.titleTime;
                }
                updateLiveDataRegistration(0, vmTitleTime);


                if (vmTitleTime != null) {
                    // read vm.titleTime.getValue()
                    vmTitleTimeGetValue = vmTitleTime.getValue();
                }
        }
        // Mask 0xe does the same for titleName in slot 1.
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
        // Only invalidateAll sets 0x8, so the listeners are attached once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback44);
            this.ivLeftShare.setOnClickListener(mCallback45);
            this.ivSetting.setOnClickListener(mCallback47);
            this.mboundView3.setOnClickListener(mCallback46);
        }
        // Writes the subtitle text; it is null when vm, its LiveData or the LiveData's value is
        // missing.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTime, vmTitleTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel vm = mVm;
        // vm.getListener()
        com.obleto.zego.ui.fragment.ui.base.record.ai.OnAiRoomRecordListener vmGetListener = null;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;



        // Each branch reads mVm at click time and does nothing if the view model or its listener
        // is null. An id outside 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    // vm.getListener() != null
                    if (vmGetListenerJavaLangObjectNull) {




                        // Reached from ivBack, through source id 1.
                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    // vm.getListener() != null
                    if (vmGetListenerJavaLangObjectNull) {




                        // Reached from ivLeftShare, through source id 2.
                        vmGetListener.onShareClick();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    // vm.getListener() != null
                    if (vmGetListenerJavaLangObjectNull) {




                        // Reached from the LinearLayoutCompat in slot 3, through source id 3.
                        vmGetListener.onClickTitle();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    // vm.getListener() != null
                    if (vmGetListenerJavaLangObjectNull) {




                        // Reached from ivSetting, through source id 4.
                        vmGetListener.onSettingClick();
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
