package com.zentania.wbgsjwd.module.main;

/** Fragment injector; its fragments have no injected fields. */
public interface MainFragmentInjector {
}
