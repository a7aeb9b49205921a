/*
 * A fragment whose way string is fetched from ProviderFunction on first read and cast to String,
 * so any other value throws at that read.
 */
package com.valvovik.base.page

import app.factory.ProviderFunction
import com.valvovik.base.base.BaseFragment

/**
 * The page for the report way named in its required "way" argument; no page of the app opens it.
 */
class ReportFragment : BaseFragment() {
    val way by lazy { ProviderFunction(3, this).invoke() as String }
}
