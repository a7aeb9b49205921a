/*
 * Declares the binding type for the Mine tab. It exposes four views as public fields, set once by
 * the constructor, and holds the MineFragment page variable for a subclass setter. inflate creates
 * the layout, and bind attaches to a view that is already inflated. Both use the default component
 * and the fragment_mine resource.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.zentania.wbgsjwd.module.main.MineFragment;

/**
 * Abstract view holder for the Mine tab's layout; the views come in alphabetical order of field
 * name.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final QMUIRadiusImageView2 logo;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MineFragment mPage;

  /**
   * Subclasses must pass the four views in the same order as the fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerBar, QMUIRadiusImageView2 logo, FrameLayout nativeAdView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.logo = logo;
    this.nativeAdView = nativeAdView;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the page and schedules a rebind.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, LayoutRes.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view must come from fragment_mine, because the result of the generic bind call is cast
    // to this type.
    return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_mine);
  }
}
