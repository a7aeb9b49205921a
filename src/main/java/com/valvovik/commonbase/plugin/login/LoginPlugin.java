package com.valvovik.commonbase.plugin.login;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public abstract class LoginPlugin {
    /**
     * NONE is one shared DefaultLoginPlugin, created when LoginPlugin is first initialized.
     */
    public static final DefaultLoginPlugin NONE = new DefaultLoginPlugin();

    public abstract void bind(ComponentActivity activity);
    public abstract void unbind();
    public abstract void login();
    public abstract boolean handleResult(int code, Intent data);
    public abstract void logout();
}
