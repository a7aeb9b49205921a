/*
 * Serves as a (Throwable) -> Unit callback that ignores the throwable and only posts a fixed
 * message.
 */
package com.zentania.app.module.doc

/** 同步失败时按需通过 pendingAction 发出提示 */
class SyncFailureHandler(
    private val showError: Boolean,
    private val vm: DocViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (showError) vm.pendingActionLiveData.value = "文档记录同步失败"
    }
}
