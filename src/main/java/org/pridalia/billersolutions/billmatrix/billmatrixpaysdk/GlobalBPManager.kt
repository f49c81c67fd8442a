/*
 * Keeps process-wide billing-SDK state in one singleton: an OAuth client-credentials access token,
 * a session token from the session API, a 15-minute wallet cache, shared UI selection state and
 * theme setters. setApiParams has to run first, since startSessionSync and apiParams need the
 * OAuth parameters and API URL it stores. startSession funnels concurrent callers into one
 * Deferred guarded by a Mutex. That Deferred either runs startSessionSync, which obtains an access
 * token and then a session token and notifies the SDK instance's handlers, or calls externally
 * supplied token providers instead. checkSession reuses that path to wait for or recreate an
 * expired session, and endSession waits for any pending request before clearing tokens, parameters
 * and caches.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk

import android.util.Log
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.IOException
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.Date
import java.util.UUID
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.material.MatTheme
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.SessionApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetWalletResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.StartSessionResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.StatusMessage
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPayAccessToken
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPaySessionParams
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPaySessionToken
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.OAuthParams
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient

/**
 * Names the "Bearer <token>" string built by bearerToken.
 */
typealias AuthHeader = String

/**
 * Only tokenPromise is read or replaced under lock, and only inside startSession and
 * waitForSession; every other field is plain mutable state.
 */
object GlobalBPManager {
    private var _accessToken: BillPayAccessToken? = null
    private var _sessionToken: BillPaySessionToken? = null
    /**
     * Generated once when the object is first initialized and kept for the life of the process;
     * endSession does not replace it.
     */
    private val _sessionId = UUID.randomUUID()
    /**
     * Replaced through setSdkInstance; startSessionSync calls its handlers and endSession clears
     * its caches.
     */
    private var _sdkInstance: BillPaySDK = BillPaySDK(
        "", "", "", "", ""
    )
    val sessionId: UUID
        get() {
            return _sessionId
        }

    /**
     * Remembered so checkSession can recreate an expired session by calling startSession with no
     * arguments; startSessionSync overwrites it only when a different non-null init is passed.
     */
    var sessionParams: BillPaySessionParams? = null

    /**
     * Holds the status messages from the latest session attempt, including messages built locally
     * for OAuth, URL and exception failures.
     */
    var apiMessages: List<StatusMessage> = emptyList()
    private var _sessionWallets: GetWalletResponse? = null
    private var apiUrl: String? = null
    private var oAuthParams: OAuthParams? = null
    var ephemeralWallets = listOf<WalletFundingAccount>()
    var ephemeralWalletNickname: Map<String, String> = mapOf()
    /**
     * Expiry for _sessionWallets, set only by setSessionWallet; while it is null no wallet is
     * served from the cache.
     */
    private var walletExpiration: LocalDateTime? = null

    /**
     * Used for SessionApi calls; fetchAccessToken builds a separate client instead.
     */
    private var httpClient = makeClient()

    /**
     * Compose MutableState, so composables reading selectedToken.value recompose when it is
     * assigned.
     */
    var selectedToken: MutableState<String?> = mutableStateOf(null)
    var walletListConfig: WalletListConfig? = null
    var walletDetailConfig: AllWalletDetailConfig? = null
    var deleteConfig: DeleteConfig? = null
    var currentlyEditingToken: String? = null
    var lastDeletedToken: MutableState<String?> = mutableStateOf(null)

    // Dump cached objects in order to pull new data
    private fun dumpCaches() {
        // Runs when a new session token arrives and on endSession, so wallets and messages from an
        // earlier session are dropped when the session changes or ends.
        apiMessages = emptyList()
        _sessionWallets = null
        walletExpiration = null
    }

    private fun fetchAccessToken(): BillPayAccessToken? {
        // Serves the held token while it is still valid, so repeated calls do not hit the token
        // endpoint.
        if (accessToken != null && !isAccessTokenExpired()) {
            return accessToken;
        }
        if (oAuthParams == null) {
            // return null if oAuth object has not been created
            return null
        }

        // A client-credentials grant posted as a form; the optional scope is sent as the audience
        // field, empty when scope is null.
        val url = "${oAuthParams!!.url}/connect/token"
        val formBody = FormBody.Builder()
            .add("grant_type", "client_credentials")
            .add("client_id", oAuthParams!!.clientId)
            .add("client_secret", oAuthParams!!.clientSecret)
            .add("audience", oAuthParams!!.scope ?: "")
            .build()

        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .addHeader("x-Api-Key", oAuthParams!!.apiKey)
            .build()


        try {
            // A fresh OkHttpClient with connection-failure retries disabled is built per call
            // rather than reusing httpClient; any non-2xx status becomes an IOException handled
            // below.
            OkHttpClient.Builder().retryOnConnectionFailure(false).build()
                .newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Unexpected code $response")

                val token = response.body?.string()?.let {
                    val payload = Json.decodeFromString(AccessTokenJSON.serializer(), it)
                    BillPayAccessToken(
                        payload.access_token,
                        Date(System.currentTimeMillis() + (payload.expires_in * 1000)),
                        payload.token_type, payload.scope
                    )
                }
                if (token != null) {
                    setAccessToken(token)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace() // Log network error
        } catch (e: IllegalArgumentException) {
            e.printStackTrace() // Log invalid URL format
        } catch (e: IllegalStateException) {
            e.printStackTrace() // Log invalid client state
        }

        // On any caught failure this returns the token already held if it has not expired, or null.
        return if (isAccessTokenExpired()) null else accessToken
    }

    private fun isAccessTokenExpired(): Boolean {
        // Counts a missing token or a missing expiry as expired; only an expiry strictly later
        // than now counts as valid.
        return accessToken?.expiresAt?.time?.let {
            it > System.currentTimeMillis()
        } != true;
    }

    private fun isSessionTokenExpired(): Boolean {
        // Same rule as isAccessTokenExpired, applied to the session token, whose expiry
        // startSessionSync sets 15 minutes ahead.
        return sessionToken?.expiresAt?.time?.let {
            it > System.currentTimeMillis()
        } != true
    }

    internal fun setAccessToken(token: BillPayAccessToken? = null) {
        _accessToken = token
    }

    private fun setSessionToken(token: BillPaySessionToken? = null) {
        _sessionToken = token
    }

    internal fun startSessionSync(init: BillPaySessionParams?): BillPaySessionToken? {
        // Without setApiParams there is no endpoint to call, so this returns before touching
        // tokens, messages or handlers.
        if(apiUrl == null || oAuthParams == null) {
            Log.d("BP_SDK","API URL or OAuth Params are not defined, start session failed")
            return null;
        }
        val sessionApi = SessionApi(apiUrl!!, client = httpClient)
        if(accessToken == null || isAccessTokenExpired()) {
            // A failed token fetch is reported through apiMessages and ends the attempt without
            // notifying handlers.
            if (fetchAccessToken() == null) {
                apiMessages = listOf(StatusMessage(3, type = StatusMessage.Type.I, fieldName = "OAuth", description = "OAuth token is invalid or OAuth params are incorrect"))
                return null
            }
        }
        if (init == null) {
            // Thrown outside the try below, so it reaches the caller (through await when run from
            // startSession) instead of becoming an apiMessage.
            sessionParams ?: throw IllegalArgumentException("Session initialization parameters are required");
        }
        // Use the provided session initialization parameters if available;
        // otherwise, use existing session parameters.
        val sessionInit = init ?: sessionParams!!;

        val uuid = GlobalBillPayLogger.createSpan("startSession")
        try {
            val response = sessionApi.startSession(
                authorization = bearerToken,
                contentType= "application/json",
                accept = "application/json",
                xAPIKey = oAuthParams!!.apiKey,
                xMessageId = uuid.toString(),
                xRequestTimeStamp = OffsetDateTime.now(),
                startSessionRequest = BillPaySessionParams.toSessionInit(sessionInit)
            )

            val newSessionToken: String? = response.sessionToken

            if (response.result?.statusCode == ResponseBase.StatusCode.SecurityException) {
                // Refresh the access token and retry on a security exception
                if (sessionRetries < 5) {
                    // sessionRetries is reset only when a session token comes back, so once it
                    // reaches 5, further security failures fall through without retrying until a
                    // later attempt succeeds.
                    sessionRetries++
                    setAccessToken(null)
                    fetchAccessToken()
                    // The nested call notifies the handlers itself, and this frame returns its
                    // result without notifying them again.
                    return startSessionSync(sessionInit)
                }
            }

            // Update session parameters if new ones are explicitly provided
            if (init != null && init != sessionParams) {
                sessionParams = init
            }

            if (newSessionToken != null) {
                // Clears the messages and wallet cache tied to the previous session before the new
                // token is stored.
                dumpCaches()
                // 900000 ms is 15 minutes; the expiry is computed locally, not taken from the
                // response.
                var expiration: Date = Date(System.currentTimeMillis() + (900000))
                setSessionToken(BillPaySessionToken(newSessionToken, expiration))
                sessionRetries = 0
            }

            // Replaces the messages only when the response carries them; on success dumpCaches has
            // already emptied the list.
            response.result?.statusMessages?.let {
                apiMessages = it
            }

            WrappedResponse(response, uuid);

        } catch (err: Exception) {
            err.printStackTrace();
            // A TLS handshake failure is reported as a bad API URL; every other exception surfaces
            // its own message.
            if (err is SSLHandshakeException) {
                apiMessages = listOf(
                    StatusMessage(
                        3,
                        fieldName = "API URL",
                        description = "API URL is incorrect or malformed"
                    )
                )
            } else {
                apiMessages = listOf(
                    StatusMessage(
                        3,
                        fieldName = "Start Session API",
                        description = err.message ?: "An unknown error occurred"
                    )
                )
            }

            WrappedResponse<StartSessionResponse>(
                null,
                uuid,
                clientException = err
            );
        }
        _sdkInstance.handlers.size;
        // Runs after success and failure alike; after a failure the handlers receive whichever
        // session token was already held, possibly null.
        _sdkInstance.handlers.forEach { it(sessionToken) }
        return sessionToken;


    }

    /**
     * The shared in-flight session request; callers of startSession and waitForSession await the
     * same Deferred instead of starting their own.
     */
    private var tokenPromise: Deferred<BillPaySessionToken?>? = null
    private val lock = Mutex()
    /**
     * Counts security-exception retries in startSessionSync, capped at five.
     */
    private var sessionRetries: Int = 0

    /**
     * True while startSession is awaiting; checkSession uses it to wait instead of throwing when
     * no session token exists yet.
     */
    var initializing = false;

    /**
     * When the session provider is set, startSession calls these instead of the built-in OAuth and
     * session API requests; the access provider is optional.
     */
    private var _getAccessTokenExternal: (suspend () -> BillPayAccessToken?)? = null;
    private var _getSessionTokenExternal: (suspend (BillPayAccessToken?) -> BillPaySessionToken?)? = null;

    fun setGetAccessTokenExternal(func: (suspend () -> BillPayAccessToken?)?) {
        _getAccessTokenExternal = func
    }

    fun setGetSessionTokenExternal(func: (suspend (BillPayAccessToken?) -> BillPaySessionToken?)?) {
        _getSessionTokenExternal = func
    }

    val sdkInstance: BillPaySDK
        get() {
            return this._sdkInstance;
        }

    val accessToken: BillPayAccessToken?
        get() {
            return _accessToken;
        }

    val bearerToken: String
        get() {
            if (accessToken != null) {
                var ret: AuthHeader = "Bearer ${accessToken!!.token}";
                return ret;
            }

            // Sent as the header value when no access token is held.
            return "Bearer NONE";
        };

    val sessionToken: BillPaySessionToken?
        get() {
            return if ( this._sessionToken == null) null else this._sessionToken
        };

    /**
     * Throws through apiParams when setApiParams has not been called.
     */
    fun getApiKey(): String = apiParams.oauthParams.apiKey

    val apiParams: ApiParams
        get() {
            // Throws Error rather than Exception, so handlers catching Exception will not
            // intercept it.
            val params = oAuthParams ?: throw Error("OAuthParams is not defined. Illegal access.");
            val url = apiUrl ?: throw Error("ApiUrl is not defined. Illegal access.");
            return ApiParams(params, url);
        }

    val initialized: Boolean
        get() {
            // Checks presence only; expired tokens still count as initialized.
            return accessToken != null && sessionToken != null;
        }

    fun  setSdkInstance(sdk: BillPaySDK): BillPaySDK {
        _sdkInstance = sdk;
        return sdk;
    }

    suspend fun startSession(init: BillPaySessionParams? = null): BillPaySessionToken? {
        // Set before taking the lock so checkSession sees a session in progress immediately.
        initializing = true;
        lock.withLock {
            // A still-running request is joined rather than replaced, so an init passed while
            // another request is pending is ignored.
            if (tokenPromise == null || tokenPromise!!.isCompleted) {
                // A standalone IO scope means cancelling the calling coroutine does not cancel the
                // shared request.
                tokenPromise = CoroutineScope(Dispatchers.IO).async {
                    if (_getSessionTokenExternal == null) {
                        startSessionSync(init)
                    } else {
                        if (_getAccessTokenExternal != null) {
                            // This local shadows the property; a null result clears the stored
                            // access token.
                            val accessToken = _getAccessTokenExternal?.invoke()
                            setAccessToken(accessToken)
                        }
                        // accessToken here is the property, so the session provider gets the token
                        // just stored, or the previously held one when no access provider is set.
                        _getSessionTokenExternal?.invoke(accessToken).also { setSessionToken(it) };
                    }
                }
            }
        }
        try {
            // await rethrows any exception from the request, and the finally still clears
            // initializing.
            tokenPromise?.await();
        } finally {
            initializing = false;
        }
        // Returns the stored token rather than the Deferred's value.
        return sessionToken;
    }

    suspend fun waitForSession(): BillPaySessionToken? {
        // Only the read is locked; awaiting outside the lock lets other callers take it in the
        // meantime.
        val promise = lock.withLock { tokenPromise }
        promise?.let { return it.await() }

        // If no request was ever started, or after endSession, this is just the current token.
        return sessionToken
    }

    fun isSessionWalletExpired(): Boolean {
        val expiration = walletExpiration
        return expiration != null && LocalDateTime.now() < expiration
    }

    fun getSessionWallet(): GetWalletResponse? {
        val expiration = walletExpiration
        // Serves the cache only before its expiry; after that, or when no expiry was set, callers
        // get null.
        if (expiration != null && LocalDateTime.now() < expiration) {
            return _sessionWallets
        }
        return null
    }

    fun setSessionWallet(w: GetWalletResponse?) {
        _sessionWallets = w
        // Cache the wallet for 15 minutes
        if (w?.walletFundingAccounts != null) {
            walletExpiration = LocalDateTime.now().plusMinutes(15)
        }
    }

    fun retrieveFundingToken(filterFunction: (WalletFundingAccount) -> Boolean): WalletFundingAccount? {
        // The live session wallet is searched first; an expired or empty cache falls through to
        // ephemeralWallets, and the result is null when neither matches.
        val sessionWalletAccount = getSessionWallet()?.walletFundingAccounts?.firstOrNull(filterFunction);
        return sessionWalletAccount ?: ephemeralWallets.firstOrNull(filterFunction);
    }

    suspend fun checkSession() {
        // Example: a session token past its 15 minutes with sessionParams set takes the third
        // branch and starts a new session from those params; the same token with sessionParams
        // null throws; an expired access token with a valid session token and no params passes
        // unchanged.
        if (sessionToken == null && !initializing) {
            // session not defined
            throw Error("No session token available.")
        } else if (sessionToken == null && initializing) {
            // session initializing
            waitForSession();
        } else if (sessionParams != null && ((isSessionTokenExpired()) || isAccessTokenExpired())) {
            // Session expired and can be recreated
            startSession()
        } else if (isSessionTokenExpired()) {
            // Session expired and cannot be recreated
            throw Error("Session token is expired and no session params currently exist. Please create a new session.");
        }
    }

    suspend fun endSession() {
        // Waiting first keeps an in-flight request from storing a token after the fields below are
        // cleared.
        waitForSession();
        _sdkInstance.dumpCaches()
        dumpCaches();
        _sessionToken = null;
        sessionParams = null;
        _accessToken = null;
        // oAuthParams and apiUrl are kept, so a later startSession with a new init works without
        // calling setApiParams again.
        tokenPromise = null;
    }

    /**
     * Must be called before startSession, because startSessionSync and apiParams both depend on
     * these values.
     */
    fun setApiParams(params: OAuthParams, apiUrl: String) {
        oAuthParams = params;
        this.apiUrl = apiUrl;
    }

    fun setColorScheme(scheme: ColorScheme) {
        // Writes into the shared MatTheme object rather than storing the scheme here.
        MatTheme.scheme = scheme
    }

    fun setTypography(typography: Typography) {
        MatTheme.typography = typography;
    }
}
