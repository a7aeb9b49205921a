/*
 * Opens a server page in FragmentAttachActivity, which shows the class named WebActivity as its
 * fragment.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.valvovik.base.base.FragmentAttachActivity;
import com.valvovik.base.page.WebActivity;
import com.valvovik.base.util.LifecycleUtilsKt;

/**
 * Opens an agreement or policy page (a SupportPage key) in the web page host.
 */
public final class SupportPageOpener {
    public static void open(LifecycleOwner owner, String key) {
        // The base comes from the backend.url system property, with a built-in default when it is
        // unset; key abc then gives the base followed by /page/abc.
        String base = System.getProperty("backend.url", "https://203.0.113.1:3001");
        Intent intent = new Intent(LifecycleUtilsKt.requireContextOf(owner), FragmentAttachActivity.class)
                .putExtra("fragmentClass", WebActivity.class.getName())
                .putExtra("url", base + "/page/" + key);
        LifecycleUtilsKt.startActivity(owner, intent, null);
    }
}
