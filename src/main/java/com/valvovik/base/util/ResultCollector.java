package com.valvovik.base.util;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.valvovik.commonbase.bean.MemberUserInfo;
import com.valvovik.login.qq.LoginSession;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector where the meaning of dialog and target depends on kind. Kind 0 takes success and
 * failure callbacks, kind 1 takes a QMUITipDialog plus a LoginSession, and any other kind takes a
 * QMUITipDialog plus an activity.
 */
public final class ResultCollector implements FlowCollector {
    public final int kind;
    public final Object dialog;
    public final Object target;

    public ResultCollector(int kind, Object dialog, Object target) {
        this.kind = kind;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public final Object emit(Object valueObj, Continuation cont) {
        switch (kind) {
            case 0 -> {
                // Unboxing requires a non-null Boolean, so a null emission throws here.
                boolean value = (boolean) valueObj;
                if (value) {
                    Function0 onSuccess = (Function0) dialog;
                    onSuccess.invoke();
                } else {
                    Function0 onFailure = (Function0) target;
                    if (onFailure != null) {
                        onFailure.invoke();
                    }
                }
                return Unit.INSTANCE;
            }

            case 1 -> {
                MemberUserInfo user = (MemberUserInfo) valueObj;
                ((QMUITipDialog) dialog).dismiss();

                // The dialog has already been dismissed for every emission. Only a non-null user
                // reports RESULT_OK and closes the activity.
                if (user != null) {
                    LoginSession session = (LoginSession) target;

                    // The activity field is read separately for each step, so each step is skipped
                    // on its own if the field is null at that moment.
                    Activity resultActivity = session.activity;
                    if (resultActivity != null) {
                        resultActivity.setResult(Activity.RESULT_OK);
                    }

                    Activity finishActivity = session.activity;
                    if (finishActivity != null) {
                        finishActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            }

            default -> {
                MemberUserInfo user = (MemberUserInfo) valueObj;
                ((QMUITipDialog) dialog).dismiss();

                if (user != null) {
                    Activity activity = (ComponentActivity) target;
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
