/*
 * Gives overlay code typed access to the watermark text and its two handle images. A concrete
 * subclass finds the three views and passes them to the constructor, which stores them in final
 * fields. inflate builds the overlay from view_watermark_editor_overlay with the default
 * component.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

/**
 * The watermark text overlay: edit handle, text and rotate handle; no variables.
 */
public abstract class ViewWatermarkEditorOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditHandle;

  @NonNull
  public final ImageView ivRotateHandle;

  @NonNull
  public final TextView tvWatermarkText;

  /**
   * The subclass must pass the two ImageViews in this order. Both have the same type, so a swap
   * would compile and wire each field to the other handle.
   */
  public ViewWatermarkEditorOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEditHandle, ImageView ivRotateHandle, TextView tvWatermarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditHandle = ivEditHandle;
    this.ivRotateHandle = ivRotateHandle;
    this.tvWatermarkText = tvWatermarkText;
  }

  @NonNull
  public static ViewWatermarkEditorOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewWatermarkEditorOverlayBinding>inflateInternal(inflater, LayoutRes.view_watermark_editor_overlay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
