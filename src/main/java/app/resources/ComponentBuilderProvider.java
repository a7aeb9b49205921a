package app.resources;

import hiltvm.RetainedLifecycle;

import provide.InstanceProvider;

/**
 * Returns a new RetainedLifecycle on every get call.
 */
public final class ComponentBuilderProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
