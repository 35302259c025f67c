/*
 * Binds a three-card row to the view model's feature list and sends card taps back to the model's
 * listener. executeBindings reads the current list and shows the title and image of entries 0, 1
 * and 2 in the three card slots, setting a slot to null when the list is too short to fill it. The
 * bits of mDirtyFlags record what changed: a list change sets 0x1, setVm sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears these bits, then decides from them
 * which values to read and which views to update. The three click listeners read mVm only when a
 * tap happens, so they are attached once and never rebuilt.
 */
package com.obleto.speak.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.FeatureCard;
import com.obleto.speak.ui.base.main.OnSpeakMainListener;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

import java.util.List;

public class LayoutSpeakMainTopCard3BindingImpl extends LayoutSpeakMainTopCard3Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in slots 10,
        // 11 and 12 of the bindings array, which the constructor passes on as the three plain View
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_action_bg31, 10);
        sViewsWithIds.put(R.id.v_action_bg32, 11);
        sViewsWithIds.put(R.id.v_action_bg33, 12);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback401;
    @Nullable
    private final android.view.View.OnClickListener mCallback402;
    /**
     * The three listeners carry source ids 1, 2 and 3 (mCallback400 is 1, mCallback401 is 2,
     * mCallback402 is 3). _internalCallbackOnClick turns source id n into feature position n - 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback400;

    public LayoutSpeakMainTopCard3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slots 0 to 12: slots 0 to 9 are views found by tag, and
        // slots 10 to 12 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSpeakMainTopCard3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the single observed field: the featureList LiveData, which
        // is registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        // Once mapBindings has found these views by their tags, the tags are set back to null.
        this.imgCard31.setTag(null);
        this.imgCard32.setTag(null);
        this.imgCard33.setTag(null);
        this.viewActionBg003.setTag(null);
        this.viewActionBg0031.setTag(null);
        this.viewActionBg0032.setTag(null);
        this.viewActionBg0033.setTag(null);
        this.vtCardTitle31.setTag(null);
        this.vtCardTitle32.setTag(null);
        this.vtCardTitle33.setTag(null);
        setRootTag(root);
        // listeners
        mCallback401 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback402 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback400 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // A full invalidation makes the first executeBindings pass fill every card and also attach
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listeners. It also falls inside the
                // 0x7 mask, so the card contents are refreshed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1, 0x2 or 0x4, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable this layout accepts; any other id returns false and leaves
        // the binding unchanged.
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
            // Bit 0x2 leads to the list being read again and the cards being redrawn. It does not
            // attach the listeners again, because they fetch mVm only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the featureList LiveData that executeBindings registers. Any
                // other field id is ignored.
                return onChangeVmFeatureList((androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFeatureList(androidx.lifecycle.MutableLiveData<java.util.List<com.obleto.speak.ui.base.main.FeatureCard>> VmFeatureList, int fieldId) {
        // Bit 0x1 is set only for a whole-value change (BR._all). Returning true tells the base
        // class that a rebind is needed.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeakMainViewModel vm = mVm;
        MutableLiveData<List<FeatureCard>> vmFeatureList = null;
        List<FeatureCard> vmFeatureListGetValue = null;
        int vmFeatureListSize = 0;
        boolean vmFeatureListSizeInt0 = false;
        boolean vmFeatureListSizeInt1 = false;
        boolean vmFeatureListSizeInt2 = false;
        FeatureCard vmFeatureListGet0 = null;
        FeatureCard vmFeatureListGet1 = null;
        FeatureCard vmFeatureListGet2 = null;
        String vmFeatureListGet0CardTitle = null;
        String vmFeatureListGet1CardTitle = null;
        String vmFeatureListGet2CardTitle = null;
        Drawable vmFeatureListGet0CardImg = null;
        Drawable vmFeatureListGet1CardImg = null;
        Drawable vmFeatureListGet2CardImg = null;
        String vtCardTitle31Text = null;
        String vtCardTitle32Text = null;
        String vtCardTitle33Text = null;
        Drawable imgCard31Drawable = null;
        Drawable imgCard32Drawable = null;
        Drawable imgCard33Drawable = null;

        // 0x7 means the list changed, the view model changed or everything was invalidated. Any of
        // these requires the list to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.featureList
                    vmFeatureList = vm.featureList;
                }
                // Registering on each pass makes the current view model's list the observed field
                // 0, so later changes to its value reach onFieldChange.
                updateLiveDataRegistration(0, vmFeatureList);

                if (vmFeatureList != null) {
                    // read vm.featureList.getValue()
                    vmFeatureListGetValue = vmFeatureList.getValue();
                }

                // read vm.featureList.getValue().size()
                vmFeatureListSize = safeUnbox(vmFeatureListGetValue != null ? vmFeatureListGetValue.size() : null);

                // read vm.featureList.getValue().size() > 2
                vmFeatureListSizeInt2 = (vmFeatureListSize) > (2);
            // The size counts as 0 when the view model, the list or its value is null. A size
            // above 2 sets 0x400 (title) and 0x4000 (image) for entry 2.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeInt2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read vm.featureList.getValue().size() > 0
                vmFeatureListSizeInt0 = (vmFeatureListSize) > (0);
            // A size above 0 sets 0x1000 (title) and 0x100 (image) for entry 0. The 0x80 and 0x800
            // bits set in the else branch are not read by any later check.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeInt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read vm.featureList.getValue().size() > 1
                vmFeatureListSizeInt1 = (vmFeatureListSize) > (1);
            // A size above 1 sets 0x10 (image) and 0x40 (title) for entry 1. For example, a size
            // of 2 sets 0x10, 0x40, 0x100 and 0x1000 but neither 0x400 nor 0x4000, so entries 0
            // and 1 are read and entry 2 is skipped.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeatureListSizeInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // get(2) is reached only when the size is above 2, so index 2 always exists when it is
        // read.
        if ((dirtyFlags & 0x4400L) != 0) {

                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(2)
                    vmFeatureListGet2 = vmFeatureListGetValue.get(2);
                }

            if ((dirtyFlags & 0x400L) != 0) {
                if (vmFeatureListGet2 != null) {
                    // read vm.featureList.getValue().get(2).cardTitle
                    vmFeatureListGet2CardTitle = vmFeatureListGet2.cardTitle;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (vmFeatureListGet2 != null) {
                    // read vm.featureList.getValue().get(2).cardImg
                    vmFeatureListGet2CardImg = vmFeatureListGet2.cardImg;
                }
            }
        }
        // 0x50 is 0x10 | 0x40, so this block runs only when the size is above 1.
        if ((dirtyFlags & 0x50L) != 0) {

                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(1)
                    vmFeatureListGet1 = vmFeatureListGetValue.get(1);
                }

            if ((dirtyFlags & 0x10L) != 0) {
                if (vmFeatureListGet1 != null) {
                    // read vm.featureList.getValue().get(1).cardImg
                    vmFeatureListGet1CardImg = vmFeatureListGet1.cardImg;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (vmFeatureListGet1 != null) {
                    // read vm.featureList.getValue().get(1).cardTitle
                    vmFeatureListGet1CardTitle = vmFeatureListGet1.cardTitle;
                }
            }
        }
        // 0x1100 is 0x100 | 0x1000, so this block runs only when the size is above 0.
        if ((dirtyFlags & 0x1100L) != 0) {

                if (vmFeatureListGetValue != null) {
                    // read vm.featureList.getValue().get(0)
                    vmFeatureListGet0 = vmFeatureListGetValue.get(0);
                }

            if ((dirtyFlags & 0x1000L) != 0) {
                if (vmFeatureListGet0 != null) {
                    // read vm.featureList.getValue().get(0).cardTitle
                    vmFeatureListGet0CardTitle = vmFeatureListGet0.cardTitle;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (vmFeatureListGet0 != null) {
                    // read vm.featureList.getValue().get(0).cardImg
                    vmFeatureListGet0CardImg = vmFeatureListGet0.cardImg;
                }
            }
        }
        // A slot whose entry does not exist gets null. For example, with a list of one entry, card
        // 1 shows entry 0 while cards 2 and 3 get a null title and a null image.
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.featureList.getValue().size() > 1 ? vm.featureList.getValue().get(1).cardImg : null
                imgCard32Drawable = (vmFeatureListSizeInt1) ? vmFeatureListGet1CardImg : null;
                // read vm.featureList.getValue().size() > 1 ? vm.featureList.getValue().get(1).cardTitle : null
                vtCardTitle32Text = (vmFeatureListSizeInt1) ? vmFeatureListGet1CardTitle : null;
                // read vm.featureList.getValue().size() > 0 ? vm.featureList.getValue().get(0).cardTitle : null
                vtCardTitle31Text = (vmFeatureListSizeInt0) ? vmFeatureListGet0CardTitle : null;
                // read vm.featureList.getValue().size() > 0 ? vm.featureList.getValue().get(0).cardImg : null
                imgCard31Drawable = (vmFeatureListSizeInt0) ? vmFeatureListGet0CardImg : null;
                // read vm.featureList.getValue().size() > 2 ? vm.featureList.getValue().get(2).cardTitle : null
                vtCardTitle33Text = (vmFeatureListSizeInt2) ? vmFeatureListGet2CardTitle : null;
                // read vm.featureList.getValue().size() > 2 ? vm.featureList.getValue().get(2).cardImg : null
                imgCard33Drawable = (vmFeatureListSizeInt2) ? vmFeatureListGet2CardImg : null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All six views are written on any change in 0x7, including the null values, so cards
            // left over from a longer list are cleared.
            ImageViewBindingAdapter.setImageDrawable(this.imgCard31, imgCard31Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgCard32, imgCard32Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgCard33, imgCard33Drawable);
            TextViewBindingAdapter.setText(this.vtCardTitle31, vtCardTitle31Text);
            TextViewBindingAdapter.setText(this.vtCardTitle32, vtCardTitle32Text);
            TextViewBindingAdapter.setText(this.vtCardTitle33, vtCardTitle33Text);
        }
        // The listeners hold no view-model value, so they are attached only on a full
        // invalidation, which the constructor always triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewActionBg0031.setOnClickListener(mCallback400);
            this.viewActionBg0032.setOnClickListener(mCallback401);
            this.viewActionBg0033.setOnClickListener(mCallback402);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.listener
        OnSpeakMainListener vmListener = null;
        // vm
        SpeakMainViewModel vm = mVm;
        // vm.listener != null
        boolean vmListenerJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Source ids 1, 2 and 3 report positions 0, 1 and 2. The tap does nothing if mVm or its
        // listener is null at that moment.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        vmListener.onFeatureClick(0);
                    }
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        vmListener.onFeatureClick(1);
                    }
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmListener = vm.getListener();
                    vmListenerJavaLangObjectNull = (vmListener) != (null);
                    if (vmListenerJavaLangObjectNull) {
                        vmListener.onFeatureClick(2);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
