package com.valvovik.base.data.bean

/**
 * The app list from the backend, cached whole as JSON under "apps".
 */
data class Apps(
    val apps: List<Map<String, Any?>> = emptyList()
)
