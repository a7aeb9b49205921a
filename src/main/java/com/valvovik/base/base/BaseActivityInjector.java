package com.valvovik.base.base;

/** Injector of the app's base activities; they have no injected fields. */
public interface BaseActivityInjector {
}
