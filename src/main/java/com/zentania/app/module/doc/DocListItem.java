package com.zentania.app.module.doc;

/**
 * Empty class with no members or behavior.
 */
public abstract class DocListItem {
}
