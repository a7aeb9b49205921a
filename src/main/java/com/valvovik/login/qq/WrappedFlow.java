package com.valvovik.login.qq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that wraps each downstream collector before collecting source. Kind 0 uses MappingCollector
 * and any other kind uses ForwardingCollector; both get the same session.
 */
public final class WrappedFlow implements Flow {
    public final Flow source;
    public final LoginSession session;
    public final int kind;

    public WrappedFlow(Flow source, LoginSession session, int kind) {
        this.kind = kind;
        this.source = source;
        this.session = session;
    }
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0 -> {
                Object result = source.collect(
                        new MappingCollector(
                                collector,
                                session
                        ),
                        continuation
                );
                // A suspended marker must be returned unchanged so the coroutine can resume later.
                // Any completed result is normalized to Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            default -> {
                Object result = source.collect(
                        new ForwardingCollector(
                                collector,
                                session
                        ),
                        continuation
                );
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }
    }
}
