/*
 * Typed access to three ImageViews and a cancel TextView in the dialog_doc_create_sheet layout,
 * plus one bindable variable: a FileListFragment page. getPage returns the current mPage, which is
 * null until set; the concrete subclass reads it when a view is clicked. The inflate overloads and
 * bind resolve to the dialog_doc_create_sheet resource and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zentania.wbgsjwd.databinding;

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

import app.resources.LayoutRes;

import com.zentania.app.module.doc.FileListFragment;

public abstract class DialogDocCreateSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreateExcel;

  @NonNull
  public final ImageView ivCreatePpt;

  @NonNull
  public final ImageView ivCreateWord;

  @NonNull
  public final TextView tvCancel;

  /**
   * Null until setPage runs; in the subclass, a click that arrives while this is null does
   * nothing.
   */
  @Bindable
  protected FileListFragment mPage;

  /**
   * Views arrive in alphabetical order (excel, ppt, word, cancel), which is independent of their
   * positions in the layout.
   */
  public DialogDocCreateSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCreateExcel, ImageView ivCreatePpt, ImageView ivCreateWord, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreateExcel = ivCreateExcel;
    this.ivCreatePpt = ivCreatePpt;
    this.ivCreateWord = ivCreateWord;
    this.tvCancel = tvCancel;
  }

  /**
   * The implementation stores page in mPage and flags a rebind.
   */
  public abstract void setPage(@Nullable FileListFragment page);

  @Nullable
  public FileListFragment getPage() {
    return mPage;
  }

  @NonNull
  public static DialogDocCreateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDocCreateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDocCreateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false.
    return ViewDataBinding.<DialogDocCreateSheetBinding>inflateInternal(inflater, LayoutRes.dialog_doc_create_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDocCreateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<DialogDocCreateSheetBinding>inflateInternal(inflater, LayoutRes.dialog_doc_create_sheet, root, attachToRoot, component);
  }

  public static DialogDocCreateSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocCreateSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_doc_create_sheet.
    return (DialogDocCreateSheetBinding)bind(component, view, LayoutRes.dialog_doc_create_sheet);
  }
}
