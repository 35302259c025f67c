/*
 * Concrete binding for dialog_heart that turns six variables into view updates through a bitmask
 * of dirty flags. Each setter stores its value, sets its own bit, notifies observers and requests
 * a rebind. executeBindings then snapshots and clears the mask and updates only the views whose
 * inputs changed. Bit 0x40 means a full refresh; invalidateAll sets it in the constructor, so the
 * first pass writes every bound view. The mask is guarded by the instance lock, while the variable
 * fields are read outside it.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;

public class DialogHeartBindingImpl extends DialogHeartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expression and take slots 8 to 13. Slots 0 to 7 hold
        // the root and the seven views with expressions.
        sViewsWithIds.put(R.id.v_bac, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.view_heart_top, 10);
        sViewsWithIds.put(R.id.heart_quiet, 11);
        sViewsWithIds.put(R.id.heart_title3, 12);
        sViewsWithIds.put(R.id.heart_hint, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogHeartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an array of 14 slots, one more than the
        // highest index used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogHeartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings filled; for example heartErr is slot 4 and
        // heartHint slot 13. The local field count is 0 because no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags that located these views during mapping, freeing them for other use.
        this.heartErr.setTag(null);
        this.heartQuietIng.setTag(null);
        this.heartTitle.setTag(null);
        this.heartValue.setTag(null);
        this.ivHeartBoottom.setTag(null);
        this.ivHeartTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewQuiet.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing the mask is enough: every test in executeBindings
                // includes 0x40, so every branch runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit remains set; executeBindings resets the mask to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter and returns false for ids this layout does not
        // declare. The Integer casts unbox, so null for fingerResId or heardResId throws
        // NullPointerException. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.isComplete == variableId) {
            setIsComplete((java.lang.Boolean) variable);
        }
        else if (BR.resultErr == variableId) {
            setResultErr((java.lang.Boolean) variable);
        }
        else if (BR.fingerResId == variableId) {
            setFingerResId((java.lang.Integer) variable);
        }
        else if (BR.quietIng == variableId) {
            setQuietIng((java.lang.String) variable);
        }
        else if (BR.heardResId == variableId) {
            setHeardResId((java.lang.Integer) variable);
        }
        else if (BR.heartValue == variableId) {
            setHeartValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsComplete(@Nullable java.lang.Boolean IsComplete) {
        this.mIsComplete = IsComplete;
        synchronized(this) {
            // Bit 0x1 drives the title text, the visibility of viewQuiet and the top image.
            mDirtyFlags |= 0x1L;
        }
        // The field is set before observers are notified, so they read the new value.
        // requestRebind schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.isComplete);
        super.requestRebind();
    }
    @Override
    public void setResultErr(@Nullable java.lang.Boolean ResultErr) {
        this.mResultErr = ResultErr;
        synchronized(this) {
            // Bit 0x2 drives only the visibility of heartErr.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resultErr);
        super.requestRebind();
    }
    @Override
    public void setFingerResId(int FingerResId) {
        this.mFingerResId = FingerResId;
        synchronized(this) {
            // Bit 0x4 drives only the bottom image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fingerResId);
        super.requestRebind();
    }
    @Override
    public void setQuietIng(@Nullable java.lang.String QuietIng) {
        this.mQuietIng = QuietIng;
        synchronized(this) {
            // Bit 0x8 drives only the heartQuietIng text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quietIng);
        super.requestRebind();
    }
    @Override
    public void setHeardResId(int HeardResId) {
        this.mHeardResId = HeardResId;
        synchronized(this) {
            // Bit 0x10 drives the top image together with isComplete.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.heardResId);
        super.requestRebind();
    }
    @Override
    public void setHeartValue(@Nullable java.lang.String HeartValue) {
        this.mHeartValue = HeartValue;
        synchronized(this) {
            // Bit 0x20 drives only the heartValue text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.heartValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this layout watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // a fresh bit and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isComplete = mIsComplete;
        java.lang.Boolean resultErr = mResultErr;
        int fingerResId = mFingerResId;
        java.lang.String quietIng = mQuietIng;
        int heardResId = mHeardResId;
        java.lang.String heartValue = mHeartValue;
        java.lang.String viewTextId = null;
        boolean isCompletesafeUnbox1_isComplete = false;

        // Mask 0x51 covers isComplete, heardResId or a full refresh, the cases that need the
        // unboxed isComplete. safeUnbox turns null into false.
        if ((dirtyFlags & 0x51L) != 0) {
            // read isComplete
            isCompletesafeUnbox1_isComplete = androidx.databinding.ViewDataBinding.safeUnbox(isComplete);
            if((dirtyFlags & 0x41L) != 0) {
                if(isCompletesafeUnbox1_isComplete) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: if only heardResId changed, dirtyFlags is 0x10. The outer block still
            // unboxes isComplete for the top image, but 0x10 & 0x41 is 0, so this title lookup is
            // skipped.
            if ((dirtyFlags & 0x41L) != 0) {
                // read isComplete ? @string/app_ring_heart_ing : @string/app_ring_heart_test_over
                viewTextId = ((isCompletesafeUnbox1_isComplete) ? (heartTitle.getResources().getString(R.string.app_ring_heart_ing)) : (heartTitle.getResources().getString(R.string.app_ring_heart_test_over)));
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // resultErr is passed still boxed, so a null value reaches the adapter unchanged.
                BaseViewBindingAdapter.setViewInVisibility(this.heartErr, resultErr);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartQuietIng, quietIng);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // This block uses the same mask 0x41 as the lookup that set viewTextId, so the title
            // gets one of the two string resources and never the initial null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartTitle, viewTextId);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.viewQuiet, isComplete);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartValue, heartValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                com.obleto.base.bindings.BaseViewBindingAdapter.loadImageByResIdGif(this.ivHeartBoottom, fingerResId);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // The top image depends on both heardResId and the unboxed isComplete, hence the
                // combined mask 0x51.
                com.obleto.base.bindings.BaseViewBindingAdapter.loadImageByResIdGif(this.ivHeartTop, heardResId, isCompletesafeUnbox1_isComplete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isComplete
        flag 1 (0x2L): resultErr
        flag 2 (0x4L): fingerResId
        flag 3 (0x8L): quietIng
        flag 4 (0x10L): heardResId
        flag 5 (0x20L): heartValue
        flag 6 (0x40L): null
        flag 7 (0x80L): isComplete ? @string/app_ring_heart_ing : @string/app_ring_heart_test_over (false)
        flag 8 (0x100L): isComplete ? @string/app_ring_heart_ing : @string/app_ring_heart_test_over (true)
    flag mapping end*/
}
