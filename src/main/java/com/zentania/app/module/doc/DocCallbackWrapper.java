/*
 * Wraps a Kotlin no-argument function as another Function0. Invoke runs the held callback once and
 * returns Unit.INSTANCE, and it does the same for every value of kind.
 */
package com.zentania.app.module.doc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DocCallbackWrapper implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    /**
     * Runs on every invoke, so it must be set before the wrapper is called.
     */
    public final Function0 callback;

    public DocCallbackWrapper(int kind, Function0 function0) {
        this.kind = kind;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
