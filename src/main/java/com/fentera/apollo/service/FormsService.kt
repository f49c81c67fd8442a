/*
 * Three GET calls that fetch a partner's landlord agreement, guarantor form or third-party release
 * form as raw bodies.
 */
package com.fentera.apollo.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path

interface FormsService {

    /**
     * The forms come back as raw PDF bodies, like the letters of LettersService.
     */
    @GET("support/api/LettersForms/getForm/LandlordAgreement/{partner}")
    fun getLandLordAgreement(@Path("partner") partner: String): Single<Result<ResponseBody>>

    /**
     * Only the form name in the path differs between the three calls.
     */
    @GET("support/api/LettersForms/getForm/Guarantor/{partner}")
    fun getGuarantorForm(@Path("partner") partner: String): Single<Result<ResponseBody>>

    @GET("support/api/LettersForms/getForm/ThirdPartyRelease/{partner}")
    fun getThirdPartyReleaseForm(@Path("partner") partner: String): Single<Result<ResponseBody>>
}
