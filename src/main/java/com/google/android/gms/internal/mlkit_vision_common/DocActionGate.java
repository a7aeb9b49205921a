/*
 * Runs the action at once on the caller's thread if the fragment is added, and silently drops it
 * otherwise, for example after detach.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Gate run before opening or creating a document; the action runs while the fragment is added.
 */
public final class DocActionGate {
    public static void run(Fragment fragment, Function0<?> action) {
        if (fragment.isAdded()) {
            action.invoke();
        }
    }
}
