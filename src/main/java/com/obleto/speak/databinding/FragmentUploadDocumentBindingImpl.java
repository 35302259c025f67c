/*
 * Binds the upload-document screen to an UploadDocumentViewModel. It shows the view model's title,
 * source language and target language LiveData as text, and turns the integer submit status into
 * view visibility and a loading animation. Setting the vm, or a change in one of the four observed
 * LiveData fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views that depend on them. Clicks on five views
 * come back through _internalCallbackOnClick with a source id and are forwarded to the view
 * model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implements the click-callback listener interface so that every OnClickListener field can hand
 * its click back to this object, tagged with the small integer id it was built with.
 */
public class FragmentUploadDocumentBindingImpl extends FragmentUploadDocumentBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout declares no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no binding expression to array slots 12 to 18, so
     * mapBindings can find those views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 18 follow slots 0 to 11, which hold the views that carry bindings. The
        // constructor casts bindings[12] to a TextView, bindings[13] to an ImageView, and so on,
        // so these numbers must stay in step with the casts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 12);
        sViewsWithIds.put(R.id.doc_img, 13);
        sViewsWithIds.put(R.id.doc_from_language, 14);
        sViewsWithIds.put(R.id.ivArrow, 15);
        sViewsWithIds.put(R.id.doc_to_language, 16);
        sViewsWithIds.put(R.id.ivArrowto, 17);
        sViewsWithIds.put(R.id.add_trans_ing, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows "status is not 3". It is not passed to the base
     * constructor, so it is held only here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Container shown only while the submit status equals 1, the same condition that starts the
     * loading animation on iconLoading.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback388;
    /**
     * The numeric suffix is not the callback id: mCallback387 through mCallback391 carry ids 1
     * through 5, in that order, as assigned in the constructor.
     */
    private final View.OnClickListener mCallback390;
    private final View.OnClickListener mCallback387;
    private final View.OnClickListener mCallback389;
    private final View.OnClickListener mCallback391;
    // dirty flag bits: 0x1-0x8 view model LiveData fields, 0x10 vm variable, 0x20 listeners
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 19-element array covering slots 0 to 18, using
     * sViewsWithIds for the views it finds by id.
     */
    public FragmentUploadDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentUploadDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields. It matches the cases 0 to 3 in onFieldChange and
        // the slot ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Each view bound by index has its tag reset to null once the array is built, and
        // setRootTag then links the root view to this binding.
        this.addTransSubmit.setTag(null);
        this.buttonAudioFail.setTag(null);
        this.iconLoading.setTag(null);
        this.ivBack.setTag(null);
        this.layoutLanguageSelect.setTag(null);
        this.layoutLanguageToSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDocumentTitle.setTag(null);
        this.tvSourceLanguage.setTag(null);
        this.tvTargetLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback388 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback390 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback387 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback389 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback391 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        // Must run after the listeners are created, because the first pass, driven by bit 0x20, is
        // what attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask tested in executeBindings (0x3f, 0x31, 0x32,
                // 0x34, 0x38, 0x20) includes that bit. A full invalidation therefore rereads all
                // four LiveData fields and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.documentTranslation.upload.UploadDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets 0x10, which every per-field mask includes, so the
     * next pass rereads and re-registers all four LiveData fields from the new vm. With a null vm
     * each read is skipped, so the text values stay null and the status unboxes to 0.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.documentTranslation.upload.UploadDocumentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding's vm property, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the title, 1 the
        // source language, 2 the submit status and 3 the target language. Each handler sets bit 1
        // shifted left by its slot, so slot 2 sets 0x4. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDocumentTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSourceLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSubmitStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmTargetLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDocumentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmDocumentTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSourceLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmSourceLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubmitStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSubmitStatus, int fieldId) {
        // Bit 0x4 drives both the status reads and the visibility block guarded by 0x34.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmTargetLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock that setVm and the change handlers use,
        // so a bit set during binding survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSubmitStatusGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDocumentTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSubmitStatus = null;
        java.lang.String vmTargetLanguageGetValue = null;
        com.obleto.speak.ui.base.documentTranslation.upload.UploadDocumentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTargetLanguage = null;
        java.lang.Integer vmSubmitStatusGetValue1 = null;
        java.lang.String vmDocumentTitleGetValue = null;
        boolean vmSubmitStatusNotOne = false;
        java.lang.String vmSourceLanguageGetValue = null;
        boolean vmSubmitStatusIsThree = false;
        boolean vmSubmitStatusNotThree = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSourceLanguage = null;
        boolean vmSubmitStatusIsOne = false;

        // 0x3f covers every flag bit. When none is set there is nothing to read, and all locals
        // keep their defaults.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Each read block runs when its own field bit, the vm bit 0x10 or the invalidate
                // bit 0x20 is set. For example, 0x31 is the title (0x1), vm (0x10) and invalidate
                // (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                        if (vm != null) {
                            // read vm.documentTitle
                            vmDocumentTitle = vm.documentTitle;
                        }
                        // Called even when vmDocumentTitle is null, so slot 0 points at whatever
                        // the current vm holds rather than at a LiveData left over from an earlier
                        // vm.
                        updateLiveDataRegistration(0, vmDocumentTitle);

                        if (vmDocumentTitle != null) {
                            // read vm.documentTitle.getValue()
                            vmDocumentTitleGetValue = vmDocumentTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.sourceLanguage
                            vmSourceLanguage = vm.sourceLanguage;
                        }
                        updateLiveDataRegistration(1, vmSourceLanguage);

                        if (vmSourceLanguage != null) {
                            // read vm.sourceLanguage.getValue()
                            vmSourceLanguageGetValue = vmSourceLanguage.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (vm != null) {
                            // read vm.submitStatus
                            vmSubmitStatus = vm.submitStatus;
                        }
                        updateLiveDataRegistration(2, vmSubmitStatus);


                        if (vmSubmitStatus != null) {
                            // read vm.submitStatus.getValue()
                            vmSubmitStatusGetValue1 = vmSubmitStatus.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.submitStatus.getValue())
                        vmSubmitStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSubmitStatusGetValue1);
                    // safeUnbox turns a null status, whether from a null vm, null LiveData or
                    // unset value, into 0, which reads as neither 1 nor 3. Status 1 gives isOne
                    // true and notOne false. Status 3 gives isThree true and notThree false.
                    // Status 0 gives notOne and notThree true and both "is" flags false.
                    int submitStatusInteger = vmSubmitStatusGetValue;
                        // read (safeUnbox(vm.submitStatus.getValue())) != (3)
                        vmSubmitStatusNotThree = (vmSubmitStatusGetValue) != (3);
                        // read (safeUnbox(vm.submitStatus.getValue())) != (1)
                        vmSubmitStatusNotOne = (submitStatusInteger) != (1);
                        // read (safeUnbox(vm.submitStatus.getValue())) == (3)
                        vmSubmitStatusIsThree = (submitStatusInteger) == (3);
                        // read (safeUnbox(vm.submitStatus.getValue())) == (1)
                        vmSubmitStatusIsOne = (submitStatusInteger) == (1);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (vm != null) {
                            // read vm.targetLanguage
                            vmTargetLanguage = vm.targetLanguage;
                        }
                        updateLiveDataRegistration(3, vmTargetLanguage);

                        if (vmTargetLanguage != null) {
                            // read vm.targetLanguage.getValue()
                            vmTargetLanguageGetValue = vmTargetLanguage.getValue();
                        }
                }
        }
        // Listeners are attached only on bit 0x20 and not when the vm changes, because each click
        // reads mVm at the moment it happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addTransSubmit.setOnClickListener(mCallback390);
            this.buttonAudioFail.setOnClickListener(mCallback391);
            this.ivBack.setOnClickListener(mCallback387);
            this.layoutLanguageSelect.setOnClickListener(mCallback388);
            this.layoutLanguageToSelect.setOnClickListener(mCallback389);
        }
        // With status 1, addTransSubmit gets false, while iconLoading and mboundView9 get true.
        // With status 3, buttonAudioFail gets true and mboundView7 gets false. With 0 or null,
        // addTransSubmit and mboundView7 get true and the rest get false.
        if ((dirtyFlags & 0x34L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.addTransSubmit, vmSubmitStatusNotOne);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.buttonAudioFail, vmSubmitStatusIsThree);
            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnimLoding(this.iconLoading, vmSubmitStatusIsOne);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView7, vmSubmitStatusNotThree);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView9, vmSubmitStatusIsOne);
        }
        // Each setText receives the value read above, which is null whenever the vm or that
        // LiveData is null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentTitle, vmDocumentTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceLanguage, vmSourceLanguageGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetLanguage, vmTargetLanguageGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm.getListener()
        com.obleto.speak.ui.base.documentTranslation.upload.UploadDocumentListener vmGetListener = null;
        // Vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;
        // Vm
        com.obleto.speak.ui.base.documentTranslation.upload.UploadDocumentViewModel vm = mVm;



        // sourceId is the id each OnClickListener was built with: 1 is ivBack, 2
        // layoutLanguageSelect, 3 layoutLanguageToSelect, 4 addTransSubmit and 5 buttonAudioFail.
        // Ids outside 1 to 5 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // vm was copied from mVm once on entry. In every case, a null vm or a null
                // listener drops the click silently.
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
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        vmGetListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        vmGetListener.startTranslation();
                    }
                }
                break;
            }
            // The button that is visible when the status is 3 calls the same startTranslation as
            // the submit button, so a retry takes the same path as a first submit.
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {
                        vmGetListener.startTranslation();
                    }
                }
                break;
            }
        }
    }
}
