package com.valvovik.login.wechat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that wraps each downstream collector before collecting source. Kind 0 uses
 * WeChatMappingCollector and any other kind uses WeChatForwardingCollector; both get the same
 * session.
 */
public final class WeChatWrappedFlow implements Flow {
    public final Flow source;
    public final WeChatLoginSession session;
    public final int kind;

    public WeChatWrappedFlow(Flow source, WeChatLoginSession session, int kind) {
        this.kind = kind;
        this.source = source;
        this.session = session;
    }
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0 -> {
                Object result = source.collect(
                        new WeChatMappingCollector(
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
                        new WeChatForwardingCollector(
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
