/*
 * Gives each activity a back-press time, which is zero until the first press.
 */
package com.valvovik.base.base

import androidx.appcompat.app.AppCompatActivity

/** The app's activity base; the back-press time serves the double-back exit. */
abstract class BaseActivity : AppCompatActivity() {
    var lastBackPressTime: Long = 0L
}
