/*
 * Typed access to four TextViews of the dialog_doc_action_sheet layout (tvRename, tvInfo, tvDelete
 * and tvCancel), with no bindable variables. The inflate overloads and bind all end in
 * ViewDataBinding calls with that layout resource, supplying DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

public abstract class DialogDocActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRename;

  /**
   * Parameters come in alphabetical order (cancel, delete, info, rename), not layout order, so a
   * subclass must pass the views in exactly this order or the fields point at the wrong views.
   */
  public DialogDocActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDelete, TextView tvInfo, TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvInfo = tvInfo;
    this.tvRename = tvRename;
  }

  @NonNull
  public static DialogDocActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDocActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDocActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false.
    return ViewDataBinding.<DialogDocActionSheetBinding>inflateInternal(inflater, LayoutRes.dialog_doc_action_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDocActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<DialogDocActionSheetBinding>inflateInternal(inflater, LayoutRes.dialog_doc_action_sheet, root, attachToRoot, component);
  }

  public static DialogDocActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocActionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_doc_action_sheet; for any other view the cast
    // fails.
    return (DialogDocActionSheetBinding)bind(component, view, LayoutRes.dialog_doc_action_sheet);
  }
}
