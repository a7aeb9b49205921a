/*
 * On click, hands a FragmentActionLambda built from the preview fragment and the value 2 to
 * UserSession.runWhenLoggedIn, instead of calling the fragment directly.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.valvovik.base.util.UserSession
import com.zentania.app.module.template.FragmentActionLambda
import com.zentania.app.module.template.PreViewFragment

public class PreViewSaveListener : View.OnClickListener {
    public lateinit var previewFragment: PreViewFragment

    override fun onClick(viewArg: View) {
        UserSession.runWhenLoggedIn(FragmentActionLambda(previewFragment, 2))
    }
}
