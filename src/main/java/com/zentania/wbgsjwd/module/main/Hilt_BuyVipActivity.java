package com.zentania.wbgsjwd.module.main;

import androidx.databinding.ViewDataBinding;

import com.valvovik.base.base.buyvip.BuyVipDialogFragment;
import com.valvovik.base.base.buyvip.BuyVipViewModel;

/** Base of the VIP purchase page; its Hilt part comes from BuyVipDialogFragment. */
public abstract class Hilt_BuyVipActivity<T extends ViewDataBinding, VM extends BuyVipViewModel> extends BuyVipDialogFragment<T, VM> {
}
