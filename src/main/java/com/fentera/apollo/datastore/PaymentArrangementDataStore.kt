/*
 * Declares payment arrangement operations: reading an account's arrangement and its status by
 * account and opco, declining, modifying or submitting an offer, and editing a reminder. Each
 * returns a Single emitting DataError or the response.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.AddEditDeleteReminderRequest
import com.fentera.apollo.models.DeclineModifyPaymentArrangementRequest
import com.fentera.apollo.models.EnrollPaymentArrangementRequest
import com.fentera.apollo.models.EnrollPmtArrangementResponse
import com.fentera.apollo.models.ModifyPaymentArrangementRequest
import com.fentera.apollo.models.PmtArrangementResponse
import com.fentera.apollo.models.PmtArrangementStatusResponse
import com.fentera.apollo.models.ReminderResponse
import io.reactivex.Single

interface PaymentArrangementDataStore {
    fun getPmtArrangement(accountNumber: String, opCo: String): Single<Either<DataError, PmtArrangementResponse>>
    fun getPmtArrangementStatus(accountNumber: String, opCo: String): Single<Either<DataError, PmtArrangementStatusResponse>>
    /**
     * Declining a modified offer and declining an original offer use different request types but
     * both return PmtArrangementResponse.
     */
    fun declineModifyPmtArrangementOffer(paymentArrangementRequest: DeclineModifyPaymentArrangementRequest): Single<Either<DataError, PmtArrangementResponse>>
    fun modifyPmtArrangementOffer(paymentArrangementRequest: ModifyPaymentArrangementRequest): Single<Either<DataError, EnrollPmtArrangementResponse>>
    fun declinePmtArrangementOffer(paymentArrangementRequest: EnrollPaymentArrangementRequest): Single<Either<DataError, PmtArrangementResponse>>
    /**
     * Submitting shares EnrollPaymentArrangementRequest with declinePmtArrangementOffer, and
     * returns EnrollPmtArrangementResponse like modifyPmtArrangementOffer.
     */
    fun submitPmtArrangementOffer(paymentArrangementRequest: EnrollPaymentArrangementRequest): Single<Either<DataError, EnrollPmtArrangementResponse>>
    fun editReminder(reminderRequest: AddEditDeleteReminderRequest): Single<Either<DataError, ReminderResponse>>
}
