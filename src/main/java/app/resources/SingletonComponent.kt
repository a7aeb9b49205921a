package app.resources

import com.bumptech.glide.manager.o
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.valvovik.base.identifier.AppComponent
import com.zentania.app.module.doc.DocMarker
import component.ComponentEntryPoint
import dagger.hilt.android.internal.managers.d
import module.BaseModule
import singleton.SingletonEntryPoint

class SingletonComponent(
    val applicationContextModule: o,
    val contextModule: BaseModule,
) : AppComponent,
    AppEntryPoint, DocMarker, ComponentEntryPoint, d, SingletonEntryPoint {
    val stringProvider = kotlin.text.a_2.a(this, 3)
    val okHttpClient = kotlin.text.a_2.a(this, 4)
    val gson = kotlin.text.a_2.a(this, 5)
    val retrofit = kotlin.text.a_2.a(this, 2)
    val baseApi = kotlin.text.a_2.a(this, 1)

    val config = kotlin.text.a_2.a(this, 0)
    val repository = kotlin.text.a_2.a(this, 6)
    val defaultAdConfig = kotlin.text.a_2.a(this, 8)
    val adConfigs = kotlin.text.a_2.a(this, 7)

    val qqLogin = kotlin.text.a_2.a(this, 9)
    val loginApi = kotlin.text.a_2.a(this, 11)
    val wechatLogin = kotlin.text.a_2.a(this, 10)

    fun isDebuggable(): Boolean {
        val app =
            applicationContextModule.b
        j7.a(app)
        return try {
            app.applicationInfo.flags and
                android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (_: Exception) {
            false
        }
    }

    val database = kotlin.text.a_2.a(this, 14)
    val dao = kotlin.text.a_2.a(this, 13)
    val docRepository = kotlin.text.a_2.a(this, 12)
    val alipayPay = kotlin.text.a_2.a(this, 15)
    val docRetrofit = kotlin.text.a_2.a(this, 17)
    val docApi = kotlin.text.a_2.a(this, 16)
    val docRepo = kotlin.text.a_2.a(this, 18)
    val templateProvider = kotlin.text.a_2.a(this, 19)

    val self: SingletonComponent = this
}
