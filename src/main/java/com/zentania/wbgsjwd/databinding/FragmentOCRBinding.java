/*
 * Declares the binding type for the OCR page. It holds the page fragment and the OCR view model,
 * and leaves setting them to a subclass that redraws the screen. The getters return the stored
 * references, null until set. inflate creates the layout through the data-binding runtime.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentania.app.module.tools.textrecognize.OCRFragment;
import com.zentania.app.module.tools.textrecognize.OcrViewModel;

import app.resources.LayoutRes;

/**
 * OCR page: variables page and viewModel; the Impl binds the clicks, the picked image, the
 * extracting state and the recognised text.
 */
public abstract class FragmentOCRBinding extends ViewDataBinding {
  /**
   * Set through the subclass setPage and read during executeBindings.
   */
  protected OCRFragment mPage;

  protected OcrViewModel mViewModel;

  /**
   * The OCR subclass passes 5, one slot for each LiveData it observes.
   */
  public FragmentOCRBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public OCRFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable OCRFragment page);

  @Nullable
  public OcrViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OcrViewModel viewModel);

  @NonNull
  public static FragmentOCRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding comes from the runtime's mapping for fragment_o_c_r, with the default component.
    return ViewDataBinding.<FragmentOCRBinding>inflateInternal(inflater, LayoutRes.fragment_o_c_r, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
