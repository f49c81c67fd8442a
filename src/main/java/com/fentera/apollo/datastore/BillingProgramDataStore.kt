/*
 * Declares the enrollment calls for flat bill, budget bill, project share and senior citizen
 * discount, plus a lookup of US states. Every enrollment yields an EnrollBillResponse or a
 * DataError.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.EnrollBillResponse
import com.fentera.apollo.models.ProjectShareRequest
import com.fentera.apollo.models.RequestEnrollBillingOptions
import com.fentera.apollo.models.SeniorCitizenEnrollmentRequest
import com.fentera.apollo.models.SeniorCitizenUSStates
import io.reactivex.Maybe
import io.reactivex.Single

interface BillingProgramDataStore {
    /**
     * Flat and budget bill return Maybe rather than Single, so the result may complete with no
     * value, and callers must handle that empty case.
     */
    fun enrolledInFlatBill(
        request: RequestEnrollBillingOptions
    ): Maybe<Either<DataError, EnrollBillResponse>>

    fun enrolledInBudgetBill(
        request: RequestEnrollBillingOptions
    ): Maybe<Either<DataError, EnrollBillResponse>>

    fun enrolledInProjectShare(
        request : ProjectShareRequest
    ): Single<Either<DataError, EnrollBillResponse>>

    fun enrollSeniorCitizenDiscount(
       request : SeniorCitizenEnrollmentRequest
    ): Single<Either<DataError, EnrollBillResponse>>

    fun getUSStates(): Single<Either<DataError, SeniorCitizenUSStates>>
}
