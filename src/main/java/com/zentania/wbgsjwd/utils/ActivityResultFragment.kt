/*
 * Launches an activity for a result from a fragment with no view and passes the result to a
 * callback. The caller sets launchIntent and resultCallback before the fragment is added. onCreate
 * then launches the intent, and the launcher's callback delivers the result and removes the
 * fragment from its parent manager.
 */
package com.zentania.wbgsjwd.utils

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

class ActivityResultFragment : Fragment() {

    var resultCallback: ((ActivityResult) -> Unit)? = null
    var launchIntent: Intent? = null // 用于暂存要启动的Intent

    // 在字段初始化时注册结果回调，须在 Fragment 创建完成前注册
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // 收到结果，回调并销毁
        resultCallback?.invoke(result)
        // 销毁自身
        parentFragmentManager.commit { remove(this@ActivityResultFragment) }
    }

    /**
     * If launchIntent is still null here, nothing launches and the result callback never runs, so
     * this class never removes the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment 创建后立即启动 Activity
        launchIntent?.let { intent ->
            launcher.launch(intent, ActivityOptionsCompat.makeBasic())
        }
    }
}
