/*
 * Exposes FAQ data to the UI. Each load method queries FAQDataStore with a fixed "en-US" locale
 * and the operating company name taken from user settings, then publishes the outcome into
 * BehaviorProcessor streams. A Right result goes to the stream for that call (popular topics,
 * search results or current article). A Left is turned into its error message and pushed to an
 * error stream: the popular-topics load and ask share one, while search has its own. Subscriptions
 * go into disposables, so their lifetime follows BaseViewModel's; popular topics load at
 * construction and the other calls run only when invoked.
 */
package com.fentera.apollo.screens.settings.faq

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.FAQDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.ArticlesDataModel
import com.fentera.apollo.models.SuggestionsResponse
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class FAQViewModel(
    private val userSettings: UserSettings,
    private val faqDataStore: FAQDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<FAQViewModel>() {

    /**
     * Only search failures land here, so a search view can react without picking up errors from
     * the other two calls.
     */
    val dataErrorSearchResponse = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val dataErrorResponse = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val mostPopularTopics = BehaviorProcessor.create<Either<UIError, ArticlesDataModel>>()
    val faqArticles = BehaviorProcessor.create<Either<UIError, SuggestionsResponse>>()
    val currentArticle = BehaviorProcessor.create<Either<UIError, ArticlesDataModel>>()

    /**
     * Sent as a string for the count argument of searchFAQArticles, so changing it changes how
     * many search results are requested.
     */
    val maxArticleCount = 5

    init {
        // This runs at construction, and a BehaviorProcessor replays its latest value, so a view
        // that subscribes after the reply arrives still receives it.
        loadMostPopularTopics()
    }

    // Most popular
    fun loadMostPopularTopics() {
        disposables += faqDataStore.getMostPopularTopics(
            "en-US",
            OperatingCompany.opCoName(userSettings.opCo),
            "6"
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { response ->
                when (response) {
                    is Either.Right -> {
                        mostPopularTopics.onNext(getUiModelSuccess(response.b))
                    }
                    is Either.Left -> {
                        dataErrorResponse.onNext(getUiModelSuccess(response.a.errorMessage()))
                    }
                }
            })
    }

    // Search articles based on the keywords
    fun searchFAQArticles(criteria: String) {
        disposables += faqDataStore.searchFAQArticles(
            "en-US",
            OperatingCompany.opCoName(userSettings.opCo),
            criteria,
            maxArticleCount.toString()
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { response ->
                when (response) {
                    is Either.Right -> {
                        faqArticles.onNext(getUiModelSuccess(response.b))
                    }
                    is Either.Left -> {
                        dataErrorSearchResponse.onNext(
                            getUiModelSuccess(response.a.errorMessage()))
                    }
                }
            })
    }

    fun askFAQArticles(criteria: String) {
        // Unlike search, the result is a single ArticlesDataModel pushed to currentArticle.
        // Failures share dataErrorResponse with the popular-topics load.
        disposables += faqDataStore.askFAQArticles(
            "en-US",
            OperatingCompany.opCoName(userSettings.opCo),
            criteria
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = { response ->
                when (response) {
                    is Either.Right -> {
                        currentArticle.onNext(getUiModelSuccess(response.b))
                    }
                    is Either.Left -> {
                        dataErrorResponse.onNext(getUiModelSuccess(response.a.errorMessage()))
                    }
                }
            })
    }
}
