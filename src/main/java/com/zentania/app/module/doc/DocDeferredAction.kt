package com.zentania.app.module.doc

import com.google.android.gms.internal.mlkit_vision_common.DocActionGate

/**
 * Kind 0 starts creating a document of the given type; any other kind hands a kind-0 copy to
 * DocActionGate.run.
 */
class DocDeferredAction : () -> Unit {
    val fragment: FileListFragment
    val kind: Int
    val type: String

    constructor(fragment: FileListFragment, type: String, kind: Int) {
        this.kind = kind
        this.fragment = fragment
        this.type = type
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                DocCreateAction(0, viewModel, type).invoke()
            }

            else -> {
                // The copy has kind 0, so invoking it creates the document instead of deferring
                // again.
                DocActionGate.run(fragment, DocDeferredAction(fragment, type, 0))
            }
        }
    }
}
