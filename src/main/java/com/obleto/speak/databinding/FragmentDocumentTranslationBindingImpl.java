/*
 * Binds the document translation screen: maps the inflated views by slot index, keeps a bit mask
 * of dirty inputs, and in executeBindings pushes the view model's has-data flag and adapter into
 * the views and wires three click callbacks. setVm and the change hooks only set bits and request
 * a rebind; executeBindings snapshots and clears the mask under a lock, rereads only the groups
 * whose bits are set, and re-registers observers so later changes set bits again. Clicks arrive in
 * _internalCallbackOnClick by callback id and reach the view model's listener only when both the
 * model and the listener are non-null.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentDocumentTranslationBindingImpl extends FragmentDocumentTranslationBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views carrying binding expressions are found by tag and fill slots 0 to 6; these four
        // ids fill slots 7 to 10, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    /**
     * Root view at slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding with an id that picks the branch in
     * _internalCallbackOnClick: 1 is the back icon, 2 the search container, 3 the upload button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDocumentTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills an 11-entry array that the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here matches the two cases in onFieldChange; each cast index must match the slot
        // mapBindings assigned to that view.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags that were used to locate the views leaves no binding markers behind on
        // them.
        this.emptyView.setTag(null);
        this.fabUpload.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchContainer.setTag(null);
        // Links this binding to root so a later bind call on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets listeners, visibility and
        // adapter together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time flag for the listeners, and the value masks 0xd
                // (0x8|0x4|0x1) and 0xe (0x8|0x4|0x2) both contain it, so this single bit makes
                // every branch of executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this layout has no included bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // can tell it was not applied.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.documentTranslation.DocumentTranslationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.documentTranslation.DocumentTranslationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 sits in both 0xd and 0xe, so a new view model rereads both the has-data flag and
            // the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it now, so several quick sets collapse into
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmDocumentAdapter((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        // A change of the whole value arrives as BR._all and sets bit 0x1; any other property id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDocumentAdapter(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter> VmDocumentAdapter, int fieldId) {
        // Same as above for the adapter LiveData, setting bit 0x2, which reruns only the 0xe
        // group.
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
            // Snapshot and reset share the lock with the setters, so a change arriving mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmDocumentAdapterGetValue = null;
        boolean vmHasDataLiveDataGet = false;
        com.obleto.speak.ui.base.documentTranslation.DocumentTranslationViewModel vm = mVm;
        com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter vmDocumentAdapter = null;
        boolean notVmHasDataLiveDataGet = false;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter> vmDocumentAdapter1 = null;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;

        // 0xf is every flag; with none set the pass has nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.hasDataLiveData
                        vmHasDataLiveData = vm.hasDataLiveData;
                    }
                    // Registering slot 0 with the current object drops the old observer, and
                    // passing null just unregisters, so a swapped or removed view model stops
                    // feeding this binding.
                    updateRegistration(0, vmHasDataLiveData);

                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasDataLiveDataGet = vmHasDataLiveData.get();
                    }

                    // read !vm.hasDataLiveData.get()
                    notVmHasDataLiveDataGet = !vmHasDataLiveDataGet;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.documentAdapter
                        vmDocumentAdapter1 = vm.documentAdapter;
                    }
                    // LiveData in slot 1 is observed only once a lifecycle owner is set on the
                    // binding; without one, adapter changes after this pass are not delivered.
                    updateLiveDataRegistration(1, vmDocumentAdapter1);

                    if (vmDocumentAdapter1 != null) {
                        // read vm.documentAdapter.getValue()
                        vmDocumentAdapterGetValue = vmDocumentAdapter1.getValue();
                    }

                    // read (vm.documentAdapter.getValue())
                    vmDocumentAdapter = (com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter) vmDocumentAdapterGetValue;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // emptyView gets the has-data value while the list and refresh layout get its
            // negation, so the two groups always receive opposite booleans.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.emptyView, vmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.recyclerView, notVmHasDataLiveDataGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, notVmHasDataLiveDataGet);
        }
        // Listeners are set only on the 0x8 pass; they read mVm when clicked, so a later setVm
        // needs no re-wiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fabUpload.setOnClickListener(mCallback3);
            this.ivBack.setOnClickListener(mCallback1);
            this.searchContainer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs whenever the view model or its adapter LiveData changed, including the case
            // where the adapter became null.
            this.recyclerView.setAdapter(vmDocumentAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with in the constructor; an unknown id falls
        // through and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.documentTranslation.DocumentTranslationViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.documentTranslation.OnDocumentTranslationListener vmListener = null;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;



                // A click with no view model, or a view model without a listener, is silently
                // dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {




                        // Search container click goes to onSearchPage.
                        vmListener.onSearchPage();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.documentTranslation.DocumentTranslationViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.documentTranslation.OnDocumentTranslationListener vmListener = null;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {




                        // Upload button click goes to onSelectDocument.
                        vmListener.onSelectDocument();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.documentTranslation.DocumentTranslationViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.documentTranslation.OnDocumentTranslationListener vmListener = null;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {




                        // Back icon click goes to onBackClick.
                        vmListener.onBackClick();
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
        flag 1 (0x2L): vm.documentAdapter
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
