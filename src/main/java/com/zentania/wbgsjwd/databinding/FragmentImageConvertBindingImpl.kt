/*
 * Drives the image-convert screen. Five reusable click listeners are aimed at the page fragment,
 * and the screen is drawn from three view-model LiveData values: the picked image URI, whether an
 * image is loaded, and the chosen output format. Any setter, invalidateAll or observed LiveData
 * change sets the dirty flag and requests a rebind. executeBindings clears that flag, then reads
 * everything again from the current page and view model.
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
import com.zentania.app.module.tools.imageconvert.ImageConvertFragment
import com.zentania.app.module.tools.imageconvert.ImageConvertToolViewModel

class FragmentImageConvertBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    private val views: Array<Any?>
) : FragmentImageConvertBinding(bindingComponent, root, 3) {
    /**
     * The listeners are kept for the binding's lifetime; each pass only swaps their fragment.
     */
    private val backClick = ImageConvertBackClickListener()
    private val clearClick = ImageConvertClearClickListener()
    private val pickClick = ImagePickClickListener()
    private val formatClick = ImageConvertFormatClickListener()
    private val startClick = ImageConvertStartClickListener()
    // Set by any variable or LiveData change, cleared by executeBindings.
    private var dirty = true

    /**
     * 12 slots hold the root at 0 and the ten mapped views at 1 to 10.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    /**
     * Runs after the listener and flag initializers, so the first invalidateAll finds them set.
     */
    init {
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        /**
         * Slots follow list position plus one: iv_back 1, iv_delete 2, image_picker_card 3,
         * iv_preview 4, the jpg, jpeg, png and gif views 5 to 8, tv_start_convert 9 and
         * layout_upload_hint 10.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            listOf(ViewIds.iv_back, ViewIds.iv_delete, ViewIds.image_picker_card, ViewIds.iv_preview,
                ViewIds.tv_format_jpg, ViewIds.tv_format_jpeg, ViewIds.tv_format_png, ViewIds.tv_format_gif,
                ViewIds.tv_start_convert, com.zentania.wbgsjwd.R.id.layout_upload_hint
            ).forEachIndexed { index, id -> put(id, index + 1) }
        }
    }

    /**
     * The unchecked cast requires that the slot holds a view.
     */
    private fun view(slot: Int) = views[slot] as View

    override fun executeBindings() {
        // Clearing before reading lets a change during this pass mark the binding dirty again.
        synchronized(this) { dirty = false }
        val page = mPage
        val viewModel = mViewModel
        if (page != null) {
            backClick.fragment = page
            clearClick.fragment = page
            pickClick.fragment = page
            formatClick.fragment = page
            startClick.fragment = page
        }
        // Without a page every click target gets null in place of a listener.
        ViewUtils.setOnClick(if (page != null) backClick else null, view(1))
        ViewUtils.setOnClick(if (page != null) clearClick else null, view(2))
        ViewUtils.setOnClick(if (page != null) pickClick else null, view(3))
        // All four format views share formatClick.
        for (slot in 5..8) ViewUtils.setOnClick(if (page != null) formatClick else null, view(slot))
        ViewUtils.setOnClick(if (page != null) startClick else null, view(9))

        // Registering through read() keeps each LiveData observed; a null view model clears the
        // slot.
        val uriText = read(0, viewModel?.imageUriText) as String?
        val loaded = read(1, viewModel?.imageLoaded) == true
        // If no format has been chosen yet, jpgFormat counts as selected. Example: selectedFormat
        // is null, so format is jpgFormat and only slot 5 shows as selected.
        val format = read(2, viewModel?.selectedFormat) ?: viewModel?.jpgFormat
        (view(4) as ImageView).setImageURI(uriText?.let(Uri::parse))
        view(4).visibility = if (loaded) View.VISIBLE else View.GONE
        view(2).visibility = if (loaded) View.VISIBLE else View.GONE
        // The upload hint shows only while no image is loaded, the opposite of the preview and
        // delete views.
        view(10).visibility = if (loaded) View.GONE else View.VISIBLE
        // A format view is selected only when its constant is non-null and equals the current
        // format, so with no view model none is selected.
        listOf(viewModel?.jpgFormat, viewModel?.jpegFormat, viewModel?.pngFormat, viewModel?.gifFormat)
            .forEachIndexed { index, value -> view(5 + index).isSelected = value != null && value == format }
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
     * Any LiveData change marks everything dirty, and returning true schedules a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    override fun setPage(page: ImageConvertFragment?) {
        mPage = page
        notifyPropertyChanged(4)
        invalidateAll()
    }

    override fun setViewModel(viewModel: ImageConvertToolViewModel?) {
        // Setting the view model also triggers a full redraw through invalidateAll, which
        // re-registers the LiveData on the next pass.
        mViewModel = viewModel
        notifyPropertyChanged(10)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> setPage(variable as ImageConvertFragment?)
            10 -> setViewModel(variable as ImageConvertToolViewModel?)
            else -> return false
        }
        return true
    }
}
