/*
 * Two FlowCollector wrappers that pass each value to an inner collector: one unwraps a BaseBean to
 * its data, the other stores a MemberUserInfo in UserSession first.
 */
package com.valvovik.login.qq

import com.valvovik.base.data.bean.BaseBean
import com.valvovik.base.util.UserSession
import com.valvovik.commonbase.bean.MemberUserInfo
import com.valvovik.commonbase.plugin.login.LoginPlugin
import kotlinx.coroutines.flow.FlowCollector

/** WrappedFlow kind 0's collector: a backend reply goes on as its data. */
class MappingCollector(val collector: FlowCollector<Any?>, val session: LoginPlugin) : FlowCollector<Any?> {
    /**
     * A value that is not a BaseBean throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) = collector.emit((value as BaseBean<*>).data)
}

/** WrappedFlow's other kinds' collector: a signed-in user becomes the session's user, then goes on. */
class ForwardingCollector(val collector: FlowCollector<Any?>, val session: LoginPlugin) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The session user is set before forwarding, so the downstream collector already sees the
        // new user.
        if (value is MemberUserInfo) UserSession.userLiveData().value = value
        collector.emit(value)
    }
}
