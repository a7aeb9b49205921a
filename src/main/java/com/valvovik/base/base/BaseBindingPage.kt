package com.valvovik.base.base

import androidx.databinding.ViewDataBinding

/**
 * Adds no members; it only fixes BaseBindingFragment's type to a ViewDataBinding.
 */
abstract class BaseBindingPage<T : ViewDataBinding> : BaseBindingFragment<T>()
