package com.zentania.app.module.doc

import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_common.h0_2
import com.google.android.gms.internal.mlkit_vision_common.y5_2
import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DocDetail
import com.zentania.wbgsjwd.module.edit.EditResultCallback
import com.zentania.wbgsjwd.module.edit.EditViewModel

/**
 * Handlers merged into one class; kind decides how the arguments are read:
 * 15: the ad SDK's page callback — a page in the interstitial (first) or native (second) map gets
 * its ad; 16: a document the Edit tab created opens in the editor, or its error shows.
 */
class DocActionHandler2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    constructor(callback: EditResultCallback, type: String, viewModel: EditViewModel) : this(16, callback, viewModel)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            15 -> {
                val page = value as Fragment
                val interstitialPages = first as Map<*, *>
                val nativePages = second as Map<*, *>
                if (page.javaClass in interstitialPages || page.javaClass in nativePages) {
                    h0_2.a().adManager.requestAd(page.requireActivity())
                }
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as BaseBean<DocDetail>
                val detail = result.data
                if (result.isSuccess && detail != null) {
                    (first as EditResultCallback).invoke(detail.editorUrl)
                } else {
                    y5_2.b((second as EditViewModel).getApplication(), result.message ?: "新建文档出现异常")
                }
            }
        }
        return Unit
    }
}
