/*
 * Keeps the about screen's views in sync with an AboutViewModel and forwards their clicks to the
 * model's listener. Each change sets a bit in mDirtyFlags: setVm sets the vm bit, onFieldChange
 * sets one bit per observed LiveData, and invalidateAll sets the full-refresh bit; each then
 * requests a rebind. executeBindings takes and clears the mask, re-reads only the values whose
 * bits are set, re-registers their LiveData observers, and pushes colors, visibility and text
 * through the binding adapters. Click listeners are installed only on a full refresh, and
 * _internalCallbackOnClick looks up mVm and its listener at click time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implementing the callback Listener interface lets each OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that carry no binding tag; mapBindings finds them by id and stores them at
     * slots 21 to 26, while slots 0 to 20 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_language, 21);
        sViewsWithIds.put(R.id.v_setting_bg, 22);
        sViewsWithIds.put(R.id.icon_version, 23);
        sViewsWithIds.put(R.id.view_line1, 24);
        sViewsWithIds.put(R.id.view_line2, 25);
        sViewsWithIds.put(R.id.view_line3, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image at slot 12, which has no public field in the parent type; its visibility follows
     * themeShow together with tvThemeSettings and viewLine4.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;

    /**
     * All bits set at first, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x100.
     */
    private long mDirtyFlags = -1L;
    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array: the highest slot used is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed LiveData fields; it matches the slots 0 to 6 used by
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.obleto.base.widget.MarqueeTextView) bindings[19]
            , (com.obleto.base.widget.MarqueeTextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.obleto.base.widget.MarqueeTextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (com.obleto.base.widget.MarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to locate views; the six views found by id through
        // sViewsWithIds are not touched.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.myTitle.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvCustomerEm.setTag(null);
        this.tvCustomerEmTitle.setTag(null);
        this.tvCustomerLine.setTag(null);
        this.tvCustomerTl.setTag(null);
        this.tvCustomerTlTitle.setTag(null);
        this.tvFilingsId.setTag(null);
        this.tvLangSettings.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvThemeSettings.setTag(null);
        this.tvVersion.setTag(null);
        this.tvVersionInfo.setTag(null);
        this.tvVersionNew.setTag(null);
        this.tvVersionTitle.setTag(null);
        this.viewLine4.setTag(null);
        this.viewLine5.setTag(null);
        this.viewLine6.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback237 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback233 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback238 = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        mCallback234 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback239 = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        mCallback235 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback236 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback232 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback240 = new com.obleto.speak.generated.callback.OnClickListener(this, 9);
        // Called after all nine callbacks are assigned, so the first binding pass, which installs
        // them under bit 0x100, finds them set.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x100 instead of OR-ing it in. Every test in executeBindings
     * includes that bit (for example 0x100 & 0x190 = 0x100, non-zero), so this one bit makes every
     * read and every view update run, including listener installation.
     */
    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags is made under this object's lock, so a mask change cannot
        // interleave with executeBindings taking and clearing it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any set bit until executeBindings clears the mask to zero; the read uses the same
     * lock as the writers.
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
     * Only BR.vm is accepted; any other id returns false and the value is ignored. A value that is
     * neither an AboutViewModel nor null fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every value test in executeBindings (0x181 through 0x1c0), so a new
     * model causes all seven LiveData to be re-read and their observers moved to the new model's
     * instances. Listeners are not reinstalled because they read mVm only when clicked. Setting
     * the same model again still triggers the full re-read.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.my.about.AboutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells anyone observing this binding object that its vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; returning
     * true tells the base class a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowEm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsShowVersionNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsShowTl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmThemeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1; any other field id leaves the mask alone and
     * returns false. The handlers below repeat this pattern, one bit per slot.
     */
    private boolean onChangeVmIsShowEm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowEm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, versionName: bit 0x2, which drives the tvVersion text.
     */
    private boolean onChangeVmVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, isShowVersionNew: bit 0x4, which drives the visibility of tvVersionInfo and
     * tvVersionNew.
     */
    private boolean onChangeVmIsShowVersionNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowVersionNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, isShowTl: bit 0x8, which drives the visibility of tvCustomerLine, tvCustomerTl,
     * tvCustomerTlTitle and viewLine5.
     */
    private boolean onChangeVmIsShowTl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, titleColor: bit 0x10, for the ivBack tint and the myTitle and tvVersion text colors.
     */
    private boolean onChangeVmTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, textColor: bit 0x20, for the text color of eight labels.
     */
    private boolean onChangeVmTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, themeShow: bit 0x40, for the visibility of mboundView12, tvThemeSettings and
     * viewLine4.
     */
    private boolean onChangeVmThemeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmThemeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock before doing any work, so a change that arrives
     * during this pass sets a bit for the next pass instead of being erased. Locals stay null or
     * false for any value whose block does not run; that causes no stale write because each view
     * update below is gated on the same mask as the read that feeds it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsShowEmGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTitleColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowVersionNew = null;
        java.lang.String vmGetVersionStrVmVersionNameJavaLangStringResourcesGetStringRAppUpdateVmGetVersionStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmThemeShow = null;
        com.obleto.speak.ui.base.my.about.AboutViewModel vm = mVm;
        java.lang.String vmGetVersionStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTl = null;
        java.lang.Boolean vmThemeShowGet = null;
        java.lang.String vmVersionNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersionName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowEm = null;
        java.lang.Integer vmTitleColorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTextColor = null;
        boolean notSafeUnboxVmIsShowVersionNewGet = false;
        java.lang.Integer vmTextColorGet = null;
        java.lang.Boolean vmIsShowTlGet = null;
        java.lang.Boolean vmIsShowVersionNewGet = null;

        // 0x1ff covers all nine bits; each inner test combines one value bit with the vm bit 0x80
        // and the full-refresh bit 0x100, e.g. 0x181 = 0x1 | 0x80 | 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With vm null, each model-derived local stays null, so the adapters receive
                    // null values and the LiveData slots are left unregistered.
                    if (vm != null) {
                        // read vm.isShowEm
                        vmIsShowEm = vm.isShowEm;
                    }
                    // Moves observer slot 0 onto the current isShowEm instance; when vm is null
                    // the argument is null and the slot's previous observer is dropped.
                    updateLiveDataRegistration(0, vmIsShowEm);


                    // getValue() is null while the LiveData holds no value; that null is passed to
                    // the visibility adapter as is.
                    if (vmIsShowEm != null) {
                        // read vm.isShowEm.get()
                        vmIsShowEmGet = vmIsShowEm.getValue();
                    }
            }
            // 0x180 has no LiveData bit: the version string is re-read only when the model is
            // replaced or everything is invalidated, so a later change in what getVersionStr
            // returns is not shown until then.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (vm != null) {
                        // read vm.getVersionStr()
                        vmGetVersionStr = vm.getVersionStr();
                    }


                    // read @string/app_update
                    vmGetVersionStrVmVersionNameJavaLangStringResourcesGetStringRAppUpdateVmGetVersionStr = tvVersionNew.getResources().getString(R.string.app_update, vmGetVersionStr);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.versionName
                        vmVersionName = vm.versionName;
                    }
                    updateLiveDataRegistration(1, vmVersionName);


                    if (vmVersionName != null) {
                        // read vm.versionName.get()
                        vmVersionNameGet = vmVersionName.getValue();
                    }
            }
            // Feeds two opposite visibilities from one flag. safeUnbox turns null into false, so
            // with isShowVersionNew true tvVersionInfo gets false and tvVersionNew gets true; with
            // a null value tvVersionInfo gets true while tvVersionNew receives the raw null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.isShowVersionNew
                        vmIsShowVersionNew = vm.isShowVersionNew;
                    }
                    updateLiveDataRegistration(2, vmIsShowVersionNew);


                    if (vmIsShowVersionNew != null) {
                        // read vm.isShowVersionNew.get()
                        vmIsShowVersionNewGet = vmIsShowVersionNew.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowVersionNew.get())
                    notSafeUnboxVmIsShowVersionNewGet = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowVersionNewGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.isShowTl
                        vmIsShowTl = vm.isShowTl;
                    }
                    updateLiveDataRegistration(3, vmIsShowTl);


                    if (vmIsShowTl != null) {
                        // read vm.isShowTl.get()
                        vmIsShowTlGet = vmIsShowTl.getValue();
                    }
            }
            // titleColor and textColor are Integer values passed unchanged, null included, to the
            // color adapters.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.titleColor
                        vmTitleColor = vm.titleColor;
                    }
                    updateLiveDataRegistration(4, vmTitleColor);


                    if (vmTitleColor != null) {
                        // read vm.titleColor.get()
                        vmTitleColorGet = vmTitleColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.textColor
                        vmTextColor = vm.textColor;
                    }
                    updateLiveDataRegistration(5, vmTextColor);


                    if (vmTextColor != null) {
                        // read vm.textColor.get()
                        vmTextColorGet = vmTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.themeShow
                        vmThemeShow = vm.themeShow;
                    }
                    updateLiveDataRegistration(6, vmThemeShow);


                    if (vmThemeShow != null) {
                        // read vm.themeShow.get()
                        vmThemeShowGet = vmThemeShow.getValue();
                    }
            }
        }
        // Listeners are set only on a full refresh; setVm and LiveData changes leave them in
        // place.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivBack.setOnClickListener(mCallback232);
            this.tvAgreement.setOnClickListener(mCallback235);
            this.tvCustomerEm.setOnClickListener(mCallback240);
            this.tvCustomerTl.setOnClickListener(mCallback239);
            this.tvLangSettings.setOnClickListener(mCallback237);
            this.tvPrivacy.setOnClickListener(mCallback236);
            this.tvThemeSettings.setOnClickListener(mCallback238);
            this.tvVersionNew.setOnClickListener(mCallback234);
            this.tvVersionTitle.setOnClickListener(mCallback233);
        }
        // tvVersion gets its color from titleColor here and its text from versionName below, under
        // separate bits, so either can change without redoing the other.
        if ((dirtyFlags & 0x190L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTint(this.ivBack, vmTitleColorGet);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.myTitle, vmTitleColorGet);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvVersion, vmTitleColorGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView12, vmThemeShowGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvThemeSettings, vmThemeShowGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine4, vmThemeShowGet);
        }
        // One Integer feeds all eight labels, so they always share a single text color.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvAgreement, vmTextColorGet);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvCustomerEmTitle, vmTextColorGet);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvCustomerTlTitle, vmTextColorGet);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvFilingsId, vmTextColorGet);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvLangSettings, vmTextColorGet);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvPrivacy, vmTextColorGet);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvThemeSettings, vmTextColorGet);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvVersionTitle, vmTextColorGet);
        }
        // tvCustomerEm, its title and viewLine6 are shown or hidden together from the same
        // isShowEm value.
        if ((dirtyFlags & 0x181L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCustomerEm, vmIsShowEmGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCustomerEmTitle, vmIsShowEmGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine6, vmIsShowEmGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCustomerLine, vmIsShowTlGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCustomerTl, vmIsShowTlGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvCustomerTlTitle, vmIsShowTlGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine5, vmIsShowTlGet);
        }
        // This adapter skips the update when the new text equals the current one.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, vmVersionNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvVersionInfo, notSafeUnboxVmIsShowVersionNewGet);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvVersionNew, vmIsShowVersionNewGet);
        }
        // The text is the app_update string formatted with getVersionStr(), built under the same
        // 0x180 test.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionNew, vmGetVersionStrVmVersionNameJavaLangStringResourcesGetStringRAppUpdateVmGetVersionStr);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs on each click with the source id of the OnClickListener that fired. Every case
        // reads mVm at click time and does nothing if the model or its getListener() result is
        // null, so clicks before setVm, or while no listener is attached, are dropped.
        switch(sourceId) {
            // Source 1, ivBack, calls onBackClick.
            case 1: {
                // vm
                com.obleto.speak.ui.base.my.about.AboutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnAboutListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
            // Source 6, tvLangSettings, calls onClickLanguageSettings.
            case 6: {
                // vm
                com.obleto.speak.ui.base.my.about.AboutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnAboutListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onClickLanguageSettings();
                    }
                }
                break;
            }
            // Source 5, tvPrivacy, calls onClickPrivacyAgreement.
            case 5: {
                // vm
                com.obleto.speak.ui.base.my.about.AboutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnAboutListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onClickPrivacyAgreement();
                    }
                }
                break;
            }
            // Source 4, tvAgreement, calls onClickUserAgreement.
            case 4: {
                // vm
                com.obleto.speak.ui.base.my.about.AboutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnAboutListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onClickUserAgreement();
                    }
                }
                break;
            }
            // Source 9, tvCustomerEm, calls onClickCustomerEm.
            case 9: {
                // vm
                com.obleto.speak.ui.base.my.about.AboutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnAboutListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onClickCustomerEm();
                    }
                }
                break;
            }
            // Source 8, tvCustomerTl, calls onClickCustomerTl.
            case 8: {
                // vm
                com.obleto.speak.ui.base.my.about.AboutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnAboutListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onClickCustomerTl();
                    }
                }
                break;
            }
            // Source 7, tvThemeSettings, calls onClickThemeSettings.
            case 7: {
                // vm
                com.obleto.speak.ui.base.my.about.AboutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnAboutListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onClickThemeSettings();
                    }
                }
                break;
            }
            // Source 3, tvVersionNew, calls onAppInstall; source 2 calls the same method, so
            // either view triggers the same action.
            case 3: {
                // vm
                com.obleto.speak.ui.base.my.about.AboutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnAboutListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onAppInstall();
                    }
                }
                break;
            }
            // Source 2, tvVersionTitle, shares onAppInstall with source 3.
            case 2: {
                // vm
                com.obleto.speak.ui.base.my.about.AboutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnAboutListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onAppInstall();
                    }
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback237;
    /**
     * The number in each callback name does not match its source id: mCallback232 carries id 1
     * (ivBack), mCallback233 id 2 (tvVersionTitle), and so on up to mCallback240 with id 9
     * (tvCustomerEm).
     */
    private final android.view.View.OnClickListener mCallback233;
    private final android.view.View.OnClickListener mCallback238;
    private final android.view.View.OnClickListener mCallback234;
    private final android.view.View.OnClickListener mCallback239;
    private final android.view.View.OnClickListener mCallback235;
    private final android.view.View.OnClickListener mCallback236;
    private final android.view.View.OnClickListener mCallback232;
    private final android.view.View.OnClickListener mCallback240;
    /* flag mapping
        flag 0 (0x1L): vm.isShowEm
        flag 1 (0x2L): vm.versionName
        flag 2 (0x4L): vm.isShowVersionNew
        flag 3 (0x8L): vm.isShowTl
        flag 4 (0x10L): vm.titleColor
        flag 5 (0x20L): vm.textColor
        flag 6 (0x40L): vm.themeShow
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
