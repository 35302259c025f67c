/*
 * Implements the item_ai_chat binding: views are located once at construction, and each rebind
 * copies the chat bean's type and text into them. setData and invalidateAll set bits in a
 * dirty-flag long and request a rebind, and the library later runs executeBindings, which takes
 * and clears the flags under the lock before it touches any view.
 */
package com.telnevan.azure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.azure.BR;
import com.telnevan.azure.R;

public class ItemAiChatBindingImpl extends ItemAiChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views are found by id rather than by binding tag, and the numbers are their slots in
    // the bindings array that mapBindings builds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_left, 7);
    sViewsWithIds.put(R.id.icon_right, 8);
    sViewsWithIds.put(R.id.icon_left2, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

  public ItemAiChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has ten slots: 0 to 6 hold views found by binding tags, and 7 to 9 hold the
    // id-mapped icons above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemAiChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The binding tags only marked views for mapBindings, so they are cleared from each bound
    // view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.textFrom.setTag(null);
    this.textFrom2.setTag(null);
    this.textFromLeft.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the invalidate-all flag, and executeBindings tests mask 0x3, so this forces a
      // full rebind even when data has not changed.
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
    if (BR.data == variableId) {
      setData((com.telnevan.azure.bean.AiChatBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.telnevan.azure.bean.AiChatBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding observes no fields: the local field count passed to super
    // is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setData that arrives during binding
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field com.telnevan.azure.bean.AiChatBean data
    com.telnevan.azure.bean.AiChatBean Data = mData;
    int dataType = 0;
    boolean dataTypeMatchZero = false;
    java.lang.String dataFromText = null;
    boolean dataTypeMatchTwo = false;
    boolean dataTypeMatchOne = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves type at 0 and text at null, so the type-0 container gets true
                // and every text view is given null text.
                if (Data != null) {
                    // read data.type
                    dataType = Data.type;
                    // read data.fromText
                    dataFromText = Data.fromText;
                }


                // read data.type == 0
                dataTypeMatchZero = (dataType) == (0);
                // read data.type == 2
                dataTypeMatchTwo = (dataType) == (2);
                // read data.type == 1
                dataTypeMatchOne = (dataType) == (1);
            }
    if ((dirtyFlags & 0x3L) != 0) {

        // Only the container whose number matches the type gets true: for type 2 only mboundView5
        // does, and a type such as 3 gives false to all three.
        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView1, dataTypeMatchOne);
        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView3, dataTypeMatchZero);
        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView5, dataTypeMatchTwo);
        // All three text views receive the same fromText whatever the type is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFrom, dataFromText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFrom2, dataFromText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFromLeft, dataFromText);
    }
  }
  /**
   * Every bit starts set, and the constructor's invalidateAll then replaces the value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
    flag mapping end*/
}
