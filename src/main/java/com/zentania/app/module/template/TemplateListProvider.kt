/*
 * Supplies values for TemplateListFragment. Kind 0 builds a new LoadingDialogController for the
 * fragment, and any other kind returns its required parent fragment.
 */
package com.zentania.app.module.template

import com.zentania.wbgsjwd.module.base.LoadingDialogController

class TemplateListProvider(
    private val fragment: TemplateListFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> LoadingDialogController(fragment)
        else -> fragment.requireParentFragment()
    }
}
