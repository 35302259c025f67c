/*
 * Concrete binding that copies an AudioAiTranslateBean into the row. The bean's toLanguage becomes
 * the label text, and its selected flag both shows or hides the check icon and sets the label's
 * selected state. Setters and invalidateAll only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes the values to
 * the views. No views are looked up by id.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;

public class ItemAiAudioTransBindingImpl extends ItemAiAudioTransBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemAiAudioTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, as the private constructor casts them: 0 is the root LinearLayoutCompat, 1
        // is the language TextView and 2 is the selection ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAiAudioTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSelected.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLanguageName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests 0x3, so a refresh with a null
                // item still runs and leaves the icon GONE and the text null.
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
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (BR.item == variableId) {
            setItem((com.obleto.speak.ui.base.aiAudio.bean.AudioAiTranslateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obleto.speak.ui.base.aiAudio.bean.AudioAiTranslateBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, and executeBindings checks it together with the
            // refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Clearing the flags inside the lock means a setItem on another thread during this
            // pass sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.base.aiAudio.bean.AudioAiTranslateBean item = mItem;
        boolean javaLangStringItemToLanguageItemSelected = false;
        int itemSelectedViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringItemToLanguage = null;
        boolean itemSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.selected
                    itemSelected = item.selected;
                    // read item.toLanguage
                    javaLangStringItemToLanguage = item.toLanguage;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.selected ? View.VISIBLE : View.GONE
                itemSelectedViewVISIBLEViewGONE = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.selected
                javaLangStringItemToLanguageItemSelected = itemSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSelected.setVisibility(itemSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguageName, javaLangStringItemToLanguage);
            this.tvLanguageName.setSelected(javaLangStringItemToLanguageItemSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.selected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
