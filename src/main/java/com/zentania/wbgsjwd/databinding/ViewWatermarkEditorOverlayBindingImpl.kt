/*
 * Completes the overlay binding, which has no variables. The secondary constructor maps the root
 * and the three views with ids. The primary constructor casts them into the parent's fields, and
 * init tags the root and requests a first pass.
 */
package com.zentania.wbgsjwd.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.resources.ViewIds

/**
 * The slot table is not in parameter order: the edit handle is slot 1, the text slot 2 and the
 * rotate handle slot 3. So the rotate handle comes from views[3] and the text from views[2].
 */
class ViewWatermarkEditorOverlayBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    views: Array<Any?>
) : ViewWatermarkEditorOverlayBinding(bindingComponent, root, 0, views[1] as ImageView, views[3] as ImageView, views[2] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(ViewIds.iv_edit_handle, 1)
            put(ViewIds.tv_watermark_text, 2)
            put(ViewIds.iv_rotate_handle, 3)
        }
    }

    // No variables, so there is nothing to bind.
    override fun executeBindings() {}

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
