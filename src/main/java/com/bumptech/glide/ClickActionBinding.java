/*
 * Adapts an OnClickAction into the view's View.OnClickListener through a method reference, so each
 * call replaces whatever listener the view had before.
 */
package com.bumptech.glide;

import android.view.View;

import com.nopever.viewx.adapters.OnClickAction;

/**
 * onClick binding of an OnClickAction; null clears the listener.
 */
public final class ClickActionBinding {
    public static void setOnClick(View view, OnClickAction action) {
        view.setOnClickListener(action == null ? null : action::onClick);
    }
}
