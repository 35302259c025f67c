/*
 * Concrete binding for item_doc_selector. setItem marks bit 0x1 and invalidateAll marks 0x2. When
 * either bit is pending, executeBindings writes the item's language name into tvLanguageName and
 * shows ivSelected only for a selected item. sViewsWithIds is null, so every slot is found through
 * the layout's binding tags.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obleto.speak.BR;
import com.obleto.speak.ui.base.documentTranslation.bean.DocSelectorBean;

public class ItemDocSelectorBindingImpl extends ItemDocSelectorBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags;

  public ItemDocSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root LinearLayout, 1 is tvLanguageName and 2 is ivSelected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDocSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
    // Setting the mask to -1 marks every bit before invalidateAll narrows it to the full-refresh
    // bit 0x2.
    mDirtyFlags = -1;
    ivSelected.setTag(null);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    tvLanguageName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR'd, so this replaces any pending item bit with a full refresh.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.item is handled; any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((DocSelectorBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DocSelectorBean Item) {
    this.mItem = Item;
    synchronized (this) {
      // Bit 0x1 alone is enough to pass the 0x3 checks in executeBindings, so a new item always
      // rewrites both views.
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps a setItem that races with this pass pending for
      // the next pass.
      mDirtyFlags = 0;
    }
    DocSelectorBean item = mItem;
    String itemLanguageName = null;
    int itemViewVISIBLEViewGONE = 0;
    boolean itemIsSelected = false;

    // 0x3 matches an item change or a full refresh. A null item leaves the name null and
    // isSelected false, so the label is cleared and the icon is GONE.
    if ((dirtyFlags & 0x3L) != 0) {


      if (item != null) {
        // read item.languageName
        itemLanguageName = item.getLanguageName();
        // read item.isSelected()
        itemIsSelected = item.isSelected();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemIsSelected) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }


      // read item.isSelected() ? View.VISIBLE : View.GONE
      itemViewVISIBLEViewGONE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      this.ivSelected.setVisibility(itemViewVISIBLEViewGONE);
      // GONE rather than INVISIBLE, so an unselected row takes up no space for the icon.
      TextViewBindingAdapter.setText(this.tvLanguageName, itemLanguageName);
    }
  }
}
