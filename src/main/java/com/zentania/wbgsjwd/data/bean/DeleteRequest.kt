/*
 * Immutable pair of a numeric file id and a string user id.
 */
package com.zentania.wbgsjwd.data.bean

data class DeleteRequest(
    val fileId: Long,
    val userId: String
)
