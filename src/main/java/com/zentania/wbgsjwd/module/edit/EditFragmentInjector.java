package com.zentania.wbgsjwd.module.edit;

/** Injector of EditFragment, which has no injected fields. */
public interface EditFragmentInjector {
}
