/*
 * Empty marker interface that declares no methods.
 */
package com.zentania.app.module.doc;

public interface DocEntryPoint {}
