/*
 * Ties the document detail views to a DocumentDetailViewModel. The title, subtitle and language
 * label show the model's String LiveData, one image shows the docleftSelect drawable, and the AI
 * Q&A row's visibility follows showAiDoc. Each of the five LiveData fields owns one dirty bit set
 * by onFieldChange, setVm sets 0x20 and invalidateAll sets 0x40; executeBindings takes and clears
 * the bits and refreshes only the views whose mask they hit. Six click listeners, built once with
 * source ids 1 to 6 and attached on the 0x40 pass, are routed by _internalCallbackOnClick to the
 * model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentDocumentDetailBindingImpl extends FragmentDocumentDetailBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The PDF view, the button row and the add_trans_ing text are found by id into slots 11 to
        // 13; this binding gives them no model values and no click listeners.
        sViewsWithIds.put(R.id.pdfView, 11);
        sViewsWithIds.put(R.id.view_button, 12);
        sViewsWithIds.put(R.id.add_trans_ing, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row whose click carries source id 3 (onClickTitle).
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Image that shows the docleftSelect drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Text that shows languageTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback394;
    /**
     * mCallback392 to mCallback397 carry source ids 1 to 6 in numeric order: the back icon, the
     * share icon, the title row, the setting icon, the language row and the AI Q&A row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback396;
    @Nullable
    private final android.view.View.OnClickListener mCallback392;
    @Nullable
    private final android.view.View.OnClickListener mCallback397;
    @Nullable
    private final android.view.View.OnClickListener mCallback393;
    @Nullable
    private final android.view.View.OnClickListener mCallback395;

    public FragmentDocumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots: slots 0 to 10 come from tagged views, and slots 11 to 13
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observed local fields, ids 0 to 4, matching the onFieldChange cases and the
        // registration slots in executeBindings. The arguments follow the base constructor's
        // order, so slot numbers are not sequential: tvTitle is slot 4 while ivSetting is slot 6.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        // Tags are cleared only on views mapped from layout tags; the three views located by id
        // keep theirs.
        this.ivBack.setTag(null);
        this.ivLeftShare.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSubTime.setTag(null);
        this.tvTitle.setTag(null);
        this.viewAiQa.setTag(null);
        this.viewLanguageDoc.setTag(null);
        // Stores this binding on the root view, so later binding lookups for that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback394 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback396 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback392 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback397 = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        mCallback393 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback395 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        // Sets the initial-pass flag, so the first pass reads every value and attaches all six
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone passes every mask in executeBindings (0x61,
                // 0x62, 0x64, 0x68, 0x70 and 0x40), so overwriting pending bits loses no work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still shows stale model data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted and other ids return false; a vm value of the wrong type fails
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in all five field masks but not in 0x40, so a new model refreshes every
            // value without attaching the listeners again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 documentTitle, 1 docleftSelect, 2 showAiDoc, 3 languageTitle and 4
        // languagetopTitle; each must match the first argument of the matching
        // updateLiveDataRegistration call. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDocumentTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDocleftSelect((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVmShowAiDoc((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmLanguageTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLanguagetopTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDocumentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmDocumentTitle, int fieldId) {
        // Only whole-object notices (BR._all) mark the bit and return true so the base class
        // schedules a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDocleftSelect(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmDocleftSelect, int fieldId) {
        // Bit 0x2 is checked only by mask 0x62, so only the image is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAiDoc(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAiDoc, int fieldId) {
        // Bit 0x4 is checked only by mask 0x64, so only the AI Q&A row's visibility is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguageTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmLanguageTitle, int fieldId) {
        // Bit 0x8 is checked only by mask 0x68, so only the language label is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguagetopTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmLanguagetopTitle, int fieldId) {
        // Bit 0x10 is checked only by mask 0x70, so only the subtitle is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving mid-pass raises a
        // new bit and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable VmDocleftSelectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmLanguageTitle = null;
        java.lang.String VmLanguageTitleGetValue = null;
        java.lang.String VmLanguagetopTitleGetValue = null;
        java.lang.String VmDocumentTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmLanguagetopTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAiDoc = null;
        com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmDocleftSelect = null;
        java.lang.Boolean VmShowAiDocGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmDocumentTitle = null;

        // 0x7f covers every flag; when none is set, all reads are skipped and every value stays
        // null.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each sub-mask is one field bit plus vm (0x20) plus the initial pass (0x40). Example:
            // documentTitle posts a new String and onFieldChange sets 0x1, so dirtyFlags is 0x1;
            // 0x1 & 0x61 is nonzero, while 0x62, 0x64, 0x68 and 0x70 each give 0, so only tvTitle
            // is set again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (Vm != null) {
                        // read Vm.documentTitle
                        VmDocumentTitle = Vm.documentTitle;
                    }
                    // Registering on every pass moves the observer onto the current model's
                    // LiveData; a null model registers null and drops the earlier observer.
                    updateLiveDataRegistration(0, VmDocumentTitle);


                    // With no model, or before any value is posted, this stays null, and the title
                    // is given null text.
                    if (VmDocumentTitle != null) {
                        // read Vm.documentTitle.getValue()
                        VmDocumentTitleGetValue = VmDocumentTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (Vm != null) {
                        // read Vm.docleftSelect
                        VmDocleftSelect = Vm.docleftSelect;
                    }
                    updateLiveDataRegistration(1, VmDocleftSelect);


                    // A null drawable is passed on as well and clears the image.
                    if (VmDocleftSelect != null) {
                        // read Vm.docleftSelect.getValue()
                        VmDocleftSelectGetValue = VmDocleftSelect.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (Vm != null) {
                        // read Vm.showAiDoc
                        VmShowAiDoc = Vm.showAiDoc;
                    }
                    updateLiveDataRegistration(2, VmShowAiDoc);


                    // A null Boolean is passed unchanged to the visibility adapter.
                    if (VmShowAiDoc != null) {
                        // read Vm.showAiDoc.getValue()
                        VmShowAiDocGetValue = VmShowAiDoc.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (Vm != null) {
                        // read Vm.languageTitle
                        VmLanguageTitle = Vm.languageTitle;
                    }
                    updateLiveDataRegistration(3, VmLanguageTitle);


                    if (VmLanguageTitle != null) {
                        // read Vm.languageTitle.getValue()
                        VmLanguageTitleGetValue = VmLanguageTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (Vm != null) {
                        // read Vm.languagetopTitle
                        VmLanguagetopTitle = Vm.languagetopTitle;
                    }
                    updateLiveDataRegistration(4, VmLanguagetopTitle);


                    if (VmLanguagetopTitle != null) {
                        // read Vm.languagetopTitle.getValue()
                        VmLanguagetopTitleGetValue = VmLanguagetopTitle.getValue();
                    }
            }
        }
        // Only the initial pass attaches listeners; they read mVm at click time, so they keep
        // working across model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivBack.setOnClickListener(mCallback392);
            this.ivLeftShare.setOnClickListener(mCallback393);
            this.ivSetting.setOnClickListener(mCallback395);
            this.mboundView3.setOnClickListener(mCallback394);
            this.viewAiQa.setOnClickListener(mCallback397);
            this.viewLanguageDoc.setOnClickListener(mCallback396);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The image is fed from docleftSelect.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, VmDocleftSelectGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The language label is fed from languageTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, VmLanguageTitleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The subtitle view is fed from languagetopTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTime, VmLanguagetopTitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The title view is fed from documentTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, VmDocumentTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The AI Q&A row's visibility is fed from showAiDoc.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewAiQa, VmShowAiDocGetValue);
        }
    }
    /**
     * Switches on the listener's source id; ids outside 1 to 6 fall through and do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Vm
                com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                // Every case reads mVm at click time and then the model's listener; if either is
                // null, the click is a no-op.
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Vm.getListener()
                    com.obleto.speak.ui.base.documentTranslation.detail.OnDocumentDetailListener VmGetListener = Vm.getListener();
                    // Vm.getListener() != null
                    boolean VmGetListenerJavaLangObjectNull = false;



                    VmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (VmGetListenerJavaLangObjectNull) {




                        // Vm.getListener().onBackClick()
                        VmGetListener.onBackClick();
                    }
                }
                break;
            }
            // Share icon (ivLeftShare): calls onShareClick.
            case 2: {
                // Vm
                com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Vm.getListener()
                    com.obleto.speak.ui.base.documentTranslation.detail.OnDocumentDetailListener VmGetListener = Vm.getListener();
                    // Vm.getListener() != null
                    boolean VmGetListenerJavaLangObjectNull = false;



                    VmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (VmGetListenerJavaLangObjectNull) {




                        // Vm.getListener().onShareClick()
                        VmGetListener.onShareClick();
                    }
                }
                break;
            }
            // Title row: calls onClickTitle.
            case 3: {
                // Vm
                com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Vm.getListener()
                    com.obleto.speak.ui.base.documentTranslation.detail.OnDocumentDetailListener VmGetListener = Vm.getListener();
                    // Vm.getListener() != null
                    boolean VmGetListenerJavaLangObjectNull = false;



                    VmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (VmGetListenerJavaLangObjectNull) {




                        // Vm.getListener().onClickTitle()
                        VmGetListener.onClickTitle();
                    }
                }
                break;
            }
            // Setting icon (ivSetting): calls onTransDocClick.
            case 4: {
                // Vm
                com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Vm.getListener()
                    com.obleto.speak.ui.base.documentTranslation.detail.OnDocumentDetailListener VmGetListener = Vm.getListener();
                    // Vm.getListener() != null
                    boolean VmGetListenerJavaLangObjectNull = false;



                    VmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (VmGetListenerJavaLangObjectNull) {




                        // Vm.getListener().onTransDocClick()
                        VmGetListener.onTransDocClick();
                    }
                }
                break;
            }
            // Language row (viewLanguageDoc): calls onLanguageDocClick.
            case 5: {
                // Vm
                com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Vm.getListener()
                    com.obleto.speak.ui.base.documentTranslation.detail.OnDocumentDetailListener VmGetListener = Vm.getListener();
                    // Vm.getListener() != null
                    boolean VmGetListenerJavaLangObjectNull = false;



                    VmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (VmGetListenerJavaLangObjectNull) {




                        // Vm.getListener().onLanguageDocClick()
                        VmGetListener.onLanguageDocClick();
                    }
                }
                break;
            }
            // AI Q&A row (viewAiQa): calls onAiQaClick.
            case 6: {
                // Vm
                com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Vm.getListener()
                    com.obleto.speak.ui.base.documentTranslation.detail.OnDocumentDetailListener VmGetListener = Vm.getListener();
                    // Vm.getListener() != null
                    boolean VmGetListenerJavaLangObjectNull = false;



                    VmGetListenerJavaLangObjectNull = (VmGetListener) != (null);
                    if (VmGetListenerJavaLangObjectNull) {




                        // Vm.getListener().onAiQaClick()
                        VmGetListener.onAiQaClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): vm.documentTitle
        flag 1 (0x2L): vm.docleftSelect
        flag 2 (0x4L): vm.showAiDoc
        flag 3 (0x8L): vm.languageTitle
        flag 4 (0x10L): vm.languagetopTitle
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
