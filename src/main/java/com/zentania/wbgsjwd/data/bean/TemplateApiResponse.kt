/*
 * Wraps an API reply; it succeeds only when code is exactly 200, and data may still be null.
 */
package com.zentania.wbgsjwd.data.bean

data class TemplateApiResponse<T>(
    val code: Int,
    val message: String,
    val data: T?,
    val timestamp: Long?
) {
    val isSuccess: Boolean get() = code == 200
}
