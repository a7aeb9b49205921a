/*
 * Shows ChannelConfigDialog and suspends the producer until its channel closes, with a
 * fragment-result listener under the same key given the scope.
 */
package com.valvovik.base.base

import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ConfigDialogProducer(private val activity: BaseSplashActivity) {
    suspend operator fun invoke(
        scope: ProducerScope<Any?>,
    ) {
        val dialog: DialogFragment = ChannelConfigDialog()
        activity.supportFragmentManager.setFragmentResultListener(
            "ChannelConfigDialog", activity,
            androidx.constraintlayout.core.state.ResultOrTabListener(7, scope)
        )
        dialog.show(activity.supportFragmentManager, "ChannelConfigDialog")
        // Returning here would end the producer before the dialog reports a result.
        scope.awaitClose()
    }
}
