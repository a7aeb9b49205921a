package com.zentania.wbgsjwd.module.web;

/** Injector of WebDocFragment, which has no injected fields. */
public interface WebDocFragmentInjector {
}
