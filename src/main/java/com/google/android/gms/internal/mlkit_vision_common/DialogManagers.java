/*
 * Returns the child fragment manager, so dialogs shown with it belong to the fragment and follow
 * its lifecycle.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The manager a fragment shows its dialogs with.
 */
public final class DialogManagers {
    public static FragmentManager of(Fragment fragment) {
        return fragment.getChildFragmentManager();
    }
}
