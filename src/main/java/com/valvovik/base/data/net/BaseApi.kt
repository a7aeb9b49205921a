/*
 * Declares the backend's Retrofit endpoints as suspend functions that return the shared reply
 * envelope. It also holds the device id that several calls send, which has no saved value until
 * initDeviceId sets it.
 */
package com.valvovik.base.data.net

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.google.gson.JsonObject
import com.valvovik.base.data.bean.Apps
import com.valvovik.base.data.bean.BaseBean
import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.commonbase.bean.MemberUserInfo
import com.valvovik.base.identifier.EncryptedResponse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BaseApi {
    companion object {
        /**
         * Process-wide and held in memory only; each run gets it from prefs again through
         * initDeviceId.
         */
        var deviceId: String = ""

        /**
         * Reads the id saved on this device, or saves a new one on first use.
         */
        suspend fun initDeviceId() = withContext(Dispatchers.IO) {
            // Once set, later calls return at once without reading prefs.
            if (deviceId.isEmpty()) {
                // A separate prefs file named device, not the encrypted prefs that the config
                // uses.
                val prefs = AppInstance.get().getSharedPreferences("device", Context.MODE_PRIVATE)
                // On first run there is no saved id, so a random UUID is made, saved with apply
                // and used. Later runs read the same one back until app data is cleared.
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

    /** The app's switches by name (AppConfig's properties). */
    @GET("/app/config")
    suspend fun getConfig(@Query("appId") appId: Int): BaseBean<Map<String, Int>>

    /** Signs in with a QQ or WeChat account ([type] "qq" / "wechat"); data is the user. */
    @FormUrlEncoded
    @POST("/user/login")
    suspend fun login(
        @Field("type") type: String,
        @Field("openId") openId: String,
        @Field("accessToken") accessToken: String,
        @Field("deviceId") deviceId: String,
        @Field("appId") appId: Int
    ): BaseBean<MemberUserInfo>

    /**
     * Takes the signed-in user's user_id; refreshUserInfo replaces the session user with the
     * returned data.
     */
    @GET("/user/info")
    suspend fun getUserInfo(@Query("userId") userId: String): BaseBean<MemberUserInfo>

    /** The VIP plans on sale. */
    @GET("/vip/groups")
    suspend fun getChannelGroups(@Query("appId") appId: Int): BaseBean<List<ChannelGroups>>

    /** Makes an order for a plan; data is the pay info the pay channel ([payType]) takes. */
    @FormUrlEncoded
    @POST("/vip/order")
    suspend fun createOrder(
        @Field("userId") userId: String,
        @Field("groupId") groupId: Int,
        @Field("payType") payType: String
    ): BaseBean<String>

    /**
     * userId may be null, so feedback can be sent without signing in.
     */
    @FormUrlEncoded
    @POST("/feedback")
    suspend fun feedback(
        @Field("userId") userId: String?,
        @Field("content") content: String,
        @Field("contact") contact: String
    ): BaseBean<Any>
}
