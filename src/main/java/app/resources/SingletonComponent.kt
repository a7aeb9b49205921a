package app.resources

import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule as o
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import com.valvovik.base.config.ConfigHolder
import com.valvovik.base.identifier.AppComponent
import com.zentania.app.module.doc.DocOpenRecordRepository
import dagger.hilt.android.flags.FragmentGetContextFix
import com.zentania.app.module.doc.DocMarker
import component.ComponentEntryPoint
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint as d
import dagger.hilt.components.SingletonComponent as HiltSingletonComponent
import dagger.hilt.internal.GeneratedComponent
import module.BaseModule
import singleton.SingletonEntryPoint

class SingletonComponent(
    val applicationContextModule: o,
    val contextModule: BaseModule,
) : AppComponent,
    AppEntryPoint, DocMarker, ComponentEntryPoint, d, SingletonEntryPoint, HiltSingletonComponent, GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    val stringProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 3))
    val okHttpClient = DoubleCheck.provider<Any>(SwitchingProvider(this, 4))
    val gson = DoubleCheck.provider<Any>(SwitchingProvider(this, 5))
    val retrofit = DoubleCheck.provider<Any>(SwitchingProvider(this, 2))
    val baseApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 1))

    val config = DoubleCheck.provider<Any>(SwitchingProvider(this, 0))
    val repository = DoubleCheck.provider<Any>(SwitchingProvider(this, 6))
    val defaultAdConfig = DoubleCheck.provider<Any>(SwitchingProvider(this, 8))
    val adConfigs = DoubleCheck.provider<Any>(SwitchingProvider(this, 7))

    val qqLogin = DoubleCheck.provider<Any>(SwitchingProvider(this, 9))
    val loginApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 11))
    val wechatLogin = DoubleCheck.provider<Any>(SwitchingProvider(this, 10))

    fun isDebuggable(): Boolean {
        val app =
            applicationContextModule.b
        Preconditions.checkNotNullFromProvides(app)
        return try {
            app.applicationInfo.flags and
                android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (_: Exception) {
            false
        }
    }

    val database = DoubleCheck.provider<Any>(SwitchingProvider(this, 14))
    val dao = DoubleCheck.provider<Any>(SwitchingProvider(this, 13))
    val docRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 12))
    val alipayPay = DoubleCheck.provider<Any>(SwitchingProvider(this, 15))
    val docRetrofit = DoubleCheck.provider<Any>(SwitchingProvider(this, 17))
    val docApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 16))
    val docRepo = DoubleCheck.provider<Any>(SwitchingProvider(this, 18))
    val templateProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 19))

    val self: SingletonComponent = this

    override fun configHolder() = repository.get() as ConfigHolder

    override fun docRepository() = docRepository.get() as DocOpenRecordRepository

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ComponentBuilders.ActivityRetainedCBuilder(this)
}

/** The application context that the module holds. */
val o.b: Context get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)
