package com.zentania.wbgsjwd.module.base

import androidx.test.core.app.ApplicationProvider
import com.zentania.wbgsjwd.waitUntil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view models' tasks under a cancel key (the watermark preview's renders, the tools' picks). */
@RunWith(RobolectricTestRunner::class)
class TaskViewModelTest {
    @Test
    fun eachLaunchUnderAKeyCancelsTheTaskStillRunningUnderIt() {
        val model = TaskViewModel(ApplicationProvider.getApplicationContext())
        val release = CompletableDeferred<Unit>()
        val started = java.util.concurrent.CopyOnWriteArrayList<String>()
        val confirmed = mutableListOf<String>()
        fun launch(name: String) = model.launchSilently(Dispatchers.IO, "render") { started += name; release.await(); name }
            .onConfirm { confirmed += it }.let { model.jobsByCancelKey.getValue("render") }

        val first = launch("first")
        waitUntil { "first" in started }
        val second = launch("second")
        waitUntil { first.isCompleted && "second" in started }
        val third = launch("third")
        release.complete(Unit)
        waitUntil { second.isCompleted && third.isCompleted }
        assertEquals(listOf("third"), confirmed)
    }
}
