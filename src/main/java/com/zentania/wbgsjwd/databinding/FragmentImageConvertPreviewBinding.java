/*
 * Declares the binding type for the convert result page. It exposes the scroll container as a
 * field and holds the page fragment and the conversion view model for a subclass that draws from
 * them. The subclass must pass the NestedScrollView to the constructor, and the getters return
 * what its setters stored. inflate creates the layout through the data-binding runtime.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentania.app.module.tools.imageconvert.ImageConvertPreviewFragment;
import com.zentania.app.module.tools.imageconvert.ImageConvertViewModel;

import app.resources.LayoutRes;

/**
 * Convert result page: variables page and viewModel; the Impl binds the clicks, the image, its
 * size and type.
 */
public abstract class FragmentImageConvertPreviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView contentScrollView;

  protected ImageConvertPreviewFragment mPage;

  protected ImageConvertViewModel mViewModel;

  /**
   * The subclass passes views[1] here, the slot that its id table gives to content_scroll_view.
   */
  public FragmentImageConvertPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView contentScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScrollView = contentScrollView;
  }

  @Nullable
  public ImageConvertPreviewFragment getPage() {
    return mPage;
  }

  /**
   * The concrete binding implements this, and a null page removes the click listeners.
   */
  public abstract void setPage(@Nullable ImageConvertPreviewFragment page);

  @Nullable
  public ImageConvertViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ImageConvertViewModel viewModel);

  @NonNull
  public static FragmentImageConvertPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used, and the result is whatever binding the runtime
    // maps to fragment_image_convert_preview.
    return ViewDataBinding.<FragmentImageConvertPreviewBinding>inflateInternal(inflater, LayoutRes.fragment_image_convert_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
