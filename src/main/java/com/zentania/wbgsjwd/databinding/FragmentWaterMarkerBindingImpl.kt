/*
 * Binds the watermark editor layout to a WaterMarkerFragment page and a WatermarkViewModel.
 * Setters and LiveData callbacks set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits, then refreshes only the views whose inputs changed:
 * the preview image from displayedBitmap, the save button's alpha and enabled state from canSave,
 * and the click listeners from the page. Listener objects are created once and reused, and each is
 * re-pointed at the current page on every page rebind.
 */
package com.zentania.wbgsjwd.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvovik.base.util.ViewUtils
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkEditorOverlayView
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkSliderView
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkViewModel
import app.resources.ViewIds

/**
 * The 2 passed to the base constructor is the number of observable local fields, matching the two
 * LiveData registration slots 0 and 1; every other argument is a view cast out of the slot array
 * filled by mapBindings.
 */
class FragmentWaterMarkerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    map: Array<Any?>
) : FragmentWaterMarkerBinding(bindingComponent, root, 2, map[12] as RelativeLayout, map[27] as ImageView, map[3] as ImageView, map[5] as FrameLayout, map[6] as FrameLayout, map[8] as FrameLayout, map[9] as FrameLayout, map[4] as FrameLayout, map[7] as FrameLayout, map[28] as LinearLayout, map[29] as GridLayout, map[25] as FrameLayout, map[26] as FrameLayout, map[13] as FrameLayout, map[22] as WatermarkSliderView, map[23] as WatermarkSliderView, map[24] as SwitchCompat, map[15] as LinearLayout, map[2] as TextView, map[17] as View, map[18] as View, map[20] as View, map[21] as ImageView, map[16] as View, map[19] as View, map[14] as WatermarkEditorOverlayView) {
    /**
     * Each listener is created on the first page rebind and kept for the binding's lifetime, so
     * later page changes only swap its fragment reference.
     */
    private var backClickListener: WaterMarkBackClickListener?

    private var closePaletteClickListener: WaterMarkPaletteClickListener?

    private var defaultColorClickListener: WaterMarkColorClickListener?

    private var openPaletteClickListener: WaterMarkerPaletteListener?

    private var paletteConfirmClickListener: WaterMarkerActionListener?

    private var saveClickListener: WaterMarkSaveClickListener?

    // Dirty bits: 1 preview bitmap, 2 can-save state, 4 page, 8 view model, 16 full rebind
    private var mDirtyFlags: Long
    /**
     * Views at slots 0, 1, 10 and 11 have no ids and are found by tag, so the base class does not
     * expose them.
     */
    private val mboundView0: FrameLayout

    private val mboundView1: ImageView

    private val mboundView10: ImageView

    private val mboundView11: TextView

    init {
        backClickListener = null
        closePaletteClickListener = null
        defaultColorClickListener = null
        openPaletteClickListener = null
        paletteConfirmClickListener = null
        saveClickListener = null
        // Overwritten with 16 by invalidateAll at the end of init.
        mDirtyFlags = -1L
        // Clears the binding tags mapBindings used to locate each view, now that the view is held
        // in a field.
        ivPreview.setTag(null)
        mboundView0 = map[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = map[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = map[10] as ImageView
        mboundView10.setTag(null)
        mboundView11 = map[11] as TextView
        mboundView11.setTag(null)
        optionColorBlack.setTag(null)
        optionColorBlue.setTag(null)
        optionColorGreen.setTag(null)
        optionColorPlus.setTag(null)
        optionColorRed.setTag(null)
        optionColorYellow.setTag(null)
        tvSave.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each view id to its slot in the mapped array: id views take slots 12 to 29, and
         * tag-found views take slots 0 to 11.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ViewIds.header_bar, 12)
            sViewsWithIds.put(ViewIds.preview_stage, 13)
            sViewsWithIds.put(ViewIds.watermark_editor_view, 14)
            sViewsWithIds.put(ViewIds.toolbox_panel, 15)
            sViewsWithIds.put(ViewIds.view_color_red, 16)
            sViewsWithIds.put(ViewIds.view_color_black, 17)
            sViewsWithIds.put(ViewIds.view_color_blue, 18)
            sViewsWithIds.put(ViewIds.view_color_yellow, 19)
            sViewsWithIds.put(ViewIds.view_color_green, 20)
            sViewsWithIds.put(ViewIds.view_color_plus, 21)
            sViewsWithIds.put(ViewIds.slider_opacity, 22)
            sViewsWithIds.put(ViewIds.slider_text_size, 23)
            sViewsWithIds.put(ViewIds.switch_tile, 24)
            sViewsWithIds.put(ViewIds.palette_overlay, 25)
            sViewsWithIds.put(ViewIds.palette_panel, 26)
            sViewsWithIds.put(ViewIds.iv_palette_blur, 27)
            sViewsWithIds.put(ViewIds.palette_content, 28)
            sViewsWithIds.put(ViewIds.palette_grid, 29)
        }
    }

    /**
     * Allocates 30 slots, one per bound view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds))

    /**
     * fieldId 0 is a whole-value change of the LiveData; any other id is ignored and returns false
     * so no rebind is requested.
     */
    private fun onChangeViewModelCanSave(liveData: MutableLiveData<Boolean>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPreviewBitmap(liveData: MutableLiveData<Bitmap>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Takes and clears the flags atomically, so a change that arrives while bindings run sets
        // fresh bits and schedules another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel
        // Mask 0x14 is page (4) or full rebind (16).
        val closePaletteClick: WaterMarkPaletteClickListener?
        val paletteConfirmClick: WaterMarkerActionListener?
        val openPaletteClick: WaterMarkerPaletteListener?
        val saveClick: WaterMarkSaveClickListener?
        val backClick: WaterMarkBackClickListener?
        val defaultColorClick: WaterMarkColorClickListener?
        if ((dirtyFlags and 0x14L) != 0L && page != null) {
            // Reuses the cached listener when present, then points it at the current page.
            closePaletteClick = closePaletteClickListener ?: WaterMarkPaletteClickListener().also { closePaletteClickListener = it }
            closePaletteClick.fragment = page
            paletteConfirmClick = paletteConfirmClickListener ?: WaterMarkerActionListener().also { paletteConfirmClickListener = it }
            paletteConfirmClick.waterMarkerFragment = page
            openPaletteClick = openPaletteClickListener ?: WaterMarkerPaletteListener().also { openPaletteClickListener = it }
            openPaletteClick.waterMarkerFragment = page
            saveClick = saveClickListener ?: WaterMarkSaveClickListener().also { saveClickListener = it }
            saveClick.fragment = page
            backClick = backClickListener ?: WaterMarkBackClickListener().also { backClickListener = it }
            backClick.fragment = page
            defaultColorClick = defaultColorClickListener ?: WaterMarkColorClickListener().also { defaultColorClickListener = it }
            defaultColorClick.fragment = page
        } else {
            // These nulls reach setOnClick only when a page or full rebind runs with a null page.
            closePaletteClick = null
            paletteConfirmClick = null
            openPaletteClick = null
            saveClick = null
            backClick = null
            defaultColorClick = null
        }
        // With a null view model both LiveData lookups give null, so safeUnbox yields false, the
        // alpha becomes 0.45 and the preview is cleared.
        var canSave = false
        var saveAlpha = 0f
        var previewBitmap: Bitmap? = null
        // 0x1b covers bitmap (1), canSave (2), view model (8) and full rebind (16); page-only
        // changes skip all LiveData work.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val previewBitmapLiveData: LiveData<*>? = viewModel?.displayedBitmap
                // Swaps the observed LiveData in slot 0; its changes come back through
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, previewBitmapLiveData)
                previewBitmap = previewBitmapLiveData?.value as Bitmap?
            }
            // 0x1a is canSave (2), view model (8) or full rebind (16).
            val canSaveFlags = dirtyFlags and 0x1aL
            if (canSaveFlags != 0L) {
                val canSaveLiveData: LiveData<*>? = viewModel?.canSave
                updateLiveDataRegistration(1, canSaveLiveData)
                canSave = ViewDataBinding.safeUnbox(canSaveLiveData?.value as Boolean?)
                if (canSaveFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (canSave) 64L else 32L
                }
                // For example, a canSave change alone gives flags 2: listeners and preview are
                // skipped, and tvSave gets alpha 1.0 if true or 0.45 if false.
                saveAlpha = if (canSave) 1.0f else 0.45f
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // A null bitmap clears the preview image.
            ivPreview.setImageBitmap(previewBitmap)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            // Five colour swatches share one listener, the plus option opens the palette, and
            // slots 1, 10 and 11 take back, close palette and confirm palette.
            ViewUtils.setOnClick(backClick, mboundView1)
            ViewUtils.setOnClick(closePaletteClick, mboundView10)
            ViewUtils.setOnClick(paletteConfirmClick, mboundView11)
            ViewUtils.setOnClick(defaultColorClick, optionColorBlack)
            ViewUtils.setOnClick(defaultColorClick, optionColorBlue)
            ViewUtils.setOnClick(defaultColorClick, optionColorGreen)
            ViewUtils.setOnClick(openPaletteClick, optionColorPlus)
            ViewUtils.setOnClick(defaultColorClick, optionColorRed)
            ViewUtils.setOnClick(defaultColorClick, optionColorYellow)
            ViewUtils.setOnClick(saveClick, tvSave)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            // setAlpha only exists from API 11.
            if (getBuildSdkInt() >= 11) {
                tvSave.setAlpha(saveAlpha)
            }
            ViewUtils.setViewEnabled(tvSave, canSave)
        }
    }

    /**
     * True while any bit is pending, including the 16 set during construction.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns rather than ORs, since bit 16 alone already matches every mask in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId matches the slot number given to updateLiveDataRegistration.
        return when (localFieldId) {
            0 -> onChangeViewModelPreviewBitmap(`object` as MutableLiveData<Bitmap>?, fieldId)
            1 -> onChangeViewModelCanSave(`object` as MutableLiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    /**
     * mPage is stored before the dirty bit is set, so the rebind reads the new page; 4 is the same
     * id setVariable uses.
     */
    override fun setPage(page: WaterMarkerFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Ids 4 and 10 map to page and view model; any other id returns false to tell the caller the
     * variable was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> setPage(variable as WaterMarkerFragment?)
            10 -> setViewModel(variable as WatermarkViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * The view model rebind (bit 8) re-registers and rereads both LiveData slots but leaves
     * listeners untouched.
     */
    override fun setViewModel(viewModel: WatermarkViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }
}
