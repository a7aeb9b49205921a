package com.valvovik.login.wechat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow layered over a WeChatWrappedFlow, so each emission passes through two collector wrappers.
 * source must be a WeChatWrappedFlow, or collect throws ClassCastException.
 */
public final class WeChatNestedFlow implements Flow {
    public final Flow source;
    public final WeChatLoginSession session;
    public final int kind;

    public WeChatNestedFlow(Flow source, WeChatLoginSession session, int kind) {
        this.kind = kind;
        this.source = source;
        this.session = session;
    }
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 0 wraps with WeChatNestedMappingCollector and any other kind with
        // WeChatNestedForwardingCollector.
        switch (kind) {
            case 0 -> {
                Object result = ((WeChatWrappedFlow) source).collect(
                        new WeChatNestedMappingCollector(
                                collector,
                                session
                        ),
                        continuation
                );
                // A suspended marker is passed back unchanged so the caller can suspend. Otherwise
                // the result becomes Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            default -> {
                Object result = ((WeChatWrappedFlow) source).collect(
                        new WeChatNestedForwardingCollector(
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
