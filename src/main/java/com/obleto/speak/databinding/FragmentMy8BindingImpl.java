/*
 * Keeps the fragment_my8 views in step with a MyViewModel. It observes the model's four
 * MutableLiveData fields (macTitle, deviceName, isShowLexicon, isShowBack), passes their values to
 * text and visibility adapters, and routes clicks on six views to the model's listener. Every
 * change sets bits in mDirtyFlags under a lock, and requestRebind then schedules executeBindings,
 * which swaps the flags for zero and refreshes only the views whose bits were set. setVm sets the
 * model bit, onFieldChange sets the bit of one LiveData field, and invalidateAll sets the bit that
 * also attaches the click listeners.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the click Listener, so one method serves all six per-view OnClickListener objects,
 * each built with its own source id.
 */
public class FragmentMy8BindingImpl extends FragmentMy8Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 10 to 31 of the
     * bindings array. Slot 0 (the root) and slots 1 to 9 are found instead through the binding
     * tags on views that carry expressions or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 10);
        sViewsWithIds.put(R.id.my_view_top, 11);
        sViewsWithIds.put(R.id.connect_mac, 12);
        sViewsWithIds.put(R.id.menu_panel, 13);
        sViewsWithIds.put(R.id.iv_download, 14);
        sViewsWithIds.put(R.id.tv_download_title, 15);
        sViewsWithIds.put(R.id.iv_download_arrow, 16);
        sViewsWithIds.put(R.id.iv_custom_words, 17);
        sViewsWithIds.put(R.id.tv_custom_words_title, 18);
        sViewsWithIds.put(R.id.iv_custom_words_arrow, 19);
        sViewsWithIds.put(R.id.view_line2, 20);
        sViewsWithIds.put(R.id.iv_voice_broadcast, 21);
        sViewsWithIds.put(R.id.tv_voice_broadcast_title, 22);
        sViewsWithIds.put(R.id.iv_voice_broadcast_arrow, 23);
        sViewsWithIds.put(R.id.view_line3, 24);
        sViewsWithIds.put(R.id.iv_user_help, 25);
        sViewsWithIds.put(R.id.tv_user_help_title, 26);
        sViewsWithIds.put(R.id.iv_user_help_arrow, 27);
        sViewsWithIds.put(R.id.view_line4, 28);
        sViewsWithIds.put(R.id.iv_about, 29);
        sViewsWithIds.put(R.id.tv_about_title, 30);
        sViewsWithIds.put(R.id.iv_about_arrow, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback348;
    /**
     * Like mCallback348 above, each of these six listeners is created once in the constructor. The
     * number in a name does not match the source id: mCallback347 carries id 1 and is set on
     * ivBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback350;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;
    @Nullable
    private final android.view.View.OnClickListener mCallback347;
    @Nullable
    private final android.view.View.OnClickListener mCallback349;
    @Nullable
    private final android.view.View.OnClickListener mCallback351;

    /**
     * mapBindings walks the view tree once and fills a 32-slot array: slot 0 holds the root, 1 to
     * 9 the tagged views, and 10 to 31 the ids in sViewsWithIds. A view absent from the layout
     * leaves its slot null.
     */
    public FragmentMy8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects at that position. Pairing a slot
     * with the wrong parameter would throw ClassCastException or bind the wrong view.
     */
    private FragmentMy8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields this binding can observe, matching local ids 0 to 3
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            );
        // Clears the binding tags that mapBindings used to locate these views, so getTag on them
        // afterwards returns null instead of the internal marker.
        this.connectMacValue.setTag(null);
        this.deviceName.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAbout.setTag(null);
        this.tvCustomWords.setTag(null);
        this.tvDownload.setTag(null);
        this.tvUserHelp.setTag(null);
        this.tvVoiceBroadcast.setTag(null);
        this.viewLine1.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback348 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Each listener forwards clicks to _internalCallbackOnClick with the number given here.
        // These numbers must stay in step with the switch cases in that method.
        mCallback350 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback352 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback347 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback349 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback351 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        // Sets only flag 0x20, which executeBindings treats as a full refresh. Every block's mask
        // includes 0x20, so the first pass reads all values and attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, but nothing pending is lost: 0x20
                // alone already selects every block.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in one
        // frame are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do. Only this binding's own
            // flags are checked, because it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable. Any other id returns false, which tells the caller the value
        // was not applied. The cast throws ClassCastException if the object is not a MyViewModel.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.my.MyViewModel Vm) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of all four LiveData masks (0x31, 0x32, 0x34, 0x38), so a new model
            // re-reads and re-registers every LiveData field. The click listeners are not
            // re-attached; they read mVm at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding's vm property that it changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData with this local id reports a change.
     * Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the first argument of the updateLiveDataRegistration calls in
        // executeBindings. An unknown id returns false, and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMacTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsShowLexicon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsShowBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMacTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmMacTitle, int fieldId) {
        // LiveData changes are reported with BR._all, so this check passes for every new value.
        // Bit 0x1 then selects the macTitle block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceName, int fieldId) {
        // Bit 0x2 selects the deviceName read and the deviceName text update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowLexicon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowLexicon, int fieldId) {
        // Bit 0x4 selects the isShowLexicon read and the two visibility updates tied to it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBack, int fieldId) {
        // Bit 0x8 selects the isShowBack read and the ivBack visibility update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views once a scheduled rebind runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // updating sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMacTitle = null;
        // mVm is read once, so every block in this pass works on the same model.
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
        java.lang.String vmDeviceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowLexicon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMacTitle1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBack = null;
        java.lang.Boolean vmIsShowLexiconGetValue = null;
        java.lang.Boolean vmIsShowBackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceName1 = null;

        // 0x3f covers all six flags. When none is set, no model field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked example: after setVm the flags are 0x10, and 0x10 & 0x31 = 0x10 is nonzero,
            // so macTitle is re-read. The same holds for the three blocks below.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.macTitle
                        vmMacTitle1 = vm.macTitle;
                    }
                    // Passing null when there is no model drops the observer on the previous
                    // LiveData, so updates from an old model stop reaching these views.
                    updateLiveDataRegistration(0, vmMacTitle1);


                    // With no model or no LiveData, vmMacTitle stays null, and null is what the
                    // text adapter receives.
                    if (vmMacTitle1 != null) {
                        // read vm.macTitle.getValue()
                        vmMacTitle = vmMacTitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.deviceName
                        vmDeviceName1 = vm.deviceName;
                    }
                    updateLiveDataRegistration(1, vmDeviceName1);


                    if (vmDeviceName1 != null) {
                        // read vm.deviceName.getValue()
                        vmDeviceName = vmDeviceName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.isShowLexicon
                        vmIsShowLexicon = vm.isShowLexicon;
                    }
                    updateLiveDataRegistration(2, vmIsShowLexicon);


                    if (vmIsShowLexicon != null) {
                        // read vm.isShowLexicon.getValue()
                        vmIsShowLexiconGetValue = vmIsShowLexicon.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.isShowBack
                        vmIsShowBack = vm.isShowBack;
                    }
                    updateLiveDataRegistration(3, vmIsShowBack);


                    if (vmIsShowBack != null) {
                        // read vm.isShowBack.getValue()
                        vmIsShowBackGetValue = vmIsShowBack.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the text is written only when the value was
        // just read.
        if ((dirtyFlags & 0x31L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.connectMacValue, vmMacTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextValue(this.deviceName, vmDeviceName);
        }
        // Listeners are attached only on a full refresh. They hold no model reference, so a later
        // setVm needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback347);
            this.tvAbout.setOnClickListener(mCallback352);
            this.tvCustomWords.setOnClickListener(mCallback349);
            this.tvDownload.setOnClickListener(mCallback348);
            this.tvUserHelp.setOnClickListener(mCallback351);
            this.tvVoiceBroadcast.setOnClickListener(mCallback350);
        }
        // Mask 0x38 combines isShowBack, vm and full refresh. When no model or value exists, the
        // adapter receives null.
        if ((dirtyFlags & 0x38L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivBack, vmIsShowBackGetValue);
        }
        // One isShowLexicon value drives both the custom words row and the divider viewLine1, so
        // they are shown and hidden together.
        if ((dirtyFlags & 0x34L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCustomWords, vmIsShowLexiconGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine1, vmIsShowLexiconGetValue);
        }
    }
    /**
     * Each of the six listeners calls this with its own source id: 1 from ivBack to onBackClick, 2
     * from tvDownload to onDownLoadClick, 3 from tvCustomWords to onLexicon, 4 from
     * tvVoiceBroadcast to onVoiceBroadcastClick, 5 from tvUserHelp to onClickUserVodeo, and 6 from
     * tvAbout to onAboutClick. The model and its listener are read at click time, and the click
     * does nothing if either is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.base.my.OnMyListener vmListener = null;
        // vm.getListener() != null
        boolean vmListenerJavaLangObjectNull = false;
        // All six locals hold the same mVm value; each case uses one of them.
        com.obleto.speak.ui.base.my.MyViewModel vm = mVm;
        com.obleto.speak.ui.base.my.MyViewModel vm_1 = mVm;
        com.obleto.speak.ui.base.my.MyViewModel vm_2 = mVm;
        com.obleto.speak.ui.base.my.MyViewModel vm_3 = mVm;
        com.obleto.speak.ui.base.my.MyViewModel vm_4 = mVm;
        com.obleto.speak.ui.base.my.MyViewModel vm_5 = mVm;


        // An id outside 1 to 6 matches no case, so the click is ignored.
        switch(sourceId) {
            case 1: {
                // vm
                vmJavaLangObjectNull = (vm_4) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm_4.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        // vm.getListener().onBackClick()
                        vmListener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // vm
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        // vm.getListener().onDownLoadClick()
                        vmListener.onDownLoadClick();
                    }
                }
                break;
            }
            case 3: {
                // vm
                vmJavaLangObjectNull = (vm_2) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm_2.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        // vm.getListener().onLexicon()
                        vmListener.onLexicon();
                    }
                }
                break;
            }
            case 4: {
                // vm
                vmJavaLangObjectNull = (vm_5) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm_5.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        // vm.getListener().onVoiceBroadcastClick()
                        vmListener.onVoiceBroadcastClick();
                    }
                }
                break;
            }
            case 5: {
                // vm
                vmJavaLangObjectNull = (vm_3) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm_3.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        // vm.getListener().onClickUserVodeo()
                        vmListener.onClickUserVodeo();
                    }
                }
                break;
            }
            case 6: {
                // vm
                vmJavaLangObjectNull = (vm_1) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    vmListener = vm_1.getListener();
                    // vm.getListener() != null
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        // vm.getListener().onAboutClick()
                        vmListener.onAboutClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.macTitle
        flag 1 (0x2L): vm.deviceName
        flag 2 (0x4L): vm.isShowLexicon
        flag 3 (0x8L): vm.isShowBack
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
