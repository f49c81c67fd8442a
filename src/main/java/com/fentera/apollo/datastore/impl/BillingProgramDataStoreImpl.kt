/*
 * Forwards billing-program requests to the service and converts each reply through dataModel into
 * an Either of DataError or the model. Flat and budget enrollment return Maybe; project share,
 * senior discount and state lookup return Single. No state is shared between calls.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.BillingProgramDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.EnrollBillResponse
import com.fentera.apollo.models.ProjectShareRequest
import com.fentera.apollo.models.RequestEnrollBillingOptions
import com.fentera.apollo.models.SeniorCitizenEnrollmentRequest
import com.fentera.apollo.models.SeniorCitizenUSStates
import com.fentera.apollo.service.BillingProgramService
import io.reactivex.Maybe
import io.reactivex.Single

class BillingProgramDataStoreImpl(private val service: BillingProgramService) :
    BillingProgramDataStore {
    /**
     * Being a Maybe, an empty completion skips map, so subscribers may get no result rather than a
     * DataError.
     */
    override fun enrolledInFlatBill(request: RequestEnrollBillingOptions): Maybe<Either<DataError, EnrollBillResponse>> {
        return service.enrollFlatBill(request).map {
            it.dataModel
        }
    }

    override fun enrolledInBudgetBill(request: RequestEnrollBillingOptions): Maybe<Either<DataError, EnrollBillResponse>> {
        return service.enrollBudgetBill(request).map {
            it.dataModel
        }
    }

    /**
     * A Single emits one value or an error, so callers receive exactly one Either or an Rx error.
     */
    override fun enrolledInProjectShare(request: ProjectShareRequest): Single<Either<DataError, EnrollBillResponse>> {
        return service.enrollProjectShare(request).map {
            it.dataModel
        }
    }

    override fun getUSStates(): Single<Either<DataError, SeniorCitizenUSStates>> {
        return service.getUSState().map {
            it.dataModel
        }
    }

    override fun enrollSeniorCitizenDiscount(request: SeniorCitizenEnrollmentRequest): Single<Either<DataError, EnrollBillResponse>> {
        return service.enrollSeniorCitizenDiscount(request).map {
            it.dataModel
        }
    }
}
