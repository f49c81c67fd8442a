/*
 * Builds the app's Kodein module and holds the global container that screens resolve from.
 * backendUrl supplies one base address, which both the sign-in endpoints and Retrofit use.
 * Requests go through a single OkHttpClient whose interceptor adds the access token and reports a
 * 401. One Retrofit instance sits on that client and creates every service interface, and the
 * datastores wrap those services. AppKodein must be assigned before any of its accessors is read,
 * and every singleton is built on first resolve rather than when the module is declared.
 */
package com.fentera.apollo

import android.app.Application
import android.content.Context
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.datastore.AppConstantsDataStore
import com.fentera.apollo.datastore.BillDataStore
import com.fentera.apollo.datastore.BillDeliveryDataStore
import com.fentera.apollo.datastore.BillingProgramDataStore
import com.fentera.apollo.datastore.ConfigDataStore
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.ContactMethodsDataStore
import com.fentera.apollo.datastore.FAQDataStore
import com.fentera.apollo.datastore.FormsDataStore
import com.fentera.apollo.datastore.FormsDataStoreImpl
import com.fentera.apollo.datastore.LettersDataStore
import com.fentera.apollo.datastore.ManageAccountsDataStore
import com.fentera.apollo.datastore.ManagePushNotificationDataStore
import com.fentera.apollo.datastore.MultipleBillsDataStore
import com.fentera.apollo.datastore.NativeAppDataStore
import com.fentera.apollo.datastore.OutageDataStore
import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.PaymentArrangementDataStore
import com.fentera.apollo.datastore.PaymentMethodsDataStore
import com.fentera.apollo.datastore.PinDataStore
import com.fentera.apollo.datastore.PowerUsageDataStore
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.datastore.SoCoConfigDataStore
import com.fentera.apollo.datastore.WaysToPayDataStore
import com.fentera.apollo.datastore.WebLogDataStore
import com.fentera.apollo.datastore.impl.AlertsDataStoreImpl
import com.fentera.apollo.datastore.impl.AppConstantsDataStoreImpl
import com.fentera.apollo.datastore.impl.BillDataStoreImpl
import com.fentera.apollo.datastore.impl.BillDeliveryDataStoreImpl
import com.fentera.apollo.datastore.impl.BillingProgramDataStoreImpl
import com.fentera.apollo.datastore.impl.ConfigDataStoreImpl
import com.fentera.apollo.datastore.impl.ContactInformationDataStoreImpl
import com.fentera.apollo.datastore.impl.ContactMethodsDataStoreImpl
import com.fentera.apollo.datastore.impl.FAQDataStoreImpl
import com.fentera.apollo.datastore.impl.LettersDataStoreImpl
import com.fentera.apollo.datastore.impl.ManageAccountsDataStoreImpl
import com.fentera.apollo.datastore.impl.ManagePushNotificationDataStoreImpl
import com.fentera.apollo.datastore.impl.MultipleBillsDataStoreImpl
import com.fentera.apollo.datastore.impl.NativeAppDataStoreImpl
import com.fentera.apollo.datastore.impl.OutageDataStoreImpl
import com.fentera.apollo.datastore.impl.PayNowDataStoreImpl
import com.fentera.apollo.datastore.impl.PaymentArrangementDataStoreImpl
import com.fentera.apollo.datastore.impl.PaymentMethodsDataStoreImpl
import com.fentera.apollo.datastore.impl.PinDataStoreImpl
import com.fentera.apollo.datastore.impl.PowerUsageDataStoreImpl
import com.fentera.apollo.datastore.impl.SoCoAccountsDataStoreImpl
import com.fentera.apollo.datastore.impl.SoCoBillsDataStoreImpl
import com.fentera.apollo.datastore.impl.SoCoConfigDataStoreImpl
import com.fentera.apollo.datastore.impl.WaysToPayDataStoreImpl
import com.fentera.apollo.datastore.impl.WebLogDataStoreImpl
import com.fentera.apollo.logging.CrashReporter
import com.fentera.apollo.logging.LogFileManager
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.logging.analytics.AnalyticsReporterImpl
import com.fentera.apollo.service.AlertsService
import com.fentera.apollo.service.AuthServiceConfig
import com.fentera.apollo.service.BillDeliveryService
import com.fentera.apollo.service.BillPdfService
import com.fentera.apollo.service.BillingProgramService
import com.fentera.apollo.service.ContactInformationService
import com.fentera.apollo.service.ContactMethodService
import com.fentera.apollo.service.FAQService
import com.fentera.apollo.service.FormsService
import com.fentera.apollo.service.LettersService
import com.fentera.apollo.service.ManageAccountsService
import com.fentera.apollo.service.MultipleBillsService
import com.fentera.apollo.service.NativeAppService
import com.fentera.apollo.service.NeedsMaintenanceService
import com.fentera.apollo.service.NeedsUpdateService
import com.fentera.apollo.service.NetworkBroadcastReceiver
import com.fentera.apollo.service.NetworkService
import com.fentera.apollo.service.OutageService
import com.fentera.apollo.service.PayNowService
import com.fentera.apollo.service.PaymentArrangementService
import com.fentera.apollo.service.PaymentMethodsService
import com.fentera.apollo.service.PinService
import com.fentera.apollo.service.PowerUsageService
import com.fentera.apollo.service.PushNotificationServices
import com.fentera.apollo.service.SoCoAccountService
import com.fentera.apollo.service.SoCoBillService
import com.fentera.apollo.service.SoCoConfigurationService
import com.fentera.apollo.service.TokenService
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.service.UnauthorizedService
import com.fentera.apollo.service.WaysToPayService
import com.fentera.apollo.service.WebLogService
import com.fentera.apollo.service.analytics.AdobeAnalyticsService
import com.fentera.apollo.service.analytics.EmptyDynaService
import com.fentera.apollo.service.getAccessToken
import com.fentera.apollo.service.impl.AppAuthTokenService
import com.fentera.apollo.service.impl.AuthStateStorage
import com.fentera.apollo.service.impl.NeedsMaintenanceServiceImpl
import com.fentera.apollo.service.impl.NeedsUpdateServiceImpl
import com.fentera.apollo.service.impl.UnauthorizedServiceImpl
import com.fentera.apollo.service.retrofit.AppConstantsService
import com.fentera.apollo.service.retrofit.AppMaintenance
import com.fentera.apollo.service.retrofit.ConfigService
import com.fentera.apollo.service.retrofit.SupportService
import com.fentera.apollo.settings.SharedPreferencesManager
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.DateFormatter
import com.fentera.apollo.utils.DateTypesSerialization
import com.fentera.apollo.utils.JsonPathTypeAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The application's container, assigned once in SoCoEnergiesApplication.onCreate.
 */
@set:JvmName("setAppKodeinContainer")
@get:JvmName("getAppKodeinContainer")
lateinit var AppKodein: DI

/**
 * This is an alias of AppKodein with the JVM getter name appKodein. Reading it before assignment
 * throws UninitializedPropertyAccessException, just as reading AppKodein does.
 */
val appKodein: DI
    @JvmName("appKodein") get() = AppKodein

/**
 * Function form of the same container, which fails the same way if it is read before assignment.
 */
fun getAppKodein(): DI = AppKodein

/**
 * The setting that names the gateway: the system property, else the app's default.
 */
private const val BACKEND_PROPERTY = "apollo.backend"

/**
 * The system property wins over the string resource. A trailing slash is added when missing
 * because Retrofit requires a base URL that ends in "/", and so that "signin/" can be appended
 * directly. For example, "gw" becomes "gw/", giving "gw/signin/token" for the token endpoint.
 */
private fun backendUrl(context: Context): String =
    (System.getProperty(BACKEND_PROPERTY) ?: context.getString(R.string.apollo_backend_default))
        .let { if (it.endsWith("/")) it else "$it/" }

/**
 * Sends the user's access token with every call, and reports a refused one (401) so the screens
 * send the user to sign in again. A call made while nobody is signed in goes without a token.
 */
private fun DirectDI.authorizationInterceptor(): Interceptor {
    // These services are resolved once, when the interceptor is built, and captured for every
    // request. Because the OkHttpClient is a singleton, each process uses a single pair.
    val tokenService = instance<TokenService>()
    val unauthorizedService = instance<UnauthorizedService>()
    return Interceptor { chain ->
        val token = if (tokenService.tokenStorage.state != null) {
            tokenService.getAccessToken().onErrorReturnItem("").blockingGet()
        } else {
            ""
        }
        // An empty token sends the request with no Authorization header at all, never with "Bearer
        // " and nothing after it.
        val request = chain.request().newBuilder().apply {
            if (token.isNotEmpty()) header("Authorization", "Bearer $token")
        }.build()
        // The response reaches the caller unchanged, so the caller still sees the 401. The only
        // side effect is pushing true into isUnauthorized on the same UnauthorizedService
        // singleton that the screens can observe.
        chain.proceed(request).also { response ->
            if (response.code == 401) unauthorizedService.isUnauthorized.onNext(true)
        }
    }
}

/**
 * Everything the application and its screens resolve from the container.
 */
fun initAppKodein(application: Application) = DI.Module("app") {
    // Application and its context are bound as ready-made instances rather than built lazily, so
    // they exist as soon as the module is loaded.
    bind<Application>() with instance(application)
    bind<Context>() with instance(application.applicationContext)
    // singleton builds the object on first resolve and then shares that one object. instance()
    // takes its type from the constructor parameter.
    bind<LogFileManager>() with singleton { LogFileManager(instance()) }
    bind<CrashReporter>() with singleton { CrashReporter(instance()) }

    // Settings, threads, formatting, analytics
    bind<UserSettings>() with singleton { SharedPreferencesManager.getInstance(instance()) }
    // This binding is tagged, so callers must ask for the Scheduler with tag "UI_SCHEDULER"; the
    // module has no untagged Scheduler binding.
    bind<Scheduler>(tag = "UI_SCHEDULER") with singleton { AndroidSchedulers.mainThread() }
    bind<DateFormatter>() with singleton { DateFormatter() }
    // Both reporter services are built here rather than bound separately, so they can only be
    // reached through AnalyticsReporter.
    bind<AnalyticsReporter>() with singleton {
        AnalyticsReporterImpl(AdobeAnalyticsService(instance(), instance()), EmptyDynaService())
    }

    // The state of the app: connectivity, forced update, maintenance, session
    bind<NetworkService>() with instance(NetworkBroadcastReceiver)
    // These app-state services are singletons, so every subscriber reads the same flags. The
    // interceptor publishes to the UnauthorizedService bound on the next line.
    bind<NeedsUpdateService>() with singleton { NeedsUpdateServiceImpl() }
    bind<NeedsMaintenanceService>() with singleton { NeedsMaintenanceServiceImpl() }
    bind<UnauthorizedService>() with singleton { UnauthorizedServiceImpl() }

    // Sign-in: AppAuth's state is kept in the app's settings file
    bind<TokenStorage<*>>() with singleton {
        // The cast requires UserSettings to be bound to SharedPreferencesManager; any other
        // implementation throws ClassCastException on first resolve. The auth state shares that
        // preferences file with the user settings.
        AuthStateStorage((instance<UserSettings>() as SharedPreferencesManager).preferences)
    }
    bind<TokenService>() with singleton {
        // TokenStorage is bound with a star type, so this cast to AuthState is not checked at
        // runtime. A storage of another type would only fail later, where its state is used.
        @Suppress("UNCHECKED_CAST")
        AppAuthTokenService(instance(), instance<TokenStorage<*>>() as TokenStorage<net.openid.appauth.AuthState>)
    }
    bind<AuthServiceConfig>() with singleton {
        // The endpoints come from the same backendUrl as Retrofit. For a backend "gw/", authorize,
        // token and userinfo become "gw/signin/authorize", "gw/signin/token" and
        // "gw/signin/userinfo".
        val signIn = backendUrl(instance()) + "signin/"
        AuthServiceConfig(
            authorizationEndpointUrl = signIn + "authorize",
            tokenEndpointUrl = signIn + "token",
            userInfoEndpointUrl = signIn + "userinfo",
            clientId = "YOUR_CLIENT_ID",
            redirectUri = "com.fentera.apollo:/oauth2redirect",
            scope = "openid profile offline_access"
        )
    }

    // The gateway
    bind<Gson>() with singleton {
        // Retrofit's Gson converter reuses this single Gson, so both adapter factories apply to
        // every JSON body.
        GsonBuilder()
            .registerTypeAdapterFactory(DateTypesSerialization.gsonTypeAdapterFactory)
            .registerTypeAdapterFactory(JsonPathTypeAdapterFactory())
            .create()
    }
    bind<OkHttpClient>() with singleton {
        // directDI is needed here because authorizationInterceptor is an extension on DirectDI.
        // The auth interceptor is the only one added to the client.
        OkHttpClient.Builder().addInterceptor(directDI.authorizationInterceptor()).build()
    }
    bind<Retrofit>() with singleton {
        // Retrofit tries converter factories in the order they are added. Scalars takes Strings
        // and primitives first, then the date converter takes its types, and Gson, which accepts
        // any type, must stay last or it would take everything. The call adapter subscribes each
        // Rx call on the IO scheduler, which is the thread the interceptor's blockingGet then
        // holds.
        Retrofit.Builder()
            .baseUrl(backendUrl(instance()))
            .client(instance())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(DateTypesSerialization.retrofitConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(instance()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }
    // Each service interface is created from the one Retrofit, so all of them share the base URL,
    // the authorized client and the converters. Resolving any one of them builds the Retrofit, the
    // OkHttpClient and the token services on first use.
    bind<SoCoAccountService>() with singleton { instance<Retrofit>().create(SoCoAccountService::class.java) }
    bind<SoCoBillService>() with singleton { instance<Retrofit>().create(SoCoBillService::class.java) }
    bind<SoCoConfigurationService>() with singleton { instance<Retrofit>().create(SoCoConfigurationService::class.java) }
    bind<SupportService>() with singleton { instance<Retrofit>().create(SupportService::class.java) }
    bind<AppConstantsService>() with singleton { instance<Retrofit>().create(AppConstantsService::class.java) }
    bind<AppMaintenance>() with singleton { instance<Retrofit>().create(AppMaintenance::class.java) }
    bind<ConfigService>() with singleton { instance<Retrofit>().create(ConfigService::class.java) }
    bind<ManageAccountsService>() with singleton { instance<Retrofit>().create(ManageAccountsService::class.java) }
    bind<PinService>() with singleton { instance<Retrofit>().create(PinService::class.java) }
    bind<PowerUsageService>() with singleton { instance<Retrofit>().create(PowerUsageService::class.java) }
    bind<PushNotificationServices>() with singleton { instance<Retrofit>().create(PushNotificationServices::class.java) }
    bind<PayNowService>() with singleton { instance<Retrofit>().create(PayNowService::class.java) }
    bind<PaymentMethodsService>() with singleton { instance<Retrofit>().create(PaymentMethodsService::class.java) }
    bind<MultipleBillsService>() with singleton { instance<Retrofit>().create(MultipleBillsService::class.java) }
    bind<PaymentArrangementService>() with singleton { instance<Retrofit>().create(PaymentArrangementService::class.java) }
    bind<OutageService>() with singleton { instance<Retrofit>().create(OutageService::class.java) }
    bind<LettersService>() with singleton { instance<Retrofit>().create(LettersService::class.java) }
    bind<WaysToPayService>() with singleton { instance<Retrofit>().create(WaysToPayService::class.java) }
    bind<NativeAppService>() with singleton { instance<Retrofit>().create(NativeAppService::class.java) }
    bind<WebLogService>() with singleton { instance<Retrofit>().create(WebLogService::class.java) }
    bind<AlertsService>() with singleton { instance<Retrofit>().create(AlertsService::class.java) }
    bind<BillPdfService>() with singleton { instance<Retrofit>().create(BillPdfService::class.java) }
    bind<BillDeliveryService>() with singleton { instance<Retrofit>().create(BillDeliveryService::class.java) }
    bind<BillingProgramService>() with singleton { instance<Retrofit>().create(BillingProgramService::class.java) }
    bind<ContactInformationService>() with singleton { instance<Retrofit>().create(ContactInformationService::class.java) }
    bind<ContactMethodService>() with singleton { instance<Retrofit>().create(ContactMethodService::class.java) }
    bind<FAQService>() with singleton { instance<Retrofit>().create(FAQService::class.java) }
    bind<FormsService>() with singleton { instance<Retrofit>().create(FormsService::class.java) }

    // The datastores
    bind<SoCoAccountsDataStore>() with singleton { SoCoAccountsDataStoreImpl(instance()) }
    // Each datastore gets its service from the container by its constructor parameter type, and
    // the service in turn is created lazily from Retrofit.
    bind<SoCoBillDataStore>() with singleton { SoCoBillsDataStoreImpl(instance()) }
    bind<SoCoConfigDataStore>() with singleton { SoCoConfigDataStoreImpl(instance()) }
    bind<ConfigDataStore>() with singleton { ConfigDataStoreImpl(instance()) }
    bind<AppConstantsDataStore>() with singleton { AppConstantsDataStoreImpl(instance()) }
    bind<ManageAccountsDataStore>() with singleton { ManageAccountsDataStoreImpl(instance()) }
    bind<PinDataStore>() with singleton { PinDataStoreImpl(instance()) }
    bind<PowerUsageDataStore>() with singleton { PowerUsageDataStoreImpl(instance()) }
    bind<ManagePushNotificationDataStore>() with singleton { ManagePushNotificationDataStoreImpl(instance()) }
    // Datastores with two instance() calls take a second dependency, whose type follows from their
    // constructor; it must also be bound in this module or resolution fails at runtime.
    bind<PayNowDataStore>() with singleton { PayNowDataStoreImpl(instance(), instance()) }
    bind<PaymentMethodsDataStore>() with singleton { PaymentMethodsDataStoreImpl(instance(), instance()) }
    bind<MultipleBillsDataStore>() with singleton { MultipleBillsDataStoreImpl(instance()) }
    bind<PaymentArrangementDataStore>() with singleton { PaymentArrangementDataStoreImpl(instance()) }
    // This datastore also takes two container dependencies; both are resolved when it is first
    // requested.
    bind<OutageDataStore>() with singleton { OutageDataStoreImpl(instance(), instance()) }
    bind<LettersDataStore>() with singleton { LettersDataStoreImpl(instance()) }
    bind<FormsDataStore>() with singleton { FormsDataStoreImpl(instance()) }
    bind<WaysToPayDataStore>() with singleton { WaysToPayDataStoreImpl(instance()) }
    bind<NativeAppDataStore>() with singleton { NativeAppDataStoreImpl(instance()) }
    // Both the web log datastore and the alerts datastore are singletons, so any state they hold
    // is shared by every screen that resolves them.
    bind<WebLogDataStore>() with singleton { WebLogDataStoreImpl(instance()) }
    bind<AlertsDataStore>() with singleton { AlertsDataStoreImpl(instance()) }
    bind<BillDataStore>() with singleton { BillDataStoreImpl(instance()) }
    bind<BillDeliveryDataStore>() with singleton { BillDeliveryDataStoreImpl(instance()) }
    bind<BillingProgramDataStore>() with singleton { BillingProgramDataStoreImpl(instance()) }
    // The contact information datastore takes two dependencies, resolved like the other
    // two-argument datastores above.
    bind<ContactInformationDataStore>() with singleton { ContactInformationDataStoreImpl(instance(), instance()) }
    bind<ContactMethodsDataStore>() with singleton { ContactMethodsDataStoreImpl(instance()) }
    // Bindings in this module are built only on demand, so a datastore that is never resolved
    // never creates its service.
    bind<FAQDataStore>() with singleton { FAQDataStoreImpl(instance()) }
}
