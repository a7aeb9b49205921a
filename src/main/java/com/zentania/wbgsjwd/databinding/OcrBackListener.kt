/*
 * Sends a back press from the OCR screen through the host activity's dispatcher, so enabled back
 * callbacks handle it first.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.app.module.tools.textrecognize.OCRFragment

public class OcrBackListener : View.OnClickListener {
    public lateinit var ocrFragment: OCRFragment

    override fun onClick(viewArg: View) {
        ocrFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
