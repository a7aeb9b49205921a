/*
 * Abstract data-binding fragment base that binds the fragment to a Hilt fragment component. The
 * FragmentComponentManager is built lazily, the host context is wrapped once so getContext and
 * inflated views see a component-aware wrapper, and ViewModels are created through Hilt's default
 * factory. The two onAttach overloads share the wrapper and the injected flag, so the component
 * lookup runs once per instance.
 */
package com.zentania.app.module.template;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.valvovik.base.base.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TemplateListFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Assigned once in initComponentContext and never reset here, so each later attach keeps the
   * first wrapper.
   */
  public android.content.ContextWrapper componentManager;

  /**
   * 为true时，即使父类上下文为空也会返回包装后的上下文。
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Double-checked locking: only the first caller takes componentLock and builds the manager;
   * later calls read the volatile field with no lock.
   */
  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void initComponentContext() {
    if (componentManager == null) {
      // Wraps the context the superclass holds right now, so this needs to run after
      // super.onAttach; the flag below is read once from that same context.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach this gives null unless disableGetContextFix is set; afterwards callers get
    // componentManager, not the parent context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * 当片段与Android框架首次关联时调用。
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      TemplateListFragmentComponent injector = ((TemplateListFragmentComponent) generatedComponent());
      TemplateListFragment fragment = ((TemplateListFragment) this);

    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the framework inflater around a new wrapper, so views inflated through this fragment
    // see the component-aware context instead of the plain host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // 重复调用是幂等的，只会注入一次。
  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds while componentManager is unset, or when findActivity of it is this activity.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Comes after the check, so on the first attach componentManager is still null and the check
    // passes. Example: attached to activity A, detached, then attached to B; the kept wrapper
    // still finds A, A != B, and checkState throws.
    initComponentContext();
    if (!injected) {
      injected = true;
      TemplateListFragmentComponent injector = ((TemplateListFragmentComponent) generatedComponent());
      TemplateListFragment fragment = ((TemplateListFragment) this);

    }
  }
}
