/*
 * Edits three LiveData values for a test channel; the views write into them as the user types or
 * toggles, and the save button hands the dialog to a DispatchingClickListener.
 */
package com.valvovik.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.resources.LayoutRes
import app.ui.click.DispatchingClickListener
import com.zentania.wbgsjwd.R

/**
 * The test channel's settings: channel, the channel bits of the config, and whether ads are off.
 * Save (DispatchingClickListener kind 5) stores them and sends the "ChannelConfigDialog" result.
 */
class ChannelConfigDialog : DialogFragment() {
    val channel = MutableLiveData<String?>("test")
    val configValue = MutableLiveData<Number>(0)
    val forceNoAd = MutableLiveData(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutRes.dialog_channel_config, container, false).apply {
            // Only the channel field is pre-filled; the config field starts blank, and configValue
            // stays 0 until the user types.
            findViewById<EditText>(R.id.et_channel).apply { setText(channel.value) }
                .doAfterTextChanged { channel.value = it?.toString() }
            findViewById<EditText>(R.id.et_config_value).doAfterTextChanged {
                // Text that is not an Int gives 0: "12" is 12, while "", "abc" and "99999999999"
                // are all 0.
                configValue.value = it?.toString()?.toIntOrNull() ?: 0
            }
            findViewById<CheckBox>(R.id.cb_force_no_ad).setOnCheckedChangeListener { _, checked -> forceNoAd.value = checked }
            findViewById<View>(R.id.btn_save).setOnClickListener(DispatchingClickListener(5, this@ChannelConfigDialog))
        }
}
