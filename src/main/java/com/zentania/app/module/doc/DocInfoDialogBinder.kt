/*
 * Dialog and permission-result callback chosen by mode. Mode 0 fills the document info dialog from
 * a DocOpenRecord payload and wires its close button. Any other mode checks a permission result
 * list and may toast a warning, using owner as the Context. The payload and owner fields are read
 * differently per mode, so the constructor arguments must match the mode.
 */
package com.zentania.app.module.doc

import android.content.Context
import android.text.format.DateFormat
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.zentania.wbgsjwd.databinding.DialogDocInfoBinding
import app.docstore.DocOpenRecord
import dialog.ConfigDialogFragment
import java.util.Date

class DocInfoDialogBinder : (Any?, Any?) -> Unit {
    val mode: Int
    val payload: Any
    val owner: Any

    constructor(mode: Int, payload: Any, owner: Any) {
        this.mode = mode
        this.payload = payload
        this.owner = owner
    }

    override fun invoke(viewBinding: Any?, dialog: Any?) {
        when (mode) {
            0 -> {
                val binding = viewBinding as DialogDocInfoBinding
                val configDialog = dialog as ConfigDialogFragment
                binding.tvName.text = "名称：${(payload as DocOpenRecord).name}"
                // Type codes 0 to 3 get their own labels; any other code, such as 7, shows the
                // generic other label.
                binding.tvType.text = "类型：" + when (payload.type) {
                    0 -> "文档"
                    1 -> "PPT"
                    2 -> "表格"
                    3 -> "PDF"
                    else -> "其他"
                }
                binding.tvSize.text = if (payload.sizeMb > 0.0) "大小：" + (if (payload.sizeMb > 0.0) "${payload.sizeMb}MB" else "0MB") else "大小：0MB"
                // Times of zero or below show -- instead of a date; others are formatted as
                // yyyy.MM.dd HH:mm.
                binding.tvCreateTime.text = "创建时间：" + (if (payload.createTime <= 0L) "--" else DateFormat.format("yyyy.MM.dd HH:mm", Date(payload.createTime)).toString())
                binding.tvModifyTime.text = "修改时间：" + (if (payload.modifyTime > 0L) DateFormat.format("yyyy.MM.dd HH:mm", Date(payload.modifyTime)).toString() else "--")
                binding.tvOpenCount.text = "打开次数：${payload.openCount}"
                binding.tvClose.setOnClickListener(DocDialogDismissListener(configDialog, 0))
            }

            else -> {
                // Permission result: warn when every requested permission was denied
                val items = viewBinding as List<*>
                // An empty payload list also makes containsAll true, so the warning shows then
                // too.
                if (items.containsAll(payload as List<*>)) {
                    Toasts.show(
                        owner as Context,
                        "您拒绝了授予权限，相关功能不可用"
                    )
                }
            }
        }
    }
}
