/*
 * Adapts the reply envelope to IBaseBean.
 */
package com.valvovik.base.data.bean

/**
 * `{code, message, data}`; code 200 means success.
 */
data class BaseBean<T>(
    val code: Int,
    val message: String?,
    val data: T?
) : IBaseBean {
    val isSuccess: Boolean
        /**
         * Renamed so its JVM getter does not clash with the isSuccess() method.
         */
        @JvmName("getIsSuccess") get() = code == 200

    override fun isSuccess(): Boolean = isSuccess

    override fun msg(): String? = message
}
