/*
 * Returns the static AppBaseConfig.instance field as it is, so a call made before that field is
 * assigned yields null.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import com.valvovik.base.base.AppBaseConfig;

/**
 * The running application, set in AppBaseConfig.attachBaseContext.
 */
public final class AppInstance {
    public static AppBaseConfig get() {
        return AppBaseConfig.instance;
    }
}
