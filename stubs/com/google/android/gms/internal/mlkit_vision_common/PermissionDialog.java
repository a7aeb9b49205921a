package com.google.android.gms.internal.mlkit_vision_common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the permission dialog library: shows the explanation, asks
 * for the runtime permissions, then reports (granted list, all granted) and, on a denial or a
 * refused explanation, (denied list, false).
 */
public final class PermissionDialog {
    public static void show(Context context, String tip, List<String> permissions,
                         Function2<? super List<String>, ? super Boolean, ?> onResult,
                         Function2<? super List<String>, Object, ?> onDenied) {
        new AlertDialog.Builder(context)
                .setMessage(tip)
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    onResult.invoke(new ArrayList<>(), false);
                    onDenied.invoke(permissions, false);
                })
                .setPositiveButton(android.R.string.ok, (d, w) -> request(context, permissions, onResult, onDenied))
                .show();
    }

    private static void request(Context context, List<String> permissions,
                                Function2<? super List<String>, ? super Boolean, ?> onResult,
                                Function2<? super List<String>, Object, ?> onDenied) {
        Context host = context;
        while (!(host instanceof ComponentActivity) && host instanceof ContextWrapper) {
            host = ((ContextWrapper) host).getBaseContext();
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) host).getActivityResultRegistry().register(
                "permission_dialog_" + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String p : permissions) {
                        boolean ok = Boolean.TRUE.equals(result.get(p))
                                || ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
                        (ok ? granted : denied).add(p);
                    }
                    onResult.invoke(granted, denied.isEmpty());
                    if (!denied.isEmpty()) onDenied.invoke(denied, false);
                }));
        launcher.get().launch(permissions.toArray(new String[0]));
    }
}
