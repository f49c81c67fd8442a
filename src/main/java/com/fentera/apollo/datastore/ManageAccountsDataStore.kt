/*
 * Declares account management calls: looking up personal or bill info, registering, removing and
 * editing accounts, and reading the user. Each returns a Single that emits an Either with a
 * DataError on the left or the result on the right, so callers branch on that value.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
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
import io.reactivex.Single

interface ManageAccountsDataStore {
    fun findPersonalInfo(requestFindPersonalInfo: RequestFindPersonalInfo): Single<Either<DataError, ResponseModel<AddAccount>>>
    fun findBillInfo(requestFindBillInfo: RequestFindBillInfo): Single<Either<DataError, ResponseModel<AddAccount>>>
    /**
     * Takes a list, so several accounts can be registered in one call; success comes back as a
     * Boolean inside ResponseModel.
     */
    fun registerAccount(reqRegAccountList: List<RequestRegisterAccount>): Single<Either<DataError, ResponseModel<Boolean>>>
    fun removeAccount(removeAccountRequest: RemoveAccountRequest): Single<Either<DataError, RemoveAccountResponse>>
    fun editAccount(editAccount: RequestEditAccount): Single<Either<DataError, ResponseModel<List<Accounts>>>>
    /**
     * Takes no arguments, so which user is read is left entirely to the implementation.
     */
    fun getUser(): Single<Either<DataError, GetUserResponse>>
}
