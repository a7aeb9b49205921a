package com.valvovik.base.page;

/** Injector of the page dialogs, which have no injected fields. */
public interface PageDialogFragmentInjector {
}
