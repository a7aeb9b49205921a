package com.valvovik.base.page;

/** Injector of the policy list page, which has no injected fields. */
public interface PageListFragmentInjector {
}
