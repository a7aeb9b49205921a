/*
 * Holds typed references to the views of the activity_buy_vip layout and two bindable variables: a
 * BuyVipActivity page and a BuyVipViewModel. An instance comes from the static methods, either by
 * inflating the layout or by attaching to a root view that is already inflated. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutRes;

import com.valvovik.base.base.buyvip.BuyVipViewModel;
import com.zentania.wbgsjwd.module.main.BuyVipActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Abstract, so a concrete subclass must implement setPage and setVm; callers obtain instances
 * through the static factories below.
 */
public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView aliPay;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final TextView buyPriceLeft;

  @NonNull
  public final TextView checkVip;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final FrameLayout headerBar;

  @NonNull
  public final QMUIRadiusImageView2 logo;

  @NonNull
  public final CheckedTextView payAgreement;

  @NonNull
  public final ConstraintLayout payNow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckedTextView wechatPay;

  /**
   * getPage reads this value, and it may be null.
   */
  @Bindable
  protected BuyVipActivity mPage;

  /**
   * getVm reads this value, and it may be null.
   */
  @Bindable
  protected BuyVipViewModel mVm;

  /**
   * Receives views already found in the inflated tree and keeps them in final fields, so each
   * field points at the same view for the life of the binding. _localFieldCount is handed to the
   * base class for its observable-field tracking.
   */
  public ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView aliPay, TextView buyPrice, TextView buyPriceLeft, TextView checkVip,
      NestedScrollView contentScrollView, FrameLayout headerBar, QMUIRadiusImageView2 logo,
      CheckedTextView payAgreement, ConstraintLayout payNow, RecyclerView recyclerView,
      CheckedTextView wechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.buyPrice = buyPrice;
    this.buyPriceLeft = buyPriceLeft;
    this.checkVip = checkVip;
    this.contentScrollView = contentScrollView;
    this.headerBar = headerBar;
    this.logo = logo;
    this.payAgreement = payAgreement;
    this.payNow = payNow;
    this.recyclerView = recyclerView;
    this.wechatPay = wechatPay;
  }

  public abstract void setPage(@Nullable BuyVipActivity page);

  public abstract void setVm(@Nullable BuyVipViewModel vm);

  @Nullable
  public BuyVipActivity getPage() {
    return mPage;
  }

  @Nullable
  public BuyVipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, LayoutRes.activity_buy_vip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, and the result is left detached.
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, LayoutRes.activity_buy_vip, root, attachToRoot, component);
  }

  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tree was inflated from activity_buy_vip.
    return (ActivityBuyVipBinding)bind(component, view, LayoutRes.activity_buy_vip);
  }
}
