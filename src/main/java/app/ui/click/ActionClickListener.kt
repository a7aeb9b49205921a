/*
 * Handles one click by type, with target and extra holding the objects that action needs. It
 * either copies text to the clipboard with a toast, runs a wrapped listener and then dismisses a
 * snackbar, runs a callback and then dismisses a dialog, or forwards a template item to its view
 * holder.
 */
package app.ui.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.zentania.app.module.template.TemplateCardViewHolder
import com.zentania.app.module.template.TemplateDisplayItem
import com.nopever.viewx.activity.CrashActivity
import dialog.ActionDialog
import kotlin.jvm.functions.Function0

/**
 * 带额外参数、按 type 分发的点击监听器
 */
class ActionClickListener(
    @JvmField val type: Int,
    @JvmField val target: Any,
    @JvmField val extra: Any
) : View.OnClickListener {
    /**
     * Any type other than 0, 1 or 2 falls through to the template branch, so target and extra must
     * match those casts.
     */
    override fun onClick(view: View) {
        when (type) {
            // 复制崩溃日志
            0 -> {
                val activity = target as CrashActivity
                val logContent = extra as String
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager
                // Replaces the current primary clip with plain text labelled CrashLog, and extra
                // must be the String to copy.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("CrashLog", logContent)
                )
                Toast.makeText(activity, "日志已复制", Toast.LENGTH_SHORT).show()
            }
            // Snackbar 的 action 按钮
            1 -> {
                (extra as View.OnClickListener).onClick(view)
                (target as Snackbar).dismiss()
            }
            // 执行回调后关闭对话框
            2 -> {
                (target as Function0<*>).invoke()
                (extra as ActionDialog).dismiss()
            }
            // 模板条目点击
            else -> {
                (target as TemplateCardViewHolder).onTemplateClick.previewTemplate(extra as TemplateDisplayItem)
            }
        }
    }
}
