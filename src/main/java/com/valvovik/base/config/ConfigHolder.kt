package com.valvovik.base.config

import android.content.Context
import com.valvovik.base.data.net.BaseApi

/**
 * The singleton the splash's entry point hands out: the backend and context the app's config is
 * read with.
 */
class ConfigHolder(val api: BaseApi, val context: Context)
