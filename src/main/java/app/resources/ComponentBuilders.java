/*
 * Three builders form a chain: the retained builder takes only the singleton component, the
 * activity builder adds the retained one, and the fragment builder adds the ActivityCImpl it came
 * from. Each setter accepts its argument and returns the same builder without storing it, so build
 * depends only on the parents given to the constructor.
 */
package app.resources;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The builders that the components hand to Hilt's component managers: each builds the next
 * component down from its parents.
 */
final class ComponentBuilders {
    private ComponentBuilders() {
    }

    static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonComponent singletonComponent;

        ActivityRetainedCBuilder(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // The holder is ignored; returning this keeps the builder call chain going.
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // A new retained component on each call, built on the same singleton component.
            return new ActivityRetainedComponent(singletonComponent);
        }
    }

    static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedComponent activityRetainedComponent;

        ActivityCBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // The activity is not kept, so components built for different activities differ only
            // as separate objects.
            return this;
        }

        @Override
        public ActivityCImpl build() {
            // Builds a new ActivityCImpl over the two stored parents each time.
            return new ActivityCImpl(singletonComponent, activityRetainedComponent);
        }
    }

    static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonComponent singletonComponent;
        private final ActivityCImpl activityCImpl;

        FragmentCBuilder(SingletonComponent singletonComponent, ActivityCImpl activityCImpl) {
            this.singletonComponent = singletonComponent;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // The fragment argument is not kept either.
            return this;
        }

        @Override
        public FragmentCImpl build() {
            // The new FragmentCImpl gets this builder's ActivityCImpl as its parent, which it
            // later asks for the view-model factory config.
            return new FragmentCImpl(singletonComponent, activityCImpl);
        }
    }
}
