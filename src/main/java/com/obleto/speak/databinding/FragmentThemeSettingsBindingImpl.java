/*
 * Keeps a theme settings screen in step with a ThemeSettingsViewModel. The constructor maps the
 * inflated views into fields. setVm and changes to the view model's index LiveData set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads those bits to refresh three marker
 * images and the color and size of three text rows, all chosen from the index value. Clicks on the
 * back icon and the three rows go through numbered listeners into _internalCallbackOnClick, which
 * forwards each click to the view model's listener when both exist. Each method that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the click listener interface so the four listeners built in the constructor can call
 * back into _internalCallbackOnClick with their ids.
 */
public class FragmentThemeSettingsBindingImpl extends FragmentThemeSettingsBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression get fixed slots 8 to 12 in the bindings array,
     * after the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_title, 8);
        sViewsWithIds.put(R.id.tv_language_title, 9);
        sViewsWithIds.put(R.id.v_settings_bg, 10);
        sViewsWithIds.put(R.id.view_line0, 11);
        sViewsWithIds.put(R.id.view_line1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These three marker images are held only here; executeBindings drives their visibility from
     * the index.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    // OnClickListeners
    private final android.view.View.OnClickListener mCallback221;
    /**
     * The number in a field name is not the click id: mCallback219 carries id 1, 220 id 2, 221 id
     * 3 and 222 id 4, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback219;
    private final android.view.View.OnClickListener mCallback222;
    private final android.view.View.OnClickListener mCallback220;


    /**
     * mapBindings walks the root and fills a 13-slot array, one slot per tagged or id'd view,
     * which the private constructor then unpacks.
     */
    public FragmentThemeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentThemeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count: the single observable slot, slot 0, used for vm.index
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Tags on the bound views are reset to null once the views are captured in fields.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLanguageEn.setTag(null);
        this.tvLanguageSys.setTag(null);
        this.tvLanguageZh.setTag(null);
        // setRootTag stores this binding on the root so later lookups of that view find the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback221 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback219 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback222 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback220 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Ends with a full invalidate so the first executeBindings attaches listeners and reads
        // the index even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces the initial all-ones value. It is the only bit that makes
                // executeBindings attach click listeners, and it also lies inside mask 0x7, so the
                // index is re-read too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings still has work to do.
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
     * Accepts only BR.vm; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.my.about.ThemeSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.my.about.ThemeSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, which makes executeBindings re-read
            // vm.index and move its registration to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reports the new vm to observers of this binding, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Local field 0 is the vm.index LiveData registered in executeBindings; any other slot id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIndex, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids
        // leave the flags alone.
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
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vmIndex stays 0 when vm, its LiveData or the value is null, because safeUnbox maps a
        // null Integer to 0; that case gives the same outputs as index 0.
        int vmIndex = 0;
        // Example: index 2 gives vmIndexZh true while vmIndexEn and vmIndexSys stay false; an
        // index outside 0..2, such as 5, leaves all three false.
        boolean vmIndexZh = false;
        com.obleto.speak.ui.base.my.about.ThemeSettingsViewModel vm = mVm;
        boolean vmIndexEn = false;
        boolean vmIndexSys = false;

        // Colors and sizes default to 0 and are assigned only inside the 0x7 block, and they are
        // written to views under the same mask, so the defaults never reach a view.
        float tvLanguageEnAndroidDimenTextContentSizeMtvLanguageEnAndroi = 0;
        int tvLanguageZhAndroidColorAppCC999999tvLanguageZhAndroidColorA = 0;
        float tvLanguageZhAndroidDimenTextContentSizeMtvLanguageZhAndroi = 0;
        int tvLanguageEnAndroidColorAppCC999999tvLanguageEnAndroidColorA = 0;
        int tvLanguageSysAndroidColorAppCC999999tvLanguageSysAndroidColorA = 0;
        float tvLanguageSysAndroidDimenTextContentSizeMtvLanguageSysAndroi = 0;

        // Any of bit 0x1 (index changed), 0x2 (vm set) or 0x4 (full invalidate) re-reads the
        // index.
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.index
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIndex1 = (vm != null) ? vm.index : null;

                // Registering slot 0 again on each pass moves observation to the current vm's
                // LiveData, or drops it when vm is null.
                updateLiveDataRegistration(0, vmIndex1);

                // read vm.index.getValue()
                java.lang.Integer vmIndex1GetValue = (vmIndex1 != null) ? vmIndex1.getValue() : null;

                // read ViewDataBinding.safeUnbox(vm.index.getValue())
                vmIndex = androidx.databinding.ViewDataBinding.safeUnbox(vmIndex1GetValue);

                // read (ViewDataBinding.safeUnbox(vm.index.getValue())) == (2)
                vmIndexZh = (vmIndex) == (2);
                // read (ViewDataBinding.safeUnbox(vm.index.getValue())) == (0)
                vmIndexEn = (vmIndex) == (0);
                // read (ViewDataBinding.safeUnbox(vm.index.getValue())) == (1)
                vmIndexSys = (vmIndex) == (1);

                if((dirtyFlags & 0x7L) != 0) {
                    if(vmIndexZh) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmIndexEn) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmIndexSys) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (vm.index.getValue() == 2) ? @color/app_color_475587 : @color/app_c_999999
                    tvLanguageZhAndroidColorAppCC999999tvLanguageZhAndroidColorA = ((vmIndexZh) ? (getColorFromResource(tvLanguageZh, R.color.app_color_475587)) : (getColorFromResource(tvLanguageZh, R.color.app_c_999999)));
                    // read @dimen/text_content_size
                    tvLanguageZhAndroidDimenTextContentSizeMtvLanguageZhAndroi = tvLanguageZh.getResources().getDimension(R.dimen.text_content_size);
                    // read @dimen/text_content_size
                    tvLanguageSysAndroidDimenTextContentSizeMtvLanguageSysAndroi = tvLanguageSys.getResources().getDimension(R.dimen.text_content_size);


                    // read (vm.index.getValue() == 0) ? @color/app_color_475587 : @color/app_c_999999
                    tvLanguageSysAndroidColorAppCC999999tvLanguageSysAndroidColorA = ((vmIndexEn) ? (getColorFromResource(tvLanguageSys, R.color.app_color_475587)) : (getColorFromResource(tvLanguageSys, R.color.app_c_999999)));


                    // read (vm.index.getValue() == 1) ? @color/app_color_475587 : @color/app_c_999999
                    tvLanguageEnAndroidColorAppCC999999tvLanguageEnAndroidColorA = ((vmIndexSys) ? (getColorFromResource(tvLanguageEn, R.color.app_color_475587)) : (getColorFromResource(tvLanguageEn, R.color.app_c_999999)));
                    // read (vm.index.getValue() == 0) ? @dimen/text_content_size : @dimen/text_content_size
                    tvLanguageEnAndroidDimenTextContentSizeMtvLanguageEnAndroi = ((vmIndexEn) ? (tvLanguageEn.getResources().getDimension(R.dimen.text_content_size)) : (tvLanguageEn.getResources().getDimension(R.dimen.text_content_size)));

        }
        // Listeners are attached only on a full invalidate, since they do not depend on the view
        // model.
        if ((dirtyFlags & 0x4L) != 0) {

            // The back icon sends id 1, tvLanguageSys id 2, tvLanguageZh id 3 and tvLanguageEn id
            // 4.
            this.ivBack.setOnClickListener(mCallback219);
            this.tvLanguageEn.setOnClickListener(mCallback222);
            this.tvLanguageSys.setOnClickListener(mCallback220);
            this.tvLanguageZh.setOnClickListener(mCallback221);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each marker image receives one of the index flags as its visibility flag, so for
            // index 0, 1 or 2 exactly one of them receives true.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView3, vmIndexEn);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView5, vmIndexZh);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView7, vmIndexSys);
            this.tvLanguageEn.setTextColor(tvLanguageEnAndroidColorAppCC999999tvLanguageEnAndroidColorA);
            // Both branches of the size choice read the same dimension, so every row gets
            // text_content_size.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvLanguageEn, tvLanguageEnAndroidDimenTextContentSizeMtvLanguageEnAndroi);
            this.tvLanguageSys.setTextColor(tvLanguageSysAndroidColorAppCC999999tvLanguageSysAndroidColorA);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvLanguageSys, tvLanguageSysAndroidDimenTextContentSizeMtvLanguageSysAndroi);
            this.tvLanguageZh.setTextColor(tvLanguageZhAndroidColorAppCC999999tvLanguageZhAndroidColorA);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvLanguageZh, tvLanguageZhAndroidDimenTextContentSizeMtvLanguageZhAndroi);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the click id. Each case reads mVm at click time, so a click after setVm
        // reaches the newest view model, and the click does nothing when vm or its listener is
        // null.
        switch(sourceId) {
            // Id 1, the back icon, calls onBackClick.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.my.about.ThemeSettingsViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnThemeSettingsListener vmListener = null;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    boolean vmListenerJavaLangObjectNull = false;


                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onBackClick();
                    }
                }
                break;
            }
            // Id 3, set on tvLanguageZh, calls onUseNight.
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.my.about.ThemeSettingsViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnThemeSettingsListener vmListener = null;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    boolean vmListenerJavaLangObjectNull = false;


                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onUseNight();
                    }
                }
                break;
            }
            // Id 4, set on tvLanguageEn, calls onUseNotNight.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.my.about.ThemeSettingsViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnThemeSettingsListener vmListener = null;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    boolean vmListenerJavaLangObjectNull = false;


                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onUseNotNight();
                    }
                }
                break;
            }
            // Id 2, set on tvLanguageSys, calls onUseSysTheme.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.speak.ui.base.my.about.ThemeSettingsViewModel vm = mVm;
                // vm.getListener()
                com.obleto.speak.ui.base.my.about.OnThemeSettingsListener vmListener = null;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListener = vm.getListener();

                    boolean vmListenerJavaLangObjectNull = false;


                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {


                        vmListener.onUseSysTheme();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
