/*
 * Builds an int table once, when the class loads, indexed by DocTabType ordinal. It maps RECENT,
 * DOCUMENT, SPREADSHEET, PRESENTATION and RECENT_DELETED to 1 through 5 in that order, as case
 * numbers for switch statements.
 */
package com.zentania.app.module.doc;

// Ordinal lookup table for switches over DocTabType.
public abstract class DocTabTypeSwitchMap {
    public static final int[] $SwitchMap$com$zentania$wbgsjwd$module$doc$DocTabType;

    static {
        // Sized from values(), so any constant not listed keeps 0. Each NoSuchFieldError catch
        // leaves a slot at 0 if that constant is missing at runtime.
        int[] iArr = new int[DocTabType.values().length];
        try {
            iArr[DocTabType.RECENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DocTabType.DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DocTabType.SPREADSHEET.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DocTabType.PRESENTATION.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DocTabType.RECENT_DELETED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$zentania$wbgsjwd$module$doc$DocTabType = iArr;
    }
}
