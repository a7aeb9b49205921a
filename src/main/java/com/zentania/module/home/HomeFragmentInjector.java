package com.zentania.module.home;

/** Injector of HomeFragment, which has no injected fields. */
public interface HomeFragmentInjector {
}
