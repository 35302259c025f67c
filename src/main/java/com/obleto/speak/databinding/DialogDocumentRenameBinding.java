/*
 * Exposes the views of dialog_document_rename (two TextViews and an EditText) as public final
 * fields, with static factories that inflate the layout or bind an inflated view. The overloads
 * without a component use DataBindingUtil's default one and forward to deprecated overloads that
 * call ViewDataBinding with R.layout.dialog_document_rename.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_document_rename layout.
 */
public abstract class DialogDocumentRenameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etName;

  /**
   * The subclass supplies the three views already cast from its mapped array, with 0 as the local
   * field count.
   */
  protected DialogDocumentRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
  }

  @NonNull
  public static DialogDocumentRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocumentRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates both the view tree and the binding object, and the result is cast to
    // this type.
    return ViewDataBinding.<DialogDocumentRenameBinding>inflateInternal(inflater, R.layout.dialog_document_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDocumentRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocumentRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller receives a root with no parent and must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogDocumentRenameBinding>inflateInternal(inflater, R.layout.dialog_document_rename, null, false, component);
  }

  public static DialogDocumentRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocumentRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails for a view that is not the root of an inflated dialog_document_rename layout.
    return (DialogDocumentRenameBinding)bind(component, view, R.layout.dialog_document_rename);
  }
}
