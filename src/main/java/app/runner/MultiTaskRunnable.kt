/*
 * Runs one of many unrelated jobs when executed, with kind choosing the branch and target cast to
 * what that branch needs. Most branches do one short step, such as finishing an activity,
 * re-enabling a view or expanding a bottom sheet. Kind 0 drains a reference queue until
 * interrupted, kind 12 keeps taking queued tasks and resubmits itself if one throws, kind 3
 * flushes and resets shared identifier counters, and kind 8 moves scroll distance between a nested
 * layout's header offset and its child. A kind with no branch throws NullPointerException.
 */
package app.runner

import android.content.ContentValues
import android.net.Uri
import android.view.View
import app.apiclient.ClientConnection
import app.apiclient.ClientRegistry
import app.apiclient.ConnectionHandler
import app.callback.CallbackDispatcher
import app.callback.SimpleCallback
import app.dispatch.IndexedTask
import app.host.ActivityHolder
import app.identifier.IdentifierStats
import app.nestedscroll.NestedScrollHeader
import app.nestedscroll.NestedScrollIndicator
import app.nestedscroll.NestedScrollLayout
import app.pending.PendingResult
import app.pulllayout.PullLayout
import app.pullrefresh.PressTracker
import app.pullrefresh.RefreshHeader
import app.report.ErrorReporter
import app.report.ReportedTask
import app.store.GuardedStore
import app.taskqueue.QueueRunner
import app.upload.EventUploader
import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayResultActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.mlkit_vision_common.TaskLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class MultiTaskRunnable(
    val kind: Int,
    val target: Any?
) : Runnable {
    /**
     * Wraps the pending result with kind 21; the registry argument is not kept.
     */
    constructor(registry: ClientRegistry?, result: PendingResult?) : this(21, result)

    override fun run() {
        when (this.kind) {
            0 -> {
                val cleaner = this.target as ReferenceCleaner
                // Runs until the thread is interrupted. Each reference that remove() blocks for is
                // passed to cleanUp.
                while (true) {
                    try {
                        while (true) {
                            cleaner.cleanUp((cleaner.referenceQueue as ReferenceQueue<*>).remove() as TrackedReference)
                        }
                    } catch (interrupted: InterruptedException) {
                        // Catching InterruptedException clears the flag, so it is set again for
                        // code that checks it, and the thread ends.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            1 -> {
                val manager = this.target as com.bumptech.glide.RequestManager
                com.bumptech.glide.RequestManagerLifecycle.addSelf(manager)
                return
            }
            2 -> {
                (this.target as QMUIBottomSheet).behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                return
            }
            3 -> {
                // flush the accumulated identifier counters to the provider, then reset them
                if (IdentifierStats.oaidFirstCount + IdentifierStats.oaidSecondCount + IdentifierStats.oaidThirdCount + IdentifierStats.oaidFourthCount + (IdentifierStats.vaidFirstCount + IdentifierStats.vaidSecondCount + IdentifierStats.vaidThirdCount + IdentifierStats.vaidFourthCount) + (IdentifierStats.aaidFirstCount + IdentifierStats.aaidSecondCount + IdentifierStats.aaidThirdCount + IdentifierStats.aaidFourthCount) > 0) {
                    val valuesArray = arrayOfNulls<ContentValues>(1)
                    val values = ContentValues()
                    values.put("oaid", IdentifierStats.formatCounts(this.target as IdentifierStats, IdentifierStats.oaidFirstCount, IdentifierStats.oaidSecondCount, IdentifierStats.oaidThirdCount, IdentifierStats.oaidFourthCount))
                    values.put("vaid", IdentifierStats.formatCounts(this.target as IdentifierStats, IdentifierStats.vaidFirstCount, IdentifierStats.vaidSecondCount, IdentifierStats.vaidThirdCount, IdentifierStats.vaidFourthCount))
                    values.put("aaid", IdentifierStats.formatCounts(this.target as IdentifierStats, IdentifierStats.aaidFirstCount, IdentifierStats.aaidSecondCount, IdentifierStats.aaidThirdCount, IdentifierStats.aaidFourthCount))
                    valuesArray[0] = values
                    val client: IdentifierStats.ProviderClient = IdentifierStats.providerClient
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            val contentResolver = client.context.contentResolver
                            contentResolver.bulkInsert(uri, valuesArray)
                        } catch (ignored: Exception) {
                            // 吞掉异常
                        }
                    }
                    // The reset follows the write attempt whatever its outcome, so counts from a
                    // failed insert are lost rather than carried into the next flush.
                    IdentifierStats.aaidSecondCount = 0
                    IdentifierStats.aaidFirstCount = 0
                    IdentifierStats.vaidSecondCount = 0
                    IdentifierStats.vaidFirstCount = 0
                    IdentifierStats.oaidSecondCount = 0
                    IdentifierStats.oaidFirstCount = 0
                    IdentifierStats.aaidFourthCount = 0
                    IdentifierStats.aaidThirdCount = 0
                    IdentifierStats.vaidFourthCount = 0
                    IdentifierStats.vaidThirdCount = 0
                    IdentifierStats.oaidFourthCount = 0
                    IdentifierStats.oaidThirdCount = 0
                }
                return
            }
            4 -> {
                (this.target as PayResultActivity).finish()
                return
            }
            5 -> {
                (this.target as ActivityHolder).activity.finish()
                return
            }
            6 -> {
                val v = this.target as View
                v.isEnabled = true
                return
            }
            7 -> {
                this.target as NestedScrollHeader
                return
            }
            8 -> {
                val layout = this.target as NestedScrollLayout
                // Parsed as (no header and no footer) or no scrollable child; either case leaves
                // nothing to rebalance.
                if (layout.headerView == null && layout.footerView == null || layout.scrollableChild == null) {
                    return
                }

                // totalRange limits the header offset, consume is how far the child is scrolled,
                // and inner is the child's own scroll limit.
                val totalRange = layout.getContainerHeaderOffsetRange()
                val consume = layout.scrollableChild.currentScroll
                val inner = layout.scrollableChild.scrollOffsetRange

                // Moves the child's scroll into the header offset, up to totalRange. Example:
                // totalRange 300, headerOffset 100 and consume 50 give remaining 200 >= 50, so the
                // child is scrolled by Integer.MIN_VALUE and headerOffset becomes 150; with
                // consume 250 the child scrolls back by 200 and headerOffset stops at 300.
                if (consume > 0 && layout.headerView != null && layout.headerOffset < totalRange) {
                    val remaining = totalRange - layout.headerOffset
                    if (remaining >= consume) {
                        (layout.scrollableChild as NestedScrollLayout).scrollContentBy(java.lang.Integer.MIN_VALUE)
                        layout.updateHeaderOffset(layout.headerOffset + consume)
                    } else {
                        (layout.scrollableChild as NestedScrollLayout).scrollContentBy(-remaining)
                        layout.updateHeaderOffset(totalRange)
                    }
                }
                // Re-read because the block above may have changed it; that block lifts it at most
                // to totalRange, so the next branch runs only when the offset was already past
                // totalRange.
                val offset = layout.headerOffset
                // Moves offset beyond totalRange into the child while the child has room left.
                // Example: totalRange 300, offset 380, inner 500 and consume 450 give excess 80
                // and available 50, so the child is scrolled by Integer.MAX_VALUE and headerOffset
                // becomes 330; with consume 400, available is 100, the child scrolls by 80 and
                // headerOffset returns to 300.
                if (offset > totalRange && consume < inner && layout.footerView != null) {
                    val excess = offset - totalRange
                    val available = inner - consume
                    if (excess >= available) {
                        (layout.scrollableChild as NestedScrollLayout).scrollContentBy(java.lang.Integer.MAX_VALUE)
                        layout.updateHeaderOffset(totalRange + excess - available)
                    } else {
                        (layout.scrollableChild as NestedScrollLayout).scrollContentBy(excess)
                        layout.updateHeaderOffset(totalRange)
                    }
                }
                return
            }
            9 -> {
                val indicator = this.target as NestedScrollIndicator
                indicator.invalidate()
                return
            }
            10 -> {
                val dispatcher = this.target as CallbackDispatcher
                // The callback is read and invoked under the dispatcher's lock, so a change made
                // under the same lock cannot interleave with the call; a null callback is skipped.
                synchronized(dispatcher.lock) {
                    val callback = dispatcher.callback as SimpleCallback?
                    callback?.onTriggered()
                }
                return
            }
            11 -> {
                val uploader = this.target as EventUploader
                val guard = uploader.guard
                // The uploader's work is wrapped as IndexedTask kind 9 and run inside the guard's
                // critical section rather than directly.
                val task = IndexedTask(9, uploader)
                (guard as GuardedStore).runCriticalSection(task)
                return
            }
            12 -> {
                // Loops until awaitNextTask returns null, which ends the runnable normally.
                while (true) {
                    val runner = this.target as QueueRunner
                    // 1) 取任务
                    val result = synchronized(runner) {
                        runner.awaitNextTask()
                    } ?: return

                    val logKey = result.group!!

                    // Checked once per task, so startNs is read only when it was set from
                    // nanoTime.
                    val logOperationRunning = QueueRunner.logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (logOperationRunning) {
                        startNs = System.nanoTime()
                        TaskLog.log(result, logKey, "starting")
                    } else {
                        startNs = -1L
                    }

                    try {
                        // 2) 执行任务
                        try {
                            QueueRunner.runTask(runner, result)
                        } catch (error: Throwable) {
                            // hand the remaining work to a new thread, then rethrow
                            (runner.backend.payload as ThreadPoolExecutor).execute(this)
                            throw error
                        }
                    } catch (failure: Throwable) {
                        // A failing task still gets a timing line before the rethrow when FINE
                        // logging is on.
                        if (logOperationRunning) {
                            TaskLog.log(result, logKey, "failed a run in " + TaskLog.formatDuration(System.nanoTime() - startNs))
                        }
                        throw failure
                    }

                    if (logOperationRunning) {
                        TaskLog.log(result, logKey, "finished run in " + TaskLog.formatDuration(System.nanoTime() - startNs))
                    }
                }
            }
            13 -> {
                try {
                    (this.target as ReportedTask).run()
                } catch (error: Exception) {
                    // Only Exception subclasses are reported and swallowed; an Error still
                    // propagates out of run.
                    ErrorReporter.report(error)
                }
                return
            }
            14 -> {
                this.target as RefreshHeader
                return
            }
            15 -> {
                val tracker = this.target as PressTracker
                // pressStarted is set before the press is dispatched at the current position;
                // pressed and the view's press state follow it.
                tracker.pressStarted = true
                tracker.dispatchPress(tracker.pressTarget, PressTracker.currentPosition(tracker))
                tracker.pressed = true
                tracker.pressView.setPress(true)
                return
            }
            16 -> {
                val layout = this.target as PullLayout
                // The target view is moved to the top before refreshState is set to 2, and the
                // animator start is guarded by animationStarted, so a repeated run while it is
                // true does not restart it.
                layout.setTargetViewToTop(layout.targetView)
                layout.refreshState = 2
                layout.invalidate()
                if (!layout.animationStarted) {
                    layout.animationStarted = true
                    layout.animatorHolder.animator.start()
                }
                return
            }
            17 -> {
                (this.target as H5PayActivity).finish()
                return
            }
            18 -> {
                (this.target as ClientConnection).connect()
                return
            }
            19 -> {
                val client = ((this.target as IndexedTask).payload as ClientConnection).client
                // The reason names the client's runtime class, so the message shows which client
                // was signed out.
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
                return
            }
            20 -> {
                val handler = this.target as ConnectionHandler
                // A sign-in-required failure goes straight to the handler's listener with no
                // connection attempt.
                val connectionResult = ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED)
                handler.failureListener.onConnectionFailed(connectionResult)
                return
            }
            else -> throw NullPointerException()
        }
    }
}
