package com.valvovik.base.base

import androidx.databinding.ViewDataBinding

/**
 * Adds no members; it only fixes PolicyListClickListener's type to a ViewDataBinding.
 */
abstract class BaseBindingPage<T : ViewDataBinding> : PolicyListClickListener<T>()
