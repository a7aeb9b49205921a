/*
 * Adapts a Kotlin function into the view's click listener; the clicked view is passed to it and
 * its return value is ignored.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click binding: hands the clicked view to action.
 */
public final class ClickBinding {
    public static void setOnClick(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(action::invoke);
    }
}
