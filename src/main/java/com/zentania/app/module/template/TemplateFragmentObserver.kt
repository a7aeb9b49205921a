/*
 * A single callback whose role depends on kind. Kind 0 wraps each card in a TemplateDisplayItem
 * and submits the list to the adapter, 1 toggles the empty view, 2 drives the swipe-refresh
 * spinner, and any other kind opens the editor.
 */
package com.zentania.app.module.template

import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.EditorOpener

class TemplateFragmentObserver(
    private val fragment: TemplateFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * The value is cast unchecked to the type the kind expects, so a mismatched value throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.adapterLazy.value.submitList((value as List<TemplateCardUiModel>).map(::TemplateDisplayItem))
            1 -> fragment.binding.emptyView.isVisible = value as Boolean
            2 -> fragment.binding.swipeRefresh.isRefreshing = value as Boolean
            else -> EditorOpener.open(fragment, value as String)
        }
    }
}
