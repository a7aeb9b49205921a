/*
 * Typed access to five TextViews of the dialog_doc_delete_confirm layout (tvTitle, tvMessage,
 * tvWarning, tvConfirm and tvCancel), with no bindable variables. Each inflate overload and bind
 * ends in a ViewDataBinding call with that layout resource, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

public abstract class DialogDocDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Views are passed alphabetically (cancel, confirm, message, title, warning); a subclass must
   * keep that order or the fields receive the wrong views.
   */
  public DialogDocDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvMessage, TextView tvTitle,
      TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static DialogDocDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDocDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDocDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false, so the caller must place the
    // returned view itself.
    return ViewDataBinding.<DialogDocDeleteConfirmBinding>inflateInternal(inflater, LayoutRes.dialog_doc_delete_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDocDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view.
    return ViewDataBinding.<DialogDocDeleteConfirmBinding>inflateInternal(inflater, LayoutRes.dialog_doc_delete_confirm, root, attachToRoot, component);
  }

  public static DialogDocDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocDeleteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_doc_delete_confirm.
    return (DialogDocDeleteConfirmBinding)bind(component, view, LayoutRes.dialog_doc_delete_confirm);
  }
}
