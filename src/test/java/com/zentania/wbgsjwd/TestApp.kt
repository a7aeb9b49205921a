package com.zentania.wbgsjwd

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.resources.SingletonComponent
import backend.BackendServer
import com.bumptech.glide.Glide
import dagger.internal.DoubleCheck

/**
 * Test-only application (tests and the start command run the app through it). The APK signature
 * check in SwitchingProvider provider 7 can pass only on a build signed with the original key, so
 * runs begin behind it: the ad config singleton that provider 7 fills after its check is filled
 * here with what provider 8 builds, and the app's own start-up runs from there. It also starts the
 * backend stand-in, points the app at it ("backend.url") and gives WorkManager its test set-up.
 */
class TestApp : App() {
    override fun onCreate() {
        Glide.tearDown() // Glide keeps the first test's application otherwise
        System.setProperty("backend.url", BackendServer.start().baseUrl)
        WorkManagerTestInitHelper.initializeTestWorkManager(
            this, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val component = generatedComponent() as SingletonComponent
        DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(component.adConfigs, component.defaultAdConfig.get())
        super.onCreate()
    }
}
