/*
 * Binds the two-card top layout to a SpeakMainViewModel. It maps the inflated views into the base
 * class fields, observes featureList, and shows the first two FeatureCards in the 21 and 22 views.
 * setVm, invalidateAll and LiveData changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings consumes those bits, reads the list once, and uses the list size to decide
 * whether each card has values. Taps on the two card containers reach _internalCallbackOnClick
 * through mCallback130 and mCallback131, whose source ids 1 and 2 become card indices 0 and 1 for
 * the listener.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Both card taps arrive in one method; the sourceId given to each OnClickListener tells them
 * apart.
 */
public class LayoutSpeakMainTopCard2BindingImpl extends LayoutSpeakMainTopCard2Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 9 to 12, after the nine tagged views in slots 0 to
        // 8.
        sViewsWithIds.put(R.id.v_action_bg21, 9);
        sViewsWithIds.put(R.id.center_view21, 10);
        sViewsWithIds.put(R.id.v_action_bg22, 11);
        sViewsWithIds.put(R.id.center_view22, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback131;

    public LayoutSpeakMainTopCard2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slots 0 to 8 hold tagged views, and slots 9 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSpeakMainTopCard2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, bindings[0] is the outer
        // LinearLayoutCompat, bindings[1] is the first card's container and bindings[5] is the
        // second's.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.imgCard21.setTag(null);
        this.imgCard22.setTag(null);
        this.viewActionBg002.setTag(null);
        this.viewActionBg0021.setTag(null);
        this.viewActionBg0022.setTag(null);
        this.vtCardContent21.setTag(null);
        this.vtCardContent22.setTag(null);
        this.vtCardTitle21.setTag(null);
        this.vtCardTitle22.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick; swapping them would swap
        // the card index the listener receives.
        mCallback131 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // Forces the first full bind, which also attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for executeBindings to read the list, update both cards and
                // attach the listeners.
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
        // Any variable other than vm is rejected with false.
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
            // 0x2 marks the view model as replaced; the next bind rereads featureList from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field: the featureList registered in
                // executeBindings.
                return onChangeVmFeatureList((androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFeatureList(androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> VmFeatureList, int fieldId) {
        // Only whole-value notifications (BR._all), which LiveData sends, set 0x1; other field ids
        // return false.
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
            // Snapshot and clear under the lock, so bits set during the bind are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFeatureListFeatureCardContent0 = null;
        int vmFeatureListGetValueSize = 0;
        java.lang.String vmFeatureListFeatureCardTitle0 = null;
        java.util.List<com.obleto.speak.ui.base.main.FeatureCard> vmFeatureListValue = null;
        // Never assigned, so both image fallbacks are null and a card without data shows no
        // drawable.
        android.graphics.drawable.Drawable vmFeatureListFeatureCardImg0VmFeatureListGetValueGet0Drawable = null;
        java.lang.String vmFeatureListFeatureCardTitle1 = null;
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGetValueGet0 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> vmFeatureList = null;
        java.lang.String vmFeatureListFeatureCardContent1 = null;
        android.graphics.drawable.Drawable vmFeatureListFeatureCardImg1 = null;
        android.graphics.drawable.Drawable vmFeatureListFeatureCardImg0 = null;
        boolean vmFeatureListNotEmptyGetValueSizeBoolean0 = false;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGetValueGet1 = null;
        boolean vmFeatureListNotEmptyGetValueSizeBoolean = false;
        android.graphics.drawable.Drawable vmFeatureListFeatureCardImg1Vm = null;
        java.lang.String vmFeatureListFeatureCardTitle0Vm = null;
        android.graphics.drawable.Drawable vmFeatureListFeatureCardImg0Vm = null;
        java.lang.String vmFeatureListFeatureCardContent1Vm = null;
        java.lang.String vmFeatureListFeatureCardTitle1Vm = null;
        java.lang.String vmFeatureListFeatureCardContent0Vm = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.featureList
                    vmFeatureList = vm.featureList;
                }
                // Keeps observer slot 0 on the featureList of the current vm, following a vm swap.
                updateLiveDataRegistration(0, vmFeatureList);

                if (vmFeatureList != null) {
                    // read vm.featureList.getValue()
                    vmFeatureListValue = vmFeatureList.getValue();
                }

                // read vm.featureList.getValue().size()
                if (vmFeatureListValue != null) {
                    // Stays 0 for a null vm, a null LiveData or a null value.
                    vmFeatureListGetValueSize = vmFeatureListValue.size();
                }

                // read vm.featureList.getValue().size() > 0
                vmFeatureListNotEmptyGetValueSizeBoolean0 = (vmFeatureListGetValueSize) > (0);

                // read vm.featureList.getValue().size() > 1
                vmFeatureListNotEmptyGetValueSizeBoolean = (vmFeatureListGetValueSize) > (1);
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10, 0x400 and 0x1000 ask for the first card's values; 0x8, 0x200 and
                // 0x800 ask for its fallbacks.
                if(vmFeatureListNotEmptyGetValueSizeBoolean0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Likewise, 0x40, 0x100 and 0x4000 ask for the second card's values, and 0x20,
                // 0x80 and 0x2000 ask for its fallbacks.
                if(vmFeatureListNotEmptyGetValueSizeBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x1410 is the union of the first card's request bits, so get(0) runs only when size > 0.
        if ((dirtyFlags & 0x1410L) != 0) {

                if (vmFeatureListValue != null) {
                    // read vm.featureList.getValue().get(0)
                    vmFeatureListGetValueGet0 = vmFeatureListValue.get(0);
                }

                if (vmFeatureListGetValueGet0 != null) {
                    // read vm.featureList.getValue().get(0).cardContent
                    vmFeatureListFeatureCardContent0 = vmFeatureListGetValueGet0.cardContent;
                    // read vm.featureList.getValue().get(0).cardImg
                    vmFeatureListFeatureCardImg0 = vmFeatureListGetValueGet0.cardImg;
                    // read vm.featureList.getValue().get(0).cardTitle
                    vmFeatureListFeatureCardTitle0 = vmFeatureListGetValueGet0.cardTitle;
                }
        }
        // 0x4140 is the union of the second card's request bits, set only when size > 1, so get(1)
        // stays in range.
        if ((dirtyFlags & 0x4140L) != 0) {

                if (vmFeatureListValue != null) {
                    // read vm.featureList.getValue().get(1)
                    vmFeatureListGetValueGet1 = vmFeatureListValue.get(1);
                }

                // A null element leaves that card's title, content and image null.
                if (vmFeatureListGetValueGet1 != null) {
                    // read vm.featureList.getValue().get(1).cardContent
                    vmFeatureListFeatureCardContent1 = vmFeatureListGetValueGet1.cardContent;
                    // read vm.featureList.getValue().get(1).cardImg
                    vmFeatureListFeatureCardImg1 = vmFeatureListGetValueGet1.cardImg;
                    // read vm.featureList.getValue().get(1).cardTitle
                    vmFeatureListFeatureCardTitle1 = vmFeatureListGetValueGet1.cardTitle;
                }
        }
        // Each view gets its card's value or null; the first card follows size > 0 and the second
        // follows size > 1.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vmFeatureListNotEmptyGetValueSizeBoolean0) {
                        vmFeatureListFeatureCardContent0Vm = vmFeatureListFeatureCardContent0;
                }
                else {
                        vmFeatureListFeatureCardContent0Vm = null;
                }
                if (vmFeatureListNotEmptyGetValueSizeBoolean) {
                        vmFeatureListFeatureCardContent1Vm = vmFeatureListFeatureCardContent1;
                }
                else {
                        vmFeatureListFeatureCardContent1Vm = null;
                }
                if (vmFeatureListNotEmptyGetValueSizeBoolean) {
                        vmFeatureListFeatureCardImg1Vm = vmFeatureListFeatureCardImg1;
                }
                else {
                        vmFeatureListFeatureCardImg1Vm = vmFeatureListFeatureCardImg0VmFeatureListGetValueGet0Drawable;
                }
                if (vmFeatureListNotEmptyGetValueSizeBoolean0) {
                        vmFeatureListFeatureCardImg0Vm = vmFeatureListFeatureCardImg0;
                }
                else {
                        vmFeatureListFeatureCardImg0Vm = vmFeatureListFeatureCardImg0VmFeatureListGetValueGet0Drawable;
                }
                if (vmFeatureListNotEmptyGetValueSizeBoolean) {
                        vmFeatureListFeatureCardTitle1Vm = vmFeatureListFeatureCardTitle1;
                }
                else {
                        vmFeatureListFeatureCardTitle1Vm = null;
                }
                if (vmFeatureListNotEmptyGetValueSizeBoolean0) {
                        vmFeatureListFeatureCardTitle0Vm = vmFeatureListFeatureCardTitle0;
                }
                else {
                        vmFeatureListFeatureCardTitle0Vm = null;
                }
        }
        // All six views are written on every pass that touched the list. When the list shrinks
        // from 2 items to 1, the second card's views are cleared.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard21, vmFeatureListFeatureCardImg0Vm);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard22, vmFeatureListFeatureCardImg1Vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardContent21, vmFeatureListFeatureCardContent0Vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardContent22, vmFeatureListFeatureCardContent1Vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle21, vmFeatureListFeatureCardTitle0Vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle22, vmFeatureListFeatureCardTitle1Vm);
        }
        // Listeners are attached only on full invalidation. They read mVm when clicked, so later
        // vm changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewActionBg0021.setOnClickListener(mCallback130);
            this.viewActionBg0022.setOnClickListener(mCallback131);
        }
    }

    /**
     * Reads mVm once into a local, then maps sourceId 1 to card index 0 and sourceId 2 to index 1.
     * onFeatureClick is called only when both the view model and its listener are non-null, and
     * any other sourceId does nothing.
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

        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = vm.getListener();
                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {

                        vmListener.onFeatureClick(0);
                    }
                }
                break;
            }
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmListener = vm.getListener();
                    vmGetListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {

                        vmListener.onFeatureClick(1);
                    }
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 vm.featureList, 0x2 vm, 0x4 invalidateAll; higher bits mark which card values get read
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
