/*
 * Builds each singleton object for SingletonComponent, choosing the recipe by the numeric id it
 * was created with. Branches read their dependencies back through the component's cached
 * providers, so building one object can trigger building others: slot 1 asks for slot 2, which
 * asks for slots 3, 4 and 5. Results are cast to the type parameter without a check, so a field's
 * id must match the type that field is later cast to. Slot 7 also verifies the app's signing
 * certificate and ends the process when it does not match.
 */
package app.resources

import ad.AdConfig
import android.content.pm.Signature
import android.os.Build
import androidx.room.Room
import api.LoginApi
import app.docstore.FileDao
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import dagger.hilt.android.internal.Contexts
import dagger.internal.Preconditions
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.ToNumberPolicy
import com.google.gson.TypeAdapterFactory
import com.valvovik.base.base.AppBaseConfig
import com.valvovik.base.base.buyvip.BuyVipMultiLambda
import com.valvovik.base.config.AppConfig
import com.valvovik.base.config.ConfigHolder
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.identifier.DebugLogger
import okhttp3.logging.HttpLoggingInterceptor
import com.valvovik.base.identifier.RetrofitFactory
import com.valvovik.login.qq.LoginSession
import com.valvovik.login.wechat.WeChatLoginSession
import com.valvovik.pay.alipay.AlipayPlugin
import com.zentania.wbgsjwd.data.db.AppDatabase
import com.zentania.wbgsjwd.data.net.DocApi
import com.zentania.office.data.repo.TemplateRepository
import com.zentania.app.module.doc.DocOpenRecordRepository
import com.zentania.app.module.template.TemplatePreviewCache
import dagger.internal.Provider
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class SwitchingProvider<T>(
    val component: SingletonComponent,
    val id: Int,
) : Provider<T> {
    /**
     * T is erased, so this cast never fails here; a mismatch appears only as a ClassCastException
     * where SingletonComponent casts the cached value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T =
        when (id) {
            0 -> {
                val baseApi = component.baseApi.get() as BaseApi
                val context = component.applicationContextModule.context
                Preconditions.checkNotNullFromProvides(context)
                AppConfig(baseApi, context) as T
            }

            // Retrofit generates the BaseApi implementation from the interface; the null check
            // enforces Dagger's rule that a provided value is never null.
            1 -> {
                val baseApi = (component.retrofit.get() as Retrofit)
                        .create(BaseApi::class.java)
                Preconditions.checkNotNullFromProvides(baseApi)
                baseApi as T
            }

            // Combines the base URL from slot 3, the HTTP client from slot 4 and the Gson from
            // slot 5.
            2 -> {
                RetrofitFactory.createRetrofit(
                    component.stringProvider.get() as String, component.okHttpClient.get() as OkHttpClient,
                    component.gson.get() as Gson,
                ) as T
            }

            3 -> {
                "https://203.0.113.1:3001" as T
            }

            // In debuggable builds both the logger and the interceptor are switched on and log
            // full request and response bodies; otherwise the level is NONE. Only the connect
            // timeout is set, so the read and write timeouts stay at OkHttp's defaults.
            4 -> {
                val debug = component.isDebuggable()
                val builder = OkHttpClient.Builder()
                val logger = DebugLogger()
                logger.enabled = debug
                val interceptor = HttpLoggingInterceptor(logger)
                val level =
                    if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                interceptor.level = level
                builder.addInterceptor(interceptor)
                builder.connectTimeout(10L, TimeUnit.SECONDS)
                builder.build() as T
            }

            // Untyped JSON numbers, such as values read into a Map<String, Any>, become Double,
            // while fields declared as Number get a lazily parsed number.
            5 -> {
                val factories = ArrayList<TypeAdapterFactory>()
                val hierarchyFactories = ArrayList<TypeAdapterFactory>()
                val objectToNumber = ToNumberPolicy.DOUBLE
                val numberToNumber = ToNumberPolicy.LAZILY_PARSED_NUMBER
                val booleanType = java.lang.Boolean.TYPE
                val booleanAdapter = com.google.gson.LenientBooleanAdapter(3)
                // Registers the one custom adapter for both the primitive and the boxed Boolean
                // type.
                factories.add(TypeAdapters.newFactory(booleanType, Boolean::class.javaObjectType, booleanAdapter))
                val size = factories.size
                // With one factory and no hierarchy factories, capacity is 0 + 1 + 3 = 4. After
                // both reversals the list still holds just the Boolean factory, so that is the
                // only factory registered on the builder.
                val capacity = hierarchyFactories.size + size + 3
                // Registered factories in reverse order, followed by the reversed hierarchy factories
                val allFactories = ArrayList<TypeAdapterFactory>(capacity)
                allFactories.addAll(factories)
                Collections.reverse(allFactories)
                val reversedHierarchy = ArrayList(hierarchyFactories)
                Collections.reverse(reversedHierarchy)
                allFactories.addAll(reversedHierarchy)
                GsonBuilder().setObjectToNumberStrategy(objectToNumber).setNumberToNumberStrategy(numberToNumber)
                    .apply { allFactories.forEach(::registerTypeAdapterFactory) }.create() as T
            }

            // Takes the same inputs as slot 0 but yields the ConfigHolder exposed through
            // configHolder().
            6 -> {
                val baseApi = component.baseApi.get() as BaseApi
                val context = component.applicationContextModule.context
                Preconditions.checkNotNullFromProvides(context)
                ConfigHolder(baseApi, context) as T
            }

            // DoubleCheck caches this result, so the signature check below runs once per process,
            // on the first request for adConfigs. The candidate set is empty, so the default from
            // slot 8 is what gets returned.
            7 -> {
                val adConfigs = Collections.emptySet<AdConfig>()
                var defaultConfig = component.defaultAdConfig.get() as AdConfig
                var signature = ""
                // The package info is read through AppInstance rather than through the component's
                // context.
                val context = AppInstance.get()
                try {
                    val sdkInt = Build.VERSION.SDK_INT
                    // The flag passed differs by API level because each path requests the signing
                    // data that the matching branch below reads.
                    val packageInfo =
                        if (sdkInt >= 28) {
                            context.packageManager.getPackageInfo(context.packageName, 134217728)
                        } else {
                            context.packageManager.getPackageInfo(context.packageName, 64)
                        }
                    // From API 28 the signers come from signingInfo, before that from the
                    // signatures array; only the first signer is hashed.
                    val apkContentsSigners: Array<Signature>? =
                        if (sdkInt >= 28) {
                            packageInfo.signingInfo?.apkContentsSigners
                        } else {
                            packageInfo.signatures
                        }
                    if (apkContentsSigners != null && apkContentsSigners.isNotEmpty()) {
                        // SHA-1 yields 20 bytes, which become 20 parts joined by colons, the form
                        // compared with the expected fingerprint below.
                        val digest = MessageDigest.getInstance("SHA1").digest(apkContentsSigners[0].toByteArray())
                        signature = digest.joinToString(":", transform = BuyVipMultiLambda(7) as (Byte) -> CharSequence)
                    }
                } catch (e: Exception) {
                    // A failure is only printed; the comparison below then decides whether the
                    // process continues.
                    e.printStackTrace()
                }
                // Quit unless the APK is signed with the expected certificate
                if (signature != "64:0E:B5:15:FB:68:F7:7A:15:43:D5:A9:B7:98:E3:EC:B6:A3:63:A6") {
                    // exitProcess stops the whole app with status 1, not just this provider call.
                    exitProcess(1)
                }
                val selected = adConfigs.firstOrNull()
                if (selected != null) {
                    defaultConfig = selected
                }
                Preconditions.checkNotNullFromProvides(defaultConfig)
                defaultConfig as T
            }

            8 -> {
                AdConfig() as T
            }

            9 -> {
                // Contexts.getApplication resolves the Application from the module's context; the
                // LoginSession receives it together with the base API.
                val application = Contexts.getApplication(component.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(application)
                val baseApi = component.baseApi.get() as BaseApi
                LoginSession(application, baseApi) as T
            }

            // Depends on slot 11 for the LoginApi and slot 1 for the BaseApi. Both are created
            // from the same Retrofit instance of slot 2, so they share its base URL and client.
            10 -> {
                val application = Contexts.getApplication(component.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(application)
                val loginApi = component.loginApi.get() as LoginApi
                val baseApi = component.baseApi.get() as BaseApi
                WeChatLoginSession(application, loginApi, baseApi) as T
            }

            11 -> {
                val loginApi = (component.retrofit.get() as Retrofit).create(LoginApi::class.java)
                Preconditions.checkNotNullFromProvides(loginApi)
                loginApi as T
            }

            12 -> {
                // Requesting this builds the DAO and, through it, the database on first use.
                DocOpenRecordRepository(component.dao.get() as FileDao) as T
            }

            13 -> {
                val dao = (component.database.get() as AppDatabase).dao()
                Preconditions.checkNotNullFromProvides(dao)
                dao as T
            }

            14 -> {
                // The file name decides where the records are stored; a different name would open
                // a separate, empty database on existing installs.
                val context = component.applicationContextModule.context
                Preconditions.checkNotNullFromProvides(context)
                val database =
                    Room
                        .databaseBuilder(
                            context, AppDatabase::class.java,
                            "doc_record.db",
                        ).build()
                Preconditions.checkNotNullFromProvides(database)
                database as T
            }

            15 -> {
                // Uses the base API of slot 1.
                AlipayPlugin(component.baseApi.get() as BaseApi) as T
            }

            16 -> {
                val docApi = (component.docRetrofit.get() as Retrofit).create(DocApi::class.java)
                Preconditions.checkNotNullFromProvides(docApi)
                docApi as T
            }

            17 -> {
                // A separate Retrofit with its own base URL that shares the HTTP client and Gson
                // of slots 4 and 5, so logging and timeouts are the same for both services.
                RetrofitFactory.createRetrofit(
                    "https://203.0.113.2:3001", component.okHttpClient.get() as OkHttpClient,
                    component.gson.get() as Gson,
                ) as T
            }

            18 -> {
                // Takes the DocApi from slot 16 and the shared Gson.
                TemplateRepository(component.docApi.get() as DocApi, component.gson.get() as Gson) as T
            }

            19 -> {
                // Shares the HTTP client of slot 4 and the Gson of slot 5 with the network layer.
                val context = component.applicationContextModule.context
                Preconditions.checkNotNullFromProvides(context)
                TemplatePreviewCache(
                    context,
                    component.gson.get() as Gson,
                    component.okHttpClient.get() as OkHttpClient,
                ) as T
            }

            else -> throw AssertionError(id)
        }
}
