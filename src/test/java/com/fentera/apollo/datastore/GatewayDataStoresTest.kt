/*
 * Signs a user in before each test by writing an AuthState straight into the container's
 * TokenStorage. The AuthState is built from the app's own AuthServiceConfig and a token from
 * Tokens.issue. The tests then call the datastores and unwrap the Either each one returns. Each
 * test starts its own BackendServer in signIn and stops it in stop, which also clears
 * BackendServer.PROPERTY.
 */
package com.fentera.apollo.datastore

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.fentera.apollo.SoCoEnergiesApplication
import com.fentera.apollo.appKodein
import com.fentera.apollo.models.BankAccountRequest
import com.fentera.apollo.models.SubmitPaymentRequest
import com.fentera.apollo.service.AuthServiceConfig
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.settings.UserSettings
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import stubs.backend.BackendServer
import stubs.backend.Tokens

/** The app's datastores, taken from its container, against the gateway stand-in with a signed-in user. */
@RunWith(AndroidJUnit4::class)
class GatewayDataStoresTest {

    private lateinit var backend: BackendServer
    /**
     * A getter, so appKodein.direct is read anew on each use rather than once when the test object
     * is built.
     */
    private val di get() = appKodein.direct

    @Before
    fun signIn() {
        ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()
        backend = BackendServer().start()
        val config = di.instance<AuthServiceConfig>()
        val request = AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(Uri.parse(config.authorizationEndpointUrl), Uri.parse(config.tokenEndpointUrl)),
            config.clientId, ResponseTypeValues.CODE, Uri.parse(config.redirectUri)
        ).build()
        val response = AuthorizationResponse.Builder(request).setAuthorizationCode("code").build()
        // exp is in seconds: at 5_000_000 ms it is 5_000 + 600 = 5_600, ten minutes ahead, the
        // same span as setAccessTokenExpiresIn(600L) below.
        val token = Tokens.issue(mapOf("sub" to "S-5507181", "exp" to System.currentTimeMillis() / 1000 + 600))
        // The container binds TokenStorage with a wildcard, so storing an AuthState needs this
        // unchecked cast.
        @Suppress("UNCHECKED_CAST")
        (di.instance<TokenStorage<*>>() as TokenStorage<AuthState>).state = AuthState(response,
            TokenResponse.Builder(response.createTokenExchangeRequest()).setTokenType("Bearer").setAccessToken(token).setAccessTokenExpiresIn(600L).build(), null)
    }

    @After
    fun stop() {
        backend.stop()
        // Cleared after every test so the property does not carry into the next one.
        System.clearProperty(BackendServer.PROPERTY)
    }

    @Test
    fun accountDetailsAreReadAndTheServerDateKept() {
        val details = di.instance<SoCoAccountsDataStore>().getAccountDetails("3012345678").blockingGet()

        // The cast fails the test if a Left came back; 3012345678 is past Int's 2147483647, hence
        // a Long.
        assertEquals(3012345678L, (details as Either.Right).b.accountDetails.accountNumber)
        assertTrue(di.instance<UserSettings>().serverDate.endsWith("GMT"))
    }

    @Test
    fun aPaymentLowersWhatTheBillSummaryShowsDue() {
        val payNow = di.instance<PayNowDataStore>()
        val bills = di.instance<SoCoBillDataStore>()
        // Read before paying so the expected total can be derived from it.
        val before = (bills.getBillSummary("3012345678", "GPC").blockingGet() as Either.Right).b!!.data.totalDue

        val paid = payNow.submitPayment(SubmitPaymentRequest("3012345678", 42.37, "", "dana.reyes@mail.example", "", "", "OCCEVO", false,
            BankAccountRequest("B1", null, null, null, null, null, null, 3012345678L, true), 0, 0.0)).blockingGet()

        assertTrue((paid as Either.Right).b.ConfirmationNumber!!.isNotEmpty())
        // A delta of 0.001 absorbs double rounding: a total of 100.00 before must read 57.63
        // after.
        assertEquals(before - 42.37, (bills.getBillSummary("3012345678", "GPC").blockingGet() as Either.Right).b!!.data.totalDue, 0.001)
    }

    @Test
    fun anUnknownAccountIsAServerErrorNamingTheApigeeCode() {
        val error = (di.instance<SoCoAccountsDataStore>().getAccountDetails("999").blockingGet() as Either.Left).a

        // An unknown account must surface as a ServerError whose response carries both the HTTP
        // 400 and the parsed Apigee code.
        val response = (error as HttpResponseError.ServerError).response
        assertEquals(400, response.errorCode)
        assertEquals(ApigeeError.ACCOUNT_NUMBER_NOT_FOUND, response.apigeeError)
    }
}
