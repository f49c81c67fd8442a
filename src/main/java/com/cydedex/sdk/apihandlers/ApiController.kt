/*
 * Runs API calls behind a lazy authorisation step. It first asks the injected provider for a
 * connection token and exchanges it through PaymentAuthApiController for an AuthTokenModel, which
 * is then cached. makeCall goes through checkAuth, which authorises only when nothing is cached,
 * and then observes the call's LiveData with an observer that detaches itself after one emission.
 * An error whose code equals STATUS_CODE_UNAUTHORISED triggers a fresh authorisation and reissues
 * the same call on the same observer.
 */
package com.cydedex.sdk.apihandlers

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cydedex.sdk.Environment
import com.cydedex.sdk.Response
import com.cydedex.sdk.apihandlers.controllers.paymentauth.ConnectionCallback
import com.cydedex.sdk.apihandlers.controllers.paymentauth.ConnectionTokenProvider
import com.cydedex.sdk.apihandlers.controllers.paymentauth.PaymentAuthApiController
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.AuthTokenModel
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.utils.STATUS_CODE_UNAUTHORISED

internal class ApiController(private val billerKey: String,
                             private val environment: Environment,
                             private val connectionTokenProvider: ConnectionTokenProvider) {

    /**
     * Null until the first successful authorisation, then replaced by each reauthorisation.
     * Nothing here clears it.
     */
    private var currentAuthTokenModel: AuthTokenModel? = null
    val environmentUrl get() = environment.path
    fun getTla() = billerKey
    /**
     * Throws NullPointerException before authorisation succeeds or when the cached token is null.
     */
    fun getAuthToken() = currentAuthTokenModel?.token!!

    private fun authoriseNow(completionHandler: (AuthTokenModel) -> Unit,
                             errorHandler: (CydedexSdkException) -> Unit) {

        // The no-argument Handler binds to the calling thread's Looper, so the 40 s timeout runs
        // on that thread.
        val mainHandler = Handler()
        val errorRunnable: Runnable = Runnable { errorHandler.invoke(CydedexSdkException.ErrorFetchingConnectionToken()) }
        // If the provider answers neither way within 40,000 ms, errorHandler receives
        // ErrorFetchingConnectionToken.
        mainHandler.postDelayed(errorRunnable, 40_000)

        connectionTokenProvider.fetchConnectionToken(object : ConnectionCallback {
            override fun onError() {
                mainHandler.removeCallbacks(errorRunnable)
                errorHandler.invoke(CydedexSdkException.ErrorFetchingConnectionToken())
            }

            override fun onSuccess(token: String) {
                mainHandler.removeCallbacks(errorRunnable)
                // Only an empty string fails here; a blank but non-empty token goes on to
                // authorise.
                if (token.isEmpty())
                    errorHandler.invoke(CydedexSdkException.EmptyConnectionToken())
                else {

                    val apiController = PaymentAuthApiController()
                    var authoriseObservable: LiveData<ResultWrapper<AuthTokenModel>>? = null
                    // Declared lateinit so the lambda can refer to itself and detach after its
                    // first result.
                    lateinit var authoriseObserver: Observer<ResultWrapper<AuthTokenModel>>
                    authoriseObserver = Observer<ResultWrapper<AuthTokenModel>> { result ->
                        when (result) {
                            is ResultWrapper.Exception ->
                                errorHandler.invoke(result.cydedexSdkException)

                            is ResultWrapper.Success ->
                                completionHandler.invoke(result.response)

                            is ResultWrapper.Loading -> {}
                        }
                        // Every emission, Loading included, ends here. So only the first value the
                        // LiveData emits reaches a handler.
                        authoriseObservable?.removeObserver(authoriseObserver)
                    }
                    authoriseObservable = apiController.authorise(token)
                    // observeForever has no lifecycle owner, so the self-removal above is the only
                    // thing that releases the observer.
                    authoriseObservable.observeForever(authoriseObserver)
                }
            }
        })
    }

    fun checkAuth(successHandler: () -> Unit,
                  errorHandler: (CydedexSdkException) -> Unit) {
        // With a cached model, success is reported at once with no token fetch.
        if (currentAuthTokenModel == null) authoriseNow(completionHandler = {
            currentAuthTokenModel = it
            successHandler.invoke()
        }, errorHandler)
        else successHandler.invoke()
    }

    //region apicalls
    fun makeCall(apiCall: () -> LiveData<ResultWrapper<String>>,
                 completionHandler: (Response) -> Unit) {
        // Success becomes Response(true, data = body). Failure passes the exception's responseInfo
        // through unchanged.
        makeCall(apiCall, { completionHandler.invoke(Response(true, data = it)) },
                 { completionHandler.invoke((it.responseInfo)) })
    }

    fun makeCall(apiCall: () -> LiveData<ResultWrapper<String>>,
                 completionHandler: (String) -> Unit,
                 errorHandler: (CydedexSdkException) -> Unit) {

        lateinit var observableData: LiveData<ResultWrapper<String>>
        lateinit var observer: Observer<ResultWrapper<String>>
        observer = Observer { result ->
            when (result) {
                is ResultWrapper.Exception -> {
                    val e = result.cydedexSdkException
                    // For an unauthorised error, the cached model is replaced, apiCall is invoked
                    // again and the same observer is attached to the new LiveData. Any other error
                    // goes straight to errorHandler.
                    if (e.errorCode == STATUS_CODE_UNAUTHORISED)
                        authoriseNow(completionHandler = {
                            currentAuthTokenModel = it
                            observableData = apiCall.invoke()
                            observableData.observeForever(observer)
                        }, errorHandler)
                    else errorHandler.invoke(e)
                }

                is ResultWrapper.Success ->
                    completionHandler.invoke(result.response)

                is ResultWrapper.Loading -> {}
            }
            // Detaches from whichever LiveData is stored at that moment, after the result has been
            // handled.
            observableData.removeObserver(observer)
        }

        // Initialises observableData before checkAuth runs. The success path replaces it with a
        // fresh call before observing, so this first LiveData is never observed.
        observableData = apiCall.invoke()
        checkAuth(
            successHandler = {
                observableData = apiCall.invoke()
                observableData.observeForever(observer)
            }, errorHandler = errorHandler)
    }

    //endregion
}
