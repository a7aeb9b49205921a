package com.zentania.wbgsjwd.module.main;

/** Injector of MineFragment, which has no injected fields. */
public interface MineFragmentInjector {
}
