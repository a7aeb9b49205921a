package com.valvovik.base.page;

/** Injector of the support pages, which have no injected fields. */
public interface PageFragmentInjector {
}
