/*
 * Declares the Retrofit calls that read and update an account's push-notification subscriptions.
 * Each response comes wrapped in Retrofit's Result, so a network failure is delivered as a Result
 * carrying the error rather than as onError.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.PNSubscriptionLisResponse
import com.fentera.apollo.models.PNSubscriptionsUpdateRequest
import com.fentera.apollo.models.UpdatePNSubscription
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PushNotificationServices {

        @GET("accountinfo/api/pushnotificationmanagement/getPNSubscriptionList/{accountNumber}/{opco}")
        fun getPNSubscriptionList(
                @Path("accountNumber") accountNumber: String,
                @Path("opco") opco: String
        ): Single<Result<PNSubscriptionLisResponse>>

        /**
         * The whole request object is sent as the body, serialized by whichever converter the
         * Retrofit instance is built with.
         */
        @POST("accountinfo/api/pushnotificationmanagement/updatePNSubscriptionsForAccount")
        fun updatePNSubscriptionL(
                @Body body: PNSubscriptionsUpdateRequest
        ): Single<Result<UpdatePNSubscription>>

}
