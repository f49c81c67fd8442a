/*
 * Declares FAQ lookups, search and rating, each taking a locale and opCo and returning a Single of
 * Either that holds a DataError or the articles, suggestions or a Boolean.
 */
package com.fentera.apollo.datastore

import arrow.core.Either

import com.fentera.apollo.models.ArticlesDataModel
import com.fentera.apollo.models.SuggestionsResponse

import io.reactivex.Single

interface FAQDataStore {
    fun askFAQArticles(locale: String, opCo: String, criteria: String): Single<Either<DataError, ArticlesDataModel>>
    fun getMostPopularTopics(locale: String, opCo: String, count: String): Single<Either<DataError, ArticlesDataModel>>
    fun getFAQArticle(locale: String, opCo: String, articleId: String): Single<Either<DataError, ArticlesDataModel>>
    fun searchFAQArticles(
        locale: String,
        opCo: String,
        criteria: String,
        count: String
    ): Single<Either<DataError, SuggestionsResponse>>

    /**
     * Parameter order differs here: articleId comes before opCo, so positional callers must match
     * it.
     */
    fun getFAQRelatedArticles(
        locale: String,
        articleId: String,
        opCo: String
    ): Single<Either<DataError, ArticlesDataModel>>

    fun rateArticle(
        locale: String,
        opCo: String,
        articleId: String,
        rating: String
    ): Single<Either<DataError, Boolean>>
}
