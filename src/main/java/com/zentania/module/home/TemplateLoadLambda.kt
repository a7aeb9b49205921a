/*
 * A callback whose action depends on kind. Kind 0 takes a TemplateWrap, thins its word list and
 * publishes it to templateList. Kinds 1 and 2, and any other value, show an error toast using the
 * view model's Application. CreateDocLambda uses kind 2 when creating a template document fails.
 */
package com.zentania.module.home

import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.zentania.wbgsjwd.data.bean.TemplateWrap

class TemplateLoadLambda(val viewModel: HomeViewModel, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                /* Keep at most 20 templates, picked at even intervals across the list */
                var items: List<TemplateDoc> = (value as TemplateWrap).word
                if (items.size > 20) {
                    val interval = items.size.toDouble() / 20
                    val filtered = mutableListOf<TemplateDoc>()
                    for (idx in 0..19) {
                        // With 50 items the interval is 2.5, so the indices picked are 0, 2, 5, 7
                        // and so on up to 47. A list of 20 or fewer items is kept whole.
                        val nextIdx = (idx * interval).toInt()
                        filtered.add(
                            items[if (nextIdx < items.lastIndex) nextIdx else items.lastIndex]
                        )
                    }
                    items = filtered
                }
                viewModel.templateList.value = items
            }
            1 -> {
                Toasts.show(viewModel.app, "模版加载失败")
            }
            2 -> {
                Toasts.show(viewModel.app, "新建模板文档出现异常")
            }
            else -> {
                Toasts.show(viewModel.app, "新建文档出现异常")
            }
        }
    }
}
