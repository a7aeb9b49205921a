/*
 * Sets short-edges cutout mode on a window once, at the first attach of the view it listens to.
 */
package display

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/** Once the decor view is attached, lets the window draw into a display cutout, if there is one. */
class CutoutAttachListener(private val window: Window) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // The listener removes itself first, so later attaches do nothing.
        view.removeOnAttachStateChangeListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && view.rootWindowInsets?.displayCutout != null) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes are written back through the setter, because changing the returned
            // object alone doesn't update the window.
            window.attributes = attributes
        }
    }

    override fun onViewDetachedFromWindow(view: View) = Unit
}
