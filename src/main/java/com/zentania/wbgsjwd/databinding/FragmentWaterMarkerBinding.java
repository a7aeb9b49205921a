/*
 * Declares the watermark page's views as public fields, together with a WaterMarkerFragment page
 * and a WatermarkViewModel, for the code that drives the page. The constructor stores every view,
 * and the concrete subclass supplies the mapped instances. The variables are written only through
 * the abstract setters and read back through the getters. Instances come from inflating
 * fragment_water_marker with an explicit parent and attach flag.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment;
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkEditorOverlayView;
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkSliderView;
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkViewModel;

import app.resources.LayoutRes;

/**
 * Watermark page: the views the page drives, and the variables page and viewModel. Parameters
 * follow alphabetical field order.
 */
public abstract class FragmentWaterMarkerBinding extends ViewDataBinding {
  /**
   * A RelativeLayout here, whereas the search page's header is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout headerBar;

  @NonNull
  public final ImageView ivPaletteBlur;

  @NonNull
  public final ImageView ivPreview;

  /**
   * The six option frames, Black, Blue, Green, Plus, Red and Yellow, each pair with the viewColor
   * field of the same suffix.
   */
  @NonNull
  public final FrameLayout optionColorBlack;

  @NonNull
  public final FrameLayout optionColorBlue;

  @NonNull
  public final FrameLayout optionColorGreen;

  @NonNull
  public final FrameLayout optionColorPlus;

  @NonNull
  public final FrameLayout optionColorRed;

  @NonNull
  public final FrameLayout optionColorYellow;

  @NonNull
  public final LinearLayout paletteContent;

  @NonNull
  public final GridLayout paletteGrid;

  @NonNull
  public final FrameLayout paletteOverlay;

  @NonNull
  public final FrameLayout palettePanel;

  @NonNull
  public final FrameLayout previewStage;

  /**
   * sliderOpacity and sliderTextSize share the WatermarkSliderView type and differ only in which
   * view the subclass passes in.
   */
  @NonNull
  public final WatermarkSliderView sliderOpacity;

  @NonNull
  public final WatermarkSliderView sliderTextSize;

  @NonNull
  public final SwitchCompat switchTile;

  @NonNull
  public final LinearLayout toolboxPanel;

  @NonNull
  public final TextView tvSave;

  /**
   * viewColorPlus below is an ImageView, while the other five viewColor fields are plain View.
   */
  @NonNull
  public final View viewColorBlack;

  @NonNull
  public final View viewColorBlue;

  @NonNull
  public final View viewColorGreen;

  @NonNull
  public final ImageView viewColorPlus;

  @NonNull
  public final View viewColorRed;

  @NonNull
  public final View viewColorYellow;

  @NonNull
  public final WatermarkEditorOverlayView watermarkEditorView;

  /**
   * Null until setPage runs; getPage returns it unchanged.
   */
  protected WaterMarkerFragment mPage;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  protected WatermarkViewModel mViewModel;

  /**
   * Arguments must follow the field order, because every view parameter has a distinct name but
   * many share a type and a swap would compile. Each value is stored without checks.
   */
  public FragmentWaterMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerBar, ImageView ivPaletteBlur, ImageView ivPreview, FrameLayout optionColorBlack, FrameLayout optionColorBlue, FrameLayout optionColorGreen, FrameLayout optionColorPlus, FrameLayout optionColorRed, FrameLayout optionColorYellow, LinearLayout paletteContent, GridLayout paletteGrid, FrameLayout paletteOverlay, FrameLayout palettePanel, FrameLayout previewStage, WatermarkSliderView sliderOpacity, WatermarkSliderView sliderTextSize, SwitchCompat switchTile, LinearLayout toolboxPanel, TextView tvSave, View viewColorBlack, View viewColorBlue, View viewColorGreen, ImageView viewColorPlus, View viewColorRed, View viewColorYellow, WatermarkEditorOverlayView watermarkEditorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.ivPaletteBlur = ivPaletteBlur;
    this.ivPreview = ivPreview;
    this.optionColorBlack = optionColorBlack;
    this.optionColorBlue = optionColorBlue;
    this.optionColorGreen = optionColorGreen;
    this.optionColorPlus = optionColorPlus;
    this.optionColorRed = optionColorRed;
    this.optionColorYellow = optionColorYellow;
    this.paletteContent = paletteContent;
    this.paletteGrid = paletteGrid;
    this.paletteOverlay = paletteOverlay;
    this.palettePanel = palettePanel;
    this.previewStage = previewStage;
    this.sliderOpacity = sliderOpacity;
    this.sliderTextSize = sliderTextSize;
    this.switchTile = switchTile;
    this.toolboxPanel = toolboxPanel;
    this.tvSave = tvSave;
    this.viewColorBlack = viewColorBlack;
    this.viewColorBlue = viewColorBlue;
    this.viewColorGreen = viewColorGreen;
    this.viewColorPlus = viewColorPlus;
    this.viewColorRed = viewColorRed;
    this.viewColorYellow = viewColorYellow;
    this.watermarkEditorView = watermarkEditorView;
  }

  @Nullable
  public WaterMarkerFragment getPage() {
    return mPage;
  }

  /**
   * Subclasses store the page; a null argument clears it.
   */
  public abstract void setPage(@Nullable WaterMarkerFragment page);

  @Nullable
  public WatermarkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the view model; a null argument clears it.
   */
  public abstract void setViewModel(@Nullable WatermarkViewModel viewModel);

  /**
   * This is the only factory here: there is no one-argument inflate and no bind(View), so callers
   * always supply the parent and the attach flag.
   */
  @NonNull
  public static FragmentWaterMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves fragment_water_marker through DataBindingUtil's default component and casts the
    // result to this type.
    return ViewDataBinding.<FragmentWaterMarkerBinding>inflateInternal(inflater, LayoutRes.fragment_water_marker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
