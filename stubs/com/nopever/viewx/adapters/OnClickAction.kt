/*
 * Stand-in for the click-action type of the "viewx" UI library (not served by any registry):
 * what a layout's onClick binding hands to its view.
 */
package com.nopever.viewx.adapters

import android.view.View

fun interface OnClickAction {
    fun onClick(view: View)
}
