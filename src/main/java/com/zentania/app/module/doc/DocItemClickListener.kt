/*
 * Click listener that picks a document action by kind. Kind 0 asks to confirm a delete, kind 1
 * opens a rename dialog, and kind 2 opens an info dialog. The interval constructor yields kind 3,
 * a throttled wrapper around any View callback. The first three kinds close the fragment's current
 * dialog first, then act on fileId through the fragment's view model. Both dialogs are built the
 * same way: a DialogConfig naming the binding class goes into the dialog's arguments, and a binder
 * wrapped in WebDocActionCallback is set as its action listener.
 */
package com.zentania.app.module.doc

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.DialogManagers
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.zentania.wbgsjwd.databinding.DialogDocInfoBinding
import com.zentania.wbgsjwd.databinding.DialogDocRenameBinding
import com.zentania.wbgsjwd.module.web.WebDocActionCallback
import com.nopever.viewx.data.DialogConfig
import app.resources.ViewIds
import dialog.ConfigDialogFragment

class DocItemClickListener : View.OnClickListener {
    val kind: Int
    val fileId: Long
    val target: Any

    constructor(fragment: FileListFragment, fileId: Long, kind: Int) {
        this.kind = kind
        this.fileId = fileId
        this.target = fragment
    }

    /**
     * Reuses fileId to hold the throttle interval in milliseconds and target to hold the block.
     */
    constructor(interval: Long, block: (View) -> Unit) {
        this.kind = 3
        this.fileId = interval
        this.target = block
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as FileListFragment
                fragment.dismissDialog()
                fragment.showConfirmDialog(
                    "确定删除选中的文件 ？",
                    "删除30天以内的文件可以在最近删除查看",
                    DocActionTask(fragment, fileId, 0)
                )
            }

            1 -> {
                val fragment = target as FileListFragment
                fragment.dismissDialog()
                val document = fragment.viewModel.findDocument(fileId)
                // A missing record only shows a not-found toast; no dialog is opened.
                if (document == null) {
                    Toasts.show(fragment, "文档记录不存在")
                } else {
                    val binder = DocRenameBinder(document, fragment, fileId)
                    val manager = DialogManagers.of(fragment)
                    val config = DialogConfig()
                    config.bindingClassName = DialogDocRenameBinding::class.java.name
                    config.widthRatio = 0.8f
                    val callback = WebDocActionCallback(1, binder)
                    // The tag is the current time in milliseconds, so each dialog gets a fresh
                    // tag.
                    val dialogTag = System.currentTimeMillis().toString()
                    val dialog = ConfigDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("dialog_config", config)
                    dialog.arguments = bundle
                    dialog.actionListener = callback
                    // If show throws, the stack trace is printed and the click ends without a
                    // dialog.
                    try {
                        dialog.show(manager, dialogTag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            2 -> {
                val fragment = target as FileListFragment
                fragment.dismissDialog()
                val infoRecord = fragment.viewModel.findDocument(fileId)
                if (infoRecord == null) {
                    Toasts.show(fragment, "文档记录不存在")
                } else {
                    // Mode 0 makes the binder fill the info fields from this record.
                    val binder = DocInfoDialogBinder(0, infoRecord, fragment)
                    val manager = DialogManagers.of(fragment)
                    val config = DialogConfig()
                    config.bindingClassName = DialogDocInfoBinding::class.java.name
                    config.widthRatio = 0.8f
                    val callback = WebDocActionCallback(1, binder)
                    val dialogTag = System.currentTimeMillis().toString()
                    val dialog = ConfigDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("dialog_config", config)
                    dialog.arguments = bundle
                    dialog.actionListener = callback
                    try {
                        dialog.show(manager, dialogTag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                // Throttled click: fileId holds the minimum interval between accepted clicks
                val block = target as (View) -> Unit
                val tag = view.getTag(ViewIds.qmui_click_timestamp)
                val currentTime = SystemClock.uptimeMillis()
                // With no stored Long tag, the last time counts as 0, so the first click passes
                // once uptime exceeds the interval. Example: with an interval of 500 and the last
                // accepted click at 1000, a click at 1400 (gap 400) is dropped. A click at 1600
                // (gap 600) runs the block and stores 1600.
                val lastClickTime = tag as? Long ?: 0L
                if (currentTime - lastClickTime > fileId) {
                    view.setTag(ViewIds.qmui_click_timestamp, currentTime)
                    block.invoke(view)
                }
            }
        }
    }
}
