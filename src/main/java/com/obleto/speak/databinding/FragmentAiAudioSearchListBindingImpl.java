/*
 * Binds an audio search screen's views to an AiAudioSearchViewModel held in mVm. Nine observables
 * on the view model report changes through onFieldChange, which sets one bit each in mDirtyFlags;
 * setVm and invalidateAll set two further bits, and requestRebind leads to executeBindings. That
 * method takes and clears the mask under the lock, reads only the observables whose bits are set,
 * and pushes their values into the views. Five click listeners created in the constructor send
 * every click through _internalCallbackOnClick to the view model's listener, which is looked up at
 * click time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Each click listener built in the constructor is given this object and a source id from 1 to 5,
 * and _internalCallbackOnClick switches on that same id.
 */
public class FragmentAiAudioSearchListBindingImpl extends FragmentAiAudioSearchListBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 12 to 17 of the
        // 18-slot array that mapBindings fills. Slots 0 to 11 hold the root and the views the
        // bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 12);
        sViewsWithIds.put(R.id.search_container, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.et_search, 15);
        sViewsWithIds.put(R.id.iv_date_arrow, 16);
        sViewsWithIds.put(R.id.iv_status_arrow, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback471;
    private final android.view.View.OnClickListener mCallback472;
    private final android.view.View.OnClickListener mCallback469;
    private final android.view.View.OnClickListener mCallback473;
    private final android.view.View.OnClickListener mCallback470;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Scans the inflated root into an 18-slot array, finding tagged views by their tags and the
     * views listed in sViewsWithIds by id, then hands the array to the private constructor.
     */
    public FragmentAiAudioSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAiAudioSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding tracks, matching cases 0 to 8 of
        // onFieldChange. The remaining arguments pick each view out of the array by its slot.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags by which mapBindings found these views.
        this.btnFilterDate.setTag(null);
        this.btnFilterStatus.setTag(null);
        this.filterContainer.setTag(null);
        this.ivBack.setTag(null);
        this.ivClearSearch.setTag(null);
        this.ivSearchMore.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEmptyView.setTag(null);
        this.tvFilterDate.setTag(null);
        this.tvFilterStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback471 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        // The ids given here are the cases in _internalCallbackOnClick: 1 back, 2 setting, 3 the
        // search-more filter toggle, 4 date filter, 5 status filter. The listeners reach the views
        // only in executeBindings.
        mCallback472 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback469 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback473 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback470 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Requests the first full bind; until it runs, the views carry no listeners or bound
        // values.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x400 rather than ORing it in. Every branch mask in executeBindings
     * includes this bit, so the next pass rereads all nine observables, rebinds every view and
     * attaches the click listeners, which happens only when this bit is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example right after construction or a setVm, until
     * executeBindings clears the mask.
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
     * Only the vm variable is accepted; any other id leaves the binding untouched and returns
     * false. A value that is not an AiAudioSearchViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.aiAudio.search.AiAudioSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 0x200, which every branch mask includes. The next
     * pass then reads all observables from the new instance and moves each registration onto its
     * fields; a null Vm leaves every bound value null or false.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.aiAudio.search.AiAudioSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Maps each observable's slot to its dirty bit: 0 status text 0x1, 1 empty-result flag 0x2, 2
     * keyword 0x4, 3 hidden-filter drawable 0x8, 4 has-data flag 0x10, 5 adapter 0x20, 6
     * shown-filter drawable 0x40, 7 date text 0x80, 8 filter visibility 0x100. The slot numbers
     * must match those passed to the registration calls in executeBindings. An unknown slot
     * returns false.
     */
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
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter>) object, fieldId);
            case 6 :
                return onChangeVmShowFilterShow((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeVmDateFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmShowFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the bit only for a whole-object change (BR._all); any other field id returns false and
     * causes no rebind. The eight handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmStatusFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> VmStatusFilterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSearchEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSearchEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFilterUnShow(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmShowFilterUnShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This slot holds an ObservableBoolean rather than a LiveData, so executeBindings registers it
     * with updateRegistration instead of updateLiveDataRegistration.
     */
    private boolean onChangeVmHasDataLiveData(androidx.databinding.ObservableBoolean VmHasDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFilterShow(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmShowFilterShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateFilterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so a change reported while the views are being
     * updated sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStatusFilterTextGetValue = null;
        java.lang.Boolean vmShowSearchEmptyGetValue = null;
        boolean vmShowSearchEmptyGetValue1 = false;
        java.lang.String vmSearchKeywordGetValue = null;
        android.graphics.drawable.Drawable vmShowFilterShowGetValue1 = null;
        com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter vmAdapterLiveDataGetValue = null;
        java.lang.String vmDateFilterTextGetValue = null;
        java.lang.Boolean vmShowFilterGetValue = null;
        boolean vmShowFilterGetValue1 = false;
        android.graphics.drawable.Drawable vmShowFilterUnShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStatusFilterText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowSearchEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKeyword = null;
        android.graphics.drawable.Drawable vmShowFilterShowGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmShowFilterUnShow = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmShowFilterShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateFilterText = null;
        boolean vmHasDataLiveDataGetValue = false;
        androidx.databinding.ObservableBoolean vmHasDataLiveData = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter> vmAdapterLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowFilter = null;
        boolean searchKeywordIsEmpty = false;
        int vmShowSearchEmptyViewVISIBLEViewGONE = 0;
        com.obleto.speak.ui.base.aiAudio.search.AiAudioSearchViewModel vm = mVm;

        // 0x7ff covers the nine observable bits plus the vm and full-invalidate bits. Each inner
        // mask is one observable's bit together with 0x200 and 0x400, for example 0x601 for the
        // status text.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                if (vm != null) {
                    // read vm.statusFilterText
                    vmStatusFilterText = vm.statusFilterText;
                }
                // Registers this LiveData in slot 0, replacing any earlier one there, so its later
                // changes come back through onFieldChange case 0. With a null vm the slot gets
                // null.
                updateLiveDataRegistration(0, vmStatusFilterText);


                if (vmStatusFilterText != null) {
                    // read vm.statusFilterText.getValue()
                    vmStatusFilterTextGetValue = vmStatusFilterText.getValue();
                }
            }
            // A null vm, LiveData or value unboxes to false through safeUnbox, so the empty view
            // becomes GONE; a true value gives View.VISIBLE.
            if ((dirtyFlags & 0x602L) != 0) {
                if (vm != null) {
                    // read vm.showSearchEmpty
                    vmShowSearchEmpty = vm.showSearchEmpty;
                }
                updateLiveDataRegistration(1, vmShowSearchEmpty);


                if (vmShowSearchEmpty != null) {
                    // read vm.showSearchEmpty.getValue()
                    vmShowSearchEmptyGetValue = vmShowSearchEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSearchEmpty.getValue())
                vmShowSearchEmptyGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSearchEmptyGetValue);
            if((dirtyFlags & 0x602L) != 0) {
                if(vmShowSearchEmptyGetValue1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSearchEmpty.getValue()) ? View.VISIBLE : View.GONE
                vmShowSearchEmptyViewVISIBLEViewGONE = ((vmShowSearchEmptyGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The variable named searchKeywordIsEmpty ends up holding the negation. For the
            // keyword abc, isEmpty gives false and the stored value is true; null or an empty
            // keyword store false. That value drives ivClearSearch further down.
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
                searchKeywordIsEmpty = android.text.TextUtils.isEmpty(vmSearchKeywordGetValue);
                // read !TextUtils.isEmpty(vm.searchKeyword.getValue())
                searchKeywordIsEmpty = !searchKeywordIsEmpty;
            }
            // A null vm or missing ObservableBoolean leaves the value false, which then reaches
            // the RecyclerView's visibility.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (vm != null) {
                        // read vm.hasDataLiveData
                        vmHasDataLiveData = vm.hasDataLiveData;
                    }
                    updateRegistration(4, vmHasDataLiveData);


                    if (vmHasDataLiveData != null) {
                        // read vm.hasDataLiveData.get()
                        vmHasDataLiveDataGetValue = vmHasDataLiveData.get();
                    }
            }
            // The adapter instance itself is read from the LiveData and set on the RecyclerView
            // below; a null value passes null to setAdapter.
            if ((dirtyFlags & 0x620L) != 0) {
                if (vm != null) {
                    // read vm.adapterLiveData
                    vmAdapterLiveData = vm.adapterLiveData;
                }
                updateLiveDataRegistration(5, vmAdapterLiveData);


                if (vmAdapterLiveData != null) {
                    // read vm.adapterLiveData.getValue()
                    vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (vm != null) {
                    // read vm.dateFilterText
                    vmDateFilterText = vm.dateFilterText;
                }
                updateLiveDataRegistration(7, vmDateFilterText);


                if (vmDateFilterText != null) {
                    // read vm.dateFilterText.getValue()
                    vmDateFilterTextGetValue = vmDateFilterText.getValue();
                }
            }
            // 0x748 joins the filter flag's bit 0x100 with both drawable bits, 0x8 and 0x40,
            // because the icon choice depends on all three. A change to either drawable must
            // reread showFilter to know which one is current.
            if ((dirtyFlags & 0x748L) != 0) {
                if (vm != null) {
                    // read vm.showFilter
                    vmShowFilter = vm.showFilter;
                }
                updateLiveDataRegistration(8, vmShowFilter);


                if (vmShowFilter != null) {
                    // read vm.showFilter.getValue()
                    vmShowFilterGetValue = vmShowFilter.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showFilter.getValue())
                vmShowFilterGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowFilterGetValue);
            // Records the choice as a local bit, 0x1000 for true and 0x800 for false, which the
            // next two blocks test so that only the drawable in use is read. Only the local copy
            // changes; mDirtyFlags is not touched.
            if((dirtyFlags & 0x748L) != 0) {
                if(vmShowFilterGetValue1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
        }
            // Reads and registers only the drawable for the current choice; the slot of the other
            // drawable keeps whatever was registered there last. For example, showFilter false
            // sets 0x800, so slot 3 gets showFilterUnShow and its value becomes the icon.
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
            if ((dirtyFlags & 0x1000L) != 0) {
                if (vm != null) {
                    // read vm.showFilterShow
                    vmShowFilterShow = vm.showFilterShow;
                }
                updateLiveDataRegistration(6, vmShowFilterShow);


                if (vmShowFilterShow != null) {
                    // read vm.showFilterShow.getValue()
                    vmShowFilterShowGetValue = vmShowFilterShow.getValue();
                }
            }
            // Picks the drawable read above. When showFilter flips, its bit and the new derived
            // bit are set in the same pass, so the newly chosen drawable is read before this
            // choice is made.
            if ((dirtyFlags & 0x748L) != 0) {
                if(vmShowFilterGetValue1) {
                        // read vm.showFilterShow.getValue())
                        vmShowFilterShowGetValue1 = vmShowFilterShowGetValue;
                }
                else {
                        // read vm.showFilterUnShow.getValue())
                        vmShowFilterShowGetValue1 = vmShowFilterUnShowGetValue;
                }
            }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners are attached only on a full invalidate (0x400), not on setVm, because
            // clicks read mVm when they happen rather than at bind time.
            this.btnFilterDate.setOnClickListener(mCallback472);
            this.btnFilterStatus.setOnClickListener(mCallback473);
            this.ivBack.setOnClickListener(mCallback469);
            this.ivSearchMore.setOnClickListener(mCallback471);
            this.ivSetting.setOnClickListener(mCallback470);
        }
        // 0x700 is the vm, full-invalidate and showFilter bits. The boxed value passed on is null
        // when vm or its value is null.
        if ((dirtyFlags & 0x700L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.filterContainer, vmShowFilterGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Receives true only when the keyword has text.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivClearSearch, searchKeywordIsEmpty);
        }
        if ((dirtyFlags & 0x748L) != 0) {

            // Receives the drawable chosen above, null included.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSearchMore, vmShowFilterShowGetValue1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.recyclerView.setAdapter(vmAdapterLiveDataGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Driven by the ObservableBoolean, and false when vm is null.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.recyclerView, vmHasDataLiveDataGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.searchEmptyView.setVisibility(vmShowSearchEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Both filter labels receive their LiveData values exactly as read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterDate, vmDateFilterTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterStatus, vmStatusFilterTextGetValue);
        }
    }
    /**
     * Copies mVm into a local at click time, then calls the listener only if both the view model
     * and its getListener() result are non-null. A click with either one missing does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1, attached to ivBack.
            case 1: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.aiAudio.search.AiAudioSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.aiAudio.search.OnAiSearchAudioListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = false;
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
            // Id 2, attached to ivSetting.
            case 2: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.aiAudio.search.AiAudioSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.aiAudio.search.OnAiSearchAudioListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = false;
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        vmGetListener.onSetting();
                    }
                }
                break;
            }
            // Id 3, attached to ivSearchMore, whose icon reflects showFilter.
            case 3: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.aiAudio.search.AiAudioSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.aiAudio.search.OnAiSearchAudioListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = false;
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        vmGetListener.onShowFilterClick();
                    }
                }
                break;
            }
            // Id 4, attached to btnFilterDate.
            case 4: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.aiAudio.search.AiAudioSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.aiAudio.search.OnAiSearchAudioListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = false;
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        vmGetListener.onDateFilterClick();
                    }
                }
                break;
            }
            // Id 5, attached to btnFilterStatus.
            case 5: {
                // localize variables for thread safety
                // vm
                com.obleto.speak.ui.base.aiAudio.search.AiAudioSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.aiAudio.search.OnAiSearchAudioListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = false;
                    // vm.getListener() != null
                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        vmGetListener.onStatusFilterClick();
                    }
                }
                break;
            }
        }
    }
}
