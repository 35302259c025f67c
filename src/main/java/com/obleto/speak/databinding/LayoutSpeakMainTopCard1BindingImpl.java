/*
 * Binds the single-card top layout to a SpeakMainViewModel. It maps the inflated view tree into
 * typed fields, observes the view model's featureList LiveData, and copies the first FeatureCard's
 * image, title and content into the card's views. Setters and LiveData changes only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later reads and clears those bits, pulls the
 * current list value and writes the views. A tap on viewActionBg002 goes through mCallback20 into
 * _internalCallbackOnClick, which passes card index 0 to the view model's listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Acts as its own click target: the OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with the source id it was given.
 */
public class LayoutSpeakMainTopCard1BindingImpl extends LayoutSpeakMainTopCard1Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers views that carry no binding expression so mapBindings can still place them;
        // slots 4 and 5 become the background and center views passed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_action_bg0, 4);
        sViewsWithIds.put(R.id.center_view, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    public LayoutSpeakMainTopCard1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 3 hold the tagged views, and slots 4 and
        // 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSpeakMainTopCard1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the featureList LiveData, watched as
        // field 0, uses it.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags that mapBindings used to find these views, so the views carry no
        // binding markers after mapping.
        this.imgCard.setTag(null);
        this.viewActionBg002.setTag(null);
        this.vtCardContent.setTag(null);
        this.vtCardTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the views are filled and the click listener is
        // attached even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set. executeBindings treats any of 0x1, 0x2 or 0x4 as a reason to
                // reread the whole list, and 0x4 alone also attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // knows nothing was applied.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.main.SpeakMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks the view model as replaced, so the next bind reads featureList from the
            // new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the featureList LiveData registered in executeBindings; no other
                // local field is observed.
                return onChangeVmFeatureList((androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFeatureList(androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> VmFeatureList, int fieldId) {
        // A LiveData change arrives as BR._all and sets 0x1; any other field id is ignored and
        // returns false.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while this bind runs
            // are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFeatureListFeatureCardContent = null;
        // Never assigned, so it stays null and is the image shown when the list is empty.
        android.graphics.drawable.Drawable vmFeatureListFeatureCardImgVmFeatureListGetValueGet0Drawable = null;
        java.lang.String vmFeatureListFeatureCardTitle = null;
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        java.util.List<com.obleto.speak.ui.base.main.FeatureCard> vmFeatureListValue = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGetValueGet0 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> vmFeatureList = null;
        android.graphics.drawable.Drawable vmFeatureListFeatureCardImg = null;
        boolean vmFeatureListNotEmpty = false;
        int vmFeatureListGetValueSize = 0;
        java.lang.String vmFeatureListFeatureCardTitleGet = null;
        java.lang.String vmFeatureListFeatureCardContentGet = null;
        android.graphics.drawable.Drawable vmFeatureListFeatureCardImgGet = null;

        // Any of the low three bits (list, vm or full invalidation) means the list is read afresh.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.featureList
                    vmFeatureList = vm.featureList;
                }
                // Keeps observer slot 0 on the featureList of whichever vm is current, so the
                // subscription follows a vm swap.
                updateLiveDataRegistration(0, vmFeatureList);

                if (vmFeatureList != null) {
                    // read vm.featureList.getValue()
                    vmFeatureListValue = vmFeatureList.getValue();
                }

                // read vm.featureList.getValue().size()
                vmFeatureListGetValueSize = vmFeatureListValue != null ? vmFeatureListValue.size() : 0;
                // A null vm, LiveData or value counts as size 0. For example, a list of 3 cards
                // gives size 3 and notEmpty true, while null gives 0 and false.
                vmFeatureListNotEmpty = vmFeatureListGetValueSize > 0;
            if((dirtyFlags & 0x7L) != 0) {
                // Local bits record each value's branch: 0x10, 0x40 and 0x100 ask for the first
                // card's values, and 0x8, 0x20 and 0x80 ask for the empty fallbacks.
                if(vmFeatureListNotEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x150 is set only in the non-empty branch, so get(0) runs only when size > 0 and never
        // on an empty list.
        if ((dirtyFlags & 0x150L) != 0) {

                if (vmFeatureListValue != null) {
                    // read vm.featureList.getValue().get(0)
                    vmFeatureListGetValueGet0 = vmFeatureListValue.get(0);
                }

                // A null first card leaves title, content and image null, which clears all three
                // views.
                if (vmFeatureListGetValueGet0 != null) {
                    // read vm.featureList.getValue().get(0).cardContent
                    vmFeatureListFeatureCardContent = vmFeatureListGetValueGet0.cardContent;
                    // read vm.featureList.getValue().get(0).cardImg
                    vmFeatureListFeatureCardImg = vmFeatureListGetValueGet0.cardImg;
                    // read vm.featureList.getValue().get(0).cardTitle
                    vmFeatureListFeatureCardTitle = vmFeatureListGetValueGet0.cardTitle;
                }
        }
        // Each view gets the first card's value when the list is non-empty, and otherwise null
        // text or the null drawable.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vmFeatureListNotEmpty) {
                        vmFeatureListFeatureCardContentGet = vmFeatureListFeatureCardContent;
                }
                else {
                        vmFeatureListFeatureCardContentGet = null;
                }
                if (vmFeatureListNotEmpty) {
                        vmFeatureListFeatureCardImgGet = vmFeatureListFeatureCardImg;
                }
                else {
                        vmFeatureListFeatureCardImgGet = vmFeatureListFeatureCardImgVmFeatureListGetValueGet0Drawable;
                }
                if (vmFeatureListNotEmpty) {
                        vmFeatureListFeatureCardTitleGet = vmFeatureListFeatureCardTitle;
                }
                else {
                        vmFeatureListFeatureCardTitleGet = null;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views are written together on every pass that touched the list.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard, vmFeatureListFeatureCardImgGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardContent, vmFeatureListFeatureCardContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle, vmFeatureListFeatureCardTitleGet);
        }
        // The listener is attached only on a full invalidation. It reads mVm at click time, so a
        // later setVm needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewActionBg002.setOnClickListener(mCallback20);
        }
    }

    /**
     * Handles taps from mCallback20. sourceId is not checked because this layout has one clickable
     * view. mVm is read into a local once, and onFeatureClick(0) is called only when both the view
     * model and its listener are non-null, so a tap before setVm does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getListener()
        com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vmListener = vm.getListener();
            vmGetListenerJavaLangObjectNull = (vmListener) != (null);
            if (vmGetListenerJavaLangObjectNull) {

                vmListener.onFeatureClick(0);
            }
        }
    }
    // dirty flag: 0x1 vm.featureList, 0x2 vm, 0x4 invalidateAll; higher bits mark which card values get read
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
