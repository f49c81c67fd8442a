/*
 * Adapts ManageAccountsService calls into data-store results. Each of the six methods forwards its
 * argument to the matching service call and maps the emitted response through dataModel into an
 * Either of DataError and the typed payload. No state is kept between calls, so they can run in
 * any order, and the Either from dataModel is passed on with no further branching here.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.ManageAccountsDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.Accounts
import com.fentera.apollo.models.AddAccount
import com.fentera.apollo.models.GetUserResponse
import com.fentera.apollo.models.RemoveAccountRequest
import com.fentera.apollo.models.RemoveAccountResponse
import com.fentera.apollo.models.RequestEditAccount
import com.fentera.apollo.models.RequestFindBillInfo
import com.fentera.apollo.models.RequestFindPersonalInfo
import com.fentera.apollo.models.RequestRegisterAccount
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.service.ManageAccountsService
import io.reactivex.Single

class ManageAccountsDataStoreImpl(
    private val manageAccountsService: ManageAccountsService
) :
    ManageAccountsDataStore {
    override fun getUser(): Single<Either<DataError, GetUserResponse>> {
        return manageAccountsService.getUser().map { it.dataModel }
    }

    override fun removeAccount(removeAccountRequest: RemoveAccountRequest): Single<Either<DataError, RemoveAccountResponse>> {
        return manageAccountsService.removeAccount(removeAccountRequest).map { it.dataModel }
    }

    /**
     * The service method is named findPersonalInfoAccount, and the payload arrives wrapped in
     * ResponseModel.
     */
    override fun findPersonalInfo(requestFindPersonalInfo: RequestFindPersonalInfo): Single<Either<DataError, ResponseModel<AddAccount>>> {
        return manageAccountsService.findPersonalInfoAccount(requestFindPersonalInfo)
            .map { it.dataModel }
    }

    override fun findBillInfo(requestFindBillInfo: RequestFindBillInfo): Single<Either<DataError, ResponseModel<AddAccount>>> {
        return manageAccountsService.findBillInfoAccount(requestFindBillInfo)
            .map { it.dataModel }
    }

    override fun editAccount(editAccount: RequestEditAccount): Single<Either<DataError, ResponseModel<List<Accounts>>>> {
        return manageAccountsService.editAccount(editAccount).map { it.dataModel }
    }

    /**
     * The whole list goes into one service call, so registering several accounts is a single
     * request that returns one Boolean-typed ResponseModel.
     */
    override fun registerAccount(reqRegAccountList: List<RequestRegisterAccount>): Single<Either<DataError, ResponseModel<Boolean>>> {
        return manageAccountsService.registerAccount(reqRegAccountList).map { it.dataModel }
    }
}
