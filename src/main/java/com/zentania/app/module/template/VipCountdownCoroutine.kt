/*
 * Counts down five seconds on the unlock dialog, redrawing the label about every 10 ms, and
 * dismisses with the reward-unlock result once zero has been shown.
 */
package com.zentania.app.module.template

import kotlinx.coroutines.delay
import java.util.Locale

suspend fun VipUnlockDialogFragment.runCountdown() {
    var remaining = 5 * 1_000L
    while (remaining >= 0) {
        // minutes : seconds : hundredths of a second
        val totalSeconds = remaining / 1000
        // For example, 5000 ms shows "00 : 05 : 00" and 1230 ms shows "00 : 01 : 23".
        binding?.tvCountdown?.text = String.format(
            Locale.getDefault(),
            "%02d : %02d : %02d",
            totalSeconds / 60,
            totalSeconds % 60,
            remaining % 1000 / 10
        )
        if (remaining == 0L) {
            dismissWithResult("action_reward_unlock")
            return
        }
        delay(10)
        // Clamping to 0 ensures the loop's final pass lands exactly on zero, so the dismiss branch
        // is reached.
        remaining = (remaining - 10L).coerceAtLeast(0L)
    }
}
