/*
 * Bound to one fragment; each tap passes the item's model rather than the display item.
 */
package com.zentania.app.module.template

/**
 * Card tap of the template tab, handed to the fragment's template click.
 */
class TemplateClickReference(val kind: Int, val fragment: TemplateFragment) {
    fun previewTemplate(item: TemplateDisplayItem) = fragment.onTemplateClick(item.model)
}
