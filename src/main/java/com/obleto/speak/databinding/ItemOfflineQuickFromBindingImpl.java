/*
 * Concrete binding for item_offline_quick_from. A static table maps seven view ids to array slots,
 * mapBindings fills an eight-slot array with the root in slot 0, and the constructor casts each
 * slot into the superclass fields. The layout has no variable or expression, so executeBindings
 * only clears the single flag that invalidateAll sets.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

public class ItemOfflineQuickFromBindingImpl extends ItemOfflineQuickFromBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must agree with the constructor's indices: 5 becomes fromText, 6 fromTexting
    // and 7 ivLoading.
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.tv_msg_time, 2);
    sViewsWithIds.put(R.id.view_msg, 3);
    sViewsWithIds.put(R.id.view_right, 4);
    sViewsWithIds.put(R.id.fromText, 5);
    sViewsWithIds.put(R.id.fromTexting, 6);
    sViewsWithIds.put(R.id.iv_loading, 7);
  }

  public ItemOfflineQuickFromBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus the seven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemOfflineQuickFromBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, is passed as viewMain, and slots 1 to 4 go to tvMsgTime, viewMsg,
    // viewRight and viewTop by the indices below.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        );
    // Clears the root's plain tag; setRootTag on the next line then attaches this binding to the
    // root.
    this.viewMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag in the mapping below, and setting it marks a full rebind as
        // pending.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
