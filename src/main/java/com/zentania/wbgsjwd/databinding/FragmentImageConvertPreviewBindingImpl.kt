/*
 * Drives the convert result page. Back, save and return listeners are pointed at the page
 * fragment, and three view-model LiveData values are shown: the preview image, the file size and
 * the type label. Any setter, invalidateAll or LiveData change sets the dirty flag and requests a
 * rebind. executeBindings clears the flag, then redraws from the current page and view model. The
 * scroll view reaches the base class before init runs, taken straight from the mapped slot array.
 */
package com.zentania.wbgsjwd.databinding

import android.net.Uri
import android.text.format.Formatter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import app.resources.ViewIds
import com.valvovik.base.util.ViewUtils
import com.zentania.app.module.tools.imageconvert.ImageConvertPreviewFragment
import com.zentania.app.module.tools.imageconvert.ImageConvertPreviewNavigation
import com.zentania.app.module.tools.imageconvert.ImageConvertViewModel

class FragmentImageConvertPreviewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    private val views: Array<Any?>
) : FragmentImageConvertPreviewBinding(bindingComponent, root, 3, views[1] as NestedScrollView) {
    private val backClick = ImagePreviewBackClickListener()
    private val returnClick = ImagePreviewReturnClickListener()
    private val saveClick = ImagePreviewSaveClickListener()
    // Set by any variable or LiveData change, cleared by executeBindings.
    private var dirty = true

    /**
     * 8 slots hold the root plus exactly the seven mapped ids.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    /**
     * Runs after the listener and flag initializers, so invalidateAll can schedule the first pass
     * safely.
     */
    init {
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        /**
         * Slots follow list position plus one: content_scroll_view 1, iv_back 2, preview_image 3,
         * tv_file_size 4, tv_type 5, tv_download 6 and tv_reupload 7.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            listOf(ViewIds.content_scroll_view, ViewIds.iv_back, ViewIds.preview_image, ViewIds.tv_file_size,
                ViewIds.tv_type, ViewIds.tv_download, com.zentania.wbgsjwd.R.id.tv_reupload
            ).forEachIndexed { index, id -> put(id, index + 1) }
        }
    }

    private fun view(slot: Int) = views[slot] as View

    override fun executeBindings() {
        // A change arriving during this pass sets the flag again and is not lost.
        synchronized(this) { dirty = false }
        val page = mPage
        val viewModel = mViewModel
        if (page != null) {
            backClick.fragment = page
            returnClick.fragment = page
            saveClick.fragment = page
        }
        ViewUtils.setOnClick(if (page != null) backClick else null, view(2))
        // Save is wired to tv_download at slot 6, and return to tv_reupload at slot 7.
        ViewUtils.setOnClick(if (page != null) saveClick else null, view(6))
        ViewUtils.setOnClick(if (page != null) returnClick else null, view(7))

        // The preview value carries a URI string, which is parsed below; a null preview, URI or
        // view model clears the image.
        val preview = read(0, viewModel?.previewImage) as ImageConvertPreviewNavigation?
        val size = read(1, viewModel?.fileSize) as Long? ?: 0L
        val type = read(2, viewModel?.formatLabel) as String?
        (view(3) as ImageView).setImageURI(preview?.previewImageUri?.let(Uri::parse))
        (view(4) as TextView).text = Formatter.formatFileSize(root.context, size)
        (view(5) as TextView).text = type.orEmpty()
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
     * Returning true for every LiveData change makes the whole page redraw.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    override fun setPage(page: ImageConvertPreviewFragment?) {
        mPage = page
        notifyPropertyChanged(4)
        invalidateAll()
    }

    override fun setViewModel(viewModel: ImageConvertViewModel?) {
        mViewModel = viewModel
        notifyPropertyChanged(10)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> setPage(variable as ImageConvertPreviewFragment?)
            10 -> setViewModel(variable as ImageConvertViewModel?)
            else -> return false
        }
        return true
    }
}
