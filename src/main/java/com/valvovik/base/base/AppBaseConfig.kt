/*
 * Sets up the application: it stores itself as the global instance, registers activity lifecycle
 * callbacks, pre-initializes analytics with the app key read from manifest metadata, and logs out
 * of both login plugins. The remaining SDKs start in initSdks, which onCreate calls only when the
 * stored agreement flag is true; otherwise onPrivacyAgreed calls it later. The channel comes from
 * encrypted preferences when stored, else from the XML channel, and maps to a numeric id.
 */
package com.valvovik.base.base

import ad.AdConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import com.valvovik.base.identifier.AppComponent
import com.valvovik.commonbase.plugin.login.LoginPlugin
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.umcrash.UMCrash
import app.resources.SingletonComponent
import dagger.hilt.EntryPoints
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import prefs.EncryptedPrefs

abstract class AppBaseConfig : Application() {
    companion object {
        /**
         * Assigned in attachBaseContext, so it is ready before onCreate and before any activity
         * exists.
         */
        lateinit var instance: AppBaseConfig

        val channelIds = mapOf(
            "test" to 1,
            "vivo" to 2,
            "qq" to 3,
            "oppo" to 4,
            "huawei" to 5,
            "xiaomi" to 6,
            "ads" to 7,
            "honor" to 8,
            "baidu" to 9
        )
    }

    lateinit var iAdConfig: AdConfig
    lateinit var qqLoginPlugin: Optional<LoginPlugin>
    lateinit var weChatLoginPlugin: Optional<LoginPlugin>

    /**
     * Read afresh from preferences on every access; a stored value takes precedence over the XML
     * channel.
     */
    val channel: String
        get() = EncryptedPrefs.getPrefs(this, packageName)
            .getString("channel", null) ?: UMUtils.getChannelByXML(this)

    /**
     * Throws NullPointerException for any channel not among the nine keys; for example "oppo"
     * gives 4.
     */
    val channelId: Int get() = AppBaseConfig.channelIds[channel]!!

    val pendingInit = mutableListOf<Any>()

    /** The open activities, oldest first; AppLifecycleCallbacks keeps it. */
    val openActivities = mutableListOf<Activity>()

    /** The ad SDK that shows the app's ads. */
    val adManager: AdConfig get() = iAdConfig

    /** Shows the reward ad over the top activity. */
    fun showRewardAd() {
        // With no open activity, no ad is requested.
        openActivities.lastOrNull()?.let { iAdConfig.requestAd(it) }
    }

    @Suppress("DEPRECATION")
    fun appVersionCode(): Int = packageManager.getPackageInfo(packageName, 0).versionCode

    /** The loader of the app's remote configuration. */
    fun configLoader() = EntryPoints.get(this, AppComponent::class.java).configHolder()

    /** Consent was given: the SDKs that wait for it start now. */
    fun onPrivacyAgreed() = initSdks()
    /**
     * Lazy, so every call to initSdks adds the same observer instance, and the lifecycle registry
     * ignores an observer that is already added.
     */
    private val backgroundLifecycleObserver by lazy {
        BaseAppBackgroundLifecycleObserver(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
        // Keeps its initial value when the key is absent or the package lookup throws.
        var metaData = ""
        try {
            val ai = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            val bundle: Bundle? = ai.metaData
            bundle?.getString("UMENG_APPKEY")?.let { metaData = it }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        UMConfigure.preInit(this, metaData, UMUtils.getChannelByXML(this))
        // Runs on every process start, before initSdks logs the plugins back in; an empty Optional
        // skips the call.
        qqLoginPlugin.getOrNull()?.logout()
        weChatLoginPlugin.getOrNull()?.logout()
        // SDKs are only started once the user has accepted the agreement
        if (EncryptedPrefs.getAppPrefs(this).getBoolean("READ_AND_AGREE", false)) {
            initSdks()
        }
    }

    /**
     * Open for subclasses. The debug flag from the entry point sets both analytics logging and the
     * crash report's debug and development-device flags, and the channel is attached to the
     * crash-report strategy.
     */
    open fun initSdks() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundLifecycleObserver)
        // The registry must return a SingletonComponent, or this cast throws ClassCastException.
        val isDebuggable =
            (EntryPoints.get(this, AppComponent::class.java) as SingletonComponent).isDebuggable()
        UMCrash.enableKillProcessAfterCrash(false)
        UMConfigure.setLogEnabled(isDebuggable)
        UMConfigure.init(
            this,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        iAdConfig.init(this, "YOUR_AD_APP_ID")
        qqLoginPlugin.getOrNull()?.login()
        weChatLoginPlugin.getOrNull()?.login()
        val strategy = CrashReport.UserStrategy(this)
        strategy.appChannel = channel


        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", isDebuggable, strategy)
        CrashReport.setIsDevelopmentDevice(this, isDebuggable)
    }
}
