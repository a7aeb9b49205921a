/*
 * Reads the id afresh on each access, so it follows initDeviceId.
 */
package com.valvovik.base.data.net

/**
 * Encrypted replies are signed for the device that asked: the suffix is its device id.
 */
object DeviceInfo {
    val signSuffix: String
        get() = BaseApi.deviceId
}
