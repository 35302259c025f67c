/*
 * Binds a three-slot feature-card layout to a SpeakMainViewModel. The first three FeatureCard
 * entries of vm.featureList fill three image views and three title views. Taps on three container
 * views send feature index 0, 1 or 2 to the view model's listener. setVm, a LiveData change
 * reported through onFieldChange, and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits, checks the list size against 0, 1 and 2, and reads
 * only the cards that exist. Views for missing cards are cleared. Click listeners are attached
 * once on the full-rebind pass and read the current view model at tap time.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;

public class LayoutSpeakMainTopCard72BindingImpl extends LayoutSpeakMainTopCard72Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views with ids but no binding expressions are placed in slots 10 to 13; slots 0 to
        // 9 are filled by mapBindings itself.
        sViewsWithIds.put(R.id.v_action_bg721, 10);
        sViewsWithIds.put(R.id.view_action_bg00722, 11);
        sViewsWithIds.put(R.id.v_action_bg722, 12);
        sViewsWithIds.put(R.id.v_action_bg723, 13);
    }
    /**
     * Three click listeners, each routing to _internalCallbackOnClick: mCallback66 uses source id
     * 1, mCallback67 id 2 and mCallback68 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public LayoutSpeakMainTopCard72BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 9 for the bound views and 10 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutSpeakMainTopCard72BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class field order, not slot order; for example imgCard72 is
        // slot 5 and imgCard721 is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the bound views once their references are held; viewActionBg00722,
        // found by id, is left as is, and setRootTag ties this binding to the root view.
        this.imgCard72.setTag(null);
        this.imgCard721.setTag(null);
        this.imgCard73.setTag(null);
        this.viewActionBg0072.setTag(null);
        this.viewActionBg00721.setTag(null);
        this.viewActionBg722.setTag(null);
        this.viewActionBg723.setTag(null);
        this.vtCardTitle65.setTag(null);
        this.vtCardTitle721.setTag(null);
        this.vtCardTitle73.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 2);
        mCallback68 = new OnClickListener(this, 3);
        mCallback66 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass both fills all six views and attaches the
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, since every block of executeBindings is reached
                // through the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever source set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted; any other variable id returns false.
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
        // Written before the dirty bit so the next pass sees it; null is accepted and leads to
        // three empty cards.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, vm.featureList, is the only observed field.
                return onChangeVmFeatureList((androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFeatureList(androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> VmFeatureList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; the true result makes the base
        // class schedule a rebind.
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
            // Takes and clears the flags in one locked step, so a change during this pass triggers
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        java.util.List<com.obleto.speak.ui.base.main.FeatureCard> vmFeatureListGetValue = null;
        boolean vmFeatureListGetValueSizeGreaterThan2 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> vmFeatureList = null;
        boolean vmFeatureListGetValueSizeGreaterThan1 = false;
        boolean vmFeatureListGetValueSizeGreaterThan0 = false;
        int vmFeatureListGetValueSizeInt = 0;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGetValueIndex0 = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGetValueIndex1 = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGetValueIndex2 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null vm leaves vmFeatureList null, and registering null in slot 0 drops any
                // previous LiveData observer.
                if (vm != null) {
                    // read vm.featureList
                    vmFeatureList = vm.featureList;
                }
                // Re-registers slot 0 on every pass so the observer follows whichever LiveData the
                // current vm holds.
                updateLiveDataRegistration(0, vmFeatureList);


                if (vmFeatureList != null) {
                    // read vm.featureList.getValue()
                    vmFeatureListGetValue = vmFeatureList.getValue();
                }


                // A null list counts as size 0, which makes all three checks false.
                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().size()
                    vmFeatureListGetValueSizeInt = vmFeatureListGetValue.size();
                }
                else {
                    vmFeatureListGetValueSizeInt = 0;
                }
                // read vm.featureList.getValue().size() > 2
                vmFeatureListGetValueSizeGreaterThan2 = (vmFeatureListGetValueSizeInt) > (2);
                // read vm.featureList.getValue().size() > 1
                vmFeatureListGetValueSizeGreaterThan1 = (vmFeatureListGetValueSizeInt) > (1);
                // read vm.featureList.getValue().size() > 0
                vmFeatureListGetValueSizeGreaterThan0 = (vmFeatureListGetValueSizeInt) > (0);
            // Each size check sets two branch bits in the local copy only: size > 2 gives 0x400
            // (card 2 title) and 0x4000 (card 2 image), otherwise 0x200 and 0x2000.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListGetValueSizeGreaterThan2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // Size > 0 gives 0x100 (card 0 image) and 0x1000 (card 0 title), otherwise 0x80 and
            // 0x800.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListGetValueSizeGreaterThan0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Size > 1 gives 0x10 (card 1 image) and 0x40 (card 1 title), otherwise 0x8 and 0x20.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListGetValueSizeGreaterThan1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // These start null and stay null unless the matching block below reads a card that is
        // present.
        java.lang.String vmFeatureListGetValueIndex2CardTitle = null;
        android.graphics.drawable.Drawable vmFeatureListGetValueIndex2CardImg = null;
        java.lang.String vmFeatureListGetValueIndex1CardTitle = null;
        android.graphics.drawable.Drawable vmFeatureListGetValueIndex1CardImg = null;
        java.lang.String vmFeatureListGetValueIndex0CardTitle = null;
        android.graphics.drawable.Drawable vmFeatureListGetValueIndex0CardImg = null;
        // Runs only when size > 2, so get(2) is in range. With two cards the checks set 0x2000,
        // 0x100|0x1000 and 0x10|0x40, so this block is skipped while the index-0 and index-1
        // blocks run.
        if ((dirtyFlags & 0x4400L) != 0) {


                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(2)
                    vmFeatureListGetValueIndex2 = vmFeatureListGetValue.get(2);
                }


                if ((dirtyFlags & 0x4000L) != 0) {

                        if (vmFeatureListGetValueIndex2 != null) {
                            // read vm.featureList.getValue().get(2).cardImg
                            vmFeatureListGetValueIndex2CardImg = vmFeatureListGetValueIndex2.cardImg;
                        }
                }

                if ((dirtyFlags & 0x400L) != 0) {

                        if (vmFeatureListGetValueIndex2 != null) {
                            // read vm.featureList.getValue().get(2).cardTitle
                            vmFeatureListGetValueIndex2CardTitle = vmFeatureListGetValueIndex2.cardTitle;
                        }
                }

        }
        // Needs size > 0 before get(0); an empty or null list skips it.
        if ((dirtyFlags & 0x1100L) != 0) {


                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(0)
                    vmFeatureListGetValueIndex0 = vmFeatureListGetValue.get(0);
                }


                if ((dirtyFlags & 0x100L) != 0) {

                        if (vmFeatureListGetValueIndex0 != null) {
                            // read vm.featureList.getValue().get(0).cardImg
                            vmFeatureListGetValueIndex0CardImg = vmFeatureListGetValueIndex0.cardImg;
                        }
                }

                if ((dirtyFlags & 0x1000L) != 0) {

                        if (vmFeatureListGetValueIndex0 != null) {
                            // read vm.featureList.getValue().get(0).cardTitle
                            vmFeatureListGetValueIndex0CardTitle = vmFeatureListGetValueIndex0.cardTitle;
                        }
                }

        }
        // Needs size > 1 before get(1); with zero or one card these locals stay null.
        if ((dirtyFlags & 0x50L) != 0) {


                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(1)
                    vmFeatureListGetValueIndex1 = vmFeatureListGetValue.get(1);
                }


                if ((dirtyFlags & 0x10L) != 0) {

                        if (vmFeatureListGetValueIndex1 != null) {
                            // read vm.featureList.getValue().get(1).cardImg
                            vmFeatureListGetValueIndex1CardImg = vmFeatureListGetValueIndex1.cardImg;
                        }
                }

                if ((dirtyFlags & 0x40L) != 0) {

                        if (vmFeatureListGetValueIndex1 != null) {
                            // read vm.featureList.getValue().get(1).cardTitle
                            vmFeatureListGetValueIndex1CardTitle = vmFeatureListGetValueIndex1.cardTitle;
                        }
                }

        }
        // Clears every card beyond the list size, so with two cards imgCard721 and vtCardTitle721
        // are blanked while the other four views show cards 0 and 1.
        if ((dirtyFlags & 0x7L) != 0) {

                if (!vmFeatureListGetValueSizeGreaterThan1) {
                    vmFeatureListGetValueIndex1CardImg = null;
                }
                if (!vmFeatureListGetValueSizeGreaterThan1) {
                    vmFeatureListGetValueIndex1CardTitle = null;
                }
                if (!vmFeatureListGetValueSizeGreaterThan0) {
                    vmFeatureListGetValueIndex0CardImg = null;
                }
                if (!vmFeatureListGetValueSizeGreaterThan2) {
                    vmFeatureListGetValueIndex2CardTitle = null;
                }
                if (!vmFeatureListGetValueSizeGreaterThan0) {
                    vmFeatureListGetValueIndex0CardTitle = null;
                }
                if (!vmFeatureListGetValueSizeGreaterThan2) {
                    vmFeatureListGetValueIndex2CardImg = null;
                }


            // Card 0 goes to imgCard72 and vtCardTitle65, card 1 to imgCard73 and vtCardTitle73,
            // and card 2 to imgCard721 and vtCardTitle721.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard72, vmFeatureListGetValueIndex0CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard721, vmFeatureListGetValueIndex2CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard73, vmFeatureListGetValueIndex1CardImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle65, vmFeatureListGetValueIndex0CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle721, vmFeatureListGetValueIndex2CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle73, vmFeatureListGetValueIndex1CardTitle);
        }
        // Attached only on a full rebind; the handler reads mVm at tap time, so vm or list changes
        // need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            // viewActionBg00721 gets source id 1, viewActionBg722 id 2 and viewActionBg723 id 3.
            this.viewActionBg00721.setOnClickListener(mCallback66);
            this.viewActionBg722.setOnClickListener(mCallback67);
            this.viewActionBg723.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.listener
        com.obleto.speak.ui.base.main.OnSpeakMainListener vmListener = null;
	// Source ids map to feature indices out of numeric order: id 2 (viewActionBg722) sends 0, id 3
	// (viewActionBg723) sends 1, and id 1 (viewActionBg00721) sends 2. A null vm or listener makes
	// the tap do nothing, and the index is sent even when the list holds fewer cards.
	switch(sourceId) {
		case 2: {
			// vm != null
			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {
				vmListener = vm.getListener();
				if (vmListener != null) {
					vmListener.onFeatureClick(0);
				}
			}
			break;
		}
		case 3: {
			// vm != null
			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {
				vmListener = vm.getListener();
				if (vmListener != null) {
					vmListener.onFeatureClick(1);
				}
			}
			break;
		}
		case 1: {
			// vm != null
			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {
				vmListener = vm.getListener();
				if (vmListener != null) {
					vmListener.onFeatureClick(2);
				}
			}
			break;
		}}
    }
    // dirty flag: 0x1 vm.featureList, 0x2 vm, 0x4 full rebind; higher bits pick the branches of the size checks
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
