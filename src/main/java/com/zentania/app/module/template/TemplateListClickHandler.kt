/*
 * A click callback for the template list whose behaviour depends on kind. Kind 0 treats the value
 * as a TemplateDoc and opens it, and any other kind passes a string to EditorOpener.
 */
package com.zentania.app.module.template

import com.google.android.gms.internal.mlkit_vision_common.EditorOpener
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.zentania.app.module.doc.DocActionHandler

class TemplateListClickHandler(
    private val fragment: TemplateListFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val openDoc = DocActionHandler(fragment, value as TemplateDoc, 4)
                // For users who are neither VIP nor restricted, the open action is wrapped in a
                // second handler and given to runWhenLoggedIn. For other users it runs at once.
                if (!UserSession.isVipUser() && !UserSession.isRestricted()) {
                    UserSession.runWhenLoggedIn(DocActionHandler(fragment, openDoc, 5))
                } else {
                    openDoc.invoke()
                }
            }
            else -> EditorOpener.open(fragment, value as String)
        }
    }
}
