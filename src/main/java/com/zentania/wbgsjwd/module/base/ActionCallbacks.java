package com.zentania.wbgsjwd.module.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds optional confirm, cancel and dismiss handlers, and any of them may stay null.
 */
public final class ActionCallbacks {
    public Function1 onConfirm;

    public Function1 onCancel;

    public Function0 onDismiss;
}
