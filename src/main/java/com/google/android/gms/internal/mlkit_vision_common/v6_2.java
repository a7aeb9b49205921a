package com.google.android.gms.internal.mlkit_vision_common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The manager a fragment shows its dialogs with.
 */
public final class v6_2 {
    public static FragmentManager a(Fragment fragment) {
        return fragment.getChildFragmentManager();
    }
}
