package com.valvovik.commonbase.bean

/**
 * The signed-in user as the backend returns it; memberExpireTime is in seconds.
 */
data class MemberUserInfo(
    val user_id: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val isVip: Boolean = false,
    val memberExpireTime: Long = 0L
) {
    fun getMemberExpireTimeInLong(): Long = memberExpireTime * 1000
}
