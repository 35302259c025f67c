/*
 * Binds a TransLanguageViewModel to a language-list screen. Seven MutableLiveData fields of the
 * view model drive text colors, a tint, visibility, a status label, the RecyclerView adapter and
 * its scroll position. Three clicks are forwarded to the view model's listener. Each change source
 * sets bits in mDirtyFlags: onFieldChange for a LiveData update, setVm for a new view model, and
 * invalidateAll for a full rebind. executeBindings then takes and clears those bits under the
 * instance lock. It re-reads only the LiveData whose own bit, the vm bit or the full-rebind bit is
 * set, and pushes the values into the views.
 */
package com.obleto.speak.language.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.language.BR;
import com.obleto.speak.language.R;

public class FragmentTransLanguageBindingImpl extends FragmentTransLanguageBinding implements com.obleto.speak.language.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts; mapBindings receives it as it is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each mapped to its slot in the
     * bindings array after the bound slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The sidebar and the dialog text view take slots 8 and 9; the private constructor hands
        // them to the superclass and never resets their tags.
        sViewsWithIds.put(R.id.v_language_sidebar, 8);
        sViewsWithIds.put(R.id.tv_language_dialog, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The clear-input image: showClear sets its visibility, and a click on it reaches onClearInput
     * through mCallback3.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings walks the inflated root and fills a ten-slot array, indices 0 to 9, one slot per
     * located view, including the two listed in sViewsWithIds.
     */
    public FragmentTransLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTransLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots, matching the local field ids 0 to 6 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.obleto.speak.common.widget.PageSideBar) bindings[8]
            );
        // Bound views have their tags reset to null once they are mapped; the id-only views at
        // slots 8 and 9 are left as they are.
        this.cbOnlyTransStr.setTag(null);
        this.etFindInput.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvYmShorthandRecyclerView.setTag(null);
        this.tvLanguageStatus.setTag(null);
        this.tvLanguageTitle.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.obleto.speak.language.generated.callback.OnClickListener(this, 2);
        // Callback ids 1, 2 and 3 are the values that _internalCallbackOnClick switches on: 1 is
        // the back button, 2 the offline check box and 3 the clear image. They are attached when
        // the full-rebind bit is processed.
        mCallback3 = new com.obleto.speak.language.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.obleto.speak.language.generated.callback.OnClickListener(this, 1);
        // The field initializer leaves every bit set, and this call replaces that with only the
        // full-rebind bit 0x100, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, because the full-rebind bit alone already selects
     * every branch of executeBindings; requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings; the read is
        // locked like every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false and leaves the state untouched, so the
     * caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.language.TransLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every per-field mask contains, so the next pass re-reads all seven
     * LiveData from the new view model and re-registers their observers. With a null view model,
     * every LiveData reference and value stays null in that pass.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.language.TransLanguageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own vm property before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, so slot 3, for example, marks showOffline's bit 0x8. An unknown
     * slot returns false, which causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowOffline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsOffline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSelection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmAdapter((androidx.lifecycle.MutableLiveData<com.obleto.speak.language.adapter.TransLanguageAdapter>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method follows one rule: only a BR._all change marks its field's bit and
     * returns true, and any other fieldId is ignored. Here the bit is 0x1, which the 0x181 mask in
     * executeBindings reads.
     */
    private boolean onChangeVmTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowOffline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOffline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelection(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 uses bit 0x40; a new adapter value reaches the RecyclerView through the 0x1c0
     * branches.
     */
    private boolean onChangeVmAdapter(androidx.lifecycle.MutableLiveData<com.obleto.speak.language.adapter.TransLanguageAdapter> VmAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step. Changes that arrive during the pass set
     * fresh bits in mDirtyFlags, so they are picked up by a later pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLanguageStatusJavaLangStringStatus = null;
        java.lang.Integer vmTitleColorValue = null;
        java.lang.Integer vmTextColorValue = null;
        java.lang.Integer vmSelectionValue = null;
        // mVm is read once, so the whole pass works on a single view model even if setVm runs
        // meanwhile.
        com.obleto.speak.language.TransLanguageViewModel vm = mVm;
        java.lang.Boolean vmShowOfflineValue = null;
        com.obleto.speak.language.adapter.TransLanguageAdapter vmAdapterValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTitleColor = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.language.adapter.TransLanguageAdapter> vmAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelection = null;
        java.lang.Boolean vmShowClearValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowClear = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowOffline = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOffline = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTextColor = null;

        // 0x1ff covers bits 0 to 8: the seven LiveData, the vm bit and the full-rebind bit. If
        // none of them is set, nothing needs reading.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is full rebind 0x100 plus vm 0x80 plus titleColor 0x1. The masks 0x182, 0x184,
            // 0x188, 0x190, 0x1a0 and 0x1c0 follow the same pattern for the other fields, so a
            // change to one LiveData re-reads only that one.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.titleColor
                        vmTitleColor = vm.titleColor;
                    }
                    // Registration runs even when vmTitleColor is null, so slot 0 always follows
                    // whatever this view model holds now.
                    updateLiveDataRegistration(0, vmTitleColor);


                    // A null LiveData leaves the value null, and that null is still passed to the
                    // color adapters further down.
                    if (vmTitleColor != null) {
                        // read vm.titleColor.getValue()
                        vmTitleColorValue = vmTitleColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.textColor
                        vmTextColor = vm.textColor;
                    }
                    updateLiveDataRegistration(1, vmTextColor);


                    if (vmTextColor != null) {
                        // read vm.textColor.getValue()
                        vmTextColorValue = vmTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.showClear
                        vmShowClear = vm.showClear;
                    }
                    updateLiveDataRegistration(2, vmShowClear);


                    if (vmShowClear != null) {
                        // read vm.showClear.getValue()
                        vmShowClearValue = vmShowClear.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.showOffline
                        vmShowOffline = vm.showOffline;
                    }
                    updateLiveDataRegistration(3, vmShowOffline);


                    if (vmShowOffline != null) {
                        // read vm.showOffline.getValue()
                        vmShowOfflineValue = vmShowOffline.getValue();
                    }
            }
            // Besides reading isOffline, this branch builds the status label; it runs when bit
            // 0x10, 0x80 or 0x100 is set.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.isOffline
                        vmIsOffline = vm.isOffline;
                    }
                    updateLiveDataRegistration(4, vmIsOffline);


                    // read vm.isOffline.getValue()
                    java.lang.Boolean vmIsOfflineGetValue = null;
                    if (vmIsOffline != null) {
                        vmIsOfflineGetValue = vmIsOffline.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a null isOffline value shows
                    // the online text. A value of true gives "(" plus app_language_offline plus
                    // ")"; false or null gives "(" plus app_language_online plus ")".
                    boolean androidDatabindingViewDataBindingSafeUnboxVmIsOfflineGetValueColorLangdex = false;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOffline.getValue())
                    androidDatabindingViewDataBindingSafeUnboxVmIsOfflineGetValueColorLangdex = ViewDataBinding.safeUnbox(vmIsOfflineGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmIsOfflineGetValueColorLangdex) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(vm.isOffline.getValue()) ? @string/app_language_offline : @string/app_language_online
                    vmLanguageStatusJavaLangStringStatus = ((androidDatabindingViewDataBindingSafeUnboxVmIsOfflineGetValueColorLangdex) ? (tvLanguageStatus.getResources().getString(R.string.app_language_offline)) : (tvLanguageStatus.getResources().getString(R.string.app_language_online)));


                    // read ("(") + (status text)
                    vmLanguageStatusJavaLangStringStatus = "(" + vmLanguageStatusJavaLangStringStatus;


                    // read (("(") + (status text)) + (")")
                    vmLanguageStatusJavaLangStringStatus = vmLanguageStatusJavaLangStringStatus + ")";
            }
            // Selection and adapter are read through getter methods, not fields; they use observer
            // slots 5 and 6.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.getSelection()
                        vmSelection = vm.getSelection();
                    }
                    updateLiveDataRegistration(5, vmSelection);


                    if (vmSelection != null) {
                        // read vm.getSelection().getValue()
                        vmSelectionValue = vmSelection.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.getAdapter()
                        vmAdapter = vm.getAdapter();
                    }
                    updateLiveDataRegistration(6, vmAdapter);


                    if (vmAdapter != null) {
                        // read vm.getAdapter().getValue()
                        vmAdapterValue = vmAdapter.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // showOffline drives the check box and the status label together; both receive the
            // same Boolean, which may be null.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.cbOnlyTransStr, vmShowOfflineValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvLanguageStatus, vmShowOfflineValue);
        }
        // Listeners are attached only on a full rebind because the callbacks are final and never
        // change; a setVm on its own does not attach them again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cbOnlyTransStr.setOnClickListener(mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // textColor affects only the search input, while titleColor below sets the back icon tint
        // and both header text colors.
        if ((dirtyFlags & 0x182L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.etFindInput, vmTextColorValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTint(this.ivBack, vmTitleColorValue);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvLanguageStatus, vmTitleColorValue);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvLanguageTitle, vmTitleColorValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView6, vmShowClearValue);
        }
        // The adapter is set before the scroll position is applied, so when both are dirty in one
        // pass the scroll acts on the newly attached adapter.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.rvYmShorthandRecyclerView.setAdapter(vmAdapterValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.obleto.framework.tools.databindings.RecyclerViewBindingAdapter.scrollToPosition(this.rvYmShorthandRecyclerView, vmSelectionValue);
        }
        // Uses the label built in the 0x190 branch; it is set only when isOffline, vm or the
        // full-rebind bit is dirty.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguageStatus, vmLanguageStatusJavaLangStringStatus);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Dispatches on the source id each OnClickListener was built with. Case 3 is handled inline,
     * and cases 1 and 2 go to helper methods that apply the same null checks.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1 :
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 2 :
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            case 3 : {
                // localize variables for thread safety
                // vm
                com.obleto.speak.language.TransLanguageViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The check uses the local copy of mVm, so a concurrent setVm cannot null it
                // between the check and the call.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.language.OnTransLanguageListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = false;



                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        // Clicking the clear image calls onClearInput; nothing happens while the
                        // view model or its listener is null.
                        vmGetListener.onClearInput();
                    }
                }
                break;
            }
        }
    }
    /**
     * Back button click, id 1: forwards to onBackClick only when both mVm and its listener are
     * non-null.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.speak.language.TransLanguageViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.language.OnTransLanguageListener vmGetListener = null;
        vmJavaLangObjectNull = (vm) != (null);
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        if (vmJavaLangObjectNull) {


            // vm.getListener()
            vmGetListener = vm.getListener();

            vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
            if (vmGetListenerJavaLangObjectNull) {



                vmGetListener.onBackClick();
            }
        }
    }
    /**
     * Offline check box click, id 2: applies the same guard, then calls onOfline on the listener.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.speak.language.TransLanguageViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.language.OnTransLanguageListener vmGetListener = null;
        vmJavaLangObjectNull = (vm) != (null);
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        if (vmJavaLangObjectNull) {


            // vm.getListener()
            vmGetListener = vm.getListener();

            vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
            if (vmGetListenerJavaLangObjectNull) {



                vmGetListener.onOfline();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleColor
        flag 1 (0x2L): vm.textColor
        flag 2 (0x4L): vm.showClear
        flag 3 (0x8L): vm.showOffline
        flag 4 (0x10L): vm.isOffline
        flag 5 (0x20L): vm.getSelection()
        flag 6 (0x40L): vm.getAdapter()
        flag 7 (0x80L): vm
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): !vm.isOffline.getValue()
        flag 10 (0x400L): vm.isOffline.getValue()
    flag mapping end*/
}
