package com.valvovik.base.util;

import androidx.lifecycle.Transformations;

import com.google.android.gms.internal.mlkit_vision_common.AppInstance;
import com.valvovik.base.base.buyvip.BuyVipMultiLambda;
import com.valvovik.base.config.AppConfig;
import com.valvovik.base.identifier.AppComponent;
import com.zentania.app.module.doc.DocFragment;
import com.zentania.wbgsjwd.module.edit.EditFragment;
import com.zentania.wbgsjwd.module.main.MineFragment;
import com.zentania.app.module.template.TemplateFragment;

import app.resources.SingletonComponent;

import dagger.hilt.EntryPoints;
import instance.SharedObject;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * Function0 whose result depends on kind. Kinds 2, 3, 7 to 10 and the default build a new object
 * on every call, so callers get no shared instance from those kinds.
 */
public final class DeferredProvider implements Function0 {
    public final int kind;

    public DeferredProvider(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        // Kinds 4, 5, 6 and 11 return only Unit.INSTANCE, so invoking them produces no usable
        // value.
        switch (kind) {
            case 0 -> {
                // resolve the app config through the component entry point
                return
                (AppConfig) ((SingletonComponent) EntryPoints.get(AppInstance.get(),
                        AppComponent.class)).config.get();
            }

            case 1 -> {
                return
                SharedObject.INSTANCE;
            }

            // Kinds 2 and 3 map the same user LiveData through BuyVipMultiLambda with kinds 2 and
            // 1. The mapped LiveData recomputes whenever the user value changes while it is
            // observed.
            case 2 -> {
                return
                Transformations.map(
                        UserSession.userLiveData(),
                        (kotlin.jvm.functions.Function1) new BuyVipMultiLambda(2)
                );
            }

            case 3 -> {
                return
                Transformations.map(
                        UserSession.userLiveData(),
                        (kotlin.jvm.functions.Function1) new BuyVipMultiLambda(1)
                );
            }

            case 4 -> {
                return
                Unit.INSTANCE;
            }

            case 5 -> {
                return
                Unit.INSTANCE;
            }

            case 6 -> {
                return
                Unit.INSTANCE;
            }

            case 7 -> {
                return
                new DocFragment();
            }

            case 8 -> {
                return
                new EditFragment();
            }

            case 9 -> {
                return
                new TemplateFragment();
            }

            case 10 -> {
                return
                new MineFragment();
            }

            case 11 -> {
                return
                Unit.INSTANCE;
            }

            // Any kind outside 0 to 11, including negative values, builds a new OkHttpClient with
            // values of 15 and 30 seconds. Nothing is cached, so each call creates another client.
            default -> {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(15L, unit);
                builder.readTimeout(30L, unit);
                return
                builder.build();
            }
        }
    }
}
