/*
 * Returns an open identifier from the device's OpenID service, or null when there is no context or
 * the service package is unusable. The first call checks the package version once and stores the
 * outcome in the shared OpenIdSetupState and this instance's flag, and later calls reuse it.
 * Lookups then go through the shared ExchangeHolder.exchange under its lock: if it holds no
 * service yet, the provider binds, waits on lockOrCodec for up to three seconds, and then calls
 * getOuid. Callers must be off the main thread, because the wait blocks.
 */
package com.valvovik.base.identifier

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.RemoteException
import com.google.android.gms.internal.mlkit_vision_common.OpenIdSetupState
import holder.ExchangeHolder
import oaid.IdProvider

class HeytapIdProvider : IdProvider {
    /**
     * Set after the first package check, so later calls skip the check even if the package is
     * installed or removed in the meantime.
     */
    @JvmField
    var initialized = false

    override fun getOaid(context: Context?): String? {
        if (context == null) {
            return null
        }
        if (!this.initialized) {
            val applicationContext = context.applicationContext
            // The OpenID service is usable only when its package is installed with a version code of at least 1
            var supported = false
            try {
                // When the package is absent this throws NameNotFoundException, which leaves
                // supported false.
                val packageInfo = applicationContext.packageManager.getPackageInfo("com.heytap.openid", 0)
                // From API 28 the int versionCode is deprecated in favour of longVersionCode, so
                // the branch reads whichever field fits the running SDK.
                if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo != null && packageInfo.longVersionCode >= 1L
                    else packageInfo != null && packageInfo.versionCode >= 1
                ) {
                    supported = true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // Stored in shared state, so other instances see the same outcome.
            OpenIdSetupState.supported = supported
            OpenIdSetupState.initialized = true
            this.initialized = true
        }
        val sdkInitialized = OpenIdSetupState.initialized
        if (!sdkInitialized) {
            throw RuntimeException("SDK Need Init First!")
        }
        if (!OpenIdSetupState.supported) {
            return null
        }
        if (!sdkInitialized) {
            throw RuntimeException("SDK Need Init First!")
        }
        val exchange = ExchangeHolder.exchange
        val applicationContext = context.applicationContext
        // Holding the exchange's lock means concurrent callers cannot bind the service at the same
        // time.
        return synchronized(exchange) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw IllegalStateException("Cannot run on MainThread")
            }
            if (exchange.serviceOrCall == null) {
                // Bind to the OpenID service and wait up to 3 seconds for the connection
                val intent = Intent()
                intent.component = ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService")
                intent.action = "action.com.heytap.openid.OPEN_ID_SERVICE"
                // If bindService returns false, no wait happens and the null check below yields an
                // empty string.
                if (applicationContext.bindService(intent, exchange.connection as ServiceConnection, Context.BIND_AUTO_CREATE)) {
                    synchronized(exchange.lockOrCodec!!) {
                        try {
                            (exchange.lockOrCodec as java.lang.Object).wait(3000L)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
                // Still null after a timeout or failed bind, so the result is an empty string
                // rather than the null returned in the unsupported case.
                if (exchange.serviceOrCall == null) {
                    ""
                } else {
                    try {
                        exchange.getOuid(applicationContext)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        ""
                    }
                }
            } else {
                // A service already held is reused without binding, and a RemoteException from it
                // also yields an empty string.
                try {
                    exchange.getOuid(applicationContext)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    ""
                }
            }
        }
    }

    /**
     * Before the first getOaid call sets initialized, any value, null included, passes without
     * error.
     */
    fun checkOaid(oaid: String?) {
        if (this.initialized) {
            RetrofitFactory.DEFAULT_INT
            // Requires a non-null id once the SDK is initialized
            oaid!!
        }
    }
}
