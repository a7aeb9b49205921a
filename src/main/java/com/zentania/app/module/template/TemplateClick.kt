/*
 * Handles a tap on a template card. If the user is neither VIP nor restricted, it opens a preview
 * screen hosted by FragmentAttachActivity and passes the template's name, display name, storage
 * key and preview source. Otherwise it hands a DocActionHandler for the template to
 * UserSession.runWhenLoggedIn.
 */
package com.zentania.app.module.template

import android.content.Intent
import androidx.core.os.bundleOf
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleUtils
import com.valvovik.base.util.UserSession
import com.zentania.app.module.doc.DocActionHandler

fun TemplateFragment.onTemplateClick(model: TemplateCardUiModel) {
    if (!UserSession.isVipUser() && !UserSession.isRestricted()) {
        val name = model.template.name
        val ossKey = model.template.ossKey
        val displayName = model.title
        val previewSource = model.previewSource
        val extras = bundleOf(
            "arg_template_name" to name,
            "arg_template_display_name" to displayName,
            "arg_template_oss_key" to ossKey,
            "arg_preview_source" to previewSource
        )
        val intent = Intent(LifecycleUtils.requireContextOf(this), FragmentAttachActivity::class.java)
        // The host activity instantiates the fragment named here
        extras.putSerializable("fragmentClass", "com.zentania.app.module.template.PreViewFragment")
        // Intent.putExtras copies the bundle's entries at this moment, so the fragmentClass entry
        // must be added before this call.
        intent.putExtras(extras)
        startActivity(intent, null)
    } else {
        UserSession.runWhenLoggedIn(DocActionHandler(this, model.template, 3))
    }
}
