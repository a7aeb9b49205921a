/*
 * A LoginPlugin whose every call does nothing: binding keeps no activity, and login and logout
 * start no request.
 */
package com.valvovik.commonbase.plugin.login;

import android.content.Intent;

import androidx.activity.ComponentActivity;

/**
 * The plugin of a sign-in channel the app does not carry: does nothing and takes no result.
 */
public final class DefaultLoginPlugin extends LoginPlugin {
    @Override
    public void bind(ComponentActivity activity) {
    }

    @Override
    public void unbind() {
    }

    @Override
    public void login() {
    }

    @Override
    public boolean handleResult(int code, Intent data) {
        // Returning false reports every activity result as not handled by this plugin.
        return false;
    }

    @Override
    public void logout() {
    }
}
