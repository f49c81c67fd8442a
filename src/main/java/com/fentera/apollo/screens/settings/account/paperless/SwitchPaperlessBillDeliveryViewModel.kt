/*
 * Loads the customer's email addresses as soon as it is built, showing the loading spinner while
 * the request runs, and publishes them on emailList. When asked, it also pushes a request to open
 * the terms page through the navigator. A failed load is only logged, so subscribers receive
 * nothing for it.
 */
package com.fentera.apollo.screens.settings.account.paperless

import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class SwitchPaperlessBillDeliveryViewModel(
    private val contactInformationDataStore: ContactInformationDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val userSettings: UserSettings
) :
    BaseViewModel<SwitchPaperlessBillDeliveryViewModel>() {

        val navigator = Navigator()
        /**
         * A PublishProcessor keeps no value and emits only to current subscribers. Because init
         * starts the fetch, a list that arrives before anyone subscribes is not replayed by the
         * processor itself.
         */
        val emailList =
            PublishProcessor.create<Either<UIError, ArrayList<EmailDataModel>>>()

    class Navigator : BaseNavigator<Navigator>() {
        // The inner pair comes from getUAUrls, and the fragment opens its first value. The outer
        // second is the page title's string resource.
        val launchWebScreen =
            NavigatorProcessor.create<Either<UIError, Pair<Pair<String, Int>, Int>>>()
    }

    init {
        fetchMailingList()
    }

    /**
     * Each call adds one more subscription to disposables, and a later success emits the list
     * again.
     */
    fun fetchMailingList() {
        disposables += contactInformationDataStore.getEmailList()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy { response ->
                when (response) {
                    is Either.Right -> {
                        // The list passes through getUiModelSuccess to fit the Either type that
                        // emailList carries.
                        emailList.onNext(getUiModelSuccess(response.b))
                    }
                    is Either.Left -> {
                        // A failure is only logged at debug level and nothing is emitted, so the
                        // email field keeps whatever it showed before.
                        Timber.d("error response: " + response.a)
                    }
                }
            }
    }

    fun getSoCoTermsOfUseUrl() {
        // getUAUrls is given the key name together with the WebLocalUrls entry of the same name.
        navigator.launchWebScreen.onNext(
            getUiModelSuccess(
                Pair(
                    userSettings.getUAUrls(
                        "SOCO_TERMS_AND_CONDITIONS_PAPERLESS_URL",
                        WebLocalUrls.SOCO_TERMS_AND_CONDITIONS_PAPERLESS_URL.url
                    ), R.string.terms_title
                )
            )
        )
    }
}
