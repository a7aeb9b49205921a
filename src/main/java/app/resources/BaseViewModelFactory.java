package app.resources;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import generated.ComponentMarker;

/**
 * Base for ViewModelCImpl; it declares no members of its own.
 */
public abstract class BaseViewModelFactory implements HiltViewModelFactory.a_2, ComponentMarker {
}
