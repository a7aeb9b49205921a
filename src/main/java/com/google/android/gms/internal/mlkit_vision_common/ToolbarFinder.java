/*
 * Searches the view tree depth-first, in pre-order.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

/**
 * The first Toolbar in view's tree, or null.
 */
public final class ToolbarFinder {
    public static Toolbar find(View view) {
        // The view itself is checked before any of its children.
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are searched in index order, so a toolbar nested in an earlier child
                // wins over a toolbar that is a later sibling.
                Toolbar toolbar = find(group.getChildAt(i));
                if (toolbar != null) {
                    return toolbar;
                }
            }
        }
        return null;
    }
}
