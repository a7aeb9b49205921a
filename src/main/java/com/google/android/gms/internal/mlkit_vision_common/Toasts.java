/*
 * Shows short toasts. The fragment overload looks up the context, which is null once the fragment
 * is detached, and then shows nothing; otherwise both overloads end in Toast.makeText with
 * LENGTH_SHORT.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Short toast messages, from a fragment (skipped once it has no context) or from a context.
 */
public final class Toasts {
    public static void show(Fragment fragment, String message) {
        Context context = fragment.getContext();
        if (context != null) {
            show(context, message);
        }
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
