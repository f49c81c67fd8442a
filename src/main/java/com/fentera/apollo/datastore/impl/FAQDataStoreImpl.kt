/*
 * Backs the FAQ data store by handing each query to FAQService: popular topics, search, ask, a
 * single article, related articles and rating. Every response goes through the dataModel extension
 * and comes back as an Either holding a DataError or the typed result.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.FAQDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.ArticlesDataModel
import com.fentera.apollo.models.SuggestionsResponse
import com.fentera.apollo.service.FAQService
import io.reactivex.Single

class FAQDataStoreImpl(private val service: FAQService) : FAQDataStore {

    override fun getMostPopularTopics(locale: String, opCo: String, count: String): Single<Either<DataError, ArticlesDataModel>> {
        return service.getMostPopularTopics(locale, opCo, count).map { it.dataModel }
    }

    /**
     * Search yields SuggestionsResponse instead of ArticlesDataModel, and count is a String passed
     * on unchanged.
     */
    override fun searchFAQArticles(locale:String,opCo:String,criteria: String, count: String): Single<Either<DataError, SuggestionsResponse>> {
        return service.searchFAQArticles(locale,opCo,criteria, count).map { it.dataModel }
    }

    override fun askFAQArticles(locale: String,opCo: String,criteria: String): Single<Either<DataError, ArticlesDataModel>> {
        return service.askFAQArticles(locale,opCo,criteria).map { it.dataModel }
    }

    override fun getFAQArticle(locale: String, opCo: String, articleId: String): Single<Either<DataError, ArticlesDataModel>> {
        return service.getFAQArticle(locale, articleId, opCo).map { it.dataModel }
    }

    override fun getFAQRelatedArticles(locale: String, articleId: String, opCo: String): Single<Either<DataError, ArticlesDataModel>> {
        return service.getFAQRelatedArticles(locale, articleId, opCo).map { it.dataModel }
    }

    /**
     * Rating yields just a Boolean, and the rating value is forwarded as a String. As in the other
     * methods, map touches only success emissions, so stream errors reach the caller as Single
     * errors.
     */
    override fun rateArticle(locale: String, opCo: String, articleId: String, rating: String): Single<Either<DataError, Boolean>> {
        return service.rateArticle(locale, opCo, articleId, rating).map { it.dataModel }
    }
}
