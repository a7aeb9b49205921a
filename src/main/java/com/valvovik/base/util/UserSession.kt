/*
 * Holds process-wide user state as LiveData holders, most created lazily, and answers login, VIP
 * and restriction checks from them. The login and VIP checks read the current user value, so they
 * report false until something sets it. runWhenLoggedIn runs an action for a logged-in user;
 * otherwise it opens LoginDefaultActivity through registerResultLauncher and runs the action only
 * if the user is logged in when that screen returns. The teenager password is loaded from
 * encrypted preferences when the object is initialised.
 */
package com.valvovik.base.util

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.valvovik.base.base.login.LoginDefaultActivity
import com.valvovik.base.config.AppConfig
import com.valvovik.commonbase.bean.MemberUserInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import prefs.EncryptedPrefs

/**
 * 用户会话管理类
 */
object UserSession {

    /**
     * Created on first access and cast to AppConfig; a mismatched type fails with
     * ClassCastException at that first access.
     */
    val configLazy = lazy { DeferredProvider(0).invoke() as AppConfig }

    val userLiveDataLazy = lazy { MutableLiveData<MemberUserInfo?>() }

    /**
     * Runs eagerly; persistPassword writes the loaded value back, and removes the key when none is
     * stored.
     */
    val teenagerPwdLiveData: TeenagerPwdLiveData = TeenagerPwdLiveData().apply {
        persistPassword(
            EncryptedPrefs.encryptedSp(AppInstance.get()).getString("teenagerPwd", null)
        )
    }

    val stateLazy = lazy { MutableLiveData<Any?>() }

    val vipLazy = lazy { DeferredProvider(3).invoke() as LiveData<Boolean?> }

    /**
     * 判断当前是否已登录（基于用户信息是否存在）
     */
    fun isLoggedIn(): Boolean = userLiveData().value != null

    /**
     * 判断当前是否受限制模式（配置中的开关未开启时为受限制）
     */
    fun isRestricted(): Boolean = !configLazy.value.enabled

    /**
     * 如果用户未登录，启动登录流程，并在登录成功后执行回调动作
     *
     * @param action 用户登录成功后要执行的回调函数
     */
    @JvmStatic fun runWhenLoggedIn(action: () -> Any?) {
        // Uses the most recently opened activity; if none is open, or it is not a LifecycleOwner,
        // the action is dropped silently.
        val lifecycleOwner = AppInstance.get().openActivities.lastOrNull() as? LifecycleOwner
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycleScope.launch {
                // Login state is sampled once, when the coroutine starts.
                flowOf(isLoggedIn())
                    .flatMapConcat { isUser ->
                        if (isUser) {
                            flowOf(isUser)
                        } else {
                            // The producer scope goes to ActivityResultDispatcher kind 0, which
                            // sends the login state after the login screen returns and then closes
                            // the channel.
                            callbackFlow<Boolean> {
                                lifecycleOwner.registerResultLauncher(
                                    ActivityResultContracts.StartActivityForResult(),
                                    Intent(lifecycleOwner.requireContextOf(), LoginDefaultActivity::class.java),
                                    ActivityResultDispatcher(0, this)
                                )
                                // Suspends until that close; a callbackFlow block that finishes
                                // without awaitClose fails with IllegalStateException.
                                awaitClose()
                            }
                        }
                    }.collect { loggedIn -> if (loggedIn) action() }
            }
        }
    }

    @JvmStatic fun userLiveData(): MutableLiveData<MemberUserInfo?> {
        return userLiveDataLazy.value
    }

    /**
     * 判断当前用户是否为 VIP 用户
     *
     * @return 如果当前用户为 VIP 返回 true，否则返回 false
     */
    fun isVipUser(): Boolean {
        // The null check short-circuits, so the non-null assertion is reached only when a user is
        // present.
        return userLiveData().value != null && userLiveData().value!!.isVip
    }
}
