/*
 * Adapts each payment-arrangement call of the injected service to the data-store interface. Every
 * override forwards its arguments by name to one service method and maps the value the returned
 * Single emits through the dataModel extension, yielding Either<DataError, T>. No state is held
 * beyond the service, so the methods need no particular call order.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either

import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.PaymentArrangementDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.AddEditDeleteReminderRequest
import com.fentera.apollo.models.DeclineModifyPaymentArrangementRequest
import com.fentera.apollo.models.EnrollPaymentArrangementRequest
import com.fentera.apollo.models.EnrollPmtArrangementResponse
import com.fentera.apollo.models.ModifyPaymentArrangementRequest
import com.fentera.apollo.models.PmtArrangementResponse
import com.fentera.apollo.models.PmtArrangementStatusResponse
import com.fentera.apollo.models.ReminderResponse
import com.fentera.apollo.service.PaymentArrangementService

import io.reactivex.Single

/**
 * Data store for payment arrangements
 *
 * @property service payment arrangement API
 */
class PaymentArrangementDataStoreImpl(private val service: PaymentArrangementService) : PaymentArrangementDataStore {

    /**
     * Account number and opCo are passed unchanged, with the number going under the service's
     * accNum parameter name.
     */
    override fun getPmtArrangement(
        accountNumber: String,
        opCo: String
    ): Single<Either<DataError, PmtArrangementResponse>> = service.getPaymentArrangement(
        accNum = accountNumber,
        opCo = opCo
    ).let { single ->
        single.map {
            // Only a successful emission reaches this lambda; an error signalled by the service
            // Single skips map and reaches subscribers as onError rather than as a DataError.
            it.dataModel
        }
    }

    /**
     * Enrollment and decline both take an EnrollPaymentArrangementRequest and differ only in the
     * service method they call and the response type.
     */
    override fun submitPmtArrangementOffer(
        paymentArrangementRequest: EnrollPaymentArrangementRequest
    ): Single<Either<DataError, EnrollPmtArrangementResponse>> = service
        .enrollPaymentArrangementOffer(
            request = paymentArrangementRequest
        ).let { single ->
            single.map {
                it.dataModel
            }
        }

    override fun declinePmtArrangementOffer(
        paymentArrangementRequest: EnrollPaymentArrangementRequest
    ): Single<Either<DataError, PmtArrangementResponse>> = service
        .declinePaymentArrangementOffer(
            request = paymentArrangementRequest
        ).let { single ->
            single.map {
                it.dataModel
            }
        }

    /**
     * The request type is named for add, edit and delete alike, and each of those goes through
     * service.editReminder here.
     */
    override fun editReminder(
        reminderRequest: AddEditDeleteReminderRequest
    ): Single<Either<DataError, ReminderResponse>> = service
        .editReminder(
            request = reminderRequest
        ).let { single ->
            single.map {
                it.dataModel
            }
        }

    override fun getPmtArrangementStatus(
        accountNumber: String,
        opCo: String
    ): Single<Either<DataError, PmtArrangementStatusResponse>> = service.getPaymentArrangementStatus(
        accNum = accountNumber,
        opCo = opCo
    ).let { single ->
        single.map {
            it.dataModel
        }
    }

    /**
     * The service takes this request under the parameter name model, unlike the other
     * request-forwarding methods.
     */
    override fun modifyPmtArrangementOffer(
        paymentArrangementRequest: ModifyPaymentArrangementRequest
    ): Single<Either<DataError, EnrollPmtArrangementResponse>> = service
        .modifyPaymentArrangementOffer(
            model = paymentArrangementRequest
        ).let { single ->
            single.map {
                it.dataModel
            }
        }

    /**
     * Declining a modified offer returns the same PmtArrangementResponse type as getPmtArrangement
     * and declinePmtArrangementOffer.
     */
    override fun declineModifyPmtArrangementOffer(
        paymentArrangementRequest: DeclineModifyPaymentArrangementRequest
    ): Single<Either<DataError, PmtArrangementResponse>> = service
        .declineModifyPaymentArrangementOffer(
            request = paymentArrangementRequest
        ).let { single ->
            single.map {
                it.dataModel
            }
        }
}
