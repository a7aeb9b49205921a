/*
 * Gates an action on the write external storage permission. requestStoragePermission runs the
 * action at once when the permission is held. If a denial was saved earlier in shared preferences,
 * it only shows a toast. Otherwise it shows PermissionDialog with a callback that runs the action
 * on grant and calls showManualGrantTip on denial. showManualGrantTip writes the denial to the
 * same preferences key, so later requests skip the dialog.
 */
package com.zentania.wbgsjwd.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.google.android.gms.internal.mlkit_vision_common.PermissionDialog
import com.zentania.app.module.doc.DeleteConfirmDialogAction
import kotlin.jvm.internal.Ref

/**
 * 检查并申请存储权限（Runtime Permission）。
 */
object PermissionUtil {

    fun requestStoragePermission(
        fragment: Fragment,
        permissionTip: String,
        onGranted: () -> Any?
    ) {
        val permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) // 存储目录权限
        // 取 Context 用于偏好存储与 ContextCompat
        val appContext = fragment.requireContext()
        // Runtime Permissions（WRITE_EXTERNAL_STORAGE）
        if (permissions.isEmpty()) {
            onGranted()
            return
        }
        val allGranted = permissions.all { p ->
            ContextCompat.checkSelfPermission(appContext, p) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            onGranted()
            return
        }
        val sp = appContext.getSharedPreferences("service_tool_permission_state", Context.MODE_PRIVATE)
        // This code never clears the denial flag, but a permission granted later in system
        // settings still passes the allGranted check above.
        if (sp.getBoolean("key_write_external_storage_denied_once", false)) {
            permissions.toString()
            Toasts.show(appContext, "\u8bf7\u524d\u5f80\u7cfb\u7edf\u8bbe\u7f6e\u6388\u4e88\u5b58\u50a8\u6743\u9650\u540e\u518d\u4fdd\u5b58\u56fe\u7247")
            return
        }
        // One new BooleanRef is shared by both handlers given to the dialog, so showManualGrantTip
        // saves the denial and shows the toast at most once for calls that receive this ref.
        val permissionDeniedOnce = Ref.BooleanRef()
        PermissionDialog.show(
            fragment.requireActivity(),
            permissionTip, // 权限用途说明
            permissions,
            PermissionResultCallback(onGranted, permissionDeniedOnce, appContext, permissions),
            DeleteConfirmDialogAction(permissionDeniedOnce, appContext, permissions, 1)
        )
    }

    fun showManualGrantTip(
        deniedOnce: Ref.BooleanRef,
        context: Context,
        permissions: List<String>
    ) {
        if (deniedOnce.element) {
            return
        }
        deniedOnce.element = true
        val sp = context.getSharedPreferences("service_tool_permission_state", Context.MODE_PRIVATE)
        sp.edit().putBoolean("key_write_external_storage_denied_once", true).apply()
        permissions.toString()
        Toasts.show(context, "\u8bf7\u524d\u5f80\u7cfb\u7edf\u8bbe\u7f6e\u6388\u4e88\u5b58\u50a8\u6743\u9650\u540e\u518d\u4fdd\u5b58\u56fe\u7247")
    }
}
