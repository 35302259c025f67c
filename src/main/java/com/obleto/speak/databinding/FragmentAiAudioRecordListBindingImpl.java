/*
 * Connects the record-list layout to AiAudioRecordViewModel: it locates the views, watches five
 * observable values on the view model, and turns their changes into visibility, adapter and
 * click-listener updates. A long of dirty bits records what changed; setVm, invalidateAll and the
 * onChangeVm callbacks set bits under a lock, and executeBindings takes and clears them, re-reads
 * only the affected values and writes only the matching views. Clicks on nine views go through one
 * shared dispatcher that forwards each to the view model's listener, doing nothing while the view
 * model or its listener is null.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentAiAudioRecordListBindingImpl extends FragmentAiAudioRecordListBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so this stays null and mapBindings has no child bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression fixed slots 16 to 19 of the
        // bindings array; slots 0 to 15 are the bound views, with the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 16);
        sViewsWithIds.put(R.id.iv_search, 17);
        sViewsWithIds.put(R.id.et_search, 18);
        sViewsWithIds.put(R.id.divider, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback467;
    /**
     * Each listener carries the source id passed to it in the constructor (1 to 9), which
     * _internalCallbackOnClick switches on; for example mCallback460 carries 1, is set on ivBack,
     * and so ends in onBackClick.
     */
    private final View.OnClickListener mCallback463;
    private final View.OnClickListener mCallback465;
    private final View.OnClickListener mCallback461;
    private final View.OnClickListener mCallback468;
    private final View.OnClickListener mCallback464;
    private final View.OnClickListener mCallback466;
    private final View.OnClickListener mCallback460;
    private final View.OnClickListener mCallback462;

    public FragmentAiAudioRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 20-slot array, one slot per bound or id'd view,
        // which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAiAudioRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the base class is the number of observed values, matching localFieldId 0
        // to 4 in onFieldChange and the registration indexes used in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags mapBindings used to locate each bound view; the four views found by id
        // through sViewsWithIds are not touched.
        this.bottomMenuContainer.setTag(null);
        this.btnImportAudio.setTag(null);
        this.btnImportAudio1.setTag(null);
        this.btnRealtimeTranscribe.setTag(null);
        this.btnStartRecord.setTag(null);
        this.emptyView.setTag(null);
        this.fabUpload.setTag(null);
        this.fabUploadClose.setTag(null);
        this.ivBack.setTag(null);
        this.ivSearchMore.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlayMask.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchContainer.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find the
        // existing binding.
        setRootTag(root);
        // listeners
        mCallback467 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback463 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback465 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback461 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback468 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        mCallback464 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback466 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback460 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback462 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        // Starts with a full refresh so the first executeBindings attaches listeners and reads
        // every view model value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40 because every block in executeBindings tests a mask containing
     * 0x40, so this single bit already forces a complete pass; requestRebind then schedules that
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own dirty bits, since the layout has no
     * included child bindings to ask.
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
     * Accepts only BR.vm and returns false for any other id so the caller can tell the variable
     * does not belong to this layout; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.aiAudio.AiAudioRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which lies in the masks of all five view-model blocks but not in 0x40, so a
     * new view model re-reads every value and re-registers observers without re-attaching click
     * listeners; notifyPropertyChanged informs anyone observing this binding's vm property.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.aiAudio.AiAudioRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the index given to
     * updateRegistration, so each case's cast matches what was registered there, and returning
     * true marks the binding for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmBottomMenuShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter>) object, fieldId);
            case 3 :
                return onChangeVmAiRecordingTransfer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmAiRecordingImport((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the value dirty; ObservableBoolean.set reports
     * its changes that way, so other field ids are ignored.
     */
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of bottomMenuContainer, fabUpload, fabUploadClose and
     * overlayMask together.
     */
    private boolean onChangeVmBottomMenuShow(androidx.databinding.ObservableBoolean VmBottomMenuShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes executeBindings fetch the adapter again and hand it to recyclerView.
     */
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only btnRealtimeTranscribe's visibility.
     */
    private boolean onChangeVmAiRecordingTransfer(androidx.databinding.ObservableBoolean VmAiRecordingTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates btnImportAudio and btnImportAudio1, which always receive opposite values.
     */
    private boolean onChangeVmAiRecordingImport(androidx.databinding.ObservableBoolean VmAiRecordingImport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock first, so a change arriving while views are
     * being written sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        boolean vmHasDataLiveDataGet = false;
        boolean vmHasDataLiveDataGetNot = false;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter> vmAdapterLiveData = null;
        boolean vmAiRecordingTransferGet = false;
        com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter vmAdapterLiveDataGetValue = null;
        androidx.databinding.ObservableBoolean vmBottomMenuShow = null;
        boolean vmBottomMenuShowGet = false;
        boolean vmBottomMenuShowGetNot = false;
        // mVm is read once so every block in this pass works with the same view model.
        com.obleto.speak.ui.base.aiAudio.AiAudioRecordViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmAiRecordingTransfer = null;
        boolean vmAiRecordingImportGetNot = false;
        androidx.databinding.ObservableBoolean vmAiRecordingImport = null;
        boolean vmAiRecordingImportGet = false;

        // 0x7f covers all seven flags; with none set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the value's own bit plus 0x20 (view model replaced) and 0x40 (full
            // refresh); for example 0x61 = 0x40 | 0x20 | 0x1 for hasDataLiveData.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.hasDataLiveData
                        vmHasDataLiveData = vm.hasDataLiveData;
                    }
                    // Registering even a null value drops the observer on any previous
                    // ObservableBoolean, so a replaced view model no longer triggers rebinds.
                    updateRegistration(0, vmHasDataLiveData);


                    // With no view model or no ObservableBoolean the value stays false, so
                    // emptyView receives true while recyclerView and refreshLayout receive false.
                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasDataLiveDataGet = vmHasDataLiveData.get();
                    }


                    // read !vm.hasDataLiveData.get()
                    vmHasDataLiveDataGetNot = !vmHasDataLiveDataGet;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.bottomMenuShow
                        vmBottomMenuShow = vm.bottomMenuShow;
                    }
                    // With no view model the menu value reads false, so bottomMenuContainer,
                    // fabUploadClose and overlayMask receive false and fabUpload receives true.
                    updateRegistration(1, vmBottomMenuShow);


                    if (vmBottomMenuShow != null) {
                        // read vm.bottomMenuShow.get()
                        vmBottomMenuShowGet = vmBottomMenuShow.get();
                    }


                    // read !vm.bottomMenuShow.get()
                    vmBottomMenuShowGetNot = !vmBottomMenuShowGet;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (vm != null) {
                        // read vm.adapterLiveData
                        vmAdapterLiveData = vm.adapterLiveData;
                    }
                    // LiveData has its own registration call and is observed only while a
                    // lifecycle owner is set on this binding.
                    updateLiveDataRegistration(2, vmAdapterLiveData);


                    // getValue is null until the LiveData is first given a value, in which case
                    // recyclerView is handed a null adapter.
                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.aiRecordingTransfer
                        vmAiRecordingTransfer = vm.aiRecordingTransfer;
                    }
                    updateRegistration(3, vmAiRecordingTransfer);


                    if (vmAiRecordingTransfer != null) {
                        // read vm.aiRecordingTransfer.get()
                        vmAiRecordingTransferGet = vmAiRecordingTransfer.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.aiRecordingImport
                        vmAiRecordingImport = vm.aiRecordingImport;
                    }
                    // btnImportAudio gets this value and btnImportAudio1 its negation, so one of
                    // the pair always receives true and the other false.
                    updateRegistration(4, vmAiRecordingImport);


                    if (vmAiRecordingImport != null) {
                        // read vm.aiRecordingImport.get()
                        vmAiRecordingImportGet = vmAiRecordingImport.get();
                    }


                    // read !vm.aiRecordingImport.get()
                    vmAiRecordingImportGetNot = !vmAiRecordingImportGet;
            }
        }
        // The write blocks test the same masks as the read blocks above, so a view is written only
        // when the value it depends on was just read.
        if ((dirtyFlags & 0x62L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.bottomMenuContainer, vmBottomMenuShowGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.fabUpload, vmBottomMenuShowGetNot);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.fabUploadClose, vmBottomMenuShowGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.overlayMask, vmBottomMenuShowGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.btnImportAudio, vmAiRecordingImportGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.btnImportAudio1, vmAiRecordingImportGetNot);
        }
        // Listeners are attached only on a full refresh, not on setVm alone, because each click
        // reads mVm at that moment instead of capturing a view model here.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnImportAudio.setOnClickListener(mCallback466);
            this.btnRealtimeTranscribe.setOnClickListener(mCallback464);
            this.btnStartRecord.setOnClickListener(mCallback465);
            this.fabUpload.setOnClickListener(mCallback467);
            this.fabUploadClose.setOnClickListener(mCallback468);
            this.ivBack.setOnClickListener(mCallback460);
            this.ivSearchMore.setOnClickListener(mCallback463);
            this.ivSetting.setOnClickListener(mCallback461);
            this.searchContainer.setOnClickListener(mCallback462);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.btnRealtimeTranscribe, vmAiRecordingTransferGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.emptyView, vmHasDataLiveDataGetNot);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.recyclerView, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, vmHasDataLiveDataGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs whenever bit 0x4, 0x20 or 0x40 is set, so the adapter is set again even when it
            // has not changed.
            this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
        }
    }
    /**
     * Receives every click with the source id of the listener that fired; since mVm is read here
     * at click time, a view model set after the listeners were attached still gets the click.
     * Example: fabUpload carries id 8 and fabUploadClose id 9, and both end in onSelectAudio.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.aiAudio.AiAudioRecordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.base.aiAudio.OnAiRecordAudioListener vmGetListener = null;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);



        // Each case calls one listener method only when both the view model and its getListener()
        // result are non-null; otherwise the click is dropped without effect.
        switch(sourceId) {
            case 8: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // vm.getListener().onSelectAudio()
                        vmGetListener.onSelectAudio();
                    }
                }
                break;
            }
            // Source 4 comes from ivSearchMore.
            case 4: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // vm.getListener().onSearchPageFilter()
                        vmGetListener.onSearchPageFilter();
                    }
                }
                break;
            }
            // Source 6 comes from btnStartRecord.
            case 6: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // vm.getListener().onAudioClick()
                        vmGetListener.onAudioClick();
                    }
                }
                break;
            }
            // Source 2 comes from ivSetting.
            case 2: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // vm.getListener().onSetting()
                        vmGetListener.onSetting();
                    }
                }
                break;
            }
            case 9: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // vm.getListener().onSelectAudio()
                        vmGetListener.onSelectAudio();
                    }
                }
                break;
            }
            // Source 5 comes from btnRealtimeTranscribe.
            case 5: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // vm.getListener().onTranscribeClick()
                        vmGetListener.onTranscribeClick();
                    }
                }
                break;
            }
            // Source 7 comes from btnImportAudio.
            case 7: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // vm.getListener().onFileClick()
                        vmGetListener.onFileClick();
                    }
                }
                break;
            }
            // Source 1 comes from ivBack.
            case 1: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // vm.getListener().onBackClick()
                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
            // Source 3 comes from searchContainer.
            case 3: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.getListener()
                    vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        // vm.getListener().onSearchPage()
                        vmGetListener.onSearchPage();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasDataLiveData
        flag 1 (0x2L): vm.bottomMenuShow
        flag 2 (0x4L): vm.adapterLiveData
        flag 3 (0x8L): vm.aiRecordingTransfer
        flag 4 (0x10L): vm.aiRecordingImport
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
