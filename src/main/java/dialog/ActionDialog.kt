package dialog

import android.app.Dialog
import android.content.Context

/** A dialog closed after its action runs (ActionClickListener kind 2). */
open class ActionDialog(context: Context) : Dialog(context)
