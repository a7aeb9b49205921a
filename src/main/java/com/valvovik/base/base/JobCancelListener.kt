package com.valvovik.base.base

import android.content.DialogInterface
import kotlinx.coroutines.Job

/**
 * Cancelling the dialog cancels the job; kind is stored but not read here.
 */
class JobCancelListener(val job: Job, val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        // Every kind cancels the job the same way
        job.cancel()
    }
}
