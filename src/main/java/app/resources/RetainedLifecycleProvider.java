/*
 * A Dagger provider with no cache: each get builds a fresh RetainedLifecycleImpl, so no two
 * callers share an instance.
 */
package app.resources;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

/**
 * Returns a new RetainedLifecycleImpl on every get call.
 */
public final class RetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
