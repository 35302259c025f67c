/*
 * Binds a two-slot feature-card layout to a SpeakMainViewModel. The first two FeatureCard entries
 * of vm.featureList fill two image views and two title views. Taps on two container views send
 * feature index 0 or 1 to the view model's listener. Changes from setVm, from the observed
 * LiveData (through onFieldChange) and from invalidateAll are stored as bits in mDirtyFlags and
 * followed by a rebind request. executeBindings later takes and clears those bits under the lock
 * and writes fresh values to the views. List size is checked before each get, so a list with fewer
 * than two entries leaves the missing slots blank instead of reading out of range.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;

public class LayoutSpeakMainTopCard71BindingImpl extends LayoutSpeakMainTopCard71Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at slots 7
        // and 8 of the bindings array; slots 0 to 6 are filled by mapBindings itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_action_bg21, 7);
        sViewsWithIds.put(R.id.v_action_bg71, 8);
    }
    /**
     * Click listeners that route to _internalCallbackOnClick with source id 1 and 2; they are
     * created once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback382;
    @Nullable
    private final android.view.View.OnClickListener mCallback383;

    public LayoutSpeakMainTopCard71BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 for the bound views plus 7 and 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSpeakMainTopCard71BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is vm.featureList, which
        // executeBindings registers and onFieldChange reports back.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the bound views once their references are held, while setRootTag
        // stores this binding on the root so it can be found again from that view.
        this.imgCard21.setTag(null);
        this.imgCard71.setTag(null);
        this.viewActionBg002.setTag(null);
        this.viewActionBg0021.setTag(null);
        this.viewActionBg0072.setTag(null);
        this.vtCardTitle71.setTag(null);
        this.vtCardTitle72.setTag(null);
        setRootTag(root);
        // listeners
        mCallback382 = new OnClickListener(this, 1);
        mCallback383 = new OnClickListener(this, 2);
        // Marks a full rebind so the first executeBindings both fills the views and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone sends every block of executeBindings down its
                // work path, because the 0x7 mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a partial one from setVm or a LiveData
            // change.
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
        // can tell it was not applied.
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
        // The field is written before the dirty bit, so executeBindings, which reads mVm after
        // taking the flags, sees the new model. A null model is accepted, and the next pass then
        // shows empty cards.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, vm.featureList, is the only observed field; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeatureList((androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFeatureList(androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> VmFeatureList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; returning true makes the base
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
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // this pass sets fresh bits and leads to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        java.util.List<com.obleto.speak.ui.base.main.FeatureCard> vmFeatureListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> vmFeatureList = null;
        boolean vmFeatureListGetValueSizeGreaterThan1 = false;
        boolean vmFeatureListGetValueSizeGreaterThan0 = false;
        int vmFeatureListGetValueSizeInt = 0;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGetValueIndex0 = null;
        com.obleto.speak.ui.base.main.FeatureCard vmFeatureListGetValueIndex1 = null;
        java.lang.String vmFeatureListGetValueIndex0CardTitle = null;
        android.graphics.drawable.Drawable vmFeatureListGetValueIndex0CardImg = null;
        java.lang.String vmFeatureListGetValueIndex1CardTitle = null;
        android.graphics.drawable.Drawable vmFeatureListGetValueIndex1CardImg = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null vm, vmFeatureList stays null and the registration below drops any
                // earlier LiveData observer.
                if (vm != null) {
                    // read vm.featureList
                    vmFeatureList = vm.featureList;
                }
                // Observes the current LiveData in slot 0 and replaces any earlier one, so later
                // value changes reach onFieldChange.
                updateLiveDataRegistration(0, vmFeatureList);


                if (vmFeatureList != null) {
                    // read vm.featureList.getValue()
                    vmFeatureListGetValue = vmFeatureList.getValue();
                }


                // A null list counts as size 0, which makes both size checks false.
                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().size()
                    vmFeatureListGetValueSizeInt = vmFeatureListGetValue.size();
                }
                else {
                    vmFeatureListGetValueSizeInt = 0;
                }
                // read vm.featureList.getValue().size() > 1
                vmFeatureListGetValueSizeGreaterThan1 = (vmFeatureListGetValueSizeInt) > (1);
                // read vm.featureList.getValue().size() > 0
                vmFeatureListGetValueSizeGreaterThan0 = (vmFeatureListGetValueSizeInt) > (0);
            // Branch bits record the outcome of each size check, in the local copy only: size > 1
            // sets 0x10 (card 1 image) and 0x40 (card 1 title), otherwise 0x8 and 0x20.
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
            // Likewise size > 0 sets 0x100 (card 0 image) and 0x400 (card 0 title), otherwise 0x80
            // and 0x200.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListGetValueSizeGreaterThan0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Runs only when the list has at least one entry, so get(0) is in range. A list of size 1
        // sets 0x100|0x400 here but 0x8|0x20 above, so this block runs and the index-1 block below
        // is skipped.
        if ((dirtyFlags & 0x500L) != 0) {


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

                if ((dirtyFlags & 0x400L) != 0) {

                        if (vmFeatureListGetValueIndex0 != null) {
                            // read vm.featureList.getValue().get(0).cardTitle
                            vmFeatureListGetValueIndex0CardTitle = vmFeatureListGetValueIndex0.cardTitle;
                        }
                }

        }
        // Requires size > 1 before get(1); with an empty or one-item list these locals stay null.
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
        // Forces the values of absent cards to null, so a shrunk list blanks the views instead of
        // keeping old content; all four views are then written on every vm or list change.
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
                if (!vmFeatureListGetValueSizeGreaterThan0) {
                    vmFeatureListGetValueIndex0CardTitle = null;
                }


            // Card 0 goes to imgCard21 and vtCardTitle71, card 1 to imgCard71 and vtCardTitle72.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard21, vmFeatureListGetValueIndex0CardImg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCard71, vmFeatureListGetValueIndex1CardImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle71, vmFeatureListGetValueIndex0CardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtCardTitle72, vmFeatureListGetValueIndex1CardTitle);
        }
        // Listeners are attached only on a full rebind; vm or list changes need no reattachment
        // because the click handler reads mVm when the tap happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewActionBg0021.setOnClickListener(mCallback382);
            this.viewActionBg0072.setOnClickListener(mCallback383);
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
	// Source ids match the constructor: 1 comes from viewActionBg0021 and reports feature 0, 2
	// comes from viewActionBg0072 and reports feature 1. A null vm or listener makes the tap do
	// nothing, and the index is sent whether or not that card is in the list.
	switch(sourceId) {
		case 1: {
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
		case 2: {
			// vm != null
			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {
				vmListener = vm.getListener();
				if (vmListener != null) {
					vmListener.onFeatureClick(1);
				}
			}
			break;
		}}
    }
    // dirty flag: 0x1 vm.featureList, 0x2 vm, 0x4 full rebind; higher bits pick the branches of the size checks
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
