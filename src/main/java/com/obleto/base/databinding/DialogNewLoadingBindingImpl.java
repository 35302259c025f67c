/*
 * Keeps the hint text view in step with the stored string by tracking pending work in a bit mask.
 * Setting the string or invalidating marks a bit and requests a rebind. executeBindings later
 * takes and clears the mask under the instance lock. When either of the two low bits is set, it
 * writes the string to the view, or the ym_app_loading string resource when the string is null or
 * empty.
 */
package com.obleto.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.BR;
import com.obleto.base.R;

public class DialogNewLoadingBindingImpl extends DialogNewLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the loading image is looked up by id, at slot 2; the root fills slot 0 and the text
        // view slot 1, three slots in all, matching the count given to mapBindings.
        sViewsWithIds.put(R.id.iv_loading, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.hintText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with the 0x2 bit set makes the first rebind show the fallback resource text
        // even before any hint is set, since mHintText is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, so a caller can tell the variable does not belong
        // to this layout.
        if (BR.hint_text == variableId) {
            setHintText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHintText(@Nullable String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            // Bit 0x1 marks the hint as changed; observers of the binding are notified, then a
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint_text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setter called while the views
            // are being written marks fresh work instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String hintText = mHintText;
        boolean androidTextIsEmptyHintText = false;
        java.lang.String ymJavaStringYmAppLoadingHintTextAndroidTextIsEmptyHintTextHintTextHintText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read android.text.TextUtils.isEmpty(hintText)
                    androidTextIsEmptyHintText = android.text.TextUtils.isEmpty(hintText);
            // Bits 0x4 and 0x8 only record which branch was taken, in the local copy, and are not
            // read again here.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextIsEmptyHintText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read android.text.TextUtils.isEmpty(hintText) ? @string/ym_app_loading : hintText
            ymJavaStringYmAppLoadingHintTextAndroidTextIsEmptyHintTextHintTextHintText = ((androidTextIsEmptyHintText) ? (this.hintText.getResources().getString(R.string.ym_app_loading)) : (hintText));
        }
        // Example: a null or empty hint shows the ym_app_loading string from the text view's
        // resources, while a hint of "Saving" is shown as given.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, ymJavaStringYmAppLoadingHintTextAndroidTextIsEmptyHintTextHintTextHintText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint_text
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(hintText) ? @string/ym_app_loading : hintText
        flag 3 (0x8L): android.text.TextUtils.isEmpty(hintText) ? @string/ym_app_loading : hintText
    flag mapping end*/
}
