/*
 * Sets up the template preview screen: it binds itself and its TemplateDetailViewModel to the
 * layout and ties the view model's loading state to a loading dialog. It then reads the template
 * arguments and stops early when the name or OSS key is missing. With valid arguments it fills the
 * view model and observes its error and editor URL data. A child fragment result listener maps
 * unlock choices onto FragmentActionLambda calls.
 */
package com.zentania.app.module.template

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.databinding.FragmentPreViewBinding
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.wbgsjwd.utils.UiUtils
import com.zentania.wbgsjwd.utils.UiUtils.applyBottomInset as applyBottomBarInsets
import com.zentania.wbgsjwd.utils.UiUtils.setTransparentStatusBar as setStatusBarTransparent
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description: 模板预览页
 */
@AndroidEntryPoint
class PreViewFragment : Hilt_PreViewFragment<FragmentPreViewBinding>() {

    /**
     * Closes the loading dialog before the base class tears down the view.
     */
    override fun onDestroyView() {
        loadingController.dismissLoading()
        super.onDestroyView()
    }

    val viewModel: TemplateDetailViewModel by viewModels()

    /**
     * Lazy, so the controller is built on first use in onViewCreated rather than when the fragment
     * is constructed.
     */
    private val loadingController by lazy { LoadingDialogController(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarTransparent(activity)

        loadingController.observeLoading(viewModel.loading)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            page = this@PreViewFragment
            viewModel = this@PreViewFragment.viewModel
            UiUtils.applyStatusBarStyle(this@PreViewFragment, viewLifecycleOwner, false)
            applyBottomBarInsets(binding.bottomBar)
        }

        // 动态权益弹窗结果回调
        childFragmentManager.setFragmentResultListener(
            "template_vip_unlock_request",
            viewLifecycleOwner
        ) { _, bundle ->
            // Member unlock opens the purchase page; reward unlock takes the reward-video path.
            when (bundle.getString("result_action")) {
                "action_vip_unlock" -> FragmentActionLambda(this, 2).invoke()
                "action_reward_unlock" -> FragmentActionLambda(this, 4).invoke()
            }
        }

        // Trimming plus orEmpty turns a missing or blank name or key into "", which fails the
        // check below.
        val argName = arguments?.getString("arg_template_name")?.trim().orEmpty()
        val argDisplayName = arguments?.getString("arg_template_display_name")?.trim().orEmpty()
        val argOssKey = arguments?.getString("arg_template_oss_key")?.trim().orEmpty()
        // Unlike the other arguments, the preview source is not trimmed and may stay null.
        val argPreviewSource = arguments?.getString("arg_preview_source")
        // On failure the fragment returns before the view model is filled or the error and URL
        // observers are registered.
        if (argName.isEmpty() || argOssKey.isEmpty()) {
            Toasts.show(this, "模板信息异常，请稍后重试")
            activity?.finish()
            return
        }
        // For example, a display name of "  " trims to empty, so a name "a" is shown instead.
        val displayName = argDisplayName.ifEmpty { argName }
        val info = TemplatePreviewAccessInfo(argName, displayName, argOssKey, argPreviewSource)
        viewModel.currentInfo = info
        viewModel.templateDoc.value = argPreviewSource
        viewModel.searchText.value = displayName

        // 监听获取地址错误信息
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Toasts.show(this, it)
        }

        // 监听编辑器地址数据
        viewModel.editorUrl.observe(viewLifecycleOwner) { url ->
            FragmentResultHandler(this, 1).invoke(url)
        }
    }

    /**
     * VIP 模板解锁
     */
    fun requestUnlock() {
        // The VIP unlock check runs only inside the logged-in action, with triggerGetUrl passed as
        // its callback.
        UserSession.runWhenLoggedIn(
            action = {
                LoginDialogFragment.ensureTemplateVipUnlocked(this) { triggerGetUrl() }
            }
        )
    }

    /**
     * 触发 getUrl 请求
     */
    private fun triggerGetUrl() {
        FragmentActionLambda(this, 3).invoke()
    }
}
