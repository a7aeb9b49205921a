/*
 * Four WeChat-typed collectors with no logic of their own: each builds one MappingCollector or
 * ForwardingCollector at construction and delegates every emit to it, passing the WeChat session
 * in as the plugin.
 */
package com.valvovik.login.wechat

import com.valvovik.login.qq.ForwardingCollector
import com.valvovik.login.qq.MappingCollector
import kotlinx.coroutines.flow.FlowCollector

// The collectors of WeChatWrappedFlow and WeChatNestedFlow: the sign-in flow's collectors over the WeChat session.
class WeChatMappingCollector(collector: FlowCollector<Any?>, session: WeChatLoginSession) :
    FlowCollector<Any?> by MappingCollector(collector, session)

/**
 * The forwarding variants also set the session user before passing values on.
 */
class WeChatForwardingCollector(collector: FlowCollector<Any?>, session: WeChatLoginSession) :
    FlowCollector<Any?> by ForwardingCollector(collector, session)

class WeChatNestedMappingCollector(collector: FlowCollector<Any?>, session: WeChatLoginSession) :
    FlowCollector<Any?> by MappingCollector(collector, session)

class WeChatNestedForwardingCollector(collector: FlowCollector<Any?>, session: WeChatLoginSession) :
    FlowCollector<Any?> by ForwardingCollector(collector, session)
