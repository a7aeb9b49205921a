/*
 * Builds a new SingletonComponent on every get, from the target cast to Context and a fresh
 * BaseModule. Kind 12 is the only kind accepted.
 */
package lambdas;

import android.content.Context;

import app.resources.SingletonComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import module.BaseModule;

/**
 * The application's component supplier (kind 12): builds the singleton component around the
 * application it was made for.
 */
public final class IndexedLambda implements ComponentSupplier {
    private final int kind;
    private final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        if (kind != 12) {
            // Any other kind throws AssertionError with the kind as its message; for example, kind
            // 3 gives the message 3.
            throw new AssertionError(kind);
        }
        return new SingletonComponent(new ApplicationContextModule((Context) target), new BaseModule());
    }
}
