/*
 * Declares the account reads that screens use. Each call yields a Single whose value is an Either
 * of DataError or the typed response, and most calls take the account number as a plain String.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.BannerMessageResponseModel
import com.fentera.apollo.models.BestOfferDetailsResponse
import com.fentera.apollo.models.PrepayAccountResponse
import com.fentera.apollo.models.ProfileDataModel
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.models.SoCoGetAccountResponse
import com.fentera.apollo.models.ValidatePinData
import io.reactivex.Single

/**
 * The user's accounts, their details, banners and offers.
 */
interface SoCoAccountsDataStore {
    fun getJustAccounts(): Single<Either<DataError, SoCoGetAccountResponse>>
    fun getAccountDetails(accountNumber: String): Single<Either<DataError, SoCoGetAccountDetails>>
    fun getUserProfile(): Single<Either<DataError, ProfileDataModel>>
    /**
     * Takes the same four inputs as PinDataStore.validatePin, but the third is named accountType
     * and the answer is ValidatePinData.
     */
    fun validateUserPin(
        accountNumber: String,
        customerPin: String,
        accountType: String,
        opCo: String
    ): Single<Either<DataError, ValidatePinData>>
    fun getBannerMessage(accountNumber: String, pageId: String): Single<Either<DataError, BannerMessageResponseModel>>
    /**
     * opCo comes first here, unlike getBestOfferDetails, where it follows accountNumber.
     */
    fun getPrepayAccountSummary(opCo: String, accountNumber: String, premiseNo: String): Single<Either<DataError, PrepayAccountResponse>>
    fun getBestOfferDetails(accountNumber: String, opCo: String, billActType: String): Single<Either<DataError, BestOfferDetailsResponse>>
}
