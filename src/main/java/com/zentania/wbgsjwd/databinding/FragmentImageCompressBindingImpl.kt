/*
 * Drives the image-compress screen. Six click listeners are pointed at the page fragment, and the
 * screen is drawn from four view-model LiveData values: the picked image, the visibility of the
 * preview and the hint, and the selected quality and format buttons. A setter, invalidateAll or
 * any observed LiveData change raises the single dirty flag and requests a rebind. executeBindings
 * clears the flag first, then reads the current page and view model. The listener objects live as
 * long as the binding and only get a new fragment reference on each pass.
 */
package com.zentania.wbgsjwd.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import app.resources.ViewIds
import com.valvovik.base.util.ViewUtils
import com.zentania.app.module.tools.imagecompress.ImageCompressFragment
import com.zentania.app.module.tools.imagecompress.ImageCompressViewModel

class FragmentImageCompressBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    private val views: Array<Any?>
) : FragmentImageCompressBinding(bindingComponent, root, 4) {
    /**
     * The listeners are created once and retargeted in executeBindings instead of being rebuilt on
     * every pass.
     */
    private val backClick = ImageCompressBackListener()
    private val clearClick = CompressClearListener()
    private val pickClick = CompressPickImageListener()
    private val qualityClick = CompressQualityListener()
    private val formatClick = CompressFormatListener()
    private val saveClick = CompressSaveListener()
    // Set by any variable or LiveData change, cleared by executeBindings.
    private var dirty = true

    /**
     * 16 slots leave room for the root at 0 and the fourteen mapped ids at 1 to 14.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds))

    /**
     * This block runs after the property initializers above, so the listeners and the dirty flag
     * exist before invalidateAll schedules the first pass.
     */
    init {
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        /**
         * Each id's slot is its list position plus one. iv_back is 1, iv_preview 4, the quality
         * views 5 to 8, the format views 9 to 12, tv_start_compress 13 and layout_upload_hint 14.
         * executeBindings addresses views by these numbers, so reordering the list shifts every
         * binding.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            listOf(ViewIds.iv_back, ViewIds.iv_delete, ViewIds.image_picker_card, ViewIds.iv_preview,
                ViewIds.tv_quality_low, ViewIds.tv_quality_medium, ViewIds.tv_quality_high, ViewIds.tv_quality_ultra,
                ViewIds.tv_format_original, ViewIds.tv_format_jpg, ViewIds.tv_format_png, ViewIds.tv_format_webp,
                ViewIds.tv_start_compress, com.zentania.wbgsjwd.R.id.layout_upload_hint
            ).forEachIndexed { index, id -> put(id, index + 1) }
        }
    }

    /**
     * The cast has no null check, so every slot passed here must hold a view in the inflated
     * layout.
     */
    private fun view(slot: Int) = views[slot] as View

    override fun executeBindings() {
        // The flag is cleared first, so a LiveData change that arrives while this pass runs marks
        // the binding dirty again.
        synchronized(this) { dirty = false }
        val page = mPage
        val viewModel = mViewModel
        // With no page the listeners keep their old fragment, but the calls below pass null
        // instead of a listener.
        if (page != null) {
            backClick.compressFragment = page
            clearClick.compressFragment = page
            pickClick.compressFragment = page
            qualityClick.compressFragment = page
            formatClick.compressFragment = page
            saveClick.compressFragment = page
        }
        ViewUtils.setOnClick(if (page != null) backClick else null, view(1))
        ViewUtils.setOnClick(if (page != null) clearClick else null, view(2))
        ViewUtils.setOnClick(if (page != null) pickClick else null, view(3))
        // One listener instance is shared by all four quality views, and another by all four
        // format views.
        for (slot in 5..8) ViewUtils.setOnClick(if (page != null) qualityClick else null, view(slot))
        for (slot in 9..12) ViewUtils.setOnClick(if (page != null) formatClick else null, view(slot))
        ViewUtils.setOnClick(if (page != null) saveClick else null, view(13))

        // read() also registers the LiveData in its slot, so a later change reaches onFieldChange;
        // a null view model clears that slot and yields null.
        val uriText = read(0, viewModel?.imageUriText) as String?
        val loaded = read(1, viewModel?.imageLoaded) == true
        val quality = read(2, viewModel?.selectedQuality)
        val format = read(3, viewModel?.selectedFormat)
        (view(4) as ImageView).setImageURI(uriText?.let(Uri::parse))
        view(4).visibility = if (loaded) View.VISIBLE else View.GONE
        view(2).visibility = if (loaded) View.VISIBLE else View.GONE
        // The upload hint is the inverse of the preview, so exactly one of the two is visible.
        view(14).visibility = if (loaded) View.GONE else View.VISIBLE
        listOf(viewModel?.lowQuality, viewModel?.mediumQuality, viewModel?.highQuality, viewModel?.ultraQuality)
            .forEachIndexed { index, value -> view(5 + index).isSelected = value != null && value == quality }
        listOf(viewModel?.originalFormat, viewModel?.jpgFormat, viewModel?.pngFormat, viewModel?.webpFormat)
            .forEachIndexed { index, value -> view(9 + index).isSelected = value != null && value == format }
    }

    private fun read(localFieldId: Int, liveData: LiveData<*>?): Any? {
        updateLiveDataRegistration(localFieldId, liveData)
        return liveData?.value
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    /**
     * Every registered LiveData returns true here, so each change schedules a rebind of the whole
     * screen.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    override fun setPage(page: ImageCompressFragment?) {
        mPage = page
        // 4 and 10 are the variable ids that setVariable maps to page and viewModel.
        notifyPropertyChanged(4)
        // With a single dirty flag, any variable change redraws everything.
        invalidateAll()
    }

    override fun setViewModel(viewModel: ImageCompressViewModel?) {
        mViewModel = viewModel
        notifyPropertyChanged(10)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> setPage(variable as ImageCompressFragment?)
            10 -> setViewModel(variable as ImageCompressViewModel?)
            else -> return false
        }
        return true
    }
}
