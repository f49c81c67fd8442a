/*
 * Checks the app's dependency container once the application has started. Every binding the
 * screens resolve must build, user settings must keep a value from one resolution to the next, and
 * the network objects must take the backend address from a system property. That property is set
 * only after start-up, so the test also shows the address is read when first needed. It is cleared
 * after the test so later tests in the same JVM do not see it.
 */
package com.fentera.apollo

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.PaymentMethodsDataStore
import com.fentera.apollo.datastore.PowerUsageDataStore
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.datastore.SoCoConfigDataStore
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.service.AuthServiceConfig
import com.fentera.apollo.service.TokenService
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.service.retrofit.AppMaintenance
import com.fentera.apollo.settings.UserSettings
import io.reactivex.Scheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit

@RunWith(AndroidJUnit4::class)
class AppKodeinTest {

    @After
    fun clearBackend() {
        System.clearProperty("apollo.backend")
    }

    @Test
    fun theContainerHoldsWhatTheScreensResolveAndTakesTheBackendWhenFirstUsed() {
        // Getting the application context starts SoCoEnergiesApplication before the backend
        // property exists.
        ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()
        // Set after the application started: the gateway address is read when first needed.
        System.setProperty("apollo.backend", "http://127.0.0.1:9/gateway")
        val di = appKodein.direct

        // A value written through one resolution must be read back through a new one.
        val settings = di.instance<UserSettings>()
        settings.accountNumber = "1234567890"
        assertEquals("1234567890", di.instance<UserSettings>().accountNumber)

        // Resolving each binding is the check: a missing binding or a constructor that throws
        // fails the test.
        di.instance<Scheduler>("UI_SCHEDULER")
        di.instance<AnalyticsReporter>()
        di.instance<TokenStorage<*>>()
        di.instance<TokenService>()
        di.instance<AppMaintenance>()
        di.instance<SoCoAccountsDataStore>()
        di.instance<SoCoBillDataStore>()
        di.instance<SoCoConfigDataStore>()
        di.instance<PayNowDataStore>()
        di.instance<PaymentMethodsDataStore>()
        di.instance<PowerUsageDataStore>()
        di.instance<AlertsDataStore>()
        di.instance<ContactInformationDataStore>()

        assertEquals("http://127.0.0.1:9/gateway/", di.instance<Retrofit>().baseUrl().toString())
        // The token endpoint is signin/token joined to that same base.
        assertEquals("http://127.0.0.1:9/gateway/signin/token", di.instance<AuthServiceConfig>().tokenEndpointUrl)
    }
}
