/*
 * Does the startup work that waits for the user's consent, then moves the splash on. It sets the
 * crash report ids, may record where a Huawei install came from, and loads the app's config with a
 * forced reload. Only after all of that does it navigate.
 */
package com.valvovik.base.base

import androidx.core.content.edit
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.identifier.AppComponent
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.utils.UMUtils
import dagger.hilt.android.EntryPointAccessors
import prefs.encryptedSp

/**
 * The device id is initialised first because the Bugly ids and the attribution query both use it.
 */
suspend fun runAfterAgreement(owner: BaseSplashActivity) {
    BaseApi.initDeviceId()
    // Bugly gets the install's device id as both device id and user id, so reports are tied to the
    // install, not to an account.
    CrashReport.setDeviceId(owner, BaseApi.deviceId)
    CrashReport.setUserId(BaseApi.deviceId)
    // 华为渠道且尚未记录来源时，查询广告来源信息
    if (encryptedSp(owner).getString("channel", null).isNullOrEmpty() &&
        UMUtils.getChannelByXML(AppInstance.get()) == "huawei"
    ) {
        // Request errors, a non-object response and no data are swallowed here, leaving the
        // previous prefs as they were.
        runCatching {
            owner.baseApi.getAdsAttribution(BaseApi.deviceId, AppInstance.get().appVersionCode(), 471).data as JsonObject?
        }.getOrNull()?.let { info ->
            encryptedSp(owner).edit {
                // "channel" is written only for ads installs, so other Huawei installs query again
                // on every consent.
                if (info.get("isFromHuaweiAds").asBoolean) {
                    putString("channel", "ads")
                }
                val campaignId = info.get("campaignId")
                // A JSON null campaignId leaves sub_channel unset.
                if (campaignId !is JsonNull) {
                    // asString gives a JSON number or string campaign id as text, and the value
                    // replaces any earlier sub_channel.
                    putString("sub_channel", campaignId.asString)
                }
            }
        }
    }
    // These steps run in order on the caller's coroutine, so navigateNext is reached only after
    // load returns.
    AppInstance.get().configLoader()
    EntryPointAccessors.fromApplication(owner, AppComponent::class.java).configHolder()
    owner.serviceConfig.load(true)
    // 广告配置就绪后进入下一页
    owner.iAdConfig.run { owner.navigateNext() }
}
