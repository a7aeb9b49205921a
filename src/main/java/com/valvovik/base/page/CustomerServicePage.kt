/*
 * Shows a fixed layout with no logic behind it.
 */
package com.valvovik.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvovik.base.base.BaseFragment
import com.zentania.wbgsjwd.R

/**
 * How to reach customer service.
 */
class CustomerServicePage : BaseFragment() {
    /**
     * Inflated with attachToRoot false because the fragment manager adds the view to its
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_customer_service, container, false)
}
