package com.valvovik.base.page;

/** Injector of the page sheets, which have no injected fields. */
public interface PageSheetFragmentInjector {
}
