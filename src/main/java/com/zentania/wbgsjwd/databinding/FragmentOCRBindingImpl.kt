/*
 * Drives the OCR screen. Four listeners for back, clear, pick and recognize are aimed at the page
 * fragment, and the screen is drawn from five view-model LiveData values: an image URI string, a
 * loaded flag, a text for the result view, a has-result flag and a recognizing flag. Any setter,
 * invalidateAll or LiveData change sets the dirty flag and requests a rebind. executeBindings
 * clears that flag and redraws from the current page and view model.
 */
package com.zentania.wbgsjwd.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import app.resources.StringResources
import app.resources.ViewIds
import com.valvovik.base.util.ViewUtils
import com.zentania.app.module.tools.textrecognize.OCRFragment
import com.zentania.app.module.tools.textrecognize.OcrViewModel

class FragmentOCRBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    private val views: Array<Any?>
) : FragmentOCRBinding(bindingComponent, root, 5) {
    /**
     * The listeners are created once; each pass only replaces their fragment reference.
     */
    private val backClick = OcrBackListener()
    private val clearClick = OcrClearListener()
    private val pickClick = OcrPickImageListener()
    private val recognizeClick = OcrRecognizeListener()
    // Set by any variable or LiveData change, cleared by executeBindings.
    private var dirty = true

    /**
     * 9 slots leave room for the root at 0 and the seven mapped ids at 1 to 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    /**
     * Runs after the listener and flag initializers, so the first invalidateAll finds them ready.
     */
    init {
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        /**
         * Slots follow list position plus one: iv_back 1, iv_delete 2, image_picker_card 3,
         * iv_preview 4, tv_start_extract 5, tv_recognized_text 6 and layout_upload_hint 7.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            listOf(ViewIds.iv_back, ViewIds.iv_delete, ViewIds.image_picker_card, ViewIds.iv_preview,
                ViewIds.tv_start_extract, ViewIds.tv_recognized_text, com.zentania.wbgsjwd.R.id.layout_upload_hint
            ).forEachIndexed { index, id -> put(id, index + 1) }
        }
    }

    private fun view(slot: Int) = views[slot] as View

    override fun executeBindings() {
        // Cleared before reading, so a change during this pass triggers another.
        synchronized(this) { dirty = false }
        val page = mPage
        val viewModel = mViewModel
        if (page != null) {
            backClick.ocrFragment = page
            clearClick.ocrFragment = page
            pickClick.ocrFragment = page
            recognizeClick.ocrFragment = page
        }
        // With no page, each click view gets null in place of a listener.
        ViewUtils.setOnClick(if (page != null) backClick else null, view(1))
        ViewUtils.setOnClick(if (page != null) clearClick else null, view(2))
        ViewUtils.setOnClick(if (page != null) pickClick else null, view(3))
        ViewUtils.setOnClick(if (page != null) recognizeClick else null, view(5))

        // Slot 0's string is parsed as the preview image URI; null clears the image.
        val uriText = read(0, viewModel?.ocrResult) as String?
        val loaded = read(1, viewModel?.imageLoaded) == true
        val resultText = read(2, viewModel?.errorMessage) as String?
        val hasResult = read(3, viewModel?.hasResult) == true
        // Only a Boolean true counts; null leaves the button enabled with its normal label.
        val recognizing = read(4, viewModel?.isRecognizing) == true
        (view(4) as ImageView).setImageURI(uriText?.let(Uri::parse))
        view(4).visibility = if (loaded) View.VISIBLE else View.GONE
        view(2).visibility = if (loaded) View.VISIBLE else View.GONE
        view(7).visibility = if (loaded) View.GONE else View.VISIBLE
        // While recognizing, the extract button is disabled and shows the extracting text, so it
        // cannot be started twice from this view.
        view(5).isEnabled = !recognizing
        (view(5) as TextView).setText(if (recognizing) StringResources.ocr_extracting else StringResources.ocr_action_extract)
        (view(6) as TextView).text = resultText
        // The result text view is shown only when hasResult is true, whatever text it holds.
        view(6).visibility = if (hasResult) View.VISIBLE else View.GONE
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
     * Every LiveData change marks the binding dirty and, by returning true, schedules a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    override fun setPage(page: OCRFragment?) {
        mPage = page
        notifyPropertyChanged(4)
        invalidateAll()
    }

    override fun setViewModel(viewModel: OcrViewModel?) {
        mViewModel = viewModel
        notifyPropertyChanged(10)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> setPage(variable as OCRFragment?)
            10 -> setViewModel(variable as OcrViewModel?)
            else -> return false
        }
        return true
    }
}
