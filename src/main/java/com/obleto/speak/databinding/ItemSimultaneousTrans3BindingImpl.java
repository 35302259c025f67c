/*
 * Binds a SimultaneousBean to a layout whose root ConstraintLayout holds two text views, of which
 * only speakerId receives bound values. setBean or setVariable stores the bean, sets a dirty bit
 * and asks for a rebind, while invalidateAll sets a separate bit that forces every binding.
 * executeBindings later takes and clears those bits under the object's lock and writes the speaker
 * text and its visibility flag. Changes inside the bean show only after setBean or invalidateAll
 * runs again.
 */
package com.obleto.speak.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean;

public class ItemSimultaneousTrans3BindingImpl extends ItemSimultaneousTrans3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts text_msg in slot 2 so mapBindings finds it by id; the root in slot 0 and speakerId in
    // slot 1 are found through their binding tags instead.
    sViewsWithIds.put(R.id.text_msg, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the bean changed and 0x2 means rebind everything; the constructor's
   * invalidateAll replaces the all-ones start value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSimultaneousTrans3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSimultaneousTrans3BindingImpl(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.speakerId.setTag(null);
    setRootTag(root);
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
    if (BR.bean == variableId) {
      setBean((com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable SimultaneousBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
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
      // Copying and clearing in one locked step means a setter that runs during the pass sets a
      // fresh bit and gets another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean bean = mBean;
    java.lang.String speakerId = null;
    boolean beanSpeakerIdNotEmpty = false;

    // Mask 0x3 is the bean bit plus the all bit. A null bean gives text "null:" with false for
    // visibility, an empty speakerId gives ":" with false, and "A" gives "A:" with true.
    if ((dirtyFlags & 0x3L) != 0) {


        if (bean != null) {
            // read bean.speakerId
            speakerId = bean.speakerId;
        }

        // read !TextUtils.isEmpty(bean.speakerId)
        beanSpeakerIdNotEmpty = !TextUtils.isEmpty(speakerId);
        // read speakerId + (":")
        speakerId = speakerId + (":");
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speakerId, speakerId);
        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.speakerId, beanSpeakerIdNotEmpty);
    }
  }
  /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
      flag mapping end*/
}
