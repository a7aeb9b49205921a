/*
 * Hosts any fragment named by class in its launch intent, inside a single FrameLayout, and exposes
 * a Hilt activity component so that injected fragments and ViewModels work inside it.
 */
package com.valvovik.base.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Page host: shows the fragment whose class name comes in the extra "fragmentClass"; the intent's
 * extras become the fragment's arguments. Its Hilt fragments reach the activity component here.
 */
class FragmentAttachActivity : BaseActivity(), GeneratedComponentManagerHolder {
    /**
     * Built on first access, through componentManager or generatedComponent.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's factory wraps the default one so that ViewModels in this activity can be injected.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counts every creation, including recreation with saved state.
        startCount++
        setContentView(FrameLayout(this).apply { id = fragmentAttachId })
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            // A missing extra finishes the activity; a String extra works here because String is
            // Serializable.
            val className = intent.getSerializableExtra("fragmentClass")?.toString() ?: return finish()
            // The fragment factory instantiates by name, so the class needs a public no-argument
            // constructor.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            // All extras, such as url or EDITOR_URL, become the fragment's arguments.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(fragmentAttachId, fragment).commit()
        }
    }

    /**
     * fragmentAttachId is generated once per process and is unique among generated ids; startCount
     * lasts as long as the process.
     */
    companion object {
        /** The container's view id. */
        val fragmentAttachId = View.generateViewId()
        /** How many pages this host has opened. */
        var startCount = 0
    }
}
