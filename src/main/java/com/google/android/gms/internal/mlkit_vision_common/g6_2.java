package com.google.android.gms.internal.mlkit_vision_common;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valvovik.base.base.FragmentAttachActivity;
import com.zentania.wbgsjwd.module.web.WebDocFragment;

/**
 * Opens the online editor: the web document page in the page host, with the editor URL.
 */
public final class g6_2 {
    public static void a(Fragment fragment, String url) {
        Intent intent = new Intent(fragment.requireContext(), FragmentAttachActivity.class);
        intent.putExtra("fragmentClass", WebDocFragment.class.getName());
        intent.putExtra("EDITOR_URL", url);
        fragment.startActivity(intent);
    }
}
