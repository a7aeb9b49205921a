/*
 * Creates a fragment's view from the data binding class that its subclass names as a type
 * argument, found by reflection.
 */
package com.valvovik.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class that [owner]'s class hierarchy names as its type argument, through
 * the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): T {
    // Walks the class and each superclass, reading the type arguments of generic superclasses;
    // HomeFragment : BaseBindingFragment<FragmentHomeBinding> yields FragmentHomeBinding. A type
    // variable is skipped instead of a class, and finding none throws NoSuchElementException.
    val bindingClass = generateSequence<Class<*>>(owner.javaClass) { it.superclass }
        .mapNotNull { it.genericSuperclass as? ParameterizedType }
        .flatMap { it.actualTypeArguments.asSequence() }
        .filterIsInstance<Class<*>>()
        .first { ViewDataBinding::class.java.isAssignableFrom(it) }
    // Calls the static inflate with attachToParent false, since the fragment manager attaches the
    // returned root itself.
    return bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, false) as T
}

/** Fragment base whose view is the binding named by the subclass's type argument. */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {
    private var _binding: T? = null
    /**
     * Throws before onCreateView and after onDestroyView.
     */
    val binding: T get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(this, inflater, container)
        // Binding LiveData follows the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the views while the fragment itself lives on, for example in
        // the back stack.
        _binding = null
    }
}
