/*
 * Adapts an ImageCompressFragment to Kotlin's Function0 so one class can back two callbacks,
 * picked by the index fixed at construction.
 */
package com.zentania.app.module.tools.imagecompress;

import com.zentania.wbgsjwd.module.base.LoadingDialogController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Case 0 runs the view model action, any other case builds a LoadingDialogController.
public final class ImageCompressFragmentAction implements Function0 {
    public final int caseIndex;
    public final ImageCompressFragment fragment;

    public ImageCompressFragmentAction(ImageCompressFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                 fragment.getViewModel().startCompression();
                 // Function0.invoke must return an object, so Unit.INSTANCE stands for no result.
                 return Unit.INSTANCE;
            default:
                 // A new controller is built on every call; nothing is cached.
                 return new LoadingDialogController(fragment);
        }
    }
}
