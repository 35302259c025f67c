/*
 * Shows up to five feature cards from a SpeakMainViewModel's featureList LiveData, giving each
 * card an image and a title, and sends taps on five clickable containers to the view model's
 * listener with a zero-based slot index. The constructor maps the 23 views under the root, clears
 * their tags, creates five click callbacks with source ids 1 to 5, and marks the binding fully
 * dirty. setVm and LiveData change notifications set bits in mDirtyFlags while holding this
 * object's lock. executeBindings takes and clears those bits, reads the list again, and pushes
 * drawables and titles into the views. It attaches the click listeners only when invalidateAll's
 * bit 0x4 is set. The click callbacks read mVm at the moment of the tap, so a null view model or a
 * null listener turns a tap into a no-op.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Implementing the Listener interface lets each
 * com.obleto.speak.generated.callback.OnClickListener built with `this` and a source id call back
 * into _internalCallbackOnClick with that id, so one method handles all five containers.
 */
public class LayoutSpeakMainTopCard5BindingImpl extends LayoutSpeakMainTopCard5Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value here means this layout has no included sub-layouts for mapBindings to
        // resolve.
        sIncludes = null;
        // Views with an id but no binding expression are placed by id into slots 16 to 22 of the
        // bindings array. Slots 0 to 15 are placed by the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_action_bg005, 16);
        sViewsWithIds.put(R.id.v_action_bg51, 17);
        sViewsWithIds.put(R.id.v_action_bg52, 18);
        sViewsWithIds.put(R.id.view_action_bg053, 19);
        sViewsWithIds.put(R.id.v_action_bg53, 20);
        sViewsWithIds.put(R.id.v_action_bg54, 21);
        sViewsWithIds.put(R.id.v_action_bg55, 22);
    }
    /**
     * Each callback pairs this binding with a source id, and the tap handler switches on that id
     * rather than on the field name. For example, mCallback457 carries id 3 and so reports
     * onFeatureClick(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback457;
    @Nullable
    private final android.view.View.OnClickListener mCallback459;
    @Nullable
    private final android.view.View.OnClickListener mCallback455;
    @Nullable
    private final android.view.View.OnClickListener mCallback458;
    @Nullable
    private final android.view.View.OnClickListener mCallback456;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 23-element array, so every index read in the private
     * constructor must be below 23.
     */
    public LayoutSpeakMainTopCard5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutSpeakMainTopCard5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which executeBindings registers for
        // featureList. The casts must follow the base constructor's parameter order exactly,
        // because a wrong index assigns the wrong view or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // This clears the tags that mapBindings used to place each view in the array.
        this.imgCard51.setTag(null);
        this.imgCard52.setTag(null);
        this.imgCard53.setTag(null);
        this.imgCard54.setTag(null);
        this.imgCard55.setTag(null);
        this.vActionBg05.setTag(null);
        this.viewActionBg0051.setTag(null);
        this.viewActionBg0052.setTag(null);
        this.viewActionBg0053.setTag(null);
        this.viewActionBg054.setTag(null);
        this.viewActionBg055.setTag(null);
        this.vtCardTitle51.setTag(null);
        this.vtCardTitle52.setTag(null);
        this.vtCardTitle53.setTag(null);
        this.vtCardTitle54.setTag(null);
        this.vtCardTitle55.setTag(null);
        // Marks the root with this binding so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback457 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback459 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback455 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback458 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback456 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        // This runs after the callbacks exist, because its bit 0x4 makes the first executeBindings
        // pass attach them as well as bind the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, since 0x4 alone already passes the 0x7
                // data test and the 0x4 listener test. Bit 0x1 means featureList content changed,
                // and bit 0x2 means the view model was replaced.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, and this layout has no child bindings to ask as well.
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
            setVm((com.obleto.speak.ui.base.main.SpeakMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        // Bit 0x2 re-reads the list and re-registers the observer on the next pass but does not
        // reattach listeners. That is not needed, because the callbacks read mVm when the tap
        // happens.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the featureList slot registered in executeBindings, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeatureList((androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFeatureList(androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> VmFeatureList, int fieldId) {
        // Only a notification carrying the _all field id sets bit 0x1 and returns true, which
        // requests a rebind. Every other field id is ignored.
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
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> vmFeatureList = null;
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        java.util.List<com.obleto.speak.ui.base.main.FeatureCard> vmFeatureListGetValue = null;
        java.lang.String vmFeatureListGet0CardTitle = null;
        boolean vmFeatureListValueSizeInt4 = false;
        boolean vmFeatureListValueSizeInt3 = false;
        boolean vmFeatureListValueSizeInt2 = false;
        java.lang.String vmFeatureListGet1CardTitle = null;
        java.lang.String vmFeatureListGet4CardTitle = null;
        int vmFeatureListValueSizeInt = 0;
        android.graphics.drawable.Drawable vmFeatureListGet2CardImg = null;
        android.graphics.drawable.Drawable vmFeatureListGet3CardImg = null;
        boolean vmFeatureListValueSizeInt1 = false;
        android.graphics.drawable.Drawable vmFeatureListGet4CardImg = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGet2 = null;
        java.lang.String vmFeatureListGet3CardTitle = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGet3 = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGet0 = null;
        android.graphics.drawable.Drawable vmFeatureListGet0CardImg = null;
        android.graphics.drawable.Drawable vmFeatureListGet1CardImg = null;
        java.lang.String vmFeatureListGet2CardTitle = null;
        boolean vmFeatureListValueSizeInt0 = false;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGet1 = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGet4 = null;

        // Bits 0x1, 0x2 and 0x4 all lead here, so a list update, a new view model and a full
        // invalidate each recompute all five cards.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.featureList
                    vmFeatureList = vm.featureList;
                }
                // This always runs, even with a null view model, so slot 0 observes the current
                // view model's featureList. After setVm swaps the view model, notifications stop
                // coming from the old list.
                updateLiveDataRegistration(0, vmFeatureList);


                // The size falls back to 0 when the view model, featureList or its value is null,
                // which makes every size test false and empties all five slots.
                if (vmFeatureList != null) {
                    // read vm.featureList.getValue()
                    vmFeatureListGetValue = vmFeatureList.getValue();
                }


                // read vm.featureList.getValue().size()
                vmFeatureListValueSizeInt = ((vmFeatureListGetValue) != null) ? vmFeatureListGetValue.size() : 0;
            // read vm.featureList.getValue().size() > 0
            vmFeatureListValueSizeInt0 = (vmFeatureListValueSizeInt) > (0);
            // read vm.featureList.getValue().size() > 4
            vmFeatureListValueSizeInt4 = (vmFeatureListValueSizeInt) > (4);
            // read vm.featureList.getValue().size() > 3
            vmFeatureListValueSizeInt3 = (vmFeatureListValueSizeInt) > (3);
            // read vm.featureList.getValue().size() > 2
            vmFeatureListValueSizeInt2 = (vmFeatureListValueSizeInt) > (2);
            // read vm.featureList.getValue().size() > 1
            vmFeatureListValueSizeInt1 = (vmFeatureListValueSizeInt) > (1);

            if ((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListValueSizeInt0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListValueSizeInt4) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListValueSizeInt3) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListValueSizeInt2) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListValueSizeInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read vm.featureList.getValue().size() > 0 ? vm.featureList.getValue().get(0) : null
                vmFeatureListGet0 = ((vmFeatureListValueSizeInt0) ? (vmFeatureListGetValue.get(0)) : (null));
                // read vm.featureList.getValue().size() > 0 ? vm.featureList.getValue().get(0).cardImg : null
                vmFeatureListGet0CardImg = ((vmFeatureListGet0) != null) ? vmFeatureListGet0.cardImg : null;
                // read vm.featureList.getValue().size() > 0 ? vm.featureList.getValue().get(0).cardTitle : null
                vmFeatureListGet0CardTitle = ((vmFeatureListGet0) != null) ? vmFeatureListGet0.cardTitle : null;


                // read vm.featureList.getValue().size() > 4 ? vm.featureList.getValue().get(4) : null
                vmFeatureListGet4 = ((vmFeatureListValueSizeInt4) ? (vmFeatureListGetValue.get(4)) : (null));
                // read vm.featureList.getValue().size() > 4 ? vm.featureList.getValue().get(4).cardImg : null
                vmFeatureListGet4CardImg = ((vmFeatureListGet4) != null) ? vmFeatureListGet4.cardImg : null;


                // read vm.featureList.getValue().size() > 3 ? vm.featureList.getValue().get(3) : null
                vmFeatureListGet3 = ((vmFeatureListValueSizeInt3) ? (vmFeatureListGetValue.get(3)) : (null));
                // read vm.featureList.getValue().size() > 3 ? vm.featureList.getValue().get(3).cardTitle : null
                vmFeatureListGet3CardTitle = ((vmFeatureListGet3) != null) ? vmFeatureListGet3.cardTitle : null;
                // read vm.featureList.getValue().size() > 3 ? vm.featureList.getValue().get(3).cardImg : null
                vmFeatureListGet3CardImg = ((vmFeatureListGet3) != null) ? vmFeatureListGet3.cardImg : null;
                // read vm.featureList.getValue().size() > 1 ? vm.featureList.getValue().get(1) : null
                vmFeatureListGet1 = ((vmFeatureListValueSizeInt1) ? (vmFeatureListGetValue.get(1)) : (null));
                // read vm.featureList.getValue().size() > 1 ? vm.featureList.getValue().get(1).cardTitle : null
                vmFeatureListGet1CardTitle = ((vmFeatureListGet1) != null) ? vmFeatureListGet1.cardTitle : null;
                // read vm.featureList.getValue().size() > 1 ? vm.featureList.getValue().get(1).cardImg : null
                vmFeatureListGet1CardImg = ((vmFeatureListGet1) != null) ? vmFeatureListGet1.cardImg : null;
                // read vm.featureList.getValue().size() > 2 ? vm.featureList.getValue().get(2) : null
                vmFeatureListGet2 = ((vmFeatureListValueSizeInt2) ? (vmFeatureListGetValue.get(2)) : (null));
                // read vm.featureList.getValue().size() > 2 ? vm.featureList.getValue().get(2).cardImg : null
                vmFeatureListGet2CardImg = ((vmFeatureListGet2) != null) ? vmFeatureListGet2.cardImg : null;
                // read vm.featureList.getValue().size() > 2 ? vm.featureList.getValue().get(2).cardTitle : null
                vmFeatureListGet2CardTitle = ((vmFeatureListGet2) != null) ? vmFeatureListGet2.cardTitle : null;
                // read vm.featureList.getValue().size() > 4 ? vm.featureList.getValue().get(4).cardTitle : null
                vmFeatureListGet4CardTitle = ((vmFeatureListGet4) != null) ? vmFeatureListGet4.cardTitle : null;
        }

        // Each index is read only when the size is larger than it, so a short list never reads
        // past its end. For example, with 3 cards, slots 51 to 53 get cards 0 to 2, while slots 54
        // and 55 receive null, which clears what they showed before. A null card element also
        // yields a null image and title for its slot.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard51, vmFeatureListGet0CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard52, vmFeatureListGet1CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard53, vmFeatureListGet2CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard54, vmFeatureListGet3CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard55, vmFeatureListGet4CardImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle51, vmFeatureListGet0CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle52, vmFeatureListGet1CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle53, vmFeatureListGet2CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle54, vmFeatureListGet3CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle55, vmFeatureListGet4CardTitle);
        }
        // Listeners are attached only on a full invalidate, which here means the constructor's
        // first pass. Later data changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewActionBg0051.setOnClickListener(mCallback455);
            this.viewActionBg0052.setOnClickListener(mCallback456);
            this.viewActionBg0053.setOnClickListener(mCallback457);
            this.viewActionBg054.setOnClickListener(mCallback458);
            this.viewActionBg055.setOnClickListener(mCallback459);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // mVm is read once into a local before this switch, so a concurrent setVm cannot swap the
        // view model during a single tap. Source id n reports index n - 1. The index is sent
        // whatever the list size, so tapping an empty slot still calls onFeatureClick.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    // vm.getListener() != null
                    if (vmGetListenerJavaLangObjectNull) {



                        // Index 0 refers to position 0 of featureList, the same position
                        // executeBindings reads for the first card.
                        vmGetListener.onFeatureClick(0);
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    // vm.getListener() != null
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onFeatureClick(1);
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    // vm.getListener() != null
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onFeatureClick(2);
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    // vm.getListener() != null
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onFeatureClick(3);
                    }
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.getListener()
                    com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = vm.getListener();
                    // vm.getListener() != null
                    boolean vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    // vm.getListener() != null
                    if (vmGetListenerJavaLangObjectNull) {



                        vmGetListener.onFeatureClick(4);
                    }
                }
                break;
            }
        }
    }
}
