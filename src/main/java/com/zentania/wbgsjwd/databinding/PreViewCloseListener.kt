/*
 * Finishes the host activity on click; if the preview fragment has no activity, the call is
 * skipped.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.app.module.template.PreViewFragment

public class PreViewCloseListener : View.OnClickListener {
    public lateinit var previewFragment: PreViewFragment

    override fun onClick(viewArg: View) {
        previewFragment.activity?.finish()
    }
}
