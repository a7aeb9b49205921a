/*
 * Empty interface; generatedComponent's result is cast to it when FileListFragment first attaches.
 */
package com.zentania.app.module.doc;

public interface FileListFragmentEntryPoint {}
