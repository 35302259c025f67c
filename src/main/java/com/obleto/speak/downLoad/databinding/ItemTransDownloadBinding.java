/*
 * Declares the binding for one download list row: nine views, seven bindable variables describing
 * the row, and inflate and bind factories. Each factory resolves to the item_trans_download
 * layout, by default through DataBindingUtil's default component. The setters are abstract, so a
 * concrete subclass decides how a new value schedules a rebind, while the getters only return the
 * last stored field.
 */
package com.obleto.speak.downLoad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.obleto.speak.downLoad.OnItemDownListener;
import com.obleto.speak.downLoad.R;

public abstract class ItemTransDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDown;

  @NonNull
  public final ImageView tvDownDelete;

  @NonNull
  public final TextView tvDownProgress;

  @NonNull
  public final TextView tvDownRe;

  @NonNull
  public final TextView tvDownStatus;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvLanguageTo;

  @NonNull
  public final TextView tvLanguageToLng;

  @NonNull
  public final ImageView tvTitleHint;

  /**
   * The bindable fields are protected so subclass setters can store into them; each stays null
   * until its setter runs, including the boxed position, text color and show-title flag.
   */
  @Bindable
  protected String mStatus;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mTextColor;

  /**
   * DownLoadInfo is the same type that the OnItemDownListener callbacks take for a row.
   */
  @Bindable
  protected DownLoadInfo mInfo;

  @Bindable
  protected Boolean mShowTitle;

  @Bindable
  protected String mTypeTitle;

  @Bindable
  protected OnItemDownListener mDownListtener;

  /**
   * Views arrive in the order the subclass maps them; the local field count says how many
   * observables the subclass tracks.
   */
  protected ItemTransDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDown, ImageView tvDownDelete, TextView tvDownProgress, TextView tvDownRe,
      TextView tvDownStatus, TextView tvFileSize, TextView tvLanguageTo, TextView tvLanguageToLng,
      ImageView tvTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDown = tvDown;
    this.tvDownDelete = tvDownDelete;
    this.tvDownProgress = tvDownProgress;
    this.tvDownRe = tvDownRe;
    this.tvDownStatus = tvDownStatus;
    this.tvFileSize = tvFileSize;
    this.tvLanguageTo = tvLanguageTo;
    this.tvLanguageToLng = tvLanguageToLng;
    this.tvTitleHint = tvTitleHint;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setInfo(@Nullable DownLoadInfo info);

  @Nullable
  public DownLoadInfo getInfo() {
    return mInfo;
  }

  public abstract void setShowTitle(@Nullable Boolean showTitle);

  @Nullable
  public Boolean getShowTitle() {
    return mShowTitle;
  }

  public abstract void setTypeTitle(@Nullable String typeTitle);

  @Nullable
  public String getTypeTitle() {
    return mTypeTitle;
  }

  public abstract void setDownListtener(@Nullable OnItemDownListener downListtener);

  @Nullable
  public OnItemDownListener getDownListtener() {
    return mDownListtener;
  }

  /**
   * When used from a RecyclerView adapter, attachToRoot must be false because RecyclerView adds
   * the item view itself; root then only supplies layout parameters.
   */
  @NonNull
  public static ItemTransDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trans_download, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTransDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_trans_download and returns the binding attached to it, cast to
    // this type.
    return ViewDataBinding.<ItemTransDownloadBinding>inflateInternal(inflater, R.layout.item_trans_download, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout attributes have nothing to resolve against
   * and are not applied.
   */
  @NonNull
  public static ItemTransDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trans_download, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTransDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransDownloadBinding>inflateInternal(inflater, R.layout.item_trans_download, null, false, component);
  }

  /**
   * The view must be the root of an item_trans_download layout.
   */
  public static ItemTransDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTransDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base lookup is cast, so the layout's binding class must be this type or a
    // subclass.
    return (ItemTransDownloadBinding)bind(component, view, R.layout.item_trans_download);
  }
}
