/*
 * Binding class for the fragment_trans_language layout. It holds the eight views of a
 * language-picking screen: a search EditText, back and toggle images, the
 * rvYmShorthandRecyclerView list, title, status and dialog text views, and a PageSideBar. It also
 * keeps one bindable variable, a TransLanguageViewModel in mVm. Subclasses set it through the
 * abstract setVm, and getVm returns the last value set, or null before any set. The static inflate
 * and bind overloads follow the default-component pattern and target
 * R.layout.fragment_trans_language.
 */
package com.obleto.speak.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.common.widget.PageSideBar;
import com.obleto.speak.language.R;
import com.obleto.speak.language.TransLanguageViewModel;

public abstract class FragmentTransLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbOnlyTransStr;

  @NonNull
  public final AppCompatEditText etFindInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvYmShorthandRecyclerView;

  @NonNull
  public final TextView tvLanguageDialog;

  @NonNull
  public final TextView tvLanguageStatus;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final PageSideBar vLanguageSidebar;

  /**
   * The only layout variable. It is null until setVm stores a view model, and it is read back
   * through getVm.
   */
  @Bindable
  protected TransLanguageViewModel mVm;

  /**
   * The eight view arguments must come in this exact order, since each one is assigned to the
   * field of the same name.
   */
  protected FragmentTransLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbOnlyTransStr, AppCompatEditText etFindInput, ImageView ivBack,
      RecyclerView rvYmShorthandRecyclerView, TextView tvLanguageDialog, TextView tvLanguageStatus,
      TextView tvLanguageTitle, PageSideBar vLanguageSidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOnlyTransStr = cbOnlyTransStr;
    this.etFindInput = etFindInput;
    this.ivBack = ivBack;
    this.rvYmShorthandRecyclerView = rvYmShorthandRecyclerView;
    this.tvLanguageDialog = tvLanguageDialog;
    this.tvLanguageStatus = tvLanguageStatus;
    this.tvLanguageTitle = tvLanguageTitle;
    this.vLanguageSidebar = vLanguageSidebar;
  }

  /**
   * Each concrete binding must store vm in mVm and request a rebind so layout expressions see the
   * new model.
   */
  public abstract void setVm(@Nullable TransLanguageViewModel vm);

  @Nullable
  public TransLanguageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTransLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params and the view is returned
    // unattached; a null root supplies none.
    return ViewDataBinding.<FragmentTransLanguageBinding>inflateInternal(inflater, R.layout.fragment_trans_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent; the returned binding's root has no layout params from a
    // container.
    return ViewDataBinding.<FragmentTransLanguageBinding>inflateInternal(inflater, R.layout.fragment_trans_language, null, false, component);
  }

  public static FragmentTransLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view's layout; the view must be the root of
    // fragment_trans_language.
    return (FragmentTransLanguageBinding)bind(component, view, R.layout.fragment_trans_language);
  }
}
