/*
 * Loads the account's push-notification subscriptions as soon as it is created, and sends opt-in
 * or opt-out changes either for every subscription in one application group or for a single
 * subscription. Each data-store call runs under monitoredBy with the loading spinner, and its
 * subscription is added to the base class's disposables. The Either result is split: a Right value
 * goes to a response processor, and a Left error is turned into a message. List errors go to
 * messageData, and errors from either update go to messageUpdateSubscriptionData.
 * BehaviorProcessor replays its latest value, so views that subscribe late still get the last
 * result.
 */
package com.fentera.apollo.screens.settings.user.pushnotification

import arrow.core.Either
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.ManagePushNotificationDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.PNSubscriptionLisResponse
import com.fentera.apollo.models.PNSubscriptionsUpdateRequest
import com.fentera.apollo.models.SubscriptionData
import com.fentera.apollo.models.Subscriptions
import com.fentera.apollo.models.SubscriptionsOptions
import com.fentera.apollo.models.UpdatePNSubscription
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList

class ManageNotificationViewModel(
    private val userSettings: UserSettings,
    private val managePushNotificationDataStore: ManagePushNotificationDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<ManageNotificationViewModel>() {

    /**
     * Holds list-loading errors as a message wrapped in a success value rather than as a UIError
     * Left.
     */
    val messageData = BehaviorProcessor.create<Either<UIError, StringResource>>()
    /**
     * Both update methods share this error channel, so an observer cannot tell from it whether a
     * bulk update or a single update failed.
     */
    val messageUpdateSubscriptionData = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val subscriptionListResponse = BehaviorProcessor.create<Either<UIError, PNSubscriptionLisResponse>>()
    /**
     * Single-switch successes are kept apart from bulk successes on the next processor, so the UI
     * can react to each differently.
     */
    val updateSubscriptionResponse = BehaviorProcessor.create<Either<UIError, UpdatePNSubscription>>()
    val updateMultipleSubscriptionResponse = BehaviorProcessor.create<Either<UIError, UpdatePNSubscription>>()

    val navigator = Navigator()
    class Navigator : BaseNavigator<Navigator>() {
        val launchPayGoWebScreen: NavigatorProcessor<Either<UIError, Pair<String, String>>> = NavigatorProcessor.create()
    }

    init {
        // Loading starts during construction, so the first result may arrive before any view
        // subscribes; the BehaviorProcessor keeps it for that view.
        getPNSubscriptionList()
    }

    fun getPNSubscriptionList() {
        // The operating company is sent as the name that OperatingCompany.opCoName derives from
        // userSettings.opCo, together with the account number.
        disposables += managePushNotificationDataStore.getPNSubscriptionList(
            userSettings.accountNumber,
            OperatingCompany.opCoName(userSettings.opCo)
        ).monitoredBy(loadingSpinnerViewModel)
            .subscribeBy {
                when(it) {
                    is Either.Right -> {
                        subscriptionListResponse.onNext(it.b.getUiModelSuccess())
                    }

                    is Either.Left -> {
                        messageData.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            }
    }

    fun updatePNSubscriptionsForAccount(subscriptionData: SubscriptionData, isOptedOut: Boolean) {
        // Builds one option per subscription, each with the group's applicationCode and the same
        // isOptedOut flag; a group of three subscriptions gives a request with three entries, and
        // an empty group still sends a request with an empty list.
        val list = ArrayList<SubscriptionsOptions>()
        for (i in subscriptionData.subscriptions) {
            list.add(SubscriptionsOptions(
                subscriptionData.applicationCode, i.subscriptionCode, isOptedOut))
        }

        val pnSubscriptionsUpdateRequest =  PNSubscriptionsUpdateRequest(userSettings.accountNumber, list)

        disposables += managePushNotificationDataStore.updatePNSubscription(pnSubscriptionsUpdateRequest)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy {
                when(it) {
                    is Either.Right -> {
                        updateMultipleSubscriptionResponse.onNext(it.b.getUiModelSuccess())
                    }

                    is Either.Left -> {
                        messageUpdateSubscriptionData.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            }
    }

    /**
     * Sends the same request shape as the bulk update, but with exactly one entry whose
     * application code comes from the caller.
     */
    fun updatePNSingleSubscription(subscriptionCode: String, appCode: String, isOptedOut: Boolean) {
        val list = ArrayList<SubscriptionsOptions>()

        list.add(SubscriptionsOptions(appCode, subscriptionCode, isOptedOut))

        val pnSubscriptionsUpdateRequest = PNSubscriptionsUpdateRequest(userSettings.accountNumber, list)

        disposables += managePushNotificationDataStore.updatePNSubscription(pnSubscriptionsUpdateRequest)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy {
                when(it) {
                    is Either.Right -> {
                        updateSubscriptionResponse.onNext(it.b.getUiModelSuccess())
                    }

                    is Either.Left -> {
                        messageUpdateSubscriptionData.onNext(it.a.errorMessage().getUiModelSuccess())
                    }
                }
            }
    }
}
