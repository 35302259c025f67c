/*
 * Binds the document translation search screen to its view model. Clicks on the back, more,
 * date-filter and status-filter views are routed to the view model's listener. Nine observable
 * view-model fields drive the filter texts, the visibilities, the list adapter and the icon on the
 * more button. Each observable, the vm variable and a full-rebind marker own one bit in
 * mDirtyFlags. setVm, invalidateAll and onFieldChange set bits and request a rebind, and
 * executeBindings later takes and clears the bits and updates only the views whose masks match.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentDocumentTranslationSearchBindingImpl extends FragmentDocumentTranslationSearchBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only resolves views inside this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 12–17 of the bindings
        // array. Their tags are left alone because mapBindings finds them by id rather than by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.search_container, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.et_search, 15);
        sViewsWithIds.put(R.id.iv_date_arrow, 16);
        sViewsWithIds.put(R.id.iv_status_arrow, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each click callback carries a source id that comes back in _internalCallbackOnClick:
     * mCallback7 is 1 (back), mCallback8 is 2 (more/filter), mCallback9 is 3 (date filter) and
     * mCallback10 is 4 (status filter).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once into an 18-slot array, indices 0–17, that the private
     * constructor then reads by position.
     */
    public FragmentDocumentTranslationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentTranslationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields (ids 0–8) this binding can register. The
        // array slots are cast to the typed view fields of the superclass in declaration order, so
        // a slot index that does not match the layout fails here with a ClassCastException.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find slots 0–11, so the views no longer
        // carry that bookkeeping tag.
        this.btnFilterDate.setTag(null);
        this.btnFilterStatus.setTag(null);
        this.filterContainer.setTag(null);
        this.ivBack.setTag(null);
        this.ivClearSearch.setTag(null);
        this.ivSearchMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchEmptyView.setTag(null);
        this.tvFilterDate.setTag(null);
        this.tvFilterStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Listeners are created before this call, so the first pass, which runs with 0x400 set,
        // can attach them and give every bound view an initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x400 is part of every update mask in
                // executeBindings, so a full rebind already covers every other bit.
                mDirtyFlags = 0x400L;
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
            setVm((com.obleto.speak.ui.base.documentTranslation.search.DocumentTranslationSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.documentTranslation.search.DocumentTranslationSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatusFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowSearchEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowFilterUnShow((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeVmHasDataLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmShowFilterShow((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeVmDateFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDocumentAdapter((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter>) object, fieldId);
            case 8 :
                return onChangeVmShowFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the eight handlers after it, this one sets its own bit only for a whole-value change
     * (BR._all) and returns true so a rebind is scheduled. Any other fieldId returns false and
     * changes nothing.
     */
    private boolean onChangeVmStatusFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> VmStatusFilterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowSearchEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSearchEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowFilterUnShow(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmShowFilterUnShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * The ObservableBoolean field is handled the same way as the LiveData fields and owns bit
     * 0x10.
     */
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowFilterShow(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmShowFilterShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDateFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateFilterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDocumentAdapter(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter> VmDocumentAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStatusFilterText = null;
        java.lang.String vmStatusFilterTextGetValue = null;
        int vmShowSearchEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowSearchEmpty = null;
        com.obleto.speak.ui.base.documentTranslation.search.DocumentTranslationSearchViewModel vm = mVm;
        boolean vmSearchKeywordIsEmptyIvClearSearchISVISIBLEIvClearSearchIsGONE = false;
        android.graphics.drawable.Drawable vmShowFilterUnShowGetValue = null;
        java.lang.String vmSearchKeywordGetValue = null;
        boolean hasDataLiveData = false;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmShowFilterUnShow = null;
        java.lang.String vmDateFilterTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateFilterText = null;
        boolean vmSearchKeywordIsEmpty = false;
        com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter vmDocumentAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowFilter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKeyword = null;
        android.graphics.drawable.Drawable vmShowFilterShowGetValueVmShowFilterUnShowGetValue = null;
        boolean vmShowFilterGetValueBoolTypeTrueBoolTypeFalse = false;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter> vmDocumentAdapter = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmShowFilterShow = null;
        java.lang.Boolean vmShowFilterGetValue1 = null;
        java.lang.Boolean vmShowSearchEmptyGetValue1 = null;
        android.graphics.drawable.Drawable vmShowFilterShowGetValue1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmShowSearchEmptyGetValue = false;

        // 0x7ff covers the nine field bits plus vm and full rebind. The branch bits 0x800 and
        // above are only added to the local copy below.
        if ((dirtyFlags & 0x7ffL) != 0) {
                // 0x601 is the status text's own bit plus vm plus full rebind. The same pattern
                // (own bit | 0x600) is used for each field below.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (vm != null) {
                            // read vm.statusFilterText
                            vmStatusFilterText = vm.statusFilterText;
                        }
                    // Registration runs even when the field is null, so a missing field
                    // unregisters any observer left from the previous model.
                    updateLiveDataRegistration(0, vmStatusFilterText);


                    if (vmStatusFilterText != null) {
                        // read vm.statusFilterText.getValue()
                        vmStatusFilterTextGetValue = vmStatusFilterText.getValue();
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        if (vm != null) {
                            // read vm.showSearchEmpty
                            vmShowSearchEmpty = vm.showSearchEmpty;
                        }
                    updateLiveDataRegistration(1, vmShowSearchEmpty);


                    if (vmShowSearchEmpty != null) {
                        // read vm.showSearchEmpty.getValue()
                        vmShowSearchEmptyGetValue1 = vmShowSearchEmpty.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSearchEmpty.getValue())
                    androidDatabindingViewDataBindingSafeUnboxVmShowSearchEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSearchEmptyGetValue1);

                if((dirtyFlags & 0x602L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmShowSearchEmptyGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSearchEmpty.getValue()) ? View.VISIBLE : View.GONE
                    vmShowSearchEmptyViewVISIBLEViewGONE = androidDatabindingViewDataBindingSafeUnboxVmShowSearchEmptyGetValue ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (vm != null) {
                            // read vm.searchKeyword
                            vmSearchKeyword = vm.searchKeyword;
                        }
                    updateLiveDataRegistration(2, vmSearchKeyword);


                    if (vmSearchKeyword != null) {
                        // read vm.searchKeyword.getValue()
                        vmSearchKeywordGetValue = vmSearchKeyword.getValue();
                    }


                    // read TextUtils.isEmpty(vm.searchKeyword.getValue())
                    vmSearchKeywordIsEmpty = android.text.TextUtils.isEmpty(vmSearchKeywordGetValue);


                    // read !(TextUtils.isEmpty(vm.searchKeyword.getValue()))
                    vmSearchKeywordIsEmptyIvClearSearchISVISIBLEIvClearSearchIsGONE = !vmSearchKeywordIsEmpty;
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        if (vm != null) {
                            // read vm.hasDataLiveData
                            vmHasDataLiveData = vm.hasDataLiveData;
                        }
                    // updateRegistration rather than the LiveData variant because this field is an
                    // ObservableBoolean. It keeps local field id 4 and bit 0x10.
                    updateRegistration(4, vmHasDataLiveData);


                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        hasDataLiveData = vmHasDataLiveData.get();
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        if (vm != null) {
                            // read vm.dateFilterText
                            vmDateFilterText = vm.dateFilterText;
                        }
                    updateLiveDataRegistration(6, vmDateFilterText);


                    if (vmDateFilterText != null) {
                        // read vm.dateFilterText.getValue()
                        vmDateFilterTextGetValue = vmDateFilterText.getValue();
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        if (vm != null) {
                            // read vm.documentAdapter
                            vmDocumentAdapter = vm.documentAdapter;
                        }
                    updateLiveDataRegistration(7, vmDocumentAdapter);


                    if (vmDocumentAdapter != null) {
                        // read vm.documentAdapter.getValue()
                        vmDocumentAdapterGetValue = vmDocumentAdapter.getValue();
                    }
                }
                // 0x728 combines showFilter (0x100), showFilterShow (0x20), showFilterUnShow
                // (0x8), vm and full rebind, since the more icon depends on all three fields.
                if ((dirtyFlags & 0x728L) != 0) {
                        if (vm != null) {
                            // read vm.showFilter
                            vmShowFilter = vm.showFilter;
                        }
                    updateLiveDataRegistration(8, vmShowFilter);


                    if (vmShowFilter != null) {
                        // read vm.showFilter.getValue()
                        vmShowFilterGetValue1 = vmShowFilter.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showFilter.getValue())
                    vmShowFilterGetValueBoolTypeTrueBoolTypeFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmShowFilterGetValue1);

                // Records the chosen branch in the local flags so only one drawable field is read
                // and registered in this pass. For example, showFilter true adds 0x1000 and reads
                // showFilterShow.
                if((dirtyFlags & 0x728L) != 0) {
                    if(vmShowFilterGetValueBoolTypeTrueBoolTypeFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
            // Reached only when showFilter was true in this pass, so showFilterShow is observed
            // only while its drawable is the one displayed.
            if ((dirtyFlags & 0x1000L) != 0) {
                    if (vm != null) {
                        // read vm.showFilterShow
                        vmShowFilterShow = vm.showFilterShow;
                    }
                updateLiveDataRegistration(5, vmShowFilterShow);


                if (vmShowFilterShow != null) {
                    // read vm.showFilterShow.getValue()
                    vmShowFilterShowGetValue1 = vmShowFilterShow.getValue();
                }
            }
            // The false branch reads and registers showFilterUnShow under local field id 3.
            if ((dirtyFlags & 0x800L) != 0) {
                    if (vm != null) {
                        // read vm.showFilterUnShow
                        vmShowFilterUnShow = vm.showFilterUnShow;
                    }
                updateLiveDataRegistration(3, vmShowFilterUnShow);


                if (vmShowFilterUnShow != null) {
                    // read vm.showFilterUnShow.getValue()
                    vmShowFilterUnShowGetValue = vmShowFilterUnShow.getValue();
                }
            }

        // Picks the drawable from whichever branch was read above. A null drawable field yields a
        // null image.
        if ((dirtyFlags & 0x728L) != 0) {
            if(vmShowFilterGetValueBoolTypeTrueBoolTypeFalse) {
                    vmShowFilterShowGetValueVmShowFilterUnShowGetValue = vmShowFilterShowGetValue1;
            }
            else {
                    vmShowFilterShowGetValueVmShowFilterUnShowGetValue = vmShowFilterUnShowGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnFilterDate.setOnClickListener(mCallback9);
            this.btnFilterStatus.setOnClickListener(mCallback10);
            this.ivBack.setOnClickListener(mCallback7);
            this.ivSearchMore.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Passes the raw Boolean, which may be null, rather than the unboxed value. Mask 0x700
            // updates it on showFilter, vm or full rebind but not on drawable changes.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.filterContainer, vmShowFilterGetValue1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivClearSearch, vmSearchKeywordIsEmptyIvClearSearchISVISIBLEIvClearSearchIsGONE);
        }
        if ((dirtyFlags & 0x728L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSearchMore, vmShowFilterShowGetValueVmShowFilterUnShowGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // A null adapter value detaches any adapter from the list.
            this.recyclerView.setAdapter(vmDocumentAdapterGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The same flag drives both the list and its refresh layout, so they always change
            // visibility together.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.recyclerView, hasDataLiveData);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.refreshLayout, hasDataLiveData);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The empty view takes the precomputed int directly: VISIBLE when showSearchEmpty is
            // true, GONE otherwise.
            this.searchEmptyView.setVisibility(vmShowSearchEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Null text from a missing vm or field clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterDate, vmDateFilterTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterStatus, vmStatusFilterTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // Back view.
            case 1: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.documentTranslation.search.DocumentTranslationSearchViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.documentTranslation.search.OnDocumentSearchListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                        // read vm.getListener()
                        vmListener = vm.getListener();

                        // read vm.getListener() != null
                        vmListenerJavaLangObjectNull = (vmListener) != (null);
                        if (vmListenerJavaLangObjectNull) {



                            vmListener.onBackClick();
                        }
                    }
                break;
            }
            // More view, which raises onShowFilterClick.
            case 2: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.documentTranslation.search.DocumentTranslationSearchViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.documentTranslation.search.OnDocumentSearchListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                        // read vm.getListener()
                        vmListener = vm.getListener();

                        // read vm.getListener() != null
                        vmListenerJavaLangObjectNull = (vmListener) != (null);
                        if (vmListenerJavaLangObjectNull) {



                            vmListener.onShowFilterClick();
                        }
                    }
                break;
            }
            // Date filter button.
            case 3: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.documentTranslation.search.DocumentTranslationSearchViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.documentTranslation.search.OnDocumentSearchListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                        // read vm.getListener()
                        vmListener = vm.getListener();

                        // read vm.getListener() != null
                        vmListenerJavaLangObjectNull = (vmListener) != (null);
                        if (vmListenerJavaLangObjectNull) {



                            vmListener.onDateFilterClick();
                        }
                    }
                break;
            }
            // Status filter button.
            case 4: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.documentTranslation.search.DocumentTranslationSearchViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.documentTranslation.search.OnDocumentSearchListener vmListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() != null
                boolean vmListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                        // read vm.getListener()
                        vmListener = vm.getListener();

                        // read vm.getListener() != null
                        vmListenerJavaLangObjectNull = (vmListener) != (null);
                        if (vmListenerJavaLangObjectNull) {



                            vmListener.onStatusFilterClick();
                        }
                    }
                break;
            }
        }
    }
}
