/*
 * Hilt's view-model factory calls savedStateHandle and viewModelLifecycle on this builder, then
 * build. build hands ViewModelCImpl the two parent components and the stored handle.
 */
package retrofit2;

import androidx.lifecycle.SavedStateHandle;

import app.resources.ActivityRetainedComponent;
import app.resources.SingletonComponent;
import app.resources.ViewModelCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view-model component for one view model, with the SavedStateHandle Hilt hands in. */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonComponent singletonComponent;
    private final ActivityRetainedComponent activityRetainedComponent;
    /**
     * This field isn't final because the handle arrives after construction; a build called before
     * savedStateHandle passes null.
     */
    private SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        // Returning this lets the calls chain.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The lifecycle is dropped, so the built component never receives it.
        return this;
    }

    @Override
    public ViewModelCImpl build() {
        return new ViewModelCImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
