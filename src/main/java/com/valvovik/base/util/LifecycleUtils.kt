/*
 * Lets any LifecycleOwner, whether an activity, fragment, dialog or a fragment's view lifecycle
 * owner, launch activity-result requests, obtain a Context and start activities.
 * registerResultLauncher adds a headless Fragment to the owner's fragment manager, registers the
 * contract on it, and launches the input once that fragment is created. For a fragment's view
 * lifecycle owner, both requireContextOf and startActivity reach the owning Fragment by reflection
 * on its private mFragment field. Owners of any other type raise IllegalStateException.
 */
package com.valvovik.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentDialog
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Field

/**
 * 通过临时添加的无界面 Fragment 注册并启动 ActivityResult 请求
 */
fun <I, O> LifecycleOwner.registerResultLauncher(
    contracts: ActivityResultContract<I, O>,
    input: I,
    callback: ActivityResultCallback<in O>
) {
    // An activity hosts the helper in its support manager and a fragment in its child manager; any
    // other owner throws here.
    val parentManager = if (this is FragmentActivity) {
        this.supportFragmentManager
    } else if (this is Fragment) {
        this.childFragmentManager
    } else {
        throw IllegalStateException()
    }
    val fragment = Fragment()
    // commit is asynchronous, so the fragment is not yet attached when this returns, which is why
    // launching is deferred below.
    parentManager.beginTransaction().add(fragment, "result").commit()
    val wrapper = FragmentRemover(fragment, parentManager, callback) as ActivityResultCallback<O>
    // Registration must happen before the fragment reaches CREATED, and here it does, because the
    // add transaction is still pending.
    val launcher = fragment.registerForActivityResult(contracts, wrapper)
    // launchWhenCreated suspends until the fragment is CREATED, so launch runs only after the
    // pending transaction has attached it.
    fragment.lifecycleScope.launchWhenCreated {
        launcher.launch(input)
    }
}

/** Static form for callers that pass the owner. */
object LifecycleUtils {
    fun requireContextOf(owner: LifecycleOwner): Context = owner.requireContextOf()
}

fun LifecycleOwner.requireContextOf(): Context {
    val context = when {
        this is Fragment -> this.requireContext()
        this is Activity -> this
        this is ComponentDialog -> this.context
        // Reached only for owners that are not fragments, activities or dialogs; reflection errors
        // here propagate unwrapped.
        Class.forName("androidx.fragment.app.FragmentViewLifecycleOwner").isInstance(this) -> {
            val field: Field = this.javaClass.getDeclaredField("mFragment")
            // mFragment is private, so access has to be forced before get.
            field.isAccessible = true
            val fragment = field.get(this) as Fragment
            fragment.requireContext()
        }
        else -> throw IllegalStateException("${this} 无法获取context")
    }
    return context
}

fun LifecycleOwner.startActivity(intent: Intent, options: Bundle?) {
    if (this is Fragment) {
        this.startActivity(intent, options)
        return
    }
    if (this is Activity) {
        this.startActivity(intent, options)
        return
    }
    // Every failure leaves as IllegalStateException carrying its cause; the unknown-type exception
    // thrown inside is itself caught by the final Exception clause and rewrapped.
    try {
        val fragmentOwnerClass = Class.forName("androidx.fragment.app.FragmentViewLifecycleOwner")
        if (!fragmentOwnerClass.isInstance(this)) {
            throw IllegalStateException("${this} 不是一个可以调用 startActivity 的已知类型。")
        }
        val field: Field = fragmentOwnerClass.getDeclaredField("mFragment")
        field.isAccessible = true
        val fragment = field.get(this) as Fragment
        fragment.startActivity(intent, options)
    } catch (e: ClassNotFoundException) {
        throw IllegalStateException("${this} 无法调用 startActivity。未能确定具体类型。", e)
    } catch (e: NoSuchFieldException) {
        throw IllegalStateException(
            "${this} 似乎是 FragmentViewLifecycleOwner 类型，但其 mFragment 字段缺失。",
            e
        )
    } catch (e: Exception) {
        throw IllegalStateException("在 ${this} 上调用 startActivity 失败，类型检查期间发生意外错误。", e)
    }
}

inline fun <reified T : Activity> LifecycleOwner.startActivity(options: Bundle?, applyIntent: ((Intent) -> Unit)) {
    // applyIntent runs on the intent before dispatch, so callers can add extras or flags.
    val intent = Intent(this.requireContextOf(), T::class.java).apply(applyIntent)
    // Smart casts send fragments and activities to their platform startActivity; any other owner
    // falls through to the reflective extension above.
    if (this is Fragment) this.startActivity(intent, options)
    else if (this is Activity) this.startActivity(intent, options)
    else this.startActivity(intent, options)
}
