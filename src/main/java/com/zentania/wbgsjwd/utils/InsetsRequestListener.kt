/*
 * Requests an insets dispatch when the view attaches, then unregisters itself so that this happens
 * only on the first attach.
 */
package com.zentania.wbgsjwd.utils

import android.view.View
import androidx.core.view.ViewCompat

class InsetsRequestListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(v)
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
