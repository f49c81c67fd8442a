/*
 * Retrofit calls to the support FAQ API. Locale and operating company are path segments in every
 * call, while count and criteria go as query values. Reads answer with ArticlesDataModel, search
 * suggestions with SuggestionsResponse, and rating with a Boolean.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.ArticlesDataModel
import com.fentera.apollo.models.SuggestionsResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FAQService {

    /**
     * count is a String and is sent as given.
     */
    @GET("support/api/FAQ/mostPopular/{locale}/{opCo}")
    fun getMostPopularTopics(
        @Path("locale") locale: String,
        @Path("opCo") opCo: String,
        @Query("count") count: String
    ): Single<Result<ArticlesDataModel>>

    /**
     * Suggestions while the user types.
     */
    @GET("support/api/FAQ/search/{locale}/{opCo}")
    fun searchFAQArticles(
        @Path("locale") locale: String,
        @Path("opCo") opCo: String,
        @Query("criteria") criteria: String,
        @Query("count") count: String
    ): Single<Result<SuggestionsResponse>>

    /**
     * The articles that answer a question.
     */
    @GET("support/api/FAQ/ask/{locale}/{opCo}")
    fun askFAQArticles(
        @Path("locale") locale: String,
        @Path("opCo") opCo: String,
        @Query("criteria") criteria: String
    ): Single<Result<ArticlesDataModel>>

    /**
     * Here and in getFAQRelatedArticles the path order is locale, articleId, opCo.
     */
    @GET("support/api/FAQ/article/{locale}/{articleId}/{opCo}")
    fun getFAQArticle(
        @Path("locale") locale: String,
        @Path("articleId") articleId: String,
        @Path("opCo") opCo: String
    ): Single<Result<ArticlesDataModel>>

    /**
     * This takes the same identifiers in the same order as getFAQArticle.
     */
    @GET("support/api/FAQ/related/{locale}/{articleId}/{opCo}")
    fun getFAQRelatedArticles(
        @Path("locale") locale: String,
        @Path("articleId") articleId: String,
        @Path("opCo") opCo: String
    ): Single<Result<ArticlesDataModel>>

    /**
     * rateArticle orders the segments locale, opCo, articleId, rating, which differs from the
     * article calls. The POST has no body; the rating travels in the path.
     */
    @POST("support/api/FAQ/rate/{locale}/{opCo}/{articleId}/{rating}")
    fun rateArticle(
        @Path("locale") locale: String,
        @Path("opCo") opCo: String,
        @Path("articleId") articleId: String,
        @Path("rating") rating: String
    ): Single<Result<Boolean>>
}
