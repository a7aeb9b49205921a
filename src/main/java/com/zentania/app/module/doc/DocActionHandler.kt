/*
 * Runs one click action, chosen by an integer tag, when invoked as a Function0. Tag 0 opens an
 * editor URL. Tags 1, 3 and 4 start document creation from a TemplateDoc through
 * TaskViewModel.withUserId. Tag 2, tag 5 and every other tag launch FragmentAttachActivity with
 * BuyVipActivity's class name as the fragmentClass extra and register a result handler. owner and
 * target are loosely typed and cast per tag, so whoever builds a handler must pair the tag with
 * matching objects.
 */
package com.zentania.app.module.doc

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.EditorOpener
import com.valvovik.base.base.FragmentAttachActivity
import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.module.home.CreateDocLambda
import com.zentania.module.home.DocClickHandler
import com.zentania.module.home.HomeFragment
import com.zentania.module.home.RewardAdHandler
import com.zentania.wbgsjwd.module.main.BuyVipActivity
import com.zentania.app.module.template.RewardAdCallback
import com.zentania.app.module.template.TemplateFragment
import com.zentania.app.module.template.TemplateFragmentObserver
import com.zentania.app.module.template.TemplateListClickHandler
import com.zentania.app.module.template.TemplateListFragment
import com.zentania.wbgsjwd.utils.startActivityForResult

// 按 typeTag 分派各页面的点击动作
internal class DocActionHandler(
    private val owner: LifecycleOwner,
    private val target: Any,
    private val typeTag: Int
) : Function0<Unit> {
    /**
     * Each typeTag expects a specific owner type and target type; a mismatch throws
     * ClassCastException at the cast.
     */
    override fun invoke() {
        when (typeTag) {
            0 -> {
                // Tag 0 expects a DocOpenEvent target and a DocFragment owner.
                val url = (target as DocOpenEvent).editorUrl
                val fragment = owner as DocFragment
                EditorOpener.open(fragment, url)
                // This runs only after EditorOpener.open returns, so progress observers are
                // cleared once the open call is made. If the open call throws, they are not
                // cleared.
                fragment.viewModel.progressLiveData.value = null
            }

            // Tags 1, 3 and 4 differ only in the owner fragment, the view model read from it, the
            // callback wrapper and the first CreateDocLambda argument: 0, 2 and 1 respectively.
            1 -> {
                val fragment = owner as HomeFragment
                val viewModel = fragment.viewModel
                val doc = target as TemplateDoc
                val ossKey = doc.ossKey
                val name = doc.name
                val callback = DocClickHandler(fragment, 2)
                // The creation lambda goes to TaskViewModel.withUserId instead of being run here.
                // It captures the file's ossKey and name at this point.
                TaskViewModel.withUserId(CreateDocLambda(0, viewModel, ossKey, name, callback))
            }

            2 -> {
                val fragment = owner as HomeFragment
                // Here target must itself be a DocActionHandler; it is wrapped and passed as
                // the result handler for the VIP page launch.
                val wrapper = RewardAdHandler(target as DocActionHandler, fragment)
                val hostContext: Context = fragment.requireContext()
                val intent = Intent(hostContext, FragmentAttachActivity::class.java)
                intent.putExtra("fragmentClass", BuyVipActivity::class.java.name)
                // The result of the launched page is delivered to the RewardAdHandler wrapper,
                // which holds the nested DocActionHandler.
                fragment.startActivityForResult(intent, null, wrapper)
            }

            // This is the same pattern as tag 1, but for TemplateFragment, with
            // TemplateFragmentObserver tag 3 and creation tag 2.
            3 -> {
                val fragment = owner as TemplateFragment
                val viewModel = fragment.viewModel
                val doc = target as TemplateDoc
                val ossKey = doc.ossKey
                val name = doc.name
                val callback = TemplateFragmentObserver(fragment, 3)
                TaskViewModel.withUserId(CreateDocLambda(2, viewModel, ossKey, name, callback))
            }

            // Here the view model is templateViewModel, not viewModel, and creation tag 1 is used.
            4 -> {
                val fragment = owner as TemplateListFragment
                val viewModel2 = fragment.templateViewModel
                val doc = target as TemplateDoc
                val ossKey = doc.ossKey
                val name = doc.name
                val callback = TemplateListClickHandler(fragment, 1)
                TaskViewModel.withUserId(CreateDocLambda(1, viewModel2, ossKey, name, callback))
            }

            // This mirrors tag 2 for TemplateListFragment. Note that RewardAdCallback takes the
            // fragment first and the nested handler second.
            5 -> {
                val fragment = owner as TemplateListFragment
                val wrapper = RewardAdCallback(fragment, target as DocActionHandler)
                val hostContext: Context = fragment.requireContext()
                val intent = Intent(hostContext, FragmentAttachActivity::class.java)
                intent.putExtra("fragmentClass", BuyVipActivity::class.java.name)
                fragment.startActivityForResult(intent, null, wrapper)
            }

            else -> {
                // Every other tag lands here. target must be a Function0, and owner must
                // be a Fragment or an Activity, or this throws IllegalStateException.
                val cb = DocResultHandler(14, target as Function0<*>, owner)
                // Fragment is checked before Activity. A fragment therefore supplies
                // requireContext(), which throws if the fragment is not attached.
                val validContext: Context = when (owner) {
                    is Fragment -> owner.requireContext()
                    is Activity -> owner
                    else -> throw IllegalStateException("Context not found")
                }

                val intent = Intent(validContext, FragmentAttachActivity::class.java)
                intent.putExtra("fragmentClass", BuyVipActivity::class.java.name)
                // The launch is made on owner itself, not on the resolved context, so owner must
                // support the startActivityForResult extension.
                owner.startActivityForResult(intent, null, cb)
            }
        }
    }
}
