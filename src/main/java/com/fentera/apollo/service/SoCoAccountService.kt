/*
 * Declares Retrofit GET endpoints for account-level data, from profile and PIN checks to offers,
 * prepay balances, banners and account lists. Each method only describes a request: nothing is
 * sent until the returned Single is subscribed. Failures surface inside the Result instead of
 * ending the Single with an error.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.BannerMessageResponseModel
import com.fentera.apollo.models.BestOfferDetailsResponse
import com.fentera.apollo.models.PrepayAccountResponse
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.models.SoCoGetAccountResponse
import com.fentera.apollo.models.SoCoUserProfileResponse
import com.fentera.apollo.models.ValidatePinData
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path

interface SoCoAccountService {

    @GET("accountinfo/api/profile/getWebProfileData")
    fun getUserProfile(): Single<Result<SoCoUserProfileResponse>>

    @GET("accountinfo/api/account/validate/customerPin/{accountNumber}/{customerPin}/{accountType}/{opCo}")
    fun validatePin(
            @Path("accountNumber") accountNumber: String,
            @Path("customerPin") customerPin: String,
            @Path("accountType") accountType: String,
            @Path("opCo") opCo: String): Single<Result<ValidatePinData>>

    @GET("accountinfo/api/enrollment/BestOfferDetails/{accountNumber}/{opCo}/{billActType}")
    fun getBestOfferDetails(
            @Path("accountNumber") accountNumber: String,
            @Path("opCo") opCo: String,
            @Path("billActType") billActType: String
    ): Single<Result<BestOfferDetailsResponse>>

    /**
     * The path puts opCo before accountNumber, unlike the other calls here, so callers passing
     * arguments by position must follow this parameter order.
     */
    @GET("accountinfo/api/PayBill/prePay/accountSummary/{opCo}/{accountNumber}/{premiseNo}")
    fun getPrepayAccountSummary(
            @Path("opCo") opCo: String,
            @Path("accountNumber") accountNumber: String,
            @Path("premiseNo") premiseNo: String): Single<Result<PrepayAccountResponse>>

    @GET("utilities/api/BannerMessage/GetBannerMessages/{accountNumber}/{pageId}")
    fun getBannerMessage(
            @Path("accountNumber") accountNumber: String,
            @Path("pageId") pageId: String
    ): Single<Result<BannerMessageResponseModel>>

    @GET("accountDetails/api/account/getAccountDetailLight/{accountNumber}")
    fun getAccountDetails(
            @Path("accountNumber") accountNumber: String
    ): Single<Result<SoCoGetAccountDetails>>

    @GET("allAccounts/api/account/getAllAccounts")
    fun getAllAccounts(
    ): Single<Result<SoCoGetAccountResponse>>

}
