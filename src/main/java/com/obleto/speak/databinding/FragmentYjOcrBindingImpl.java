/*
 * Binds the OCR fragment layout to a YjOcrViewModel. Six MutableLiveData fields of the view model
 * are observed under local field ids 0 to 5, and each change sets a bit in mDirtyFlags. A rebind
 * then runs executeBindings, which takes and clears those bits and re-reads only the LiveData
 * groups whose masks overlap them. It pushes the values into adapters for network quality,
 * animation visibility, image regions and save button visibility. Eight click wrappers are built
 * in the constructor and attached on the initial pass. All of them route into
 * _internalCallbackOnClick, which forwards by source id to the view model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implementing the generated Listener lets each OnClickListener wrapper call back into this object
 * with its own source id.
 */
public class FragmentYjOcrBindingImpl extends FragmentYjOcrBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, with their slot in the bindings
     * array. Slots 11, 12 and 13 are only cast and handed to the superclass, never given tags or
     * listeners here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_language_bg, 11);
        sViewsWithIds.put(R.id.scan_line, 12);
        sViewsWithIds.put(R.id.view_camera, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Used only as the target of the isAnimation visibility adapter. Like rootLayout, it lives in
     * this class, not in the superclass.
     */
    @NonNull
    private final android.widget.FrameLayout animationLayout;
    // click callbacks, ids 1..8 are dispatched in _internalCallbackOnClick
    private final android.view.View.OnClickListener ivBackCallback;
    private final android.view.View.OnClickListener formLanguageCallback;
    private final android.view.View.OnClickListener ivChangeCallback;
    private final android.view.View.OnClickListener toLanguageCallback;
    private final android.view.View.OnClickListener ocrImgCallback;
    private final android.view.View.OnClickListener retakeCallback;
    private final android.view.View.OnClickListener ivOcrCallback;
    private final android.view.View.OnClickListener savaImgCallback;
    // flag mapping
    //   flag 0 (0x1L): vm.showTrans
    //   flag 1 (0x2L): vm.cropPath
    //   flag 2 (0x4L): vm.isSaveShow
    //   flag 3 (0x8L): vm.isAnimation
    //   flag 4 (0x10L): vm.quality
    //   flag 5 (0x20L): vm.dataList
    //   flag 6 (0x40L): vm
    //   flag 7 (0x80L): initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated hierarchy once and fills a 14-slot array (indexes 0 to 13),
     * then hands it to the private constructor.
     */
    public FragmentYjOcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentYjOcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local field ids that onFieldChange handles, one per observed
        // LiveData. Each cast relies on the layout placing that view type at that slot.
        super(bindingComponent, root, 6
            , (com.obleto.base.widget.MarqueeTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Tags that mapBindings used to locate bound views are cleared once the views have been
        // found.
        this.formLanguage.setTag(null);
        this.ivBack.setTag(null);
        this.ivChange.setTag(null);
        this.ivNetState.setTag(null);
        this.ivOcr.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.animationLayout = (android.widget.FrameLayout) bindings[7];
        this.animationLayout.setTag(null);
        this.ocrImg.setTag(null);
        this.retake.setTag(null);
        this.savaImg.setTag(null);
        this.toLanguage.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        this.savaImgCallback = new com.obleto.speak.generated.callback.OnClickListener(this, 8);
        this.retakeCallback = new com.obleto.speak.generated.callback.OnClickListener(this, 6);
        this.ivChangeCallback = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        this.ivBackCallback = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        this.ivOcrCallback = new com.obleto.speak.generated.callback.OnClickListener(this, 7);
        this.ocrImgCallback = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        this.toLanguageCallback = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        this.formLanguageCallback = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value with just the initial-binding bit and schedules the
        // first pass, which attaches listeners and reads every value.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in. Every mask in executeBindings includes 0x80, so that
     * one bit already forces every group and the listener attachment to run, and other pending
     * bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a change notification until the next
     * executeBindings clears the flags.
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
     * Accepts only BR.vm; for any other id nothing changes and false is returned. The cast to
     * YjOcrViewModel is checked only at run time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.camera.ocr.YjOcrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x40, which every group mask contains, so the next pass re-reads and re-registers all
     * six LiveData fields of the new or null view model. Listeners are not reattached, since each
     * click reads mVm when it happens.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.camera.ocr.YjOcrViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Dispatches on the local ids that executeBindings passes to updateLiveDataRegistration: 0
     * showTrans, 1 cropPath, 2 isSaveShow, 3 isAnimation, 4 quality, 5 dataList. Any other id
     * returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowTrans((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCropPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsSaveShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsAnimation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmDataList((androidx.lifecycle.MutableLiveData<com.obleto.speak.camera.message.PhotoTransBeanV33>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the field dirty; any other fieldId returns false.
     * Returning true tells the base class the binding needs a rebind. The five handlers below
     * differ only in the bit they set.
     */
    private boolean onChangeVmShowTrans(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowTrans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCropPath(androidx.lifecycle.MutableLiveData<java.lang.String> VmCropPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSaveShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSaveShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAnimation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the 0xe3 group, so a dataList change re-reads cropPath and showTrans
     * as well.
     */
    private boolean onChangeVmDataList(androidx.lifecycle.MutableLiveData<com.obleto.speak.camera.message.PhotoTransBeanV33> VmDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsAnimationGet = null;
        // mVm is read once, so every group in this pass works from the same view model even if
        // setVm runs meanwhile.
        com.obleto.speak.camera.ocr.YjOcrViewModel vm = mVm;
        com.obleto.speak.camera.message.PhotoTransBeanV33 vmDataListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        java.lang.String vmCropPathGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obleto.speak.camera.message.PhotoTransBeanV33> vmDataList = null;
        java.lang.Boolean vmIsSaveShowGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCropPath = null;
        java.lang.Integer vmQualityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAnimation = null;
        java.lang.Boolean vmShowTransGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSaveShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowTrans = null;

        // 0xff covers all eight flags; with none set, nothing is read or registered.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe3 is initial, vm, dataList, cropPath and showTrans, read together because
            // loadImageRegions takes all three. Example: a cropPath change gives dirty 0x2; 0x2 &
            // 0xe3 = 0x2, so showTrans and dataList are re-read too, while 0x2 & 0xc4 = 0 skips
            // isSaveShow.
            if ((dirtyFlags & 0xe3L) != 0) {

                    // read vm != null ? vm.showTrans : null
                    vmShowTrans = ((vm != null) ? vm.showTrans : null);
                    // read vm != null ? vm.cropPath : null
                    vmCropPath = ((vm != null) ? vm.cropPath : null);
                    // read vm != null ? vm.dataList : null
                    vmDataList = ((vm != null) ? vm.dataList : null);

                    // Registration moves this binding's observer to the current LiveData under the
                    // same local id, or drops it when the value is null. A replaced view model
                    // therefore stops driving the views.
                    updateLiveDataRegistration(0, vmShowTrans);
                    updateLiveDataRegistration(1, vmCropPath);
                    updateLiveDataRegistration(5, vmDataList);


                    // read vm.showTrans.getValue()
                    vmShowTransGetValue = ((vmShowTrans != null) ? vmShowTrans.getValue() : null);
                    // read vm.cropPath.getValue()
                    vmCropPathGetValue = ((vmCropPath != null) ? vmCropPath.getValue() : null);
                    // read vm.dataList.getValue()
                    vmDataListGetValue = ((vmDataList != null) ? vmDataList.getValue() : null);
            }
            // 0xc4 is initial, vm or isSaveShow.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read vm != null ? vm.isSaveShow : null
                    vmIsSaveShow = ((vm != null) ? vm.isSaveShow : null);

                    updateLiveDataRegistration(2, vmIsSaveShow);


                    // read vm.isSaveShow.getValue()
                    vmIsSaveShowGet = ((vmIsSaveShow != null) ? vmIsSaveShow.getValue() : null);
            }
            // 0xc8 is initial, vm or isAnimation.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read vm != null ? vm.isAnimation : null
                    vmIsAnimation = ((vm != null) ? vm.isAnimation : null);

                    updateLiveDataRegistration(3, vmIsAnimation);


                    // read vm.isAnimation.getValue()
                    vmIsAnimationGet = ((vmIsAnimation != null) ? vmIsAnimation.getValue() : null);
            }
            // 0xd0 is initial, vm or quality.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read vm != null ? vm.quality : null
                    vmQuality = ((vm != null) ? vm.quality : null);

                    updateLiveDataRegistration(4, vmQuality);


                    // read vm.quality.getValue()
                    vmQualityGetValue = ((vmQuality != null) ? vmQuality.getValue() : null);
            }
        }
        // Listeners are attached only on the initial pass. They stay valid across vm changes
        // because the click handler looks up mVm each time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.formLanguage.setOnClickListener(this.formLanguageCallback);
            this.ivBack.setOnClickListener(this.ivBackCallback);
            this.ivChange.setOnClickListener(this.ivChangeCallback);
            this.ivOcr.setOnClickListener(this.ivOcrCallback);
            this.ocrImg.setOnClickListener(this.ocrImgCallback);
            this.retake.setOnClickListener(this.retakeCallback);
            this.savaImg.setOnClickListener(this.savaImgCallback);
            this.toLanguage.setOnClickListener(this.toLanguageCallback);
        }
        // Each adapter uses the same mask as its read group, so it runs exactly when its values
        // were just read. With vm or a LiveData null, it receives null.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.animationLayout, vmIsAnimationGet);
        }
        if ((dirtyFlags & 0xe3L) != 0) {

            // All three values come from the 0xe3 group, so the image and its regions are redrawn
            // together whenever any one of them changes.
            com.obleto.speak.camera.bindings.ViewDataBindingAdapters.loadImageRegions(this.ocrImg, vmCropPathGetValue, vmDataListGetValue, vmShowTransGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.savaImg, vmIsSaveShowGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.camera.ocr.YjOcrViewModel vm = mVm;
        // inVm.getListener()
        com.obleto.speak.camera.ocr.OnYjOcrListener inVmListener = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // inVmListener != null
        boolean inVmListenerJavaLangObjectNull = false;



        // Routes each source id to one listener method: 1 onBackClick, 2
        // onChangeFromLanguageClick, 3 onExchangeClick, 4 onChangeToLanguageClick, 5 onChangeShow,
        // 6 onRetake, 7 toOcr, 8 onFileSave. With no view model or no listener, the click is
        // dropped; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // getListener is called on every click, so a listener set or replaced after
                // binding is still reached.
                if (vmJavaLangObjectNull) {


                    // inVmListener = vm.getListener()
                    inVmListener = vm.getListener();

                    // inVmListener != null
                    inVmListenerJavaLangObjectNull = (inVmListener) != (null);
                    if (inVmListenerJavaLangObjectNull) {



                        inVmListener.onBackClick();
                    }
                }
                break;
            }
            // Cases are not in id order; this does not matter because each ends in break.
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // inVmListener = vm.getListener()
                    inVmListener = vm.getListener();

                    // inVmListener != null
                    inVmListenerJavaLangObjectNull = (inVmListener) != (null);
                    if (inVmListenerJavaLangObjectNull) {



                        inVmListener.onFileSave();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // inVmListener = vm.getListener()
                    inVmListener = vm.getListener();

                    // inVmListener != null
                    inVmListenerJavaLangObjectNull = (inVmListener) != (null);
                    if (inVmListenerJavaLangObjectNull) {



                        inVmListener.onExchangeClick();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // inVmListener = vm.getListener()
                    inVmListener = vm.getListener();

                    // inVmListener != null
                    inVmListenerJavaLangObjectNull = (inVmListener) != (null);
                    if (inVmListenerJavaLangObjectNull) {



                        inVmListener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // inVmListener = vm.getListener()
                    inVmListener = vm.getListener();

                    // inVmListener != null
                    inVmListenerJavaLangObjectNull = (inVmListener) != (null);
                    if (inVmListenerJavaLangObjectNull) {



                        inVmListener.onRetake();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // inVmListener = vm.getListener()
                    inVmListener = vm.getListener();

                    // inVmListener != null
                    inVmListenerJavaLangObjectNull = (inVmListener) != (null);
                    if (inVmListenerJavaLangObjectNull) {



                        inVmListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // inVmListener = vm.getListener()
                    inVmListener = vm.getListener();

                    // inVmListener != null
                    inVmListenerJavaLangObjectNull = (inVmListener) != (null);
                    if (inVmListenerJavaLangObjectNull) {



                        inVmListener.toOcr();
                    }
                }
                break;
            }
            // Tapping ocrImg, the view that loadImageRegions draws into, calls onChangeShow.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // inVmListener = vm.getListener()
                    inVmListener = vm.getListener();

                    // inVmListener != null
                    inVmListenerJavaLangObjectNull = (inVmListener) != (null);
                    if (inVmListenerJavaLangObjectNull) {



                        inVmListener.onChangeShow();
                    }
                }
                break;
            }
        }
    }
}
