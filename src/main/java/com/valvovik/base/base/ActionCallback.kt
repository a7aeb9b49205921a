/*
 * Dispatches on kind to one of fourteen fixed actions, and to a file-chooser fallback for every
 * other kind. Each branch casts target, and the argument it is invoked with, to the types that
 * branch expects, then updates a screen, a view model or a web callback. One class can thus serve
 * as the callback for many screens, but only if each instance's kind matches what its target and
 * argument really are.
 */
package com.valvovik.base.base

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import androidx.constraintlayout.core.state.ResultOrTabListener
import androidx.core.content.FileProvider
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.google.android.material.tabs.TabLayoutMediator
import com.valvovik.commonbase.bean.MemberUserInfo
import com.zentania.wbgsjwd.data.bean.ExcelWrap
import com.zentania.wbgsjwd.data.bean.SearchResultData
import com.zentania.wbgsjwd.module.main.MineFragment
import com.zentania.app.module.template.TemplateExcelFragment
import com.zentania.app.module.template.TemplateExcelPagerAdapter
import com.zentania.app.module.template.TemplateSearchFragment
import com.zentania.app.module.template.TemplateViewModel
import com.zentania.app.module.template.TemplateViewModel2
import com.zentania.app.module.tools.imagecompress.ImageCompressFragment
import com.zentania.app.module.tools.imagecompress.UiMessage
import com.zentania.app.module.tools.imageconvert.ImageConvertFeedback
import com.zentania.app.module.tools.imageconvert.ImageConvertPreviewFragment
import com.zentania.app.module.tools.imageconvert.ImageConvertViewModel
import com.zentania.app.module.tools.textrecognize.OCRFeedback
import com.zentania.app.module.tools.textrecognize.OCRFragment
import com.zentania.app.module.tools.textrecognize.OcrViewModel
import com.zentania.wbgsjwd.module.web.WebDocFragment
import java.io.File


/**
 * A kind whose branch casts target or the argument to a type they are not throws
 * ClassCastException when invoked; T itself is not checked against kind.
 */
class ActionCallback<T>(val kind: Int, val target: Any?) : ((T) -> Unit) {

    override fun invoke(it: T) {
        when (kind) {
            0 -> {
                val currentTime = System.currentTimeMillis()
                val activity = target as BaseActivity
                // A second press within 2000 ms finishes the activity. For example, with the last
                // press at 10,000 ms, a press at 11,500 gives 1,500, which is not over 2000, so
                // the activity finishes; a press at 12,500 gives 2,500, so the toast shows and
                // 12,500 becomes the new reference.
                if (currentTime - activity.lastBackPressTime > 2000) {
                    Toasts.show(activity, "再次点击返回键退出应用")
                    activity.lastBackPressTime = currentTime
                } else {
                    activity.finish() // 关闭当前 Activity
                }
            }

            1 -> {
                // A null uri is reported as a null array and any other uri as a one-element array;
                // with a null listener nothing is reported.
                val uri = it as Uri?
                val listener = target as ValueCallback<Array<Uri>>?
                if (uri == null) {
                    listener?.onReceiveValue(null)
                } else {
                    listener?.onReceiveValue(arrayOf(uri))
                }
            }

            2 -> {
                (target as View.OnClickListener).onClick(it as View)
            }

            3 -> {
                (target as BaseItemAdapter).submitList(it as List<Any>?)
            }

            4 -> {
                val info = it as MemberUserInfo?
                val binding = (target as MineFragment).binding
                // Shows the login prompt text both when info is null and when its nickname is
                // null.
                binding.tvName.text = info?.nickname ?: "请登录"
            }

            5 -> {
                val fragment = target as TemplateExcelFragment
                val tableArray = (it as List<*>?)
                // A null or empty list leaves the pager as it was; otherwise each call installs a
                // new adapter and attaches a new tab mediator.
                if (!tableArray.isNullOrEmpty()) {
                    fragment.binding.excelViewPager.adapter = TemplateExcelPagerAdapter(
                        fragment,
                        tableArray as List<ExcelWrap>
                    )
                    TabLayoutMediator(
                        fragment.binding.excelTabLayout,
                        fragment.binding.excelViewPager,
                        ResultOrTabListener(11, tableArray)
                    ).attach()
                }
            }

            6 -> {
                Toasts.show((target as TemplateViewModel2).getApplication(), "新建模板文档出现异常")
            }

            7 -> {
                val uiState = it as SearchResultData
                val fragment = (target as TemplateSearchFragment)
                // Picks the first non-empty result list in the order word, excel, ppt. For
                // example, with no word results and two excel results the tab is 1; with all three
                // empty the pager stays on its current page.
                val tabPosition = when {
                    uiState.wordRes.isNotEmpty() -> 0
                    uiState.excelRes.isNotEmpty() -> 1
                    uiState.pptRes.isNotEmpty() -> 2
                    else -> null
                }
                if (tabPosition != null) {
                    val binding = fragment.binding
                    binding.searchViewPager.setCurrentItem(tabPosition)
                }
            }

            8 -> {
                Toasts.show((target as TemplateViewModel).getApplication(), "新建模板文档出现异常")
            }

            9 -> {
                (it as UiMessage?)?.let { message ->
                    val fragment = (target as ImageCompressFragment)
                    Toasts.show(fragment, message.message)
                    // Clearing the event keeps the same message from being shown again, and a null
                    // value arriving here is skipped by the ?.let above.
                    fragment.viewModel.messageEvent.value = null
                }
            }

            10 -> {
                (it as ImageConvertFeedback?)?.let { convertFeedback ->
                    val fragment = target as ImageConvertPreviewFragment
                    Toasts.show(fragment, convertFeedback.message)
                    fragment.viewModel.resultState.value = null
                }
            }

            // Ignores the argument and always posts the same success feedback to the view model.
            11 -> {
                (target as ImageConvertViewModel).resultState.value = ImageConvertFeedback("已成功保存相册！")
            }

            12 -> {
                (it as OCRFeedback?)?.let { message ->
                    val fragment = target as OCRFragment
                    Toasts.show(fragment, message.message)
                    fragment.viewModel.statusMessage.value = null
                }
            }

            13 -> {
                val uri = it as Uri
                val viewModel = target as OcrViewModel
                // The previous uri goes to ImageFiles.deleteCachedCopy before it is replaced.
                viewModel.currentRequestId++
                ImageFiles.deleteCachedCopy(viewModel.pickedImageUri)
                viewModel.pickedImageUri = uri
                // Leaves the view model in a loaded-but-not-recognized state: ocrResult holds the
                // uri text, no error, no result and no recognition running.
                viewModel.ocrResult.value = uri.toString()
                viewModel.imageLoaded.value = true
                viewModel.errorMessage.value = null
                viewModel.hasResult.value = false
                viewModel.isRecognizing.value = false
            }

            else -> {
                // Reached for any kind not matched above; the argument must be a list of path
                // strings.
                val paths = it as List<String>
                // An empty list reports null to the pending file chooser, which a WebView treats
                // as no selection.
                if (paths.isEmpty()) {
                    (target as WebDocFragment).filePathCallback?.onReceiveValue(null)
                } else {
                    val first = paths.first()
                    val fragment = (target as WebDocFragment)
                    // Strings that are already content uris are parsed as they are; any other
                    // string is taken as a file path and turned into a content uri through
                    // FileProvider, with the package name as authority, which throws if the file
                    // lies outside the provider's configured paths.
                    val uri = if (first.startsWith("content://")) {
                        Uri.parse(first)
                    } else {
                        val context = fragment.requireContext()
                        FileProvider.getUriForFile(
                            context,
                            context.packageName,
                            File(first)
                        )
                    }
                    // Only the first path is passed on; after either branch the callback is
                    // cleared, so each chooser request is answered at most once.
                    fragment.filePathCallback?.onReceiveValue(arrayOf(uri))
                }
                (target as WebDocFragment).filePathCallback = null
            }
        }
    }
}
