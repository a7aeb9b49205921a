/*
 * Maps a boolean to visibility; GONE rather than INVISIBLE, so a hidden view also gives up its
 * layout space.
 */
package com.bumptech.glide;

import android.view.View;

/**
 * Visibility binding: shown when visible, else gone.
 */
public final class VisibilityBinding {
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
