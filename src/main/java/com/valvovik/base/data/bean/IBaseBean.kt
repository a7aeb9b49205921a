/*
 * Lets callers test any reply for success and read its message.
 */
package com.valvovik.base.data.bean

/**
 * Envelope of every backend reply, as the call adapters read it.
 */
interface IBaseBean {
    fun isSuccess(): Boolean

    fun msg(): String?
}
