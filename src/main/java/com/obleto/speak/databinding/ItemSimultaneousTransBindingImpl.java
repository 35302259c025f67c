/*
 * Binds a SimultaneousBean and a text color onto the item_simultaneous_trans views. Each setter
 * stores its value, sets its own dirty bit and requests a rebind, and invalidateAll sets a third
 * bit that forces every binding. executeBindings snapshots and clears the bits under the lock. It
 * writes the speaker text and visibility only when the bean or all bit is set, and the colors only
 * when the color or all bit is set.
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
import com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean;

/**
 * Binds bean.speakerId and applies textTransColor to both text views.
 */
public class ItemSimultaneousTransBindingImpl extends ItemSimultaneousTransBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // A null table means no view is looked up by id, so all three slots come from binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x4 forces every binding; the constructor's invalidateAll replaces the all-ones start
   * value with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSimultaneousTransBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSimultaneousTransBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.speakerId.setTag(null);
    // textMsg takes textTransColor, so it was found by tag, and that tag is cleared as well.
    this.textMsg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    else if (BR.textTransColor == variableId) {
      setTextTransColor((Integer) variable);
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
        // Dirty bits are 0x1 bean and 0x2 textTransColor.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  @Override
  public void setTextTransColor(@Nullable Integer TextTransColor) {
    this.mTextTransColor = TextTransColor;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.textTransColor);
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
      // Clearing inside the same lock keeps a concurrent setter's new bit for the next pass.
      mDirtyFlags = 0;
    }
    com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean bean = mBean;
    java.lang.Integer textTransColor = mTextTransColor;
    java.lang.String speakerId = null;
    boolean beanSpeakerIdNotEmpty = false;

    // Mask 0x5 is the bean bit plus the all bit. After setTextTransColor alone the flags are 0x2,
    // so this block is skipped and speakerId stays null, but it is never written to the view.
    if ((dirtyFlags & 0x5L) != 0) {


        if (bean != null) {
            // read bean.speakerId
            speakerId = bean.speakerId;
        }

        // read !TextUtils.isEmpty(bean.speakerId)
        beanSpeakerIdNotEmpty = !TextUtils.isEmpty(speakerId);
        // read speakerId + (":")
        speakerId = speakerId + (":");
    }

    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speakerId, speakerId);
        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.speakerId, beanSpeakerIdNotEmpty);
    }
    // Mask 0x6 is the color bit plus the all bit, so setBean alone (flags 0x1) leaves both colors
    // as they were, while a color change repaints both views without reading the bean.
    if ((dirtyFlags & 0x6L) != 0) {
        // Both views share one color, and a null textTransColor is passed on unchanged.
        com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.speakerId, textTransColor);
        com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.textMsg, textTransColor);
    }
  }
  /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): textTransColor
        flag 2 (0x4L): null
      flag mapping end*/
}
