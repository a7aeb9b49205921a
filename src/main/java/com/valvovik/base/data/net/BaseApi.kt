package com.valvovik.base.data.net

import com.google.android.gms.internal.mlkit_vision_common.h0_2
import com.google.gson.JsonObject
import com.valvovik.base.data.bean.Apps
import com.valvovik.base.data.bean.BaseBean
import com.valvovik.base.identifier.EncryptedResponse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.GET
import retrofit2.http.Query

interface BaseApi {
    companion object {
        var deviceId: String = ""

        /**
         * Reads the id saved on this device, or saves a new one on first use.
         */
        suspend fun initDeviceId() = withContext(Dispatchers.IO) {
            if (deviceId.isEmpty()) {
                val prefs = h0_2.a().getSharedPreferences("device", 0)
                deviceId = prefs.getString("deviceId", null)
                    ?: UUID.randomUUID().toString().also { prefs.edit().putString("deviceId", it).apply() }
            }
        }
    }

    @GET("/app/apps")
    suspend fun getApps(@Query("appId") appId: Int): BaseBean<Apps>

    /**
     * data: `{isFromHuaweiAds, campaignId}`, encrypted for [deviceId].
     */
    @EncryptedResponse
    @GET("/app/attribution")
    suspend fun getAdsAttribution(
        @Query("deviceId") deviceId: String,
        @Query("versionCode") versionCode: Int,
        @Query("appId") appId: Int
    ): BaseBean<JsonObject>
}
