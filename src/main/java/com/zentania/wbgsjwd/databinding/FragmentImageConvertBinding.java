/*
 * Declares the binding type for the image-convert layout. It stores the page fragment and the tool
 * view model for a subclass to draw from, and that subclass implements both setters. The getters
 * simply return the stored references, null until set. inflate creates the layout through the
 * data-binding runtime with the default component.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentania.app.module.tools.imageconvert.ImageConvertFragment;
import com.zentania.app.module.tools.imageconvert.ImageConvertToolViewModel;

import app.resources.LayoutRes;

/**
 * Convert page: variables page and viewModel; the Impl binds the clicks, the preview and the
 * selected format.
 */
public abstract class FragmentImageConvertBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass setPage and read on each binding pass.
   */
  protected ImageConvertFragment mPage;

  protected ImageConvertToolViewModel mViewModel;

  /**
   * The convert subclass passes 3 for _localFieldCount, one slot for each LiveData it observes.
   */
  public FragmentImageConvertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ImageConvertFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable ImageConvertFragment page);

  @Nullable
  public ImageConvertToolViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ImageConvertToolViewModel viewModel);

  @NonNull
  public static FragmentImageConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The runtime picks the concrete binding registered for fragment_image_convert, and the result
    // is cast to this abstract type.
    return ViewDataBinding.<FragmentImageConvertBinding>inflateInternal(inflater, LayoutRes.fragment_image_convert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
