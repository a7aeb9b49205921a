/*
 * Memberless abstract component type that combines Hilt's view model entry point interfaces;
 * ViewModelCImpl extends it and supplies both view model maps.
 */
package app.resources;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseViewModelFactory implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
}
