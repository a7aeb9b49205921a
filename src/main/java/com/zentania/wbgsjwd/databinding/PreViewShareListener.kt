/*
 * On click, passes the preview fragment and a FragmentActionLambda built with the value 0 to
 * DocActionGate.run; the save listener uses the same lambda type with 2.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.DocActionGate
import com.zentania.app.module.template.FragmentActionLambda
import com.zentania.app.module.template.PreViewFragment

public class PreViewShareListener : View.OnClickListener {
    public lateinit var previewFragment: PreViewFragment

    override fun onClick(viewArg: View) {
        DocActionGate.run(previewFragment, FragmentActionLambda(previewFragment, 0))
    }
}
