package com.valvovik.base.util

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.t7_2
import com.valvovik.base.base.ActionCallback

fun View.setViewEnabled(enable: Boolean) { this.isEnabled = enable }

/**
 * A null listener leaves existing click handling unchanged instead of clearing it.
 */
fun View.setOnClick(callback: View.OnClickListener?) { if (callback != null) t7_2.a(this, ActionCallback(2, callback)) }

fun View.setViewVisibility(visibility: Int) { this.visibility = visibility }
