/*
 * Function object that casts its argument to a String and passes it, with the fragment, to
 * EditorOpener.open.
 */
package com.zentania.module.home

import com.google.android.gms.internal.mlkit_vision_common.EditorOpener

/**
 * Home page's handler for a created document: opens its editor URL.
 */
class DocClickHandler(val fragment: HomeFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
        EditorOpener.open(fragment, url as String)
    }
}
