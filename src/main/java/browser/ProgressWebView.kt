/*
 * Adds its horizontal ProgressBar as a child at construction; options.showProgress starts true and
 * page starts null.
 */
package browser

import android.content.Context
import android.webkit.WebView
import android.widget.ProgressBar

/** A WebView with a loading bar on top; WebDocChromeClient kind 1 drives the bar and the page. */
class ProgressWebView(context: Context) : WebView(context) {
    class Options(var showProgress: Boolean = true)

    val options = Options()
    val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    var page: Any? = null

    init {
        // WebView's own LayoutParams take width, height, x and y, so the bar spans the full width
        // from the top-left corner.
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0))
    }
}
