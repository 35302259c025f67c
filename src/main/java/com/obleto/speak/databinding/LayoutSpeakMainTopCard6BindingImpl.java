/*
 * Binds a six-card top section to a view model's feature list. Each of six image and title pairs
 * shows one entry, 0 to 5, of the list, and each card's clickable background reports that entry's
 * index to the view model's listener. setVm, a change to the observed LiveData, and invalidateAll
 * each set a bit in a dirty-flag word and request a rebind. executeBindings later takes and clears
 * those bits, reads the list, and pushes drawables and titles to the views. Click listeners are
 * built once in the constructor, are attached only on the pass after invalidateAll, and look up
 * the view model when the click happens.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;

/**
 * Adds the data logic to the view fields held by its superclass, and implements
 * OnClickListener.Listener so that all six card listeners can share one dispatch method, told
 * apart by an integer source id.
 */
public class LayoutSpeakMainTopCard6BindingImpl extends LayoutSpeakMainTopCard6Binding implements OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots in the
     * bindings array. This puts the eight background views in slots 19 to 26, after the
     * expression-bound views in slots 0 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_action_bg006, 19);
        sViewsWithIds.put(R.id.v_action_bg61, 20);
        sViewsWithIds.put(R.id.v_action_bg62, 21);
        sViewsWithIds.put(R.id.v_action_bg66, 22);
        sViewsWithIds.put(R.id.view_action_bg063, 23);
        sViewsWithIds.put(R.id.v_action_bg63, 24);
        sViewsWithIds.put(R.id.v_action_bg64, 25);
        sViewsWithIds.put(R.id.v_action_bg65, 26);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback278;
    private final android.view.View.OnClickListener mCallback282;
    private final android.view.View.OnClickListener mCallback279;
    private final android.view.View.OnClickListener mCallback283;
    private final android.view.View.OnClickListener mCallback280;

    /**
     * Inflation entry point. mapBindings walks the root's view tree and fills an array of 27
     * slots, one for each view the private constructor casts out, indexed 0 to 26.
     */
    public LayoutSpeakMainTopCard6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The cast order must match the superclass constructor's parameter
     * order, or views will land in the wrong fields or fail the cast.
     */
    private LayoutSpeakMainTopCard6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is id 0, the feature-list
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // again once lookup is done.
        this.imgCard61.setTag(null);
        this.imgCard62.setTag(null);
        this.imgCard63.setTag(null);
        this.imgCard64.setTag(null);
        this.imgCard65.setTag(null);
        this.imgCard66.setTag(null);
        this.vActionBg06.setTag(null);
        this.viewActionBg0061.setTag(null);
        this.viewActionBg0062.setTag(null);
        this.viewActionBg0063.setTag(null);
        this.viewActionBg0066.setTag(null);
        this.viewActionBg064.setTag(null);
        this.viewActionBg065.setTag(null);
        this.vtCardTitle61.setTag(null);
        this.vtCardTitle62.setTag(null);
        this.vtCardTitle63.setTag(null);
        this.vtCardTitle64.setTag(null);
        this.vtCardTitle65.setTag(null);
        this.vtCardTitle66.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        // listeners
        mCallback281 = new OnClickListener(this, 4);
        mCallback278 = new OnClickListener(this, 1);
        mCallback282 = new OnClickListener(this, 5);
        mCallback279 = new OnClickListener(this, 2);
        mCallback283 = new OnClickListener(this, 6);
        mCallback280 = new OnClickListener(this, 3);
        // The listeners must exist before this call, because the pass it schedules is the one that
        // attaches them. It also replaces the all-ones initial value of mDirtyFlags with only bit
        // 0x4.
        invalidateAll();
    }

    /**
     * Bit 0x4 means a full rebind. It is the only bit that attaches the click listeners, and
     * because it falls inside mask 0x7 it also rereads the list. The flags are written under the
     * lock, since they may also be set from other threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to take and clear it.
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
     * Lets generic code set a variable by its BR id. It returns false for any id other than vm, so
     * the caller can tell that this layout does not declare that variable.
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
     * Sets bit 0x2 and schedules a rebind instead of binding right away. Several setVm calls
     * before the next frame therefore cost only one executeBindings pass.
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
     * Called when an observed local field changes. Only id 0, the feature-list LiveData, exists,
     * so any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeatureList((androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, BR._all, marks bit 0x1 and returns true to trigger a rebind. A
     * change reported under any other field id leaves the flags untouched.
     */
    private boolean onChangeVmFeatureList(androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> VmFeatureList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled rebind. It reads the list once, works out which indices exist, then
     * fetches, blanks and applies card data in that order, and finally attaches the listeners if
     * this is a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them in one locked step. A change that arrives
        // while binding is in progress then sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        java.util.List<com.obleto.speak.ui.base.main.FeatureCard> vmFeatureListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> vmFeatureList = null;
        int vmFeatureListSize = 0;
        boolean vmFeatureListSizeGt0 = false;
        boolean vmFeatureListSizeGt1 = false;
        boolean vmFeatureListSizeGt2 = false;
        boolean vmFeatureListSizeGt3 = false;
        boolean vmFeatureListSizeGt4 = false;
        boolean vmFeatureListSizeGt5 = false;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGet0 = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGet1 = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGet2 = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGet3 = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGet4 = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGet5 = null;
        android.graphics.drawable.Drawable vmFeatureList0CardImg = null;
        android.graphics.drawable.Drawable vmFeatureList1CardImg = null;
        android.graphics.drawable.Drawable vmFeatureList2CardImg = null;
        android.graphics.drawable.Drawable vmFeatureList3CardImg = null;
        android.graphics.drawable.Drawable vmFeatureList4CardImg = null;
        android.graphics.drawable.Drawable vmFeatureList5CardImg = null;
        java.lang.String vmFeatureList0CardTitle = null;
        java.lang.String vmFeatureList1CardTitle = null;
        java.lang.String vmFeatureList2CardTitle = null;
        java.lang.String vmFeatureList3CardTitle = null;
        java.lang.String vmFeatureList4CardTitle = null;
        java.lang.String vmFeatureList5CardTitle = null;

        // Mask 0x7 covers all three trigger bits: list change, new view model and full rebind. Any
        // one of them rereads the whole list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.featureList
                    vmFeatureList = vm.featureList;
                }
                // Runs even when the value is null. It swaps the observer from the previously
                // registered LiveData to the current one, or drops it, so later setValue calls
                // arrive through onFieldChange with id 0.
                updateLiveDataRegistration(0, vmFeatureList);


                // A null vm, a null LiveData or a null value all leave the size at 0, because
                // safeUnbox turns the null Integer into 0. Every size test is then false and all
                // six cards get cleared.
                if (vmFeatureList != null) {
                    // read vm.featureList.getValue()
                    vmFeatureListGetValue = vmFeatureList.getValue();
                }
                // read vm.featureList.getValue().size()
                vmFeatureListSize = ViewDataBinding.safeUnbox(vmFeatureListGetValue != null ? vmFeatureListGetValue.size() : null);
                // read vm.featureList.getValue().size() > 0
                vmFeatureListSizeGt0 = (vmFeatureListSize) > (0);
                // read vm.featureList.getValue().size() > 4
                vmFeatureListSizeGt4 = (vmFeatureListSize) > (4);
                // read vm.featureList.getValue().size() > 3
                vmFeatureListSizeGt3 = (vmFeatureListSize) > (3);
                // read vm.featureList.getValue().size() > 2
                vmFeatureListSizeGt2 = (vmFeatureListSize) > (2);
                // read vm.featureList.getValue().size() > 5
                vmFeatureListSizeGt5 = (vmFeatureListSize) > (5);
                // read vm.featureList.getValue().size() > 1
                vmFeatureListSizeGt1 = (vmFeatureListSize) > (1);

            // Each size test sets two per-index bits that later allow reading that index's image
            // and title. For example, size 3 sets the bits for indices 0, 1 and 2 only. get(3),
            // get(4) and get(5) are then skipped, which avoids going out of bounds.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeGt0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeGt4) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeGt3) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeGt2) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeGt5) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeGt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // Mask 0x4100000 combines the image and title bits set when the size is above 2, so get(2)
        // runs only when index 2 exists. Each later block pairs its index with its own two bits in
        // the same way.
        if ((dirtyFlags & 0x4100000L) != 0) {

                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(2)
                    vmFeatureListGet2 = vmFeatureListGetValue.get(2);
                }

            if((dirtyFlags & 0x4000000L) != 0) {
                if (vmFeatureListGet2 != null) {
                    // read vm.featureList.getValue().get(2).cardTitle
                    vmFeatureList2CardTitle = vmFeatureListGet2.cardTitle;
                }
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if (vmFeatureListGet2 != null) {
                    // read vm.featureList.getValue().get(2).cardImg
                    vmFeatureList2CardImg = vmFeatureListGet2.cardImg;
                }
            }
        }
        // Index 3, read only when the size is above 3, through bits 0x10 for the title and 0x40
        // for the image.
        if ((dirtyFlags & 0x50L) != 0) {

                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(3)
                    vmFeatureListGet3 = vmFeatureListGetValue.get(3);
                }

            if((dirtyFlags & 0x10L) != 0) {
                if (vmFeatureListGet3 != null) {
                    // read vm.featureList.getValue().get(3).cardTitle
                    vmFeatureList3CardTitle = vmFeatureListGet3.cardTitle;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if (vmFeatureListGet3 != null) {
                    // read vm.featureList.getValue().get(3).cardImg
                    vmFeatureList3CardImg = vmFeatureListGet3.cardImg;
                }
            }
        }
        if ((dirtyFlags & 0x10400L) != 0) {

                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(4)
                    vmFeatureListGet4 = vmFeatureListGetValue.get(4);
                }

            if((dirtyFlags & 0x400L) != 0) {
                if (vmFeatureListGet4 != null) {
                    // read vm.featureList.getValue().get(4).cardImg
                    vmFeatureList4CardImg = vmFeatureListGet4.cardImg;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if (vmFeatureListGet4 != null) {
                    // read vm.featureList.getValue().get(4).cardTitle
                    vmFeatureList4CardTitle = vmFeatureListGet4.cardTitle;
                }
            }
        }
        // Index 0, read only when the list is non-empty, through bits 0x4000 for the image and
        // 0x40000 for the title.
        if ((dirtyFlags & 0x44000L) != 0) {

                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(0)
                    vmFeatureListGet0 = vmFeatureListGetValue.get(0);
                }

            if((dirtyFlags & 0x4000L) != 0) {
                if (vmFeatureListGet0 != null) {
                    // read vm.featureList.getValue().get(0).cardImg
                    vmFeatureList0CardImg = vmFeatureListGet0.cardImg;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if (vmFeatureListGet0 != null) {
                    // read vm.featureList.getValue().get(0).cardTitle
                    vmFeatureList0CardTitle = vmFeatureListGet0.cardTitle;
                }
            }
        }
        if ((dirtyFlags & 0x1000100L) != 0) {

                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(1)
                    vmFeatureListGet1 = vmFeatureListGetValue.get(1);
                }

            if((dirtyFlags & 0x100L) != 0) {
                if (vmFeatureListGet1 != null) {
                    // read vm.featureList.getValue().get(1).cardImg
                    vmFeatureList1CardImg = vmFeatureListGet1.cardImg;
                }
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                if (vmFeatureListGet1 != null) {
                    // read vm.featureList.getValue().get(1).cardTitle
                    vmFeatureList1CardTitle = vmFeatureListGet1.cardTitle;
                }
            }
        }
        if ((dirtyFlags & 0x401000L) != 0) {

                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(5)
                    vmFeatureListGet5 = vmFeatureListGetValue.get(5);
                }

            if((dirtyFlags & 0x400000L) != 0) {
                if (vmFeatureListGet5 != null) {
                    // read vm.featureList.getValue().get(5).cardTitle
                    vmFeatureList5CardTitle = vmFeatureListGet5.cardTitle;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if (vmFeatureListGet5 != null) {
                    // read vm.featureList.getValue().get(5).cardImg
                    vmFeatureList5CardImg = vmFeatureListGet5.cardImg;
                }
            }
        }
        // hide the cards the list is too short for
        if ((dirtyFlags & 0x7L) != 0) {

                // Forces null for every index the list does not reach. For example, with size 4,
                // indices 4 and 5 get a null drawable and null text, which clears anything a
                // longer list showed on an earlier pass.
                if (!vmFeatureListSizeGt0) {
                        vmFeatureList0CardImg = null;
                }
                if (!vmFeatureListSizeGt0) {
                        vmFeatureList0CardTitle = null;
                }
                if (!vmFeatureListSizeGt1) {
                        vmFeatureList1CardImg = null;
                }
                if (!vmFeatureListSizeGt1) {
                        vmFeatureList1CardTitle = null;
                }
                if (!vmFeatureListSizeGt2) {
                        vmFeatureList2CardImg = null;
                }
                if (!vmFeatureListSizeGt2) {
                        vmFeatureList2CardTitle = null;
                }
                if (!vmFeatureListSizeGt3) {
                        vmFeatureList3CardImg = null;
                }
                if (!vmFeatureListSizeGt3) {
                        vmFeatureList3CardTitle = null;
                }
                if (!vmFeatureListSizeGt4) {
                        vmFeatureList4CardImg = null;
                }
                if (!vmFeatureListSizeGt4) {
                        vmFeatureList4CardTitle = null;
                }
                if (!vmFeatureListSizeGt5) {
                        vmFeatureList5CardImg = null;
                }
                if (!vmFeatureListSizeGt5) {
                        vmFeatureList5CardTitle = null;
                }
        }
        // Writes all six cards on any triggering pass, even when only one entry changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Image and title views are fed by index in this order: 61 gets 0, 62 gets 1, 66 gets
            // 2, 63 gets 3, 64 gets 4, 65 gets 5. The click wiring below uses the same
            // card-to-index pairing.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard61, vmFeatureList0CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard62, vmFeatureList1CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard63, vmFeatureList3CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard64, vmFeatureList4CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard65, vmFeatureList5CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard66, vmFeatureList2CardImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle61, vmFeatureList0CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle62, vmFeatureList1CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle63, vmFeatureList3CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle64, vmFeatureList4CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle65, vmFeatureList5CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle66, vmFeatureList2CardTitle);
        }
        // Runs only on a full rebind, from invalidateAll. setVm and list changes never set bit
        // 0x4, so the listeners are attached once and left in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewActionBg0061.setOnClickListener(mCallback278);
            this.viewActionBg0062.setOnClickListener(mCallback279);
            this.viewActionBg0063.setOnClickListener(mCallback281);
            this.viewActionBg0066.setOnClickListener(mCallback280);
            this.viewActionBg064.setOnClickListener(mCallback282);
            this.viewActionBg065.setOnClickListener(mCallback283);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm.listener
        com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;



        // sourceId 1 to 6 maps to feature index 0 to 5. mVm and its listener are read when the
        // click happens, so a click is silently dropped if either is null at that moment.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListenerJavaLangObjectNull = false;
                    // vm.listener
                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onFeatureClick(
                            0);
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListenerJavaLangObjectNull = false;
                    // vm.listener
                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onFeatureClick(
                            1);
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListenerJavaLangObjectNull = false;
                    // vm.listener
                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onFeatureClick(
                            2);
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListenerJavaLangObjectNull = false;
                    // vm.listener
                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onFeatureClick(
                            3);
                    }
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListenerJavaLangObjectNull = false;
                    // vm.listener
                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onFeatureClick(
                            4);
                    }
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmListenerJavaLangObjectNull = false;
                    // vm.listener
                    vmListener = vm.getListener();

                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {



                        vmListener.onFeatureClick(
                            5);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
