/*
 * Binds a row of four feature cards to a SpeakMainViewModel. Each of the first four entries in the
 * view model's featureList LiveData supplies one card image and one title, and clicks on four of
 * the views come back as onFeatureClick with index 0 to 3. setVm and changes to the list record
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads the list
 * once and writes every image and title. The list is observed in local field slot 0, so a new
 * value marks bit 0x1 and runs the same pass, and click listeners are attached only on a full
 * invalidation.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.FeatureCard;

public class LayoutSpeakMainTopCard4BindingImpl extends LayoutSpeakMainTopCard4Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 18 of the bindings array, so mapBindings can also collect
        // views that have an id but no binding expression; for example R.id.v_action_bg41 lands in
        // bindings[13], which the constructor passes on as vActionBg41.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_action_bg004, 12);
        sViewsWithIds.put(R.id.v_action_bg41, 13);
        sViewsWithIds.put(R.id.view_action_bg0042, 14);
        sViewsWithIds.put(R.id.v_action_bg42, 15);
        sViewsWithIds.put(R.id.view_action_bg042, 16);
        sViewsWithIds.put(R.id.v_action_bg43, 17);
        sViewsWithIds.put(R.id.v_action_bg44, 18);
    }
    /**
     * Each of the four click listeners wraps this binding with a fixed source id from 1 to 4;
     * _internalCallbackOnClick maps that id to feature index id minus 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback479;
    @NonNull
    private final android.view.View.OnClickListener mCallback476;
    @NonNull
    private final android.view.View.OnClickListener mCallback477;
    @NonNull
    private final android.view.View.OnClickListener mCallback478;

    /**
     * 19 is the size of the bindings array, one slot per view indexed 0 to 18: twelve views found
     * by their binding tags (0 to 11) and seven found through sViewsWithIds (12 to 18).
     */
    public LayoutSpeakMainTopCard4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutSpeakMainTopCard4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observable slot, which is slot 0 for
        // vm.featureList; the casts and argument order must match the superclass constructor
        // exactly, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then stores this
        // binding on the root view so a later bind of the same root can find it.
        this.imgCard41.setTag(null);
        this.imgCard42.setTag(null);
        this.imgCard43.setTag(null);
        this.imgCard44.setTag(null);
        this.vActionBg04.setTag(null);
        this.viewActionBg0041.setTag(null);
        this.viewActionBg0043.setTag(null);
        this.viewActionBg0044.setTag(null);
        this.vtCardTitle41.setTag(null);
        this.vtCardTitle42.setTag(null);
        this.vtCardTitle43.setTag(null);
        this.vtCardTitle44.setTag(null);
        setRootTag(root);
        // listeners
        mCallback479 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback476 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback477 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback478 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        // Sets dirty bit 0x4 and requests a rebind, so the first executeBindings writes every card
        // value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: this replaces the all-ones starting value, and because
                // 0x4 lies inside mask 0x7 it forces a full recompute and is the only bit that
                // attaches listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this binding has no child bindings to
     * consult.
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
     * Accepts only BR.vm. Any other id returns false so the caller knows the variable is not part
     * of this layout, and a value of the wrong type fails at the cast.
     */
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

    /**
     * Null is allowed: executeBindings then sees no list and clears all four cards. The flag is
     * set under the lock that executeBindings uses, notifyPropertyChanged informs observers of the
     * bindable vm, and requestRebind schedules the pass.
     */
    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false, which schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeatureList((androidx.lifecycle.MutableLiveData<java.util.List<FeatureCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFeatureList(androidx.lifecycle.MutableLiveData<java.util.List<FeatureCard>> VmFeatureList, int fieldId) {
        // Only BR._all marks bit 0x1, which is the id that LiveData updates arrive with; returning
        // true tells the base class to schedule executeBindings.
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
        // The bits are copied and reset under the lock, so a change that arrives while binding
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmFeatureListSize = 0;
        boolean vmFeatureListSizeInt0 = false;
        boolean vmFeatureListSizeInt3 = false;
        boolean vmFeatureListSizeInt2 = false;
        boolean vmFeatureListSizeInt1 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<FeatureCard>> vmFeatureList = null;
        java.util.List<FeatureCard> vmFeatureCards = null;
        FeatureCard vmFeatureCards0 = null;
        FeatureCard vmFeatureCards1 = null;
        FeatureCard vmFeatureCards2 = null;
        FeatureCard vmFeatureCards3 = null;
        java.lang.String vmFeatureCards0CardTitle = null;
        java.lang.String vmFeatureCards1CardTitle = null;
        java.lang.String vmFeatureCards2CardTitle = null;
        java.lang.String vmFeatureCards3CardTitle = null;
        android.graphics.drawable.Drawable vmFeatureCards0CardImg = null;
        android.graphics.drawable.Drawable vmFeatureCards1CardImg = null;
        android.graphics.drawable.Drawable vmFeatureCards2CardImg = null;
        android.graphics.drawable.Drawable vmFeatureCards3CardImg = null;
        // mVm is read once into a local, so every read in this pass uses the same view model even
        // if setVm runs meanwhile.
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;

        // Mask 0x7 covers three cases: the list changed (0x1), vm changed (0x2) or invalidateAll
        // (0x4). Any of them recomputes all four cards.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.featureList
                    vmFeatureList = vm.featureList;
                }
                // Points observation slot 0 at the current LiveData; passing null when vm is null
                // drops the old observation, so a replaced view model's list no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, vmFeatureList);


                if (vmFeatureList != null) {
                    // read vm.featureList.getValue()
                    vmFeatureCards = vmFeatureList.getValue();
                }


                // A null vm, a null LiveData and a null list value all leave the size at 0, so
                // every card ends up cleared.
                if (vmFeatureCards != null) {
                    // read vm.featureList.getValue().size()
                    vmFeatureListSize = vmFeatureCards.size();
                }


                // read vm.featureList.getValue().size() > 0
                vmFeatureListSizeInt0 = (vmFeatureListSize) > (0);
                // read vm.featureList.getValue().size() > 3
                vmFeatureListSizeInt3 = (vmFeatureListSize) > (3);
                // read vm.featureList.getValue().size() > 2
                vmFeatureListSizeInt2 = (vmFeatureListSize) > (2);
                // read vm.featureList.getValue().size() > 1
                vmFeatureListSizeInt1 = (vmFeatureListSize) > (1);
            // Each size test sets one of two bits per card field, following the flag mapping:
            // size() > 0 sets 0x400 for the image and 0x1000 for the title, otherwise 0x200 and
            // 0x800. These bits only decide which get() calls run below.
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeInt0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeInt3) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeInt2) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Example with two cards: size 2 sets 0x400, 0x1000, 0x100 and 0x10000 for cards 0 and 1,
        // but only 0x2000, 0x20000, 0x8 and 0x20 for cards 2 and 3. Masks 0x44000 and 0x50 then
        // match nothing, so get(2) and get(3) are never called on the short list.
        if ((dirtyFlags & 0x44000L) != 0) {

                if (vmFeatureCards != null) {
                    // read vm.featureList.getValue().get(2)
                    vmFeatureCards2 = vmFeatureCards.get(2);
                }
            if((dirtyFlags & 0x40000L) != 0) {

                    if (vmFeatureCards2 != null) {
                        // read vm.featureList.getValue().get(2).cardTitle
                        vmFeatureCards2CardTitle = vmFeatureCards2.cardTitle;
                    }
            }
            if((dirtyFlags & 0x4000L) != 0) {

                    if (vmFeatureCards2 != null) {
                        // read vm.featureList.getValue().get(2).cardImg
                        vmFeatureCards2CardImg = vmFeatureCards2.cardImg;
                    }
            }
        }
        // Index 3 is read only when size() > 3 has set 0x10 or 0x40.
        if ((dirtyFlags & 0x50L) != 0) {

                if (vmFeatureCards != null) {
                    // read vm.featureList.getValue().get(3)
                    vmFeatureCards3 = vmFeatureCards.get(3);
                }
            if((dirtyFlags & 0x10L) != 0) {

                    if (vmFeatureCards3 != null) {
                        // read vm.featureList.getValue().get(3).cardTitle
                        vmFeatureCards3CardTitle = vmFeatureCards3.cardTitle;
                    }
            }
            if((dirtyFlags & 0x40L) != 0) {

                    if (vmFeatureCards3 != null) {
                        // read vm.featureList.getValue().get(3).cardImg
                        vmFeatureCards3CardImg = vmFeatureCards3.cardImg;
                    }
            }
        }
        // Index 0 is read only when the list is non-empty; a null card object leaves both its
        // image and its title null.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (vmFeatureCards != null) {
                    // read vm.featureList.getValue().get(0)
                    vmFeatureCards0 = vmFeatureCards.get(0);
                }
            if((dirtyFlags & 0x400L) != 0) {

                    if (vmFeatureCards0 != null) {
                        // read vm.featureList.getValue().get(0).cardImg
                        vmFeatureCards0CardImg = vmFeatureCards0.cardImg;
                    }
            }
            if((dirtyFlags & 0x1000L) != 0) {

                    if (vmFeatureCards0 != null) {
                        // read vm.featureList.getValue().get(0).cardTitle
                        vmFeatureCards0CardTitle = vmFeatureCards0.cardTitle;
                    }
            }
        }
        // Index 1 needs size() > 1, which means bit 0x100 or 0x10000.
        if ((dirtyFlags & 0x10100L) != 0) {

                if (vmFeatureCards != null) {
                    // read vm.featureList.getValue().get(1)
                    vmFeatureCards1 = vmFeatureCards.get(1);
                }
            if((dirtyFlags & 0x100L) != 0) {

                    if (vmFeatureCards1 != null) {
                        // read vm.featureList.getValue().get(1).cardImg
                        vmFeatureCards1CardImg = vmFeatureCards1.cardImg;
                    }
            }
            if((dirtyFlags & 0x10000L) != 0) {

                    if (vmFeatureCards1 != null) {
                        // read vm.featureList.getValue().get(1).cardTitle
                        vmFeatureCards1CardTitle = vmFeatureCards1.cardTitle;
                    }
            }
        }
        // Any card whose index is at or beyond the list size gets null here, which below clears
        // that tile's image and text.
        if ((dirtyFlags & 0x7L) != 0) {

                vmFeatureCards3CardTitle = (vmFeatureListSizeInt3) ? vmFeatureCards3CardTitle : null;
                vmFeatureCards3CardImg = (vmFeatureListSizeInt3) ? vmFeatureCards3CardImg : null;
                vmFeatureCards1CardImg = (vmFeatureListSizeInt1) ? vmFeatureCards1CardImg : null;
                vmFeatureCards0CardImg = (vmFeatureListSizeInt0) ? vmFeatureCards0CardImg : null;
                vmFeatureCards0CardTitle = (vmFeatureListSizeInt0) ? vmFeatureCards0CardTitle : null;
                vmFeatureCards2CardImg = (vmFeatureListSizeInt2) ? vmFeatureCards2CardImg : null;
                vmFeatureCards1CardTitle = (vmFeatureListSizeInt1) ? vmFeatureCards1CardTitle : null;
                vmFeatureCards2CardTitle = (vmFeatureListSizeInt2) ? vmFeatureCards2CardTitle : null;
        }
        // All eight views are written on every full pass, including unchanged ones; null drawables
        // and null titles clear the previous card content.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard41, vmFeatureCards0CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard42, vmFeatureCards1CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard43, vmFeatureCards2CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard44, vmFeatureCards3CardImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle41, vmFeatureCards0CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle42, vmFeatureCards1CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle43, vmFeatureCards2CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle44, vmFeatureCards3CardTitle);
        }
        // The listeners are final and never change, so they are attached only on the 0x4 pass. The
        // second card's listener goes on its title view vtCardTitle42, while the other three go on
        // the container views.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewActionBg0041.setOnClickListener(mCallback476);
            this.viewActionBg0043.setOnClickListener(mCallback478);
            this.viewActionBg0044.setOnClickListener(mCallback479);
            this.vtCardTitle42.setOnClickListener(mCallback477);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull = false;
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull1 = false;
        // vm.listener
        com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener1 = null;
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull2 = false;
        // vm.listener
        com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull3 = false;
        // vm
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm.listener
        com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener2 = null;



        // The sourceId values 1 to 4 match the constructor and become onFeatureClick(0) to
        // onFeatureClick(3). The listener is read from vm at click time, so one set after binding
        // is still used, and a click is dropped when vm or its listener is null.
        switch (sourceId) {
            case 1: {

                if ((vm) != (null)) {
                    // read vm.listener
                    vmListener1 = vm.getListener();
                }


                vmListenerJavaLangObjectNull1 = (vmListener1) != (null);
                if (vmListenerJavaLangObjectNull1) {


                    vmListener1.onFeatureClick(0);
                }
                break;
            }
            case 2: {

                if ((vm) != (null)) {
                    // read vm.listener
                    vmListener = vm.getListener();
                }


                vmListenerJavaLangObjectNull3 = (vmListener) != (null);
                if (vmListenerJavaLangObjectNull3) {


                    vmListener.onFeatureClick(1);
                }
                break;
            }
            case 3: {

                if ((vm) != (null)) {
                    // read vm.listener
                    vmListener2 = vm.getListener();
                }


                vmListenerJavaLangObjectNull = (vmListener2) != (null);
                if (vmListenerJavaLangObjectNull) {


                    vmListener2.onFeatureClick(2);
                }
                break;
            }
            case 4: {

                if ((vm) != (null)) {
                    // read vm.listener
                    vmListener = vm.getListener();
                }


                vmListenerJavaLangObjectNull2 = (vmListener) != (null);
                if (vmListenerJavaLangObjectNull2) {


                    vmListener.onFeatureClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.featureList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 4 (0x10L): size() > 3 ? get(3).cardTitle : null
        flag 5 (0x20L), flag 6 (0x40L): size() > 3 ? get(3).cardImg : null
        flag 7 (0x80L), flag 8 (0x100L): size() > 1 ? get(1).cardImg : null
        flag 9 (0x200L), flag 10 (0x400L): size() > 0 ? get(0).cardImg : null
        flag 11 (0x800L), flag 12 (0x1000L): size() > 0 ? get(0).cardTitle : null
        flag 13 (0x2000L), flag 14 (0x4000L): size() > 2 ? get(2).cardImg : null
        flag 15 (0x8000L), flag 16 (0x10000L): size() > 1 ? get(1).cardTitle : null
        flag 17 (0x20000L), flag 18 (0x40000L): size() > 2 ? get(2).cardTitle : null
    flag mapping end*/
}
