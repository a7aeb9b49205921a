package api

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Login calls on the app's backend (same Retrofit as BaseApi).
 */
interface LoginApi {
    /** Trades a WeChat auth code for the account: data `{openid, access_token}`. */
    @GET("/login/wechat/token")
    suspend fun wechatToken(@Query("code") code: String): JsonObject
}
