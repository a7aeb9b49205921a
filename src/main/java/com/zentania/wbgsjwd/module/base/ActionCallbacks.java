package com.zentania.wbgsjwd.module.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds optional confirm, cancel and dismiss handlers, and any of them may stay null. Confirm gets
 * the task's result, cancel its failure; dismiss runs after either. Some callers name them
 * onSuccess, onError and onComplete.
 */
public final class ActionCallbacks<T> {
    public Function1<? super T, ?> onConfirm;

    public Function1<? super Throwable, ?> onCancel;

    public Function0<?> onDismiss;

    public ActionCallbacks<T> onConfirm(Function1<? super T, ?> handler) {
        onConfirm = handler;
        return this;
    }

    public ActionCallbacks<T> onCancel(Function1<? super Throwable, ?> handler) {
        onCancel = handler;
        return this;
    }

    public ActionCallbacks<T> onDismiss(Function0<?> handler) {
        onDismiss = handler;
        return this;
    }

    public ActionCallbacks<T> onSuccess(Function1<? super T, ?> handler) {
        return onConfirm(handler);
    }

    public ActionCallbacks<T> onError(Function1<? super Throwable, ?> handler) {
        return onCancel(handler);
    }

    public Function1<? super T, ?> getOnSuccess() {
        return onConfirm;
    }

    public void setOnSuccess(Function1<? super T, ?> handler) {
        onConfirm = handler;
    }

    public Function1<? super Throwable, ?> getOnError() {
        return onCancel;
    }

    public void setOnError(Function1<? super Throwable, ?> handler) {
        onCancel = handler;
    }

    public Function0<?> getOnComplete() {
        return onDismiss;
    }

    public void setOnComplete(Function0<?> handler) {
        onDismiss = handler;
    }
}
