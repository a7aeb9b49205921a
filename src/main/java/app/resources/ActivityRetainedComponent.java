/*
 * Hilt component scoped to retained activity state and linked to the app's SingletonComponent. It
 * hands out activity component builders bound to both components, and a lifecycle object kept for
 * the component's whole life.
 */
package app.resources;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponent implements dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent {
    public final ActivityRetainedComponent activityRetainedComponent = this;
    public final SingletonComponent singletonComponent;
    public final Provider retainedLifecycleProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is built once per component, while RetainedLifecycleProvider itself makes a
        // new instance per get.
        this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call makes a new builder carrying both this component and the singleton component.
        return new ComponentBuilders.ActivityCBuilder(singletonComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck returns the instance from the first get on every later call, so all callers
        // on this component share one lifecycle.
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
