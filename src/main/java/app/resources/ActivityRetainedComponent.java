package app.resources;

import generated.ComponentMarker;

import provide.InstanceProvider;
import provide.LazyProvider;

/**
 * Created from the singleton component it belongs to, and refers to itself through
 * activityRetainedComponent.
 */
public final class ActivityRetainedComponent implements dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, ComponentMarker {
    public final ActivityRetainedComponent activityRetainedComponent = this;
    public final SingletonComponent singletonComponent;
    public final InstanceProvider viewModelComponentBuilderProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is built once per component, while ComponentBuilderProvider itself makes a
        // new instance per get.
        this.viewModelComponentBuilderProvider = LazyProvider.of(new ComponentBuilderProvider());
    }
}
