/*
 * Adapts an ImageConvertPreviewFragment to Kotlin's Function0 so one class can back two callbacks,
 * selected by the index fixed at construction.
 */
package com.zentania.app.module.tools.imageconvert;

import com.zentania.wbgsjwd.module.base.LoadingDialogController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Case 0 runs the view model action, any other case builds a LoadingDialogController.
public final class ImageConvertPreviewFragmentAction implements Function0 {
    public final int caseIndex;
    public final ImageConvertPreviewFragment fragment;

    public ImageConvertPreviewFragmentAction(ImageConvertPreviewFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                 fragment.getViewModel().savePreview();
                 // Function0.invoke must return an object, so Unit.INSTANCE marks that there is no
                 // result.
                 return Unit.INSTANCE;
            default:
                 // Every call creates a new controller; none is kept between calls.
                 return new LoadingDialogController(fragment);
        }
    }
}
