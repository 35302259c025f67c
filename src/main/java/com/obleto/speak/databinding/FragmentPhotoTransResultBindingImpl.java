/*
 * Binds a photo translation result screen to a ResultFragmentViewModel. Six LiveData fields of the
 * view model drive a title color, a text color, two background colors and two strings, and four
 * click targets pass taps to the view model's listener. The bit set mDirtyFlags carries all
 * pending work: setVm, invalidateAll and the LiveData change handlers set bits, and
 * executeBindings takes and clears them. executeBindings then rereads and reapplies only the
 * groups whose masks overlap those bits. Bits 0x40 (vm replaced) and 0x80 (full invalidation)
 * belong to every group mask, so either one refreshes every view. Click listeners are attached
 * only on a full invalidation, which the constructor requests.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class FragmentPhotoTransResultBindingImpl extends FragmentPhotoTransResultBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Assigned null in the static block, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and stored at fixed
        // slots 10 to 12 of the bindings array. mapBindings fills the other slots from the tags
        // the layout puts on bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_center, 10);
        sViewsWithIds.put(R.id.view_line1, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field, so only this class reaches it: it shows fromText in the titleColor
     * color.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows toText, colored by textColor rather than titleColor.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback295;
    /**
     * The four click wrappers are created in the constructor with source ids 1 to 4. The numbers
     * in their names are not those ids: mCallback293 carries id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback293;
    @NonNull
    private final android.view.View.OnClickListener mCallback296;
    @NonNull
    private final android.view.View.OnClickListener mCallback294;

    /**
     * mapBindings walks the inflated tree from root and fills a 13-slot array, indices 0 to 12.
     * The private constructor then casts the slots into the typed view fields.
     */
    public FragmentPhotoTransResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoTransResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields. It matches localFieldId cases 0 to 5 in
        // onFieldChange and the registration slots used in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings read to locate the view.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        this.viewChange.setTag(null);
        this.viewCopy1.setTag(null);
        this.viewCopy2.setTag(null);
        this.viewFrom.setTag(null);
        this.viewTo.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback295 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        // Source ids map to cases in _internalCallbackOnClick: id 1 (ivBack) goes to back, 2
        // (viewCopy1) to copyFrom, 3 (viewChange) to changeText, 4 (viewCopy2) to copyTo.
        mCallback293 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback296 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback294 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Replaces the field's initial -1 with just 0x80 and schedules the first pass, which also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR. 0x80 alone already matches every mask tested in
                // executeBindings, so any bits set earlier would add nothing.
                mDirtyFlags = 0x80L;
        }
        // Defers executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change that has
            // not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id leaves the state untouched and returns
        // false, so the caller can tell it was not handled.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.result.ResultFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.result.ResultFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of all six read masks. For example, 0x40 & 0xc8 is nonzero, so after a
            // new view model (or null) the next pass rereads all six fields and moves each
            // observer to the new LiveData.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own vm property; requestRebind then schedules the
        // pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n. For example, slot 3 (toText) sets 0x8. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmTextToBgColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmToText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTextFromBgColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmFromText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitleColor, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true lets the base
        // class schedule a rebind; any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the 0xc2 group: the text color of mboundView8.
     */
    private boolean onChangeVmTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by the 0xc4 group: the background of viewTo.
     */
    private boolean onChangeVmTextToBgColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTextToBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by the 0xc8 group: the text of mboundView8.
     */
    private boolean onChangeVmToText(androidx.lifecycle.MutableLiveData<java.lang.String> VmToText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested only by the 0xd0 group: the background of viewFrom.
     */
    private boolean onChangeVmTextFromBgColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTextFromBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only by the 0xe0 group: the text of mboundView4.
     */
    private boolean onChangeVmFromText(androidx.lifecycle.MutableLiveData<java.lang.String> VmFromText, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits. It then triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts null and stays null when vm or its LiveData field is null, so the
        // adapters below are then called with null.
        java.lang.Integer vmTitleColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTextColor = null;
        java.lang.String vmToTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTextFromBgColor = null;
        java.lang.Integer vmTextFromBgColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTextToBgColor = null;
        java.lang.String vmFromTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTitleColor = null;
        java.lang.Integer vmTextToBgColorGetValue = null;
        com.obleto.speak.result.ResultFragmentViewModel vm = mVm;
        java.lang.Integer vmTextColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromText = null;

        // 0xff covers all eight bits. Every apply step below tests bits inside it, so with none
        // set nothing is read or applied.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a titleColor change sets 0x1, so 0xc1 matches here while 0xc2 through 0xe0
            // do not. Only titleColor is reread, and only its six views are updated below.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read vm.titleColor
                    vmTitleColor = (vm != null) ? vm.titleColor : null;
                    // Registering the LiveData now in hand drops the observer on any previous
                    // object in slot 0. Later changes to this one then arrive as localFieldId 0.
                    updateLiveDataRegistration(0, vmTitleColor);


                    // getValue returns null while the LiveData holds no value, and that null is
                    // passed on unchanged.
                    if (vmTitleColor != null) {
                        // read vm.titleColor.getValue()
                        vmTitleColorGetValue = vmTitleColor.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read vm.textColor
                    vmTextColor = (vm != null) ? vm.textColor : null;
                    updateLiveDataRegistration(1, vmTextColor);


                    if (vmTextColor != null) {
                        // read vm.textColor.getValue()
                        vmTextColorGetValue = vmTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read vm.textToBgColor
                    vmTextToBgColor = (vm != null) ? vm.textToBgColor : null;
                    updateLiveDataRegistration(2, vmTextToBgColor);


                    if (vmTextToBgColor != null) {
                        // read vm.textToBgColor.getValue()
                        vmTextToBgColorGetValue = vmTextToBgColor.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read vm.toText
                    vmToText = (vm != null) ? vm.toText : null;
                    updateLiveDataRegistration(3, vmToText);


                    if (vmToText != null) {
                        // read vm.toText.getValue()
                        vmToTextGetValue = vmToText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read vm.textFromBgColor
                    vmTextFromBgColor = (vm != null) ? vm.textFromBgColor : null;
                    updateLiveDataRegistration(4, vmTextFromBgColor);


                    if (vmTextFromBgColor != null) {
                        // read vm.textFromBgColor.getValue()
                        vmTextFromBgColorGetValue = vmTextFromBgColor.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read vm.fromText
                    vmFromText = (vm != null) ? vm.fromText : null;
                    updateLiveDataRegistration(5, vmFromText);


                    if (vmFromText != null) {
                        // read vm.fromText.getValue()
                        vmFromTextGetValue = vmFromText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // One value, titleColor, feeds six views: a tint on ivBack, viewChange, viewCopy1 and
            // viewCopy2, and the text color of tvTitle and mboundView4.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTint(this.ivBack, vmTitleColorGetValue);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.mboundView4, vmTitleColorGetValue);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvTitle, vmTitleColorGetValue);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTint(this.viewChange, vmTitleColorGetValue);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTint(this.viewCopy1, vmTitleColorGetValue);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTint(this.viewCopy2, vmTitleColorGetValue);
        }
        // Only bit 0x80 attaches listeners, so a vm change alone does not reattach them. Each tap
        // reads mVm when it happens, so the current view model is still used.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivBack.setOnClickListener(mCallback293);
            this.viewChange.setOnClickListener(mCallback295);
            this.viewCopy1.setOnClickListener(mCallback294);
            this.viewCopy2.setOnClickListener(mCallback296);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFromTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView8 takes textColor, unlike mboundView4, which follows titleColor.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.mboundView8, vmTextColorGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmToTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // viewFrom and viewTo take separate background colors, each from its own field and
            // bit.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setBackgroundColor(this.viewFrom, vmTextFromBgColorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setBackgroundColor(this.viewTo, vmTextToBgColorGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Taps are dispatched by source id. Each case reads mVm at tap time and calls the listener
        // only when both the view model and getListener() are non-null; otherwise the tap does
        // nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback293 on ivBack.
            case 1: {
                // VmOnBackClick
                boolean VmOnBackClickJavaLangObjectNull = false;
                // VmgetListener()
                com.obleto.speak.result.OnResultFragmentListener VmgetListener = null;
                // VmgetListener() != null
                boolean VmgetListenerJavaLangObjectNull = false;
                com.obleto.speak.result.ResultFragmentViewModel vmOnBackClickVm = mVm;



                VmOnBackClickJavaLangObjectNull = (vmOnBackClickVm) != (null);
                if (VmOnBackClickJavaLangObjectNull) {


                    VmgetListener = vmOnBackClickVm.getListener();

                    VmgetListenerJavaLangObjectNull = (VmgetListener) != (null);
                    if (VmgetListenerJavaLangObjectNull) {


                        VmgetListener.onBackClick();
                    }
                }
                break;
            }
            // Id 3 comes from mCallback295 on viewChange.
            case 3: {
                // VmOnChangeClick
                boolean VmOnChangeClickJavaLangObjectNull = false;
                // VmgetListener()
                com.obleto.speak.result.OnResultFragmentListener VmgetListener = null;
                // VmgetListener() != null
                boolean VmgetListenerJavaLangObjectNull = false;
                com.obleto.speak.result.ResultFragmentViewModel vmOnChangeClickVm = mVm;



                VmOnChangeClickJavaLangObjectNull = (vmOnChangeClickVm) != (null);
                if (VmOnChangeClickJavaLangObjectNull) {


                    VmgetListener = vmOnChangeClickVm.getListener();

                    VmgetListenerJavaLangObjectNull = (VmgetListener) != (null);
                    if (VmgetListenerJavaLangObjectNull) {


                        VmgetListener.changeText();
                    }
                }
                break;
            }
            // Id 2 comes from mCallback294 on viewCopy1.
            case 2: {
                // VmOnCopyFromClick
                boolean VmOnCopyFromClickJavaLangObjectNull = false;
                // VmgetListener()
                com.obleto.speak.result.OnResultFragmentListener VmgetListener = null;
                // VmgetListener() != null
                boolean VmgetListenerJavaLangObjectNull = false;
                com.obleto.speak.result.ResultFragmentViewModel vmOnCopyFromClickVm = mVm;



                VmOnCopyFromClickJavaLangObjectNull = (vmOnCopyFromClickVm) != (null);
                if (VmOnCopyFromClickJavaLangObjectNull) {


                    VmgetListener = vmOnCopyFromClickVm.getListener();

                    VmgetListenerJavaLangObjectNull = (VmgetListener) != (null);
                    if (VmgetListenerJavaLangObjectNull) {


                        VmgetListener.copyFrom();
                    }
                }
                break;
            }
            // Id 4 comes from mCallback296 on viewCopy2.
            case 4: {
                // VmOnCopyToClick
                boolean VmOnCopyToClickJavaLangObjectNull = false;
                // VmgetListener()
                com.obleto.speak.result.OnResultFragmentListener VmgetListener = null;
                // VmgetListener() != null
                boolean VmgetListenerJavaLangObjectNull = false;
                com.obleto.speak.result.ResultFragmentViewModel vmOnCopyToClickVm = mVm;



                VmOnCopyToClickJavaLangObjectNull = (vmOnCopyToClickVm) != (null);
                if (VmOnCopyToClickJavaLangObjectNull) {


                    VmgetListener = vmOnCopyToClickVm.getListener();

                    VmgetListenerJavaLangObjectNull = (VmgetListener) != (null);
                    if (VmgetListenerJavaLangObjectNull) {


                        VmgetListener.copyTo();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.titleColor
        flag 1 (0x2L): vm.textColor
        flag 2 (0x4L): vm.textToBgColor
        flag 3 (0x8L): vm.toText
        flag 4 (0x10L): vm.textFromBgColor
        flag 5 (0x20L): vm.fromText
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
