package com.zentania.wbgsjwd.module.main;

/** Injector of MainActivity, which has no injected fields. */
public interface MainActivityInjector {
}
