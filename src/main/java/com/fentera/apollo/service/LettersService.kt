/*
 * Declares Retrofit GET calls that fetch letter documents for an account and opco, returning the
 * raw ResponseBody in a Result inside a Single.
 */
package com.fentera.apollo.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path

interface LettersService {
    /**
     * Account number and opco fill the last two path segments, percent-encoded by Retrofit; the
     * body is passed back unparsed.
     */
    @GET("support/api/LettersForms/getLetter/LOR/{accountNumber}/{opco}")
    fun getLetterOfResidence(
        @Path("accountNumber") accountNumber: String,
        @Path("opco") opco: String,
    ): Single<Result<ResponseBody>>

    /**
     * Same shape as getLetterOfResidence; only the fixed LOC segment differs.
     */
    @GET("support/api/LettersForms/getLetter/LOC/{accountNumber}/{opco}")
    fun getLetterOfCredit(
        @Path("accountNumber") accountNumber: String,
        @Path("opco") opco: String,
    ): Single<Result<ResponseBody>>
}
