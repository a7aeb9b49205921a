/*
 * Groups several preview-screen actions behind one Function0 and picks the action by kind. Kind 0
 * asks the fragment to unlock, and kind 1 returns a LoadingDialogController. Kind 2 opens
 * BuyVipActivity inside FragmentAttachActivity and routes its result to FragmentResultHandler kind
 * 2. Kind 3 starts document creation for the current template, and any other kind shows a reward
 * ad and feeds FragmentResultHandler's reward branch.
 */
package com.zentania.app.module.template

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.valvovik.base.base.FragmentAttachActivity
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.app.module.doc.DocResultHandler
import com.zentania.wbgsjwd.module.main.BuyVipActivity
import com.zentania.wbgsjwd.utils.startActivityForResult

class FragmentActionLambda(
    val fragment: PreViewFragment,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.requestUnlock()

                return Unit
            }
            1 -> {
                return LoadingDialogController(fragment)
            }
            2 -> {
                val targetClass = BuyVipActivity::class.java
                val callback = FragmentResultHandler(fragment, 2)
                val owner: LifecycleOwner = fragment
                // Throws when the fragment has no host, since requireContext needs one.
                val context = (owner as? Fragment)?.requireContext()
                    ?: throw IllegalStateException("Context not found")
                val intent = Intent(context, FragmentAttachActivity::class.java)
                // FragmentAttachActivity learns which fragment to show from the fragmentClass
                // extra.
                intent.putExtra("fragmentClass", targetClass.getName())
                fragment.startActivityForResult(intent, null) { callback(it) }

                return Unit
            }
            3 -> {
                val viewModel = fragment.viewModel
                // With no current info, an error message is posted to the view model and Unit is
                // returned.
                val info = viewModel.currentInfo ?: run {
                    viewModel.errorMessage.value = "模板信息异常，请稍后重试"
                    Unit
                }

                if (info !is TemplatePreviewAccessInfo) {
                    return info as Unit
                }

                // DocResultHandler kind 5 gets the view model and access info and is run through
                // TaskViewModel.withUserId.
                val createDoc = DocResultHandler(5, viewModel, info)
                TaskViewModel.withUserId(createDoc)

                return Unit
            }
            else -> {
                val activityRef = FragmentResultHandler(fragment, 3)
                AppInstance.get().showRewardAd()
                // The reward is granted right away
                activityRef.invoke(true)

                return Unit
            }
        }
    }
}
