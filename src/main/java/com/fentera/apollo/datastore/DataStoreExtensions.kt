/*
 * Converts Retrofit RxJava results into Either values holding a DataError or the response body,
 * and wraps service calls in caching or shared-subscription helpers. Each response's Date header
 * is saved to user settings. A 301 raises the update flag and a 550 raises the maintenance flag,
 * using services taken from the app's Kodein container. Codes from 400 to 599 go through
 * errorCase, which prefers a message parsed from the error body. A missing response becomes
 * NoInternetConnection or Unknown, depending on current connectivity.
 */
package com.fentera.apollo.datastore

import arrow.core.Either

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.fentera.apollo.appKodein
import com.fentera.apollo.models.ErrorResponse
import com.fentera.apollo.models.FaultError
import com.fentera.apollo.service.NeedsMaintenanceService
import com.fentera.apollo.service.NeedsUpdateService
import com.fentera.apollo.service.NetworkService
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.storage.PrivateDataStoreCache
import com.fentera.apollo.utils.SharedSingleSubscription

import io.reactivex.Single

import org.kodein.di.instance

import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

val <T> Result<out T?>.dataModel: Either<DataError, T>
    get() = toDataModel({ it.toHttpError() })

/**
 * The errorProcessor runs on every response, successful or not, so its HttpError is built even
 * when the result ends up a success.
 */
fun <T> Result<out T?>.toDataModel(
    errorProcessor: (Response<*>) -> HttpError<*>
): Either<DataError, T> =
    response()?.let { r ->
        // Peeked, not read: the error processor reads the body again for its ResultCode.
        val errorResponse = r.errorBody()?.source()?.peek()?.readUtf8()
        var error = errorProcessor(r)
        val userSettings: UserSettings by appKodein.instance()
        // A missing Date header stores an empty string rather than keeping the previous value.
        userSettings.serverDate = r.headers().get("Date") ?: ""
        // Branch order matters: 550 must be tested before the 500..599 range, or the maintenance
        // flag would never be raised.
        when {
            r.code() == 301 -> {
                val needsUpdateService: NeedsUpdateService by appKodein.instance()
                needsUpdateService.needsUpdateState.onNext(true)
                HttpResponseError.NeedsUpdate(error).dataModelError
            }
            r.code() == 401 ->  {
                errorCase(errorResponse, r, error)
            }
            r.code() ==  550 -> {
                val appMaintenance: NeedsMaintenanceService by appKodein.instance()
                appMaintenance.needsMaintenance.onNext(true)
                errorCase(errorResponse, r, error)
            }
            (r.code() == 502 || r.code() == 503) ->  {
                errorCase(errorResponse, r, error)
            }
            (r.code() in 400..499) -> {
                errorCase(errorResponse, r, error)
            }
            r.code() in 500..599 -> {
                errorCase(errorResponse, r, error)
            }
            // Reached only for codes outside 400..599 other than 301, such as 302 or 304, since
            // isSuccessful covers just 2xx.
            !r.isSuccessful -> HttpResponseError.UnsuccessfulErrorCode(error).dataModelError
            // A 2xx reply without a body, such as a 204, ends here.
            r.body() == null -> HttpResponseError.NoResultBody(error).dataModelError
            else -> r.body()!!.dataModelSuccess
        }
    } ?: run {
        // No response means the call failed before any HTTP reply, so connectivity picks between
        // the two errors.
        val networkService: NetworkService by appKodein.instance()
        if (!networkService.isNetworkConnected()) {
            DataError.NoInternetConnection.dataModelError
        } else {
            DataError.Unknown.dataModelError
        }
    }

// Replaces the message with the server's fault string or error text when the body carries one.
private inline fun <T> errorCase(
    errorBody: String?,
    r: Response<*>,
    error: HttpError<*>
): Either<DataError, T> {
    var newError = error
    // An empty body or an empty JSON object leaves the original HttpError untouched.
    if (!errorBody.isNullOrEmpty() && errorBody != "{}") {
        try {
            // The same body is parsed once per shape; the message takes the fault string first,
            // then the error message, then an empty string.
            val (fault) = Gson().fromJson(errorBody, FaultError::class.java)
            val (_, errorMessage) = Gson().fromJson(errorBody, ErrorResponse::class.java)
            val errorResponse = errorMessage ?: ""
            newError = HttpError(
                r.code(),
                fault?.faultstring ?: errorResponse,
                error.requestUrl,
                error.apigeeError!!
            )

        } catch (s: JsonSyntaxException) {
            // Malformed body: keep the original error
        }
    }
    // Every path returns ServerError, whether or not the message was replaced.
    return HttpResponseError.ServerError(newError).dataModelError
}

/**
 * Runs serviceCall on this only when the cache invokes the lambda, using the same key; the Pair
 * and Triple overloads differ only in how the key type is constrained.
 */
fun <Service, Key : Any, Result : Any> Service.withCache(
    cache: PrivateDataStoreCache<Key, Result>,
    key: Key,
    serviceCall: Service.(Key) -> Single<Result>
): Single<Result> = cache(key) { this.serviceCall(key) }

fun <Service, C1, C2, Key : Pair<C1, C2>, Result : Any> Service.withCache(
    cache: PrivateDataStoreCache<Key, Result>,
    key: Key,
    serviceCall: Service.(Key) -> Single<Result>
): Single<Result> = cache(key) { this.serviceCall(key) }

fun <Service, C1, C2, C3, Key : Triple<C1, C2, C3>, Result : Any> Service.withCache(
    cache: PrivateDataStoreCache<Key, Result>,
    key: Key,
    serviceCall: Service.(Key) -> Single<Result>
): Single<Result> = cache(key) { this.serviceCall(key) }

/**
 * Same delegation as withCache, but to a SharedSingleSubscription keyed by id, and Result has no
 * non-null bound.
 */
fun <Service, Id, Result> Service.shareUsingId(
    sharedSingle: SharedSingleSubscription<Result>,
    id: Id,
    serviceCall: Service.(Id) -> Single<Result>
): Single<Result> = sharedSingle(id) { this.serviceCall(id) }

fun <Service, C1, C2, Id : Pair<C1, C2>, Result> Service.shareUsingId(
    sharedSingle: SharedSingleSubscription<Result>,
    id: Id,
    serviceCall: Service.(Id) -> Single<Result>
): Single<Result> = sharedSingle(id) { this.serviceCall(id) }

fun <Service, C1, C2, C3, Id : Triple<C1, C2, C3>, Result> Service.shareUsingId(
    sharedSingle: SharedSingleSubscription<Result>,
    id: Id,
    serviceCall: Service.(Id) -> Single<Result>
): Single<Result> = sharedSingle(id) { this.serviceCall(id) }
