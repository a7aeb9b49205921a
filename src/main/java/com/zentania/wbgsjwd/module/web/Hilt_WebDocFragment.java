package com.zentania.wbgsjwd.module.web;

import androidx.databinding.ViewDataBinding;

import com.valvovik.base.base.HiltBindingFragment;

/** Hilt base of the editor page. */
public abstract class Hilt_WebDocFragment<T extends ViewDataBinding> extends HiltBindingFragment<T> {
}
