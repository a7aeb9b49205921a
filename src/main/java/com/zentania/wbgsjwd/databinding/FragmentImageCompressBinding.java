/*
 * Declares the binding type for the image-compress layout. It holds the page fragment and the view
 * model, and leaves their setters to a concrete subclass that redraws the screen when either
 * changes. The getters return whatever the subclass setters last stored, or null before that.
 * inflate builds the layout through the data-binding runtime.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentania.app.module.tools.imagecompress.ImageCompressFragment;
import com.zentania.app.module.tools.imagecompress.ImageCompressViewModel;

import app.resources.LayoutRes;

/**
 * Compress page: variables page and viewModel; the Impl binds the clicks, the preview and the
 * selected quality / format.
 */
public abstract class FragmentImageCompressBinding extends ViewDataBinding {
  /**
   * Written by the subclass setPage and read by its executeBindings.
   */
  protected ImageCompressFragment mPage;

  protected ImageCompressViewModel mViewModel;

  /**
   * _localFieldCount is how many LiveData slots the subclass may register; the compress binding
   * passes 4.
   */
  public FragmentImageCompressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ImageCompressFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable ImageCompressFragment page);

  @Nullable
  public ImageCompressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ImageCompressViewModel viewModel);

  @NonNull
  public static FragmentImageCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout resource and returns the binding the runtime maps to it,
    // typed as this class and using the default DataBindingComponent.
    return ViewDataBinding.<FragmentImageCompressBinding>inflateInternal(inflater, LayoutRes.fragment_image_compress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
