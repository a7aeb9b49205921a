package com.zentania.wbgsjwd.module.main;

import androidx.databinding.ViewDataBinding;

import com.valvovik.base.base.HiltBindingFragment;

/** Hilt base of the Mine tab. */
public abstract class Hilt_MineFragment<T extends ViewDataBinding> extends HiltBindingFragment<T> {
}
