package com.valvovik.base.util;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Result callback that removes its fragment before passing the result on to the delegate.
 */
public final class FragmentRemover implements ActivityResultCallback {
    public final Fragment fragment;
    public final FragmentManager fragmentManager;
    public final ActivityResultCallback delegate;

    public FragmentRemover(Fragment fragment, FragmentManager fragmentManager, ActivityResultCallback delegate) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        this.delegate = delegate;
    }
    @Override
    public final void onActivityResult(Object input) {
        // Removal is attempted only while the fragment is added, but the delegate receives every
        // result. commit() is asynchronous, so the removal may still be pending when the delegate
        // runs.
        if (fragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
        delegate.onActivityResult(input);
    }
}
