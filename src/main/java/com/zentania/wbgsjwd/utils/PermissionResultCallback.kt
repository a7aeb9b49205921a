/*
 * On grant it runs onGranted; on denial it passes the shared deniedOnce flag, the context and the
 * permission list to PermissionUtil.showManualGrantTip.
 */
package com.zentania.wbgsjwd.utils

import android.content.Context
import kotlin.jvm.internal.Ref

class PermissionResultCallback(
    private val onGranted: () -> Any?,
    private val deniedOnce: Ref.BooleanRef,
    private val context: Context,
    private val permissions: List<String>
) : (List<String>, Boolean) -> Unit {
    override fun invoke(permissionList: List<String>, granted: Boolean) {
        if (granted) {
            onGranted()
            return
        }
        PermissionUtil.showManualGrantTip(deniedOnce, context, permissions)
    }
}
