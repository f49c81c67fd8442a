/*
 * Declares reading the push notification subscriptions for an account and operating company, and
 * updating them from a request; both return a Single emitting DataError or the response.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.PNSubscriptionLisResponse
import com.fentera.apollo.models.PNSubscriptionsUpdateRequest
import com.fentera.apollo.models.UpdatePNSubscription
import io.reactivex.Single

interface ManagePushNotificationDataStore {
    fun getPNSubscriptionList(accountNumber: String, opCo: String): Single<Either<DataError, PNSubscriptionLisResponse>>
    fun updatePNSubscription(pnNotificationRequest: PNSubscriptionsUpdateRequest): Single<Either<DataError, UpdatePNSubscription>>
}
