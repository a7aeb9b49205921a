package com.bumptech.glide;

import android.view.View;

/**
 * Visibility binding: shown when visible, else gone.
 */
public final class f_2 {
    public static void a(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
