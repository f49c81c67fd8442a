package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Represents the response from a billing account operation.
 *
 * This data class contains the result of a billing account request, including the result information,
 * billing account details, payment history, wallet funding accounts, and lists of scheduled, recurring,
 * and AutoPay registrations.
 *
 * @property result The response result information.
 * @property billingAccountDetail The billing account details.
 * @property paymentHistory The payment history data.
 * @property walletFundingAccounts The wallet funding accounts for a billing account.
 * @property scheduledPayments The scheduled payment information.
 * @property recurringRegistrations The recurring registration information.
 * @property autoPayRegistrations The AutoPay registration information.
 */
data class BillingAccountResponse(
    @param:Json(name = "result")
    val result: ResponseBase? = null,
    @param:Json(name = "billingAccountDetail")
    val billingAccountDetail: BillingAccountDetail? = null,
    @param:Json(name = "paymentHistory")
    val paymentHistory: List<PaymentHistoryData>? = null,
    @param:Json(name = "walletFundingAccounts")
    val walletFundingAccounts: List<WalletFundingAccount>? = null,
    @param:Json(name = "scheduledPayments")
    val scheduledPayments: List<ScheduledPayment>? = null,
    @param:Json(name = "recurringRegistrations")
    val recurringRegistrations: List<RecurringPayment>? = null,
    @param:Json(name = "autoPayRegistrations")
    val autoPayRegistrations: List<AutoPayment>? = null
)
