/*
 * Twelve counters, four per identifier kind, live in the companion, so every instance and caller
 * shares the same counts; providerClient must be set before it is read.
 */
package app.identifier

import android.content.Context

/** Counts of identifier look-ups (oaid, vaid, aaid), flushed to the id provider by MultiTaskRunnable kind 3. */
class IdentifierStats {
    class ProviderClient(@JvmField val context: Context)

    companion object {
        var oaidFirstCount = 0; var oaidSecondCount = 0; var oaidThirdCount = 0; var oaidFourthCount = 0
        var vaidFirstCount = 0; var vaidSecondCount = 0; var vaidThirdCount = 0; var vaidFourthCount = 0
        var aaidFirstCount = 0; var aaidSecondCount = 0; var aaidThirdCount = 0; var aaidFourthCount = 0
        lateinit var providerClient: ProviderClient

        /**
         * Joins the four numbers with commas, e.g. 1, 0, 2, 5 gives 1,0,2,5.
         */
        fun formatCounts(stats: IdentifierStats, first: Int, second: Int, third: Int, fourth: Int) =
            "$first,$second,$third,$fourth"
    }
}
