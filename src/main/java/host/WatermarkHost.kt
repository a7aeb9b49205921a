/*
 * Every event of the watermark editor's overlay and controls goes to one implementer through this
 * interface, which extends WatermarkComponent: position, rotation, styling and the editor's
 * buttons.
 */
package host

import com.zentania.wbgsjwd.module.tools.watermark.WatermarkComponent
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkDraft

/**
 * The watermark page as the text overlay's callback: [owner] is the page's fragment; the overlay
 * reports the text centre (0..1 of the image) and the rotation, and the page's editor actions.
 */
interface WatermarkHost : WatermarkComponent {
    val owner: Any
    fun onCenterChanged(xRatio: Float, yRatio: Float, fromUser: Boolean)
    fun onRotationChanged(degrees: Float, commit: Boolean)
    fun onTrash()
    /**
     * Opacity and text size arrive as Int percentages, unlike the Float centre ratios.
     */
    fun onOpacityPercentChanged(value: Int)
    fun onTextSizePercentChanged(value: Int)
    fun onTilingChanged(checked: Boolean)
    fun onDraftChanged(draft: WatermarkDraft)
    fun onPaletteRequested()
    fun onPagerRequested()
    fun onCopyRequested()
    fun onConfirmRequested()
    fun onColorChanged(color: Int)
}
