/*
 * Declares no members and holds no state.
 */
package com.zentania.app.module.doc;

public final class DocConstants {
}
