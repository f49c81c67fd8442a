/*
 * Loads one FAQ article and its related articles for the fixed articleId as soon as the view model
 * is built, and lets the user rate that article. Each request goes to FAQDataStore with "en-US"
 * and the operating company name from user settings. Each Right result goes to its own
 * BehaviorProcessor, while every Left becomes an error message on the shared dataErrorResponse. A
 * BehaviorProcessor replays its latest value, so a view that subscribes after a load finishes
 * still receives the result. Subscriptions are kept in disposables.
 */
package com.fentera.apollo.screens.settings.faq

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.FAQDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.ArticleData
import com.fentera.apollo.models.ArticlesDataModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.appendQueryParamsToUrls
import com.fentera.apollo.utils.withoutComplete
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class FAQBottomSheetViewModel(
    private val userSettings: UserSettings,
    private val faqDataStore: FAQDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val articleId: String
) : BaseViewModel<FAQBottomSheetViewModel>() {

    val dataErrorResponse = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val faqArticle = BehaviorProcessor.create<Either<UIError, ArticlesDataModel>>()
    val faqRelatedArticles = BehaviorProcessor.create<Either<UIError, ArticlesDataModel>>()
    val rateArticleBehaviour = BehaviorProcessor.create<Either<UIError, Boolean>>()

    /**
     * Runs both loads at construction, so observers need not trigger them. Calling either method
     * again starts another request and adds another subscription.
     */
    init {
        getFAQArticle()
        getFAQRelatedArticles()
    }

    /**
     * Takes a single result through onSuccess.
     */
    fun getFAQArticle() {
        disposables += faqDataStore.getFAQArticle(
            "en-US",
            OperatingCompany.opCoName(userSettings.opCo),
            articleId
        )
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is Either.Right -> faqArticle.onNext(getUiModelSuccess(it.b))
                        is Either.Left -> dataErrorResponse.onNext(getUiModelSuccess(it.a.errorMessage()))
                    }
                }
            )
    }

    fun getFAQRelatedArticles() {
        // Here the article id comes before the company name, unlike in the other two calls.
        disposables += faqDataStore.getFAQRelatedArticles(
            "en-US",
            articleId,
            OperatingCompany.opCoName(userSettings.opCo)
        ).withoutComplete().subscribeBy(
            onNext = {
                when (it) {
                    is Either.Right -> faqRelatedArticles.onNext(getUiModelSuccess(it.b))
                    is Either.Left -> dataErrorResponse.onNext(getUiModelSuccess(it.a.errorMessage()))
                }
            }
        )
    }

    /**
     * The rating goes to the data store as given. On success, the returned Boolean is pushed to
     * rateArticleBehaviour.
     */
    fun rateArticle(rating: String) {
        disposables += faqDataStore.rateArticle(
            "en-US",
            OperatingCompany.opCoName(userSettings.opCo),
            articleId,
            rating
        ).subscribeBy(
            onSuccess = {
                when (it) {
                    is Either.Right -> rateArticleBehaviour.onNext(getUiModelSuccess(it.b))
                    is Either.Left -> dataErrorResponse.onNext(getUiModelSuccess(it.a.errorMessage()))
                }
            }
        )
    }

    fun getArticleContent(articleData: ArticleData): String {
        // Adds the "GPC" key and the user's account number as query parameters to the URLs found
        // in the article content.
        return articleData.content.appendQueryParamsToUrls("GPC", userSettings.accountNumber)
    }
}
