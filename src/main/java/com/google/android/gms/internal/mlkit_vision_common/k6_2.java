package com.google.android.gms.internal.mlkit_vision_common;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Gate run before opening or creating a document; the action runs while the fragment is added.
 */
public final class k6_2 {
    public static void a(Fragment fragment, Function0<?> action) {
        if (fragment.isAdded()) {
            action.invoke();
        }
    }
}
