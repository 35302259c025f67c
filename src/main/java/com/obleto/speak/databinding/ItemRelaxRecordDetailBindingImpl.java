/*
 * Fills a relax record detail item from four of its five variables. Each setter except setPosition
 * stores its value, ORs its own bit into mDirtyFlags, notifies observers of that property and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and updates
 * only the views whose inputs have a bit set. Bit 0x20, set by invalidateAll, is part of every
 * mask, so a full invalidate refreshes every view.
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
import com.obleto.speak.ui.base.relax.bean.RelaxBean;

public class ItemRelaxRecordDetailBindingImpl extends ItemRelaxRecordDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // item_view is the only view registered by id and goes into slot 6. mapBindings fills slots 1
    // to 5 from the layout's bound views.
    sViewsWithIds.put(R.id.item_view, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRelaxRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root at 0, bound views at 1 to 5 and item_view at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemRelaxRecordDetailBindingImpl(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.payPrice.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTitleName.setTag(null);
    this.widgetView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the null bit in the flag mapping, and each mask in executeBindings includes it.
        mDirtyFlags = 0x20L;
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
    // Unknown ids fall through to the last branch and return false.
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.language == variableId) {
      setLanguage((String) variable);
    }
    else if (BR.textColor == variableId) {
      setTextColor((Integer) variable);
    }
    else if (BR.time == variableId) {
      setTime((String) variable);
    }
    else if (BR.data == variableId) {
      setData((RelaxBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
  }
  @Override
  public void setLanguage(@Nullable String Language) {
    this.mLanguage = Language;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.language);
    // The rebind is scheduled rather than run at once, so several setters in a row lead to one
    // pass over the combined bits.
    super.requestRebind();
  }
  @Override
  public void setTextColor(@Nullable Integer TextColor) {
    this.mTextColor = TextColor;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.textColor);
    super.requestRebind();
  }
  @Override
  public void setTime(@Nullable String Time) {
    this.mTime = Time;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.time);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable RelaxBean Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.data);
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
      // The copy and the reset happen under the lock, so a bit set by a setter during the view
      // updates below is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String language = mLanguage;
    java.lang.Integer textColor = mTextColor;
    java.lang.String time = mTime;
    com.obleto.speak.ui.base.relax.bean.RelaxBean data = mData;
    boolean languageNotEmpty = false;
    java.lang.String dataToText = null;
    java.lang.String dataFromText = null;
    boolean dataToTextNotEmpty = false;

    // Example: after setLanguage alone dirtyFlags is 0x2, and 0x2 & 0x22 is non-zero, so this
    // block and the tvTitle block run while the data, time and color blocks are skipped.
    if ((dirtyFlags & 0x22L) != 0) {
        // read !TextUtils.isEmpty(language)
        languageNotEmpty = !TextUtils.isEmpty(language);
    }
    // 0x30 is data (0x10) plus invalidate (0x20). Both strings and the toText test are computed
    // here because the payPrice and tvTitleName block below needs all three.
    if ((dirtyFlags & 0x30L) != 0) {

        // A null data leaves all three strings null, which clears the texts and hides payPrice and
        if (data != null) {
            // read data.fromText
            dataFromText = data.text;
            // read data.toText
            dataToText = data.toText;
        }

        // read !TextUtils.isEmpty(data.toText)
        dataToTextNotEmpty = !TextUtils.isEmpty(dataToText);
    }

    // payPrice gets toText, and its visibility follows whether toText is non-empty. tvTitleName
    // gets data.text.
    if ((dirtyFlags & 0x30L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payPrice, dataToText);
        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.payPrice, dataToTextNotEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, dataFromText);
    }
    // 0x28 is time plus invalidate; time, including null, is passed straight to setText.
    if ((dirtyFlags & 0x28L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
    }
    // An empty string and null both give languageNotEmpty false, so tvTitle's visibility is
    // treated the same for either.
    if ((dirtyFlags & 0x22L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, language);
        com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.tvTitle, languageNotEmpty);
    }
    // 0x24 is textColor plus invalidate. The same color is applied to both titles, and payPrice
    // and tvTime are not colored here.
    if ((dirtyFlags & 0x24L) != 0) {
        com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvTitle, textColor);
        com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvTitleName, textColor);
    }
  }
  /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): language
        flag 2 (0x4L): textColor
        flag 3 (0x8L): time
        flag 4 (0x10L): data
        flag 5 (0x20L): null
      flag mapping end*/
}
