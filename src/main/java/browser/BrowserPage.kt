/*
 * Satisfies ActivityHolder with its constructor activity; TitleBar only wraps the title TextView.
 */
package browser

import android.app.Activity
import android.widget.TextView
import app.host.ActivityHolder

/** The pay page shown in a ProgressWebView: its activity and its title bar. */
class BrowserPage(override val activity: Activity, val titleBar: TitleBar) : ActivityHolder {
    class TitleBar(val title: TextView)
}
