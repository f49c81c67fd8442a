/*
 * Backs the push-notification store with PushNotificationServices. Both calls forward their
 * arguments unchanged and map the reply through dataModel into an Either.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.ManagePushNotificationDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.PNSubscriptionLisResponse
import com.fentera.apollo.models.PNSubscriptionsUpdateRequest
import com.fentera.apollo.models.UpdatePNSubscription
import com.fentera.apollo.service.PushNotificationServices
import io.reactivex.Single

class ManagePushNotificationDataStoreImpl(private val service: PushNotificationServices) : ManagePushNotificationDataStore {

    override fun getPNSubscriptionList(accountNumber: String, opCo: String): Single<Either<DataError, PNSubscriptionLisResponse>> =
        service.getPNSubscriptionList(accountNumber, opCo).map { it.dataModel }

    /**
     * The update goes to the service's updatePNSubscriptionL method and answers with
     * UpdatePNSubscription, not the list response type.
     */
    override fun updatePNSubscription(pnNotificationRequest: PNSubscriptionsUpdateRequest): Single<Either<DataError, UpdatePNSubscription>> =
        service.updatePNSubscriptionL(pnNotificationRequest).map { it.dataModel }
}
