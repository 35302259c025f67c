/*
 * Exposes two TextViews of dialog_document_more as public final fields, with static factories that
 * inflate the layout or bind an inflated view. Overloads without a component pass
 * DataBindingUtil's default component to deprecated twins, which call ViewDataBinding with
 * R.layout.dialog_document_more and cast the result.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_document_more layout.
 */
public abstract class DialogDocumentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRename;

  /**
   * Only subclasses call this. The implementation passes 0 observed fields and the two TextViews
   * taken from slots 1 and 2.
   */
  protected DialogDocumentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDelete, TextView btnRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
  }

  @NonNull
  public static DialogDocumentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocumentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogDocumentMoreBinding>inflateInternal(inflater, R.layout.dialog_document_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDocumentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocumentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDocumentMoreBinding>inflateInternal(inflater, R.layout.dialog_document_more, null, false, component);
  }

  public static DialogDocumentMoreBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocumentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_document_more layout.
    return (DialogDocumentMoreBinding)bind(component, view, R.layout.dialog_document_more);
  }
}
