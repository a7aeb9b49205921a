package com.bumptech.glide;

import android.view.View;

import com.nopever.viewx.adapters.OnClickAction;

/**
 * onClick binding of an OnClickAction; null clears the listener.
 */
public final class e {
    public static void a(View view, OnClickAction action) {
        view.setOnClickListener(action == null ? null : action::onClick);
    }
}
