/*
 * Acts as the application-wide dependency container: each field holds a lazily built, cached
 * provider, and a SwitchingProvider keyed by a number builds the object. Calling get() on a field
 * builds its object on first use. That object's own dependencies are pulled through other fields
 * of the same component, so one get() can build a whole chain, such as a Retrofit client with its
 * base URL, HTTP client and Gson. The entry-point methods expose a few of these objects by casting
 * the cached values, and retainedComponentBuilder() hands out a builder bound to this component.
 */
package app.resources

import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import com.valvovik.base.config.ConfigHolder
import com.valvovik.base.identifier.AppComponent
import com.zentania.app.module.doc.DocOpenRecordRepository
import dagger.hilt.android.flags.FragmentGetContextFix
import com.zentania.app.module.doc.DocRepositoryEntryPoint
import component.ComponentEntryPoint
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.components.SingletonComponent as HiltSingletonComponent
import dagger.hilt.internal.GeneratedComponent
import module.BaseModule
import singleton.SingletonEntryPoint

class SingletonComponent(
    @JvmField val applicationContextModule: ApplicationContextModule,
    @JvmField val contextModule: BaseModule,
) : AppComponent,
    AppEntryPoint, DocRepositoryEntryPoint, ComponentEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonEntryPoint, HiltSingletonComponent, GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * DoubleCheck caches the first object its SwitchingProvider returns, so each field yields one
     * shared instance per component. The numbers pick the branch in SwitchingProvider and are
     * unrelated to declaration order. Nothing is built until get() is called, and get() must wait
     * until construction finishes, because the branches read other fields of this component.
     */
    @JvmField val stringProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 3))
    @JvmField val okHttpClient = DoubleCheck.provider<Any>(SwitchingProvider(this, 4))
    @JvmField val gson = DoubleCheck.provider<Any>(SwitchingProvider(this, 5))
    @JvmField val retrofit = DoubleCheck.provider<Any>(SwitchingProvider(this, 2))
    @JvmField val baseApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 1))

    /**
     * Slot 0 builds an AppConfig from the base API and the application context, while the
     * ConfigHolder returned by configHolder() comes from the repository field, slot 6.
     */
    @JvmField val config = DoubleCheck.provider<Any>(SwitchingProvider(this, 0))
    @JvmField val repository = DoubleCheck.provider<Any>(SwitchingProvider(this, 6))
    @JvmField val defaultAdConfig = DoubleCheck.provider<Any>(SwitchingProvider(this, 8))
    @JvmField val adConfigs = DoubleCheck.provider<Any>(SwitchingProvider(this, 7))

    @JvmField val qqLogin = DoubleCheck.provider<Any>(SwitchingProvider(this, 9))
    @JvmField val loginApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 11))
    @JvmField val wechatLogin = DoubleCheck.provider<Any>(SwitchingProvider(this, 10))

    /**
     * Tests the debuggable bit of the installed application's flags; the OkHttp branch uses the
     * result to choose between full-body logging and none, and any exception while reading the
     * flags yields false, so logging stays off.
     */
    fun isDebuggable(): Boolean {
        val app =
            applicationContextModule.context
        Preconditions.checkNotNullFromProvides(app)
        return try {
            app.applicationInfo.flags and
                android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Slots 12 to 14 form one chain: docRepository wraps the DAO, which comes from the single Room
     * database.
     */
    @JvmField val database = DoubleCheck.provider<Any>(SwitchingProvider(this, 14))
    @JvmField val dao = DoubleCheck.provider<Any>(SwitchingProvider(this, 13))
    @JvmField val docRepository = DoubleCheck.provider<Any>(SwitchingProvider(this, 12))
    @JvmField val alipayPay = DoubleCheck.provider<Any>(SwitchingProvider(this, 15))
    /**
     * docRetrofit is a second Retrofit instance with its own base URL that still shares
     * okHttpClient and gson; docApi and docRepo are built on top of it.
     */
    @JvmField val docRetrofit = DoubleCheck.provider<Any>(SwitchingProvider(this, 17))
    @JvmField val docApi = DoubleCheck.provider<Any>(SwitchingProvider(this, 16))
    @JvmField val docRepo = DoubleCheck.provider<Any>(SwitchingProvider(this, 18))
    @JvmField val templateProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 19))

    val self: SingletonComponent = this

    override fun configHolder() = repository.get() as ConfigHolder

    override fun docRepository() = docRepository.get() as DocOpenRecordRepository

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each call returns a new builder that holds this component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ComponentBuilders.ActivityRetainedCBuilder(this)
}

/** The application context that the module holds. */
val ApplicationContextModule.context: Context get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)
