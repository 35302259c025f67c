/*
 * Declares the typed binding for the document detail layout. Each view the layout names is held in
 * a final field set once by the constructor, and the bound DocumentDetailViewModel is kept in mVm.
 * Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.fragment_document_detail, which creates the layout-specific subclass; that subclass
 * implements setVm and tracks model changes.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.documentTranslation.detail.DocumentDetailViewModel;

/**
 * Abstract, so the subclass supplies setVm and the binding logic, while callers only hold this
 * type.
 */
public abstract class FragmentDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTransIng;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeftShare;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewAiQa;

  @NonNull
  public final LinearLayoutCompat viewButton;

  @NonNull
  public final LinearLayoutCompat viewLanguageDoc;

  @Bindable
  protected DocumentDetailViewModel mVm;

  /**
   * _localFieldCount sizes the table of observed model fields; the detail subclass passes 5, one
   * for each LiveData it watches. The views arrive already located, in the order of this parameter
   * list.
   */
  protected FragmentDocumentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTransIng, ImageView ivBack, ImageView ivLeftShare, ImageView ivSetting,
      PDFView pdfView, TextView tvSubTime, TextView tvTitle, LinearLayoutCompat viewAiQa,
      LinearLayoutCompat viewButton, LinearLayoutCompat viewLanguageDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTransIng = addTransIng;
    this.ivBack = ivBack;
    this.ivLeftShare = ivLeftShare;
    this.ivSetting = ivSetting;
    this.pdfView = pdfView;
    this.tvSubTime = tvSubTime;
    this.tvTitle = tvTitle;
    this.viewAiQa = viewAiQa;
    this.viewButton = viewButton;
    this.viewLanguageDoc = viewLanguageDoc;
  }

  /**
   * The implementation stores the model and schedules a rebind. Null is accepted, and the next
   * pass then binds null values.
   */
  public abstract void setVm(@Nullable DocumentDetailViewModel Vm);

  @Nullable
  public DocumentDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which may be null. parent
   * supplies layout params, and when attachToParent is true the root is also added to parent.
   */
  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentDetailBinding>inflateInternal(inflater, R.layout.fragment_document_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentDetailBinding>inflateInternal(inflater, R.layout.fragment_document_detail, null, false, component);
  }

  /**
   * Binds a view tree that already exists and was inflated from fragment_document_detail, using
   * the default component.
   */
  @NonNull
  public static FragmentDocumentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic result to this layout's binding type.
    return (FragmentDocumentDetailBinding)bind(component, view, R.layout.fragment_document_detail);
  }
}
