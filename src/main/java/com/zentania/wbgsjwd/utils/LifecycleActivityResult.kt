/*
 * Starts an activity for a result from an Activity or a Fragment without registering a launcher in
 * the owner. The intent and callback go to a new headless ActivityResultFragment added to the
 * owner's fragment manager. A Fragment owner must already be attached, because its child fragment
 * manager is read. A non-null options bundle is written into the caller's own intent, and any
 * other owner type throws IllegalArgumentException.
 */
package com.zentania.wbgsjwd.utils

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * 在任意 LifecycleOwner（Activity/Fragment）中启动 Activity 并等待结果
 */
fun LifecycleOwner.startActivityForResult(
    intent: Intent,
    optionsBundle: Bundle?,
    callback: (ActivityResult) -> Unit
) {
    // 1. 获取 FragmentManager
    val fm: FragmentManager = when (this) {
        is FragmentActivity -> supportFragmentManager
        is Fragment -> childFragmentManager
        else -> throw IllegalArgumentException("LifecycleOwner 必须是 Activity 或 Fragment")
    }

    // 2. 创建并提交隐藏的 Fragment
    // Tag 使用当前时间戳生成
    val tag = "GhostResult_${System.currentTimeMillis()}"
    // Fields are set before the fragment is added so its onCreate sees the intent; the options
    // travel in the extra that the result contract reads them from.
    optionsBundle?.let { intent.putExtra(ActivityResultContracts.StartActivityForResult.EXTRA_ACTIVITY_OPTIONS_BUNDLE, it) }
    // Each call gets its own fragment and so keeps its own callback, even when two calls in the
    // same millisecond produce the same tag.
    val ghostFragment = ActivityResultFragment().apply {
        launchIntent = intent
        resultCallback = callback
    }
    // Allows adding even after state is saved; the tag uses the current time in milliseconds.
    fm.beginTransaction()
        .add(ghostFragment, tag)
        .commitAllowingStateLoss()
}
