/*
 * Keeps a heart-measurement dialog's views in step with seven bindable values. Each setter stores
 * its value, ORs one bit into a shared dirty mask and requests a rebind. executeBindings later
 * reads that mask and pushes only the affected values into the views. Every read and write of the
 * mask synchronizes on the binding object. The constructor maps the views and clears their tags
 * before invalidateAll schedules the first full pass.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class DialogOxygenBindingImpl extends DialogOxygenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by layout tag, each mapped to its slot in the
     * bindings array: slots 8 to 13, after the tagged slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bac, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.view_heart_top, 10);
        sViewsWithIds.put(R.id.heart_quiet, 11);
        sViewsWithIds.put(R.id.heart_title3, 12);
        sViewsWithIds.put(R.id.heart_hint, 13);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's hierarchy into a 14-slot array, indexed 0 to 13, which the
     * private constructor casts and hands to the superclass.
     */
    public DialogOxygenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogOxygenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are registered, which is
        // why onFieldChange can return false.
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
        // mapBindings located these views by their tags; setting the tags to null removes those
        // markers now that the views are held in fields.
        this.heartErr.setTag(null);
        this.heartQuietIng.setTag(null);
        this.heartTitle.setTag(null);
        this.heartValue.setTag(null);
        this.ivHeartBoottom.setTag(null);
        this.ivHeartTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewQuiet.setTag(null);
        // The binding is recorded on the root before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x80 is part of every mask tested in executeBindings, so setting it alone forces each
     * view update on the next pass. Bits already set are replaced, not kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * A non-zero mask means a setter or invalidateAll has run since the last executeBindings
     * cleared it. The initial value of -1 makes this true from construction.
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
     * Routes a generic variable id to its typed setter and returns false for any id not listed.
     * The casts are unchecked: a value of the wrong type throws ClassCastException, and a null for
     * fingerResId, heardResId or stopResId throws NullPointerException when it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isComplete == variableId) {
            setIsComplete((Boolean) variable);
        }
        else if (BR.resultErr == variableId) {
            setResultErr((Boolean) variable);
        }
        else if (BR.fingerResId == variableId) {
            setFingerResId((Integer) variable);
        }
        else if (BR.quietIng == variableId) {
            setQuietIng((String) variable);
        }
        else if (BR.heardResId == variableId) {
            setHeardResId((Integer) variable);
        }
        else if (BR.heartValue == variableId) {
            setHeartValue((String) variable);
        }
        else if (BR.stopResId == variableId) {
            setStopResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, OR its own bit into the mask under the
     * lock, notify observers, then request a rebind. The bits are 0x1 isComplete, 0x2 resultErr,
     * 0x4 fingerResId, 0x8 quietIng, 0x10 heardResId and 0x20 heartValue.
     */
    @Override
    public void setIsComplete(@Nullable Boolean IsComplete) {
        this.mIsComplete = IsComplete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isComplete);
        super.requestRebind();
    }
    @Override
    public void setResultErr(@Nullable Boolean ResultErr) {
        this.mResultErr = ResultErr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resultErr);
        super.requestRebind();
    }
    @Override
    public void setFingerResId(int FingerResId) {
        this.mFingerResId = FingerResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fingerResId);
        super.requestRebind();
    }
    @Override
    public void setQuietIng(@Nullable String QuietIng) {
        this.mQuietIng = QuietIng;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quietIng);
        super.requestRebind();
    }
    @Override
    public void setHeardResId(int HeardResId) {
        this.mHeardResId = HeardResId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.heardResId);
        super.requestRebind();
    }
    @Override
    public void setHeartValue(@Nullable String HeartValue) {
        this.mHeartValue = HeartValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.heartValue);
        super.requestRebind();
    }
    @Override
    public void setStopResId(int StopResId) {
        this.mStopResId = StopResId;
    }

    /**
     * No observable fields are registered, so no field change triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside one lock, so a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same snapshot.
        java.lang.Boolean isComplete = mIsComplete;
        java.lang.Boolean resultErr = mResultErr;
        java.lang.String quietIng = mQuietIng;
        java.lang.String heartValue = mHeartValue;
        int fingerResId = mFingerResId;
        java.lang.String heartTitleComplete = null;
        int heardResId = mHeardResId;
        boolean complete = false;

        // This block runs when isComplete, heardResId or invalidateAll marked the mask, because
        // both the title and the top image use the unboxed flag. safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x91L) != 0) {



                // read complete
                complete = androidx.databinding.ViewDataBinding.safeUnbox(isComplete);
            if((dirtyFlags & 0x81L) != 0) {
                if(complete) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: setIsComplete(true) sets 0x1, and 0x1 & 0x81 is non-zero, so the title
            // becomes app_ring_heart_ing. With false or null, complete is false and the title
            // becomes app_ring_heart_test_over.
            if((dirtyFlags & 0x81L) != 0) {

                // read complete ? @string/app_ring_heart_ing : @string/app_ring_heart_test_over
                heartTitleComplete = ((complete) ? (heartTitle.getResources().getString(R.string.app_ring_heart_ing)) : (heartTitle.getResources().getString(R.string.app_ring_heart_test_over)));
            }
        }

        // Each later block tests its value's bit plus 0x80. For example, setHeartValue alone
        // leaves a mask of 0x20, so only the 0xa0 block runs and no other view is touched.
        if ((dirtyFlags & 0x82L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.heartErr, resultErr);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartQuietIng, quietIng);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartTitle, heartTitleComplete);
            // viewQuiet receives the raw Boolean, which may be null, not the unboxed flag.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewInVisibility(this.viewQuiet, isComplete);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartValue, heartValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.loadImageByResIdGif(this.ivHeartBoottom, fingerResId);
        }
        // ivHeartTop takes both heardResId and the unboxed flag, so it reloads when either one
        // changes.
        if ((dirtyFlags & 0x91L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.loadImageByResIdGif(this.ivHeartTop, heardResId, complete);
        }
    }
}
