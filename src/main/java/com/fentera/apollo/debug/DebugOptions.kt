/*
 * Lists debug actions, each pairing a display label with a lambda that takes a Context and a
 * TokenService. A caller runs an entry by invoking its action. The token and maintenance entries
 * start RxJava chains and subscribe at once, without keeping the returned Disposable.
 */
package com.fentera.apollo.debug

import android.content.Context
import com.fentera.apollo.appKodein
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.service.TokenService
import com.fentera.apollo.service.getAccessToken
import com.fentera.apollo.service.retrofit.AppMaintenance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.kodein.di.instance

enum class DebugOptions(val label: String,
                        val action: (Context, TokenService) -> (Unit)) {
    INVALIDATE_TOKEN("Invalidate Access Token",
            action = { _, tokenService -> tokenService.invalidateToken() }),

    /**
     * Fetches the token on a new thread. A failed fetch becomes an empty string, so saveClipAndLog
     * still runs on the main thread, with that empty value.
     */
    LOG_AUTH_TOKEN("Copy Auth Token",
            action = { context, tokenService ->
                tokenService.getAccessToken()
                        .onErrorReturn { _ -> "" }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { saveClipAndLog(context, "Auth Token", it) }
                        .subscribe()
            }),

    FORCE_CRASH_REPORT("Force Crash Reports in 10 seconds",
            action = { _, _ -> forceNonFatalAndFatalCrash() }),

    /**
     * The by delegate resolves AppMaintenance from appKodein when it is first read. The mapped
     * values are discarded, so subscribing only serves to send the request and read dataModel.
     */
    APP_IN_MAINTENANCE_OPEN_C_502("Force app in maintenance Open-C down 502",
            action = { _, _ ->
                val appMaintenance: AppMaintenance by appKodein.instance<AppMaintenance>()
                appMaintenance.getAppMaintenance502().map { it.dataModel.map { } }.subscribe()
            }),

    APP_IN_MAINTENANCE_OPEN_C_503("Force app in maintenance Open-C down 503",
            action = { _, _ ->
                val appMaintenance: AppMaintenance by appKodein.instance<AppMaintenance>()
                appMaintenance.getAppMaintenance503().map { it.dataModel.map { } }.subscribe()
            }),

    /**
     * Follows the 502 entry but calls the 404 endpoint.
     */
    APP_IN_MAINTENANCE_APIGEE("Force app in maintenance Apigee Down",
            action = { _, _ ->
                val appMaintenance: AppMaintenance by appKodein.instance<AppMaintenance>()
                appMaintenance.getAppMaintenance404().map { it.dataModel.map { } }.subscribe()
            })

}
