package com.zentania.module.home;

import androidx.databinding.ViewDataBinding;

import com.valvovik.base.base.HiltBindingFragment;

/** Hilt base of the home page. */
public abstract class Hilt_HomeFragment<T extends ViewDataBinding> extends HiltBindingFragment<T> {
}
