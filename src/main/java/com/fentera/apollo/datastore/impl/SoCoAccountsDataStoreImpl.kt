/*
 * Adapts the account service to the data-store interface by passing each call's arguments to one
 * service method. Inside Single.map, the shared dataModel extension turns each service result into
 * an Either of DataError or the model. The store keeps only the injected service, so it has no
 * shared state and no required call order. Failures that the Single delivers as errors skip map
 * and stay errors, so only results that reach map become Either values.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.BannerMessageResponseModel
import com.fentera.apollo.models.BestOfferDetailsResponse
import com.fentera.apollo.models.PrepayAccountResponse
import com.fentera.apollo.models.ProfileDataModel
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.models.SoCoGetAccountResponse
import com.fentera.apollo.models.ValidatePinData
import com.fentera.apollo.service.SoCoAccountService
import io.reactivex.Single

internal class SoCoAccountsDataStoreImpl(
    private val accountService: SoCoAccountService
) : SoCoAccountsDataStore {

    override fun getJustAccounts(): Single<Either<DataError, SoCoGetAccountResponse>> {
        return accountService.getAllAccounts().map {result ->
            result.dataModel
        }
    }

    override fun getAccountDetails(accountNumber: String): Single<Either<DataError, SoCoGetAccountDetails>> {
        return accountService.getAccountDetails(accountNumber = accountNumber).map {result ->
            result.dataModel
        }
    }

    override fun getUserProfile(): Single<Either<DataError, ProfileDataModel>> {
        return accountService.getUserProfile().map {result ->
            result.dataModel.map {
                it.profileDataModel
            }
        }
    }

    override fun validateUserPin(
        accountNumber: String,
        customerPin: String,
        accountType: String,
        opCo: String
    ): Single<Either<DataError, ValidatePinData>> {
        // All four values are passed by name, so their order here does not have to match the
        // service's parameter order.
        return accountService.validatePin(
            accountNumber = accountNumber,
            customerPin = customerPin,
            accountType = accountType,
            opCo = opCo
        ).map {result ->
            result.dataModel
        }
    }

    override fun getBannerMessage(
        accountNumber: String,
        pageId: String
    ): Single<Either<DataError, BannerMessageResponseModel>> {
        return accountService.getBannerMessage(
            accountNumber = accountNumber, pageId = pageId
        ).map {result ->
            result.dataModel
        }
    }

    override fun getPrepayAccountSummary(
        opCo: String,
        accountNumber: String,
        premiseNo: String
    ): Single<Either<DataError, PrepayAccountResponse>> {
        // These arguments go by position, not by name as in the other calls, so they must follow
        // the service's parameter order. All three are Strings, so a swap would still compile.
        return accountService.getPrepayAccountSummary(opCo, accountNumber, premiseNo).map {result ->
            result.dataModel
        }
    }

    override fun getBestOfferDetails(
        accountNumber: String,
        opCo: String,
        billActType: String
    ): Single<Either<DataError, BestOfferDetailsResponse>> {
        return accountService.getBestOfferDetails(
            accountNumber = accountNumber, opCo = opCo, billActType = billActType
        ).map {result ->
            result.dataModel
        }
    }

}
